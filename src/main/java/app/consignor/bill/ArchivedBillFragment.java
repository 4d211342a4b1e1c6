/*
 * Bill list fragment that starts the shared bill listing at page 6.
 */
package app.consignor.bill;

import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

public class ArchivedBillFragment extends CoBaseBillFragment {
    @Override
    public int getStartPage() {
        return 6;
    }
}
