/*
 * Binds AuthStatusActivity's annotated fields to views in source and sends clicks on the back icon
 * to onViewClicked. unbind clears those fields and the listener. Utils.findRequiredViewAsType and
 * findRequiredView throw if a view is missing or has the wrong type, so the layout must contain
 * every id listed.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  public AuthStatusActivity target;

  public View imgBackView;

  public AuthStatusActivity_ViewBinding(final AuthStatusActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    // The back view is kept in imgBackView so that unbind can remove its click listener after the
    // target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.iv_img_back, "field 'ivImgBack' and method 'onViewClicked'");
    target.ivImgBack = Utils.castView(view, R.id.iv_img_back, "field 'ivImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call finish
    // twice.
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
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
    target.tvStatusBar = null;
    target.ivImgBack = null;
    target.tvPageTitle = null;
    target.recycleView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
