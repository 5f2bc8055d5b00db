// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Call state shown on the watch (1 ringing, 24 ended, 25 answered) and the caller. */
public class PhoneState {
    private int state;
    private String number;

    public void setState(int state) {
        this.state = state;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
