/*
 * Holds one voucher record as plain text fields, each readable either directly, since all are
 * public, or through a getter and setter that only read and assign. Every amount and time is a
 * String, so any sum, comparison or expiry check must first parse the text, and parsing null or
 * non-numeric text fails.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape; adding, removing or retyping a field changes it, and instances stored in the old
 * shape then fail to deserialize.
 */
public class OilEnergyVoucherBean implements Serializable {
    /**
     * Compared as text, "9" sorts after "10", so order vouchers by the parsed value of this field,
     * not the String.
     */
    public String voucher_amount;//代金券面额
    public String voucher_begin_time;//优惠券生效时间
    public String voucher_expire_time;//优惠券失效时间
    public String voucher_id;//油能券id
    /**
     * Kept apart from voucher_amount; nothing in this class derives one from the other or keeps
     * them in step.
     */
    public String voucher_original_amount;//代金券原面额
    public String voucher_status;//代金券使用状态
    public String voucher_type;//代金券类型
    public String shipping_note_number;//运单编号
    public String load_address;//装货地
    public String unload_address;//卸货地
    public String note;//代金券使用说明

    public String getLoad_address() {
        return load_address;
    }

    public String getNote() {
        return note;
    }

    public String getShipping_note_number() {
        return shipping_note_number;
    }

    public String getUnload_address() {
        return unload_address;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public String getVoucher_begin_time() {
        return voucher_begin_time;
    }

    public String getVoucher_expire_time() {
        return voucher_expire_time;
    }

    public String getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_original_amount() {
        return voucher_original_amount;
    }

    public String getVoucher_status() {
        return voucher_status;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public void setLoad_address(String load_address) {
        this.load_address = load_address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShipping_note_number(String shipping_note_number) {
        this.shipping_note_number = shipping_note_number;
    }

    public void setUnload_address(String unload_address) {
        this.unload_address = unload_address;
    }

    public void setVoucher_amount(String voucher_amount) {
        this.voucher_amount = voucher_amount;
    }

    public void setVoucher_begin_time(String voucher_begin_time) {
        this.voucher_begin_time = voucher_begin_time;
    }

    public void setVoucher_expire_time(String voucher_expire_time) {
        this.voucher_expire_time = voucher_expire_time;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    public void setVoucher_original_amount(String voucher_original_amount) {
        this.voucher_original_amount = voucher_original_amount;
    }

    public void setVoucher_status(String voucher_status) {
        this.voucher_status = voucher_status;
    }

    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }
}
