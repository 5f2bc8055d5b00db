// Stand-in for the watch SDK (BLE OTA transport used with the nadal SDK).
package com.yc.nadalsdk.ota;

/** Status the watch reports during a transfer. */
public class RemoteStatus {
}
