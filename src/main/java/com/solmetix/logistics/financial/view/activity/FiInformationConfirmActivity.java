/*
 * Lets a driver or a company user review prefilled applicant details, accept the terms and submit
 * a product application. The role from UserRoleUtils picks which layout section initViews shows.
 * The same role check decides which fields isFormValid checks and which values the confirm click
 * sends, so these three places must stay in step. reloadData reads product_id and asks
 * ApplyPresenter for the user's info, and showCorpInfo fills the visible section. Every field
 * edit, dialog confirm or agreement toggle reruns refreshConfirmButton, so confirm is enabled only
 * while the visible form is complete.
 */
package com.solmetix.logistics.financial.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.common.view.activity.WebViewActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.model.ApplyRecord;
import app.finance.model.CorpApplicant;
import app.finance.presenter.ApplyPresenter;
import app.finance.view.CorpInfoView;
import app.net.error.ApiError;
import app.ui.dialog.IdCardDialog;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.UserRoleUtils;

public class FiInformationConfirmActivity extends BaseActivity implements CorpInfoView {

    private final static String logTag = FiInformationConfirmActivity.class.getName();

    @BindView(R.id.ll_co_content)
    LinearLayout llCoContent;
    @BindView(R.id.ll_dr_content)
    LinearLayout llDrContent;
    @BindView(R.id.tv_corporate)
    TextView tvCorporate;
    @BindView(R.id.tv_share_holder)
    TextView tvShareHolder;
    @BindView(R.id.tv_co_company_name)
    TextView tvCoCompanyName;
    @BindView(R.id.tv_co_company_tax_n)
    TextView tvCoCompanyTaxN;
    @BindView(R.id.et_co_person_name)
    EditText etCoPersonName;
    @BindView(R.id.tv_co_person_id)
    TextView tvCoPersonId;
    @BindView(R.id.et_co_person_phone)
    EditText etCoPersonPhone;
    @BindView(R.id.tv_dr_person_name)
    TextView tvDrPersonName;
    @BindView(R.id.tv_dr_id_card)
    TextView tvDrIdCard;
    @BindView(R.id.et_dr_peron_phone)
    EditText etDrPeronPhone;
    @BindView(R.id.tv_clause)
    TextView tvClause;
    @BindView(R.id.tv_apply_confirm)
    TextView tvApplyConfirm;
    @BindView(R.id.iv_insure_agree)
    ImageView ivInsureAgree;

