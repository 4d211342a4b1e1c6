/*
 * Adds a new invoice mailbox or edits an existing one, depending on the "fromType" intent extra.
 * In edit mode it reads an "emailBean" extra, fills in the form, and puts a delete action in the
 * title bar behind a confirm dialog. Save checks the address format and then asks the
 * MailboxPresenter to add or update it. Each MessageView callback closes the screen. The save
 * button is enabled only while the field has text; the TextWatcher registered in loadData and the
 * refreshSaveButton call at the end of reloadData keep it that way.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceEmailBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.SwitchButton;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.MessageView;
import app.consignor.presenter.MailboxPresenter;
import app.util.PhoneFormatter;
import app.util.StringUtils;

/**
 * 邮箱管理-添加/编辑
 */
public class CoInvoiceManageEmailActivity extends BaseActivity implements MessageView {
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.sb_set_default)
    public SwitchButton sbSetDefault;
    @BindView(R.id.bt_save)
    public TextView btSave;
    public int fromType; // 0:添加 其他：修改
    /**
     * Read from the intent only when fromType is not 0, so in add mode it stays null.
     */
    public CoInvoiceEmailBean emailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_manage_email;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Re-checks the button on every edit, so clearing the field disables save straight away.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new MailboxPresenter();
    }

    @Override
    public void reloadData() {
        fromType = getIntent().getIntExtra("fromType", 0);
        if (fromType == 0) {
            setTitle(R.string.co_invoice_add_email);
        } else {
            setTitle(R.string.co_invoice_edit_email);
            // The delete action exists only in edit mode, and a tap does nothing when no bean was
            // passed.
            setRightTextRes(R.string.co_invoice_address_add_edit_right_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emailBean != null) {
                        CoConfirmDialog coConfirmDialog = new CoConfirmDialog(activity, 1, new CoConfirmDialog.DialogCallback() {

                            @Override
                            public void onDialogConfirm(int dialogId) {
                                ((MailboxPresenter) presenter).deleteMailbox(emailBean.getMailbox_id());
                            }

                            @Override
                            public void onDialogCancel(int dialogId) {

                            }
                        });
                        coConfirmDialog.setContent(getString(R.string.co_delete_email_tips));
                        coConfirmDialog.setCancelText(getString(R.string.co_confirm_delete));
                        coConfirmDialog.show();
                    }
                }
            });
            emailBean = (CoInvoiceEmailBean) getIntent().getSerializableExtra("emailBean");
            // Called after the bean is read, so the form shows the stored address and default
            // flag.
            fillEmailFields();
        }
        // Sets the initial button state for both modes, including text placed in the field by
        // code.
        refreshSaveButton();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final boolean isEmailNotEmpty() {
        return !StringUtils.isEmpty(etEmail.getText().toString());
    }

    public final void refreshSaveButton() {
        if (isEmailNotEmpty()) {
            btSave.setEnabled(true);
        } else {
            btSave.setEnabled(false);
        }
    }

    public final void fillEmailFields() {
        if (emailBean != null) {
            etEmail.setText(StringUtils.nullToEmpty(emailBean.getMailbox_address()));
            // Only is_default equal to 1 turns the switch on; any other value leaves it off.
            sbSetDefault.setChecked(emailBean.getIs_default() == 1);
        }
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // The enabled state checks only that the field is non-empty, so an entry such as
                // "abc" enables save but is rejected here with a toast before any request.
                if (!PhoneFormatter.isEmail(etEmail.getText().toString().trim())) { //验证邮箱
                    showToast(getResources().getString(R.string.co_email_right_tips));
                    return;
                }
                // With no presenter nothing is sent; the default flag goes out as 1 or 0,
                // mirroring is_default.
                if (presenter != null) {
                    if (fromType == 0) { // 添加邮箱
                        ((MailboxPresenter) presenter).addMailbox(etEmail.getText().toString().trim(), sbSetDefault.isChecked() ? 1 : 0);
                    } else { // 修改邮箱
                        ((MailboxPresenter) presenter).updateMailbox(emailBean.getMailbox_id(), etEmail.getText().toString().trim(), sbSetDefault.isChecked() ? 1 : 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageSent(String tag) {
        finish();
    }

    @Override
    public void onMessageRead(String tag) {
        finish();
    }

    @Override
    public void onMessageDeleted(String tag) {
        finish();
    }

}
