/*
 * Binds the title text and divider of a CommonHelpListAdapter.HelpVH to its fields by id, and
 * clears them on a single unbind.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonHelpListAdapter$HelpVH_ViewBinding implements Unbinder {
    public CommonHelpListAdapter.HelpVH target;

    public CommonHelpListAdapter$HelpVH_ViewBinding(CommonHelpListAdapter.HelpVH target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // viewLine is a plain View, so it needs no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        CommonHelpListAdapter.HelpVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Throws on a second unbind, since target was cleared by the first.
        this.target = null;

        target.tvTitle = null;
        target.viewLine = null;
    }
}
