/*
 * Holds a finished fuel payment: order serial, station details, fuel name and consume time. It
 * also holds a quantity as text and three money values as BigDecimal.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OilPayResultBean implements Serializable {
    public String order_sn;
    /**
     * quantity is a String while price is a BigDecimal, so multiplying them needs new
     * BigDecimal(quantity) first. That call throws NumberFormatException on text that is not a
     * number.
     */
    public String quantity;//升数
    public String fuel_logo;
    public String fuel_station;
    public BigDecimal price; //单价
    /**
     * amount_price and total_price are set independently; nothing here computes either one from
     * price and quantity.
     */
    public BigDecimal amount_price;
    public String fuel_address;
    public String consume_time;
    public String fuel_name;
    /**
     * Compare these BigDecimal values with compareTo, not equals, because equals also checks
     * scale. For example, new BigDecimal("5.0").equals(new BigDecimal("5.00")) is false, while
     * compareTo returns 0.
     */
    public BigDecimal total_price;

    public String getFuel_logo() {
        return fuel_logo;
    }

    public void setFuel_logo(String fuel_logo) {
        this.fuel_logo = fuel_logo;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFuel_station() {
        return fuel_station;
    }

    public void setFuel_station(String fuel_station) {
        this.fuel_station = fuel_station;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getAmount_price() {
        return amount_price;
    }

    public void setAmount_price(BigDecimal amount_price) {
        this.amount_price = amount_price;
    }

    public String getFuel_address() {
        return fuel_address;
    }

    public void setFuel_address(String fuel_address) {
        this.fuel_address = fuel_address;
    }

    public String getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(String consume_time) {
        this.consume_time = consume_time;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public BigDecimal getTotal_price() {
        return total_price;
    }

    public void setTotal_price(BigDecimal total_price) {
        this.total_price = total_price;
    }
}
