/*
 * Connects a CoSelectGoodsInfoDialog to its inflated layout. The constructor finds each required
 * view in source, casts it to the expected widget class and stores it in the dialog's matching
 * field. Four of these views also get a debouncing click listener that forwards to the dialog's
 * onViewClicked. Those four views are also kept here so that unbind can detach their listeners
 * later. unbind undoes the binding only once: it nulls the dialog's fields, clears the four
 * listeners, and throws on a repeat call.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoSelectGoodsInfoDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public CoSelectGoodsInfoDialog target;

  /**
   * This field and the three View fields below hold the clickable views only so that unbind can
   * remove their listeners after the dialog's own fields are nulled.
   */
  public View closedImgView;

  public View llMoreView;

  public View tvConfirmBtnView;

  public View llCommonUseView;

  public CoSelectGoodsInfoDialog_ViewBinding(CoSelectGoodsInfoDialog target, View source) {
    this.target = target;

    // view is reused for each clickable widget. findRequiredView throws if the id is not in
    // source, and castView throws if the widget is not of the named class. The description string
    // names the field and the method in that error.
    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a previous click, so rapid taps do not call onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call. As with the others, a missing or
    // wrongly typed view makes binding fail at once rather than leaving the field null.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    target.etGoodsInput = Utils.findRequiredViewAsType(source, R.id.et_goods_input, "field 'etGoodsInput'", EditText.class);
    target.commonWeight = Utils.findRequiredViewAsType(source, R.id.common_weight, "field 'commonWeight'", TextView.class);
    target.etGoodsWeightInput = Utils.findRequiredViewAsType(source, R.id.et_goods_weight_input, "field 'etGoodsWeightInput'", EditText.class);
    target.commonVolume = Utils.findRequiredViewAsType(source, R.id.common_volume, "field 'commonVolume'", TextView.class);
    target.etGoodsVolumeInput = Utils.findRequiredViewAsType(source, R.id.et_goods_volume_input, "field 'etGoodsVolumeInput'", EditText.class);
    target.etGoodsTrainNumberInput = Utils.findRequiredViewAsType(source, R.id.et_goods_train_number_input, "field 'etGoodsTrainNumberInput'", EditText.class);
    target.tvCoFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_co_freight_total, "field 'tvCoFreightTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    tvConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoSelectGoods = Utils.findRequiredViewAsType(source, R.id.ll_co_select_goods, "field 'llCoSelectGoods'", LinearLayout.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_use, "field 'llCommonUse' and method 'onViewClicked'");
    target.llCommonUse = Utils.castView(view, R.id.ll_common_use, "field 'llCommonUse'", LinearLayout.class);
    llCommonUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // target is cleared just below, so a repeat call throws here instead of working on a dialog
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these dialog fields gets null, so nothing may touch the views
    // once bindings are cleared.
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

    // Listeners are removed through the views held in this object, because the dialog's own fields
    // are already null at this point.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvConfirmBtnView.setOnClickListener(null);
    tvConfirmBtnView = null;
    llCommonUseView.setOnClickListener(null);
    llCommonUseView = null;
  }
}
