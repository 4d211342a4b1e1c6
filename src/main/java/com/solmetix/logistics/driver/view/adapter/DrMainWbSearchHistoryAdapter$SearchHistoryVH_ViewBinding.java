/*
 * Fills the delete icon and name label of a search-history row holder from its inflated item view,
 * and later clears them again. The constructor must run before unbind, and unbind works only once.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMainWbSearchHistoryAdapter$SearchHistoryVH_ViewBinding implements Unbinder {
    public DrMainWbSearchHistoryAdapter.SearchHistoryVH target;

    public DrMainWbSearchHistoryAdapter$SearchHistoryVH_ViewBinding(DrMainWbSearchHistoryAdapter.SearchHistoryVH target, View source) {
        this.target = target;

        target.idDelete = Utils.findRequiredViewAsType(source, R.id.id_delete, "field 'idDelete'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        DrMainWbSearchHistoryAdapter.SearchHistoryVH target = this.target;
        // A second unbind finds the stored holder already nulled and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idDelete = null;
        target.tvName = null;
    }
}
