/*
 * Shows and edits a company's invoice title (name, credit code, address, telephone, bank and
 * account) and, when opened with the "from" extra set to 1, turns those details into an invoice
 * application together with the amount, waybills and a mailing address passed in or chosen. Text
 * watchers re-run isFormValid after every edit to enable or disable the save area. Typing a
 * company name can trigger a company search; picking a result fills the name and asks the
 * presenter for that company's title details. Presenter callbacks fill the fields and set edit or
 * read-only mode. A clipboard check, posted one second after each resume and run after title data
 * arrives, offers pasted text as the company name, and the mailing address arrives as an EventBus
 * event.
 */
package com.solmetix.logistics.consignor.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.bean.CoInvoiceApplyForBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.logistics.bean.CoSearchCompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.adapter.CoCompanyAdapter;
import com.solmetix.logistics.widget.MaxHeightRecyclerView;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoTitleContentConfirmDialog;

import api.callback.InvoiceInfoView;
import app.consignor.presenter.InvoicePresenter;
import app.event.InvoiceAddressHolder;
import app.event.CodeHolder;
import app.util.UserRoleUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.CacheUtil;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的发票的添加、编辑、查看页面
 *
 */
public class CoInvoiceTitleInfoActivity extends BaseActivity implements InvoiceInfoView, CoCompanyAdapter.OnCompanySelectedListener {
    /**
     * Log tag used by every LogUtil call in this class.
     */
    public String tag = CoInvoiceTitleInfoActivity.class.getName();

    /**
     * Read from the "from" intent extra in initViews and defaulting to 0; only the value 1 is
     * tested for, so any other value takes the my-invoice path.
     */
    public int fromType;         /* 0-我的发票 设置/查看/编辑  1-开票申请页面获取发票需要的信息 */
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
    @BindView(R.id.tv_co_company_name)
    public TextView tvCoCompanyName;
    @BindView(R.id.recycle_view_company_name)
    public MaxHeightRecyclerView recycleViewCompanyName;
    @BindView(R.id.ll_company_name)
    public LinearLayout llCompanyName;
    @BindView(R.id.ll_save)
    public LinearLayout llSave;

    /**
     * 生成开票申请单参数
     */
    @BindView(R.id.ll_total_fee)
    public LinearLayout llTotalFee;
    @BindView(R.id.et_co_total_fee)
    public TextView etCoTotalFee;
    @BindView(R.id.ll_address_parent)
    public RelativeLayout llAddressParent;
    @BindView(R.id.ll_address_detail_parent)
    public LinearLayout llAddressDetailParent;
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;
    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    public TextView tvContactPhone;
    @BindView(R.id.tv_save_btn)
    public TextView tvSaveBtn;

