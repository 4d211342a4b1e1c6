/*
 * Wires CoMainMyFragment to its inflated layout. The constructor looks up each required view by id
 * in the given root, casts it to the type held by the fragment's field, and stores it there.
 * Fourteen of these views also get a click listener that forwards to the fragment's single
 * onViewClicked method. Those fourteen views are kept in this object's own fields so that unbind,
 * called once when the fragment's views go away, can remove the listeners and clear every
 * reference on both sides.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMainMyFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind reads it as its guard and then sets it to null, so a null here
     * means the bindings are already cleared. The click listeners do not read this field; they
     * capture the constructor's parameter instead.
     */
    public CoMainMyFragment target;

    /**
     * This field and the thirteen below hold the clickable views only so that unbind can detach
     * their listeners. Display-only views are not kept here.
     */
    public View ivMsgView;
    public View ivSettingView;
    public View clPersonInfoView;
    public View rlReceiveStatusView;
    public View clWaitReceiverView;
    public View clWaitLoadView;
    public View clWaitUnloadView;
    public View clWaitSignView;
    public View clWaitSettleView;
    public View llMyStaffManageView;
    public View llMyBillManageView;
    public View llMyAddressManageView;
    public View textContactView;
    public View tvContactPhoneView;

    /**
     * source is the root of the inflated layout. Every lookup is required: a missing id or a view
     * of the wrong class makes ButterKnife's Utils throw IllegalStateException, with the quoted
     * field text in the message. The layout must therefore contain all these ids before the
     * fragment can bind. No lookup depends on the order of the others.
     */
    public CoMainMyFragment_ViewBinding(CoMainMyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call; it is used for views
        // that need no listener.
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        View view;
        // Clickable views are found untyped first because the plain View is needed for both the
        // listener and the field kept for unbind. castView then checks the type against the
        // fragment's field.
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
        target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        ivMsgView = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself on
        // the main thread after the previous one. That enabled flag is shared by all such
        // listeners, so a near-simultaneous tap on a second view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view, the same object stored in the matching View field. Since
                // all fourteen listeners call this one handler, the fragment must tell them apart
                // by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound without a listener, like this one, are only looked up and cast. unbind
        // clears them from the fragment but has no listener to remove.
        target.clSetting = Utils.findRequiredViewAsType(source, R.id.cl_setting, "field 'clSetting'", ConstraintLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.ivIdentificationStatus = Utils.findRequiredViewAsType(source, R.id.iv_identification_status, "field 'ivIdentificationStatus'", ImageView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
        target.ivPersonInfoArrow = Utils.findRequiredViewAsType(source, R.id.iv_person_info_arrow, "field 'ivPersonInfoArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_person_info, "field 'clPersonInfo' and method 'onViewClicked'");
        // At runtime the view with this id must be a RelativeLayout or a subclass, because
        // castView checks against the class passed here, whatever the id's prefix says. Changing
        // the layout's element means changing both this class argument and the fragment's field
        // type.
        target.clPersonInfo = Utils.castView(view, R.id.cl_person_info, "field 'clPersonInfo'", RelativeLayout.class);
        clPersonInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", ImageView.class);
        target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
        target.tvMyWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_balance, "field 'tvMyWalletBalance'", TextView.class);
        target.ivWalletArrow = Utils.findRequiredViewAsType(source, R.id.iv_wallet_arrow, "field 'ivWalletArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_receive_status, "field 'rlReceiveStatus' and method 'onViewClicked'");
        target.rlReceiveStatus = Utils.castView(view, R.id.rl_receive_status, "field 'rlReceiveStatus'", RelativeLayout.class);
        rlReceiveStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
        // The five tiles from here to clWaitSettle follow one pattern: a clickable
        // ConstraintLayout bound with a listener, then a TextView bound without one.
        view = Utils.findRequiredView(source, R.id.cl_wait_receiver, "field 'clWaitReceiver' and method 'onViewClicked'");
        target.clWaitReceiver = Utils.castView(view, R.id.cl_wait_receiver, "field 'clWaitReceiver'", ConstraintLayout.class);
        clWaitReceiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitReceiverNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_receiver_number, "field 'tvWaitReceiverNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wait_load, "field 'clWaitLoad' and method 'onViewClicked'");
        target.clWaitLoad = Utils.castView(view, R.id.cl_wait_load, "field 'clWaitLoad'", ConstraintLayout.class);
        clWaitLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitLoad = Utils.findRequiredViewAsType(source, R.id.tv_wait_load, "field 'tvWaitLoad'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wait_unload, "field 'clWaitUnload' and method 'onViewClicked'");
        target.clWaitUnload = Utils.castView(view, R.id.cl_wait_unload, "field 'clWaitUnload'", ConstraintLayout.class);
        clWaitUnloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitUnload = Utils.findRequiredViewAsType(source, R.id.tv_wait_unload, "field 'tvWaitUnload'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wait_sign, "field 'clWaitSign' and method 'onViewClicked'");
        target.clWaitSign = Utils.castView(view, R.id.cl_wait_sign, "field 'clWaitSign'", ConstraintLayout.class);
        clWaitSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitSign = Utils.findRequiredViewAsType(source, R.id.tv_wait_sign, "field 'tvWaitSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_wait_settle, "field 'clWaitSettle' and method 'onViewClicked'");
        target.clWaitSettle = Utils.castView(view, R.id.cl_wait_settle, "field 'clWaitSettle'", ConstraintLayout.class);
        clWaitSettleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaitSettle = Utils.findRequiredViewAsType(source, R.id.tv_wait_settle, "field 'tvWaitSettle'", TextView.class);
        target.coMainMyBill = Utils.findRequiredViewAsType(source, R.id.co_main_my_bill, "field 'coMainMyBill'", ConstraintLayout.class);
        target.tvMyManage = Utils.findRequiredViewAsType(source, R.id.tv_my_manage, "field 'tvMyManage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_staff_manage, "field 'llMyStaffManage' and method 'onViewClicked'");
        target.llMyStaffManage = Utils.castView(view, R.id.ll_my_staff_manage, "field 'llMyStaffManage'", LinearLayout.class);
        llMyStaffManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_bill_manage, "field 'llMyBillManage' and method 'onViewClicked'");
        target.llMyBillManage = Utils.castView(view, R.id.ll_my_bill_manage, "field 'llMyBillManage'", LinearLayout.class);
        llMyBillManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_address_manage, "field 'llMyAddressManage' and method 'onViewClicked'");
        target.llMyAddressManage = Utils.castView(view, R.id.ll_my_address_manage, "field 'llMyAddressManage'", LinearLayout.class);
        llMyAddressManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.coMainMyManage = Utils.findRequiredViewAsType(source, R.id.co_main_my_manage, "field 'coMainMyManage'", ConstraintLayout.class);
        target.tvMyCommonUse = Utils.findRequiredViewAsType(source, R.id.tv_my_common_use, "field 'tvMyCommonUse'", TextView.class);
        target.coMainMyCommonUse = Utils.findRequiredViewAsType(source, R.id.co_main_my_common_use, "field 'coMainMyCommonUse'", ConstraintLayout.class);
        // textContact and tvContactPhone both route to onViewClicked, so the fragment's handler
        // must recognise both ids.
        view = Utils.findRequiredView(source, R.id.text_contact, "field 'textContact' and method 'onViewClicked'");
        target.textContact = Utils.castView(view, R.id.text_contact, "field 'textContact'", TextView.class);
        textContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
        target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        tvContactPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        // Bound as a LinearLayout. As with clPersonInfo, the cast class, not the prefix, fixes
        // what the layout element must be.
        target.clMyManage = Utils.findRequiredViewAsType(source, R.id.cl_my_manage, "field 'clMyManage'", LinearLayout.class);
        target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
        target.ivIdentificationStatusSuper = Utils.findRequiredViewAsType(source, R.id.iv_identification_status_super, "field 'ivIdentificationStatusSuper'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        // Last lookup. The RecyclerView is only bound here, with no adapter or listener attached
        // in this class.
        target.rvCommonUse = Utils.findRequiredViewAsType(source, R.id.rv_common_use, "field 'rvCommonUse'", RecyclerView.class);
    }

    /**
     * Must be called at most once per binding. It takes the fragment from the field, clears the
     * field, nulls the fragment's view fields, then detaches the fourteen listeners. After that
     * neither object keeps the old view tree reachable.
     */
    @Override
    public void unbind() {
        CoMainMyFragment target = this.target;
        // A second call finds target null and fails fast instead of calling setOnClickListener on
        // the already-nulled View fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so this object reads as unbound even if a later step
        // throws.
        this.target = null;

        // Nulling these fields drops the fragment's hold on the destroyed views. After this the
        // fragment must not touch them until a new binding runs.
        target.tvStatusBar = null;
        target.ivMsg = null;
        target.ivSetting = null;
        target.clSetting = null;
        target.ivHead = null;
        target.tvPersonName = null;
        target.ivIdentificationStatus = null;
        target.llName = null;
        target.tvRoleType = null;
        target.ivPersonInfoArrow = null;
        target.clPersonInfo = null;
        target.ivMyWallet = null;
        target.tvMyWallet = null;
        target.tvMyWalletBalance = null;
        target.ivWalletArrow = null;
        target.rlReceiveStatus = null;
        target.tvMyBill = null;
        target.clWaitReceiver = null;
        target.tvWaitReceiverNumber = null;
        target.clWaitLoad = null;
        target.tvWaitLoad = null;
        target.clWaitUnload = null;
        target.tvWaitUnload = null;
        target.clWaitSign = null;
        target.tvWaitSign = null;
        target.clWaitSettle = null;
        target.tvWaitSettle = null;
        target.coMainMyBill = null;
        target.tvMyManage = null;
        target.llMyStaffManage = null;
        target.llMyBillManage = null;
        target.llMyAddressManage = null;
        target.coMainMyManage = null;
        target.tvMyCommonUse = null;
        target.coMainMyCommonUse = null;
        target.textContact = null;
        target.tvContactPhone = null;
        target.tvServiceTime = null;
        target.clMyManage = null;
        target.llRole = null;
        target.ivIdentificationStatusSuper = null;
        target.tvCompanyName = null;
        target.llCompany = null;
        target.tv12 = null;
        target.llHead = null;
        target.rvCommonUse = null;

        // Each listener captured the fragment through the constructor parameter, so removing the
        // listener is what breaks the view-to-fragment link. Only after that is the view reference
        // dropped.
        ivMsgView.setOnClickListener(null);
        ivMsgView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        clPersonInfoView.setOnClickListener(null);
        clPersonInfoView = null;
        rlReceiveStatusView.setOnClickListener(null);
        rlReceiveStatusView = null;
        clWaitReceiverView.setOnClickListener(null);
        clWaitReceiverView = null;
        clWaitLoadView.setOnClickListener(null);
        clWaitLoadView = null;
        clWaitUnloadView.setOnClickListener(null);
        clWaitUnloadView = null;
        clWaitSignView.setOnClickListener(null);
        clWaitSignView = null;
        clWaitSettleView.setOnClickListener(null);
        clWaitSettleView = null;
        llMyStaffManageView.setOnClickListener(null);
        llMyStaffManageView = null;
        llMyBillManageView.setOnClickListener(null);
        llMyBillManageView = null;
        llMyAddressManageView.setOnClickListener(null);
        llMyAddressManageView = null;
        textContactView.setOnClickListener(null);
        textContactView = null;
        tvContactPhoneView.setOnClickListener(null);
        tvContactPhoneView = null;
    }
}
