/*
 * Connects a CoSelectGoodsInfoDialog to its layout. The constructor finds each required view in
 * the source by id, casts it, and assigns it to the dialog's matching field. The four views that
 * accept clicks get a debouncing listener that forwards to onViewClicked, and are kept in the
 * viewN fields. unbind clears every assigned field and removes those four listeners.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoSelectGoodsInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public CoSelectGoodsInfoDialog target;

  /**
   * The close-image view, kept only so unbind can remove its click listener.
   */
  public View view2;

  /**
   * The more-entry view, kept so unbind can remove its click listener.
   */
  public View view3;

  /**
   * The common-use view, kept so unbind can remove its click listener.
   */
  public View view5;

  /**
   * The confirm-button view, kept so unbind can remove its click listener.
   */
  public View view4;

  /**
   * Every lookup uses a required-view helper with a description of the field. The description
   * names the field, and for clickable views also the method, in the message produced when a view
   * is missing or has the wrong type.
   */
  public CoSelectGoodsInfoDialog_ViewBinding(CoSelectGoodsInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    view2 = view;
    // All four clickable views share onViewClicked, which picks its action by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.goodsFourFooterView, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    target.etGoodsInput = Utils.findRequiredViewAsType(source, R.id.et_goods_input, "field 'etGoodsInput'", EditText.class);
    target.commonWeight = Utils.findRequiredViewAsType(source, R.id.common_weight, "field 'commonWeight'", TextView.class);
    target.etGoodsWeightInput = Utils.findRequiredViewAsType(source, R.id.et_goods_weight_input, "field 'etGoodsWeightInput'", EditText.class);
    target.commonVolume = Utils.findRequiredViewAsType(source, R.id.common_volume, "field 'commonVolume'", TextView.class);
    target.etGoodsVolumeInput = Utils.findRequiredViewAsType(source, R.id.et_goods_volume_input, "field 'etGoodsVolumeInput'", EditText.class);
    target.etGoodsTrainNumberInput = Utils.findRequiredViewAsType(source, R.id.et_goods_train_number_input, "field 'etGoodsTrainNumberInput'", EditText.class);
    target.tvCoFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_total, "field 'tvCoFreightTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCoSelectGoods = Utils.findRequiredViewAsType(source, R.id.ll_co_select_goods, "field 'llCoSelectGoods'", LinearLayout.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreLl'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_use, "field 'llCommonUse' and method 'onViewClicked'");
    target.llCommonUse = Utils.castView(view, R.id.ll_common_use, "field 'llCommonUse'", LinearLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", RelativeLayout.class);
    target.commonItemNumber = Utils.findRequiredViewAsType(source, R.id.common_item_number, "field 'commonItemNumber'", TextView.class);
    target.etItemNumberInput = Utils.findRequiredViewAsType(source, R.id.et_item_number_input, "field 'etItemNumberInput'", EditText.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoSelectGoodsInfoDialog target = this.target;
    // A second call throws IllegalStateException, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.llMore = null;
    target.tagFlowLayout = null;
    target.etGoodsInput = null;
    target.commonWeight = null;
    target.etGoodsWeightInput = null;
    target.commonVolume = null;
    target.etGoodsVolumeInput = null;
    target.etGoodsTrainNumberInput = null;
    target.tvCoFreightTotal = null;
    target.tvConfirmBtn = null;
    target.llCoSelectGoods = null;
    target.moreLl = null;
    target.tvGoodsName = null;
    target.llCommonUse = null;
    target.llRootLayout = null;
    target.commonItemNumber = null;
    target.etItemNumberInput = null;
    target.llBottomBtn = null;

    // Removing the listeners stops the views from keeping references back to the dialog after
    // unbinding.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
