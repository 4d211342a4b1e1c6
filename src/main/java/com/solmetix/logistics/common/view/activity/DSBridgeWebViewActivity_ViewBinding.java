/*
 * Puts the layout's webView view into DSBridgeWebViewActivity.webView, failing with the field
 * description when it is missing or of another type. unbind nulls it and throws if called twice.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import wendu.dsbridge.DWebView;

public class DSBridgeWebViewActivity_ViewBinding implements Unbinder {
  public DSBridgeWebViewActivity target;

  public DSBridgeWebViewActivity_ViewBinding(DSBridgeWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView.class);
  }

  @Override
  public void unbind() {
    DSBridgeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
