/*
 * Holds the result of requesting a code: a timeout, a unique string, an audio URL and an image
 * URL.
 */
package com.solmetix.longcheng.bean;

public class OilCodeBean {
    /**
     * time_out is a plain int whose unit is not recorded in this class. It reads 0 if never set.
     */
    public int time_out;
    public String unique_str;
    public String audio_url;
    public String refuel_img_url;

    public int getTime_out() {
        return time_out;
    }

    public String getUnique_str() {
        return unique_str;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getRefuel_img_url() {
        return refuel_img_url;
    }

    public void setTime_out(int time_out) {
        this.time_out = time_out;
    }

    public void setUnique_str(String unique_str) {
        this.unique_str = unique_str;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setRefuel_img_url(String refuel_img_url) {
        this.refuel_img_url = refuel_img_url;
    }
}
