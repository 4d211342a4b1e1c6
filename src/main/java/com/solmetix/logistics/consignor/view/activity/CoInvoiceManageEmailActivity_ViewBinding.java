/*
 * Connects a CoInvoiceManageEmailActivity to its layout. The constructor looks up the email field,
 * the default switch and the save button by id, stores them on the activity, and sends save clicks
 * to the activity's onViewClicked. unbind reverses this once: it clears the activity's view fields
 * and the save listener.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.SwitchButton;

public class CoInvoiceManageEmailActivity_ViewBinding implements Unbinder {
    public CoInvoiceManageEmailActivity target;

    /**
     * Kept so unbind can still reach the save button and detach its listener after the activity's
     * btSave field has been cleared.
     */
    public View saveView;

    public CoInvoiceManageEmailActivity_ViewBinding(final CoInvoiceManageEmailActivity target, View source) {
        this.target = target;

        View view;
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.sbSetDefault = Utils.findRequiredViewAsType(source, R.id.sb_set_default, "field 'sbSetDefault'", SwitchButton.class);
        // A single lookup serves both the field and the click handler. It throws, quoting this
        // description, if the layout has no bt_save.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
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
        CoInvoiceManageEmailActivity target = this.target;
        // A second call throws because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEmail = null;
        target.sbSetDefault = null;
        target.btSave = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
