/*
 * Connects the views of CoSignOfCarTypeDialog's layout to its fields and sends clicks on the close
 * image and the confirm text to its onViewClicked, which handles the same two ids.
 * ButterKnife.bind in the dialog creates this binding from the inflated content view, and the
 * dialog's dismiss releases it through unbind.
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

public class CoSignOfCarTypeDialog_ViewBinding implements Unbinder {
  public CoSignOfCarTypeDialog target;

  public View viewClosedImg;

  public View viewConfirmSign;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view has a
   * different class. For example, llChooseTypeDeliver must be a LinearLayout here and moreLl must
   * be a RelativeLayout.
   */
  public CoSignOfCarTypeDialog_ViewBinding(CoSignOfCarTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // Both listeners go through DebouncingOnClickListener, which ignores a repeat tap until its
    // reset on the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.moreLl, "field 'moreLl'", RelativeLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.llChooseTypeDeliver = Utils.findRequiredViewAsType(source, R.id.llChooseTypeDeliver, "field 'llChooseTypeDeliver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirmSign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tvConfirmSign, "field 'tvConfirmSign'", TextView.class);
    viewConfirmSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a second call throws instead of reaching the already-null listener
   * views. The two setOnClickListener(null) calls let go of the handlers that captured the dialog.
   */
  @Override
  public void unbind() {
    CoSignOfCarTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvTotalFee = null;
    target.llChooseTypeDeliver = null;
    target.tvConfirmSign = null;
    target.activityBase = null;

    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewConfirmSign.setOnClickListener(null);
    viewConfirmSign = null;
  }
}
