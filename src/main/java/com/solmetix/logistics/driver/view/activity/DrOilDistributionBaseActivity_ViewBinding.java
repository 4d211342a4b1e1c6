/*
 * Connects the activity's fields to views found by id in a source view, and routes three clickable
 * views to its onViewClicked through debounced listeners. The constructor looks up each required
 * view, casts it to the field's type and stores it on the target. It keeps the three clickable
 * views in private fields so unbind can detach their listeners later. unbind clears every target
 * field and listener; because it nulls target first, a second call throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrOilDistributionBaseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    protected DrOilDistributionBaseActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners.
     */
    private View viewSearchLayout;
    private View viewCancelSearch;
    private View viewClear;

    public DrOilDistributionBaseActivity_ViewBinding(DrOilDistributionBaseActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
        target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
        viewSearchLayout = view;
        // The debouncing listener drops clicks that arrive before it re-enables on the next
        // main-thread pass, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        viewCancelSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound without listeners, each checked against its expected type.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // emptyView and layoutSearch are plain View fields, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    }

    @Override
    public void unbind() {
        DrOilDistributionBaseActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the released views be collected even if the activity lives on.
        target.tvSearchLayout = null;
        target.tvCancelSearch = null;
        target.ivClear = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.layoutSearch = null;

        // Listeners are removed so the views no longer hold a reference that reaches the activity.
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
