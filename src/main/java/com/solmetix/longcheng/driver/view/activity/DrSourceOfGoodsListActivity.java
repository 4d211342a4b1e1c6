/*
 * Hosts a DrNormalOrderListFragment for goods-source results under a custom title and back bar.
 * The load city, unload city and address detail name are kept from the launching intent and
 * exposed through public getters. initView4 stores those values before it adds the fragment to
 * fl_container.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.driver.view.fragment.DrNormalOrderListFragment;

import app.driver.contract2.ImageListView;
import app.driver.presenter3.CarFilterPresenter;
import app.mvp.BasePresenter;
import app.util2.StatusBarUtil;

import java.util.List;

public class DrSourceOfGoodsListActivity
  extends BaseActivity
  implements ImageListView {
  @BindView(R.id.fl_container) public FrameLayout flContainer;
  @BindView(R.id.tv_my_title) public TextView tvMyTitle;
  @BindView(R.id.iv_my_back) public ImageView ivMyBack;

  public DrNormalOrderListFragment waybillFragment;
  public String loadCity;
  public String upLoadCity;
  /**
   * Holds the "address_detail_name" extra; like the two city fields, it stays null when the extra
   * is absent.
   */
  public String addressDetailName;

  public String getAddressDetailName() {
    return addressDetailName;
  }

  public String getLoadCity() {
    return loadCity;
  }

  public String getUpLoadCity() {
    return upLoadCity;
  }

  @Override public BasePresenter createPresenter() {
    return new CarFilterPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_dr_source_of_goods_list_longcheng;
  }

  @Override public void onRetry() {
    super.onRetry();
  }

  @Override public void initView4() {
    // The built-in title bar is hidden and the layout's own title and back icon are used instead;
    // the back icon only finishes the activity.
    hideTitleBar();
    StatusBarUtil.initStatusBar(currentActivity, "#00000000", true, false);
    tvMyTitle.setText(currentActivity.getString(R.string.pick_up_source));
    ivMyBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    ContextCompat.getColor(this, R.color.theme_pick_up_status_bar);
    ContextCompat.getColor(this, R.color.theme_text);

    Intent intent = getIntent();
    intent.getStringExtra("current_lon");
    intent.getStringExtra("current_lat");
    loadCity = intent.getStringExtra("load_city");
    upLoadCity = intent.getStringExtra("up_load_city");
    intent.getStringExtra("consignor_name");
    addressDetailName = intent.getStringExtra("address_detail_name");

    // The fragment is created with the tag string "tag_waybills_search" and placed into
    // fl_container in a single transaction.
    waybillFragment = DrNormalOrderListFragment.newInstance("tag_waybills_search");

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.fl_container, waybillFragment);
    // Capping the maximum lifecycle at RESUMED lets the fragment reach the resumed state like a
    // normal child fragment.
    transaction.setMaxLifecycle(waybillFragment, Lifecycle.State.RESUMED);
    // commitAllowingStateLoss avoids the exception a plain commit throws once the activity's state
    // is saved, at the cost that this add may not be restored.
    transaction.commitAllowingStateLoss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void showImages(List<String> gravityImages) {

  }

  @Override public void showImageLists(List<String> gravityImages, List<String> invoiceImages) {

  }
}
