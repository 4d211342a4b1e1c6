/*
 * Presenter for a station's fuels. Each public method builds a parameter map and passes it to the
 * FuelModel with a fixed path string and this presenter as callback. handleResult switches on that
 * same path to call the matching FuelView method. Requests are silently dropped while model is
 * null, so a model must have been created first.
 */
package app.ralsara.presenter;

import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;

import com.solmetix.logistics.base.BasePresenter;
import contract.FuelModel;
import contract.FuelView;
import model.impl.FuelModelImpl;

import java.util.HashMap;
import java.util.List;

public class FuelPresenter extends BasePresenter<FuelView,FuelModel> {
    @Override
    public void handleResult(String method, Object response) {
        // Switching on a null String throws NullPointerException, and a path not listed here does
        // nothing. The list casts are unchecked and do not verify element types.
        switch (method){
            case "api/v1/oil_station/fuel":
                List<OSOilsBean> oilList= (List<OSOilsBean>) response;
                getView().showFuels(oilList);
                break;
            case "api/v1/oil_station/fuel/list":
                List<OSOilsListBean> fuelList= (List<OSOilsListBean>) response;
                getView().showFuelList(fuelList);
                break;
            // Add, delete and price-update results ignore the response body; the view only gets a
            // signal.
            case "api/v1/oil_station/add/fuel":
                getView().onFuelAdded();
                break;
            case "api/v1/oil_station/del/fuel":
                getView().onFuelDeleted();
                break;
            case "api/v1/oil_station/update/fuel/price":
                getView().onFuelPriceUpdated();
                break;
        }
    }

    @Override
    public FuelModel createModel() {
        return new FuelModelImpl();
    }

    public void queryFuelStation(long ralsaRaId) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_id",ralsaRaId);
            model.queryFuelStation("api/v1/oil_station/fuel",args,this);
        }
    }
    public void queryFuelList(long ralsaRaId) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_id",ralsaRaId);
            model.queryFuelList("api/v1/oil_station/fuel/list",args,this);
        }
    }

    /**
     * price stays a String and is sent as given; the station id goes in as a long and the fuel id
     * as an int.
     */
    public void addFuel(long ralsaRaId, int oilFuelId, String price) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_id",ralsaRaId);
            args.put("oil_fuel_id",oilFuelId);
            args.put("price",price);
            model.addFuel("api/v1/oil_station/add/fuel",args,this);
        }
    }

    public void deleteFuel(long station_fuelId) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_fuel_id",station_fuelId);
            model.deleteFuel("api/v1/oil_station/del/fuel",args,this);
        }
    }

    /**
     * isTiming is sent as is_timing_update and takeTime as take_effect_time. Both are always put
     * in the map, so a null takeTime goes in as a null entry.
     */
    public void updateFuelPrice(long ralsaRaFuelId,String price,int isTiming,String takeTime) {
        if (model!=null){
            HashMap<String,Object> args=new HashMap<>();
            args.put("oil_station_fuel_id",ralsaRaFuelId);
            args.put("price",price);
            args.put("is_timing_update",isTiming);
            args.put("take_effect_time",takeTime);
            model.updateFuelPrice("api/v1/oil_station/update/fuel/price",args,this);
        }
    }
}
