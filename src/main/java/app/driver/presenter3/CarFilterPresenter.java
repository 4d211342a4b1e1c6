/*
 * Turns two common lookup responses into plain string lists for filter pickers: cargo types, and
 * vehicle types with vehicle lengths. Results come back through handleData from an EmptyRelay
 * model. Each list is shown with a fixed "不限" choice at index 0, ahead of the server names.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;

import app.driver.contract2.EmptyCallbackView;
import app.driver.contract2.ImageListView;
import app.driver.model.EmptyRelay;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CarFilterPresenter
 */
public class CarFilterPresenter extends BasePresenter<ImageListView, EmptyCallbackView> {

    @Override
    public EmptyCallbackView createModel() {
        return new EmptyRelay();
    }

    @Override
    public void handleData(String url, Object json) {
        if (url.equals("api/v1/common/vehicle/goods_type")) {
            // For example, goods named A and B give ["不限", "A", "B"]; a null response still shows
            // the single "不限" entry.
            List<ComGoodsBean> dataList = (List<ComGoodsBean>) json;
            List<String> cargoList = new ArrayList<>();
            cargoList.add("不限");
            if (dataList != null) {
                int listSize = dataList.size();
                for (int i = 0; i < listSize; i++) {
                    cargoList.add(dataList.get(i).getName());
                }
            }
            getView().showImages(cargoList);
        } else if (url.equals("api/v1/common/vehicle/vehicle_info")) {
            ComCarInfoListBean info = (ComCarInfoListBean) json;
            List<String> carList = new ArrayList<>();
            List<String> lengthList = new ArrayList<>();
            carList.add("不限");
            lengthList.add("不限");
            // Each list is filled on its own, so a missing vehicle type list still leaves the
            // lengths intact, and both lists always begin with "不限".
            if (info != null && info.getConsignor_required_vehicle_type() != null) {
                for (int i = 0; i < info.getConsignor_required_vehicle_type().size(); i++) {
                    String item = info.getConsignor_required_vehicle_type().get(i).getName();
                    carList.add(item);
                }
            }
            if (info != null && info.getVehicle_length() != null) {
                for (int i = 0; i < info.getVehicle_length().size(); i++) {
                    String item = info.getVehicle_length().get(i).getName();
                    lengthList.add(item);
                }
            }
            // Both lists go to the view in one call, even when either holds only the default
            // entry.
            getView().showImageLists(carList, lengthList);
        }
    }


}
