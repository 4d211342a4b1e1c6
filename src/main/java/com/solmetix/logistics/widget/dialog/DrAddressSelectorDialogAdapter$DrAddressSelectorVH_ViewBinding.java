/*
 * Looks up the tvInfo text view of one address row by id and stores it in the row holder, then
 * clears that reference on unbind. Unbind may run once per binding, after the constructor has run.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrAddressSelectorDialogAdapter$DrAddressSelectorVH_ViewBinding implements Unbinder {
    public DrAddressSelectorDialogAdapter.DrAddressSelectorVH target;

    public DrAddressSelectorDialogAdapter$DrAddressSelectorVH_ViewBinding(DrAddressSelectorDialogAdapter.DrAddressSelectorVH target, View source) {
        this.target = target;

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrAddressSelectorDialogAdapter.DrAddressSelectorVH target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfo = null;
    }
}
