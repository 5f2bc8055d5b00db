/*
 * Carries a battery level in one public int field that the constructor sets.
 */
package com.ixtevia.motowatchlite.events;

public class DevicePowerEvent {

    public int battery;

    public DevicePowerEvent(int power) {
        this.battery = power;
    }
}
