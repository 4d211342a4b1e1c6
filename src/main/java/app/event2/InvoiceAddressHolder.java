/*
 * Carries one CoInvoiceAddressBean in a public field, read through its getter, so an invoice
 * address moves as one object.
 */
package app.event2;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

/**
 * - 发票地址
 */
public class InvoiceAddressHolder {

    public CoInvoiceAddressBean invoiceAddress;

    public InvoiceAddressHolder(CoInvoiceAddressBean invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public CoInvoiceAddressBean getInvoiceAddress() {
        return invoiceAddress;
    }

}
