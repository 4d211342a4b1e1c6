/*
 * Wires CommonLogoutAccountVerifyActivity's views to its fields and routes taps on its two
 * clickable views to onViewClicked. The constructor looks up each view by id in source, failing if
 * a view is missing or of the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every field it set and can run only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonLogoutAccountVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public CommonLogoutAccountVerifyActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View viewGetPhoneIdentifyingCode;

    public View viewBtn;

    public CommonLogoutAccountVerifyActivity_ViewBinding(final CommonLogoutAccountVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.tvCommonGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_get_phone, "field 'tvCommonGetPhone'", TextView.class);
        target.etInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_get_phone_verify, "field 'etInputGetPhoneVerify'", EditText.class);
        // Looked up as a plain View first so the same reference can be cast into the field and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode' and method 'onViewClicked'");
        target.tvGetPhoneIdentifyingCode = Utils.castView(view, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode'", TextView.class);
        viewGetPhoneIdentifyingCode = view;
        // Both listeners pass the clicked view through, and onViewClicked tells the two apart by
        // id; DebouncingOnClickListener filters rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_get_phone_verify, "field 'llInputGetPhoneVerify'", LinearLayout.class);
        target.llGetPhone = Utils.findRequiredViewAsType(source, R.id.ll_get_phone, "field 'llGetPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommonLogoutAccountVerifyActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonGetPhone = null;
        target.etInputGetPhoneVerify = null;
        target.tvGetPhoneIdentifyingCode = null;
        target.llInputGetPhoneVerify = null;
        target.llGetPhone = null;
        target.tvBtn = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity.
        viewGetPhoneIdentifyingCode.setOnClickListener(null);
        viewGetPhoneIdentifyingCode = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
