/*
 * Binds the search screen's eight views to CoSearchAndAddMyDriverActivity's fields and sends
 * clicks on the back and delete icons to the same onViewClicked, which tells them apart by view
 * id. Each clickable view is also held in its own field, backButtonView or deleteButtonView, so
 * unbind can detach its listener after the activity fields are nulled. The constructor fails on
 * any missing or wrongly typed view, and a second unbind throws.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSearchAndAddMyDriverActivity_ViewBinding implements Unbinder {
    public CoSearchAndAddMyDriverActivity target;

    public View backButtonView;
    public View deleteButtonView;

    public CoSearchAndAddMyDriverActivity_ViewBinding(final CoSearchAndAddMyDriverActivity target, View source) {
        this.target = target;

        View view;
        // Fetched once as a View so the same reference becomes the ImageView field, the listener
        // host and backButtonView.
        view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'");
        target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
        backButtonView = view;
        // Both listeners forward to the same method; the passed view's id decides whether to
        // finish or to clear the search text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Same pattern as the back icon: one lookup supplies the field, the listener host and
        // deleteButtonView.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // Bound as a plain View with no cast; initDriverList hands it to the list as its empty
        // view.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoSearchAndAddMyDriverActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the check above and throw.
        this.target = null;

        target.ivCoBack = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.llSearchEdit = null;
        target.recycleAppointedDriver = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.refreshLayout = null;

        // Both listeners are removed so neither view keeps a reference to the activity through its
        // anonymous listener.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
    }
}
