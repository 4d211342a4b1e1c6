/*
 * Carries one CoInvoiceAddressBean as a single object, stored by the constructor and returned by
 * getAddress.
 */
package app.event;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

public class InvoiceAddressHolder {

    public CoInvoiceAddressBean address;

    public InvoiceAddressHolder(CoInvoiceAddressBean address) {
        this.address = address;
    }

    public CoInvoiceAddressBean getAddress() {
        return address;
    }

}
