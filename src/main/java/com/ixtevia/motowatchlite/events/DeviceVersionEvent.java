/*
 * Carries a device version string in one public field that the constructor sets.
 */
package com.ixtevia.motowatchlite.events;

public class DeviceVersionEvent {

    public String deviceVersion;

    public DeviceVersionEvent(String version) {
        this.deviceVersion = version;
    }

}
