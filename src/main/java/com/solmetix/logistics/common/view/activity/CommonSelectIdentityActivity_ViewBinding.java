/*
 * Connects CommonSelectIdentityActivity to its layout. The constructor looks up the back icon and
 * both role cards, stores them on the activity, and routes their clicks to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the activity's fields and the click
 * listeners, and it may be called only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how a second unbind is detected.
   */
  public CommonSelectIdentityActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listener after those
   * fields are nulled.
   */
  public View viewIvBackWhite;

  public View viewLlCosignRole;

  public View viewLlDriverRole;

  public CommonSelectIdentityActivity_ViewBinding(final CommonSelectIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    viewIvBackWhite = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // processed, which keeps a fast double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cosign_role, "field 'llCosignRole' and method 'onViewClicked'");
    target.llCosignRole = Utils.castView(view, R.id.ll_cosign_role, "field 'llCosignRole'", RelativeLayout.class);
    viewLlCosignRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_role, "field 'llDriverRole' and method 'onViewClicked'");
    target.llDriverRole = Utils.castView(view, R.id.ll_driver_role, "field 'llDriverRole'", RelativeLayout.class);
    viewLlDriverRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSelectIdentityActivity target = this.target;
    // A second call fails here rather than dereferencing view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackWhite = null;
    target.llCosignRole = null;
    target.llDriverRole = null;

    viewIvBackWhite.setOnClickListener(null);
    viewIvBackWhite = null;
    viewLlCosignRole.setOnClickListener(null);
    viewLlCosignRole = null;
    viewLlDriverRole.setOnClickListener(null);
    viewLlDriverRole = null;
  }
}
