/*
 * Binds DrAuthCarConfirmDialog's title, name and car-number texts and its two buttons, storing
 * each in the dialog's fields. Both button taps go to the dialog's onViewClicked, which branches
 * on the view id. Each required lookup throws when the view is absent or not a TextView. unbind
 * clears everything once and throws on a repeat call.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAuthCarConfirmDialog_ViewBinding implements Unbinder {
	public DrAuthCarConfirmDialog target;

	/**
	 * Kept so unbind can remove the listeners set below.
	 */
	public View thinkAgainBtnView;
	public View confirmBtnView;

	public DrAuthCarConfirmDialog_ViewBinding(final DrAuthCarConfirmDialog target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn' and method 'onViewClicked'");
		target.tvThinkAgainBtn = Utils.castView(view, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn'", TextView.class);
		thinkAgainBtnView = view;
		// Debounced: a second tap is dropped until a reset posted to the main thread has run, so a
		// double tap does not reach the listener twice.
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
	}

	@Override
	public void unbind() {
		DrAuthCarConfirmDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a repeat unbind throw instead of clearing the fields twice.
		this.target = null;

		target.tvTitle = null;
		target.tvName = null;
		target.tvCarNum = null;
		target.tvThinkAgainBtn = null;
		target.tvConfirmBtn = null;

		thinkAgainBtnView.setOnClickListener(null);
		thinkAgainBtnView = null;
		confirmBtnView.setOnClickListener(null);
		confirmBtnView = null;
	}
}
