/*
 * Looks up the 24 views of a freight statistics row by resource id and stores each one in the
 * matching public field of the holder. unbind clears all of them again. The constructor runs when
 * the holder calls ButterKnife.bind with its item view. unbind may run only once afterwards,
 * because the first call nulls target.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrFreightStatisticsAdapter$StatisticsVH_ViewBinding implements Unbinder {
  /**
   * This is set from construction until unbind. After that it is null, which marks the bindings as
   * cleared.
   */
  public DrFreightStatisticsAdapter.StatisticsVH target;

  public DrFreightStatisticsAdapter$StatisticsVH_ViewBinding(
      DrFreightStatisticsAdapter.StatisticsVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field when the id is absent
    // from the row layout or the view has another class. Every id here must therefore exist, with
    // that type, in the layout the adapter inflates.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWidget = Utils.findRequiredViewAsType(source, R.id.tv_goods_widget, "field 'tvGoodsWidget'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    // The driver views are looked up for every row, including rows that later hide llDriverInfo. A
    // GONE view stays in the layout, so these lookups still succeed.
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
    target.ivLoadTag1 = Utils.findRequiredViewAsType(source, R.id.iv_load_tag1, "field 'ivLoadTag1'", ImageView.class);
    target.tvLoadAdress1 = Utils.findRequiredViewAsType(source, R.id.tv_load_adress1, "field 'tvLoadAdress1'", TextView.class);
    target.ivLoadTime1 = Utils.findRequiredViewAsType(source, R.id.iv_load_time1, "field 'ivLoadTime1'", ImageView.class);
    target.tvLoadTime1 = Utils.findRequiredViewAsType(source, R.id.tv_load_time1, "field 'tvLoadTime1'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
    target.clLoadAddress1 = Utils.findRequiredViewAsType(source, R.id.cl_load_address1, "field 'clLoadAddress1'", ConstraintLayout.class);
    target.ivUploadTag1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_tag1, "field 'ivUploadTag1'", ImageView.class);
    target.tvUploadAdress1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_adress1, "field 'tvUploadAdress1'", TextView.class);
    target.ivUploadTime1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_time1, "field 'ivUploadTime1'", ImageView.class);
    target.tvUploadTime1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_time1, "field 'tvUploadTime1'", TextView.class);
    target.clUploadAddress1 = Utils.findRequiredViewAsType(source, R.id.cl_upload_address1, "field 'clUploadAddress1'", ConstraintLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateComplete = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_complete, "field 'tvEvaluateComplete'", TextView.class);
    target.ivConsignorHead = Utils.findRequiredViewAsType(source, R.id.iv_consignor_head, "field 'ivConsignorHead'", ImageView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tvConsignorType = Utils.findRequiredViewAsType(source, R.id.tv_consignor_type, "field 'tvConsignorType'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrFreightStatisticsAdapter.StatisticsVH target = this.target;
    // The local copy is taken first, so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind throw above rather than run
    // twice.
    this.target = null;

    // After this point every view field reads null. Code that touches the holder after unbind gets
    // a NullPointerException rather than a view from a detached row.
    target.ivArrow = null;
    target.tvGoodsType = null;
    target.tvGoodsWidget = null;
    target.tvFreight = null;
    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.tvLicenseNum = null;
    target.ivLoadTag1 = null;
    target.tvLoadAdress1 = null;
    target.ivLoadTime1 = null;
    target.tvLoadTime1 = null;
    target.tvXuxian = null;
    target.clLoadAddress1 = null;
    target.ivUploadTag1 = null;
    target.tvUploadAdress1 = null;
    target.ivUploadTime1 = null;
    target.tvUploadTime1 = null;
    target.clUploadAddress1 = null;
    target.tvEvaluate = null;
    target.tvEvaluateComplete = null;
    target.ivConsignorHead = null;
    target.tvConsignorName = null;
    target.tvConsignorType = null;
    target.llDriverInfo = null;
  }
}
