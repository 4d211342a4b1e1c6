/*
 * Binds the views of the settings screen's layout into the fields of a CommonSettingActivity and
 * wires its clickable rows. The constructor looks each view up by id in the given root view and
 * assigns it to the activity. For each tappable row it also keeps the raw View in a field of this
 * binder and attaches a debouncing listener that forwards the tap to target.onViewClicked.
 * unbind() reverses this: it nulls the activity's view fields, detaches every listener it attached
 * and drops its own references, and it may be called only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * 通用设置界面的视图绑定
 */
public class CommonSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
     * call is detected.
     */
    public CommonSettingActivity target;

    /**
     * Each of these fourteen fields holds one row that received a click listener, so unbind() can
     * remove exactly those listeners later.
     */
    public View driverInfoView;
    public View modifyPhoneView;
    public View feedBackView;
    public View checkVersionView;
    public View agreementView;
    public View aboutWeView;
    public View clearCacheView;
    public View complainsRecordsView;
    public View logoutView;
    public View registerView;
    public View receiverView;
    public View shareView;
    public View setPasswordView;
    public View logoutAccountView;

    /**
     * Lookups run in source order, and the first id missing from the layout makes ButterKnife
     * throw, leaving the bindings before it already assigned.
     */
    public CommonSettingActivity_ViewBinding(final CommonSettingActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable row: it holds the uncast View long enough to
        // cast it, remember it and attach its listener.
        View view;
        target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivUserArrow = Utils.findRequiredViewAsType(source, R.id.iv_user_arrow, "field 'ivUserArrow'", ImageView.class);
        // The description string is only used in the exception message if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'onViewClicked'");
        // castView fails if the found view is not a RelativeLayout, so changing this row's type in
        // the layout means changing the field type too.
        target.llDriverInfo = Utils.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'", RelativeLayout.class);
        driverInfoView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
        // re-enables it through a post to the view, so a second tap on any debounced row before
        // that runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row calls the same onViewClicked, so the activity has to tell rows apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        // The phone text and arrow are plain lookups; only the enclosing ll_modify_phone row takes
        // clicks.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivPhoneArrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrow, "field 'ivPhoneArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'llModifyPhone' and method 'onViewClicked'");
        target.llModifyPhone = Utils.castView(view, R.id.ll_modify_phone, "field 'llModifyPhone'", RelativeLayout.class);
        modifyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Feedback row: only its arrow icon is bound separately; the row itself is the click
        // target.
        target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
        target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", RelativeLayout.class);
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvVersion is bound here for the activity to fill in; tapping the surrounding
        // ll_check_version row goes to onViewClicked.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivVersionArrow = Utils.findRequiredViewAsType(source, R.id.iv_version_arrow, "field 'ivVersionArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_version, "field 'llCheckVersion' and method 'onViewClicked'");
        target.llCheckVersion = Utils.castView(view, R.id.ll_check_version, "field 'llCheckVersion'", RelativeLayout.class);
        checkVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Agreement and about rows follow the same pattern: an arrow icon plus a RelativeLayout
        // that forwards clicks.
        target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
        target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", RelativeLayout.class);
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAboutArrow = Utils.findRequiredViewAsType(source, R.id.iv_about_arrow, "field 'ivAboutArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_about_we, "field 'llAboutWe' and method 'onViewClicked'");
        target.llAboutWe = Utils.castView(view, R.id.ll_about_we, "field 'llAboutWe'", RelativeLayout.class);
        aboutWeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvCache is a plain TextView field; clearing is started from the ll_clear_cache row
        // below.
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.ivCacheArrow = Utils.findRequiredViewAsType(source, R.id.iv_cache_arrow, "field 'ivCacheArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
        target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", RelativeLayout.class);
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Complaint records row has no text field, only the arrow and the clickable container.
        target.ivComplaintArrow = Utils.findRequiredViewAsType(source, R.id.iv_complaint_arrow, "field 'ivComplaintArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_complains_records, "field 'llComplainsRecords' and method 'onViewClicked'");
        target.llComplainsRecords = Utils.castView(view, R.id.ll_complains_records, "field 'llComplainsRecords'", RelativeLayout.class);
        complainsRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other clickable rows, this one is a TextView, so castView checks against
        // TextView.class here.
        view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_log_out, "field 'tvLogout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Register row: text, arrow and clickable container, bound in that order.
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.ivRegisterArrow = Utils.findRequiredViewAsType(source, R.id.iv_register_arrow, "field 'ivRegisterArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onViewClicked'");
        target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", RelativeLayout.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShareArrow = Utils.findRequiredViewAsType(source, R.id.iv_share_arrow, "field 'ivShareArrow'", ImageView.class);
        // The receiver row is clickable; lineReceiver, bound just after, is a TextView used as a
        // field only, with no listener.
        view = Utils.findRequiredView(source, R.id.ll_receiver, "field 'llReceiver' and method 'onViewClicked'");
        target.llReceiver = Utils.castView(view, R.id.ll_receiver, "field 'llReceiver'", RelativeLayout.class);
        receiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lineReceiver = Utils.findRequiredViewAsType(source, R.id.line_receiver, "field 'lineReceiver'", TextView.class);
        target.tvToSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_to_set_password, "field 'tvToSetPassword'", TextView.class);
        target.ivPasswordArrow = Utils.findRequiredViewAsType(source, R.id.iv_password_arrow, "field 'ivPasswordArrow'", ImageView.class);
        // The ll_share row is cast to RelativeLayout and stored in shareView for listener removal
        // in unbind().
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", RelativeLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvReceiverName and ivReceiverArrow are plain lookups with no listener of their own.
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.ivReceiverArrow = Utils.findRequiredViewAsType(source, R.id.iv_receiver_arrow, "field 'ivReceiverArrow'", ImageView.class);
        // Set-password row; tvPassWordTitle, bound right after, is the text the activity can
        // change for this row.
        view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onViewClicked'");
        target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", RelativeLayout.class);
        setPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPassWordTitle = Utils.findRequiredViewAsType(source, R.id.tv_pass_word_title, "field 'tvPassWordTitle'", TextView.class);
        target.ivLogoutArrow = Utils.findRequiredViewAsType(source, R.id.iv_logout_arrow, "field 'ivLogoutArrow'", ImageView.class);
        // Last clickable row; its listener, like all the others, is removed at the end of
        // unbind().
        view = Utils.findRequiredView(source, R.id.ll_logout_account, "field 'llLogoutAccount' and method 'onViewClicked'");
        target.llLogoutAccount = Utils.castView(view, R.id.ll_logout_account, "field 'llLogoutAccount'", RelativeLayout.class);
        logoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the activity's fields, then removes the listeners. The listeners capture target, so
     * removing them stops the views from keeping the activity reachable.
     */
    @Override
    public void unbind() {
        CommonSettingActivity target = this.target;
        // A second call finds target already null and fails rather than dereferencing the cleared
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later unbind() call hits the check above.
        this.target = null;

        // Every field assigned in the constructor is reset here, 39 in all; a field added to the
        // constructor needs a matching line in this list.
        target.ivHeadImage = null;
        target.tvName = null;
        target.tvType = null;
        target.tvStatus = null;
        target.ivUserArrow = null;
        target.llDriverInfo = null;
        target.tvPhone = null;
        target.ivPhoneArrow = null;
        target.llModifyPhone = null;
        target.ivSuggestionArrow = null;
        target.llFeedBack = null;
        target.tvVersion = null;
        target.ivVersionArrow = null;
        target.llCheckVersion = null;
        target.ivAgreementArrow = null;
        target.llAgreement = null;
        target.ivAboutArrow = null;
        target.llAboutWe = null;
        target.tvCache = null;
        target.ivCacheArrow = null;
        target.llClearCache = null;
        target.ivComplaintArrow = null;
        target.llComplainsRecords = null;
        target.tvLogout = null;
        target.tvRegister = null;
        target.ivRegisterArrow = null;
        target.llRegister = null;
        target.ivShareArrow = null;
        target.llReceiver = null;
        target.lineReceiver = null;
        target.tvToSetPassword = null;
        target.ivPasswordArrow = null;
        target.llShare = null;
        target.tvReceiverName = null;
        target.ivReceiverArrow = null;
        target.llSetPassword = null;
        target.tvPassWordTitle = null;
        target.ivLogoutArrow = null;
        target.llLogoutAccount = null;

        // Each stored row view has its listener set to null before the reference itself is
        // dropped; the order matters because the view is needed to remove the listener.
        driverInfoView.setOnClickListener(null);
        driverInfoView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        aboutWeView.setOnClickListener(null);
        aboutWeView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        complainsRecordsView.setOnClickListener(null);
        complainsRecordsView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        receiverView.setOnClickListener(null);
        receiverView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        setPasswordView.setOnClickListener(null);
        setPasswordView = null;
        logoutAccountView.setOnClickListener(null);
        logoutAccountView = null;
    }
}
