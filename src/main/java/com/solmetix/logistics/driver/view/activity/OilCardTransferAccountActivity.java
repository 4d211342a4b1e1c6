/*
 * Collects a recipient and an amount for an oil card transfer and opens
 * OilCardTransferAccountResultActivity when the transfer button is pressed. Two text watchers keep
 * that button enabled only while both fields are non-empty. Typing in the contact field opens or
 * refreshes a dropdown of suggestions, and picking one writes it into the field. The
 * contactSelected flag stops that programmatic write from reopening the dropdown. No presenter is
 * created for this screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.widget.popuWindow.SimpleStringListPop;

import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  油卡转账
 */
public class OilCardTransferAccountActivity extends BaseActivity {

    @BindView(R.id.iv_contacts)
    public ImageView ivContacts;
    @BindView(R.id.et_contacts)
    public EditText etContacts;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.btn_transfer_now)
    public TextView btnTransferNow;
    @BindView(R.id.rl_contacts)
    public RelativeLayout rlContacts;

    /**
     * Created lazily in showContactPop and set back to null after a pick, so the next typing
     * builds a fresh popup.
     */
    public SimpleStringListPop contactPop;
    /**
     * Set just before setText in onItemSelected and consumed by the very next afterTextChanged
     * call.
     */
    public boolean contactSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_transfer_account;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        setTitle(R.string.oil_card_transfer_account_title);
    }

    @Override
    public void loadData() {
        super.loadData();
        etContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The setText from a pick fires this watcher too, so the flag absorbs exactly that
                // one change and then resets.
                if(contactSelected){
                    contactSelected = false;
                }else {
                    List<String> tmp = new ArrayList<>();
                    for (int i = 0; i < 5; i++){
                        tmp.add(i+"");
                    }
                    showContactPop(tmp);
                }

                // The button depends on both fields, so each watcher also checks the other field;
                // clearing either one disables it.
                if(TextUtils.isEmpty(editable) || TextUtils.isEmpty(etMoney.getText())){
                    btnTransferNow.setEnabled(false);
                }else {
                    btnTransferNow.setEnabled(true);
                }
            }
        });

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable) || TextUtils.isEmpty(etContacts.getText())){
                    btnTransferNow.setEnabled(false);
                }else {
                    btnTransferNow.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.iv_contacts, R.id.btn_transfer_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_transfer_now:
                // Launches the result screen without finishing this one, so this screen remains
                // beneath it.
                startActivity(new Intent(this, OilCardTransferAccountResultActivity.class));
                break;
        }
    }

    public void showContactPop(List<String> strings){
        // A popup exists only while no pick has been made since it was opened.
        if(contactPop == null){
            contactPop = new SimpleStringListPop(this,strings);
            contactPop.setListener(new SimpleStringListPop.OnStringSelectListener() {
                @Override
                public void onItemSelected(String item) {
                    contactPop.dismiss();
                    contactPop = null;
                    contactSelected = true;
                    etContacts.setText(item);
                }
            });
        }
        // When the popup is already open, its items are replaced in place rather than showing it
        // again, so continued typing only updates the list.
        if(!contactPop.isShowing()){
            contactPop.showAsDropDown(rlContacts,0,0, 1);
        }else{
            contactPop.setItems(strings);
        }

    }
}
