/*
 * Locates one image in up to three ways, a local path, a resource id and a URL, each set
 * independently. Nothing here chooses among them, and resId reads as 0 when unset.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable{
    // 图片本地路径
    public String path;
    // 图片的id
    public int resId;
    // 网络地址
    public String url;

    public String getPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
