// Stand-in for the app's remote platform (backend stand-in, see README): the route table, HTTP
// method + path pattern -> handler. Paths are written as in the app's Retrofit interfaces,
// without the leading slash; "{name}" matches one segment and is read with Req.p("name").
package stand.backend;

import java.util.ArrayList;
import java.util.List;

public class Router {

    /** Computes the "data" of the envelope from the request and the store. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            String p = pattern;
            while (p.startsWith("/")) p = p.substring(1);
            this.parts = p.split("/");
            this.handler = handler;
        }

        boolean matches(String m, String[] segs, Req r) {
            if (!method.equals(m) || segs.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].startsWith("{") && !parts[i].equals(segs[i])) return false;
            }
            if (r != null) {
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].startsWith("{")) {
                        r.pathParams.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                    }
                }
            }
            return true;
        }

        boolean literal() {
            for (String p : parts) if (p.startsWith("{")) return false;
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Handler> fallbacks = new ArrayList<>();

    /**
     * A handler tried, in order of adding, for requests no route matches (object storage takes
     * any bucket path). It answers null for a request that is not its own.
     */
    public Router fallback(Handler h) {
        fallbacks.add(h);
        return this;
    }

    public List<Handler> fallbacks() {
        return fallbacks;
    }

    public Router add(String method, String pattern, Handler h) {
        routes.add(new Route(method.toUpperCase(), pattern, h));
        return this;
    }

    public Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Router put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Router delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    /** The handler for the request (literal paths win over patterns), filling its path params; null if none. */
    public Handler find(Req r) {
        String[] segs = r.path.split("/");
        for (Route rt : routes) {
            if (rt.literal() && rt.matches(r.method, segs, null)) return rt.handler;
        }
        for (Route rt : routes) {
            if (!rt.literal() && rt.matches(r.method, segs, null)) {
                rt.matches(r.method, segs, r);
                return rt.handler;
            }
        }
        return null;
    }

    public int size() {
        return routes.size();
    }
}
