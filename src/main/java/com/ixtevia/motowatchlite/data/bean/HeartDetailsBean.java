/*
 * Pairs a list of integer heart readings with a duration String; both fields are public, so they
 * can be changed directly as well as through the setters.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class HeartDetailsBean {

    public List<Integer> heart;
    public String duration;

    public String getDuration() {
        return duration;
    }

    /**
     * Returns the list itself, so edits by the caller reach this object.
     */
    public List<Integer> getHeart() {
        return heart;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHeart(List<Integer> heart) {
        this.heart = heart;
    }

    @Override
    public String toString() {
        return "HeartDetailsBean{" + "duration='" + duration + '\'' + ", heart=" + heart + '}';
    }
}
