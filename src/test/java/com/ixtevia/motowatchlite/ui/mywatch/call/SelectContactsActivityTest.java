/*
 * Walks from the My watch screen through the Bluetooth-call screens to the contact picker, with an
 * M200 simulated watch, then checks that the chosen contact reached the watch and was stored. The
 * Contacts provider answers every contacts query with two fixed rows. setUp grants READ_CONTACTS,
 * switches to the M200, stores a MAC and waits until the watch is connected and no longer syncing.
 * Each later screen is opened from the intent that the previous one started.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.mywatch.WatchActivity;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.yc.nadalsdk.bean.ContactsInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import watchsim.SimulatedWatch;

/** Choosing phone contacts for the watch's address book (an M200, which has Bluetooth calls). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")  // the list sits below a 300 dp index bar
public class SelectContactsActivityTest {

    /** The phone's contacts: two numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order are ignored, so every query returns both rows in this
            // order. The values fill the caller's projection by position, so the picker must ask
            // for exactly two columns, name first, because MatrixCursor.addRow throws on a count
            // mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ann", "5551234"});
            cursor.addRow(new Object[]{"Bob", "5559876"});
            return cursor;
        }

        /**
         * Only query is exercised; insert returns null, and delete and update report zero rows
         * changed.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        SimulatedWatch.instance = null;
        AppHost.enableClicks();
        // Registered under ContactsContract.AUTHORITY, so contact queries the app makes through
        // the resolver are answered by Contacts.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        // A bound M200: its adapter service reconnects the stored watch when it starts.
        AppHost.phoneReady();
        // Granted up front so the picker reads the contacts without waiting on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
        WatchApplication.getDeviceTools().set_ble_mac("C1:22:33:44:55:66");
        // The tests open screens only after the connect and its first sync are over, so the
        // screens never see a watch that is still syncing.
        AppHost.until(() -> WatchApplication.getWatchManager().isDeviceConnected() && !WatchApplication.getWatchManager().isSyncing());
    }

    /** My watch → the Bluetooth-call row (shown for the M200) → its contacts entry → the address book. */
    @Test
    public void aChosenContactGoesToTheWatchAndIsKept() throws Exception {
        Activity watch = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WatchActivity.class).putExtra("connect", true));
        View row = watch.findViewById(R.id.ll_watch_bluetooth_call);
        // The row is visible only because the watch type was switched to the M200.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        Activity call = AppHost.open(AppHost.nextStarted(watch));
        call.findViewById(R.id.ll_sysnc_contacts).performClick();
        // Lets the click's work run so that the address-book screen's start is recorded before
        // nextStarted reads it.
        AppHost.idle(1);
        Activity book = AppHost.open(AppHost.nextStarted(call));
        book.findViewById(R.id.open).performClick();
        Activity select = AppHost.open(AppHost.nextStarted(book));
        RecyclerView list = select.findViewById(R.id.contactRecycleView);
        // The contacts load after the screen opens, so the test waits until both rows are in the
        // adapter.
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is Bob; findViewHolderForAdapterPosition returns null for a row that is not laid
        // out, hence the scroll and idle first.
        list.scrollToPosition(1);
        AppHost.idle(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Importing sends only the selected rows and then finishes the screen, which the next line
        // waits for.
        select.findViewById(R.id.importTv).performClick();
        AppHost.until(select::isFinishing);

        List<ContactsInfo> sent = SimulatedWatch.get().get("contacts", null);
        assertEquals(1, sent.size());
        assertEquals("5559876", sent.get(0).getPhone());
        // The kept list is a string under "SaveContacts" in the SPUtils store named by
        // OkUtils.getPreSN().
        assertTrue(SPUtils.getInstance(OkUtils.getPreSN()).getString("SaveContacts").contains("5559876"));
    }
}
