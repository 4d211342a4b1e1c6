package com.solmetix.longcheng.bean;

import java.util.Map;

/** An address split by UrlUtils.parseUrl: the part before '?' and its query parameters. */
public class UrlEntity {

    public String baseUrl;
    public Map<String, String> params;

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
