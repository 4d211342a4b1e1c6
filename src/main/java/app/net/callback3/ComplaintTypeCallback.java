/*
 * Callbacks for a loaded list of complaint types, and a no-argument notice that a complaint was
 * submitted.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import java.util.List;

public interface ComplaintTypeCallback extends BaseView {
    void onComplaintTypesLoaded(List<CommonComplaintTypeBean> types);
    void onComplaintSubmitted();
}
