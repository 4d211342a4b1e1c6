/*
 * Pairs a photo path String with an isNative flag. The flag defaults to false, and nothing checks
 * it against the path.
 */
package com.solmetix.longcheng.bean;

public class DrReceiptPhotoBean {

    public String path;
    public boolean isNative;//是否为本地添加的
    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public boolean isNative() {
        return isNative;
    }
    public void setNative(boolean aNative) {
        isNative = aNative;
    }
}
