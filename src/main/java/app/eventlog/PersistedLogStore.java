/*
 * Loads events saved to an app-private file as one serialized collection, then deletes that file
 * whether or not the read succeeded.
 */
package app.eventlog;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;

import com.facebook.internal.Utility;

import app.profile.AppContext;
import app.events.AppEvent;
import app.events.EventStore;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PersistedLogStore implements EventStore {

    public static PersistedLogStore instance;

    public static synchronized PersistedLogStore getInstance(){
        if(instance == null){
            instance = new PersistedLogStore();
        }
        return instance;
    }

    @Override
    public Collection<AppEvent> readPersistedLogs() {
        final String fileName = "facebooksdk.monitoring.persistedlogs";
        Collection<AppEvent> events = new ArrayList<>();
        Context ctx = AppContext.getApplicationContext();

        ObjectInputStream ois = null;
        FileInputStream fis = null;
        // Any exception here, such as a missing file or unreadable data, leaves events as the
        // empty list that is returned to the caller.
        try {
            fis = ctx.openFileInput(fileName);
            ois = new ObjectInputStream(new BufferedInputStream(fis));
            events = (Collection<AppEvent>) ois.readObject();
        } catch (Exception e) {
            // Ignore
        } finally {
            // Streams are closed before the delete. The delete runs even after a failed read, and
            // its own errors are swallowed.
            Utility.closeQuietly(ois);
            Utility.closeQuietly(fis);
            try {
                ctx.getFileStreamPath(fileName).delete();
            } catch(Exception e) {
            }
        }

        return events;
    }
}
