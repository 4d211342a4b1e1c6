/*
 * Turns one waybill's order info into the rows of a status timeline and a status code for the
 * detail screen. loadOrderInfo sends the request through an ExportRelay model. handleData receives
 * the DrWayBillBean, builds the row list and the code from it, and then also passes the bean
 * itself to the view. Row labels and flags come from parallel arrays in AppConfig2, while dates,
 * images and amounts come from the bean.
 */
package app.driver.presenter3;

import android.content.Context;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.DrDriverningDetailListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.config.AppConfig2;
import app.driver.contract2.DriverningListView;
import app.driver.contract2.MapCheckView;
import app.driver.model.ExportRelay;
import app.mvp.BasePresenter;
import app.util2.WaybillUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 运单详情逻辑处理器
 */

public class WaybillDetailPresenter2 extends BasePresenter<DriverningListView, MapCheckView> {

    public Context context;

    public WaybillDetailPresenter2(Context context) {
        this.context=context;
    }

    @Override
    public MapCheckView createModel() {
        return new ExportRelay();
    }

    @Override
    public void handleData(String baseUrl , Object data) {

        // The bean must be non-null here, since both helpers read its fields directly.
        if (baseUrl.equals("api/v1/driver/order/info")){
            DriverningListView view = getView();
            DrWayBillBean drWayBillBean=(DrWayBillBean) data;

            //装配运输详情数据
            view.onDetailListLoaded(buildStatusList(drWayBillBean), getOrderStatusCode(drWayBillBean));

            //刷新运单显示情况
            getView().onDetailWayBillUpdated(baseUrl , drWayBillBean);
        }

    }

    //-------------公共方法-----------------------

    //1.请求数据
    public void loadOrderInfo(int orderId) {
        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // The id is sent as a string; 42 becomes "42".
        paramsMap.put("order_id", "" + orderId);

        model.onCheckResult("api/v1/driver/order/info", paramsMap, this);
    }

    public final int getOrderStatusCode(DrWayBillBean drWayBillBean) {
        // The code from WaybillUtils, built from the abnormal flag, order status and detail
        // status, is mapped down: 0 and 4 give 3, 5 gives 2, 7 gives 1, 8 gives 0, and any other
        // code, such as 6, gives -1. Results 0 to 3 fall on the rows buildStatusList fills with
        // settle, sign-for, unload and load times.
        int statusCode = WaybillUtils.getStatusCodeForType(drWayBillBean.getIs_abnormal(),
                drWayBillBean.getOrder_status(),
                drWayBillBean.getOrder_detail_status());

        switch (statusCode) {
            case 0:
                return 3;

            case 4:
                return 3;

            case 5:
                return 2;

            case 7:
                return 1;

            case 8:
                return 0;

            default:
                return -1;
        }
    }

    //2.装配详情数据
    public final List<DrDriverningDetailListBean> buildStatusList(DrWayBillBean drWayBillBean) {
        List<DrDriverningDetailListBean> statusList = new ArrayList<>();

        // One row is built per entry of AppConfig2.orderStatuses. statusInfoNos and
        // statusInfoCompletes are read at the same index, so they need at least as many entries.
        // Rows past index 5 get no date.
        for (int i = 0; i < AppConfig2.orderStatuses.length; i++) {
            DrDriverningDetailListBean beanTemp = new DrDriverningDetailListBean();

            //设置日期
            switch (i) {
                case 0:
                    // Every row drops the first 5 characters. The length
                    // check leaves at least one character, so a 10-character value keeps its last
                    // 5 under substring(5).
                    if (drWayBillBean.getSettle_time() != null && drWayBillBean.getSettle_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getSettle_time().substring(5));
                    }
                    break;

                case 1:
                    if (drWayBillBean.getSign_for_time() != null && drWayBillBean.getSign_for_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getSign_for_time().substring(5));
                    }
                    // The sign-for value is copied even when no sign-for time is set.
                    beanTemp.setRealLoadOrUnLoadNumber(drWayBillBean.getSign_for_value());
                    break;


                case 2:
                    // The unload image is only set when the unload time is present, whereas the
                    // receipt image below is set either way.
                    if (drWayBillBean.getUnload_time() != null && drWayBillBean.getUnload_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getUnload_time().substring(5));
                        beanTemp.setImg_url(drWayBillBean.getUnload_image());
                    }
                    beanTemp.setReceipt_img_url(drWayBillBean.getReceipt_image());
                    break;


                case 3:
                    // Likewise, the load image depends on the load time, while the actual load and
                    // the steel plate list are always copied.
                    if (drWayBillBean.getLoad_time() != null && drWayBillBean.getLoad_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getLoad_time().substring(5));
                        beanTemp.setImg_url(drWayBillBean.getLoad_image());
                    }
                    beanTemp.setRealLoadOrUnLoadNumber(drWayBillBean.getOrder_actual_load());
                    beanTemp.setSteelPlateList(drWayBillBean.getSteel_plate());
                    break;

                case 4:
                    if (drWayBillBean.getAccept_time() != null && drWayBillBean.getAccept_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getAccept_time().substring(5));
                    }
                    break;

                case 5:
                    if (drWayBillBean.getPublish_time() != null && drWayBillBean.getPublish_time().length() > 5) {
                        beanTemp.setDate(drWayBillBean.getPublish_time().substring(5));
                    }
                    break;

                default:
                    break;
            }

            //设置状态
            beanTemp.setOrderStatus(AppConfig2.orderStatuses[i]);
            //设置状态标志
            beanTemp.setStatusInfo_no(AppConfig2.statusInfoNos[i]);
            //设置状态备注
            if (i == 3) {
                //显示实际装货量
                beanTemp.setStatusInfo_complete(context.getResources().getString(R.string.waybill_detail_presenter2_text,
                        String.valueOf(drWayBillBean.getOrder_actual_load())));
            } else {
                // Every row except row 3 takes its fixed completion text; row 3 instead shows the
                // actual load formatted into a string resource.
                beanTemp.setStatusInfo_complete(AppConfig2.statusInfoCompletes[i]);
            }

            statusList.add(beanTemp);
        }

        return statusList;
    }

}
