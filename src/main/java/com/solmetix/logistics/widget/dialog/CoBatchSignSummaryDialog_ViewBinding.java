/*
 * Wires CoBatchSignSummaryDialog to its layout. The constructor finds each required view in the
 * source view, casts it and stores it in the dialog's public fields. It then attaches debouncing
 * click listeners to the close icon and the two pricing rows, and each listener calls the dialog's
 * onViewClicked. The three clickable views are also kept here so unbind can remove their listeners
 * and clear every field it set.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoBatchSignSummaryDialog_ViewBinding implements Unbinder {
   /**
    * Cleared by unbind; a null target is how a second unbind is detected.
    */
   public CoBatchSignSummaryDialog target;
   public View closedImgView;
   public View llPricingCarView;
   public View llPricingWVView;

   /**
    * Utils.findRequiredView and findRequiredViewAsType throw if the id is missing from source or
    * the view has the wrong type. The quoted text names the field and method for that error
    * message.
    */
   public CoBatchSignSummaryDialog_ViewBinding(CoBatchSignSummaryDialog target, View source) {
      this.target = target;

      View view = Utils.findRequiredView(source, com.solmetix.logistics.R.id.close_img, "field 'closedImg' and method 'onViewClicked'");
      target.closedImg = Utils.castView(view, com.solmetix.logistics.R.id.close_img, "field 'closedImg'", ImageView.class);

      closedImgView = view;

      // DebouncingOnClickListener drops a click that follows too quickly after one already
      // handled; onViewClicked tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);

      target.tvPricingCarBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_car_bills_value, "field 'tvPricingCarBillsValue'", TextView.class);

      target.tvPricingWVFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_wv_fee_value, "field 'tvPricingWVFeeValue'", TextView.class);

      target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);

      View view1 = Utils.findRequiredView(source, R.id.ll_pricing_car, "field 'llPricingCar' and method 'onViewClicked'");
      target.llPricingCar = Utils.castView(view1, R.id.ll_pricing_car, "field 'llPricingCar'", RelativeLayout.class);

      llPricingCarView = view1;

      view1.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvPricingWVBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_wv_bills_value, "field 'tvPricingWVBillsValue'", TextView.class);

      target.tvPricingCarFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_car_fee_value, "field 'tvPricingCarFeeValue'", TextView.class);

      target.ivStatusWV = Utils.findRequiredViewAsType(source, R.id.iv_status_w_v, "field 'ivStatusWV'", ImageView.class);

      View view2 = Utils.findRequiredView(source, R.id.ll_pricing_w_v, "field 'llPricingWV' and method 'onViewClicked'");
      target.llPricingWV = Utils.castView(view2, R.id.ll_pricing_w_v, "field 'llPricingWV'", RelativeLayout.class);

      llPricingWVView = view2;

      view2.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
   }

   /**
    * Nulling target first makes any later unbind throw the IllegalStateException above instead of
    * clearing twice. Removing the click listeners stops the views from calling into the dialog
    * after release.
    */
   @Override
   public void unbind() {
      CoBatchSignSummaryDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.closedImg = null;
      target.moreLl = null;
      target.tvPricingCarBillsValue = null;
      target.tvPricingWVFeeValue = null;
      target.ivStatus = null;
      target.llPricingCar = null;
      target.tvPricingWVBillsValue = null;
      target.tvPricingCarFeeValue = null;
      target.ivStatusWV = null;
      target.llPricingWV = null;

      this.closedImgView.setOnClickListener(null);
      this.closedImgView = null;
      this.llPricingCarView.setOnClickListener(null);
      this.llPricingCarView = null;
      this.llPricingWVView.setOnClickListener(null);
      this.llPricingWVView = null;
   }
}
