/*
 * Holds a plate's integer height, length and width with string houseDetail and weight, mapped to
 * JSON keys through Gson's @SerializedName.
 */
package com.solmetix.longcheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SteelPlateBean implements Serializable {
    @SerializedName("height")
    public int height;
    /**
     * Only this annotation differs from its field name, mapping the key house_detail to
     * houseDetail; the others pin each key so renaming a field keeps its JSON name.
     */
    @SerializedName("house_detail")
    public String houseDetail;
    @SerializedName("length")
    public int length;
    /**
     * Kept as text, unlike the integer sizes.
     */
    @SerializedName("weight")
    public String weight;
    @SerializedName("width")
    public int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getHouseDetail() {
        return houseDetail;
    }

    public void setHouseDetail(String houseDetail) {
        this.houseDetail = houseDetail;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
