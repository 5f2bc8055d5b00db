/*
 * Describes one device by address, name, type and status values, and sorts by name in descending
 * order. Numeric status fields start at -1, and firmware, hardware and serial start as empty
 * strings instead of null; address and name start as null.
 */
package app.model;

public class DeviceRecord implements Comparable<DeviceRecord> {
    public String address;
    public String name;
    public int type;
    public int id;
    public int version = -1;
    public String firmware = "";
    public int battery = -1;
    public String hardware = "";
    public int signal = -1;
    public String serial = "";

    public DeviceRecord() {
    }

    /**
     * Fills six fields; id keeps 0, and firmware, hardware and serial keep their empty defaults.
     */
    public DeviceRecord(final String address, final String name, final int type, final int version, final int battery, final int signal) {
        this.address = address;
        this.name = name;
        this.type = type;
        this.version = version;
        this.battery = battery;
        this.signal = signal;
    }

    /**
     * Compares the argument's name with this one's, so "b" sorts before "a"; a null name on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(final DeviceRecord o) {
        return o.getName().compareTo(this.getName());
    }

    public int getSignal() {
        return this.signal;
    }

    public int getVersion() {
        return this.version;
    }

    public int getBattery() {
        return this.battery;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setSerial(final String serial) {
        this.serial = serial;
    }

    public void setSignal(final int signal) {
        this.signal = signal;
    }

    public void setFirmware(final String firmware) {
        this.firmware = firmware;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public void setHardware(final String hardware) {
        this.hardware = hardware;
    }

    public void setBattery(final int battery) {
        this.battery = battery;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setType(final int type) {
        this.type = type;
    }
}
