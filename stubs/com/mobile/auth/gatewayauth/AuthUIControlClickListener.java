/*
 * Stand-in for the one-key login SDK's AuthUIControlClickListener (com.mobile.auth.gatewayauth,
 * not served): told of clicks on the SDK's own auth page controls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
