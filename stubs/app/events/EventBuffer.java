package app.events;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's monitor logging cache, which facebook-core 16 no longer has: what
 * app.eventlog.EventQueue implements.
 */
public interface EventBuffer {

    boolean addAll(Collection<? extends AppEvent> events);

    AppEvent poll();

    boolean isEmpty();
}
