/*
 * Declares three result callbacks: one delivers a CoCreateBillResultBean, and the other two
 * deliver lists of bill id strings with identical signatures.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCreateBillResultBean;

import java.util.List;

import app.mvp.BaseView;

public interface CreateBillResultView  extends BaseView {


    void onBillCreated(String tag, CoCreateBillResultBean coCreateBillResultBean);

    void onBillsCancelled(String tag, List<String> billIdList);

    void onBillsConfirmed(String tag, List<String> billIdList);


}
