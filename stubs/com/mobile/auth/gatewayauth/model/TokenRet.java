/*
 * Stand-in for the one-key login SDK's TokenRet (com.mobile.auth.gatewayauth.model, not served):
 * the JSON result handed to TokenResultListener (code, msg, token, carrier).
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String carrierFailedResultData;
    private int requestCode;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject o = new JSONObject(json);
            ret.vendorName = o.optString("vendorName", null);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.carrierFailedResultData = o.optString("carrierFailedResultData", null);
            ret.requestCode = o.optInt("requestCode");
            ret.token = o.optString("token", null);
        } catch (JSONException e) {
            return null;
        }
        return ret;
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("vendorName", vendorName);
            o.put("code", code);
            o.put("msg", msg);
            o.put("carrierFailedResultData", carrierFailedResultData);
            o.put("requestCode", requestCode);
            o.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getCarrierFailedResultData() { return carrierFailedResultData; }
    public void setCarrierFailedResultData(String data) { this.carrierFailedResultData = data; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
