/*
 * Shows a company's invoice header (name, credit code, address, telephone, bank and account) and
 * either saves it as the user's invoice title or submits it with an invoice application. The
 * "from" extra picks the mode: 1 adds the total fee and a mailing address and makes save submit an
 * application; any other value makes the screen a read-only view of the saved title until the
 * right-hand header text switches it to editing. Data flows out through the InvoicePresenter and
 * comes back through the CompanyInvoiceView callbacks. The mailing address comes back as an
 * InvoiceAddressHolder event from the address screen. The shared fromType, addressBean and
 * companyNameTouched fields gate the save button, company search and form filling. A delayed task
 * posted on each resume offers to paste clipboard text as the company name.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.bean.CoInvoiceApplyForBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.longcheng.bean.CoSearchCompanyBean;
import com.solmetix.longcheng.consignor.view.adapter.CoCompanyAdapter;
import com.solmetix.longcheng.widget.MaxHeightRecyclerView;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CoTitleContentConfirmDialog;

import app.ui.callback.CompanyInvoiceView;
import app.consignor.presenter2.InvoicePresenter;
import app.event2.ContentHolder;
import app.event2.InvoiceAddressHolder;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the presenter's view callback and the click listener of the company suggestion
 * list, so presenter results and list taps both land in this class.
 */
public class CoInvoiceTitleInfoActivity extends BaseActivity implements CompanyInvoiceView, CoCompanyAdapter.OnCompanyClickListener {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public String tag = CoInvoiceTitleInfoActivity.class.getName();
    @BindView(R.id.ll_co_company_name)
    public LinearLayout llCompanyName;
    @BindView(R.id.ll_save)
    public LinearLayout llSave;
    @BindView(R.id.ll_co_total_fee)
    public LinearLayout llTotalFee;
    //公司名称相关
    @BindView(R.id.tv_co_company_name)
    public TextView tvCoCompanyName;
    @BindView(R.id.et_co_company_name)
    public EditText etCoCompanyName;
    @BindView(R.id.iv_company_name_delete)
    public ImageView ivCompanyNameDelete;

    @BindView(R.id.et_co_company_credit_code)
    public EditText etCoCompanyCreditCode;
    @BindView(R.id.et_co_company_address)
    public EditText etCoCompanyAddress;
    @BindView(R.id.et_co_company_telephone)
    public EditText etCoCompanyTelephone;
    @BindView(R.id.et_co_bank_name)
    public EditText etCoBankName;
    @BindView(R.id.et_co_bank_account)
    public EditText etCoBankAccount;
    @BindView(R.id.ll_address_parent)
    public RelativeLayout llAddressParent;
    @BindView(R.id.recycle_view_company_name)
    public MaxHeightRecyclerView recycleViewCompanyName;
    /**
     * Set from the launching intent only when fromType is 1, and copied into the application bean
     * as text.
     */
    public int waybillNum;
    public double invoiceAmount;
    public String containMonth;
    /**
     * Read once in initListener from the "from" extra, which defaults to 0; later code checks only
     * for the value 1 and treats every other value as title-editing mode.
     */
    public int fromType;
    public ArrayList<String> waybills;
    /**
     * Stays null until an InvoiceAddressHolder event carries an address; in mode 1 a null value
     * keeps the save button disabled.
     */
    public CoInvoiceAddressBean addressBean;
    public CoCompanyAdapter companyAdapter;
    /**
     * The same list instance is cleared and refilled on each search result, and each
     * showCompanyList call gives it to a new adapter.
     */
    public List<CoSearchCompanyBean> companyList = new ArrayList<>();
    @BindView(R.id.tv_save_btn)
    public TextView tvSaveBtn;
    /**
     * Created lazily in onResume on the main looper, so the delayed clipboard task runs on the UI
     * thread.
     */
    public Handler handler;
    /**
     * Kept so a new clipboard prompt is built only when no earlier one is still showing.
     */
    public CoTitleContentConfirmDialog confirmDialog;
    /**
     * 公司名称别手动触发查询
     */
    public boolean companyNameTouched;
    @BindView(R.id.ll_address_detail_parent)
    public LinearLayout llAddressDetailParent;

    @BindView(R.id.tv_co_total_fee)
    public TextView etCoTotalFee;

    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;

