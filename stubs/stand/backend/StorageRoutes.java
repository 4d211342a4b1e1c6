// Stand-in for the app's remote platform (backend stand-in, see README): object storage and map
// tracks, the services the app reaches through settings that point here.
// - The OSS credential provider (oss.upload.OssClient) reads GET api/v1/common/sts/token as bare
//   JSON (AccessKeyId, AccessKeySecret, SecurityToken, Expiration).
// - Uploads: the OSS and OBS SDKs, their endpoint set to this server, send PUT /<bucket>/<key>
//   (OBS escapes the key's slashes, "%2F"); objects are kept in memory and read back by GET or
//   HEAD at the same path, or by GET files/<key> (the default cdn_url, see CommonRoutes).
// - The map track web API (v1/track/...), answering {"errcode","errmsg","data"}, 10000 = OK:
//   terminals by name in a service, tracks of a terminal, and their points (the AMap track SDK
//   stand-in, com.amap.api.track.AMapTrackClient, and the app's own point uploads call it).
package stand.backend;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class StorageRoutes {
    public static final String OBJECTS = "objects";
    public static final String STS_TOKENS = "sts_tokens";
    public static final String TERMINALS = "track_terminals";
    public static final String TRACES = "traces";
    public static final String TRACK_POINTS = "track_points";
    public static final String ERROR_LOGS = "error_logs";
    /** How long an STS credential stays valid. */
    public static final long STS_TTL_MS = 60 * 60 * 1000L;
    /** Success code of the map track web API's envelope. */
    public static final int TRACK_OK = 10000;
    /** The map track web API's code for a missing or malformed parameter. */
    public static final int TRACK_BAD_PARAM = 20000;
    /** The map track web API's code for a service, terminal or track that does not exist. */
    public static final int TRACK_NOT_FOUND = 20009;

    private static final SecureRandom RANDOM = new SecureRandom();

    private StorageRoutes() {
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Raw xmlError(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + randomHex(12) + "</RequestId></Error>";
        return new Raw(status, "application/xml", xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The track API's envelope. */
    static Raw track(int code, String msg, Object data) {
        Rec r = new Rec().with("errcode", code).with("errmsg", msg).with("errdetail", null).with("data", data);
        return Raw.json(200, r);
    }

    /**
     * Bucket and key of an object-storage request: path style "/bucket/key" (an IP endpoint) or
     * virtual-host style "bucket.<host>" + "/key".
     */
    static String[] bucketAndKey(Req r) {
        String host = r.headers.getOrDefault("host", "");
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        boolean ipHost = host.matches("[0-9.]+") || host.equals("localhost") || host.isEmpty();
        if (!ipHost && host.endsWith(".localhost")) {
            return new String[]{host.substring(0, host.length() - ".localhost".length()), r.path};
        }
        int slash = r.path.indexOf('/');
        if (slash <= 0 || slash == r.path.length() - 1) return null;
        return new String[]{r.path.substring(0, slash), r.path.substring(slash + 1)};
    }

    static Rec findObject(Store s, String bucket, String key) {
        return s.first(OBJECTS, o -> key.equals(o.s("key")) && (bucket == null || bucket.equals(o.s("bucket"))));
    }

    static Raw objectAnswer(Rec o) {
        byte[] data = (byte[]) o.get("bytes");
        return new Raw(200, o.s("content_type"), data).header("ETag", "\"" + o.s("etag") + "\"")
                .header("Last-Modified", o.s("last_modified")).header("x-oss-request-id", randomHex(12))
                .header("x-obs-request-id", randomHex(12));
    }

    /** The object-storage part: PUT/GET/HEAD/DELETE on any path outside the API's own prefixes. */
    static Object storage(Req r) {
        String first = r.path.contains("/") ? r.path.substring(0, r.path.indexOf('/')) : r.path;
        if (first.equals("api") || first.equals("v1") || first.equals("stand") || first.isEmpty()) return null;
        if (r.method.equals("GET") && first.equals("files")) {
            Rec o = findObject(r.store, null, r.path.substring("files/".length()));
            return o == null ? xmlError(404, "NoSuchKey", "The specified key does not exist.") : objectAnswer(o);
        }
        String[] bk = bucketAndKey(r);
        if (bk == null) return null;
        String bucket = bk[0];
        String key = bk[1];
        switch (r.method) {
            case "PUT": {
                String token = r.headers.get("x-oss-security-token");
                if (token != null && !validSts(r.store, token)) {
                    return xmlError(403, "InvalidAccessKeyId", "The security token you provided is invalid or expired.");
                }
                Rec o = findObject(r.store, bucket, key);
                if (o == null) o = r.store.insert(OBJECTS, new Rec().with("bucket", bucket).with("key", key));
                String type = r.headers.get("content-type");
                SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
                http.setTimeZone(TimeZone.getTimeZone("GMT"));
                o.with("bytes", r.body).with("size", r.body.length).with("etag", md5Hex(r.body))
                        .with("content_type", type == null || type.isEmpty() ? "application/octet-stream" : type)
                        .with("last_modified", http.format(new Date()));
                r.store.touch(o);
                return new Raw(200, null, null).header("ETag", "\"" + o.s("etag") + "\"")
                        .header("x-oss-request-id", randomHex(12)).header("x-obs-request-id", randomHex(12));
            }
            case "GET":
            case "HEAD": {
                Rec o = findObject(r.store, bucket, key);
                return o == null ? xmlError(404, "NoSuchKey", "The specified key does not exist.") : objectAnswer(o);
            }
            case "DELETE": {
                Rec o = findObject(r.store, bucket, key);
                if (o != null) r.store.table(OBJECTS).remove(o.i("id"));
                return new Raw(204, null, null);
            }
            default:
                return null;
        }
    }

    static boolean validSts(Store s, String token) {
        long now = System.currentTimeMillis();
        return s.first(STS_TOKENS, t -> token.equals(t.s("SecurityToken")) && ((Number) t.get("expires_ms")).longValue() > now) != null;
    }

    static Rec needTrackService(Req r) {
        int sid = r.pi("sid", 0);
        Rec svc = r.store.first(AccountRoutes.AMAP_SERVICES, x -> x.i("sid") == sid);
        if (svc == null) throw new ApiException(TRACK_NOT_FOUND, "INVALID_SERVICE");
        return svc;
    }

    /** Runs a track handler, turning its errors into the track API's envelope. */
    static Router.Handler trackApi(Router.Handler h) {
        return r -> {
            try {
                if (r.p("key") == null || r.p("key").isEmpty()) return track(TRACK_BAD_PARAM, "INVALID_PARAMS: key", null);
                return track(TRACK_OK, "OK", h.handle(r));
            } catch (ApiException e) {
                int code = e.code == Envelope.BAD_PARAM ? TRACK_BAD_PARAM : e.code == Envelope.NOT_FOUND ? TRACK_NOT_FOUND : e.code;
                return track(code, e.getMessage(), null);
            }
        };
    }

    static void register(Router rt) {
        rt.get("api/v1/common/sts/token", r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            long expires = System.currentTimeMillis() + STS_TTL_MS;
            Rec t = new Rec().with("StatusCode", 200).with("AccessKeyId", "STS." + randomHex(8))
                    .with("AccessKeySecret", randomHex(16)).with("SecurityToken", randomHex(32))
                    .with("Expiration", iso.format(new Date(expires)));
            Rec stored = t.copy().with("expires_ms", expires);
            r.store.insert(STS_TOKENS, stored);
            return Raw.json(200, t);
        });
        rt.fallback(StorageRoutes::storage);

        // Error reports (screen and what it showed), kept for the operator.
        rt.post("api/v1/common/error_log", r -> {
            Rec u = r.userOrNull();
            r.store.insert(ERROR_LOGS, new Rec().with("user_id", u == null ? 0 : u.i("id"))
                    .with("screen_name", r.need("screen_name", "screen_name"))
                    .with("element_content", r.p("element_content") == null ? "" : r.p("element_content")));
            return AuthRoutes.none();
        });
        rt.get("stand/error_logs", r -> Pages.copies(r.store.list(ERROR_LOGS, null)));

        // ------------------------------------------------------------ map track web API
        // A terminal (a device, named by the app) in a service: key, sid, name.
        rt.post("v1/track/terminal/add", trackApi(r -> {
            Rec svc = needTrackService(r);
            String name = r.need("name", "name");
            if (r.store.first(TERMINALS, t -> t.i("sid") == svc.i("sid") && name.equals(t.s("name"))) != null) {
                throw new ApiException(TRACK_NOT_FOUND, "EXISTING_ELEMENT: name");
            }
            Rec t = r.store.insert(TERMINALS, new Rec().with("sid", svc.i("sid")).with("name", name));
            return new Rec().with("tid", t.i("id")).with("name", name).with("sid", svc.i("sid"));
        }));
        // The terminals of a service, or the one of that name: key, sid [, name].
        rt.get("v1/track/terminal/list", trackApi(r -> {
            Rec svc = needTrackService(r);
            String name = r.p("name");
            List<Object> results = new ArrayList<>();
            for (Rec t : r.store.list(TERMINALS, t -> t.i("sid") == svc.i("sid") && (name == null || name.equals(t.s("name"))))) {
                results.add(new Rec().with("tid", t.i("id")).with("name", t.s("name")));
            }
            return new Rec().with("count", results.size()).with("results", results);
        }));
        // A track (trace) of one terminal in one service: key, sid, tid [, trname].
        rt.post("v1/track/trace/add", trackApi(r -> {
            Rec svc = needTrackService(r);
            long tid = Long.parseLong(r.need("tid", "tid"));
            String name = r.p("trname") == null || r.p("trname").isEmpty() ? "trace_" + tid + "_" + System.currentTimeMillis() : r.p("trname");
            Rec t = r.store.insert(TRACES, new Rec().with("sid", svc.i("sid")).with("tid", tid).with("trname", name));
            t.put("trid", t.i("id"));
            return new Rec().with("trid", t.i("id")).with("trname", name);
        }));
        // Points of a track: key, sid, tid, trid, points = JSON [{"location":"lng,lat","locatetime":ms,...}].
        rt.post("v1/track/point/upload", trackApi(r -> {
            Rec svc = needTrackService(r);
            long tid = Long.parseLong(r.need("tid", "tid"));
            int trid = r.pi("trid", 0);
            Rec t = r.store.find(TRACES, trid);
            if (t == null || ((Number) t.get("tid")).longValue() != tid || t.i("sid") != svc.i("sid")) {
                throw new ApiException(Envelope.NOT_FOUND, "INVALID_TRACK: trid");
            }
            JsonElement pts;
            try {
                pts = JsonParser.parseString(r.need("points", "points"));
            } catch (RuntimeException e) {
                throw new ApiException(Envelope.BAD_PARAM, "INVALID_PARAMS: points");
            }
            if (!pts.isJsonArray()) throw new ApiException(Envelope.BAD_PARAM, "INVALID_PARAMS: points");
            int accepted = 0;
            List<Object> errors = new ArrayList<>();
            for (JsonElement p : pts.getAsJsonArray()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = new Gson().fromJson(p, Map.class);
                Object loc = m.get("location");
                if (!(loc instanceof String) || !((String) loc).matches("-?[0-9.]+,-?[0-9.]+")) {
                    errors.add(p.toString());
                    continue;
                }
                r.store.insert(TRACK_POINTS, new Rec(m).with("trid", trid).with("tid", tid).with("sid", svc.i("sid")));
                accepted++;
            }
            if (accepted == 0) throw new ApiException(Envelope.BAD_PARAM, "INVALID_PARAMS: points");
            return new Rec().with("errorpoints", errors).with("count", accepted);
        }));
    }
}
