/*
 * Holds a mode and two text values; the constructor sets mode to 1 and makes both strings empty,
 * so neither is null unless a setter stores null.
 */
package app.model;

public class DeviceStatus {
    public int mode;
    public String name;
    public String title;

    public DeviceStatus() {
        this.mode = 1;
        this.name = "";
        this.title = "";
    }

    public String getName() {
        return this.name;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
