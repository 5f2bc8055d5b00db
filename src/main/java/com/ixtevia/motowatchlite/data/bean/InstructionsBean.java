package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

/**
 * Reply of the instructions request: the manual's title and address.
 */
public class InstructionsBean extends BaseBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "InstructionsBean{" + "title='" + title + '\'' + ", url='" + url + '\'' + '}';
    }
}
