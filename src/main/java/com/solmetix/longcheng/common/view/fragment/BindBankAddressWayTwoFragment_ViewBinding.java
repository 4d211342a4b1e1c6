/*
 * Binds the views in the bank-address search layout to the fragment's fields and sends clicks on
 * the area text and the search button to onViewClicked. unbind reverses this: it empties the
 * fields and detaches both click listeners. unbind may be called only once.
 */
package com.solmetix.longcheng.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BindBankAddressWayTwoFragment_ViewBinding implements Unbinder {
    public BindBankAddressWayTwoFragment target;

    /**
     * Kept only so that unbind can remove the click listeners it set.
     */
    public View selectAreaView;
    public View searchView;

    public BindBankAddressWayTwoFragment_ViewBinding(final BindBankAddressWayTwoFragment target, View source) {
        this.target = target;

        View view;
        // Looks up a view that must exist. The description string names the field and method in
        // the error raised if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
        target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
        selectAreaView = view;
        // Both clickable views share onViewClicked, which tells them apart by view id. The
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInputBankName = Utils.findRequiredViewAsType(source, R.id.et_input_bank_name, "field 'etInputBankName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddressTips1 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips1, "field 'tvAddressTips1'", TextView.class);
        target.tvAddressTips2 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips2, "field 'tvAddressTips2'", TextView.class);
        target.tvAddressTips3 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips3, "field 'tvAddressTips3'", TextView.class);
        target.llWayTips = Utils.findRequiredViewAsType(source, R.id.ll_way_tips, "field 'llWayTips'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips4, "field 'tvAddressTips4'", TextView.class);
    }

    @Override
    public void unbind() {
        BindBankAddressWayTwoFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of writing to the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment keeps no references to the destroyed views.
        target.tvSelectArea = null;
        target.etInputBankName = null;
        target.btnSearch = null;
        target.tvAddressTips1 = null;
        target.tvAddressTips2 = null;
        target.tvAddressTips3 = null;
        target.llWayTips = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.tvAddressTips4 = null;

        // Detaches the listeners so the views no longer call back into the fragment.
        selectAreaView.setOnClickListener(null);
        selectAreaView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
