/*
 * Wraps one CoAddressBookBean as a single object, readable through the public field or
 * getAddressBook.
 */
package app.event;

import com.solmetix.logistics.bean.CoAddressBookBean;

public class AddressBookHolder {

    public CoAddressBookBean addressBook;

    public AddressBookHolder(CoAddressBookBean addressBook) {
        this.addressBook = addressBook;
    }

    public CoAddressBookBean getAddressBook() {
        return addressBook;
    }

}
