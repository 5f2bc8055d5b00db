// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

import java.util.ArrayList;
import java.util.List;

/** A custom watch face template: background, resolution and the places its widget can take. */
public class WatchFaceCustomInfo {
    private int defaultWidgetPosition;
    private String defaultBg;
    private int type;
    private String dpi;
    private List<PositionBean> position = new ArrayList<>();

    public void setDefaultWidgetPosition(int defaultWidgetPosition) {
        this.defaultWidgetPosition = defaultWidgetPosition;
    }

    public String getDefaultBg() {
        return defaultBg;
    }

    public void setDefaultBg(String defaultBg) {
        this.defaultBg = defaultBg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public List<PositionBean> getPosition() {
        return position;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public static class PositionBean {
        private int widgetPosition;
        private String defaultWidget;
        private String defaultWidgetBg;

        public int getWidgetPosition() {
            return widgetPosition;
        }

        public void setWidgetPosition(int widgetPosition) {
            this.widgetPosition = widgetPosition;
        }

        public String getDefaultWidget() {
            return defaultWidget;
        }

        public void setDefaultWidget(String defaultWidget) {
            this.defaultWidget = defaultWidget;
        }

        public void setDefaultWidgetBg(String defaultWidgetBg) {
            this.defaultWidgetBg = defaultWidgetBg;
        }
    }
}
