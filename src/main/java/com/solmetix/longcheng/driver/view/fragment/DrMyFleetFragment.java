/*
 * Shows the user's fleet summary: leader profile, member and vehicle counts, join time, order
 * count, pending approvals and order-grabbing mode. It also opens the fleet sub-screens. initView
 * reads the role, the cached user info and the common config, works out the vehicle cap, and shows
 * the leader-only sections only for role "2". loadData asks MotorcadeListPresenter for the fleet;
 * the result arrives in onFleetLoaded and is kept in fleetBean for the click handlers. Event
 * subscriptions reload the fleet after changes made elsewhere, such as an added car or driver, a
 * mode change, an approval, or a removed car or member.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetInvitedMemberActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetMemberActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetWaitJoinListActivity;
import com.solmetix.longcheng.driver.view.activity.DrReceiveOrderModeActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.MyFleetView;
import app.driver.presenter3.MotorcadeListPresenter;
import app.event2.ContentHolder;
import app.event2.CountProvider;
import app.event2.IndexHolder;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util2.ConfigStore;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetFragment extends BaseFragment implements MyFleetView {

  public static final String TAG = DrMyFleetFragment.class.getName();

  @BindView(R.id.iv_head)
  public ImageView ivHead;
  @BindView(R.id.tv_name)
  public TextView tvName; // 队长名字
  @BindView(R.id.tv_phone)
  public TextView tvPhone; // 电话号码
  @BindView(R.id.tv_role)
  public TextView tvRole; // 角色
  @BindView(R.id.tv_register_time)
  public TextView tvRegisterTime; // 注册时间
  @BindView(R.id.text_drivers_count)
  public TextView textDriversCount;
  @BindView(R.id.tv_drivers_count)
  public TextView tvDriversCount;
  @BindView(R.id.tv_drivers_count_look)
  public TextView tvDriversCountLook;
  @BindView(R.id.text_cars_count)
  public TextView textCarsCount; // 车数量和在线车的后面的文字
  @BindView(R.id.tv_cars_count)
  public TextView tvCarsCount;
  @BindView(R.id.tv_income_cars_count)
  public TextView tvIncomeCarsCount; // /在线车辆
  @BindView(R.id.tv_free_cars_count)
  public TextView tvFreeCarsCount;
  @BindView(R.id.text_join_time)
  public TextView textJoinTime;
  @BindView(R.id.tv_income_fleet_time)
  public TextView tvIncomeFleetTime;
  @BindView(R.id.text_receive_order_count)
  public TextView textReceiveOrderCount; // 累计接单的
  @BindView(R.id.tv_receive_order_count)
  public TextView tvReceiveOrderCount;
  @BindView(R.id.tv_receive_order_look)
  public TextView tvReceiveOrderLook;
  @BindView(R.id.ll_fleet_add_drivers)
  public LinearLayout llFleetAddDrivers;
  @BindView(R.id.tv_approve_drivers_count)
  public TextView tvApproveDriversCount;
  @BindView(R.id.ll_fleet_add_cars)
  public LinearLayout llFleetAddCars;

  @BindView(R.id.rl_approve_drivers)
  public LinearLayout rlApproveDrivers;
  @BindView(R.id.img_order_mode_arrow)
  public ImageView imgOrderModeArrow;
  @BindView(R.id.text_order_mode)
  public TextView textOrderMode;
  @BindView(R.id.tv_order_mode)
  public TextView tvOrderMode;
  @BindView(R.id.ll_add_operation)
  public LinearLayout llAddOperation;

  @BindView(R.id.rl_order_mode)
  public RelativeLayout rlOrderMode;

  /**
   * Stays null until the first fleet load, and click cases that need it return without doing
   * anything until then.
   */
  public DrMyFleetBean fleetBean;

  public String role;
  public UserInfoBean userInfo;
  /**
   * -1 means the cap is unknown, either because no config was stored or because parsing failed;
   * the add-car check then never blocks.
   */
  public int maxCarCount = -1; // 最大车辆数
  /**
   * -1 until the first fleet load; since -1 is never at or above a non-negative cap, adding a car
   * is allowed before the fleet data arrives.
   */
  public int motorcadeVehicleCount = -1; // 车队车辆数
  @Override
  public BasePresenter createPresenter() {
    return new MotorcadeListPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dr_my_fleet;
  }

  @Override
  public void loadData() {
    ((MotorcadeListPresenter) presenter).loadMotorcadeList();
  }

  @Override
  public void onFleetLoaded(DrMyFleetBean bean) {
    fleetBean = bean;

    ImageLoader.loadImageDefault(activity, bean.getHeadimg_url(), ivHead);
    tvName.setText(bean.getName());
    tvPhone.setText(PhoneFormatter.formatPhone(bean.getPhone()));

    // 注册车队时间
    tvRegisterTime.setText(bean.getRegister_team_time());

    // 队员人数
    tvDriversCount.setText(getResources().getString(R.string.drivers_count, bean.getUser_count()));
    // 车辆数
    // 总车辆数
    tvCarsCount.setText(getResources().getString(R.string.cars_count, bean.getTotal_vehicle()));
    // 在途车辆数
    tvIncomeCarsCount.setText(getResources().getString(R.string.income_cars_count, bean.getTransport_vehicle()));
    // 空闲车辆数
    tvFreeCarsCount.setText(getResources().getString(R.string.income_cars_count, bean.getFree_vehicle()));

    // 累计加入车队时长
    tvIncomeFleetTime.setText(bean.getJoin_team_time());
    // 接单主数量
    tvReceiveOrderCount.setText(getResources().getString(R.string.receive_order_count_3, bean.getOrder_count()));

    // Badge rule: counts above 99 show the number with a plus (150 becomes "150+"), 1 to 99 show
    // the plain number, and 0 or less hides the badge.
    int count = bean.getInvite_count();
    if (count > 99) {
      tvApproveDriversCount.setVisibility(View.VISIBLE);
      tvApproveDriversCount.setText(count + "+");
    } else if (count > 0) {
      tvApproveDriversCount.setVisibility(View.VISIBLE);
      tvApproveDriversCount.setText(String.valueOf(count));
    } else {
      tvApproveDriversCount.setVisibility(View.GONE);
    }
    // A rob_status of 1 picks the order_mode_2 label and any other value picks order_mode; the
    // same status is passed on when the mode screen is opened.
    if (bean.getRob_status()==1){
      tvOrderMode.setText(getResources().getString(R.string.order_mode_2));
    } else {
      tvOrderMode.setText(getResources().getString(R.string.order_mode));
    }
    // Stored for the add-car click, which compares it against maxCarCount.
    motorcadeVehicleCount = bean.getMotorcade_vehicle_count(); // 当前车队中车辆数
  }

  @Override
  public void initView() {
    role = RoleUtils.getRole();
    // Null when no user info is stored, and the add-car click then shows a toast instead of
    // opening the screen.
    userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);

    CommonConfigBean configBean = ConfigStore.getObject(
            "common_config", CommonConfigBean.class);
    if (configBean != null) {
      // The cap arrives as text; for example "20" becomes 20. A non-numeric value is only logged
      // and leaves maxCarCount at -1.
      String fleetMaxCarNumberStr = configBean.getMotorcade_vehicles_max_num().getValue();
      try {
        maxCarCount = Integer.parseInt(fleetMaxCarNumberStr);
      } catch (NumberFormatException e) {
        LogUtil.log(TAG, "转换失败 fleetMaxCarNumberStr = " + fleetMaxCarNumberStr);
      }
    }

    // Only role "2" (leader) gets the add, approval and order-mode sections and the leader labels;
    // a null, empty or other role gets the member labels with those sections hidden.
    if (!TextUtils.isEmpty(role) && role.equals("2")) { // 2 队长
      // 操作添加
      llAddOperation.setVisibility(View.VISIBLE);
      // 待我审批的司机
      rlApproveDrivers.setVisibility(View.VISIBLE);
      // 抢单类别
      rlOrderMode.setVisibility(View.VISIBLE);
      // 队长身份
      textJoinTime.setText(getResources().getString(R.string.join_time_2));
      textReceiveOrderCount.setText(getResources().getString(R.string.receive_order_count_2));
    } else {
      textJoinTime.setText(getResources().getString(R.string.join_time));
      textReceiveOrderCount.setText(getResources().getString(R.string.receive_order_count));
      llAddOperation.setVisibility(View.GONE);
      rlApproveDrivers.setVisibility(View.GONE);
      rlOrderMode.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.iv_head, R.id.tv_drivers_count_look, R.id.tv_cars_count, R.id.tv_receive_order_look,
      R.id.ll_fleet_add_cars, R.id.ll_fleet_add_drivers, R.id.rl_approve_drivers, R.id.rl_order_mode})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_head:
        // Opening the leader's detail needs the user id from the loaded fleet, so taps before
        // loading are ignored.
        if (fleetBean == null) {
          return ;
        }
        Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
        intent.putExtra("driver_id", fleetBean.getUser_id());
        startActivity(intent);
        break;
      case R.id.tv_drivers_count_look: // 司机
        startActivity(new Intent(activity, DrMyFleetMemberActivity.class));
        break;
      case R.id.tv_cars_count: // 车辆查询
        startActivity(new Intent(activity, DrMyFleetCarsActivity.class));
        break;
      case R.id.tv_receive_order_look: // 累计接单
        if (fleetBean == null){
          return;
        }
        // Opens the order view with the "tag_my_fleet_order" key and the leader's user id as
        // driver_id.
        Intent intent1 = new Intent(activity, DrMyFleetDriverInfoActivity.class);
        intent1.putExtra("from","tag_my_fleet_order");
        intent1.putExtra("driver_id", fleetBean.getUser_id());
        startActivity(intent1);
        break;
      case R.id.ll_fleet_add_cars: // 添加车辆
        if (userInfo == null) {
          showToast(getResources().getString(R.string.dr_my_fleet_view_clicked_toast));
          return;
        }
        // The cap applies only when is_vehicles_limit is 1. With a cap of 20, a fleet of 20 cars
        // gets the limit toast and 19 opens the add screen; with any other limit flag the screen
        // always opens.
        int isCarLimit = userInfo.getIs_vehicles_limit();
        if (1 == isCarLimit) { // 车数量是否有限制
          // 是否达到数量上限
          if (maxCarCount >= 0 && motorcadeVehicleCount >= maxCarCount) {
            showToast(getResources().getString(R.string.dr_my_fleet_view_clicked_toast_2, maxCarCount));
            return;
          }
        }
        startActivity(new Intent(activity, DrMyFleetAddCarActivity.class));
        break;
      case R.id.ll_fleet_add_drivers: // 邀请司机
        startActivity(new Intent(activity, DrMyFleetInvitedMemberActivity.class));
        break;
      case R.id.rl_approve_drivers:
        startActivity(new Intent(activity, DrMyFleetWaitJoinListActivity.class));
        break;
      case R.id.rl_order_mode:
        if (fleetBean == null){
          return;
        }
        Intent intent2 = new Intent(activity, DrReceiveOrderModeActivity.class);
        // Passes the current rob_status so the mode screen starts from the active setting.
        intent2.putExtra("mode", fleetBean.getRob_status());
        startActivity(intent2);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresData(ContentHolder contentHolder) {
    // Only these four event strings trigger a reload; any other ContentHolder content is ignored.
    if ("event_refresh_dr_my_fleet_add_car".equals(contentHolder.getContent())
            || "event_refresh_dr_my_fleet_add_driver".equals(contentHolder.getContent())
            || "event_refresh_dr_receive_order_mode_changed".equals(contentHolder.getContent())
            || "event_dr_fleet_leader_agree_or_refuse_driver".equals(contentHolder.getContent())) {
          ((MotorcadeListPresenter) presenter).loadMotorcadeList();

    }
  }

  /**
   * Every CountProvider event reloads the whole fleet, whatever it carries, and the next
   * subscriber does the same for IndexHolder.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void removeCar(CountProvider countProvider) {
    ((MotorcadeListPresenter) presenter).loadMotorcadeList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void removeMember(IndexHolder indexHolder) {
    ((MotorcadeListPresenter) presenter).loadMotorcadeList();
  }

  /**
   * Reports that this fragment uses EventBus, which the three subscriber methods above depend on
   * to receive events.
   */
  @Override
  public boolean isEventBusEnabled() {
    return true;
  }
}
