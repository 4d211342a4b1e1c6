/*
 * Holds one entry with two int ids, a name, an image URL string and a freight count, each with a
 * plain getter and setter.
 */
package com.solmetix.longcheng.bean;

public class DrAssignBean {

    public int user_id;
    public int id;
    public String name;
    public String headimg_url;
    /**
     * The freight count is a string, so counting or sorting by it numerically needs parsing; as
     * strings, "10" sorts before "9".
     */
    public String total_freight_num;


    public String getHeadimg_url() {
        return headimg_url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal_freight_num() {
        return total_freight_num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal_freight_num(String total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
