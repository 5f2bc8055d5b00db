/*
 * Carries version details for a device: version name and code, remark, download url, an int focus
 * value, the watch type and an int bNeedCleanDate. All fields go through plain getters and
 * setters.
 */
package com.ixtevia.motowatchlite.data.bean;

public class DeviceVersionBean {
    private String versionName;
    private String remark;
    private String url;
    /**
     * focus is an int, and this class gives its values no meaning.
     */
    private int focus;
    private String watchType;
    /**
     * versionCode is a String here, as in the app version bean, so a numeric comparison needs
     * parsing first.
     */
    private String versionCode;
    private int bNeedCleanDate;

    public int getFocus() {
        return focus;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWatchType() {
        return watchType;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    /**
     * The accessors keep the field's lowercase b prefix, which gives getbNeedCleanDate and
     * setbNeedCleanDate.
     */
    public int getbNeedCleanDate() {
        return bNeedCleanDate;
    }

    public void setbNeedCleanDate(int bNeedCleanDate) {
        this.bNeedCleanDate = bNeedCleanDate;
    }

    /**
     * bNeedCleanDate is not part of the printed form.
     */
    @Override
    public String toString() {
        return "DeviceVersionBean{" +
                "versionName='" + versionName + '\'' +
                ", remark='" + remark + '\'' +
                ", url='" + url + '\'' +
                ", focus=" + focus +
                ", watchType='" + watchType + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
