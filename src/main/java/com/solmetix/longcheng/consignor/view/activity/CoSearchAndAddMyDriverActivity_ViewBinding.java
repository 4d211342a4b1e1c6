/*
 * Connects CoSearchAndAddMyDriverActivity to its layout. The constructor finds the back and delete
 * icons, search box, search container, recycler, error text, empty view and refresh layout by id.
 * The back and delete icons are each wired to onViewClicked through their own
 * DebouncingOnClickListener. unbind nulls every field and removes both listeners, and throws if it
 * is called twice.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 货主搜索增加常用司机
 */
public class CoSearchAndAddMyDriverActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public CoSearchAndAddMyDriverActivity target;

    /**
     * The back icon is kept so its listener can be removed after target.ivCoBack is cleared.
     */
    public View viewCoBack;
    /**
     * The delete icon is kept for the same reason as viewCoBack.
     */
    public View viewDelete;

    public CoSearchAndAddMyDriverActivity_ViewBinding(final CoSearchAndAddMyDriverActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched untyped and then cast, because it fills a field and also receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.iv_co_back, "field 'ivCoBack' and method 'onViewClicked'");
        target.ivCoBack = Utils.castView(view, R.id.iv_co_back, "field 'ivCoBack'", ImageView.class);
        viewCoBack = view;
        // Both clickable views share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // If the search box is missing or has another type, binding fails here and never later.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSearchEdit = Utils.findRequiredViewAsType(source, R.id.ll_search_edit, "field 'llSearchEdit'", RelativeLayout.class);
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // findRequiredView without a type is enough, because emptyView is declared as a plain
        // View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoSearchAndAddMyDriverActivity target = this.target;
        // This throw makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCoBack = null;
        target.etSearch = null;
        target.ivDelete = null;
        target.llSearchEdit = null;
        target.recycleAppointedDriver = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.refreshLayout = null;

        // Removing the listeners drops both anonymous listeners' references to the activity.
        viewCoBack.setOnClickListener(null);
        viewCoBack = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
