/*
 * Binds an AddressVH to the name text, check image and clickable parent layout of one project row,
 * found by id in the row's root view. A missing or wrongly typed view fails at construction with
 * an error naming the field. unbind nulls the three fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoCostInfoShowProjectListAdapter$AddressVH_ViewBinding implements Unbinder {
    public CoCostInfoShowProjectListAdapter.AddressVH target;

    public CoCostInfoShowProjectListAdapter$AddressVH_ViewBinding(CoCostInfoShowProjectListAdapter.AddressVH target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName'", TextView.class);
        target.ivProjectCheck = Utils.findRequiredViewAsType(source, R.id.iv_project_check, "field 'ivProjectCheck'", ImageView.class);
        target.rlProjectParent = Utils.findRequiredViewAsType(source, R.id.rl_project_parent, "field 'rlProjectParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CoCostInfoShowProjectListAdapter.AddressVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeat unbind hit the null check above.
        this.target = null;

        target.tvName = null;
        target.ivProjectCheck = null;
        target.rlProjectParent = null;
    }
}
