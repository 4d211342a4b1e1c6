/*
 * Shows the first banner as a notice once per banner id. requestBanner asks the banner list
 * endpoint for client type 1 at position 10. handleData passes the first banner's content to the
 * view only when its id differs from the id cached under cache_notice_read_id, then caches that
 * id. The cache in ConfigStore is the state that persists across calls.
 */
package app.consignor.presenter2;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.ui.callback.MapRequestView;
import app.ui.callback.StringResultView;
import api.request.MapRequestK;
import app.util2.ActivityStack;
import app.util2.ConfigStore;
import app.dialog.VersionUpdateDialog;

import com.solmetix.logistics.bean.BannerBean;

import java.util.HashMap;
import java.util.List;

/**
 * 公告 Presenter
 */

public class BannerPresenter extends BasePresenter<StringResultView, MapRequestView> {

    @Override
    public MapRequestView createModel() {
        return new MapRequestK();
    }

    public void requestBanner() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("client_type", 1);
        param.put("position", 10);

        // The path keeps its leading slash, and handleData compares against that identical string,
        // so the two must change together.
        model.fetchMapData("/api/v1/banner/list", param, this);

    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("/api/v1/banner/list")) {
            List<BannerBean> bannerBean = (List<BannerBean>) value;
            // Only the first banner counts; a null or empty list shows nothing, and so does a
            // version update dialog on top, where the view shows nothing and the id stays unread.
            if (bannerBean != null && bannerBean.size() != 0
                    && !ActivityStack.getTopDialogName().equals(VersionUpdateDialog.class.getName())) {
                String noticeId = (String) ConfigStore.getValue("cache_notice_read_id", "");
                // For example, with nothing cached and a first banner id of 12, the content is
                // shown and "12" is stored. A later reply with id 12 shows nothing, while one with
                // id 13 is shown and "13" replaces it.
                if (TextUtils.isEmpty(noticeId)) {
                    //没有读过通知
                    getView().onStringResult(bannerBean.get(0).getContent());
                    // The id is stored as a string so that it compares equal to the string built
                    // from the next reply's id.
                    ConfigStore.putValue("cache_notice_read_id", "" + bannerBean.get(0).getId());
                } else {
                    //读过本地有记录
                    if (!noticeId.equals("" + bannerBean.get(0).getId())) {
                        //之前没读过
                        getView().onStringResult(bannerBean.get(0).getContent());
                        ConfigStore.putValue("cache_notice_read_id", "" + bannerBean.get(0).getId());
                    }
                }
            }

        }
    }
}
