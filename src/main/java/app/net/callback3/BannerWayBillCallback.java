/*
 * Callbacks a BaseView receives with the banner list, and with one waybill bean together with its
 * id.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.longcheng.bean.DrWayBillBean;

import java.util.List;

public interface BannerWayBillCallback extends BaseView {
    void onBannersLoaded(List<BannerBean> banners);
    void onWayBillLoaded(String wayBillId, DrWayBillBean data);
}
