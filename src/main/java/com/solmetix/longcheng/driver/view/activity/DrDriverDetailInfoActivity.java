/*
 * Shows one driver's profile, vehicle and labels, and lets the user call, complain about or remove
 * the driver. initView4 reads the driver id and common-driver flag from the intent, sizes the
 * status-bar spacer and sets the delete button's visibility. onRetry calls loadDriverDetail, and
 * DriverDetailPresenter hands the data to onDriverDetailLoaded, which fills the views and stores
 * the phone number for the call button. Removal goes through a separate CommonDriverPresenter3
 * built on first use; onDeleteSuccess posts a refresh event on EventBus and closes the screen.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrDriverDetailBean;
import com.solmetix.longcheng.common.view.activity.CommonComplaintActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.callback.DriverDeleteView;
import app.consignor.presenter2.CommonDriverPresenter3;
import app.driver.contract2.DriverDetailView;
import app.driver.presenter3.DriverDetailPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.ToastUtils;
import app.driver.waybill.adapter2.TagTextAdapter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrDriverDetailInfoActivity extends BaseActivity implements DriverDetailView, DriverDeleteView {

    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_call_driver)
    TextView tvCallDriver;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_renzheng_status)
    TextView tvRenzhengStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fleet_name)
    TextView tvFleetName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_complete_count)
    TextView tvCompleteCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.iv_car_color)
    ImageView ivCarColor;
    @BindView(R.id.tv_car_length)
    TextView tvCarLength;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_goods)
    TextView tvCarGoods;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R.id.tv_complaint)
    TextView tv_complaint;
    @BindView(R.id.tv_delete_driver)
    TextView tvDeleteDriver;


    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_waybill_complete)
    ImageView ivWaybillComplete;
    @BindView(R.id.text_complete_count)
    TextView textCompleteCount;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.text_zan_count)
    TextView textZanCount;
    @BindView(R.id.text_car_num)
    TextView textCarNum;
    @BindView(R.id.text_car_color)
    TextView textCarColor;
    @BindView(R.id.text_car_length)
    TextView textCarLength;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.text_car_goods)
    TextView textCarGoods;

    /**
     * Read from the "driver_id" extra, 0 when absent; used for loading, complaints and removal.
     */
    private int driverId;

    /**
     * Created on the first delete tap in requestDeleteDriver and reused for later taps.
     */
    private CommonDriverPresenter3 deleteDriverPresenter;
    /**
     * Set by onDriverDetailLoaded; until then it is null, and that null is what the call button
     * would pass to callPhone.
     */
    private String phone;
    /**
     * Fresh copy of the latest label list, backing the flow layout's adapter.
     */
    private List<String> labels;
    private TagTextAdapter labelAdapter;
    private CallHelper phoneCaller;
    /**
     * From the "is_common_driver" extra, false when absent; decides whether the delete button is
     * shown.
     */
    private boolean isCommonDriver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_detail_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverDetailPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        ((DriverDetailPresenter) presenter).loadDriverDetail(driverId);
    }

    @Override
    public void initView4() {
        hideTitleBar();
        phoneCaller = new CallHelper(this);
        // Makes the status bar transparent; the tvStatusBar spacer below is given its height so
        // content starts beneath it.
        StatusBarUtil.initStatusBar(this, "#00000000", false, false);
        driverId = getIntent().getIntExtra("driver_id", 0);
        isCommonDriver = getIntent().getBooleanExtra("is_common_driver", false);
        // Stretches the spacer to full width and the measured status-bar height.
        ViewGroup.LayoutParams params = tvStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(params);

        updateDeleteButton();

    }

    @Override
    public void onDriverDetailLoaded(DrDriverDetailBean driverInfo) {
        phone = driverInfo.getPhone();
        ImageLoader.loadImageDefault(this, driverInfo.getHeadimg_url(), ivHead);
        tvName.setText(driverInfo.getName());
        tvPhone.setText(PhoneFormatter.formatPhone(phone));

        // Only vehicle_status 1 gets the busy icon, text and colour; every other value, including
        // 0, shows the free state.
        int binder = driverInfo.getVehicle_status();
        if (binder == 1) {
            ivStatus.setImageResource(R.drawable.ic_driver_busy);
            tvStatus.setText(R.string.driver_status_busy);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_111));
        } else {
            ivStatus.setImageResource(R.drawable.ic_driver_free);
            tvStatus.setText(R.string.driver_status_free);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_text_base));
        }

        // 车队司机才显示队长名字
        if (driverInfo.getParent_id() != 0) {
            tvFleetName.setVisibility(View.VISIBLE);
            // An empty captain name still shows the row, with an empty string formatted into it.
            if (TextUtils.isEmpty(driverInfo.getCaptain_name())) {
                tvFleetName.setText(getResources().getString(R.string.fleet_name, ""));
            } else {
                tvFleetName.setText(getResources().getString(R.string.fleet_name, driverInfo.getCaptain_name()));
            }
        } else {
            tvFleetName.setVisibility(View.GONE);
        }

        tvInfo.setText(getResources().getString(R.string.driver_has_register_days, driverInfo.getRegister_days()));

        int identityStatus = driverInfo.getIdentity_status();
        // Statuses 0 to 3 show the badge with their own text, and 0 and 1 share one background;
        // any other value hides it.
        switch (identityStatus) {
            default:
                tvRenzhengStatus.setVisibility(View.GONE);
                break;
            case 0:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.auth_no);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_6c3_radius_10, null));
                break;
            case 1:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.auth_ing);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_6c3_radius_10, null));
                break;
            case 2:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.auth_success);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_472_radius_10, null));
                break;
            case 3:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.auth_fail);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_8c3_radius_10, null));
                break;
        }
        // Appending "" turns the int count into text, because setText with a bare int would be
        // read as a string resource id.
        tvCompleteCount.setText(driverInfo.getTotal_freight_num() + "");
        // Good-review rate as a percentage, computed in double to avoid integer division: 7 good
        // of 8 total gives 87.5 before formatDecimal. With no evaluations the text is left as it
        // was, which also avoids dividing by zero.
        if (driverInfo.getTotal_evaluate_num() > 0) {
            tvZanCount.setText(String.valueOf(OrderFormatUtils.formatDecimal((driverInfo.getGood_evaluate_num() / (double) driverInfo.getTotal_evaluate_num()) * 100)) + "%");
        }
        tvCarNum.setText(driverInfo.getNumber_license());

        // The plate icon depends on the plate color. An unmatched color leaves the icon visible
        // without a new image.
        if (TextUtils.isEmpty(driverInfo.getColor())) {
            ivCarColor.setVisibility(View.GONE);
        } else {
            ivCarColor.setVisibility(View.VISIBLE);
            if (driverInfo.getColor().equals("黄色")){//黄
                ivCarColor.setImageResource(R.drawable.huangpai);
            }else if (driverInfo.getColor().equals("蓝色")){//蓝
                ivCarColor.setImageResource(R.drawable.lanpai);

            }else if (driverInfo.getColor().equals("绿色")){//绿
                ivCarColor.setImageResource(R.drawable.lvpai);

            }else if (driverInfo.getColor().equals("黄绿色")){//黄绿
                ivCarColor.setImageResource(R.drawable.huanglspai);

            }


        }

        // The length is shown with the metre unit appended.
        tvCarLength.setText(driverInfo.getLength() + "米");
        tvCarType.setText(driverInfo.getType());
        tvCarGoods.setText(driverInfo.getGoods_type());

        showLabels(driverInfo.getLabels());
    }

    private void showLabels(List<String> infos) {
        // A new list and adapter on each load, so a reload replaces the shown labels instead of
        // adding to them; addAll throws NullPointerException if getLabels returns null.
        labels = new ArrayList<>();
        labels.addAll(infos);
        labelAdapter = new TagTextAdapter(this, labels, flowLayout);
        flowLayout.setAdapter(labelAdapter);
    }

    @OnClick({R.id.iv_back_white, R.id.tv_call_driver, R.id.tv_complaint, R.id.tv_delete_driver})
    public void onViewClicked(View view) {
        // Each of the four clickable views registered above reaches this switch, which picks the
        // action by view id.
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_call_driver:
                // Uses the phone number stored by onDriverDetailLoaded.
                phoneCaller.callPhone(phone);
                break;
            case R.id.tv_complaint:
                Intent intent = new Intent(this, CommonComplaintActivity.class);
                // The complaint screen receives this driver's id under "target_user_id".
                intent.putExtra("target_user_id", driverId);
                startActivity(intent);
                break;
            case R.id.tv_delete_driver:
                requestDeleteDriver();
                break;
        }
    }

    @Override
    public void onDeleteSuccess(String phone, List<String> labels) {
        ToastUtils.showCenterToast(this.currentActivity, getString(R.string.text_is_done));
        // Other screens listening on EventBus for this event name can reload their driver list
        // before this screen closes.
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_driver_list"));
        finish();
    }

    /**
     * 如果是常用司机，展示删除按钮
     */
    private void updateDeleteButton() {
        // The button only appears when the opener passed is_common_driver as true.
        if (isCommonDriver) {
            tvDeleteDriver.setVisibility(View.VISIBLE);
        } else {
            tvDeleteDriver.setVisibility(View.GONE);
        }
    }

    private void requestDeleteDriver() {
        // attachView makes this activity the view the presenter reports to, which is how
        // onDeleteSuccess gets called.
        if (deleteDriverPresenter == null) {
            deleteDriverPresenter = new CommonDriverPresenter3();
            deleteDriverPresenter.attachView(this);
        }
        // The id is sent as text, for example 42 becomes "42".
        deleteDriverPresenter.loadCommonDriver(driverId + "");
    }

}
