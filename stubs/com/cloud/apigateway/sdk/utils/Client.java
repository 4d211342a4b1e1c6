/*
 * Stand-in for the Huawei Cloud API Gateway signing SDK's Client (com.cloud.apigateway.sdk.utils,
 * not served): signs a Request (see Signer) and turns it into the OkHttp request to send.
 */
package com.cloud.apigateway.sdk.utils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Client {

    public static okhttp3.Request signOkhttp(Request request) throws Exception {
        new Signer().sign(request);
        String query = Signer.canonicalQuery(request.getQueryStringParams());
        String url = request.getUrl() + (query.isEmpty() ? "" : "?" + query);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        String contentType = null;
        for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
            if (e.getKey().equalsIgnoreCase("content-type")) {
                contentType = e.getValue();
            }
            // OkHttp sets Host itself from the URL, which is the host that was signed
            if (!e.getKey().equalsIgnoreCase(Signer.HEADER_HOST)) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        String method = request.getMethod();
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            body = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), request.getBody());
        }
        return builder.method(method, body).build();
    }
}
