/*
 * One selectable entry of a drop-down list: a display name, a selected flag and an sn string.
 */
package com.ixtevia.motowatchlite.data.bean;

public class DropBean {
    private String name;
    private boolean choiced = false;
    /**
     * The constructor leaves sn null until setSn is called.
     */
    private String sn;

    public DropBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public boolean isChoiced() {
        return choiced;
    }

    public void setChoiced(boolean choiced) {
        this.choiced = choiced;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
