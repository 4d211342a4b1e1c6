/*
 * Fills and clears the fourteen view fields of the load-info holder. The constructor is reached
 * through ButterKnife.bind in the holder's constructor. It looks each view up in the row by id and
 * casts it to the field's type. unbind drops the holder and nulls every field, so the row's views
 * are no longer held through it. Lookups and clears follow the field order of the holder.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a second unbind fail.
     */
    public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target;

    public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding(CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target, View source) {
        this.target = target;

        // Required lookup: a missing id, or a view of another class, stops binding with an
        // exception naming the quoted field. Layout and holder must therefore agree on all
        // fourteen ids and types.
        target.loadIcon = Utils.findRequiredViewAsType(source, R.id.load_icon, "field 'loadIcon'", ImageView.class);
        target.loadTitleTv = Utils.findRequiredViewAsType(source, R.id.load_title_tv, "field 'loadTitleTv'", TextView.class);
        target.deleteTitleTv = Utils.findRequiredViewAsType(source, R.id.delete_title_tv, "field 'deleteTitleTv'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, butterknife.R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.itemAddLayout = Utils.findRequiredViewAsType(source, R.id.item_add_layout, "field 'itemAddLayout'", RelativeLayout.class);
        target.loadOwnerTv = Utils.findRequiredViewAsType(source, R.id.load_owner_tv, "field 'loadOwnerTv'", TextView.class);
        target.loadTelTv = Utils.findRequiredViewAsType(source, R.id.load_tel_tv, "field 'loadTelTv'", TextView.class);
        target.ownerLayout = Utils.findRequiredViewAsType(source, R.id.owner_layout, "field 'ownerLayout'", LinearLayout.class);
        target.loadAddressTv = Utils.findRequiredViewAsType(source, R.id.load_address_tv, "field 'loadAddressTv'", TextView.class);
        target.loadDateTv = Utils.findRequiredViewAsType(source, R.id.load_date_tv, "field 'loadDateTv'", TextView.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
        target.addAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
        target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target = this.target;
        // Releasing twice is rejected, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. Keep the two lists matching when a
        // view is added or removed.
        target.loadIcon = null;
        target.loadTitleTv = null;
        target.deleteTitleTv = null;
        target.titleLayout = null;
        target.rightIcon = null;
        target.itemAddLayout = null;
        target.loadOwnerTv = null;
        target.loadTelTv = null;
        target.ownerLayout = null;
        target.loadAddressTv = null;
        target.loadDateTv = null;
        target.dateLayout = null;
        target.addAddressTv = null;
        target.addAddressLayout = null;
    }
}
