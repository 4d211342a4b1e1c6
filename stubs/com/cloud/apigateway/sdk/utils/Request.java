/*
 * Stand-in for the Huawei Cloud API Gateway signing SDK's Request (com.cloud.apigateway.sdk.utils,
 * not served): the key/secret, method, URL, headers and body of a request to be signed.
 */
package com.cloud.apigateway.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class Request {
    private String key;
    private String secret;
    private String method;
    private String url;
    private String host;
    private String path = "/";
    private String body = "";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, List<String>> queryString = new TreeMap<>();

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method == null ? null : method.toUpperCase(); }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body == null ? "" : body; }
    public Map<String, String> getHeaders() { return headers; }
    public String getHost() { return host; }
    public String getPath() { return path; }
    public Map<String, List<String>> getQueryStringParams() { return queryString; }

    public void addHeader(String name, String value) {
        if (name != null && !name.isEmpty()) {
            headers.put(name, value);
        }
    }

    public void addQueryStringParam(String name, String value) {
        queryString.computeIfAbsent(name, k -> new ArrayList<>()).add(value == null ? "" : value);
    }

    /** The URL without its query; host, path and query parameters are taken from it. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) throws UnsupportedEncodingException {
        URI uri = URI.create(url);
        this.host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        String rawPath = uri.getRawPath();
        this.path = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        this.url = uri.getScheme() + "://" + host + this.path;
        queryString.clear();
        String rawQuery = uri.getRawQuery();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                addQueryStringParam(name, value);
            }
        }
    }
}
