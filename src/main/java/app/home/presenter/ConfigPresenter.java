/*
 * Connects the common-config request to two optional listeners. refresh asks the config model to
 * load. showConfigItem passes the unload compare value to the unload listener and then signals the
 * config listener. A failure on the config endpoint path runs the base failure handling first and
 * then signals onConfigFailed. Each setter replaces any earlier listener of its kind.
 */
package app.home.presenter;

import android.content.Context;

import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.base.Releasable;
import app.contract.ConfigView;
import app.driver.presenter.CommonConfigPresenter;
import app.net.error.ApiError;
import app.util.NumberUtils;

import com.solmetix.logistics.bean.CommonConfigBean;

public class ConfigPresenter extends Releasable implements ConfigView {
    private ConfigListener configListener;
    private UnloadValueListener unloadListener;

    public ConfigPresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createModel() {

        return new CommonConfigPresenter();
    }

    @Override
    public void showConfigItem(String  type,CommonConfigBean configBean) {
        // With no unload compare value in the bean the listener gets 0; otherwise it gets the
        // value parsed by NumberUtils.parseDoubleSafe. This runs before the refresh signal, and
        // the type argument is ignored.
        if (unloadListener != null)
            unloadListener.onUnloadValue(configBean.getUnload_compare_value() !=null?NumberUtils.parseDoubleSafe(configBean.getUnload_compare_value().getValue()):0);
        if (configListener != null)
            configListener.onConfigRefresh();
    }

    /**
     * The cast only works while model is the CommonConfigPresenter type that createModel returns.
     */
    public void refresh() {
        ((CommonConfigPresenter) model).loadCommonConfig();
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    public void setUnloadListener(UnloadValueListener unloadListener) {
        this.unloadListener = unloadListener;
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // Only failures on the common config path reach the listener; path must not be null
        // because equals is called on it.
        if (path.equals("/api/v1/common/config") && configListener!= null){
            configListener.onConfigFailed();
        }
    }

    public interface ConfigListener {
        void onConfigRefresh();
        void onConfigFailed();
    }

    public interface UnloadValueListener {
        void onUnloadValue(double value);
    }
}
