/*
 * Holds one row of a driver or vehicle list: plate number, ids, vehicle type and length, name,
 * phone, avatar url, goods type, several counts and a selection flag. Each value is a public field
 * with a getter and setter over it, so a write through either path is seen by both. Only
 * getDriving_license_name alters what it returns.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

/**
 * 常用车辆，司机列表实体
 */
public class CoCommonDriverBean {


    /**
     * 车牌号
     */

    public String number_license;
    /**
     * Like driver_type and is_common_driver, accept_status is a bare int with no enforced range;
     * unset, it reads 0, which cannot be told apart from an explicit 0.
     */
    public int accept_status;


    /**
     * id, user_id and parent_id are independent ints; nothing here requires them to differ, to
     * match or to be unique across a list.
     */
    public int id;
    /**
     * 挂靠司机id
     */
    public int user_id;
    /**
     * 车辆类型
     */
    public String type;
    /**
     * 车长
     */
    public String length;
    /**
     * 是否常用司机
     */
    public int is_common_driver;
    /**
     * 司机姓名
     */
    public String name;
    /**
     * 已配载运单数量
     */
    public int assigned_num;
    public int driver_type;
    /**
     * 行驶证姓名
     */
    public String driving_license_name;
    /**
     * 已抢的外给单
     */
    public int go_assign_num;
    /**
     * 筛选的货物类型
     */
    public String goods_type;
    /**
     * 司机头像
     */
    public String headimg_url;
    /**
     * parent_id, like the counts assigned_num, go_assign_num and total_freight_num, defaults to 0
     * and is stored as given; no count is derived from another.
     */
    public int parent_id;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 总运单量
     */
    public int total_freight_num;
    /**
     * 单选标示
     */
    public boolean isSelected  ;

    public String getNumber_license() {
        return number_license;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public int getAccept_status() {
        return accept_status;
    }

    public void setAccept_status(int accept_status) {
        this.accept_status = accept_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public int getIs_common_driver() {
        return is_common_driver;
    }

    public void setIs_common_driver(int is_common_driver) {
        this.is_common_driver = is_common_driver;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAssigned_num() {
        return assigned_num;
    }

    public void setAssigned_num(int assigned_num) {
        this.assigned_num = assigned_num;
    }

    public int getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(int driver_type) {
        this.driver_type = driver_type;
    }

    public String getDriving_license_name() {
        // When StringUtils.isEmpty reports the stored name as empty, an empty string is returned
        // in its place; any other value comes back unchanged. The setter does no such
        // normalisation, so the field itself can still hold the original value.
        if (StringUtils.isEmpty(driving_license_name))
            return "";
        return driving_license_name;
    }

    public void setDriving_license_name(String driving_license_name) {
        this.driving_license_name = driving_license_name;
    }

    public int getGo_assign_num() {
        return go_assign_num;
    }

    public void setGo_assign_num(int go_assign_num) {
        this.go_assign_num = go_assign_num;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    /**
     * The getter has the same name as the field, which Java allows, and setSelected writes that
     * same field; a new instance starts unselected with false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
