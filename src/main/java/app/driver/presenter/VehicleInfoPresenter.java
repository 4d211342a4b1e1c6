package app.driver.presenter;

import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.SessionApi;
import app.driver.contract.TagView2;
import app.api.relay.TicketRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that turns goods types and vehicle info into tag name lists for the view.
 */
public class VehicleInfoPresenter extends BasePresenter<TagView2, SessionApi> {
    @Override
    public void onResponse(String str, Object obj) {
        if (str.equals("api/v1/common/vehicle/goods_type")) {
            List list = (List) obj;
            ArrayList arrayList = new ArrayList();
            // The fixed "不限" entry always comes first, so server item i lands at position i + 1.
            // On a null response the view still gets a one-entry list.
            arrayList.add("不限");
            if (list != null) {
                for (int i2 = 0; i2 < list.size(); i2++) {
                    arrayList.add(((ComGoodsBean) list.get(i2)).getName());
                }
            }
            getView().showTagNames(arrayList);
        } else if (str.equals("api/v1/common/vehicle/vehicle_info")) {
            ComCarInfoListBean comCarInfoListBean = (ComCarInfoListBean) obj;
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // The vehicle-type and length lists each start with their own "不限" entry. A null bean,
            // or a null sub-list, leaves that list with only this entry.
            arrayList2.add("不限");
            arrayList3.add("不限");
            if (!(comCarInfoListBean == null || comCarInfoListBean.getConsignor_required_vehicle_type() == null)) {
                for (int i3 = 0; i3 < comCarInfoListBean.getConsignor_required_vehicle_type().size(); i3++) {
                    arrayList2.add(comCarInfoListBean.getConsignor_required_vehicle_type().get(i3).getName());
                }
            }
            if (!(comCarInfoListBean == null || comCarInfoListBean.getVehicle_length() == null)) {
                for (int i4 = 0; i4 < comCarInfoListBean.getVehicle_length().size(); i4++) {
                    arrayList3.add(comCarInfoListBean.getVehicle_length().get(i4).getName());
                }
            }
            getView().showTags(arrayList2, arrayList3);
        }
    }

    @Override
    public SessionApi createModel() {
        return new TicketRouter();
    }

    public void requestVehicleInfo() {
        if (model == null) {
            return;
        }
        model.relayLogin("api/v1/common/vehicle/vehicle_info", this);
    }

    public void requestGoodsType() {
        if (model == null) {
            return;
        }
        model.relayLogout("api/v1/common/vehicle/goods_type", this);
    }
}
