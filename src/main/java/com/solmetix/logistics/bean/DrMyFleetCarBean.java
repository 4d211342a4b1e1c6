/*
 * Wraps a list of vehicle rows. The outer bean only holds the list. Each DataBean row carries one
 * vehicle's ids, plate, color, length and goods type, two status codes, a driver name, phone and
 * avatar, and a creation time. Only the row type implements Serializable, so a single row can be
 * passed as a Serializable value; the wrapper itself cannot be serialized.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the vehicles of a fleet. */
public class DrMyFleetCarBean {

    /**
     * Stays null until setData runs, so getData returns null, not an empty list, for a bean that
     * was never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The class is static, so a row holds no reference to the wrapper and serializes on its own.
     * Every field is an int or a String, which keeps the row serializable.
     */
    public static class DataBean implements Serializable {

        private int vehicle_id;
        private String number_license;
        private String color;
        /**
         * Length is kept as text, not a number, so code that compares or sorts by length must
         * parse it first.
         */
        private String length;
        private String goods_type;
        /**
         * Two separate int status codes, one for the vehicle and one for its license. Both read 0
         * until set, and the bean attaches no meaning to either value.
         */
        private int status;
        private int vehicle_license_status;
        /**
         * order_id and transport_id default to 0 when never set, so 0 cannot be told apart here
         * from an absent id.
         */
        private int order_id;
        private int transport_id;
        private String name;
        private String phone;
        private String headimg_url;
        /**
         * created_at is a String, so no date parsing or time zone handling happens inside the
         * bean.
         */
        private String created_at;

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getNumber_license() {
            return number_license;
        }

        public void setNumber_license(String number_license) {
            this.number_license = number_license;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVehicle_license_status() {
            return vehicle_license_status;
        }

        public void setVehicle_license_status(int vehicle_license_status) {
            this.vehicle_license_status = vehicle_license_status;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getTransport_id() {
            return transport_id;
        }

        public void setTransport_id(int transport_id) {
            this.transport_id = transport_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

    }

}
