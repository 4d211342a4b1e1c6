/*
 * Binds the identity-confirmation dialog's views. It finds the role text, header image, role name
 * and the two buttons in the given root view and stores them in the dialog's fields. Clicks on
 * both buttons go to the dialog's single onViewClicked handler, which tells them apart by view id.
 * unbind undoes all of this and may be called only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonIdentityConfirmDialog_ViewBinding implements Unbinder {
	/**
	 * Held until unbind. Null means the bindings are already cleared, so a second unbind throws.
	 */
	public CommonIdentityConfirmDialog target;

	public View cancelBtnView;
	public View confirmBtnView;

	public CommonIdentityConfirmDialog_ViewBinding(final CommonIdentityConfirmDialog target, View source) {
		this.target = target;

		View view;
		target.tvRoleContent = Utils.findRequiredViewAsType(source, R.id.tv_role_content, "field 'tvRoleContent'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
		target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
		// Kept so unbind can detach the click listener later without looking the view up again.
		cancelBtnView = view;
		// The debouncing listener ignores further taps until a reset posted to the main thread has
		// run, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
		target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
		confirmBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ivRoleHeader = Utils.findRequiredViewAsType(source, R.id.iv_role_header, "field 'ivRoleHeader'", ImageView.class);
		target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
	}

	@Override
	public void unbind() {
		CommonIdentityConfirmDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvRoleContent = null;
		target.tvCancelBtn = null;
		target.tvConfirmBtn = null;
		target.ivRoleHeader = null;
		target.tvRoleName = null;

		// Removing the listeners drops the anonymous classes' references to the dialog, so these
		// views no longer reach it.
		cancelBtnView.setOnClickListener(null);
		cancelBtnView = null;
		confirmBtnView.setOnClickListener(null);
		confirmBtnView = null;
	}
}
