/*
 * Connects a CommonSettingActivity to the views of its inflated layout and later disconnects it,
 * as a ButterKnife Unbinder. The constructor looks up each view by resource id, casts it to the
 * widget type the activity declares and stores it straight into the activity's public fields.
 * Thirteen of those views also get a click listener that forwards to the activity's single
 * onViewClicked method. Those same thirteen views are kept in this object's own fields so that
 * unbind can detach the listeners again. The constructor runs once after the layout exists, and
 * unbind may run only once afterwards, because a second call throws.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only from construction until unbind; a null value here means the bindings
     * have already been released.
     */
    public CommonSettingActivity target;

    /**
     * Each of these keeps one clickable view so that unbind can remove its listener. The
     * activity's matching fields are nulled first, so these fields are the only route left to
     * reach those listeners.
     */
    public View viewDriverInfo;
    public View viewModifyPhone;
    public View viewFeedBack;
    public View viewCheckVersion;
    public View viewAgreement;
    public View viewAboutWe;
    public View viewClearCache;
    public View viewComplainsRecords;
    public View viewLogout;
    public View viewRegister;
    public View viewShare;
    public View viewSetPassword;
    public View viewLogoutAccount;

    /**
     * source is the view tree searched for every id. Each required lookup throws
     * IllegalStateException, naming the field given in its description string, when the id is
     * absent from source. The cast helpers also throw when the view found has a different type. A
     * layout that lacks any of these ids therefore fails here, instead of leaving a null field to
     * fail later.
     */
    public CommonSettingActivity_ViewBinding(final CommonSettingActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it holds the untyped lookup result, so that one
        // instance can be cast into the activity field, kept in a field of this object and given a
        // listener.
        View view;
        // Views that are only displayed are looked up and cast in one step and get no listener.
        target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivUserArrow = Utils.findRequiredViewAsType(source, R.id.iv_user_arrow, "field 'ivUserArrow'", ImageView.class);
        // Each clickable view takes three steps: look up the untyped view, cast it into the
        // activity field, then keep it here and attach the listener. The listener captures target,
        // which is why the constructor parameter is final.
        view = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo' and method 'onViewClicked'");
        // castView gets the id and the description again only to build its error message if the
        // view is not a RelativeLayout.
        target.llDriverInfo = Utils.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'", RelativeLayout.class);
        viewDriverInfo = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so a
        // quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method; the view passed in is all that
                // tells the activity which one was tapped.
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivPhoneArrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrow, "field 'ivPhoneArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'llModifyPhone' and method 'onViewClicked'");
        target.llModifyPhone = Utils.castView(view, R.id.ll_modify_phone, "field 'llModifyPhone'", RelativeLayout.class);
        viewModifyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
        target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", RelativeLayout.class);
        viewFeedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivVersionArrow = Utils.findRequiredViewAsType(source, R.id.iv_version_arrow, "field 'ivVersionArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_version, "field 'llCheckVersion' and method 'onViewClicked'");
        target.llCheckVersion = Utils.castView(view, R.id.ll_check_version, "field 'llCheckVersion'", RelativeLayout.class);
        viewCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
        target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", RelativeLayout.class);
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAboutArrow = Utils.findRequiredViewAsType(source, R.id.iv_about_arrow, "field 'ivAboutArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_about_we, "field 'llAboutWe' and method 'onViewClicked'");
        target.llAboutWe = Utils.castView(view, R.id.ll_about_we, "field 'llAboutWe'", RelativeLayout.class);
        viewAboutWe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        target.ivCacheArrow = Utils.findRequiredViewAsType(source, R.id.iv_cache_arrow, "field 'ivCacheArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
        target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", RelativeLayout.class);
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivComplaintArrow = Utils.findRequiredViewAsType(source, R.id.iv_complaint_arrow, "field 'ivComplaintArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_complains_records, "field 'llComplainsRecords' and method 'onViewClicked'");
        target.llComplainsRecords = Utils.castView(view, R.id.ll_complains_records, "field 'llComplainsRecords'", RelativeLayout.class);
        viewComplainsRecords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout entry is bound as a TextView rather than a RelativeLayout, so its cast uses
        // TextView.class. It has no separate arrow image bound next to it.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvRegister and ivRegisterArrow are bound without listeners; only the llRegister view
        // below reacts to taps.
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.ivRegisterArrow = Utils.findRequiredViewAsType(source, R.id.iv_register_arrow, "field 'ivRegisterArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onViewClicked'");
        target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", RelativeLayout.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShareArrow = Utils.findRequiredViewAsType(source, R.id.iv_share_arrow, "field 'ivShareArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", RelativeLayout.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text and image bound here get no listener; taps are handled by llSetPassword.
        target.tvToSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_to_set_password, "field 'tvToSetPassword'", TextView.class);
        target.ivPasswordArrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_password, "field 'ivPasswordArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onViewClicked'");
        target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", RelativeLayout.class);
        viewSetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPassWordTitle and ivLogoutArrow are bound without a listener, like the other
        // display-only views.
        target.tvPassWordTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvPassWordTitle'", TextView.class);
        target.ivLogoutArrow = Utils.findRequiredViewAsType(source, R.id.iv_logout_arrow, "field 'ivLogoutArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_logout_account, "field 'llLogoutAccount' and method 'onViewClicked'");
        target.llLogoutAccount = Utils.castView(view, R.id.ll_logout_account, "field 'llLogoutAccount'", RelativeLayout.class);
        viewLogoutAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        CommonSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a second unbind call finds null and throws instead of
        // clearing the views again.
        this.target = null;

        // Drops the activity's references to every bound view, including the clickable ones whose
        // listeners are removed below.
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
        target.llShare = null;
        target.tvToSetPassword = null;
        target.ivPasswordArrow = null;
        target.llSetPassword = null;
        target.tvPassWordTitle = null;
        target.ivLogoutArrow = null;
        target.llLogoutAccount = null;

        // The listeners capture target, so clearing them removes the path from these views back to
        // the activity. Each view field is then nulled, so this object holds none of the views
        // either. These calls rely on the constructor having completed, since any null field here
        // would throw.
        viewDriverInfo.setOnClickListener(null);
        viewDriverInfo = null;
        viewModifyPhone.setOnClickListener(null);
        viewModifyPhone = null;
        viewFeedBack.setOnClickListener(null);
        viewFeedBack = null;
        viewCheckVersion.setOnClickListener(null);
        viewCheckVersion = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewAboutWe.setOnClickListener(null);
        viewAboutWe = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewComplainsRecords.setOnClickListener(null);
        viewComplainsRecords = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSetPassword.setOnClickListener(null);
        viewSetPassword = null;
        viewLogoutAccount.setOnClickListener(null);
        viewLogoutAccount = null;
    }
}
