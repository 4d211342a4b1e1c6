package app.consignor.bill;

import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

public class ToSignBillFragment extends CoBaseBillFragment {

    @Override
    public int getStartPage() {
        // Returns 1, distinct from the other bill fragments' start pages.
        return 1;
    }
}
