/*
 * Loads one driver order by id through a SubscribeModel and turns it into a status timeline for
 * the view. onResponse builds the timeline entries with buildTimelineItems, picks a position with
 * getStatusIndex, hands both to showTaskList, and then passes the raw bean to showTaskStatus.
 * Building the entries reads string resources, so the presenter needs a usable Context before any
 * order info response arrives.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.adapter.DrDriverningDetailAdapter;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.driver.contract.SubscribePostApi;
import app.driver.contract.TaskListView;
import app.driver.relay.SubscribeModel;
import app.util.AppHelper;
import app.util.OrderFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WayBillDetailPresenter extends BasePresenter<TaskListView, SubscribePostApi> {
    /**
     * Used only to reach getResources when the actual-quantity strings are formatted. It is set
     * once, in the constructor.
     */
    public Context context;

    public WayBillDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    
    public SubscribePostApi createModel() {
        return new SubscribeModel();
    }

    public void requestOrderInfo(int orderId) {
        showLoading();
        HashMap hashMap = new HashMap();
        // The id is concatenated into a string, so order_id is sent as text: 42 becomes "42".
        // There is no model null check here.
        hashMap.put("order_id", "" + orderId);
        model.postSubscribeForm("api/v1/driver/order/info", hashMap, this);
    }

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/order/info")) {
            // The same bean feeds the timeline list, the position and then showTaskStatus, in that
            // order.
            getView().showTaskList(buildTimelineItems((DrWayBillBean) result), getStatusIndex((DrWayBillBean) result));
            getView().showTaskStatus(url, (DrWayBillBean) result);
        }
    }

    /**
     * Maps the code from AppHelper.resolveCode to a position. Codes 3 and 4 give 3, 5 gives 2, 7
     * gives 1, 8 gives 0 and any other code gives -1. For example, code 4 fails the first test,
     * meets the second and falls through to return 3.
     */
    public final int getStatusIndex(DrWayBillBean drWayBildDetailBean) {
        int resolveCode = AppHelper.resolveCode(drWayBildDetailBean.getIs_abnormal(), drWayBildDetailBean.getOrder_status(), drWayBildDetailBean.getOrder_detail_status());
        if (resolveCode != 3) {
            if (resolveCode != 4) {
                if (resolveCode != 5) {
                    if (resolveCode != 7) {
                        return resolveCode != 8 ? -1 : 0;
                    }
                    return 1;
                }
                return 2;
            }
        }
        return 3;
    }

    /**
     * Creates one entry for each name in AppGlobals.orderStatusNames and reads orderStatusTips and
     * orderStatusDoneNames at the same index, so those arrays must be at least as long. Index 0
     * takes the settle time, 1 the sign-for time and value, 2 the unload time, value and receipt
     * photo, 3 the load time and value, 4 the accept time and 5 the publish time. Any higher index
     * gets only its names.
     */
    public final List<DrDriverningDetailListBean> buildTimelineItems(DrWayBillBean drWayBillDetailBean) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < AppGlobals.orderStatusNames.length; i++) {
            DrDriverningDetailListBean drDriverningDetailListBean = new DrDriverningDetailListBean();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // A time field is used only when it is longer than five
                                // characters, and it is shown without its first five: a
                                // 16-character stamp keeps its last 11 characters. A null or
                                // shorter time leaves the date unset.
                                if (i == 5 && drWayBillDetailBean.getPublish_time() != null && drWayBillDetailBean.getPublish_time().length() > 5) {
                                    drDriverningDetailListBean.setDate(drWayBillDetailBean.getPublish_time().substring(5));
                                }
                            } else if (drWayBillDetailBean.getAccept_time() != null && drWayBillDetailBean.getAccept_time().length() > 5) {
                                drDriverningDetailListBean.setDate(drWayBillDetailBean.getAccept_time().substring(5));
                            }
                        } else {
                            if (drWayBillDetailBean.getLoad_time() != null && drWayBillDetailBean.getLoad_time().length() > 5) {
                                drDriverningDetailListBean.setDate(drWayBillDetailBean.getLoad_time().substring(5));
                                // The load image is attached only when a usable load time exists.
                                drDriverningDetailListBean.setImg_url(drWayBillDetailBean.getLoad_image());
                            }
                            // Pricing type 2 compares against total volume and uses the plain
                            // resource strings. Any other type compares against total weight and
                            // uses the Dun variants. The unload and sign-for entries repeat the
                            // same rule.
                            if (drWayBillDetailBean.getPricing_type() == 2) {
                                // An exact match between the ordered total and the actual amount
                                // gets defaultMode; any difference gets initialMode.
                                if (drWayBillDetailBean.getTotal_volume() == drWayBillDetailBean.getOrder_actual_load()) {
                                    drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                                } else {
                                    drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                                }
                                // The actual load is formatted with
                                // OrderFormatter.formatTwoDecimal and put into the resource
                                // string. The unformatted value is also stored on the entry below.
                                drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_realLoadInfoString, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getOrder_actual_load())));
                            } else {
                                if (drWayBillDetailBean.getTotal_weight() == drWayBillDetailBean.getOrder_actual_load()) {
                                    drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                                } else {
                                    drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                                }
                                drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_realLoadInfoStringDun, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getOrder_actual_load())));
                            }
                            drDriverningDetailListBean.setRealLoadOrUnLoadNumber(drWayBillDetailBean.getOrder_actual_load());
                        }
                    } else {
                        if (drWayBillDetailBean.getUnload_time() != null && drWayBillDetailBean.getUnload_time().length() > 5) {
                            drDriverningDetailListBean.setDate(drWayBillDetailBean.getUnload_time().substring(5));
                            // The unload image follows the same rule as the load image and is
                            // attached only when a usable unload time exists.
                            drDriverningDetailListBean.setImg_url(drWayBillDetailBean.getUnload_image());
                        }
                        if (drWayBillDetailBean.getPricing_type() == 2) {
                            // Unload uses order_actual_unload for both the comparison and the
                            // value it shows.
                            if (drWayBillDetailBean.getTotal_volume() == drWayBillDetailBean.getOrder_actual_unload()) {
                                drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                            } else {
                                drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                            }
                            drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_realUnloadInfoString, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getOrder_actual_unload())));
                        } else {
                            if (drWayBillDetailBean.getTotal_weight() == drWayBillDetailBean.getOrder_actual_unload()) {
                                drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                            } else {
                                drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                            }
                            drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_realUnloadInfoStringDun, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getOrder_actual_unload())));
                        }
                        drDriverningDetailListBean.setRealLoadOrUnLoadNumber(drWayBillDetailBean.getOrder_actual_unload());
                        // Only the unload entry shows the receipt photo. It is set whether or not
                        // an unload time exists.
                        drDriverningDetailListBean.setShowReceiptPhoto(true);
                        drDriverningDetailListBean.setReceipt_img_url(drWayBillDetailBean.getReceipt_image());
                    }
                } else {
                    // The sign-for entry gets a date and a value but no image.
                    if (drWayBillDetailBean.getSign_for_time() != null && drWayBillDetailBean.getSign_for_time().length() > 5) {
                        drDriverningDetailListBean.setDate(drWayBillDetailBean.getSign_for_time().substring(5));
                    }
                    if (drWayBillDetailBean.getPricing_type() == 2) {
                        // The sign-for value is compared with ==, so only an exact match with the
                        // ordered total gets defaultMode.
                        if (drWayBillDetailBean.getTotal_volume() == drWayBillDetailBean.getSign_for_value()) {
                            drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                        } else {
                            drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                        }
                        drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_signForValueString, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getSign_for_value())));
                    } else {
                        if (drWayBillDetailBean.getTotal_weight() == drWayBillDetailBean.getSign_for_value()) {
                            drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.defaultMode);
                        } else {
                            drDriverningDetailListBean.setRealLoadOrUnLoadColor(DrDriverningDetailAdapter.initialMode);
                        }
                        drDriverningDetailListBean.setRealLoadOrUnLoadNumberString(context.getResources().getString(R.string.dr_signForValueStringDun, OrderFormatter.formatTwoDecimal(drWayBillDetailBean.getSign_for_value())));
                    }
                    drDriverningDetailListBean.setRealLoadOrUnLoadNumber(drWayBillDetailBean.getSign_for_value());
                }
            } else if (drWayBillDetailBean.getSettle_time() != null && drWayBillDetailBean.getSettle_time().length() > 5) {
                drDriverningDetailListBean.setDate(drWayBillDetailBean.getSettle_time().substring(5));
            }
            // The names are set after the branches for every index, so an entry with no usable
            // time still carries its status text.
            drDriverningDetailListBean.setOrderStatus(AppGlobals.orderStatusNames[i]);
            drDriverningDetailListBean.setStatusInfo_no(AppGlobals.orderStatusTips[i]);
            drDriverningDetailListBean.setStatusInfo_complete(AppGlobals.orderStatusDoneNames[i]);
            arrayList.add(drDriverningDetailListBean);
        }
        return arrayList;
    }


}
