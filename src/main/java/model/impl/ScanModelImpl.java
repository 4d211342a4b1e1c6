/*
 * Scan model that sends QR decryption and user profile requests through sendRequest. Each goes
 * with the presenter's parameter map unchanged and the path string the presenter routes the reply
 * by.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.ScanModel;

import java.util.HashMap;

public class ScanModelImpl extends BaseApiModel implements ScanModel {
    @Override
    public void decryptQrData(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.decryptQrData(args), callback);
    }

    @Override
    public void fetchUserInfo(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.getUserInfo(args), callback);
    }
}
