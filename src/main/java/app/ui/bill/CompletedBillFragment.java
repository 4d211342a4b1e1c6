/*
 * Bill list fragment whose only behaviour is reporting bill type 12 to its base.
 */
package app.ui.bill;

import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

public class CompletedBillFragment extends CoBaseBillFragment {

    @Override
    public int getBillType() {
        return 12;
    }
}
