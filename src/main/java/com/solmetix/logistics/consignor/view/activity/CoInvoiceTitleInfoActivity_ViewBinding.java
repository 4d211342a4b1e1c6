/*
 * Binds CoInvoiceTitleInfoActivity to its invoice title form. The constructor finds each input,
 * label, container and the company-name list by id and stores them on the activity. It attaches
 * the activity's onViewClicked to three views: the company-name delete icon, the address row and
 * the save row. Those three views are also kept in fields here, so unbind can detach their
 * listeners after clearing every activity field. Every id is required, so a layout missing any of
 * them fails when the activity is bound.
 */
package com.solmetix.logistics.consignor.view.activity;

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
import com.solmetix.logistics.widget.MaxHeightRecyclerView;

public class CoInvoiceTitleInfoActivity_ViewBinding implements Unbinder {
    public CoInvoiceTitleInfoActivity target;

    /**
     * These three fields hold the same objects as the activity's ivCompanyNameDelete,
     * llAddressParent and llSave. No other bound view gets a click listener.
     */
    public View companyNameDeleteView;
    public View addressParentView;
    public View saveView;

    public CoInvoiceTitleInfoActivity_ViewBinding(final CoInvoiceTitleInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvCoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_co_company_name, "field 'tvCoCompanyName'", TextView.class);
        target.etCoCompanyName = Utils.findRequiredViewAsType(source, R.id.et_co_company_name, "field 'etCoCompanyName'", EditText.class);
        // The delete icon is found first as a plain View so it can both be cast for the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_company_name_delete, "field 'ivCompanyNameDelete' and method 'onViewClicked'");
        target.ivCompanyNameDelete = Utils.castView(view, R.id.iv_company_name_delete, "field 'ivCompanyNameDelete'", ImageView.class);
        companyNameDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields use findRequiredViewAsType, which finds and casts in one step and throws if
        // the view is missing or of another type.
        target.etCoCompanyCreditCode = Utils.findRequiredViewAsType(source, R.id.et_co_company_credit_code, "field 'etCoCompanyCreditCode'", EditText.class);
        target.etCoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_co_company_address, "field 'etCoCompanyAddress'", EditText.class);
        target.etCoCompanyTelephone = Utils.findRequiredViewAsType(source, R.id.et_co_company_telephone, "field 'etCoCompanyTelephone'", EditText.class);
        target.etCoBankName = Utils.findRequiredViewAsType(source, R.id.et_co_bank_name, "field 'etCoBankName'", EditText.class);
        target.etCoBankAccount = Utils.findRequiredViewAsType(source, R.id.et_co_bank_account, "field 'etCoBankAccount'", EditText.class);
        // Bound as TextView, so the lookup accepts an EditText or any other TextView subtype under
        // et_co_total_fee.
        target.etCoTotalFee = Utils.findRequiredViewAsType(source, R.id.et_co_total_fee, "field 'etCoTotalFee'", TextView.class);
        target.llTotalFee = Utils.findRequiredViewAsType(source, R.id.ll_total_fee, "field 'llTotalFee'", LinearLayout.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        // The whole address row takes the click, and the row is cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_address_parent, "field 'llAddressParent' and method 'onViewClicked'");
        target.llAddressParent = Utils.castView(view, R.id.ll_address_parent, "field 'llAddressParent'", RelativeLayout.class);
        addressParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.llAddressDetailParent = Utils.findRequiredViewAsType(source, R.id.ll_address_detail_parent, "field 'llAddressDetailParent'", LinearLayout.class);
        target.recycleViewCompanyName = Utils.findRequiredViewAsType(source, R.id.recycle_view_company_name, "field 'recycleViewCompanyName'", MaxHeightRecyclerView.class);
        target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        // tvSaveBtn is bound only as a field. The save click is attached to ll_save instead.
        target.tvSaveBtn = Utils.findRequiredViewAsType(source, R.id.tv_save_btn, "field 'tvSaveBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target before anything else makes a repeated unbind throw rather than clear the
        // views twice.
        CoInvoiceTitleInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are removed through the fields kept in this class, because the activity's own
        // fields were just set to null.
        companyNameDeleteView.setOnClickListener(null);
        companyNameDeleteView = null;
        addressParentView.setOnClickListener(null);
        addressParentView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
