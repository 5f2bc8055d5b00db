// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** A notification shown on the watch. */
public class MessageInfo {
    private int type;
    private String title;
    private String content;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
