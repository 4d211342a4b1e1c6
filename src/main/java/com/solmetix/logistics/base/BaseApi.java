package com.solmetix.logistics.base;

/**
 * Base of the logistics model interfaces: each model method takes a tag and an
 * app.net.callback.ResponseCallback; release() cancels the model's pending requests and is
 * called by BasePresenter.detachView.
 */
public interface BaseApi {
    void release();
}
