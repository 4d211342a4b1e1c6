/*
 * Binds ContactsDialog's close and phone icons, stores them in its fields and routes both taps to
 * its onViewClicked, which tells them apart by id. unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class ContactsDialog_ViewBinding implements Unbinder {
	public ContactsDialog target;

	/**
	 * Views kept so unbind can detach their listeners.
	 */
	public View closeView;
	public View managerPhoneView;

	public ContactsDialog_ViewBinding(final ContactsDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		closeView = view;
		// Debounced listeners ignore a second tap until a reset posted to the main thread has run,
		// so one quick double tap dials or closes once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_manager_phone, "field 'ivManagerPhone' and method 'onViewClicked'");
		target.ivManagerPhone = Utils.castView(view, R.id.iv_manager_phone, "field 'ivManagerPhone'", ImageView.class);
		managerPhoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ContactsDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivClose = null;
		target.ivManagerPhone = null;

		// Removing the listeners drops the anonymous classes' hold on the dialog.
		closeView.setOnClickListener(null);
		closeView = null;
		managerPhoneView.setOnClickListener(null);
		managerPhoneView = null;
	}
}
