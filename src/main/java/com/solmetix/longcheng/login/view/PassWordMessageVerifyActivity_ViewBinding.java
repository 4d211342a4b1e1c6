/*
 * Wires the password-verification screen's views to its activity. The constructor looks up each
 * required view in the source hierarchy, casts it, and stores it in the activity's fields. It also
 * attaches a debounced click listener to the three clickable views, and each listener forwards to
 * the activity's onViewClicked. The binding keeps its own references to those three views so that
 * unbind can detach their listeners later. unbind is meant to run once after construction: it
 * clears every injected field and listener, and a second call throws.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class PassWordMessageVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    public PassWordMessageVerifyActivity target;

    /**
     * The clickable views are kept here, apart from the activity fields, so unbind can still
     * remove their listeners after clearing the activity's references.
     */
    public View viewBtn;

    public View viewInputPhoneIdentifyingCode;

    public View viewGetPhoneIdentifyingCode;

    public PassWordMessageVerifyActivity_ViewBinding(final PassWordMessageVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.tvCommonGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_get_phone, "field 'tvCommonGetPhone'", TextView.class);
        target.etInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_get_phone_verify, "field 'etInputGetPhoneVerify'", EditText.class);
        // findRequiredView fails with the quoted description if the id is absent. The view is
        // fetched untyped first because it serves both as the TextView field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode' and method 'onViewClicked'");
        target.tvGetPhoneIdentifyingCode = Utils.castView(view, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode'", TextView.class);
        viewGetPhoneIdentifyingCode = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All three listeners route to the
        // same onViewClicked, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_get_phone_verify, "field 'llInputGetPhoneVerify'", LinearLayout.class);
        target.llGetPhone = Utils.findRequiredViewAsType(source, R.id.ll_get_phone, "field 'llGetPhone'", LinearLayout.class);
        target.etCommonInputPhone = Utils.findRequiredViewAsType(source, R.id.et_common_input_phone, "field 'etCommonInputPhone'", EditText.class);
        target.etInputPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_phone_verify, "field 'etInputPhoneVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_input_phone_identifying_code, "field 'tvInputPhoneIdentifyingCode' and method 'onViewClicked'");
        target.tvInputPhoneIdentifyingCode = Utils.castView(view, R.id.tv_input_phone_identifying_code, "field 'tvInputPhoneIdentifyingCode'", TextView.class);
        viewInputPhoneIdentifyingCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInputPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_phone_verify, "field 'llInputPhoneVerify'", LinearLayout.class);
        target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'llInputPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PassWordMessageVerifyActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so a second call reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonGetPhone = null;
        target.etInputGetPhoneVerify = null;
        target.tvGetPhoneIdentifyingCode = null;
        target.llInputGetPhoneVerify = null;
        target.llGetPhone = null;
        target.etCommonInputPhone = null;
        target.etInputPhoneVerify = null;
        target.tvInputPhoneIdentifyingCode = null;
        target.llInputPhoneVerify = null;
        target.llInputPhone = null;
        target.tvBtn = null;

        // Removing the listeners stops the retained views from calling back into the activity
        // after unbinding.
        viewGetPhoneIdentifyingCode.setOnClickListener(null);
        viewGetPhoneIdentifyingCode = null;
        viewInputPhoneIdentifyingCode.setOnClickListener(null);
        viewInputPhoneIdentifyingCode = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
