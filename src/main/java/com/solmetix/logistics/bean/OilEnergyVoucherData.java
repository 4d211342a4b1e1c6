/*
 * Pairs a count with a list of vouchers; the count is stored as given and never checked against
 * voucher_list.size(), and the list stays null until set.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class OilEnergyVoucherData{

    public int count;
    public List<OilEnergyVoucherBean> voucher_list;

    public int getCount() {
        return count;
    }

    public List<OilEnergyVoucherBean> getVoucher_list() {
        return voucher_list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVoucher_list(List<OilEnergyVoucherBean> voucher_list) {
        this.voucher_list = voucher_list;
    }
}
