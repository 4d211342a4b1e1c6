/*
 * Connects CarTypeDialogActivity's view fields to the views with matching ids under source, and
 * routes clicks on the close, cancel, clear and search views to its onViewClicked. The constructor
 * does all lookups and listener wiring in one pass. unbind then nulls every field and listener,
 * and it may run only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CarTypeDialogActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    public CarTypeDialogActivity target;

    /**
     * Clickable views kept here so unbind can detach their listeners after the activity's fields
     * are nulled.
     */
    public View ivCloseView;
    public View tvCancelView;
    public View ivClearView;
    public View tvSearchView;

    public CarTypeDialogActivity_ViewBinding(CarTypeDialogActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required; the description string names the field and method in the error
        // raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Debounced listener that drops rapid repeat taps and forwards the rest to onViewClicked,
        // which tells the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers need only a combined lookup and cast.
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlEtSearch = Utils.findRequiredViewAsType(source, R.id.rl_et_search, "field 'rlEtSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarTypeDialogActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the target counts as unbound even while the fields below are being
        // released.
        this.target = null;

        target.ivClose = null;
        target.tvCancel = null;
        target.ivClear = null;
        target.etSearchKey = null;
        target.flowLayout = null;
        target.recycleView = null;
        target.nestScrollView = null;
        target.refreshLayout = null;
        target.tvSearch = null;
        target.rlEtSearch = null;

        // Listeners are removed so the views no longer hold callbacks into the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
