/*
 * Holds the details of one oil record as plain fields: ids, an order number, station, company and
 * address strings, amounts, several int codes, a creation time and a remark. Getters and setters
 * only pass values through, and the public fields allow the same access directly. Unlike
 * DrMyReceiverInfoBean it does not implement Serializable, so Java object serialization rejects it
 * as it stands.
 */
package com.solmetix.logistics.bean;

public class DrOilRecordDetailsBean {

    /**
     * Both ids are long, so values beyond the int range fit; assigning one to an int needs a cast,
     * which drops the upper 32 bits.
     */
    public long id;
    public long oil_bill_id;
    public String order_sn;
    public String station_name;
    public String address;
    public String upload_address;
    public String company_name;
    public String load_address;
    /**
     * order_source, oil_bill_type, is_invoicing_rebate and invoiced are bare ints; no meaning or
     * range is set here.
     */
    public int order_source;
    public String shipping_note_number;
    /**
     * amount and rebate_amount are strings, so this class does no arithmetic on them. A caller
     * summing them must parse them first, and a value such as "0.10" parsed to a double is not
     * exact in binary.
     */
    public String amount;
    public int oil_bill_type;
    public int is_invoicing_rebate;
    public String rebate_amount;
    public int invoiced;
    /**
     * created_at is kept as an unparsed string.
     */
    public String created_at;
    public String remark;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public int getInvoiced() {
        return invoiced;
    }

    public int getIs_invoicing_rebate() {
        return is_invoicing_rebate;
    }

    public String getLoad_address() {
        return load_address;
    }

    public long getOil_bill_id() {
        return oil_bill_id;
    }

    public int getOil_bill_type() {
        return oil_bill_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_source() {
        return order_source;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipping_note_number() {
        return shipping_note_number;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getUpload_address() {
        return upload_address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiced(int invoiced) {
        this.invoiced = invoiced;
    }

    public void setIs_invoicing_rebate(int is_invoicing_rebate) {
        this.is_invoicing_rebate = is_invoicing_rebate;
    }

    public void setLoad_address(String load_address) {
        this.load_address = load_address;
    }

    public void setOil_bill_id(long oil_bill_id) {
        this.oil_bill_id = oil_bill_id;
    }

    public void setOil_bill_type(int oil_bill_type) {
        this.oil_bill_type = oil_bill_type;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public void setRebate_amount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipping_note_number(String shipping_note_number) {
        this.shipping_note_number = shipping_note_number;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setUpload_address(String upload_address) {
        this.upload_address = upload_address;
    }
}
