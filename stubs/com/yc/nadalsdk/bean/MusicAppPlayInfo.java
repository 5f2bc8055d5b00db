// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** What the phone plays, shown on the watch; volume in percent. */
public class MusicAppPlayInfo {
    private String title;
    private String artist;
    private boolean playing;
    private int volume;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
