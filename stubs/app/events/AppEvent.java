package app.events;

/**
 * Stand-in for the Facebook SDK's monitor log entry, which facebook-core 16 no longer has: the type of
 * the entries that app.eventlog queues and reads back.
 */
public interface AppEvent {
}
