/*
 * Shows the signed-in driver's fleet summary and routes taps to the fleet screens. initData reads
 * the cached role, user info and configured car cap, and shows the leader-only controls when the
 * role code is "2". loadData asks FleetListPresenter for the fleet, and the data arrives in
 * showFleetList, the FleetListView callback, which fills the views and records the fleet's vehicle
 * count. The add-car tap checks that count against the cap, and the taps that need the fleet's
 * user id or order mode do nothing until showFleetList has run. EventBus events for added cars or
 * drivers, order-mode changes, approvals and removals all reload the same list.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetInvitedMemberActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetMemberActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetWaitJoinListActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveOrderModeActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetListView;
import app.driver.presenter.FleetListPresenter;
import app.event.CodeHolder;
import app.event.CountHolder;
import app.event.SizeProvider;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetFragment extends BaseFragment implements FleetListView {

    public static final String TAG = DrMyFleetFragment.class.getName();

    @BindView(R.id.iv_head)
    public ImageView ivHead;//头像
    @BindView(R.id.tv_name)
    public TextView tvName;//姓名
    @BindView(R.id.tv_phone)
    public TextView tvPhone;//手机号码
    @BindView(R.id.tv_role)
    public TextView tvRole;//车队长，车队成员
    @BindView(R.id.tv_register_time)
    public TextView tvRegisterTime;//注册车队时间
    @BindView(R.id.text_join_time)
    public TextView textJoinTime;//入驻车队时间前的文字
    @BindView(R.id.tv_income_fleet_time)
    public TextView tvIncomeFleetTime;//入驻车队时间
    @BindView(R.id.tv_drivers_count)
    public TextView tvDriversCount;//车队成员数量
    @BindView(R.id.text_driver_count)
    public TextView textDriversCount;//车队成员  文字
    @BindView(R.id.tv_drivers_count_look)
    public TextView tvDriversCountLook;//去查看
    @BindView(R.id.tv_receive_order_count)
    public TextView tvReceiveOrderCount;//接单
    @BindView(R.id.text_receive_order_count)
    public TextView textReceiveOrderCount;//接单数量 文字
    @BindView(R.id.tv_receive_order_look)
    public TextView tvReceiveOrderLook;// 去查看
    @BindView(R.id.text_car_count)
    public TextView textCarsCount;//车辆总数量文字
    @BindView(R.id.tv_car_count)
    public TextView tvCarsCount;//车辆总数量
    @BindView(R.id.tv_income_car_count)
    public TextView tvIncomeCarsCount;//运输中车辆数量
    @BindView(R.id.tv_free_car_count)
    public TextView tvFreeCarsCount;//空闲车数量
    @BindView(R.id.ll_fleet_add_cars)
    public LinearLayout llFleetAddCars;//添加车ll
    @BindView(R.id.ll_fleet_add_drivers)
    public LinearLayout llFleetAddDrivers;//邀请成员ll
    @BindView(R.id.tv_approve_drivers_count)
    public TextView tvApproveDriversCount;//数量
    @BindView(R.id.rl_approve_drivers)
    public LinearLayout rlApproveDrivers;//待审核的成员节点
    @BindView(R.id.ll_add_operation)
    public LinearLayout llAddOperation;//加车和邀请成员加
    @BindView(R.id.text_order_mode)
    public TextView textOrderMode;
    @BindView(R.id.img_order_mode_arrow)
    public ImageView imgOrderModeArrow;//接单方式的箭头
    @BindView(R.id.tv_order_mode)
    public TextView tvOrderMode;//接单方式是名称
    @BindView(R.id.rl_order_mode)
    public RelativeLayout rlOrderMode;

    /**
     * Role code from the cache; initData compares it with "2" to choose the leader layout, and it
     * is read nowhere else here.
     */
    public String userRole;//缓存中的车队权限
    /**
     * Null until the first showFleetList; the head, order-look and order-mode taps return early
     * while it is null.
     */
    public DrMyFleetBean fleetBean;
    public UserInfoBean userInfo;
    /**
     * -1 means no usable cap: it stays -1 when the config is missing or its value does not parse,
     * and the add-car check then skips the limit.
     */
    public int fleetMaxCarNumber = -1;//车辆的最大数量
    /**
     * Stays -1 until showFleetList stores the fleet's count, so an add-car tap before the first
     * load never hits the cap (with a cap of 0, -1 >= 0 is false).
     */
    public int motorcadeVehicleCount = -1;//车队的车辆数量

    @Override
    public int getLayoutId() {
        return R.layout.dr_fragment_my_fleet;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FleetListPresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {

        userRole = UserRoleUtils.getRoleTypeCode();//缓存中的车队权限

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);

        // With no cached common config the cap keeps its initial -1.
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfigBean != null) {
            String fleetMaxCarNumberStr = commonConfigBean.getMotorcade_vehicles_max_num().getValue();
            // A null or non-numeric value makes parseInt throw NumberFormatException, which is
            // only logged and leaves the cap at -1; a value of "12" gives a cap of 12.
            try {
                fleetMaxCarNumber = Integer.parseInt(fleetMaxCarNumberStr);

            } catch (NumberFormatException e) {
                LogUtil.logError(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr);
            }
        }

        // Only the exact code "2" shows the add-car/invite, pending-approval and order-mode rows
        // with the leader wording; any other role, or none, hides those rows and uses the member
        // wording for the join-time and order-count labels.
        if (!TextUtils.isEmpty(userRole) && userRole.equals("2")) {
            llAddOperation.setVisibility(View.VISIBLE);
            rlApproveDrivers.setVisibility(View.VISIBLE);
            rlOrderMode.setVisibility(View.VISIBLE);
            textJoinTime.setText(getResources().getString(R.string.fragment_my_fleet_join_my_fleet_time));
            textReceiveOrderCount.setText(getResources().getString(R.string.fragment_my_fleet_fleet_receive_order));
        } else {
            textJoinTime.setText(getResources().getString(R.string.fragment_my_fleet_join_fleet_time));
            textReceiveOrderCount.setText(getResources().getString(R.string.fragment_my_fleet_personal_receive_order));
            llAddOperation.setVisibility(View.GONE);
            rlApproveDrivers.setVisibility(View.GONE);
            rlOrderMode.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches the fleet; the cast depends on createPresenter having built a FleetListPresenter,
     * and the result is shown through showFleetList.
     */
    @Override
    public void loadData() {
        ((FleetListPresenter) presenter).loadFleetList();
    }


    /**
     * One handler for all eight ids listed here, dispatched on the view id; the default branch
     * ignores any other id.
     */
    @OnClick({R.id.iv_head, R.id.tv_drivers_count_look, R.id.tv_car_count, R.id.tv_receive_order_look, R.id.ll_fleet_add_cars, R.id.ll_fleet_add_drivers, R.id.rl_approve_drivers, R.id.rl_order_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //头像
            case R.id.iv_head:
                // The detail screen needs the fleet's user id, so before the first load the tap
                // does nothing.
                if (fleetBean == null) {
                    return;
                }
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", fleetBean.getUser_id());
                startActivity(intent);
                break;
            //待审核的成员
            case R.id.rl_approve_drivers:
                startActivity(new Intent(context, DrMyFleetWaitJoinListActivity.class));
                break;
            //去查看车队成员
            case R.id.tv_drivers_count_look:
                startActivity(new Intent(context, DrMyFleetMemberActivity.class));
                break;
            //去查看司机的订单信息
            case R.id.tv_receive_order_look:
                if (fleetBean == null) {
                    return;
                }
                Intent intent1 = new Intent(context, DrMyFleetDriverInfoActivity.class);
                // Passes the fixed "from" tag together with the driver id taken from the loaded
                // fleet.
                intent1.putExtra("from", "tag_my_fleet_order");
                intent1.putExtra("driver_id", fleetBean.getUser_id());
                startActivity(intent1);
                break;
            //车辆列表
            case R.id.tv_car_count:
                startActivity(new Intent(context, DrMyFleetCarsActivity.class));
                break;
            //添加车
            case R.id.ll_fleet_add_cars:
                // Without cached user info the vehicle-limit flag cannot be read, so the user is
                // asked to check their info and no screen opens.
                if(userInfo == null){
                    showToast(getResources().getString(R.string.fragment_my_fleet_check_user_info));
                    return;
                }

                //用户有车辆最大限制，并且当前车数量已经达到或超过最大限制
                if (1 == userInfo.getIs_vehicles_limit() && fleetMaxCarNumber >= 0 && motorcadeVehicleCount >= fleetMaxCarNumber) {
                    // Blocked only when is_vehicles_limit is 1 and the count is at least the max.
                    // With a max of 10, 10 cars blocks and 9 passes. While the max is still -1 (no
                    // usable config), no cap applies.
                    showToast(getResources().getString(R.string.fragment_my_fleet_car_max_tip, fleetMaxCarNumber));
                    return;
                }
                // Reached when the user has no limit flag, no cap is configured, or the count is
                // still below the cap.
                startActivity(new Intent(context, DrMyFleetAddCarActivity.class));
                break;
            //邀请成员
            case R.id.ll_fleet_add_drivers:
                startActivity(new Intent(context, DrMyFleetInvitedMemberActivity.class));
                break;
            //接单方式
            case R.id.rl_order_mode:
                if (fleetBean == null) {
                    return;
                }
                Intent orderModeIntent = new Intent(context, DrReceiveOrderModeActivity.class);
                // rob_status is the same value showFleetList maps to the robbing label (1) or the
                // dispatching label (anything else).
                orderModeIntent.putExtra("mode", fleetBean.getRob_status());
                startActivity(orderModeIntent);

                break;
            default:
                break;
        }
    }

    /**
     * 刷新页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        // Only these four codes reload the list; a CodeHolder with any other code is ignored. The
        // subscription runs on the main thread, so the reload starts there.
        if ("event_refresh_dr_my_fleet_add_car".equals(holder.getCode())
                || "event_refresh_dr_my_fleet_add_driver".equals(holder.getCode())
                || "event_refresh_dr_receive_order_mode_changed".equals(holder.getCode())
                || "event_dr_fleet_leader_agree_or_refuse_driver".equals(holder.getCode())) {
            //刷新页面
            ((FleetListPresenter) presenter).loadFleetList();
        }
    }

    /**
     * 车辆数量更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeCar(SizeProvider carBean) {
        //移除车辆成功
        //刷新页面
        ((FleetListPresenter) presenter).loadFleetList();
    }

    /**
     * 车员信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMember(CountHolder userIdBean) {
        //移除车队成员成功
        //刷新页面
        ((FleetListPresenter) presenter).loadFleetList();
    }

    @Override
    public void showFleetList(DrMyFleetBean fleetBean) {
        // Stored first so the taps that need the fleet work from here on; the views below are
        // filled straight from the bean, counts through format strings, and the vehicle count
        // saved at the end is what the add-car cap check compares.
        this.fleetBean = fleetBean;
        GlideUtils.loadPlainImageDefault(context, fleetBean.getHeadimg_url(), ivHead);
        tvName.setText(fleetBean.getName());
        tvPhone.setText(PhoneFormatter.formatPhone(fleetBean.getPhone()));
        tvRegisterTime.setText(fleetBean.getRegister_team_time());
        tvDriversCount.setText(getResources().getString(R.string.nearby_count_default, fleetBean.getUser_count()));
        tvCarsCount.setText(getResources().getString(R.string.fragment_down_car_count_default, fleetBean.getTotal_vehicle()));
        tvIncomeCarsCount.setText(getResources().getString(R.string.lanrun_car_count, fleetBean.getTransport_vehicle()));
        tvFreeCarsCount.setText(getResources().getString(R.string.lanrun_car_count, fleetBean.getFree_vehicle()));
        tvIncomeFleetTime.setText(fleetBean.getJoin_team_time());//入驻车队时间
        tvReceiveOrderCount.setText(getResources().getString(R.string.dr_fragment_receive_order_count, fleetBean.getOrder_count()));
        //待审核的成员数量
        int inviteCount = fleetBean.getInvite_count();
        // Pending-member badge: above 99 shows "99+" (150 gives "99+"), 1 to 99 shows the number
        // (5 gives "5"), and 0 or less hides the badge.
        if (inviteCount > 99) {
            tvApproveDriversCount.setVisibility(View.VISIBLE);
            tvApproveDriversCount.setText("99+");
        } else if (inviteCount > 0) {
            tvApproveDriversCount.setVisibility(View.VISIBLE);
            tvApproveDriversCount.setText(String.valueOf(inviteCount));
        } else {
            tvApproveDriversCount.setVisibility(View.GONE);
        }

        //------------------------------------------------ 接单方式 --------------------------------------------------------------
        if (fleetBean.getRob_status() == 1) {
            // rob_status 1 selects the robbing label; every other value, 0 included, gets the
            // app-dispatching label.
            tvOrderMode.setText(getResources().getString(R.string.fragment_my_fleet_order_by_robbing));

        } else {
            tvOrderMode.setText(getResources().getString(R.string.fragment_my_fleet_order_by_app_dispatching));

        }

        //车队的车辆数量
        motorcadeVehicleCount = fleetBean.getMotorcade_vehicle_count();


    }

}
