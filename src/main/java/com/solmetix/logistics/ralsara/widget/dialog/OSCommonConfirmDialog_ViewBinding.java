/*
 * Links OSCommonConfirmDialog's title and content views to its fields, and sends clicks from the
 * confirm and cancel views to onViewClicked. The clickable views are held here so unbind can
 * remove their listeners. unbind also nulls the dialog's two fields and may run only once.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSCommonConfirmDialog_ViewBinding implements Unbinder {
  public OSCommonConfirmDialog target;

  public View confirmView;

  public View cancelView;

  @UiThread
  public OSCommonConfirmDialog_ViewBinding(final OSCommonConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or names a view of another class, and
    // the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debounced, so a second tap landing before clicks are re-enabled does not dismiss and notify
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSCommonConfirmDialog target = this.target;
    // Rejects a second unbind. The dialog's dismiss avoids reaching this by nulling its unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
