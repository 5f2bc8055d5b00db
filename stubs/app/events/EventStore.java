package app.events;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's monitor logging store, which facebook-core 16 no longer has: what
 * app.eventlog.PersistedLogStore implements.
 */
public interface EventStore {

    Collection<AppEvent> readPersistedLogs();
}
