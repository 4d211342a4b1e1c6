/*
 * Shows one consignor's profile, their current waybill, and the distance from the device to that
 * waybill's loading point. initView reads the consignor id from the intent, prepares the call
 * helper and asks LocationManager2 for location permission. The presenter then delivers the data
 * through showConsignorDetail, and the location callback delivers the device position through
 * onLocationReceived. These two can arrive in either order, so both share the dataLoaded and
 * locationReady flags, and whichever arrives second fills in the distance. Clicks open a phone
 * call, the consignor's waybill list or a complaint screen, and a waybill-accepted event on the
 * event bus reloads the data through onRetry.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrConsignorDetailBean;
import com.solmetix.longcheng.common.view.activity.CommonComplaintActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.driver.contract2.ConsignorDetailView;
import app.driver.presenter3.ConsignorDetailPresenter;
import app.event2.ContentHolder;
import app.location2.LocationManager2;
import app.mvp.BasePresenter;
import app.util2.DistanceUtils;
import app.util2.ImageLoader;
import app.util2.CallHelper;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.WaybillUtils;
import app.util2.OrderFormatUtils;
import app.util2.NumberUtils;
import app.dialog.ConsignorPhonesDialog;
import app.driver.waybill.adapter2.TagTextAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：当前货主详情页面
 */
