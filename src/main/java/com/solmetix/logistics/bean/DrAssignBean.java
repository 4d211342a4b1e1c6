/*
 * Holds one entry made of an id, a user_id, a name, a headimg_url and a freight count, each with a
 * getter and setter and no other logic.
 */
package com.solmetix.logistics.bean;

public class DrAssignBean {

    public int id;
    public int user_id;
    public String name;
    public String headimg_url;
    /**
     * total_freight_num is a String here, while DrConsignorDetailBean keeps a field of the same
     * name as an int, so moving the value between them needs a conversion.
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
