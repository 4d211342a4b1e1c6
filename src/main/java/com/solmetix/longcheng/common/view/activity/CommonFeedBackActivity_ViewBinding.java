/*
 * Finds the feedback screen's text field, counter, image grid and submit button in source and
 * assigns them to the CommonFeedBackActivity fields. Submit clicks go to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener once, and calling it again
 * throws IllegalStateException.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonFeedBackActivity_ViewBinding implements Unbinder {
    public CommonFeedBackActivity target;

    /**
     * Holds the submit view so its listener can be removed after target.btnSubmit has been nulled.
     */
    public View viewSubmit;

    public CommonFeedBackActivity_ViewBinding(final CommonFeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", RecyclerView.class);
        // The submit view is found once as a plain View, then cast for the field and reused for
        // the listener. A view of the wrong type fails with a message that names btnSubmit.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonFeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInfo = null;
        target.tvInfoCount = null;
        target.recycleImg = null;
        target.btnSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
