// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** An emergency (SOS) number the watch calls. */
public class SosCallInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
