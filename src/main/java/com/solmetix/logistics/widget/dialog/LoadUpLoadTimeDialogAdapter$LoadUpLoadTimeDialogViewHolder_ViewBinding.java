/*
 * Looks up the time label and parent layout of one time-list row by id, casts them and stores them
 * on the row's view holder. unbind may run only once and sets both fields back to null. Neither
 * view gets a listener here, because the adapter attaches click handling itself when it binds a
 * row.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class LoadUpLoadTimeDialogAdapter$LoadUpLoadTimeDialogViewHolder_ViewBinding implements Unbinder {
    public LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target;

    public LoadUpLoadTimeDialogAdapter$LoadUpLoadTimeDialogViewHolder_ViewBinding(LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.layoutParent = null;
    }
}
