/*
 * Looks up the fifteen views of a fleet-vehicle row in the inflated item view and assigns them to
 * the matching holder fields, then nulls them all again in unbind. The lookups run in the
 * constructor, so a missing id or a mismatched view type fails when the holder is created, not
 * when a field is first used. Unbind may be called only once.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding implements Unbinder {
    public DrMyFleetCarsAdapter.DrMyFleetCarsVH target;

    public DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding(DrMyFleetCarsAdapter.DrMyFleetCarsVH target, View source) {
        this.target = target;

        // Each lookup names its field in the description, so a failed lookup reports which holder
        // field could not be bound.
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        target.ivOperation = Utils.findRequiredViewAsType(source, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
        target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
        target.tvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'tvApproveStatus'", TextView.class);
        target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
        target.ivLicenseColor = Utils.findRequiredViewAsType(source, R.id.iv_license_color, "field 'ivLicenseColor'", ImageView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
        target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
        target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.tvLookWb = Utils.findRequiredViewAsType(source, R.id.tv_look_wb, "field 'tvLookWb'", TextView.class);
        // The driver-info group is cast to ConstraintLayout, so the layout must declare that id
        // with this type or the lookup fails.
        target.clDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_driver_info, "field 'clDriverInfo'", ConstraintLayout.class);
        target.tvNoDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_driver_info, "field 'tvNoDriverInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DrMyFleetCarsAdapter.DrMyFleetCarsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored holder before its fields is what makes a repeated unbind hit the
        // exception above.
        this.target = null;

        target.imgCar = null;
        target.ivOperation = null;
        target.tvLicenseNum = null;
        target.tvApproveStatus = null;
        target.tvCarStatus = null;
        target.ivLicenseColor = null;
        target.tvCarLength = null;
        target.tvCarGoods = null;
        target.tvJoinTime = null;
        target.ivDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.tvLookWb = null;
        target.clDriverInfo = null;
        target.tvNoDriverInfo = null;
    }
}
