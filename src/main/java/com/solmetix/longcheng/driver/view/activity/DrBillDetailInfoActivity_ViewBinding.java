/*
 * Binds the activity's views by id and wires the close, phone, sign-for and copy views to
 * onViewClicked. The constructor assigns each field on the target and keeps the four clickable
 * views, and unbind undoes this. unbind may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Holds the target and the four clickable views so that unbind can clear both the fields and the
 * listeners.
 */
public class DrBillDetailInfoActivity_ViewBinding implements Unbinder {
  public DrBillDetailInfoActivity target;

  public View ivCloseView;

  public View llBottomPhoneView;

  public View tvBottomReceiveView;

  public View tvCopyView;

  /**
   * Each findRequired call fails with an exception when the id is missing from source or the view
   * has the wrong type, and its description string names the field in that error.
   */
  public DrBillDetailInfoActivity_ViewBinding(final DrBillDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tvBillTitle'", TextView.class);
    // For clickable views the view is first looked up as a plain View, then cast, so the same
    // reference can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one before
    // forwarding it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llTopParent = Utils.findRequiredViewAsType(source, R.id.ll_top_parent, "field 'llTopParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_phone, "field 'llBottomPhone' and method 'onViewClicked'");
    target.llBottomPhone = Utils.castView(view, R.id.ll_bottom_phone, "field 'llBottomPhone'", LinearLayout.class);
    llBottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_receive, "field 'tvBottomReceive' and method 'onViewClicked'");
    target.tvBottomReceive = Utils.castView(view, R.id.tv_bottom_receive, "field 'tvBottomReceive'", TextView.class);
    tvBottomReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReceiveBottom = Utils.findRequiredViewAsType(source, R.id.ll_receive_bottom, "field 'llReceiveBottom'", LinearLayout.class);
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1, "field 'barrier1'", Barrier.class);
    target.textTitlePath = Utils.findRequiredViewAsType(source, R.id.text_title_path, "field 'textTitlePath'", TextView.class);
    target.recycleAdress = Utils.findRequiredViewAsType(source, R.id.recycle_adress, "field 'recycleAdress'", RecyclerView.class);
    target.textTitleCar = Utils.findRequiredViewAsType(source, R.id.text_title_car, "field 'textTitleCar'", TextView.class);
    target.textCar = Utils.findRequiredViewAsType(source, R.id.text_car, "field 'textCar'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvBillWeight = Utils.findRequiredViewAsType(source, R.id.tv_bill_weight, "field 'tvBillWeight'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.textGoods = Utils.findRequiredViewAsType(source, R.id.text_goods, "field 'textGoods'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.recycleViewGoodsArea = Utils.findRequiredViewAsType(source, R.id.recycle_view_goods_area, "field 'recycleViewGoodsArea'", RecyclerView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, R.id.barrier2, "field 'barrier2'", Barrier.class);
    target.textBeizhu = Utils.findRequiredViewAsType(source, R.id.text_beizhu, "field 'textBeizhu'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.textTitlePay = Utils.findRequiredViewAsType(source, R.id.text_title_pay, "field 'textTitlePay'", TextView.class);
    target.tvPayDanjia = Utils.findRequiredViewAsType(source, R.id.tv_pay_danjia, "field 'tvPayDanjia'", TextView.class);
    target.llDanjia = Utils.findRequiredViewAsType(source, R.id.ll_danjia, "field 'llDanjia'", LinearLayout.class);
    target.tvPayReal = Utils.findRequiredViewAsType(source, R.id.tv_pay_real, "field 'tvPayReal'", TextView.class);
    target.tvPayYouka = Utils.findRequiredViewAsType(source, R.id.tv_pay_youka, "field 'tvPayYouka'", TextView.class);
    target.llBillFeeParent = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee_parent, "field 'llBillFeeParent'", ConstraintLayout.class);
    target.textBaoxianNum = Utils.findRequiredViewAsType(source, R.id.text_baoxian_num, "field 'textBaoxianNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.layoutCopy = Utils.findRequiredViewAsType(source, R.id.layout_copy, "field 'layoutCopy'", RelativeLayout.class);
    target.llBillNumberParent = Utils.findRequiredViewAsType(source, R.id.ll_bill_number_parent, "field 'llBillNumberParent'", LinearLayout.class);
  }

  /**
   * Clears every bound field on the activity and removes the four click listeners, so nothing
   * keeps the views or the activity reachable.
   */
  @Override
  public void unbind() {
    DrBillDetailInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillTitle = null;
    target.ivClose = null;
    target.rlTop = null;
    target.llTopParent = null;
    target.llBottomPhone = null;
    target.tvBottomReceive = null;
    target.llReceiveBottom = null;
    target.barrier1 = null;
    target.textTitlePath = null;
    target.recycleAdress = null;
    target.textTitleCar = null;
    target.textCar = null;
    target.tvCarLength = null;
    target.tvBillWeight = null;
    target.llBillCountNum = null;
    target.textGoods = null;
    target.tvGoodsName = null;
    target.recycleViewGoodsArea = null;
    target.barrier2 = null;
    target.textBeizhu = null;
    target.tvBeizhu = null;
    target.textTitlePay = null;
    target.tvPayDanjia = null;
    target.llDanjia = null;
    target.tvPayReal = null;
    target.tvPayYouka = null;
    target.llBillFeeParent = null;
    target.textBaoxianNum = null;
    target.tvCopy = null;
    target.tvBillNum = null;
    target.layoutCopy = null;
    target.llBillNumberParent = null;

    // Listeners are removed before the stored views are dropped; otherwise the views would still
    // hold listeners that point at the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llBottomPhoneView.setOnClickListener(null);
    llBottomPhoneView = null;
    tvBottomReceiveView.setOnClickListener(null);
    tvBottomReceiveView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
