/*
 * Stand-in for the one-key login SDK's TokenResultListener (com.mobile.auth.gatewayauth, Aliyun
 * number authentication, not served): receives TokenRet JSON for successes and failures.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
