/*
 * Connects the nine views of a station row to the holder's fields and releases them in unbind.
 * Lookup is by id within the row view only, so each id must exist in the row layout with the
 * field's view type, or construction throws with the quoted field name. unbind may run once,
 * because the nulled target makes a second call throw.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class MyOilCardListAdapter$MyOilCardListVH_ViewBinding implements Unbinder {
    public MyOilCardListAdapter.MyOilCardListVH target;

    public MyOilCardListAdapter$MyOilCardListVH_ViewBinding(MyOilCardListAdapter.MyOilCardListVH target,
                                                            View source) {
        this.target = target;

        target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_stationLogo, "field 'ivGasStationLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_energy_type, "field 'tvEnergyType'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvListingPrice = Utils.findRequiredViewAsType(source, R.id.tv_listing_price, "field 'tvListingPrice'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // imgRoute gets its own click listener in the adapter, separate from the row's.
        target.imgRoute = Utils.findRequiredViewAsType(source, R.id.img_route, "field 'imgRoute'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyOilCardListAdapter.MyOilCardListVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fields are touched.
        this.target = null;

        // Nulling each field lets the holder drop its references to the row's views.
        target.ivGasStationLogo = null;
        target.tvName = null;
        target.tvEnergyType = null;
        target.llName = null;
        target.tvRealPrice = null;
        target.tvListingPrice = null;
        target.tvDistance = null;
        target.tvAddress = null;
        target.imgRoute = null;
    }
}
