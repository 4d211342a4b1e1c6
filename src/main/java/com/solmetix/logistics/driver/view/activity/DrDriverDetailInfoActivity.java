/*
 * Shows one driver's profile, vehicle and labels, and lets the user call, report or remove that
 * driver. initViews reads driver_id and is_common_driver from the intent, reloadData asks
 * DriverDetailPresenter for the detail, and showDriverDetail, the DriverDetailView callback, fills
 * the views. showDriverDetail also stores the phone number that the call button later uses.
 * Deleting goes through a separately created CommonDriverPresenter3 attached to this activity.
 * onItemsSynced then shows a toast, posts a refresh code and closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDriverDetailBean;
import com.solmetix.logistics.common.view.activity.CommonComplaintActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.SyncListView;
import app.consignor.presenter.CommonDriverPresenter3;
import app.driver.contract.DriverDetailView;
import app.driver.presenter.DriverDetailPresenter;
import app.driver.waybill.adapter.TagTextAdapter;
import app.event.CodeHolder;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrDriverDetailInfoActivity extends BaseActivity implements DriverDetailView, SyncListView {

    @BindView(R.id.iv_back_white)
    public ImageView ivBackWhite;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_call_driver)
    public TextView tvCallDriver;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_renzheng_status)
    public TextView tvRenzhengStatus;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_fleet_name)
    public TextView tvFleetName;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_complete_count)
    public TextView tvCompleteCount;
    @BindView(R.id.tv_zan_count)
    public TextView tvZanCount;
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.iv_car_color)
    public ImageView ivCarColor;
    @BindView(R.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_car_goods)
    public TextView tvCarGoods;
    @BindView(R.id.flow_layout)
    public TagFlowLayout flowLayout;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_complaint)
    public TextView tv_complaint;
    @BindView(R.id.tv_delete_driver)
    public TextView tvDeleteDriver;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.iv_waybill_complete)
    public ImageView ivWaybillComplete;
    @BindView(R.id.text_complete_count)
    public TextView textCompleteCount;
    @BindView(R.id.iv_zan)
    public ImageView ivZan;
    @BindView(R.id.text_zan_count)
    public TextView textZanCount;
    @BindView(R.id.text_car_num)
    public TextView textCarNum;
    @BindView(R.id.text_car_color)
    public TextView textCarColor;
    @BindView(R.id.text_car_length)
    public TextView textCarLength;
    @BindView(R.id.text_car_type)
    public TextView textCarType;
    @BindView(R.id.text_car_goods)
    public TextView textCarGoods;

    /**
     * Read from the driver_id extra in initViews, and 0 when that extra is absent. It is used for
     * loading, for complaints and for deletion.
     */
    public int driverId;
    /**
     * Taken from the is_common_driver extra. The delete button is shown only when this is true.
     */
    public boolean isCommonDriver;
    /**
     * The raw number from the most recent detail. It stays null until showDriverDetail runs.
     */
    public String phone;
    public List<String> labels;
    public TagTextAdapter tagAdapter;
    public PhoneCaller phoneCaller;
    public CommonDriverPresenter3 deleteDriverPresenter;

    @Override
    public BasePresenter createPresenter() {
        // reloadData casts presenter to DriverDetailPresenter, so this method must keep returning
        // that type.
        return new DriverDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_driver_detail;
    }

    @Override
    public void reloadData() {
        // After super.reloadData, this requests the detail for driverId, which is 0 if the
        // driver_id extra was absent.
        super.reloadData();
        ((DriverDetailPresenter) presenter).loadDriverDetail(driverId);
    }

    @Override
    public void initViews() {
        hideTitleBar();
        phoneCaller = new PhoneCaller(this);
        StatusBarHelper.applyStatusBar(this, "#00000000", false, false);
        driverId = getIntent().getIntExtra("driver_id", 0);
        isCommonDriver = getIntent().getBooleanExtra("is_common_driver", false);

        // Sizes the tvStatusBar spacer to the device's status bar height at full width, so the
        // content below it begins under the status bar area.
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);

        // Must run after isCommonDriver is read above; otherwise the button would follow the
        // field's default of false.
        updateDeleteVisibility();
    }

    @OnClick({R.id.iv_back_white, R.id.tv_call_driver, R.id.tv_complaint, R.id.tv_delete_driver})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.tv_call_driver:
                // Uses the phone stored by showDriverDetail, so before the detail arrives it
                // passes null.
                phoneCaller.callPhone(phone);
                break;
            case R.id.tv_complaint:
                intent = new Intent(DrDriverDetailInfoActivity.this, CommonComplaintActivity.class);
                // The complaint screen receives this driver's id as target_user_id.
                intent.putExtra("target_user_id", driverId);
                startActivity(intent);
                break;
            case R.id.tv_delete_driver:
                deleteDriver();
                break;
        }
    }

    @Override
    public void showDriverDetail(DrDriverDetailBean driverDetail) {
        // The raw number is kept for the call button, while tvPhone shows the PhoneFormatter
        // version.
        phone = driverDetail.getPhone();

        GlideUtils.loadPlainImageDefault(this, driverDetail.getHeadimg_url(), ivHead);
        tvName.setText(driverDetail.getName());
        tvPhone.setText(PhoneFormatter.formatPhone(phone));
        // Only a vehicle_status of 1 gets the online icon, text and green color. Every other
        // value, including unknown ones, shows offline.
        if (driverDetail.getVehicle_status() == 1) {
            ivStatus.setImageResource(R.mipmap.ic_xiehuozhong);
            tvStatus.setText(R.string.online);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_45BA83));
        } else {
            ivStatus.setImageResource(R.mipmap.ic_xiuxizhong);
            tvStatus.setText(R.string.offline);
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_c9c9c9));
        }

        // A non-zero parent_id shows the fleet leader line. An empty captain name still shows that
        // line, formatted with an empty string rather than null.
        if (driverDetail.getParent_id() != 0) {
            tvFleetName.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(driverDetail.getCaptain_name())) {
                tvFleetName.setText(getResources().getString(R.string.fleet_leader, ""));
            } else {
                tvFleetName.setText(getResources().getString(R.string.fleet_leader, driverDetail.getCaptain_name()));
            }
        } else {
            tvFleetName.setVisibility(View.GONE);
        }

        tvInfo.setText(getResources().getString(R.string.dr_driver_register_days, driverDetail.getRegister_days()));

        int renzhengStatus = driverDetail.getIdentity_status();

        // Values 0 to 3 each show the badge with their own text and background, with 0 and 1
        // sharing the green drawable. Any other value hides the badge.
        switch (renzhengStatus) {
            case 0:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.dr_driver_renzhengzhong);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_renzheng_green, null));
                break;
            case 1:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.dr_renzheng_status_tongguo);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_renzheng_green, null));
                break;
            case 2:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.dr_renzheng_status_weitongguo);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cenzheng_red, null));
                break;
            case 3:
                tvRenzhengStatus.setVisibility(View.VISIBLE);
                tvRenzhengStatus.setText(R.string.dr_renzheng_status_weirenzheng);
                tvRenzhengStatus.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weirenzheng, null));
                break;
            default:
                tvRenzhengStatus.setVisibility(View.GONE);
                break;
        }

        // Concatenating with "" hands setText a String, so the count is shown as text;
        // TextView.setText(int) would instead look the number up as a string resource id.
        tvCompleteCount.setText("" + driverDetail.getTotal_freight_num());
        // The rate is computed only when there is at least one evaluation, which avoids dividing
        // by zero; otherwise tvZanCount keeps its previous text. The counts are held as doubles so
        // the quotient keeps its fraction: 3 good out of 4 total gives 0.75 * 100 = 75.0, which is
        // formatted and suffixed with "%".
        if (driverDetail.getTotal_evaluate_num() > 0) {
            double good = driverDetail.getGood_evaluate_num();
            double total = driverDetail.getTotal_evaluate_num();
            double rate = (good / total) * 100;
            tvZanCount.setText(OrderFormatter.formatTwoDecimals(rate) + "%");
        }
        String carNum = driverDetail.getNumber_license();
        tvCarNum.setText(carNum);
        // The badge's visibility follows the plate color. A color outside the four listed keeps
        // the badge visible with whatever image it already had.
        if (TextUtils.isEmpty(driverDetail.getColor())) {
            ivCarColor.setVisibility(View.GONE);
        } else {
            ivCarColor.setVisibility(View.VISIBLE);
            if (driverDetail.getColor().equals("黄色")) {
                ivCarColor.setImageResource(R.mipmap.car_color_yellow_big);
            } else if (driverDetail.getColor().equals("蓝色")) {
                ivCarColor.setImageResource(R.mipmap.car_color_blue_big);
            } else if (driverDetail.getColor().equals("绿色")) {
                ivCarColor.setImageResource(R.mipmap.car_color_green_big);
            } else if (driverDetail.getColor().equals("黄绿色")) {
                ivCarColor.setImageResource(R.mipmap.car_color_yellow_green_big);
            }
        }
        // The length is shown as whatever getLength returns, followed by a fixed unit suffix.
        tvCarLength.setText(driverDetail.getLength() + "米");
        tvCarType.setText(driverDetail.getType());
        tvCarGoods.setText(driverDetail.getGoods_type());

        showLabels(driverDetail.getLabels());
    }

    /**
     * Copies labels1 into a new list, which requires labels1 to be non-null for addAll. Each call
     * builds a fresh TagTextAdapter over flowLayout and replaces the previous adapter.
     */
    public final void showLabels(List<String> labels1) {
        labels = new ArrayList<>();
        labels.addAll(labels1);
        tagAdapter = new TagTextAdapter(DrDriverDetailInfoActivity.this, labels, flowLayout);
        flowLayout.setAdapter(tagAdapter);
    }

    public final void deleteDriver() {
        // The activity is attached as this presenter's view once, on first use, and later delete
        // taps reuse the same instance.
        if (deleteDriverPresenter == null) {
            deleteDriverPresenter = new CommonDriverPresenter3();
            deleteDriverPresenter.attachView(this);
        }
        // The id is sent as a String built by concatenation.
        deleteDriverPresenter.deleteCommonDriver("" + driverId);
    }

    public final void updateDeleteVisibility() {
        if (isCommonDriver) {
            tvDeleteDriver.setVisibility(View.VISIBLE);
        } else {
            tvDeleteDriver.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores both of its arguments. Every call shows the success toast, posts
     * event_receive_refresh_driver_list on the default EventBus and then finishes, in that order.
     */
    @Override
    public void onItemsSynced(String type, List<String> items) {
        ToastUtils.showToast(context, getString(R.string.dr_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_driver_list"));
        finish();
    }
}
