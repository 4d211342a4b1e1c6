/*
 * Loads the common configuration through CommonConfigPresenter and passes the unload compare value
 * to a listener as a double.
 */
package app.home.presenter2;

import android.content.Context;

import com.solmetix.logistics.bean.CommonConfigBean;

import app.driver.presenter3.CommonConfigPresenter;
import app.mvp.BaseActivityView;
import app.mvp.BasePresenter;
import app.net.callback3.ConfigCallback;
import app.util2.NumberUtils;

public class UnloadComparePresenter extends BaseActivityView implements ConfigCallback {

    public UnloadCompareListener listener;

    public UnloadComparePresenter(Context context) {
        super(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommonConfigPresenter();
    }

    @Override
    public void onConfigLoaded(String tag, CommonConfigBean data) {
        // The value defaults to 0 when the config has no unload_compare_value. Nothing is reported
        // if no listener is set when the result arrives, so setListener must be called before
        // loadConfig's reply comes back.
        double compare = 0;
        if (listener != null) {
            if (data.getUnload_compare_value() != null) {
                compare = NumberUtils.toDouble(data.getUnload_compare_value().getValue());
            }
            listener.onCompareValue(compare);
        }
    }

    public interface UnloadCompareListener{
        void onCompareValue(double compare);
    }

    public void setListener(UnloadCompareListener listener) {
        this.listener = listener;
    }

    /**
     * The cast relies on createPresenter returning a CommonConfigPresenter.
     */
    public void loadConfig() {
        ((CommonConfigPresenter)presenter).loadCommonConfig();
    }
}
