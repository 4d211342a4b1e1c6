/*
 * Holds an image URL, an audio URL, a unique_str and an int time_out, each returned exactly as
 * set. The strings start null.
 */
package com.solmetix.logistics.bean;

public class OilCodeBean {

    public String refuel_img_url;
    public String audio_url;
    public String unique_str;
    /**
     * An int that defaults to 0; this class does not fix its unit.
     */
    public int time_out;

    public String getAudio_url() {
        return audio_url;
    }

    public String getRefuel_img_url() {
        return refuel_img_url;
    }

    public int getTime_out() {
        return time_out;
    }

    public String getUnique_str() {
        return unique_str;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setRefuel_img_url(String refuel_img_url) {
        this.refuel_img_url = refuel_img_url;
    }

    public void setTime_out(int time_out) {
        this.time_out = time_out;
    }

    public void setUnique_str(String unique_str) {
        this.unique_str = unique_str;
    }
}
