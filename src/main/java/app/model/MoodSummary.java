package app.model;

/**
 * One mood/pressure summary the watch reports; BleEventDispatcher hands it on to its
 * MoodDataListener as it came.
 */
public class MoodSummary {
}
