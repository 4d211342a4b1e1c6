/*
 * Loads the banner list and shows the first banner's content through the view at most once per
 * banner id. loadBanner posts the request with this presenter as the callback. onSuccess compares
 * the first banner's id with the one kept under the cache key "cache_notice_read_id". When they
 * differ, it calls fetchById and stores the new id, so a later response with the same first banner
 * shows nothing.
 */
package app.consignor.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.BannerBean;

import api.callback.MapCallbackApiB;
import api.callback.StringOnlyApi;
import api.impl.SimpleRequest;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.ui.dialog.VersionUpdateDialog;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class BannerPresenter extends BasePresenter<StringOnlyApi, MapCallbackApiB> {
    @Override
    public void onSuccess(String apiName, Object object) {
        if(apiName.equals("/api/v1/banner/list")){
            List<BannerBean> bannerBeans = (List<BannerBean>) object;
            // A null or empty list shows nothing and leaves the cache untouched, and so does a
            // version update dialog on top, where the view shows nothing.
            if (bannerBeans != null && bannerBeans.size() != 0
                    && !ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())){
                // The cached id is stored as a string, built from the id plus "". For example, if
                // the cache holds "5" and the first banner's id is 5, nothing happens. If the id
                // is 6, the content is shown and "6" replaces "5".
                String id = (String) CacheUtil.getCacheValue("cache_notice_read_id", "");
                // An empty cache value and a different cached id lead to the same two steps, so
                // the first banner is always shown on first use.
                if(TextUtils.isEmpty(id)){
                    getView().fetchById(bannerBeans.get(0).getContent());
                    CacheUtil.putCacheValue("cache_notice_read_id", bannerBeans.get(0).getId() + "");
                }else if(!id.equals(bannerBeans.get(0).getId() + "")){
                    getView().fetchById(bannerBeans.get(0).getContent());
                    CacheUtil.putCacheValue("cache_notice_read_id", bannerBeans.get(0).getId() + "");
                }
            }
        }
    }

    @Override
    public MapCallbackApiB createApi() {
        return new SimpleRequest();
    }

    /**
     * The parameter values client_type 1 and position 10 are sent as they stand, and the response
     * comes back to onSuccess under the same path.
     */
    public void loadBanner() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("client_type", 1);
        map.put("position", 10);
        api.postMapWithCallback("/api/v1/banner/list", map,this);
    }
}