    @BindView(R.id.tv_contact_phone)
    public TextView tvContactPhone;

    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;

    /**
     * When no presenter is attached, the request is dropped without notice.
     */
    public final void submitInvoiceApply(CoInvoiceApplyForBean bean) {
        if (null != presenter) {
            ((InvoicePresenter) presenter).applyInvoice(bean);
        }
    }

    /**
     * 清除剪切板
     */
    public final void clearClipboard(ClipboardManager clipboardManager) {
        // Replaces the primary clip with an empty plain-text clip, so the same text is not offered
        // again on the next resume; any exception from the clipboard service is logged and
        // swallowed.
        if (clipboardManager != null){
            try {
                ClipData clipData = ClipData.newPlainText(null, null);
                clipboardManager.setPrimaryClip(clipData);
            } catch (Exception e) {
                LogUtil.logInfo(tag,"clearClipboard: exception>>"+e.getMessage());
            }
        }
    }


    /**
     * 发票信息模糊搜索
     */
    public final void searchCompany(String key) {
        // Fuzzy search by partial name; results come back through onCompanyListLoaded.
        if (presenter != null) {
            ((InvoicePresenter) presenter).searchCompany(key);
        }
    }

    /**
     * 请求我的发票抬头
     */
    public final void requestCompanyList() {
        // The loaded title arrives in onMyInvoiceTitleLoaded, which fills the form and chooses the
        // edit mode.
        if (presenter != null) {
            ((InvoicePresenter) presenter).requestMyInvoiceTitle();
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads the user's saved invoice title, the same request the screen depends on
        // for its first data.
        requestCompanyList();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        etCoCompanyName.addTextChangedListener(companyNameWatcher);
        etCoCompanyCreditCode.addTextChangedListener(creditCodeWatcher);
        etCoCompanyAddress.addTextChangedListener(addressWatcher);
        etCoCompanyTelephone.addTextChangedListener(telephoneWatcher);
        etCoBankName.addTextChangedListener(bankNameWatcher);
        etCoBankAccount.addTextChangedListener(bankAccountWatcher);

        // Called before the mode branch, so fields start locked in both modes.
        disableEditing();
        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 1) {
            llTotalFee.setVisibility(View.VISIBLE);
            llAddressParent.setVisibility(View.VISIBLE);
            invoiceAmount = getIntent().getDoubleExtra("invoice_amount", 0.0);
            waybills = getIntent().getStringArrayListExtra("waybills");
            waybillNum = getIntent().getIntExtra("waybill_num", 0);
            containMonth = getIntent().getStringExtra("contain_month");
            // Formats the amount with String.valueOf, so an amount of 1234.5 is shown as "1234.5"
            // inside the all_rmb template.
            etCoTotalFee.setText(String.format(getString(R.string.all_rmb), String.valueOf(invoiceAmount)));
            tvSaveBtn.setText(getString(R.string.dr_auth_driver_license_text));
            setTitleText(getString(R.string.co_invoice_detail));
        } else {
            setTitleText(getString(R.string.co_invoice_title));
            llTotalFee.setVisibility(View.GONE);
            llAddressParent.setVisibility(View.GONE);
            llAddressDetailParent.setVisibility(View.GONE);
            tvSaveBtn.setText(getString(R.string.add_address_2));
        }
        // Evaluated once here because no watcher has fired yet; with all fields empty the save
        // area starts disabled.
        refreshSaveButton();
        // Returning false leaves normal focus and cursor handling intact; the listener only
        // records that the user touched the field.
        etCoCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    companyNameTouched = true;
                }
                return false;
            }
        });
    }

    /**
     * Besides updating the save button, this watcher drives the company suggestion search.
     */
    public TextWatcher companyNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshSaveButton();

            // In application mode and for empty text it stops after the button update, so the
            // delete icon is neither shown nor hidden here; clearing is handled by the delete
            // click instead.
            if (fromType == 1 || StringUtils.isEmpty(s)){
                return;
            }
            ivCompanyNameDelete.setVisibility(View.VISIBLE);
            // Searches only after a user touch and for at least two characters: typing "A" sends
            // no request, "AB" sends one.
            if (companyNameTouched && s.length() > 1) {
                searchCompany(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };
    /**
     * This and the following three watchers only re-evaluate the save button, so every required
     * field updates its enabled state on each keystroke.
     */
    public TextWatcher creditCodeWatcher = new TextWatcher() {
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
    };
    public TextWatcher addressWatcher = new TextWatcher() {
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
    };
    public TextWatcher telephoneWatcher = new TextWatcher() {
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
    };
    public TextWatcher bankNameWatcher = new TextWatcher() {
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
    };
    public TextWatcher bankAccountWatcher = new TextWatcher() {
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
    };


    @Override
    public void onCompanyListLoaded(String action, List<CoSearchCompanyBean> list) {
        // A null or empty result leaves the previous suggestions and their visibility unchanged.
        if (list != null && list.size() > 0) {
            companyList.clear();
            companyList.addAll(list);
            showCompanyList();
        }
    }

    /**
     * Joins the waybill numbers with commas and strips the trailing one: ["W1", "W2"] builds
     * "W1,W2," and returns "W1,W2"; an empty list returns "".
     */
    public final String joinWaybillNos() {
        StringBuilder builder = new StringBuilder();
        for (String waybill : waybills) {
            builder.append(waybill);
            builder.append(",");
        }

        String text = builder.toString();
        // Cuts at the last comma, which is always the one appended after the final waybill.
        if (!StringUtils.isEmpty(text) && text.contains(",")) {
            text = text.substring(0, text.lastIndexOf(","));
        }
        return text;
    }

    /**
     * 刷新保存按钮状态
     */
    public final void refreshSaveButton() {
        // The save area's enabled state mirrors isFormValid, so every watcher and the address
        // event call this after changing data.
        llSave.setEnabled(isFormValid());
    }

    /**
     * 展示相关数据
     */
    public final void showCompanyList() {
        // Shows the suggestion container and attaches a fresh adapter built from the current
        // companyList.
        llCompanyName.setVisibility(View.VISIBLE);
        companyAdapter = new CoCompanyAdapter(currentActivity, companyList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleViewCompanyName.setLayoutManager(manager);
        recycleViewCompanyName.setAdapter(companyAdapter);
    }

    /**
     * 校验表单是否填写完整
     */
    public final boolean isFormValid() {
        if (StringUtils.isEmpty(etCoCompanyName.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etCoCompanyCreditCode.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etCoCompanyAddress.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etCoCompanyTelephone.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etCoBankName.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(etCoBankAccount.getText().toString())) {
            return false;
        }

        // In application mode a mailing address must also have arrived before saving is allowed.
        if (this.fromType == 1 && addressBean == null) {
            return false;
        }
        return true;
    }


    /**
     * 收集发票抬头数据
     */
    public final void collectInvoiceInfo() {
        // Reads the six text fields into a title bean and saves it; the mode 1 save path builds
        // its own application bean instead.
        CoInvoiceInfoBean bean = new CoInvoiceInfoBean();
        bean.setCompany_name(etCoCompanyName.getText().toString());
        bean.setCredit_code(etCoCompanyCreditCode.getText().toString());
        bean.setCompany_address(etCoCompanyAddress.getText().toString());
        bean.setTelephone(etCoCompanyTelephone.getText().toString());
        bean.setBank(etCoBankName.getText().toString());
        bean.setBank_account(etCoBankAccount.getText().toString());

        // The result comes back through onSaveInvoiceTitleSuccess, which closes the screen.
        saveInvoiceInfo(bean);
    }

    /**
     * 保存发票信息
     */
    public final void saveInvoiceInfo(CoInvoiceInfoBean bean) {
        // No request is made when the presenter is absent.
        if (null != presenter) {
            ((InvoicePresenter) presenter).saveInvoiceTitle(bean);
        }
    }

    /**
     * 查询公司详情
     */
    public final void queryCompanyInfo(String name) {
        // Looks up the full details for an exact company name; onInvoiceTitleSearched fills the
        // remaining fields.
        if (null == presenter) {
            return;
        }
        ((InvoicePresenter) presenter).searchInvoiceTitle(name);
    }

    @Override
    public BasePresenter createPresenter() {
        // This presenter is the one every request method here casts to.
        return new InvoicePresenter();
    }


    /**
     * 启用编辑模式
     */
    public final void enableEditing() {
        // The company name stays locked even in editing mode and its delete icon stays hidden, so
        // only the detail fields change.
        etCoCompanyName.setEnabled(false);
        ivCompanyNameDelete.setVisibility(View.GONE);//公司名称恒视为不可操作状态

        etCoCompanyCreditCode.setEnabled(true);
        etCoCompanyAddress.setEnabled(true);
        etCoCompanyTelephone.setEnabled(true);
        etCoBankName.setEnabled(true);
        etCoBankAccount.setEnabled(true);

        llSave.setVisibility(View.VISIBLE);
        // Removes the header text that entered editing mode, since the save area now takes over.
        hideRightText();
    }

    /**
     * 禁用编辑模式
     */
    public final void disableEditing() {
        // Locks every field and hides the delete icon; the save area's visibility is left to the
        // caller.
        etCoCompanyName.setEnabled(false);
        etCoCompanyCreditCode.setEnabled(false);
        etCoCompanyAddress.setEnabled(false);
        etCoCompanyTelephone.setEnabled(false);
        etCoBankName.setEnabled(false);
        etCoBankAccount.setEnabled(false);
        ivCompanyNameDelete.setVisibility(View.GONE);
    }

    /**
     * 处理地址，编辑后返回的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(InvoiceAddressHolder invoiceAddressHolder) {
        // Invoked on the main thread when the address screen returns a choice; a holder with a
        // null address changes nothing.
        if (invoiceAddressHolder.getInvoiceAddress() != null) {
            addressBean = invoiceAddressHolder.getInvoiceAddress();
            llAddressDetailParent.setVisibility(View.VISIBLE);
            // City, county and location are joined with no separator; province is kept in
            // addressBean and sent only in the application bean.
            tvAddressDetail.setText(addressBean.getCity()+addressBean.getCounty()+addressBean.getLocation());
            tvContactName.setText(addressBean.getContact_name());
            tvContactPhone.setText(addressBean.getContact_phone());
            refreshSaveButton();
        }
    }

    @Override
    public void onCompanyClick(CoSearchCompanyBean bean) {
        // Picking a suggestion fills the name, closes the list and fetches that company's details.
        if (bean == null) {
            return;
        }
        // Cleared before setText so the name watcher does not start a new fuzzy search for the
        // chosen name.
        companyNameTouched = false;
        String companyName = bean.getCompanyName();
        etCoCompanyName.setText(companyName);
        llCompanyName.setVisibility(View.GONE);

        //查询公司详情
        queryCompanyInfo(companyName);
    }

    /**
     * 需要监听剪切板，给出提示
     */
    public final void showClipboardDialog() {
        // Offers the clipboard text as the company name, but only when there is text and the name
        // field is enabled.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        String title = "";
        if (clipboard != null && clipboard.getText() != null) {
            title = clipboard.getText().toString();
        }
        // Without clipboard text or with a disabled name field, no prompt is shown and the
        // clipboard is left untouched.
        if (StringUtils.isEmpty(title) || !etCoCompanyName.isEnabled()) {
            return;
        }

        // Avoids stacking a second prompt on one that is still open.
        if (confirmDialog == null || !confirmDialog.isShowing()) {

            // Final copies let the dialog callbacks use the values read when the prompt was built.
            final String finalTitle = title;
            final ClipboardManager finalClipboard = clipboard;
            confirmDialog = new CoTitleContentConfirmDialog(currentActivity, 0, new CoTitleContentConfirmDialog.DialogListener() {
                @Override
                public void onDialogConfirm(int requestCode) {

                    etCoCompanyName.setText(finalTitle);
                    searchCompany(finalTitle);
                    // Cleared after both confirm and cancel, so the same text is offered only
                    // once.
                    clearClipboard(finalClipboard);
                }

                @Override
                public void onDialogCancel(int requestCode) {
                    clearClipboard(finalClipboard);
                }
            });
            // The clipboard text is put into the clipboard_text template as the dialog content.
            confirmDialog.setContent(String.format(getString(R.string.clipboard_text), title));
            confirmDialog.show();
        }
    }

    @Override
    public void onMyInvoiceTitleLoaded(String action, CoInvoiceInfoBean bean) {
        if (bean != null) {
            // Cleared so the following setText does not count as user input and start a search.
            companyNameTouched = false;
            etCoCompanyName.setText(bean.getCompany_name());
            etCoCompanyCreditCode.setText(bean.getCredit_code());
            etCoCompanyAddress.setText(bean.getCompany_address());
            etCoCompanyTelephone.setText(bean.getTelephone());
            etCoBankName.setText(bean.getBank());
            etCoBankAccount.setText(bean.getBank_account());
            // Without a title id the form is filled from the stored user profile, chosen by role
            // type.
            if (StringUtils.isEmpty(bean.getInvoice_title_id())) {
                LogUtil.logInfo(tag, "\u5f00\u7968\u7533\u8bf7\u4e2d\uff0c\u6211\u7684\u53d1\u7968\u62ac\u5934\u4e3a\u7a7a\uff0c\u9700\u8981\u53d6\u4e2a\u4eba\u4fe1\u606f\u4e2d\u8ba4\u8bc1\u516c\u53f8\u7684\u540d\u79f0\uff0c\u641c\u7d22\u81ea\u52a8\u586b\u5145");
                UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
                if (userInfo != null) {
                    String roleType = RoleUtils.getRoleType();
                    // Role type "5" uses the consignor company's name and fetches its details;
                    // role "4" only shows a toast; role "6" uses the profile's company; other
                    // roles change nothing.
                    if (roleType.equals("5") && userInfo.getConsignor_company() != null) {
                        String companyName = userInfo.getConsignor_company().getCompany_name();
                        LogUtil.logInfo(tag, "\u5f00\u7968\u7533\u8bf7\u4e2d\uff0c\u4f01\u4e1a\u8d27\u4e3b\uff0c\u4e2a\u4eba\u4fe1\u606f\u4e2d\u7684\u516c\u53f8 companyName=="
                                + companyName);
                        etCoCompanyName.setText(companyName);
                        queryCompanyInfo(companyName);
                    } else if (roleType.equals("4")) {
                        LogUtil.logInfo(tag, "\u5f00\u7968\u7533\u8bf7\u4e2d\uff0c\u4e2a\u4eba\u8d27\u4e3b\uff0c\u4e2a\u4eba\u4fe1\u606f\u4e2d\u7684\u516c\u53f8 ");
                        ToastUtils.showToast(currentActivity, "\u4e2a\u4eba\u8d27\u4e3b\u6682\u65f6\u4e0d\u652f\u6301");
                    } else if (roleType.equals("6") && userInfo.getCompany() != null) {
                        String companyName = userInfo.getCompany().getCompany_name();
                        LogUtil.logInfo(tag, "\u5f00\u7968\u7533\u8bf7\u4e2d\uff0c\u4f01\u4e1a\u8d27\u4e3b\u7684\u5b50\u8d26\u53f7\uff0c\u4e2a\u4eba\u4fe1\u606f\u4e2d\u7684\u516c\u53f8 companyName=="
                                + companyName);
                        etCoCompanyName.setText(companyName);
                        queryCompanyInfo(companyName);
                    }
                } else {
                    LogUtil.logInfo(tag, "\u5f00\u7968\u7533\u8bf7\u4e2d\uff0c\u4e2a\u4eba\u4fe1\u606f\u4e2d\u7684\u516c\u53f8 userInfo is null");
                }
            }
            // Application mode opens the detail fields for editing at once; other modes show the
            // title read-only with the save area hidden until the right-hand text is tapped.
            if (fromType == 1) {
                enableEditing();
            } else {
                disableEditing();
                llSave.setVisibility(View.GONE);
                setRightText(getString(R.string.co_invoice_title_info_right_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enableEditing();
                    }
                });
            }
            // Checks the clipboard here as well, after the mode has set whether the name field is
            // enabled.
            showClipboardDialog();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated view fields after the base setup.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses one handler across resumes, so onPause can remove every pending task from it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Waits one second after each resume before checking the clipboard.
        handler.postDelayed(new ClipboardDialogTask(), 1000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending check is dropped here; the next resume posts a fresh one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * One handler for the delete icon, the address row and the save area, told apart by view id.
     */
    @OnClick({R.id.ll_save, R.id.iv_company_name_delete, R.id.ll_address_parent})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_company_name_delete) {
            // The watcher returns early on empty text, so the suggestion list and delete icon are
            // hidden here instead.
            etCoCompanyName.setText("");
            llCompanyName.setVisibility(View.GONE);
            ivCompanyNameDelete.setVisibility(View.GONE);
        } else if (id == R.id.ll_address_parent) {
            Intent intent = new Intent(currentActivity, CoInvoiceAddressActivity.class);
            // The chosen address comes back as an InvoiceAddressHolder event rather than an
            // activity result.
            intent.putExtra("fromType", 2);
            startActivity(intent);
        } else if (id == R.id.ll_save) {
            // Application mode asks for confirmation before submitting; other modes save the title
            // directly.
            if (fromType == 1) {
                CoConfirmDialog dialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int requestCode) {
                        // Built from the field values at the time of confirming, not when the
                        // dialog opened.
                        CoInvoiceApplyForBean bean = new CoInvoiceApplyForBean();
                        bean.setCompany_name(etCoCompanyName.getText().toString());
                        bean.setCredit_code(etCoCompanyCreditCode.getText().toString());
                        bean.setCompany_address(etCoCompanyAddress.getText().toString());
                        bean.setTelephone(etCoCompanyTelephone.getText().toString());
                        bean.setBank(etCoBankName.getText().toString());
                        bean.setBank_account(etCoBankAccount.getText().toString());
                        // Amount and waybill count are sent as text from String.valueOf, so 1234.5
                        // becomes "1234.5" and 3 becomes "3".
                        bean.setInvoice_amount(String.valueOf(invoiceAmount));
                        bean.setWaybill_num(String.valueOf(waybillNum));
                        bean.setWaybills(joinWaybillNos());
                        bean.setContain_month(containMonth);
                        // Stops with a toast and no request when no address has arrived.
                        if (addressBean == null) {
                            ToastUtils.showToast(currentActivity, getString(R.string.co_invoice_title_info_dialog_confirm_toast));
                            return;
                        }
                        bean.setContact_name(addressBean.getContact_name());
                        bean.setContact_phone(addressBean.getContact_phone());
                        bean.setProvince(addressBean.getProvince());
                        bean.setCity(addressBean.getCity());
                        bean.setCounty(addressBean.getCounty());
                        bean.setLocation(addressBean.getLocation());
                        submitInvoiceApply(bean);
                    }

                    @Override
                    public void onDialogCancel(int requestCode) {
                    }
                });
                dialog.setTitleText(getString(R.string.co_invoice_title_info_text));
                dialog.setContentText(getString(R.string.co_invoice_title_info_content));
                dialog.setConfirmText(getString(R.string.co_invoice_title_info_confirm));
                dialog.show();
            } else {
                collectInvoiceInfo();
            }
        }
    }

    @Override
    public void onApplyInvoiceSuccess(String action, List<String> list) {
        // After a successful application the screen posts a refresh event for the application bill
        // list and closes.
        ToastUtils.showSuccessToast(currentActivity, getString(R.string.co_invoice_apply_success));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_apply_bill_list"));
        finish();
    }

    @Override
    public void onInvoiceTitleSearched(String action, CoInvoiceInfoBean bean) {
        // Fills every field except the company name, which was already set by the list tap or the
        // profile fallback.
        if (bean != null) {
            etCoCompanyCreditCode.setText(bean.getCredit_code());
            etCoCompanyAddress.setText(bean.getCompany_address());
            etCoCompanyTelephone.setText(bean.getTelephone());
            etCoBankName.setText(bean.getBank());
            etCoBankAccount.setText(bean.getBank_account());
        }
    }

    @Override
    public void onSaveInvoiceTitleSuccess(String action, List<String> list) {
        // Closes the screen after the title is saved.
        ToastUtils.showToast(currentActivity, "\u4fdd\u5b58\u53d1\u7968\u6210\u529f");
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids are bound by the BindView fields above.
        return R.layout.activity_co_invoice_title_info;
    }

    /**
     * 延迟检查剪切板并给出提示
     */
    public class ClipboardDialogTask implements Runnable {
        @Override
        public void run() {
            try {
                showClipboardDialog();
            } catch (Exception e) {
                LogUtil.logError(tag, "showClipTextDialog E==" + e);
            }
        }
    }
}
