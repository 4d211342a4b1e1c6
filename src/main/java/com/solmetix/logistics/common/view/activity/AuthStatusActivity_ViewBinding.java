/*
 * Wires AuthStatusActivity to its layout. It finds the background, status bar, back icon, title
 * and list views by id, and routes back-icon clicks to onViewClicked. unbind clears these fields
 * and the listener, and throws if called twice.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  public AuthStatusActivity target;

  /**
   * Kept so unbind can detach the listener without relying on the activity's field.
   */
  public View ivImgBackView;

  public AuthStatusActivity_ViewBinding(final AuthStatusActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_back, "field 'ivImgBack' and method 'onViewClicked'");
    target.ivImgBack = Utils.castView(view, R.id.iv_img_back, "field 'ivImgBack'", ImageView.class);
    ivImgBackView = view;
    // Debounced clicks on the back icon call the no-argument onViewClicked, which closes the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_pageTitle, "field 'tvPageTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthStatusActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any second unbind call fails at the check above.
    this.target = null;

    target.ivTopBg = null;
    target.tvStatusBar = null;
    target.ivImgBack = null;
    target.tvPageTitle = null;
    target.recycleView = null;

    ivImgBackView.setOnClickListener(null);
    ivImgBackView = null;
  }
}
