/*
 * Holds one authentication status entry: an image resource id, a title, an info text and an int
 * status, all set by the only constructor. Status, info and title can be changed later through
 * setters.
 */
package com.solmetix.longcheng.bean;

public class AuthStatusBean {
    public int imgResId;
    public String title;
    public String info;
    public int authStatus;

    public AuthStatusBean(int imgResId, String title, String info, int authStatus) {
        this.imgResId = imgResId;
        this.title = title;
        this.info = info;
        this.authStatus = authStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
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

}
