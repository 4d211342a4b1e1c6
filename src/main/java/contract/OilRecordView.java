/*
 * View callbacks for refuelling records; OilRecordPresenter passes the list already unwrapped from
 * its response holder.
 */
package contract;

import com.solmetix.logistics.ralsara.bean.OSOilRecorderBean;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderDetailBean;

import app.mvp.BaseView;

import java.util.List;

public interface OilRecordView extends BaseView {

    void showRecordDetail(OSOilRecorderDetailBean bean);

    void showOilRecords(List<OSOilRecorderBean> data);
}
