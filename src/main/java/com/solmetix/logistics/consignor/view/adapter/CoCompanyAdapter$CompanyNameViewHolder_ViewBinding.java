/*
 * Binds the three views of one company row to a CompanyNameViewHolder and clears them again. The
 * constructor finds each view by id inside the row's root view and stores it in the holder field.
 * A view that is missing or of the wrong type fails at once, with an error that names the field.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoCompanyAdapter$CompanyNameViewHolder_ViewBinding implements Unbinder {
    public CoCompanyAdapter.CompanyNameViewHolder target;

    public CoCompanyAdapter$CompanyNameViewHolder_ViewBinding(CoCompanyAdapter.CompanyNameViewHolder target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoCompanyAdapter.CompanyNameViewHolder target = this.target;
        // Clearing target before the fields means a second unbind call finds null and throws
        // IllegalStateException, so a binding is cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvLine = null;
        target.llCompanyName = null;
    }
}
