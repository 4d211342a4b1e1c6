/*
 * View callback with two hooks. One delivers a batch-sign bean keyed by goods code, and the other
 * delivers an order bean for an id.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface BillBatchSignCallback extends BaseView {
    void onBatchSign(String goodsCode, CoBatchSignBean bean);
    void onOrderSigned(String id, CoOrderBean noAttr);
}
