/*
 * WebView that keeps its content at the left edge so that only vertical scrolling takes effect.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomeWebview extends WebView {

    public CustomeWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomeWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeWebview(Context context) {
        super(context);
    }

    // 禁止横向滚动，只保留纵向位置
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // After the base class handles the move, scrolling back to x = 0 while keeping the new y
        // cancels any horizontal offset.
        super.onScrollChanged(l, t, oldl, oldt);
        scrollTo(0, t);
    }
}
