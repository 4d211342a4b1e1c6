/*
 * Collects a recipient and an amount for an oil card transfer, and opens the result screen when
 * the transfer button is pressed. Two text watchers keep the button enabled only while both fields
 * are non-empty. The recipient watcher also opens or refreshes a drop-down of entries on each
 * edit. Picking an entry writes it into the recipient field, and the contactSelected flag tells
 * the watcher that this edit came from a pick so it does not reopen the list.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.widget.popuWindow.SimpleStringListPop;

import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 油卡转账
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
     * Created lazily by showContactPopup and set back to null once an item is picked, so the next
     * edit builds a fresh one.
     */
    public SimpleStringListPop contactPopup;
    /**
     * Set just before a picked item is written into the field, and used up by the very next
     * afterTextChanged call.
     */
    public boolean contactSelected;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_transfer_account;
    }

    @Override
    public void initData() {
        super.initData();

        etContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is reset here so only the one text change made by a pick is skipped;
                // any later typing shows the list again.
                if (contactSelected) {
                    contactSelected = false;
                } else { //弹出联系人选择
                    List<String> datList = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        datList.add(i + "");
                    }
                    showContactPopup(datList);
                }

                // The enabled state needs both fields, so each watcher also checks the other one;
                // for example, clearing the recipient disables the button even when an amount is
                // entered.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(etMoney.getText())) {
                    btnTransferNow.setEnabled(false);
                } else {
                    btnTransferNow.setEnabled(true);
                }

            }
        });

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the recipient watcher, checked from the amount side.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(etContacts.getText())) {
                    btnTransferNow.setEnabled(false);
                } else {
                    btnTransferNow.setEnabled(true);
                }
            }
        });

    }

    @Override
    public void initView4() {
        setTitle(R.string.oil_card_transfer_account_title);

    }

    @OnClick({R.id.iv_contacts, R.id.btn_transfer_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contacts:
                break;
            case R.id.btn_transfer_now:
                // The result screen starts with no extras, and this screen is not finished, so it
                // stays on the back stack.
                startActivity(new Intent(this, OilCardTransferAccountResultActivity.class));
                break;
        }
    }

    /**
     * 显示联系人列表
     */
    public void showContactPopup(List<String> datList) {
        // One popup is reused while it exists; if it is already showing, its items are replaced
        // instead of showing it again.
        if (null == contactPopup) {
            contactPopup = new SimpleStringListPop(this, datList);
            contactPopup.setListener(new SimpleStringListPop.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String item) {
                    contactPopup.dismiss();
                    contactPopup = null;
                    // The flag must be set before setText, because setText runs afterTextChanged
                    // at once; setting it afterwards would make the pick reopen the list.
                    contactSelected = true;
                    etContacts.setText(item);
                }
            });
        }
        if (!contactPopup.isShowing()) {
            // Anchored below the contacts row and centered horizontally.
            contactPopup.showAsDropDown(rlContacts, 0, 0, Gravity.CENTER_HORIZONTAL);
        } else {
            contactPopup.updateItems(datList);
        }
    }
}
