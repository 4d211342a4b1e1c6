/*
 * Binds WebViewActivity's title, WebView and progress views from its layout. Taps on the back and
 * close views go to the single onViewClicked method, which tells them apart by view id. unbind
 * nulls the three fields and removes both click listeners through the kept viewBack and viewClose
 * references. It throws IllegalStateException on a repeat call, because target is cleared before
 * anything else.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    /**
     * Kept only so that unbind can detach the listeners; these two views have no field in the
     * activity.
     */
    public View viewBack;
    public View viewClose;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.tvWebviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_webview_title, "field 'tvWebviewTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener passes the clicked view on as p0, and onViewClicked switches
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWebviewTitle = null;
        target.webview = null;
        target.webviewProgress = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
