/*
 * Origin bill list that adds nothing to CoOriginBaseBillFragment.
 */
package bill.fragment;

import com.solmetix.longcheng.consignor.origin.fragment.CoOriginBaseBillFragment;

public class OriginBillFragment extends CoOriginBaseBillFragment {
}
