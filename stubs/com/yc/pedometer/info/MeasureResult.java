// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** Result of an on-watch measurement, handed through the result callback. */
public class MeasureResult {
}
