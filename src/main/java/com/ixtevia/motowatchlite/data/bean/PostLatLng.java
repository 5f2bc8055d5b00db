/*
 * Carries the two strings a and o, set together by its only constructor, so an instance cannot be
 * built without supplying both, though null is still accepted for either.
 */
package com.ixtevia.motowatchlite.data.bean;

public class PostLatLng {

    public String a;
    public String o;

    public PostLatLng(String a, String o) {
        this.a = a;
        this.o = o;
    }

    public String getA() {
        return a;
    }

    public String getO() {
        return o;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setO(String o) {
        this.o = o;
    }

    @Override
    public String toString() {
        return "PostLatLng{" +
                "a='" + a + '\'' +
                ", o='" + o + '\'' +
                '}';
    }
}
