/*
 * Shows a consignor's profile to a driver: avatar, name, formatted phone, company, registration
 * days, freight and good-rating figures, waybill count, one waybill's goods, price, addresses and
 * loading time, plus tags. The consignor id comes from the intent. The presenter delivers the
 * detail to showConsignorDetail, and a location request reports to onLocationSuccess2. The
 * distance to the waybill's loading point is written only once both have arrived, whichever comes
 * first. Buttons go back, call the consignor or choose among company phones, open the consignor's
 * waybill list, or open the complaint screen. A waybill-received event reloads the detail.
 */
package com.solmetix.logistics.driver.view.activity;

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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrConsignorDetailBean;
import com.solmetix.logistics.common.view.activity.CommonComplaintActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ConsignorDetailView;
import app.driver.presenter.ConsignorDetailPresenter;
import app.location.LocationManager2;
import app.ui.dialog.ConsignorPhonesDialog;
import app.driver.waybill.adapter.TagTextAdapter;
import app.event.CodeHolder;
import app.util.AppHelper;
import app.util.DistanceUtils;
import app.util.GlideUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Action 其他货主详情
 */
public class DrConsignorDetailActivity extends BaseActivity implements ConsignorDetailView, LocationManager2.LocationCallback {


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
    @BindView(R.id.ll_company_info)
    public LinearLayout llCompanyInfo;
    @BindView(R.id.tv_fleet_name)
    public TextView tvFleetName;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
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
    @BindView(R.id.text_zan_count)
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
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;
    @BindView(R.id.iv_down_goods_adress)
    public ImageView ivDownGoodsAdress;
    @BindView(R.id.tv_suggest_adr)
    public TextView tvSuggestAdr;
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
    @BindView(R.id.flow_layout)
    public TagFlowLayout flowLayout;
    @BindView(R.id.tv_complaint)
    public TextView tvComplaint;

    /**
     * Places calls for the call button; it is created in initViews, and onViewClicked checks it
     * for null before use.
     */
    public PhoneCaller presenter12;

    /**
     * 货主id
     */
    public int consignorId;

    /**
     * 货主电话
     */
    public String phone;

    /**
     * 货主详情
     */
    public DrConsignorDetailBean detail;

    /**
     * 标签
     */
    public List<String> labels;
    /**
     * Adapter over labels, bound to flowLayout; showLabels replaces both the list and the adapter
     * on each detail load.
     */
    public TagTextAdapter labelAdapter;

    /**
     * 是否成功获取实时位置
     */
    public boolean locationReady;

    /**
     * 是否成功获取详情数据
     */
    public boolean detailReady;

