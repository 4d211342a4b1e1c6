/*
 * Bill list fragment that only supplies bill type 11 to the base list.
 */
package app.ui.bill;

import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

public class AbnormalBillFragment extends CoBaseBillFragment {
    @Override
    public int getBillType() {
        return 11;
    }
}
