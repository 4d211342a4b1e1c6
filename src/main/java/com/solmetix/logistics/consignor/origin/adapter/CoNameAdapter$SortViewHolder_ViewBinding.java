/*
 * Fills the three view fields of a CoNameAdapter$SortViewHolder from its item view and later
 * clears them. The constructor looks up each view by id, and unbind may run only once after that.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoNameAdapter$SortViewHolder_ViewBinding implements Unbinder {
    public CoNameAdapter$SortViewHolder target;

    @UiThread
    public CoNameAdapter$SortViewHolder_ViewBinding(CoNameAdapter$SortViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field through the
        // description string, if the id is missing or the view has another type.
        target.ivSortTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CoNameAdapter$SortViewHolder target = this.target;
        // A second unbind throws here because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSortTime = null;
        target.tvContent = null;
        target.llSort = null;
    }
}