public class DrConsignorDetailActivity
        extends BaseActivity
        implements ConsignorDetailView, LocationManager2.LocationCallback {

    @BindView(R.id.ll_company_info)
    public LinearLayout llCompanyInfo;
    @BindView(R.id.iv_waybill_complete)
    public ImageView ivWaybillComplete;
    @BindView(R.id.tv_complete_count)
    public TextView tvCompleteCount;
    @BindView(R.id.text_complete_count)
    public TextView textCompleteCount;
    @BindView(R.id.iv_zan)
    public ImageView ivZan;
    @BindView(R.id.tv_zan_count)
    public TextView tvZanCount;
    @BindView(R.id.tv_zan_count)
    public TextView textZanCount;
    @BindView(R.id.tv_order_count)
    public TextView tvOrderCount;
    @BindView(R.id.tv_look_all_order)
    public TextView tvLookAllOrder;
    @BindView(R.id.iv_up_goods_adress)
    public ImageView ivUpGoodsAdress;
    @BindView(R.id.tv_up_goods_adress)
    public TextView tvUpGoodsAdress;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.img_time)
    public ImageView imgTime;
    @BindView(R.id.tv_last_status)
    public TextView tvLastStatus;
    @BindView(R.id.iv_down_goods_adress)
    public ImageView ivDownGoodsAdress;
    @BindView(R.id.tv_down_goods_adress)
    public TextView tvDownGoodsAdress;
    @BindView(R.id.layout_driver_item_adress)
    public ConstraintLayout layoutDriverItemAdress;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_all_rmb)
    public TextView tvAllRmb;
    @BindView(R.id.group_order_goods)
    public Group groupOrderGoods;
    /**
     * Comes from the "consignor_id" intent extra and is 0 when the extra is absent. It is used to
     * fetch the detail and is passed to the waybill list and complaint screens.
     */
    public int consignorId;
    /**
     * The consignor's own number, taken from each loaded bean; the direct call is skipped while it
     * is null.
     */
    public String phone;
    public CallHelper callHelper;
    @BindView(R.id.flow_layout)
    public TagFlowLayout flowLayout;
    public List<String> labels;
    public TagTextAdapter labelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_consignor_detail;
    }

    /**
     * Device position from the latest location callback; meaningful only once locationReady is
     * true.
     */
    public double longitude;
    public double latitude;
    public boolean locationReady;

    /**
     * Loading-point coordinates of the consignor's waybill, parsed from the bean. They stay 0 if
     * no bean has carried a waybill with non-empty coordinates.
     */
    public double goodsLongitude;
    public double goodsLatitude;
    /**
     * Becomes true once detail data has been shown. Together with locationReady it decides which
     * of the two callbacks computes the distance text.
     */
    public boolean dataLoaded;
    @BindView(R.id.tvStatusBar)
    public TextView tvStatusBar;

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_call_consignor)
    public TextView tvCallConsignor;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_fleet_name)
    public TextView tvFleetName;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_suggest_adr)
    public TextView tvSuggestAdr;
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;
    @BindView(R.id.tv_complaint)
    public TextView tvComplaint;
    /**
     * Last loaded bean; it is null until the first response, and while it is null the call button
     * does nothing.
     */
    public DrConsignorDetailBean consignorBean;

    @Override
    public BasePresenter createPresenter() {
        return new ConsignorDetailPresenter();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showConsignorDetail(DrConsignorDetailBean bean) {
        // Stored first so that click handlers such as the call button work from the latest
        // response.
        this.consignorBean = bean;
        phone = bean.getPhone();

        // Only non-empty coordinate strings are parsed; otherwise the previous value stays, which
        // is 0 on the first load.
        if (bean.getWaybill_info() != null) {
            if (!TextUtils.isEmpty(bean.getWaybill_info().getLoad_goods_longitude())) {
                goodsLongitude = Double.parseDouble(bean.getWaybill_info().getLoad_goods_longitude());
            }
            if (!TextUtils.isEmpty(bean.getWaybill_info().getLoad_goods_latitude())) {
                goodsLatitude = Double.parseDouble(bean.getWaybill_info().getLoad_goods_latitude());
            }
        }

        dataLoaded = true;

        // The distance needs both positions. If the location has not arrived yet,
        // onLocationReceived runs this same step once it does.
        if (dataLoaded && locationReady) {
            String distanceText = DistanceUtils.getDistanceText(longitude, latitude, goodsLongitude, goodsLatitude);
            tvLocation.setText(distanceText);
        }

        ImageLoader.loadRoundedImageDefault(this, bean.getHeadimg_url(), ivHead);
        tvName.setText(bean.getName());
        tvPhone.setText(PhoneFormatter.formatPhone(phone));

        // The company row is shown only when a company name is present.
        if (TextUtils.isEmpty(bean.getCompany_name())) {
            llCompanyInfo.setVisibility(View.GONE);
        } else {
            llCompanyInfo.setVisibility(View.VISIBLE);
            tvFleetName.setText(bean.getCompany_name());
        }

        // A waybill count above zero picks the "has waybill" icon, text and colour; zero or a
        // negative count picks the other set.
        if (bean.getWaybill_num() > 0) {
            ivStatus.setImageResource(R.mipmap.dr_consignor_detail_have_waybill);
            tvStatus.setText(R.string.status);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_status_text_2));
        } else {
            ivStatus.setImageResource(R.mipmap.dr_consignor_detail_have_waybill_no);
            tvStatus.setText(R.string.status_2);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_status_text));
        }

        tvInfo.setText(getResources().getString(R.string.info, bean.getRegister_days()));
        tvCompleteCount.setText(bean.getTotal_freight_num() + "");
        // Praise rate is good evaluations divided by total times 100; for example, 3 good out of 4
        // gives 75.0, shown with two decimals and a percent sign. The guard avoids division by
        // zero, and with no evaluations the text is left as it was.
        if (bean.getTotal_evaluate_num() > 0) {
            double praiseRate = (double) bean.getGood_evaluate_num() / (double) bean.getTotal_evaluate_num() * 100;
            tvZanCount.setText(OrderFormatUtils.formatTwoDecimals(praiseRate) + "%");
        }
        tvOrderCount.setText(getResources().getString(R.string.order_count, bean.getWaybill_num()));
        // The whole current-waybill section follows the same count check as the status icon, so it
        // appears only when the consignor has waybills.
        if (bean.getWaybill_num() > 0) {
            tvLookAllOrder.setVisibility(View.VISIBLE);
            groupOrderGoods.setVisibility(View.VISIBLE);
            layoutDriverItemAdress.setVisibility(View.VISIBLE);
        } else {
            tvLookAllOrder.setVisibility(View.GONE);
            groupOrderGoods.setVisibility(View.GONE);
            layoutDriverItemAdress.setVisibility(View.GONE);
        }

        //货源信息
        if (bean.getWaybill_info() != null) {
            // The goods name falls back to the goods detail when the goods type is empty.
            if (TextUtils.isEmpty(bean.getWaybill_info().getGoods_type())) {
                tvGoodsName.setText(bean.getWaybill_info().getGoods_detail());
            } else {
                tvGoodsName.setText(bean.getWaybill_info().getGoods_type());
            }
            tvGoodsWeight.setText(getResources().getString(R.string.order_format_text_6, OrderFormatUtils.formatTwoDecimals(bean.getWaybill_info().getTotal_weight())));
            // The amount shown is freight plus other fees, summed with NumberUtils.add3 and
            // formatted to two decimals.
            tvAllRmb.setText(getResources().getString(R.string.all_rmb, OrderFormatUtils.formatTwoDecimals(NumberUtils.add3(bean.getWaybill_info().getTotal_freight(), bean.getWaybill_info().getTotal_other_fee()))));
            // The loading address joins province, city, county and location with no separators,
            // while the unloading address is built by WaybillUtils.
            tvUpGoodsAdress.setText(bean.getWaybill_info().getLoad_goods_province() + bean.getWaybill_info().getLoad_goods_city() + bean.getWaybill_info().getLoad_goods_county() + bean.getWaybill_info().getLoad_goods_location());
            tvDownGoodsAdress.setText(WaybillUtils.getCustomerFullAddress(bean.getWaybill_info()));
            String load_goods_start_time = bean.getWaybill_info().getLoad_goods_start_time();
            String load_goods_end_time = bean.getWaybill_info().getLoad_goods_end_time();
            // The loading time window is written only when both start and end are present;
            // otherwise the earlier text stays.
            if (!TextUtils.isEmpty(load_goods_start_time) && !TextUtils.isEmpty(load_goods_end_time)) {
                tvLastStatus.setText(WaybillUtils.formatDistanceText(load_goods_start_time, load_goods_end_time));
            }
        }

        showLabels(bean.getLabels());
    }

    /**
     * Copies the labels into a list owned by the activity and builds a fresh adapter, so a reload
     * replaces the shown tags instead of adding to them.
     */
    public final void showLabels(List<String> labels) {
        this.labels = new ArrayList<>();
        this.labels.addAll(labels);
        labelAdapter = new TagTextAdapter(this, this.labels, flowLayout);
        flowLayout.setAdapter(labelAdapter);
    }

    /**
     * Reloads by running the base retry handling, then asking the presenter for the same consignor
     * id; the event subscriber below reuses it.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        ((ConsignorDetailPresenter) presenter).fetchConsignorDetail(consignorId);
    }

    @Override
    public void initView() {
        // The title bar is hidden and the status bar made transparent, so tvStatusBar is sized to
        // the status-bar height to keep the content from sliding under it.
        hideTitleBar();
        StatusBarUtil.initStatusBar(this, "#00000000",false,false);
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        consignorId = getIntent().getIntExtra("consignor_id", 0);
        callHelper = new CallHelper(this);
        tvSuggestAdr.setVisibility(View.GONE);
        // The location manager reports back through onLocationReceived, since this activity is
        // passed as its callback.
        new LocationManager2(this, this).checkLocationPermission(R.string.dr_normal_order_list_text);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.iv_back_white, R.id.tv_call_consignor, R.id.tv_look_all_order, R.id.tv_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_call_consignor:
                // Nothing can be called before the detail data has loaded.
                if (consignorBean == null || callHelper == null) {
                    return;
                }
                // When the consignor has company contact roles, a dialog lists them together with
                // the consignor; otherwise the consignor's own phone is dialled directly.
                if (consignorBean.getCompany_roles() != null && consignorBean.getCompany_roles().size() > 0) {
                    //有货主对接人。
                    showCallDialog();
                } else {
                    if (phone != null){
                        callHelper.callPhone(phone);
                    }
                }
                break;
            case R.id.tv_look_all_order:
                Intent intent = new Intent(this, DrConsignorDetailWaybillActivity.class);
                intent.putExtra("consignor_id", consignorId);
                startActivity(intent);
                break;
            case R.id.tv_complaint:
                Intent complaintIntent = new Intent(this, CommonComplaintActivity.class);
                // The complaint screen receives the consignor id as the target user id.
                complaintIntent.putExtra("target_user_id", consignorId);
                startActivity(complaintIntent);
                break;
        }
    }

    public final void showCallDialog() {
        ConsignorPhonesDialog phonesDialog = new ConsignorPhonesDialog(this);
        // The dialog gets the company roles plus the consignor's name and phone from the last
        // loaded bean.
        phonesDialog.showPhones(consignorBean.getCompany_roles(), consignorBean.getName(), consignorBean.getPhone());
        phonesDialog.show();
    }

    /**
     * Runs on the main thread, so onRetry can update views. Only the waybill-accepted content
     * string triggers a reload; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWaybillInfo(ContentHolder message) {
        //收到接单成功事件后刷新数据
        if ("event_receive_waybill_success".equals(message.getContent())) {
            onRetry();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // The position is stored and the flag set first. The distance is computed here only if
        // detail data is already shown; otherwise showConsignorDetail computes it when the data
        // arrives.
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
        locationReady = true;
        //基本信息已加载完，就显示距离
        if (dataLoaded && true) {
            String distanceText = DistanceUtils.getDistanceText(longitude, latitude, goodsLongitude, goodsLatitude);
            tvLocation.setText(distanceText);
        }
    }
}
