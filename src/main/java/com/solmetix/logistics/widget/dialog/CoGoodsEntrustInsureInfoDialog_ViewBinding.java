/*
 * Connects each annotated field of CoGoodsEntrustInsureInfoDialog to its view inside the given
 * root view. Missing views or views of the wrong type are reported with the field name in the
 * error message. Four of the views also get debounced click listeners that all forward to the
 * dialog's single onViewClicked handler. unbind is the reverse: it clears the fields and
 * listeners, and it may be called only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoGoodsEntrustInsureInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a second unbind call is detected.
   */
  public CoGoodsEntrustInsureInfoDialog target;

  /**
   * Held so that unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  public View view2131296625;

  public View view2131297164;

  public View view2131297159;

  public View view2131299406;

  public CoGoodsEntrustInsureInfoDialog_ViewBinding(CoGoodsEntrustInsureInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, stored in the field, kept
    // for later cleanup and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_closed, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.img_closed, "field 'closedImg'", ImageView.class);
    view2131296625 = view;
    // The debouncing listener drops taps that arrive too soon after the previous one before
    // forwarding the click to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need just a lookup that checks the type, with no listener attached.
    target.tvInsurePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_title, "field 'tvInsurePriceTitle'", TextView.class);
    target.etInsurePriceUnitFee = Utils.findRequiredViewAsType(source, R.id.et_insure_price_unit_fee, "field 'etInsurePriceUnitFee'", EditText.class);
    target.tvInsurePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_insure_price_unit, "field 'tvInsurePriceUnit'", TextView.class);
    target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
    target.tvInsureCountValue = Utils.findRequiredViewAsType(source, R.id.tv_insure_count_value, "field 'tvInsureCountValue'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvCoInsureSubtotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_insure_subtotal_fee, "field 'tvCoInsureSubtotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_insure_subtotal_fee_tips, "field 'ivInsureSubtotalFeeTips' and method 'onViewClicked'");
    target.ivInsureSubtotalFeeTips = Utils.castView(view, R.id.iv_insure_subtotal_fee_tips, "field 'ivInsureSubtotalFeeTips'", ImageView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insure_agree, "field 'ivInsureAgree' and method 'onViewClicked'");
    target.ivInsureAgree = Utils.castView(view, R.id.iv_insure_agree, "field 'ivInsureAgree'", ImageView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsureAgreeContent = Utils.findRequiredViewAsType(source, R.id.tv_insure_agree_content, "field 'tvInsureAgreeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn' and method 'onViewClicked'");
    target.tvImmediatelyInsureBtn = Utils.castView(view, R.id.tv_immediately_insure_btn, "field 'tvImmediatelyInsureBtn'", TextView.class);
    view2131299406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCoSelectGoods = Utils.findRequiredViewAsType(source, R.id.ll_co_select_goods, "field 'llCoSelectGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoGoodsEntrustInsureInfoDialog target = this.target;
    // Throws on a repeat call; the dialog's dismiss avoids this by setting its unbinder to null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their references to the dialog, so the views no longer route
    // clicks back to it.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131299406.setOnClickListener(null);
    view2131299406 = null;
  }
}
