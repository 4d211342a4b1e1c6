/*
 * Connects WebViewPayActivity's title, WebView and progress-bar fields to views in its layout, and
 * sends taps on both header buttons to onViewClicked. Each lookup requires its id to exist, and a
 * missing view makes the constructor throw. unbind nulls the fields, removes both click listeners
 * and may run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class WebViewPayActivity_ViewBinding implements Unbinder {
  public WebViewPayActivity target;

  public View backButton;

  public View closeButton;

  public WebViewPayActivity_ViewBinding(final WebViewPayActivity target, View source) {
    this.target = target;

    target.tvWebviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_webview_title, "field 'tvWebviewTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    backButton = view;
    // DebouncingOnClickListener ignores a second click that follows immediately, so a quick double
    // tap on back acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewPayActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWebviewTitle = null;
    target.webview = null;
    target.webviewProgress = null;

    // Removing the listeners stops the buttons from holding a reference to the activity.
    backButton.setOnClickListener(null);
    backButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
