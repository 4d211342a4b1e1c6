/*
 * Holds one invoice cash-back record: invoice time and amount, station name and address, order
 * time, total price, order number and two int codes, all as public fields with plain accessors.
 */
package com.solmetix.logistics.bean;

public class DrInvoiceCashBackBean {
    /**
     * 开票金额 change_amount
     * 开票时间 bill_time
     */

    public String bill_time, change_amount, address, station_name, order_time, total_price, order_sn;
    /**
     * type and order_source are raw ints that default to 0, and no meaning or range is set for
     * them here.
     */
    public int type, order_source;

    public String getBill_time() {
        return bill_time;
    }

    public String getChange_amount() {
        return change_amount;
    }

    public String getAddress() {
        return address;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getOrder_time() {
        return order_time;
    }

    /**
     * Amounts such as total_price and change_amount are Strings. Turning "12.50" into a number for
     * arithmetic needs a parse, and new BigDecimal("12.50") keeps both decimals exactly.
     */
    public String getTotal_price() {
        return total_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getType() {
        return type;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }
}
