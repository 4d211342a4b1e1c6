/*
 * Stand-in for the Huawei Cloud API Gateway signing SDK's signer (not served): the APIG
 * "SDK-HMAC-SHA256" scheme. Canonical request = method, canonical URI (path, "/"-terminated),
 * sorted canonical query, canonical headers and signed-header list (lower-case names, sorted),
 * hex SHA-256 of the body; string to sign = algorithm, X-Sdk-Date, hex SHA-256 of the canonical
 * request; signature = hex HMAC-SHA256(secret, string to sign).
 */
package com.cloud.apigateway.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signer {
    public static final String ALGORITHM = "SDK-HMAC-SHA256";
    public static final String HEADER_DATE = "X-Sdk-Date";
    public static final String HEADER_HOST = "host";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    public void sign(Request request) throws Exception {
        sign(request, new Date());
    }

    public void sign(Request request, Date now) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        request.addHeader(HEADER_DATE, format.format(now));
        boolean hasHost = false;
        for (String name : request.getHeaders().keySet()) {
            hasHost |= name.equalsIgnoreCase(HEADER_HOST);
        }
        if (!hasHost) {
            request.addHeader(HEADER_HOST, request.getHost());
        }
        TreeMap<String, String> canonical = new TreeMap<>();
        for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
            canonical.put(e.getKey().toLowerCase(Locale.US), e.getValue() == null ? "" : e.getValue().trim());
        }
        String signedHeaders = String.join(";", canonical.keySet());
        StringBuilder headerBlock = new StringBuilder();
        for (Map.Entry<String, String> e : canonical.entrySet()) {
            headerBlock.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        String canonicalRequest = request.getMethod() + "\n"
                + canonicalUri(request.getPath()) + "\n"
                + canonicalQuery(request.getQueryStringParams()) + "\n"
                + headerBlock + "\n"
                + signedHeaders + "\n"
                + hex(sha256(request.getBody().getBytes(StandardCharsets.UTF_8)));
        String stringToSign = ALGORITHM + "\n" + canonical.get(HEADER_DATE.toLowerCase(Locale.US)) + "\n"
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(request.getSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signature = hex(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        request.addHeader(HEADER_AUTHORIZATION, ALGORITHM + " Access=" + request.getKey()
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature);
    }

    static String canonicalUri(String path) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                sb.append('/').append(encode(java.net.URLDecoder.decode(segment, "UTF-8")));
            }
        }
        return sb.append('/').toString();
    }

    static String canonicalQuery(Map<String, List<String>> params) throws UnsupportedEncodingException {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : new TreeMap<>(params).entrySet()) {
            List<String> values = new ArrayList<>(e.getValue());
            Collections.sort(values);
            for (String value : values) {
                parts.add(encode(e.getKey()) + "=" + encode(value));
            }
        }
        return String.join("&", parts);
    }

    static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    static byte[] sha256(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
