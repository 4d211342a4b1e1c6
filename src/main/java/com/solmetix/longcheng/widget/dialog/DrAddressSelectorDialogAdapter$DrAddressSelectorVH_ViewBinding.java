/*
 * Binds the address row holder's single text view and clears it on unbind. A second unbind throws
 * because target is null by then.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAddressSelectorDialogAdapter$DrAddressSelectorVH_ViewBinding implements Unbinder {
	public DrAddressSelectorDialogAdapter.DrAddressSelectorVH target;

	public DrAddressSelectorDialogAdapter$DrAddressSelectorVH_ViewBinding(DrAddressSelectorDialogAdapter.DrAddressSelectorVH target, View source) {
		this.target = target;

		// Throws if the row layout lacks a TextView with this id.
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
	}

	@Override
	public void unbind() {
		DrAddressSelectorDialogAdapter.DrAddressSelectorVH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvInfo = null;
	}
}
