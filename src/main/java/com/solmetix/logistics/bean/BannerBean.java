/*
 * Holds one banner as a plain Serializable bean with a getter and setter per field and no logic;
 * each field keeps its default, 0 or null, until it is set.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One banner entry: id, text content and image address. */
public class BannerBean implements Serializable {

    private int id;
    private String content;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
