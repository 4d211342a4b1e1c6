/*
 * Holds an image id, a title, an info text and an auth status as public fields, each also
 * reachable through a getter and setter over the same field.
 */
package com.solmetix.logistics.bean;

public class AuthStatusBean {
    public int imgResId;
    public String title;
    public String info;

    public int authStatus;

    /**
     * This is the only constructor, so every instance starts with all four values given; Java adds
     * no no-arg constructor once this one exists.
     */
    public AuthStatusBean(int imgResId, String title, String info, int authStatus) {
        this.imgResId = imgResId;
        this.title = title;
        this.info = info;
        this.authStatus = authStatus;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
