// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** A phone contact sent to the watch. */
public class ContactsInfo {
    private String name;
    private String phone;
    private String pinYin;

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

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
