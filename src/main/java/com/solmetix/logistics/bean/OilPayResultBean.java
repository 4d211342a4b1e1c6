/*
 * Carries the outcome of a fuel payment: station details and order number as Strings, three money
 * values as BigDecimal, and a prompt message. The amounts are held exactly rather than as floating
 * point, but quantity stays a String, so computing a total from it means parsing it into
 * BigDecimal first.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * BigDecimal is itself Serializable, so these amount fields serialize along with the text fields.
 */
public class OilPayResultBean implements Serializable {

    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; compareTo returns 0 for
     * them. Any of the three amounts is null until set.
     */
    public BigDecimal amount_price;
    public String consume_time;
    public String fuel_address;
    public String fuel_logo;
    public String fuel_name;
    public String fuel_station;
    public String fuel_unit;
    public String order_sn;
    /**
     * A primitive int, so an order with no source set reads as 0.
     */
    public int order_source;
    public BigDecimal price;
    public String quantity;
    /**
     * Stored as received; nothing here checks it against price times quantity or against
     * amount_price.
     */
    public BigDecimal total_price;
    public String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public BigDecimal getAmount_price() {
        return amount_price;
    }

    public String getConsume_time() {
        return consume_time;
    }

    public String getFuel_address() {
        return fuel_address;
    }

    public String getFuel_logo() {
        return fuel_logo;
    }

    public String getFuel_name() {
        return fuel_name;
    }

    public String getFuel_station() {
        return fuel_station;
    }

    public String getFuel_unit() {
        return fuel_unit;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_source() {
        return order_source;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public BigDecimal getTotal_price() {
        return total_price;
    }

    public void setAmount_price(BigDecimal amount_price) {
        this.amount_price = amount_price;
    }

    public void setConsume_time(String consume_time) {
        this.consume_time = consume_time;
    }

    public void setFuel_address(String fuel_address) {
        this.fuel_address = fuel_address;
    }

    public void setFuel_logo(String fuel_logo) {
        this.fuel_logo = fuel_logo;
    }

    public void setFuel_name(String fuel_name) {
        this.fuel_name = fuel_name;
    }

    public void setFuel_station(String fuel_station) {
        this.fuel_station = fuel_station;
    }

    public void setFuel_unit(String fuel_unit) {
        this.fuel_unit = fuel_unit;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal_price(BigDecimal total_price) {
        this.total_price = total_price;
    }
}
