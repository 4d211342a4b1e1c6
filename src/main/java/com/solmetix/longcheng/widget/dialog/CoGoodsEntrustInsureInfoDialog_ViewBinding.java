/*
 * Connects the insurance dialog's annotated fields to views looked up by id in the inflated
 * layout. It sends clicks on the close icon, the fee tip icon, the agreement icon and the submit
 * button to the dialog's onViewClicked. unbind clears these fields and listeners, and it may run
 * only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoGoodsEntrustInsureInfoDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what marks the bindings as cleared.
   */
  private CoGoodsEntrustInsureInfoDialog target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewClosedImg;
  private View viewInsureSubtotalFeeTips;
  private View viewInsureAgree;
  private View viewImmediatelyInsureBtn;

  public CoGoodsEntrustInsureInfoDialog_ViewBinding(final CoGoodsEntrustInsureInfoDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the layout lacks the id; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // DebouncingOnClickListener swallows a repeated click that arrives right after one it just
    // handled, before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one call, so a view of the wrong type
    // fails here.
    target.tvInsurePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_title, "field 'tvInsurePriceTitle'", TextView.class);
    target.etInsurePriceUnitFee = Utils.findRequiredViewAsType(source, R.id.et_insure_price_unit_fee, "field 'etInsurePriceUnitFee'", EditText.class);
    target.tvInsurePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_unit, "field 'tvInsurePriceUnit'", TextView.class);
    target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
    target.tvInsureCountValue = Utils.findRequiredViewAsType(source, R.id.tv_insure_count_value, "field 'tvInsureCountValue'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvCoInsureSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_insure_subtotal_fee, "field 'tvCoInsureSubtotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_insure_subtotal_fee_tips, "field 'ivInsureSubtotalFeeTips' and method 'onViewClicked'");
    target.ivInsureSubtotalFeeTips = Utils.castView(view, R.id.iv_insure_subtotal_fee_tips, "field 'ivInsureSubtotalFeeTips'", ImageView.class);
    viewInsureSubtotalFeeTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insure_agree, "field 'ivInsureAgree' and method 'onViewClicked'");
    target.ivInsureAgree = Utils.castView(view, R.id.iv_insure_agree, "field 'ivInsureAgree'", ImageView.class);
    viewInsureAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInsureAgreeContent = Utils.findRequiredViewAsType(source, R.id.tv_insure_agree_content, "field 'tvInsureAgreeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn' and method 'onViewClicked'");
    target.tvImmediatelyInsureBtn = Utils.castView(view, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn'", TextView.class);
    viewImmediatelyInsureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCoSelectGoods = Utils.findRequiredViewAsType(source, R.id.ll_co_select_goods, "field 'llCoSelectGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoGoodsEntrustInsureInfoDialog target = this.target;
    // A second call throws, which is why the dialog nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbinding; any later view
    // access in the dialog will then fail.
    target.closedImg = null;
    target.tvInsurePriceTitle = null;
    target.etInsurePriceUnitFee = null;
    target.tvInsurePriceUnit = null;
    target.tvCountTitle = null;
    target.tvInsureCountValue = null;
    target.tvWeightUnit = null;
    target.tvCoInsureSubtotalFee = null;
    target.ivInsureSubtotalFeeTips = null;
    target.ivInsureAgree = null;
    target.tvInsureAgreeContent = null;
    target.tvImmediatelyInsureBtn = null;
    target.llCoSelectGoods = null;

    // The listeners are removed so the views no longer reference this binding or the dialog.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewInsureSubtotalFeeTips.setOnClickListener(null);
    viewInsureSubtotalFeeTips = null;
    viewInsureAgree.setOnClickListener(null);
    viewInsureAgree = null;
    viewImmediatelyInsureBtn.setOnClickListener(null);
    viewImmediatelyInsureBtn = null;
  }
}
