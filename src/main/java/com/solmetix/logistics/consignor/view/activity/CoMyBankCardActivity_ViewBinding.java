/*
 * Binds CoMyBankCardActivity's five annotated views to its fields and routes clicks on the add
 * button and the add-bank layout to its onViewClicked; unbind reverses this. Both clickable views
 * are kept in fields here so their listeners can be removed later. unbind may run once, and a
 * second call throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMyBankCardActivity_ViewBinding implements Unbinder {
    public CoMyBankCardActivity target;

    public View addBtnView;

    public View addBankView;

    /**
     * Each lookup is required, so a layout missing any of the five ids fails here with an
     * exception naming the field, instead of leaving the field null.
     */
    public CoMyBankCardActivity_ViewBinding(final CoMyBankCardActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
        target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
        addBtnView = view;
        // Debounced so that a rapid double tap opens the bind screen only once. Both views share
        // the handler, which treats the two ids alike.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
        target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
        addBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvAddBankTips = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_tips, "field 'tvAddBankTips'", TextView.class);
    }

    @Override
    public void unbind() {
        CoMyBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddBtn = null;
        target.llAddBank = null;
        target.recycleView = null;
        target.ivAdd = null;
        target.tvAddBankTips = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        addBankView.setOnClickListener(null);
        addBankView = null;
    }
}
