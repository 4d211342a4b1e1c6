/*
 * Assigns the activity's view fields by id and routes the four clickable views to onViewClicked
 * through debouncing listeners. unbind is the other half: it clears every assigned field and
 * detaches the listeners. A second call throws, because the target is already gone.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * 司机端绑定银行卡信息界面
 */
public class DrBindBankInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the guard against a second unbind.
     */
    public DrBindBankInfoActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners.
     */
    public View viewScanCard;
    public View viewOpeningBankAddress;
    public View viewConfirm;
    public View viewGetBindCard;

    /**
     * Each required lookup throws if the view is missing or of the wrong type, so the layout must
     * contain every listed id.
     */
    public DrBindBankInfoActivity_ViewBinding(final DrBindBankInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ivBankType = Utils.findRequiredViewAsType(source, R.id.iv_bank_type, "field 'ivBankType'", ImageView.class);
        target.tvBindding = Utils.findRequiredViewAsType(source, R.id.tv_bindding, "field 'tvBindding'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
        target.tvBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'", TextView.class);
        // Clickable views are looked up once and then cast, so the same view fills the field and
        // gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_scan_card, "field 'llScanCard' and method 'onViewClicked'");
        target.llScanCard = Utils.castView(view, R.id.ll_scan_card, "field 'llScanCard'", LinearLayout.class);
        viewScanCard = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", EditText.class);
        target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_opening_bank_address, "field 'tvOpeningBankAddress' and method 'onViewClicked'");
        target.tvOpeningBankAddress = Utils.castView(view, R.id.tv_opening_bank_address, "field 'tvOpeningBankAddress'", TextView.class);
        viewOpeningBankAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_get_bind_card, "field 'tvGetBindCard' and method 'onViewClicked'");
        target.tvGetBindCard = Utils.castView(view, R.id.tv_get_bind_card, "field 'tvGetBindCard'", TextView.class);
        viewGetBindCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrBindBankInfoActivity target = this.target;
        // The message reports the state that triggers this exception: the bindings are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a second call fails fast at the guard.
        this.target = null;

        target.ivBankType = null;
        target.tvBindding = null;
        target.ivEdit = null;
        target.tvBankName = null;
        target.tvCardType = null;
        target.tvBankCardNumber = null;
        target.tvBankCardPerson = null;
        target.llScanCard = null;
        target.tvBankAccount = null;
        target.tvOpeningBank = null;
        target.tvOpeningBankAddress = null;
        target.tvPhone = null;
        target.btnConfirm = null;
        target.llBank = null;
        target.tvGetBindCard = null;

        // Listeners are detached so the views stop holding references to this binding's anonymous
        // listeners.
        viewScanCard.setOnClickListener(null);
        viewScanCard = null;
        viewOpeningBankAddress.setOnClickListener(null);
        viewOpeningBankAddress = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewGetBindCard.setOnClickListener(null);
        viewGetBindCard = null;
    }
}
