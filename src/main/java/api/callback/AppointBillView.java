/*
 * Declares one void method that hands a CoCreateAppointBillBean and a tag over, with the outcome
 * returned through the ResponseCallback.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCreateAppointBillBean;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AppointBillView extends BaseApi {

    void submitAppointBill(String tag,CoCreateAppointBillBean mCoCreateAppointBillBean, ResponseCallback responseCallback);

}
