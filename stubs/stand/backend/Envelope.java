// Stand-in for the app's remote platform (backend stand-in, see README): the response envelope
// the app's converters (app.net.converter / app.net.converter2) parse. One place for the field
// names and the success code, so both sides stay in step.
package stand.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Envelope {
    /** Field holding the result code. */
    public static final String CODE = "code";
    /** Field holding the message shown to the user on failure. */
    public static final String MSG = "msg";
    /** Field holding the payload (object, list or string). */
    public static final String DATA = "data";
    /** Code of a successful answer; every other code is an error the converter turns into ApiError. */
    public static final int SUCCESS = 200;

    /** Token missing, unknown or logged out: the app opens its logout screen on this code. */
    public static final int TOKEN_INVALID = 10401;
    /** A parameter is missing or malformed. */
    public static final int BAD_PARAM = 10422;
    /** Wrong or expired SMS code. */
    public static final int WRONG_CODE = 10423;
    /** No user with that phone. */
    public static final int UNKNOWN_USER = 10424;
    /** Wrong password. */
    public static final int WRONG_PASSWORD = 10425;
    /** The record asked for does not exist (or is not the caller's). */
    public static final int NOT_FOUND = 10404;
    /** The action does not fit the record's current state. */
    public static final int BAD_STATE = 10409;
    /** No such endpoint. */
    public static final int NO_ROUTE = 10405;

    private Envelope() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(CODE, SUCCESS);
        m.put(MSG, "success");
        m.put(DATA, data);
        return m;
    }

    public static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(CODE, code);
        m.put(MSG, msg);
        m.put(DATA, null);
        return m;
    }
}
