/*
 * WebView that cancels any horizontal scrolling by resetting the x offset after each scroll
 * change, while leaving vertical scrolling intact.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 自定义webview
 */
public class CustomeWebview extends WebView {

    public CustomeWebview(Context context) {
        super(context);
    }

    public CustomeWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // keeps the horizontal scroll position pinned at 0
    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The base handler runs first, then only the left offset is discarded.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        this.scrollTo(0, top);
    }
}
