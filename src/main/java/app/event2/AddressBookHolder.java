/*
 * Carries one CoAddressBookBean in a public field, read back through its getter, so an address
 * book entry moves as one object.
 */
package app.event2;

import com.solmetix.logistics.bean.CoAddressBookBean;

/**
 * - 地址通讯录
 */
public class AddressBookHolder {

    public CoAddressBookBean addressBook;

    public AddressBookHolder(CoAddressBookBean addressBook) {
        this.addressBook = addressBook;
    }

    public CoAddressBookBean getAddressBook() {
        return addressBook;
    }

}
