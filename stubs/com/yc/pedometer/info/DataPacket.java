// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** A raw data packet, handed through the result callback. */
public class DataPacket {
}
