/*
 * Callbacks a presenter drives on its screen: per-tag results, loading, toasts.
 */
package app.mvp;

import app.net.error.ApiError;

public interface BaseView {

    void onSuccess(String methodTag);

    void onFail(String methodTag, ApiError error);

    void showLoading();

    void dismissLoading();

    void showToast(String msg);
}
