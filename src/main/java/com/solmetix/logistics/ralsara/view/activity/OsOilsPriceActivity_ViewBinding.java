/*
 * Binds OsOilsPriceActivity's status-bar placeholder, back and add buttons, recycler view and
 * empty view into its fields. Back and add both route clicks to onViewClicked through debouncing
 * listeners, and unbind undoes all of it.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class OsOilsPriceActivity_ViewBinding implements Unbinder {
    public OsOilsPriceActivity target;

    public View viewIvBackBlack;
    public View viewTvAdd;

    public OsOilsPriceActivity_ViewBinding(final OsOilsPriceActivity target, View source) {
        this.target = target;

        View view;
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        // The same view serves as both a field and a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
        target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
        viewIvBackBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        // The debouncing listener keeps a fast double tap on "add" from opening the add screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        // The empty view is bound as a plain View without a type cast, matching its field type.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        OsOilsPriceActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusBar = null;
        target.ivBackBlack = null;
        target.tvAdd = null;
        target.recyclerView = null;
        target.emptyView = null;

        // The listeners are detached after the fields are cleared, using the views stored here.
        viewIvBackBlack.setOnClickListener(null);
        viewIvBackBlack = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
