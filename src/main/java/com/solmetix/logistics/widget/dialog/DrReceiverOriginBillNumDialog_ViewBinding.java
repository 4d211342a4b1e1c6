/*
 * Connects a DrReceiverOriginBillNumDialog to its layout. Each required view is looked up in the
 * source view by id, cast to its field type and stored on the dialog. The six clickable views also
 * get a listener that forwards to the dialog's onViewClicked. A missing view or wrong type fails
 * while the constructor runs. unbind may be called only once; it clears all nine dialog fields and
 * removes the six listeners it attached.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiverOriginBillNumDialog_ViewBinding implements Unbinder {
    public DrReceiverOriginBillNumDialog target;
    /**
     * These six holders keep each clickable view so unbind can remove its listener after the
     * dialog's own fields are cleared. In order, they hold the close image, confirm, delete,
     * reduce, unit and add views.
     */
    public View buttons;
    public View buttons1;
    public View buttons2;
    public View buttons3;
    public View buttons4;
    public View buttons5;

    public DrReceiverOriginBillNumDialog_ViewBinding(final DrReceiverOriginBillNumDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        buttons = view;
        // All six listeners call the same onViewClicked, which branches on the view id. The
        // debouncing listener drops a click that arrives before an earlier bound click has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        buttons1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No click handler is bound for this view, so it needs no holder.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        buttons2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        buttons3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        buttons4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        buttons5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The count field and remainder label are bound last, yet the dialog writes to both from
        // its constructor, so binding has to finish before those steps run.
        target.etBillCount = Utils.findRequiredViewAsType(source, R.id.et_bill_count, "field 'etBillCount'", EditText.class);
        target.tvRemainderBills = Utils.findRequiredViewAsType(source, R.id.tv_remainder_bills, "field 'tvRemainderBills'", TextView.class);
    }

    @Override
    public void unbind() {
        DrReceiverOriginBillNumDialog target = this.target;
        // A second call throws because the first call set target to null.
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

        // Listeners are detached through the held views, not the dialog's fields, which are
        // already null at this point.
        buttons.setOnClickListener(null);
        buttons = null;
        buttons1.setOnClickListener(null);
        buttons1 = null;
        buttons2.setOnClickListener(null);
        buttons2 = null;
        buttons3.setOnClickListener(null);
        buttons3 = null;
        buttons4.setOnClickListener(null);
        buttons4 = null;
        buttons5.setOnClickListener(null);
        buttons5 = null;
    }
}
