/*
 * Binds the password dialog's views. It finds the close icon, the title, fee and tips views and
 * the password widget in the root view, assigns them to the dialog's fields, and forwards
 * close-icon taps to onViewClicked. Each lookup throws if a required view is missing or of the
 * wrong type. unbind nulls every field and detaches the listener, and a second call throws.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonPassWordDialog_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; this is how a repeated unbind is detected and rejected.
	 */
	public CommonPassWordDialog target;

	public View closedImgView;

	public CommonPassWordDialog_ViewBinding(final CommonPassWordDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
		target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
		// Kept so unbind can detach the listener without another lookup.
		closedImgView = view;
		// Debounced: further taps are ignored until a reset posted to the main thread has run.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
		target.moreLl = Utils.findRequiredViewAsType(source, R.id.moreLl, "field 'moreLl'", RelativeLayout.class);
		target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
		target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
		target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content_tips, "field 'tvContentTips'", TextView.class);
		target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
		target.tvFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_unit, "field 'tvFeeUnit'", TextView.class);
	}

	@Override
	public void unbind() {
		CommonPassWordDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.closedImg = null;
		target.tvDialogTitle = null;
		target.moreLl = null;
		target.tvTotalFee = null;
		target.pwdEdit = null;
		target.tvContentTips = null;
		target.llFeeInfo = null;
		target.tvFeeUnit = null;

		// Dropping the listener stops the close icon from keeping the dialog reachable.
		closedImgView.setOnClickListener(null);
		closedImgView = null;
	}
}
