/*
 * Links the more-names dialog's close icon, confirm text and tag layout to views in the inflated
 * layout. Both clickable views are routed to onViewClicked through debounced listeners. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoGoodsNameMoreDialog_ViewBinding implements Unbinder {
  public CoGoodsNameMoreDialog target;

  public View closedImgView;

  public View confirmView;

  public CoGoodsNameMoreDialog_ViewBinding(final CoGoodsNameMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debounced wrapper filters rapid repeat taps before they reach onViewClicked, which could
    // otherwise dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tag layout is a plain field with no click handler, so it is looked up with its type
    // only.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CoGoodsNameMoreDialog target = this.target;
    // A second call finds target already null and throws, so callers must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvConfirm = null;
    target.tagFlowLayout = null;

    // Clearing the click listeners releases the dialog, which the anonymous listeners captured
    // through target.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
