/*
 * Carries a waybill id, an add_common_driver value kept as a String, and a list of DataBean
 * entries that each pair a user_id with a num.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

public class CoCreateAppointBillBean {

    public String add_common_driver;
    public String waybill_id;
    public List<DataBean> driver;

    public String getAdd_common_driver() {
        return add_common_driver;
    }

    public void setAdd_common_driver(String add_common_driver) {
        this.add_common_driver = add_common_driver;
    }

    public String getWaybill_id() {
        return waybill_id;
    }

    public void setWaybill_id(String waybill_id) {
        this.waybill_id = waybill_id;
    }

    public List<DataBean> getDriver() {
        return driver;
    }

    public void setDriver(List<DataBean> driver) {
        this.driver = driver;
    }

    /**
     * Only this nested class implements Serializable and the outer class does not, so writing a
     * whole CoCreateAppointBillBean to an ObjectOutputStream throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        public int num;
        public int user_id;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
