/*
 * Holds one vehicle record as public fields with matching getters and setters and no logic between
 * them. Field names are kept in snake case, so any mapper that matches by field name depends on
 * that exact spelling, and renaming a field changes what it binds to. The class is Serializable
 * without a serialVersionUID, so the JVM computes the stream identifier from the class shape.
 * Adding or removing a field therefore stops older serialized instances from reading back.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrAllCarBean implements Serializable {

    /**
     * id, vehicle_id and transport_id are ints, so an unset value reads as 0 rather than null, and
     * 0 cannot be told apart from a real id of 0.
     */
    public int id;
    /**
     * Timestamps are kept as unparsed strings, so any date comparison or arithmetic needs parsing
     * first.
     */
    public String created_at;
    public String updated_at;
    /**
     * type and the three dimensions are strings, so a length of "9.6" is text here and must be
     * parsed before it is compared or summed.
     */
    public String type;
    public String height;
    public String length;
    public String number_license;
    public int vehicle_id;
    /**
     * The status fields and is_owner are plain ints with no constants or checks, and 0 is both the
     * default and a value a caller may receive.
     */
    public int vehicle_license_status;
    public int status;
    public int transport_id;
    public int is_owner;
    public String color;
    public String goods_type;
    public String width;
    public String driving_license_name;

    public String getColor() {
        return color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDriving_license_name() {
        return driving_license_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public String getLength() {
        return length;
    }

    public String getNumber_license() {
        return number_license;
    }

    public int getStatus() {
        return status;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public int getVehicle_license_status() {
        return vehicle_license_status;
    }

    public String getWidth() {
        return width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDriving_license_name(String driving_license_name) {
        this.driving_license_name = driving_license_name;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setNumber_license(String number_license) {
        this.number_license = number_license;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setVehicle_license_status(int vehicle_license_status) {
        this.vehicle_license_status = vehicle_license_status;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