    /**
     * Device position from the latest location fix; both values stay 0.0 until onLocationSuccess2
     * runs, and each new fix overwrites them.
     */
    public double currentLongitude;
    public double currentLatitude;
    /**
     * Coordinates of the waybill's first loading point, parsed from strings in the detail. They
     * keep their earlier value when a string is empty or waybill_info is null, so they stay 0.0
     * until some detail supplies them.
     */
    public double loadLongitude;
    public double loadLatitude;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_consignor_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ConsignorDetailPresenter();
    }

    @Override
    public void reloadData() {
        // The cast relies on createPresenter having built a ConsignorDetailPresenter; this is also
        // the path taken by refreshWaybillInfo.
        super.reloadData();
        ((ConsignorDetailPresenter) presenter).loadConsignorInfo(consignorId);
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // With the title bar hidden and the status bar colour set to fully transparent ARGB,
        // tvStatusBar is resized to the status bar height and full width, reserving that strip at
        // the top of the layout.
        StatusBarHelper.applyStatusBar(this, "#00000000", false, false);
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        // A missing consignor_id extra yields 0, and that value is then passed unchanged to the
        // presenter, the waybill list and the complaint screen.
        consignorId = getIntent().getIntExtra("consignor_id", 0);
        presenter12 = new PhoneCaller(this);

        // tvSuggestAdr stays hidden for the life of this screen; nothing later makes it visible.
        tvSuggestAdr.setVisibility(View.GONE);
        // Location results arrive in onLocationSuccess2. A failed fix goes to onLocationError,
        // which does nothing, so locationReady stays false and no distance is written.
        LocationManager2 manager = new LocationManager2(this, this);
        manager.requestLocation(R.string.dr_normal_order_list_text);
    }


    /**
     * Receives clicks from the four views wired in the binding class; those clicks are debounced
     * before they reach this method.
     */
    @OnClick({R.id.iv_back_white, R.id.tv_call_consignor, R.id.tv_look_all_order, R.id.tv_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_call_consignor:
                // Nothing happens before a detail has loaded. A consignor with one or more company
                // roles gets a dialog for picking a number; otherwise the consignor's own phone is
                // dialled if it is present.
                if (detail != null && presenter12 != null) {
                    if (detail.getCompany_roles() != null && detail.getCompany_roles().size() > 0) {
                        //车队货主
                        showCallDialog();
                    } else {
                        if (phone != null) {
                            presenter12.callPhone(phone);
                        }
                    }
                }
                break;
            case R.id.tv_look_all_order:
                Intent intent = new Intent(DrConsignorDetailActivity.this, DrConsignorDetailWaybillActivity.class);
                // The waybill list screen reads this id back with getIntExtra and a default of 0.
                intent.putExtra("consignor_id", consignorId);
                startActivity(intent);
                break;
            case R.id.tv_complaint:
                Intent intent2 = new Intent(DrConsignorDetailActivity.this, CommonComplaintActivity.class);
                // The consignor id is also the complaint target, passed under target_user_id.
                intent2.putExtra("target_user_id", consignorId);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showConsignorDetail(DrConsignorDetailBean result) {
        // Stores the detail and raw phone for the call button before filling the page. Any view
        // whose source value is absent is left as it was.
        detail = result;
        phone = result.getPhone();
        if (result.getWaybill_info() != null) {
            // Coordinates arrive as strings, and each one is parsed only when it is non-empty.
            if (!TextUtils.isEmpty(result.getWaybill_info().getLoad_goods_1_longitude())) {
                loadLongitude = Double.parseDouble(result.getWaybill_info().getLoad_goods_1_longitude());
            }
            if (!TextUtils.isEmpty(result.getWaybill_info().getLoad_goods_1_latitude())) {
                loadLatitude = Double.parseDouble(result.getWaybill_info().getLoad_goods_1_latitude());
            }
        }
        // Marks the detail ready and writes the distance now if the location fix came first;
        // otherwise onLocationSuccess2 writes it when the fix arrives.
        detailReady = true;
        if (detailReady && locationReady) {
            tvLocation.setText(DistanceUtils.getDistanceText(currentLongitude, currentLatitude, loadLongitude, loadLatitude));
        }
        //用户信息
        GlideUtils.loadRoundedImageDefault(this, result.getHeadimg_url(), ivHead);
        tvName.setText(result.getName());
        // The formatted phone is only for display; the raw phone field is what gets dialled.
        tvPhone.setText(PhoneFormatter.format(phone));
        // The company row appears only when a company name is present.
        if (!TextUtils.isEmpty(result.getCompany_name())) {
            llCompanyInfo.setVisibility(View.VISIBLE);
            tvFleetName.setText(result.getCompany_name());
        } else {
            llCompanyInfo.setVisibility(View.GONE);
        }

        //接单情况
        if (result.getWaybill_num() > 0) {
            // A waybill count above zero switches the icon, text and colour to the have-waybill
            // state; zero or less uses the other state.
            ivStatus.setImageResource(R.mipmap.dr_consignor_detail_have_waybill);
            tvStatus.setText(R.string.status);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_status_text_2));
        } else {
            ivStatus.setImageResource(R.mipmap.dr_consignor_detail_have_waybill_no);
            tvStatus.setText(R.string.status_2);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_status_text));
        }

        // Register days fill the placeholder in the R.string.info format.
        tvInfo.setText(getResources().getString(R.string.info, result.getRegister_days()));
        tvCompleteCount.setText(result.getTotal_freight_num() + "");

        if (result.getTotal_evaluate_num() > 0) {
            // Good-rating share as a percentage. The double cast makes the division fractional, so
            // 3 good out of 4 total gives 0.75, times 100 is 75, formatted to two decimals and
            // followed by %. With no evaluations the view is left untouched, which also avoids
            // dividing by zero.
            tvZanCount.setText(OrderFormatter.formatTwoDecimals((double) result.getGood_evaluate_num() / result.getTotal_evaluate_num() * 100d) + "%");
        }
        tvOrderCount.setText(getResources().getString(R.string.order_count, result.getWaybill_num()));
        // 运单
        if (result.getWaybill_num() > 0) {
            // The look-all link, goods group and address block appear only when the consignor has
            // waybills, but the waybill fields below are still filled whenever waybill_info is
            // present.
            tvLookAllOrder.setVisibility(View.VISIBLE);
            groupOrderGoods.setVisibility(View.VISIBLE);
            layoutDriverItemAdress.setVisibility(View.VISIBLE);
        } else {
            tvLookAllOrder.setVisibility(View.GONE);
            groupOrderGoods.setVisibility(View.GONE);
            layoutDriverItemAdress.setVisibility(View.GONE);
        }
        if (result.getWaybill_info() != null) {
            if (TextUtils.isEmpty(result.getWaybill_info().getGoods_type())) {
                // The goods name falls back to goods_detail when goods_type is empty.
                tvGoodsName.setText(result.getWaybill_info().getGoods_detail());
            } else {
                tvGoodsName.setText(result.getWaybill_info().getGoods_type());
            }
            tvGoodsWeight.setText(getResources().getString(R.string.order_format_text_6, OrderFormatter.formatTwoDecimals(result.getWaybill_info().getTotal_weight())));
            // The price shown is freight plus other fees, combined by NumberUtils.add2 and
            // formatted to two decimals.
            tvAllRmb.setText(getResources().getString(R.string.all_rmb,
                    OrderFormatter.formatTwoDecimals(NumberUtils.add2(result.getWaybill_info().getTotal_freight(), result.getWaybill_info().getTotal_other_fee()))));

            // Each address joins the province, city, county and location strings with no
            // separator.
            tvUpGoodsAdress.setText(result.getWaybill_info().getLoad_goods_1_province() + result.getWaybill_info().getLoad_goods_1_city() +
                    result.getWaybill_info().getLoad_goods_1_county() + result.getWaybill_info().getLoad_goods_1_location());
            tvDownGoodsAdress.setText(result.getWaybill_info().getUpload_goods_1_province() + result.getWaybill_info().getUpload_goods_1_city() +
                    result.getWaybill_info().getUpload_goods_1_county() + result.getWaybill_info().getUpload_goods_1_location());

            String load_time_start = result.getWaybill_info().getLoad_goods_1_start_time();
            String load_time_end = result.getWaybill_info().getLoad_goods_1_end_time();
            // The loading-time hint is written only when both start and end are present; otherwise
            // tvLastStatus keeps its current text.
            if (!TextUtils.isEmpty(load_time_start) && !TextUtils.isEmpty(load_time_end)) {
                tvLastStatus.setText(AppHelper.getFormattedHint(load_time_start, load_time_end));
            }
        }

        //货主标签
        showLabels(result.getLabels());

    }

    /**
     * Copies labelList into a new list and attaches a fresh TagTextAdapter, replacing labels from
     * any earlier load. labelList must not be null, because addAll reads from it.
     */
    public final void showLabels(List<String> labelList) {
        labels = new ArrayList<>();
        labels.addAll(labelList);
        labelAdapter = new TagTextAdapter(this, labels, flowLayout);
        flowLayout.setAdapter(labelAdapter);
    }

    /**
     * Lists the company roles together with the consignor's own name and phone. This is reached
     * only after detail is set and its company roles are non-empty.
     */
    public final void showCallDialog() {
        ConsignorPhonesDialog dialog = new ConsignorPhonesDialog(this);
        dialog.updatePhones(detail.getCompany_roles(), detail.getName(), detail.getPhone());
        dialog.show();
    }

    /**
     * Runs on the main thread for EventBus CodeHolder events. Only the
     * event_receive_waybill_success code reloads the detail; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWaybillInfo(CodeHolder holder) {
        String event = holder.getCode();
        if ("event_receive_waybill_success".equals(event)) {
            reloadData();
        }
    }

    @Override
    public void onLocationSuccess2(AMapLocation location) {
        currentLongitude = location.getLongitude();
        currentLatitude = location.getLatitude();
        locationReady = true;
        if (detailReady && locationReady) {
            tvLocation.setText(DistanceUtils.getDistanceText(currentLongitude, currentLatitude, loadLongitude, loadLatitude));
        }
    }

    @Override
    public void onLocationError(String error) {

    }

    /**
     * Returns true; refreshWaybillInfo depends on this screen receiving EventBus events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
