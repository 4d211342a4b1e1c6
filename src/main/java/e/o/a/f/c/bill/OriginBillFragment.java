/*
 * Uses the base origin bill fragment unchanged and adds no behaviour of its own.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.consignor.origin.fragment.CoOriginBaseBillFragment;

public class OriginBillFragment extends CoOriginBaseBillFragment {

}
