/*
 * Pages through fuel vouchers: fetchVouchers builds the page and optional filter keys and sends
 * them as form data through OilVoucherApiImpl, and onResponse passes each non-null page list with
 * its count to the view.
 */
package oil.presenter;

import android.content.Context;

import com.solmetix.logistics.bean.OilEnergyVoucherData;

import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilVoucherApi;
import oil.contract.OilVoucherView;
import oil.impl.OilVoucherApiImpl;
import app.util.LogUtil;

import java.util.HashMap;

public class OilVoucherPresenter extends BasePresenter<OilVoucherView, OilVoucherApi> {
    public OilVoucherPresenter(Context context) {

    }

    @Override
    public void onResponse(String url, Object object) {
        // A null body or a null voucher list yields no view call, so the view is not told of such
        // a page.
        if ("api/v1/driver/oil/gas_voucher_list".equals(url)) {
            OilEnergyVoucherData data = (OilEnergyVoucherData) object;
            if (data != null && data.getVoucher_list() != null) {
                getView().onVouchersPage(data.getVoucher_list(), data.getCount());
            }
        }
    }

    @Override
    public OilVoucherApi createModel() {
        return new OilVoucherApiImpl();
    }

    public void fetchVouchers(int page, boolean filterUsed) {
        if (model == null) {
            return;
        }
        LogUtil.logInfo("http===", "" + page);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        // With filterUsed the three extra keys each take the value 2; without it only the page is
        // sent, so page 3 unfiltered sends just page=3.
        if (filterUsed) {
            hashMap.put("sort_field", 2);
            hashMap.put("sort_type", 2);
            hashMap.put("voucher_status", 2);
        }
        model.request("api/v1/driver/oil/gas_voucher_list", hashMap, this);
    }
}
