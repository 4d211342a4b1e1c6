/*
 * Represents one row of the invoice history list, holding the billed month, amount, waybill count
 * and status under the key names shown in the sample above.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * @Description 开票历史记录列表
 */

public class CoInvoiceHistoryBean implements Serializable {

    /**
     * id : 1
     * consignor_invoice_id : 1
     * waybill_num : 20
     * contain_month : 2018-12
     * invoice_amount : 50000
     * status : 1
     * created_at : 2018-12-12 12:12:12
     */

    public int id;
    /**
     * consignor_invoice_id is a String here but an int in CoInvoiceHistoryDetailBean, so moving a
     * value between the two needs a conversion.
     */
    public String consignor_invoice_id;
    public int waybill_num;
    public String contain_month;
    /**
     * invoice_amount stays text while waybill_num is an int, so the amount is passed on without
     * parsing; the sample value 50000 would be stored and returned as the string "50000".
     */
    public String invoice_amount;
    /**
     * status is stored as received; this class attaches no meaning to its values.
     */
    public int status;
    public String created_at;

    public String getConsignor_invoice_id() {
        return consignor_invoice_id;
    }

    public String getContain_month() {
        return contain_month;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public int getStatus() {
        return status;
    }

    public int getWaybill_num() {
        return waybill_num;
    }

    public void setConsignor_invoice_id(String consignor_invoice_id) {
        this.consignor_invoice_id = consignor_invoice_id;
    }

    public void setContain_month(String contain_month) {
        this.contain_month = contain_month;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWaybill_num(int waybill_num) {
        this.waybill_num = waybill_num;
    }
}
