/*
 * Receives a cash-out bean together with a string passed beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CashOutBean;

public interface CashOutView extends BaseView {
    void onCashOutResult(String map, CashOutBean cashOutBean);
}
