/*
 * Connects the views of a CoSelectRemarkDialog layout to the dialog's fields and sends clicks from
 * five views to the dialog's single onViewClicked handler. The constructor looks up each view in
 * source by id and casts it to the field's type. It stores each clickable view in this object's
 * own fields as well as on the dialog. unbind reverses all of this and may run only once, because
 * it clears target and a second call throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoSelectRemarkDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; it is set to null by unbind, which is how a repeat unbind is
     * detected.
     */
    public CoSelectRemarkDialog target;

    /**
     * These five fields keep the clickable views reachable after unbind has nulled the dialog's
     * fields, so their listeners can still be removed; viewFrmMain has no matching dialog field.
     */
    public View viewClosedImg;
    public View viewTvEdit;
    public View viewTvComplete;
    public View viewTvSubmit;
    public View viewFrmMain;

    public CoSelectRemarkDialog_ViewBinding(CoSelectRemarkDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // Every clickable view forwards the clicked View itself, so onViewClicked must tell the
        // five sources apart by their ids; the debouncing listener suppresses rapid repeated
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single call and are not kept in this
        // object.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        viewTvComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flowHistoryRemark = Utils.findRequiredViewAsType(source, R.id.flow_history_remark, "field 'flowHistoryRemark'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_et_remark is bound only for its click, so it is stored here but never assigned to a
        // dialog field.
        view = Utils.findRequiredView(source, R.id.ll_et_remark, "method 'onViewClicked'");
        viewFrmMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectRemarkDialog target = this.target;
        // Guards against a second unbind, since target has already been cleared after the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the dialog's view references stops it from touching the layout after unbinding.
        target.closedImg = null;
        target.etRemark = null;
        target.tvInputLength = null;
        target.tvEdit = null;
        target.tvComplete = null;
        target.flowHistoryRemark = null;
        target.tvSubmit = null;

        // Each listener is removed before its reference is dropped; after that the view could no
        // longer be reached to detach the handler.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewTvComplete.setOnClickListener(null);
        viewTvComplete = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewFrmMain.setOnClickListener(null);
        viewFrmMain = null;
    }
}
