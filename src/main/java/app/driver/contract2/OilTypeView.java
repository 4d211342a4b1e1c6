/*
 * BaseView callbacks that deliver OilTypeBean lists or name strings, an empty signal, and error
 * messages. The submission callback carries name, amount and price all as strings, not numbers.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.OilTypeBean;

import java.util.List;

public interface OilTypeView extends BaseView {
    void onOilTypesLoaded(List<OilTypeBean> types);

    void onOilNamesLoaded(List<String> names);

    void onOilTypesEmpty();

    void onOilSubmitted(String name, String amount, String price);

    void onOilError(String message);
}