    /**
     * Read from the intent in reloadData and defaults to 0 when the extra is missing. It is sent
     * as a decimal string, for example 42 becomes "42".
     */
    private long productId;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fi_information_activity;
    }

    @Override
    public void reloadData() {
        productId = getIntent().getLongExtra("product_id", 0);
        if (presenter != null) {
            showLoading();
            ((ApplyPresenter) presenter).submitUserInfo();
        }
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(logTag, "initView()");
        setTitle(R.string.apply_title);
        // isFormValid and the confirm click call isDriverRole again, so they check and send the
        // section shown here as long as the role is unchanged.
        if (UserRoleUtils.isDriverRole()) {
            llCoContent.setVisibility(View.GONE);
            llDrContent.setVisibility(View.VISIBLE);
        } else {
            llCoContent.setVisibility(View.VISIBLE);
            llDrContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        // Only the three editable fields get watchers. The read-only text views change only
        // through showCorpInfo and the ID dialog, and both call refreshConfirmButton themselves.
        etCoPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, so typing into or clearing a required field
                // immediately toggles the confirm button.
                refreshConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCoPersonPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDrPeronPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onFail(String apiPath, ApiError error) {
        super.onFail(apiPath, error);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showCorpInfo(CorpApplicant applicantContch) {
        // A null applicant leaves the fields as they are but still refreshes the button, which
        // stays disabled while the form is empty.
        if (applicantContch != null) {
            if(UserRoleUtils.isDriverRole()){
                fillDriverInfo(applicantContch);
            }else{
                fillCompanyInfo(applicantContch);
            }
        }
        refreshConfirmButton();
    }

    private void refreshConfirmButton() {
        // The button's enabled state mirrors isFormValid exactly; call this after anything that
        // can change a field that isFormValid checks.
        if(isFormValid()){
            tvApplyConfirm.setEnabled(true);
        }else{
            tvApplyConfirm.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        // A driver needs a name, an ID number, a phone and the agreement ticked; the company
        // section's fields are ignored.
        if(UserRoleUtils.isDriverRole()){
            if(StringUtils.isEmpty(tvDrPersonName.getText().toString()) || StringUtils.isEmpty(tvDrIdCard.getText().toString()) || StringUtils.isEmpty(etDrPeronPhone.getText().toString()) || !ivInsureAgree.isSelected()){
                return false;
            }
            return true;
        }

        // A company user needs the company name, tax number, person name, ID number, phone and the
        // agreement; the driver fields are ignored.
        if(StringUtils.isEmpty(tvCoCompanyName.getText().toString()) || StringUtils.isEmpty(tvCoCompanyTaxN.getText().toString())
                || StringUtils.isEmpty(etCoPersonName.getText().toString()) || StringUtils.isEmpty(tvCoPersonId.getText().toString())
                || StringUtils.isEmpty(etCoPersonPhone.getText().toString()) || !ivInsureAgree.isSelected()){
            return false;
        }

        return true;
    }

    private void fillCompanyInfo(CorpApplicant applicantContch) {
        // Defaults the choice to the corporate tab, which the confirm click sends as "1".
        tvCorporate.setSelected(true);
        tvCoCompanyName.setText(StringUtils.nullToEmpty(applicantContch.getCorp_name()));
        tvCoCompanyTaxN.setText(StringUtils.nullToEmpty(applicantContch.getTax_no()));
        etCoPersonName.setText(StringUtils.nullToEmpty(applicantContch.getIdentity_name()));
        tvCoPersonId.setText(StringUtils.nullToEmpty(applicantContch.getIdentity_number()));
        etCoPersonPhone.setText(StringUtils.nullToEmpty(applicantContch.getPhone()));
    }

    private void fillDriverInfo(CorpApplicant corpApplicant) {
        // Only the name, ID number and phone are used for drivers; the applicant's company values
        // are not shown.
        tvDrPersonName.setText(StringUtils.nullToEmpty(corpApplicant.getIdentity_name()));
        tvDrIdCard.setText(StringUtils.nullToEmpty(corpApplicant.getIdentity_number()));
        etDrPeronPhone.setText(StringUtils.nullToEmpty(corpApplicant.getPhone()));
    }

    @OnClick({R.id.tv_corporate, R.id.tv_share_holder, R.id.iv_insure_agree, R.id.tv_co_person_id, R.id.tv_clause, R.id.tv_apply_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_corporate:
                // Re-clicking the tab that is already selected returns early; otherwise the two
                // tabs swap, so exactly one ends up selected.
                if (tvCorporate.isSelected()) {
                    return;
                }
                tvCorporate.setSelected(true);
                tvShareHolder.setSelected(false);
                break;
            case R.id.tv_share_holder:
                if (tvShareHolder.isSelected()) {
                    return;
                }
                tvCorporate.setSelected(false);
                tvShareHolder.setSelected(true);
                break;
            case R.id.tv_co_person_id:
                showTaxIdPicker();
                break;
            case R.id.iv_insure_agree:
                // The agreement is stored as the image's selected state, which isFormValid reads.
                ivInsureAgree.setSelected(!ivInsureAgree.isSelected());
                refreshConfirmButton();
                break;
            case R.id.tv_clause:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.apply_deal_title));
                // Opens a fixed terms page. No revalidation runs because nothing in the form
                // changes.
                intent.putExtra("url", "https://static.freight.example/html/info-auth.html ");
                startActivity(intent);
                break;
            case R.id.tv_apply_confirm:
                // Submits only when a presenter exists. Every value is trimmed before it is sent.
                if(presenter != null){
                    showLoading();
                    // A driver submission passes empty strings for the last three arguments. A
                    // company submission sends "1" when the corporate tab is selected and "2"
                    // otherwise, followed by the company name and tax number.
                    if(UserRoleUtils.isDriverRole()){
                        ((ApplyPresenter) presenter).submitProductApply(productId+"",tvDrPersonName.getText().toString().trim(), tvDrIdCard.getText().toString().trim(),
                                etDrPeronPhone.getText().toString().trim(),"","","");
                    }else{
                        ((ApplyPresenter) presenter).submitProductApply(productId+"", etCoPersonName.getText().toString().trim(),
                                tvCoPersonId.getText().toString().trim(),etCoPersonPhone.getText().toString().trim(),
                                tvCorporate.isSelected() ? "1" : "2", tvCoCompanyName.getText().toString().trim(), tvCoCompanyTaxN.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showTaxIdPicker() {

        // The dialog is prefilled with the current ID text. The confirmed ID is written back and
        // the form revalidated, since tvCoPersonId is a required company field.
        IdCardDialog typePop = new IdCardDialog(activity,tvCoPersonId.getText().toString(),new IdCardDialog.OnIdCardConfirmListener() {
            @Override
            public void onConfirm(String id) {
                tvCoPersonId.setText(id);
                refreshConfirmButton();
            }
        });
        typePop.show();
    }

    @Override
    public void showApplyRecord(ApplyRecord applyRecord) {
        // applyRecord is dereferenced without a check, so it must be non-null when it is
        // delivered.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title",getResources().getString(R.string.apply_result_title));
        LogUtil.logInfo("url==",applyRecord.getUrl());
        intent.putExtra("url",applyRecord.getUrl());
        startActivity(intent);
    }
}
