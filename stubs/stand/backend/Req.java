// Stand-in for the app's remote platform (backend stand-in, see README): one HTTP request as the
// handlers see it. Parameters come from the path ({name} segments), the form body
// (@FormUrlEncoded/@FieldMap), a JSON body (@Body RequestBody) and the query string (@QueryMap),
// looked up in that order.
package stand.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final String method;
    /** Path without the leading slash, e.g. "api/v1/login_by_code". */
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Repeated or "name[]" parameters (form and query), in order. */
    public final Map<String, List<String>> lists = new LinkedHashMap<>();
    /** Parsed JSON body (object), or empty. */
    public Map<String, Object> json = Collections.emptyMap();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final String authorization;
    public final Store store;
    public final String rawBody;
    /** The request body as sent (object-storage uploads are binary). */
    public final byte[] body;
    /** Request headers (first value of each, names in lower case). */
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        this.path = decode(p);
        parseInto(ex.getRequestURI().getRawQuery(), query);
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        this.body = readAll(ex.getRequestBody());
        this.rawBody = new String(body, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(rawBody, form);
        } else if (type.startsWith("application/json")) {
            parseJson(rawBody);
        } else if (path.startsWith("api/") && rawBody.trim().startsWith("{")) {
            parseJson(rawBody); // a JSON body sent with another content type
        }
    }

    /** For tests and internal calls: a request made of the given parameters. */
    public Req(String method, String path, Map<String, String> params, String token, Store store) {
        this.store = store;
        this.method = method;
        this.path = path;
        if (params != null) form.putAll(params);
        this.authorization = token == null ? null : "Bearer " + token;
        this.rawBody = "";
        this.body = new byte[0];
    }

    @SuppressWarnings("unchecked")
    private void parseJson(String text) {
        if (text == null || text.trim().isEmpty()) return;
        try {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonObject()) {
                json = new Gson().fromJson(el, LinkedHashMap.class);
            }
        } catch (RuntimeException e) {
            throw new ApiException(Envelope.BAD_PARAM, "请求数据格式错误");
        }
    }

    private void parseInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
            String listKey = k.endsWith("[]") ? k.substring(0, k.length() - 2) : k;
            lists.computeIfAbsent(listKey, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A parameter from path, form, JSON body or query; null when absent. */
    public String p(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json.containsKey(name)) {
            Object v = json.get(name);
            if (v == null) return null;
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
                return String.valueOf(((Double) v).longValue());
            }
            return v instanceof String ? (String) v : new Gson().toJson(v);
        }
        return query.get(name);
    }

    /** A parameter that must be present and not empty, else a BAD_PARAM error envelope. */
    public String need(String name, String what) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(Envelope.BAD_PARAM, (what == null ? name : what) + "不能为空");
        }
        return v.trim();
    }

    public int pi(String name, int dflt) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(Envelope.BAD_PARAM, name + "格式错误");
        }
    }

    public double pd(String name, double dflt) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(Envelope.BAD_PARAM, name + "格式错误");
        }
    }

    /** Raw JSON-body value (Map, List, String, Double) or the string parameter. */
    public Object raw(String name) {
        if (json.containsKey(name)) return json.get(name);
        return p(name);
    }

    /** Values of a list parameter ("ids[]=1&ids[]=2", "ids=1,2" or a JSON array). */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        Object j = json.get(name);
        if (j instanceof List) {
            for (Object o : (List<?>) j) {
                if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) out.add(String.valueOf(((Double) o).longValue()));
                else out.add(String.valueOf(o));
            }
            return out;
        }
        List<String> l = lists.get(name);
        if (l != null && (l.size() > 1 || form.containsKey(name + "[]") || query.containsKey(name + "[]"))) {
            out.addAll(l);
            return out;
        }
        String v = p(name);
        if (v != null && !v.trim().isEmpty()) {
            String t = v.trim();
            if (t.startsWith("[")) t = t.substring(1, t.endsWith("]") ? t.length() - 1 : t.length());
            for (String s : t.split(",")) {
                s = s.trim();
                if (s.startsWith("\"") && s.endsWith("\"") && s.length() >= 2) s = s.substring(1, s.length() - 1);
                if (!s.isEmpty()) out.add(s);
            }
        }
        return out;
    }

    /** The bearer token the app sends ("Authorization: Bearer <token>"), or "". */
    public String token() {
        if (authorization == null) return "";
        String a = authorization.trim();
        if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
        return a;
    }

    /** The signed-in user, or a TOKEN_INVALID error envelope. */
    public Rec user() {
        Rec u = store.userByToken(token());
        if (u == null) throw new ApiException(Envelope.TOKEN_INVALID, "登录已失效，请重新登录");
        return u;
    }

    /** The signed-in user or null (for endpoints that also answer signed-out callers). */
    public Rec userOrNull() {
        return store.userByToken(token());
    }
}
