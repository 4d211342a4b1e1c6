/*
 * Connects DrOilDistributionNewActivity's annotated fields and its click handler to the inflated
 * layout. The constructor looks up each required view by id in source, casts it and stores it on
 * the target. For the four clickable views it installs a debouncing listener that forwards to
 * onViewClicked. unbind must be called once: it nulls the fields and detaches those listeners, and
 * a second call throws.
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

public class DrOilDistributionNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which marks the bindings as cleared.
     */
    private DrOilDistributionNewActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewSearchLayout;

    private View viewCancelSearch;

    private View viewClear;

    private View viewConfirm;

    public DrOilDistributionNewActivity_ViewBinding(final DrOilDistributionNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
        target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
        viewSearchLayout = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, on top of the
        // activity's own rapid-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        viewCancelSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // emptyView and layoutSearch are stored as plain View, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrOilDistributionNewActivity target = this.target;
        // Unbinding twice is rejected instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvSelectNum = null;
        target.tvTotalFee = null;
        target.tvConfirm = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the forwarding callbacks.
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewCancelSearch.setOnClickListener(null);
        viewCancelSearch = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
