/*
 * Wires each view field of CoAddMyDriverAdapter.MyDriverVH to its view inside a row and clears
 * those fields again. The constructor looks up twelve ids under the given source view and stores
 * each result in the holder. unbind reverses that, and it can run only once per binding because it
 * drops target before clearing the fields.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoAddMyDriverAdapter$MyDriverVH_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It becomes null once unbind has run, which is how
   * a second unbind is detected.
   */
  public CoAddMyDriverAdapter.MyDriverVH target;

  @UiThread
  public CoAddMyDriverAdapter$MyDriverVH_ViewBinding(CoAddMyDriverAdapter.MyDriverVH target,
      View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class.
    // ButterKnife throws if the view is absent or of another type, and the quoted field text names
    // the field in that error.
    target.ivDriverSelect = Utils.findRequiredViewAsType(source, R.id.iv_driver_select, "field 'ivDriverSelect'", ImageView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.ivDriverPhone = Utils.findRequiredViewAsType(source, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    // The name field is read from tv_driver_name_2, so the row layout must carry that exact id.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_2, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
    target.llCoDriverInfoParent = Utils.findRequiredViewAsType(source, R.id.ll_co_driver_info_parent, "field 'llCoDriverInfoParent'", LinearLayout.class);
    target.tvAddBtn = Utils.findRequiredViewAsType(source, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoAddMyDriverAdapter.MyDriverVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields lets the holder stop referencing the views of the row.
    target.ivDriverSelect = null;
    target.ivDriverHead = null;
    target.ivDriverPhone = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvDriverOrderStatus = null;
    target.tvHistoryCount = null;
    target.tvCarCardType = null;
    target.llHistory = null;
    target.clCoDriverInfo = null;
    target.llCoDriverInfoParent = null;
    target.tvAddBtn = null;
  }
}
