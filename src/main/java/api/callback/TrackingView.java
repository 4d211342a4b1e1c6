/*
 * Declares callbacks for tracking results: wallet info, track-payment verification, track lists, a
 * single driver location and a stop notice. Wallet info and the stop notice carry no tag, unlike
 * the other four.
 */
package api.callback;

import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.logistics.bean.CoVerifyTrackPayBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;

import java.util.List;

import app.mvp.BaseView;

public interface TrackingView extends BaseView {


    void onWalletInfoReceived(CommonWalletInfoBean commonWalletInfoBean);
    
    /**
     * Takes no arguments at all, so it carries neither a tag nor data.
     */
    void onTrackingStopped();

    void onTrackPayVerified(String tag, CoVerifyTrackPayBean coVerifyTrackPayBean);

    void onTracksLoaded(String tag, List<CoDriverTracksBean> coDriverTracksBeans);

    void onLocationLoaded(String tag, CoDriverLocationBean coDriverLocationBean);

    /**
     * Takes the same payload type as onTracksLoaded; only the method name distinguishes a refresh.
     */
    void onTracksRefreshed(String tag, List<CoDriverTracksBean> coDriverTracksBeans);


}
