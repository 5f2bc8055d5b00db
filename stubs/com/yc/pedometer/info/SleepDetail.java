// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/**
 * Detailed sleep of watches that report function-list-8 bit 32 (the app keeps its fields as
 * app.model.DaySummary); the simulated watch keeps summaries only.
 */
public class SleepDetail extends app.model.DaySummary {
}
