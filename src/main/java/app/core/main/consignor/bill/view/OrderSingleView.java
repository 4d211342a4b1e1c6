/*
 * View callback receiving a whole order bean with its request tag.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderSingleView extends BaseView {
    void showSingleOrder(String tag, CoOrderBean bean);
}
