/*
 * Buffers app events in an in-memory first-in, first-out queue shared through a lazily created
 * singleton. addAll reports when the buffer has reached its limit, so callers can decide to drain
 * it with poll.
 */
package app.eventlog;

import androidx.annotation.RestrictTo;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

import app.events.AppEvent;
import app.events.EventBuffer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EventQueue implements EventBuffer {

    public static EventQueue instance;
    public Queue<AppEvent> queue;
    public static final Integer MAX_SIZE = 100;

    public static synchronized EventQueue getInstance(){
        if(instance == null){
            instance = new EventQueue();
        }
        return instance;
    }

    public EventQueue() {
        this.queue = new LinkedList<>();
    }

    @Override
    public boolean addAll(Collection<? extends AppEvent> events) {
        // A null collection adds nothing but still reports the current fullness.
        if (events != null) {
            queue.addAll(events);
        }
        return isFull();
    }

    /**
     * Polls event from queue. Returns null if empty.
     */
    @Override
    public AppEvent poll(){
        return queue.poll();
    }

    public final boolean isFull(){
        // The queue counts as full at 100 or more. addAll never rejects events, so the size can go
        // past this.
        return queue.size() >= MAX_SIZE;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
