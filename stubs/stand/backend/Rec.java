// Stand-in for the app's remote platform (backend stand-in, see README): one stored record
// (user, waybill, car ...). Its keys are the JSON field names of the app's beans, so a record is
// sent as it is stored.
package stand.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class Rec extends LinkedHashMap<String, Object> {

    public Rec() {
    }

    public Rec(Map<String, ?> from) {
        super(from);
    }

    /** Chained put: {@code new Rec().with("id", 1).with("name", "x")}. */
    public Rec with(String key, Object value) {
        put(key, value);
        return this;
    }

    public int i(String key) {
        Object v = get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String && !((String) v).isEmpty()) {
            try {
                return (int) Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public double d(String key) {
        Object v = get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).isEmpty()) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public String s(String key) {
        Object v = get(key);
        return v == null ? null : String.valueOf(v);
    }

    /** A copy, so an answer cannot be changed by later writes to the store. */
    public Rec copy() {
        return new Rec(this);
    }
}
