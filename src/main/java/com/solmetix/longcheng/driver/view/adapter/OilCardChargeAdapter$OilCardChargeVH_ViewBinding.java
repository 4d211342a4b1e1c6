/*
 * Wires the charge-record holder's type icon and its money, type name, balance and date texts to
 * the views in a record row, and clears them in unbind. Each lookup throws with the quoted field
 * name if the row layout lacks that id or holds another view type. unbind first checks and nulls
 * target, so calling it twice throws IllegalStateException.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class OilCardChargeAdapter$OilCardChargeVH_ViewBinding implements Unbinder {
    public OilCardChargeAdapter.OilCardChargeVH target;

    public OilCardChargeAdapter$OilCardChargeVH_ViewBinding(OilCardChargeAdapter.OilCardChargeVH target,
                                                            View source) {
        this.target = target;

        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvChargeDate = Utils.findRequiredViewAsType(source, R.id.tv_charge_date, "field 'tvChargeDate'", TextView.class);
    }

    @Override
    public void unbind() {
        OilCardChargeAdapter.OilCardChargeVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the holder no longer references the row's views.
        target.ivType = null;
        target.tvMoney = null;
        target.tvTypeName = null;
        target.tvBalance = null;
        target.tvChargeDate = null;
    }
}
