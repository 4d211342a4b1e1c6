// Stand-in for the app's remote platform (backend stand-in, see README): an answer sent as it
// is, outside the {"code","msg","data"} envelope: object-storage bodies, the STS token JSON the
// OSS credential provider reads, the map track web API's {"errcode","errmsg","data"} envelope.
package stand.backend;

import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Raw {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Raw(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body == null ? new byte[0] : body;
    }

    /** A JSON answer of the given object, serialized like the envelope answers. */
    public static Raw json(int status, Object value) {
        String text = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(value);
        return new Raw(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public Raw header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