    /**
     * These four application parameters are read from the intent only when fromType is 1;
     * otherwise they keep their defaults (0, null, 0, null).
     */
    public double invoiceAmount;
    public ArrayList<String> waybills;
    public int waybillNum;
    public String containMonth;
    /**
     * One list instance shared with every adapter built in showCompanyList; onCompaniesFound
     * clears and refills it in place.
     */
    public List<CoSearchCompanyBean> companyList = new ArrayList<>();
    public CoCompanyAdapter companyAdapter;
    /**
     * Set on a finger lift over the company name field and reset to false before each programmatic
     * setText, so only user typing starts a company search.
     */
    public boolean companyNameTouched;
    /**
     * Created lazily on the main looper in onResume and kept across resumes so onPause can cancel
     * what it posted.
     */
    public Handler handler;
    /**
     * Kept so checkClipboardText can see whether its previous prompt is still on screen and avoid
     * stacking a second one.
     */
    public CoTitleContentConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_invoice_title_info;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Each resume schedules one clipboard check a second later, for example after the user
        // returns from copying a company name elsewhere.
        handler.postDelayed(new ClipCheckTask(), 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending check is dropped here; the next resume posts a fresh one.
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the clipboard check.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void reloadData() {
        requestTitleInfo();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        // The watchers are attached before any text is set, so every later setText (presenter
        // callbacks, clipboard, selection) also re-evaluates the save state.
        etCoCompanyName.addTextChangedListener(companyNameWatcher);
        etCoCompanyCreditCode.addTextChangedListener(creditCodeWatcher);
        etCoCompanyAddress.addTextChangedListener(addressWatcher);
        etCoCompanyTelephone.addTextChangedListener(telephoneWatcher);
        etCoBankName.addTextChangedListener(bankNameWatcher);
        etCoBankAccount.addTextChangedListener(bankAccountWatcher);
        // Starts with all fields locked; a presenter callback or the modify action unlocks them.
        disableEditMode();

        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 1) {    /* 是开票申请页面进行的设置页面，默认显示保存按钮，支持编辑修改 */
            llTotalFee.setVisibility(View.VISIBLE);
            llAddressParent.setVisibility(View.VISIBLE);
            // The amount defaults to 0.0 if the extra is missing; the waybill list may then be
            // null.
            invoiceAmount = getIntent().getDoubleExtra("invoice_amount", 0.0d);
            waybills = getIntent().getStringArrayListExtra("waybills");
            waybillNum = getIntent().getIntExtra("waybill_num", 0);
            containMonth = getIntent().getStringExtra("contain_month");
            // The amount is shown through String.valueOf, so 1200.5 becomes "1200.5" and a whole
            // 1200 shows as "1200.0".
            etCoTotalFee.setText(String.format(getString(R.string.total_fee_with_y), String.valueOf(invoiceAmount)));
            tvSaveBtn.setText(getString(R.string.generate_apply_for_bill));
            setTitleText(getString(R.string.invoice_info));
        } else {      /* 我的发票界面入口，设置/查看/编辑 */
            setTitleText(getString(R.string.my_invoice));
            llTotalFee.setVisibility(View.GONE);
            llAddressParent.setVisibility(View.GONE);
            llAddressDetailParent.setVisibility(View.GONE);
            tvSaveBtn.setText(getString(R.string.save));
        }
        // All fields are empty at this point, so this leaves the save area disabled.
        updateSaveState();

        etCoCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    companyNameTouched = true;
                }
                // Returning false lets the EditText still handle the touch itself (focus, cursor
                // placement); the listener only records that the user touched it.
                return false;
            }
        });
    }

    /**
     * Starts loading the user's saved invoice title; nothing happens if no presenter exists.
     */
    public final void requestTitleInfo() {
        if (presenter != null) {
            ((InvoicePresenter) presenter).loadMyInvoiceTitle();
        }
    }

    public TextWatcher companyNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveState();

            // Search and the delete icon apply only outside the application mode; e.g. with the
            // field touched, typing "A" shows the icon but does not search, while "AB" searches
            // for "AB".
            if (fromType != 1 && !StringUtils.isEmpty(s)) {
                // The icon is only made visible here; it is hidden by the delete click and by the
                // edit-mode methods.
                ivCompanyNameDelete.setVisibility(View.VISIBLE);
                if (companyNameTouched && s.length() > 1) {
                    requestCompanySearch(s.toString());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextWatcher creditCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Like the watchers below, this one only re-checks whether the form is complete.
            updateSaveState();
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
            updateSaveState();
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
            updateSaveState();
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
            updateSaveState();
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
            updateSaveState();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Sends a keyword search; onCompaniesFound shows a non-empty list of matches.
     */
    public final void requestCompanySearch(String keyword) {
        if (presenter != null) {
            ((InvoicePresenter) presenter).searchCompany(keyword);
        }
    }

    public final void showCompanyList() {
        llCompanyName.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are built each time, both over the shared companyList.
        companyAdapter = new CoCompanyAdapter(activity, companyList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycleViewCompanyName.setLayoutManager(mLayoutManager);
        recycleViewCompanyName.setAdapter(companyAdapter);
    }

    @Override
    public void onCompanySelected(CoSearchCompanyBean companyBean) {
        if (companyBean != null) {
            // Cleared before setText so that writing the chosen name does not start another search
            // through companyNameWatcher.
            companyNameTouched = false;
            String companyName = companyBean.getCompanyName();
            etCoCompanyName.setText(companyName);
            llCompanyName.setVisibility(View.GONE);
            // After a pick, the title details for that exact name are requested so the other
            // fields can be filled.
            queryCompanyByName(companyName);
        }
    }

    public final void queryCompanyByName(String name) {
        if (presenter != null) {
            ((InvoicePresenter) presenter).searchInvoiceTitle(name);
        }
    }

    @Override
    public void onCompaniesFound(String requestId, List<CoSearchCompanyBean> list) {
        // A null or empty result leaves the previous list and its visibility untouched.
        if (list != null && list.size() > 0) {
            companyList.clear();
            companyList.addAll(list);
            showCompanyList();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvoicePresenter();
    }

    @Override
    public void onInvoiceInfoCancelled(String requestId, List<String> waybills) {
        // Shows a toast and closes the page; the request id and waybills are not used.
        ToastUtils.showToast(activity, "保存发票成功");
        finish();
    }

    @Override
    public void onInvoiceInfoUpdated(String requestId, CoInvoiceInfoBean invoiceInfoBean) {
        // Fills the five detail fields but leaves the company name as typed or chosen; each
        // setText re-runs the save-state check.
        if (invoiceInfoBean != null) {
            etCoCompanyCreditCode.setText(invoiceInfoBean.getCredit_code());
            etCoCompanyAddress.setText(invoiceInfoBean.getCompany_address());
            etCoCompanyTelephone.setText(invoiceInfoBean.getTelephone());
            etCoBankName.setText(invoiceInfoBean.getBank());
            etCoBankAccount.setText(invoiceInfoBean.getBank_account());
        }
    }

    @Override
    public void onInvoiceInfoRemoved(String requestId, List<String> waybills) {
        ToastUtils.showShortToast(activity, getString(R.string.delete_invoice_success));
        // Posts a refresh event so any subscriber showing the application list reloads it, then
        // closes the page.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_apply_bill_list"));
        finish();
    }

    @Override
    public void onInvoiceInfoSaved(String requestId, CoInvoiceInfoBean invoiceInfoBean) {
        if (invoiceInfoBean != null) {
            // Cleared first so writing the returned company name does not trigger a search.
            companyNameTouched = false;
            etCoCompanyName.setText(invoiceInfoBean.getCompany_name());
            etCoCompanyCreditCode.setText(invoiceInfoBean.getCredit_code());
            etCoCompanyAddress.setText(invoiceInfoBean.getCompany_address());
            etCoCompanyTelephone.setText(invoiceInfoBean.getTelephone());
            etCoBankName.setText(invoiceInfoBean.getBank());
            etCoBankAccount.setText(invoiceInfoBean.getBank_account());

            // With no saved title id, the company name falls back to the one in the cached user
            // info, chosen by the role code.
            if (StringUtils.isEmpty(invoiceInfoBean.getInvoice_title_id())) {
                LogUtil.logInfo(tag, "开票申请中，我的发票抬头为空，需要取个人信息中认证公司的名称，搜索自动填充");
                UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                if (null != userInfoBean) {
                    String roleType = UserRoleUtils.getRoleTypeCode();
                    // Code "5" takes the name from consignor_company and "6" from company, each
                    // followed by a title lookup; "4" only shows a toast, and any other code, or a
                    // missing company object, leaves the fields as they are.
                    if (roleType.equals("5") && userInfoBean.getConsignor_company() != null) {
                        String companyName = userInfoBean.getConsignor_company().getCompany_name();
                        LogUtil.logInfo(tag, "开票申请中，企业货主，个人信息中的公司 companyName==" + companyName);
                        etCoCompanyName.setText(companyName);
                        queryCompanyByName(companyName);
                    } else if (roleType.equals("4")) {
                        LogUtil.logInfo(tag, "开票申请中，个人货主，个人信息中的公司 ");
                        ToastUtils.showToast(activity, "个人货主暂时不支持");
                    } else if (roleType.equals("6") && userInfoBean.getCompany() != null) {
                        String companyName = userInfoBean.getCompany().getCompany_name();
                        LogUtil.logInfo(tag, "开票申请中，企业货主的子账号，个人信息中的公司 companyName==" + companyName);
                        etCoCompanyName.setText(companyName);
                        queryCompanyByName(companyName);
                    }
                } else {
                    LogUtil.logInfo(tag, "开票申请中，个人信息中的公司 userInfo is null");
                }
            }
            // The application mode is editable straight away; the other mode becomes read-only,
            // hides the save area and offers a "modify" action that unlocks the fields.
            if (fromType == 1) {
                enableEditMode();
            } else {
                disableEditMode();
                llSave.setVisibility(View.GONE);
                setRightText(getString(R.string.modify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enableEditMode();
                    }
                });
            }

            // Runs the clipboard prompt once the loaded data is in place, in addition to the
            // delayed check from onResume.
            checkClipboardText();
        }
    }

    public final void enableEditMode() {
        // The company name stays locked here as well; only the five detail fields are unlocked.
        etCoCompanyName.setEnabled(false);
        ivCompanyNameDelete.setVisibility(View.GONE);
        etCoCompanyCreditCode.setEnabled(true);
        etCoCompanyAddress.setEnabled(true);
        etCoCompanyTelephone.setEnabled(true);
        etCoBankName.setEnabled(true);
        etCoBankAccount.setEnabled(true);

        llSave.setVisibility(View.VISIBLE);
        // Hides the "modify" action while editing.
        setHideRightText();
    }

    /**
     * Leaves the save area's visibility unchanged; callers hide it where needed.
     */
    public final void disableEditMode() {
        etCoCompanyName.setEnabled(false);
        etCoCompanyCreditCode.setEnabled(false);
        etCoCompanyAddress.setEnabled(false);
        etCoCompanyTelephone.setEnabled(false);
        etCoBankName.setEnabled(false);
        etCoBankAccount.setEnabled(false);
        ivCompanyNameDelete.setVisibility(View.GONE);
    }

    public final void updateSaveState() {
        // Only the enabled flag changes; the save area stays visible but inactive when the form is
        // incomplete.
        llSave.setEnabled(isFormValid());
    }

    /**
     * Needs all six text fields to be non-empty and, in the application mode, a chosen address;
     * e.g. a fully filled form in mode 1 with invoiceAddress still null returns false.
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
        if (fromType == 1 && invoiceAddress == null) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.ll_save, R.id.iv_company_name_delete, R.id.ll_address_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_company_name_delete:
                // Clearing the text fires the watcher, which disables saving; no search runs
                // because the text is empty.
                etCoCompanyName.setText("");
                llCompanyName.setVisibility(View.GONE);
                ivCompanyNameDelete.setVisibility(View.GONE);
                break;
            case R.id.ll_address_parent:
                // Opens the address page with fromType 2; the chosen address returns through the
                // InvoiceAddressHolder event handled by finishActivity.
                Intent intent = new Intent(activity, CoInvoiceAddressActivity.class);
                intent.putExtra("fromType", 2);
                startActivity(intent);
                break;
            case R.id.ll_save:
                // The application mode asks for confirmation first; the other mode saves the title
                // directly.
                if (fromType == 1) {
                    CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                        @Override
                        public void onDialogConfirm(int action) {
                            CoInvoiceApplyForBean applyForBean = new CoInvoiceApplyForBean();
                            applyForBean.setCompany_name(etCoCompanyName.getText().toString());
                            applyForBean.setCredit_code(etCoCompanyCreditCode.getText().toString());
                            applyForBean.setCompany_address(etCoCompanyAddress.getText().toString());
                            applyForBean.setTelephone(etCoCompanyTelephone.getText().toString());
                            applyForBean.setBank(etCoBankName.getText().toString());
                            applyForBean.setBank_account(etCoBankAccount.getText().toString());
                            // Amount and waybill count are sent as strings, e.g. 1200.5 and 3
                            // become "1200.5" and "3".
                            applyForBean.setInvoice_amount(String.valueOf(invoiceAmount));
                            applyForBean.setWaybill_num(String.valueOf(waybillNum));
                            applyForBean.setWaybills(joinWaybillNos());
                            applyForBean.setContain_month(containMonth);

                            // The address is checked again at confirm time; without one a toast is
                            // shown and nothing is submitted.
                            if (invoiceAddress != null) {
                                applyForBean.setContact_name(invoiceAddress.getContact_name());
                                applyForBean.setContact_phone(invoiceAddress.getContact_phone());
                                applyForBean.setProvince(invoiceAddress.getProvince());
                                applyForBean.setCity(invoiceAddress.getCity());
                                applyForBean.setCounty(invoiceAddress.getCounty());
                                applyForBean.setLocation(invoiceAddress.getLocation());
                            } else {
                                ToastUtils.showToast(activity, getString(R.string.please_set_invoice_address));
                                return;
                            }
                            submitApply(applyForBean);
                        }

                        @Override
                        public void onDialogCancel(int action) {

                        }
                    });
                    confirmDialog.setContent(getString(R.string.confirm_save_title_info));
                    confirmDialog.setConfirmText(getString(R.string.confirm));
                    confirmDialog.setCancelText(getString(R.string.sure));
                    confirmDialog.show();
                } else {
                    saveTitleInfo();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Joins the waybill numbers with commas and trims the last one; e.g. ["W1","W2"] builds
     * "W1,W2," and returns "W1,W2", while an empty list returns "".
     */
    public final String joinWaybillNos() {
        String strWaybills;
        StringBuilder sb = new StringBuilder();
        for (String waybill : waybills) {
            sb.append(waybill);
            sb.append(",");
        }
        strWaybills = sb.toString();
        // lastIndexOf removes only the trailing separator, leaving commas inside the list intact.
        if (!StringUtils.isEmpty(strWaybills) && strWaybills.contains(",")) {
            strWaybills = strWaybills.substring(0, strWaybills.lastIndexOf(","));
        }
        return strWaybills;
    }

    /**
     * Sends the application; the presenter callbacks then report the outcome.
     */
    public final void submitApply(CoInvoiceApplyForBean applyForBean) {
        if (presenter != null) {
            ((InvoicePresenter) presenter).applyInvoice(applyForBean);
        }
    }

    /**
     * Builds a title from the six text fields only; no amount, waybills or address go with it.
     */
    public final void saveTitleInfo() {
        CoInvoiceInfoBean invoiceInfoBean = new CoInvoiceInfoBean();
        invoiceInfoBean.setCompany_name(etCoCompanyName.getText().toString());
        invoiceInfoBean.setCredit_code(etCoCompanyCreditCode.getText().toString());
        invoiceInfoBean.setCompany_address(etCoCompanyAddress.getText().toString());
        invoiceInfoBean.setTelephone(etCoCompanyTelephone.getText().toString());
        invoiceInfoBean.setBank(etCoBankName.getText().toString());
        invoiceInfoBean.setBank_account(etCoBankAccount.getText().toString());
        submitTitleInfo(invoiceInfoBean);
    }

    public final void submitTitleInfo(CoInvoiceInfoBean invoiceInfoBean) {
        if (presenter != null) {
            ((InvoicePresenter) presenter).saveInvoiceTitle(invoiceInfoBean);
        }
    }

    /**
     * Wraps the clipboard check so any exception it throws is logged instead of escaping the
     * posted task on the main thread.
     */
    public class ClipCheckTask implements Runnable {
        @Override
        public void run() {
            try {
                checkClipboardText();
            } catch (Exception e) {
                LogUtil.logError(tag, "showClipTextDialog E==" + e);
            }
        }
    }

    /**
     * 剪贴板中有文字且公司名称可编辑时，提示是否使用剪贴板中的内容
     */
    public final void checkClipboardText() {
        String clipText = "";
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service or empty clip leaves clipText empty, which skips the prompt.
        if (clipboard != null && clipboard.getText() != null) {
            clipText = clipboard.getText().toString();
        }
        // Only prompts while the company name field is enabled, so read-only and detail states
        // never offer the pasted text.
        if (!StringUtils.isEmpty(clipText) && etCoCompanyName.isEnabled()) {
            /* 仅仅在输入状态下才开启，查看状态，明细状态，等都不做处理，避免业务影响 */
            if (confirmDialog == null || !confirmDialog.isShowing()) {
                // Copied into a local so the dialog listener can use the text it was shown.
                String copiedText = clipText;
                confirmDialog = new CoTitleContentConfirmDialog(activity, 0, new CoTitleContentConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int position) {
                        // Confirming writes the name and searches right away, without depending on
                        // companyNameTouched.
                        etCoCompanyName.setText(copiedText);
                        requestCompanySearch(copiedText);
                        // The clipboard is cleared on both confirm and cancel, so the same text
                        // does not prompt again on the next resume.
                        clearClipboardContent(clipboard);
                    }

                    @Override
                    public void onDialogCancel(int position) {
                        clearClipboardContent(clipboard);
                    }
                });
                confirmDialog.setContent(String.format(getString(R.string.if_use_clipboard_title_info), clipText));
                confirmDialog.show();
            }

        }
    }

    public final void clearClipboardContent(ClipboardManager clipboard) {
        if (clipboard != null) {
            try {
                // Clearing works by replacing the primary clip with a plain-text clip whose label
                // and text are both null.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, null));
            } catch (Exception e) {
                LogUtil.logInfo(tag, "clearClipboard: exception>>" + e.getMessage());
            }
        }
    }

    /**
     * Despite its name this handler does not finish the page: it stores the chosen address, shows
     * it, and re-checks the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(InvoiceAddressHolder holder) {
        if (holder.getAddress() != null) {
            invoiceAddress = holder.getAddress();
            llAddressDetailParent.setVisibility(View.VISIBLE);
            // Joins city, county and location with no separators, and leaves out the province;
            // e.g. "CityA", "CountyB", "Road 1" show as "CityACountyBRoad 1".
            tvAddressDetail.setText(invoiceAddress.getCity() + invoiceAddress.getCounty() + invoiceAddress.getLocation());
            tvContactName.setText(invoiceAddress.getContact_name());
            tvContactPhone.setText(invoiceAddress.getContact_phone());
            updateSaveState();
        }
    }

    /**
     * Null until an address event arrives; in the application mode both isFormValid and the
     * confirm step depend on it being set.
     */
    public CoInvoiceAddressBean invoiceAddress;
}
