/*
 * Attaches the five view fields of CommonBankAddressListAdapter.AddressVH to the views of an
 * inflated address row and detaches them in unbind. ButterKnife.bind in the holder's constructor
 * finds this class by its name. Because unbind nulls target before the fields, a second call
 * throws "Bindings already cleared."
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonBankAddressListAdapter$AddressVH_ViewBinding implements Unbinder {
    public CommonBankAddressListAdapter.AddressVH target;

    public CommonBankAddressListAdapter$AddressVH_ViewBinding(CommonBankAddressListAdapter.AddressVH target, View source) {
        this.target = target;

        // Every lookup throws an exception naming the quoted field if the id is absent from the
        // row or the view has another type.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.ivLocationSelect = Utils.findRequiredViewAsType(source, R.id.iv_location_select, "field 'ivLocationSelect'", ImageView.class);
        target.llAddressParent = Utils.findRequiredViewAsType(source, R.id.ll_address_parent, "field 'llAddressParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommonBankAddressListAdapter.AddressVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.adress = null;
        target.llAddress = null;
        target.ivLocationSelect = null;
        target.llAddressParent = null;
    }
}
