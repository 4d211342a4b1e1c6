/*
 * Pairs a photo path string with the isNative flag, which defaults to false; nothing here checks
 * that the path matches the flag.
 */
package com.solmetix.logistics.bean;

public class DrReceiptPhotoBean  {
    public String path;
    public boolean isNative;  // 是否是本地地址

    public String getPath() {
        return path;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
