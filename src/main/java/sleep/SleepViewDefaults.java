/*
 * Holds the bodies that SleepView's default showSleepDetails, showWeekHistory, showMonthHistory
 * and showHistoryList forward to. Each takes the calling view plus that method's arguments and
 * does nothing, so a screen that overrides none of them simply ignores these calls.
 */
package sleep;

import java.util.List;

/**
 * Bodies of SleepView's optional list callbacks; each is an empty implementation.
 */
public final class SleepViewDefaults {

    public static void showSleepDetails(SleepView view, List sleepList, String endTime, String general,
                                        String totalSleepTime, String averageSleepTime) {
    }

    public static void showWeekHistory(SleepView view, List historyList, String startTime, String endTime,
                                       String thisWeekAverageSleepTime, String weekPlanSleepNights) {
    }

    public static void showMonthHistory(SleepView view, List historyList, String startTime, String endTime,
                                        String thisMonthAverageSleepTime, String monthPlanSleepNights) {
    }

    public static void showHistoryList(SleepView view, List historyList) {
    }
}
