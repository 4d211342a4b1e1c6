/*
 * Connects the view fields of CoInvoiceTitleInfoActivity to the views in its inflated layout by
 * resource id. Clicks on the company-name delete icon, the address row and the save row all go to
 * the activity's single onViewClicked handler. The constructor does every lookup at once and keeps
 * the three clickable views in its own fields. unbind undoes that work by nulling the activity's
 * fields and detaching the listeners. It may be called once per instance; a second call throws
 * because target is already null.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.MaxHeightRecyclerView;

public class CoInvoiceTitleInfoActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public CoInvoiceTitleInfoActivity target;

    /**
     * The clickable views are kept here, not only on the activity, so unbind can still remove
     * their listeners after the activity fields are nulled.
     */
    public View ivCompanyNameDeleteView;
    public View llAddressParentView;
    public View llSaveView;

    /**
     * source is the view tree searched for each id; every lookup is required, so a layout missing
     * any of these ids fails here with a message naming the field instead of leaving the field
     * null.
     */
    public CoInvoiceTitleInfoActivity_ViewBinding(final CoInvoiceTitleInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvCoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_co_company_name, "field 'tvCoCompanyName'", TextView.class);
        target.etCoCompanyName = Utils.findRequiredViewAsType(source, R.id.et_co_company_name, "field 'etCoCompanyName'", EditText.class);
        // Clickable views are found as a plain View first and then cast, because the same
        // reference is needed for the typed activity field, the listener and the field kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_company_name_delete, "field 'ivCompanyNameDelete' and method 'onViewClicked'");
        target.ivCompanyNameDelete = Utils.castView(view, R.id.iv_company_name_delete, "field 'ivCompanyNameDelete'", ImageView.class);
        ivCompanyNameDeleteView = view;
        // The debouncing listener drops a rapid repeat click, and all three listeners call the
        // same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCoCompanyCreditCode = Utils.findRequiredViewAsType(source, R.id.et_co_company_credit_code, "field 'etCoCompanyCreditCode'", EditText.class);
        target.etCoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_co_company_address, "field 'etCoCompanyAddress'", EditText.class);
        target.etCoCompanyTelephone = Utils.findRequiredViewAsType(source, R.id.et_co_company_telephone, "field 'etCoCompanyTelephone'", EditText.class);
        target.etCoBankName = Utils.findRequiredViewAsType(source, R.id.et_co_bank_name, "field 'etCoBankName'", EditText.class);
        target.etCoBankAccount = Utils.findRequiredViewAsType(source, R.id.et_co_bank_account, "field 'etCoBankAccount'", EditText.class);
        target.etCoTotalFee = Utils.findRequiredViewAsType(source, R.id.et_co_total_fee, "field 'etCoTotalFee'", TextView.class);
        target.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address_parent, "field 'llAddressParent' and method 'onViewClicked'");
        target.llAddressParent = Utils.castView(view, R.id.ll_address_parent, "field 'llAddressParent'", RelativeLayout.class);
        llAddressParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.llAddressDetailParent = Utils.findRequiredViewAsType(source, R.id.ll_address_detail_parent, "field 'llAddressDetailParent'", LinearLayout.class);
        // The company-name list is looked up as MaxHeightRecyclerView, so the layout must declare
        // that widget type for the cast to succeed.
        target.recycleViewCompanyName = Utils.findRequiredViewAsType(source, R.id.recycle_view_company_name, "field 'recycleViewCompanyName'", MaxHeightRecyclerView.class);
        target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        target.tvSaveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save_btn, "field 'tvSaveBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoInvoiceTitleInfoActivity target = this.target;
        // Guard against a second unbind; the exception is the only report of it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCoCompanyName = null;
        target.etCoCompanyName = null;
        target.ivCompanyNameDelete = null;
        target.etCoCompanyCreditCode = null;
        target.etCoCompanyAddress = null;
        target.etCoCompanyTelephone = null;
        target.etCoBankName = null;
        target.etCoBankAccount = null;
        target.etCoTotalFee = null;
        target.llTotalFee = null;
        target.tvContactName = null;
        target.tvContactPhone = null;
        target.llAddressParent = null;
        target.tvAddressDetail = null;
        target.llAddressDetailParent = null;
        target.recycleViewCompanyName = null;
        target.llCompanyName = null;
        target.tvSaveBtn = null;
        target.llSave = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the old
        // views no longer lead back to the activity.
        ivCompanyNameDeleteView.setOnClickListener(null);
        ivCompanyNameDeleteView = null;
        llAddressParentView.setOnClickListener(null);
        llAddressParentView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
