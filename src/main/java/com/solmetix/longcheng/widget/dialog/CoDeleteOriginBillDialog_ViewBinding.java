/*
 * Links a CoDeleteOriginBillDialog to the views of its layout and undoes that link on unbind, in
 * the ButterKnife view-binding style. The constructor looks up each required id in source, casts
 * it to the field's type and stores it on the target. For the six clickable ids it also keeps the
 * view and attaches a debouncing listener that forwards to target.onViewClicked. unbind clears
 * every target field, detaches those six listeners and drops the target, so it can run only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoDeleteOriginBillDialog_ViewBinding implements Unbinder {
    public CoDeleteOriginBillDialog target;

    public View closedImgView;
    public View confirmView;
    public View deleteView;
    public View reduceView;
    public View unitView;
    public View addView;

    /**
     * Utils.findRequiredView throws if an id is absent from source, so construction fails instead
     * of leaving a field null; each description string names the field and method for that error.
     */
    public CoDeleteOriginBillDialog_ViewBinding(final CoDeleteOriginBillDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by
        // the previous click has run, so one quick double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // moreLl has no click handler, so it is only looked up and cast.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        reduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_unit shares the handler with iv_add, so tapping the unit label also increments the
        // count.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        unitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etBillCount = Utils.findRequiredViewAsType(source, R.id.et_bill_count, "field 'etBillCount'", EditText.class);
        target.tvRemainderBills = Utils.findRequiredViewAsType(source, R.id.tv_remainder_bills, "field 'tvRemainderBills'", TextView.class);
        target.tvDeleteHint = Utils.findRequiredViewAsType(source, R.id.tv_delete_hint, "field 'tvDeleteHint'", TextView.class);
    }

    @Override
    public void unbind() {
        CoDeleteOriginBillDialog target = this.target;
        // this.target is nulled right after this check, so a second unbind throws here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;
        target.tvConfirm = null;
        target.moreLl = null;
        target.tvDelete = null;
        target.ivReduce = null;
        target.tvUnit = null;
        target.ivAdd = null;
        target.etBillCount = null;
        target.tvRemainderBills = null;
        target.tvDeleteHint = null;

        // Listeners are removed through the saved views because the target's view fields were
        // already nulled above.
        closedImgView.setOnClickListener(null);
        closedImgView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        reduceView.setOnClickListener(null);
        reduceView = null;
        unitView.setOnClickListener(null);
        unitView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
