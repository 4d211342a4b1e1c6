/*
 * Stand-in for the one-key login SDK's AbstractPnsViewDelegate (com.mobile.auth.gatewayauth.ui, not
 * served): the app's hook into a custom layout on the auth page, told when its views exist.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;
    private Context mContext;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        mRootView = rootView;
        mContext = rootView == null ? null : rootView.getContext();
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getContext() {
        return mContext;
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
