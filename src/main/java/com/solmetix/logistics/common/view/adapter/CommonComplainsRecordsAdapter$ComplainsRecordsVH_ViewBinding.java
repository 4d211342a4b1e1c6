/*
 * Attaches the six row views of a ComplainsRecordsVH holder to its fields by id when
 * ButterKnife.bind runs in the holder's constructor, and sets those fields back to null on a
 * single unbind.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonComplainsRecordsAdapter$ComplainsRecordsVH_ViewBinding implements Unbinder {
    public CommonComplainsRecordsAdapter.ComplainsRecordsVH target;

    public CommonComplainsRecordsAdapter$ComplainsRecordsVH_ViewBinding(CommonComplainsRecordsAdapter.ComplainsRecordsVH target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.tvCommonComplainsTime = Utils.findRequiredViewAsType(source, R.id.tv_common_complains_time, "field 'tvCommonComplainsTime'", TextView.class);
        target.tvCommonComplainsUser = Utils.findRequiredViewAsType(source, R
                .id.tv_common_complains_user, "field 'tvCommonComplainsUser'", TextView.class);
        target.tvCommonComplainsType = Utils.findRequiredViewAsType(source, R.id.tv_common_complains_type, "field 'tvCommonComplainsType'", TextView.class);
        target.tvCommonComplainsContent = Utils.findRequiredViewAsType(source, R.id.tv_common_complains_content, "field 'tvCommonComplainsContent'", TextView.class);
        // The image list is bound as a RecyclerView, so the layout's view with this id must be
        // one.
        target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
        target.tvCommonHandleResult = Utils.findRequiredViewAsType(source, R.id.tv_common_handle_result, "field 'tvCommonHandleResult'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonComplainsRecordsAdapter.ComplainsRecordsVH target = this.target;
        // Guards against a second unbind, since the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.tvCommonComplainsTime = null;
        target.tvCommonComplainsUser = null;
        target.tvCommonComplainsType = null;
        target.tvCommonComplainsContent = null;
        target.recycleViewImg = null;
        target.tvCommonHandleResult = null;
    }
}
