/*
 * Connects DocumentWebViewActivity's views to its fields and routes clicks on the back, close and
 * right views to onViewClicked. The constructor looks each view up under the given root, and
 * unbind clears the fields and listeners again; unbind may run only once.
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

public class DocumentWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    public DocumentWebViewActivity target;

    /**
     * Kept so unbind can detach the listeners set in the constructor.
     */
    public View tvDocumentRightView;
    public View backView;
    public View closeView;


    public DocumentWebViewActivity_ViewBinding(final DocumentWebViewActivity target, View view) {
        this.target = target;

        target.tvWebviewTitle = Utils.findRequiredViewAsType(view, R.id.tv_webview_title, "field 'tvWebviewTitle'", TextView.class);
        // findRequiredView throws when the id is absent from the layout, using the description
        // string in its message.
        tvDocumentRightView = Utils.findRequiredView(view, R.id.tv_document_right, "field 'tvDocumentRight' and method 'onViewClicked'");
        target.tvDocumentRight = Utils.castView(tvDocumentRightView, R.id.tv_document_right, "field 'tvDocumentRight'", TextView.class);
        // The debouncing listener drops clicks that come while an earlier one is still pending, so
        // a quick double tap opens feedback once.
        tvDocumentRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        target.webviewProgress = Utils.findRequiredViewAsType(view, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        closeView = Utils.findRequiredView(view, R.id.tv_doucment_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        DocumentWebViewActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWebviewTitle = null;
        target.tvDocumentRight = null;
        target.webview = null;
        target.webviewProgress = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // click classes.
        tvDocumentRightView.setOnClickListener(null);
        tvDocumentRightView = null;

        backView.setOnClickListener(null);
        backView = null;

        closeView.setOnClickListener(null);
        closeView = null;

    }
}
