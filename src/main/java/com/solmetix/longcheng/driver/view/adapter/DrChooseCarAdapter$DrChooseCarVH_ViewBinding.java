/*
 * Fills the eight view fields of DrChooseCarAdapter.DrChooseCarVH from an inflated row and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this object, and its
 * constructor looks up each view by id and casts it to the field's type. unbind gives the views
 * back by nulling the same fields and may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrChooseCarAdapter$DrChooseCarVH_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null here marks the bindings as already cleared.
     */
    public DrChooseCarAdapter.DrChooseCarVH target;

    public DrChooseCarAdapter$DrChooseCarVH_ViewBinding(DrChooseCarAdapter.DrChooseCarVH target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, and the
        // quoted text names the field in that error.
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_type_info, "field 'tvCarTypeInfo'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.ivCarCardType = Utils.findRequiredViewAsType(source, R.id.iv_car_card_type, "field 'ivCarCardType'", ImageView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    }

    @Override
    public void unbind() {
        DrChooseCarAdapter.DrChooseCarVH target = this.target;
        // A second unbind fails here instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarType = null;
        target.tvCarTypeInfo = null;
        target.ivCar = null;
        target.tvChoose = null;
        target.tvCarNum = null;
        target.tvTag = null;
        target.ivCarCardType = null;
        target.tvCarLength = null;
    }
}
