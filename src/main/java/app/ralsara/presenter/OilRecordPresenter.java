/*
 * Presenter for refuelling records. queryRecords pages through a station's records filtered by pay
 * time, and queryRecordDetail fetches one record. handleResult routes each reply by its path
 * string to OilRecordView. Requests are dropped while model is null.
 */
package app.ralsara.presenter;

import com.solmetix.logistics.ralsara.bean.OSOilRecorderData;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderDetailBean;

import com.solmetix.logistics.base.BasePresenter;
import contract.OilRecordModel;
import contract.OilRecordView;
import model.impl.OilRecordModelImpl;

import java.util.HashMap;

public class OilRecordPresenter extends BasePresenter<OilRecordView,OilRecordModel> {


    @Override
    public void handleResult(String method, Object response) {
        // A null method throws NullPointerException here.
        if (method.equals("api/v1/oil_station/add/oil/record")) {
            // A response of any other type is ignored without telling the view; the page list is
            // unwrapped from its data holder before display.
            if (response instanceof OSOilRecorderData) {
                OSOilRecorderData result = (OSOilRecorderData) response;
                getView().showOilRecords(result.getData());
            }
        }else if (method.equals("api/v1/oil_station/add/oil/detail")){
            if (response instanceof OSOilRecorderDetailBean){
                OSOilRecorderDetailBean result = (OSOilRecorderDetailBean) response;
                getView().showRecordDetail(result);
            }
        }
    }

    @Override
    public OilRecordModel createModel() {
        return new OilRecordModelImpl();
    }

    public void queryRecordDetail(long addOilRecordId) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("add_oil_record_id",addOilRecordId);
            model.queryRecordDetail("api/v1/oil_station/add/oil/detail",args,this);
        }
    }

    public void queryRecords(long ralsaRaId, String payTime, int pageNum) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_id",ralsaRaId);
            args.put("pay_time",payTime);
            // page is the caller's pageNum unchanged, so whatever numbering the server expects
            // must be applied by the caller.
            args.put("page",pageNum);
            model.queryOilRecords("api/v1/oil_station/add/oil/record",args,this);
        }
    }
}
