package com.solmetix.logistics.bean;

import app.util.CacheUtil;

import java.io.Serializable;

/**
 * Serializable, so every field must stay serializable; the String and int fields here are.
 */
public class LoginBean implements Serializable {
    public String access_token;
    public int app_id;
    public String expires_at;

    public String getAccess_token() {
        return access_token;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }


    /**
     * Stores the token under "token", then stores the "cache_user_longcheng" tag on both branches:
     * "1" when app_id is 2, and an empty string for any other value, including an unset 0.
     */
    public void saveTokeAndTag() {
        CacheUtil.putCacheValue("token", access_token);
        // app_id 2 marks the cached user as a longcheng user
        if(app_id == 2){
            CacheUtil.putCacheValue("cache_user_longcheng", "1");
        }else{
            CacheUtil.putCacheValue("cache_user_longcheng", "");
        }
    }
}
