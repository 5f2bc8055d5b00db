/*
 * Carries app update details: version name and code, download url, remark text, an int focus value
 * and the file size. All of them go through plain getters and setters, and toString is there for
 * logging.
 */
package com.ixtevia.motowatchlite.data.bean;

public class AppVersionBean  {
    private String versionName;
    /**
     * versionCode is kept as a String, so comparing versions needs the caller to parse it first; a
     * string comparison would sort "10" before "9".
     */
    private String versionCode;
    private String url;
    private String remark;
    private int focus;
    private String fileSize;

    public String getFileSize() {
        return fileSize;
    }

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

    /**
     * The parameter is named file, but it sets fileSize.
     */
    public void setFileSize(String file) {
        this.fileSize = file;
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

    @Override
    public String toString() {
        return "AppVersionBean{" +
                "versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", url='" + url + '\'' +
                ", remark='" + remark + '\'' +
                ", focus=" + focus +
                ", fileSize='" + fileSize + '\'' +
                '}';
    }
}
