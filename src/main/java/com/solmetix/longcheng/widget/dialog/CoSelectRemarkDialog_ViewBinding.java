/*
 * Connects CoSelectRemarkDialog to its layout. The constructor finds each required view by id and
 * stores it, cast, in the dialog's public fields. It also gives the five clickable views a
 * debouncing listener that forwards to onViewClicked. References to those clickable views are kept
 * here so unbind can remove the listeners after nulling the dialog's fields, and unbind may run
 * only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoSelectRemarkDialog_ViewBinding implements Unbinder {
    public CoSelectRemarkDialog target;
    public View viewClosedImg;
    public View viewTvEdit;
    public View viewTvComplete;
    public View viewTvSubmit;
    public View viewRemarkArea;

    /**
     * findRequiredView throws when an id is missing, with the description string in its message,
     * so a layout lacking any of these ids fails here rather than at first use.
     */
    public CoSelectRemarkDialog_ViewBinding(CoSelectRemarkDialog target, View source) {
        this.target = target;

        View view;
        // closedImg, tv_edit, tv_complete and tv_submit are both fields and click targets, so each
        // goes through findRequiredView plus castView. et_remark, the length counter and the tag
        // layout are fields only and use findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on close or
        // submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        viewTvComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flowHistoryRemark = Utils.findRequiredViewAsType(source, R.id.flowHistoryRemark, "field 'flowHistoryRemark'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // remark_area has no field in the dialog; its view is kept here only so unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, R.id.remark_area, "method 'onViewClicked'");
        viewRemarkArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second call sees null and throws instead of
        // touching released views.
        CoSelectRemarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.closedImg = null;
        target.etRemark = null;
        target.tvInputLength = null;
        target.tvEdit = null;
        target.tvComplete = null;
        target.flowHistoryRemark = null;
        target.tvSubmit = null;
        // Listeners are removed through the stored views, because the dialog's own fields are
        // already null at this point.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewTvComplete.setOnClickListener(null);
        viewTvComplete = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewRemarkArea.setOnClickListener(null);
        viewRemarkArea = null;
    }
}
