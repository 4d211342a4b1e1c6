/*
 * Base presenter that holds its view through a weak reference and lazily builds one model per
 * presenter via createModel. attachView must come before any request. The ResponseCallback methods
 * then forward results to the view only while it is still reachable. detachView clears the
 * reference and releases the model.
 */
package app.client.core.ralsara.base;

import android.text.TextUtils;

import com.solmetix.logistics.base.BaseApi;
import app.mvp.BaseView;
import app.net.callback.ResponseCallback;
import app.net.error.ApiError;
import app.util.LogUtil;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView, M extends BaseApi> implements ResponseCallback {
    public M model;
    public WeakReference<V> viewRef;//弱引用
    public boolean needLoading=true;

    public void attachView(V v) {
        viewRef = new WeakReference<>(v);
        // The model survives re-attaching a view; only detachView nulls it, so the next attachView
        // builds a fresh one.
        if (model == null) {
            model = createModel();
        }
    }

    public abstract M createModel();

    @Override
    public void onSuccess2(String method, Object response) {
        if (isViewAttached()){
            if (needLoading){
                hideLoading();
            }
            // An empty or null method skips both onSuccess and handleSuccess, though loading is
            // still hidden above.
            if (!TextUtils.isEmpty(method)) {
                getView().onSuccess(method);
                handleSuccess(method,response);
            }
        }
    }

    public abstract void handleSuccess(String method, Object response);


    @Override
    public void onError(String method, ApiError error) {
        // Errors leave the loading dialog as it is; only onFail reaches the view.
        if (isViewAttached()){
            getView().onFail(method,error);
        }
    }

    public void detachView() {
        LogUtil.logInfo("BasePresenter","detchView()");
        if (isViewAttached()) {
            //移除弱引用
            viewRef.clear();
            viewRef = null;
        }
        if (model!=null){
            model.release();
            model=null;
        }
    }
    /**
     * 隐藏lodingdialog
     */
    public void hideLoading() {
        if (isViewAttached()){
            getView().dismissLoading();
        }
    }

    public V getView() {
        return viewRef.get();
    }

    /**
     * View 是否还附着;
     * <p>
     * 除了在创建和销毁的时候中间的任何操作都要做该判断。
     *
     * @return true：view has been not destroyed；false：destroyed.
     */
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
