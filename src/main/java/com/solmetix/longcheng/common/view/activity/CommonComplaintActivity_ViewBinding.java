/*
 * Binds the views of a CommonComplaintActivity to its fields and sends taps on the submit button
 * to its onViewClicked method; unbind undoes both. Each required lookup in source fails with an
 * exception if the id is missing, so the activity's layout must already contain all five views.
 * unbind can run only once, because a second call finds the target cleared and throws
 * IllegalStateException.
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

public class CommonComplaintActivity_ViewBinding implements Unbinder {
    public CommonComplaintActivity target;

    /**
     * Keeps the submit view so unbind can still detach its listener after target.btnSubmit has
     * been set to null.
     */
    public View viewSubmit;

    public CommonComplaintActivity_ViewBinding(final CommonComplaintActivity target, View source) {
        this.target = target;

        View view;
        target.recycleType = Utils.findRequiredViewAsType(source, R.id.recycleType, "field 'recycleType'", RecyclerView.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.tvInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_info_count, "field 'tvInfoCount'", TextView.class);
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", RecyclerView.class);
        // The view is looked up once as a plain View and then reused for the typed field and the
        // listener, so a view of the wrong type fails in castView with a message that names
        // btnSubmit.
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
        CommonComplaintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleType = null;
        target.etInfo = null;
        target.tvInfoCount = null;
        target.recycleImg = null;
        target.btnSubmit = null;

        // The listener is removed through the stored view, not target.btnSubmit, because that
        // field was nulled just above.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
