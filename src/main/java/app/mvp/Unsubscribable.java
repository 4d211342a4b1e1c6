package app.mvp;

/**
 * RxJava2 取消订阅
 */

public interface Unsubscribable {
    /**
     * Cancels all pending requests; BasePresenter.detachView calls it.
     */
    void unsubscribe();
}
