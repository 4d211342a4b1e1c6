/*
 * Submits fee changes for a vehicle waybill, whose id is passed beside the parameter map, and
 * forwards the reply list to onListFetched. editFee and editSplit post to the same apply_edit URL
 * through the StringMapRequestB model, so handleData cannot tell their replies apart and both
 * reach one callback. They differ in which CoModifyFeeBean fields they copy. editFee sends prices,
 * freight, other and service fees, pay type and the oil card fields. editSplit sends only the
 * change type and the three split fields.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoModifyFeeBean;

import api.request.StringMapRequestB;
import app.mvp.BasePresenter;
import app.ui.callback.ListLoadView;
import app.ui.callback.PairMapView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditFeePresenter extends BasePresenter<ListLoadView, PairMapView> {
    public EditFeePresenter() {}

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/vehicle_waybill/apply_edit/")) {
            getView().onListFetched(url,(List)data);
        }
    }

    @Override
    public PairMapView createModel() {
        return new StringMapRequestB();
    }

    /**
     * Every getter result is put into the map as returned, so a field the bean leaves unset is
     * still present under its key rather than left out.
     */
    public void editFee(String id, CoModifyFeeBean bean) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();

        // change_fee_type is the only key that both edit methods send.
        param.put("change_fee_type", bean.getChange_fee_type());

        //编辑模式 不需要传 split_type split_unit_price 、 split_amount_per_vehicle
        param.put("unit_price", bean.getUnit_price());
        param.put("freight_per_vehicle", bean.getFreight_per_vehicle());//单车运费
        param.put("total_freight", bean.getTotal_freight());//总运费
        param.put("total_other_fee", bean.getTotal_other_fee());//其它费用
        param.put("other_fee_name", bean.getOther_fee_name());//其它费用名称
        param.put("total_service_fee", bean.getTotal_service_fee());//服务费
        param.put("total_fee", bean.getTotal_fee());
        param.put("pay_type", bean.getPay_type());//付款方式
        //油卡的字段
        param.put("oil_card_fee_type", bean.getOil_card_fee_type());//油卡类型
        param.put("oil_card_fee_ratio", bean.getOil_card_fee_ratio());
        param.put("preferential_fee_per_vehicle", bean.getPreferential_fee_per_vehicle());
        param.put("total_preferential_fee", bean.getTotal_preferential_fee());
        param.put("oil_card_fee_per_vehicle", bean.getOil_card_fee_per_vehicle());
        param.put("total_oil_card_fee", bean.getTotal_oil_card_fee());
        param.put("oil_car_preferential_ratio", bean.getOil_car_preferential_ratio());//汽油优惠比例
        param.put("oil_fee_max_ratio", bean.getOil_fee_max_ratio());
        model.queryPairMap("api/v1/consignor/vehicle_waybill/apply_edit/", id, param, this);

    }

    /**
     * Sends just four keys; none of the fee, pay type or oil card fields that editFee adds are
     * included.
     */
    public void editSplit(String waybill_id, CoModifyFeeBean bean) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("change_fee_type", bean.getChange_fee_type());
        param.put("split_type", bean.getSplit_type());
        param.put("split_unit_price", bean.getSplit_unit_price());
        param.put("split_amount_per_vehicle", bean.getSplit_amount_per_vehicle());
        // waybill_id travels as the separate id argument, not inside the map.
        model.queryPairMap("api/v1/consignor/vehicle_waybill/apply_edit/", waybill_id, param, this);

    }
}
