/*
 * Connects a CommonPassWordDialog to its views. The constructor pulls eight views out of source by
 * id into the dialog's fields and sends taps on the close image to onViewClicked. Only that image
 * gets a listener, so only its reference is kept. unbind clears every field and that listener, and
 * refuses a second call by throwing IllegalStateException.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonPassWordDialog_ViewBinding implements Unbinder {
  public CommonPassWordDialog target;

  public View closedImgView;

  public CommonPassWordDialog_ViewBinding(final CommonPassWordDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the field in
    // quotes, so the layout and the field types must stay in step.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    // pwdEdit must resolve to a CustomPwdWidget, because the dialog's constructors call its
    // layout-parameter and text-watcher methods right after binding.
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", CustomPwdWidget.class);
    target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content_tips, "field 'tvContentTips'", TextView.class);
    target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_feeInfo, "field 'llFeeInfo'", LinearLayout.class);
    target.tvFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_fee_unit, "field 'tvFeeUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the dialog's fields can still be nulled
    // below.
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

    // Detaching the listener stops a late tap from calling onViewClicked on the dialog after its
    // fields are gone.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
  }
}
