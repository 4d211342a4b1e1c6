/*
 * Holds an image reference as resId, url and path together. Nothing here chooses among them when
 * more than one is set, and resId reads 0 when unset.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    public int resId;
    public String url;
    public String path;


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
