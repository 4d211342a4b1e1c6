// Stand-in for the app's remote platform (the HTTP API behind app.network.api.LogisticsApi and
// app.api.LogisticsApi): a small working server on 127.0.0.1 with in-memory state. Every answer
// is an envelope {"code","msg","data"} (see Envelope) computed from the Store.
//
// Run beside the app:  java -cp <classes>:<gson.jar> stand.backend.BackendServer [port]
//   (port from the argument, else -Dbackend.port, else 8089; 0 = a free port).
// In tests:            int port = BackendServer.start(0); ... BackendServer.lastSmsCode(phone);
//                      BackendServer.stop();
package stand.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    /** Port used by main when neither an argument nor -Dbackend.port is given. */
    public static final int DEFAULT_PORT = 8089;

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Router router;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final boolean LOG = Boolean.getBoolean("backend.log");

    private BackendServer() {
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = a free port) with a fresh store and returns the
     * port it listens on. A running server is stopped first.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        Store s = new Store();
        Router r = new Router();
        Routes.registerAll(r);
        HttpServer srv = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        srv.createContext("/", BackendServer::handle);
        executor = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        srv.setExecutor(executor);
        store = s;
        router = r;
        server = srv;
        // The dispatcher thread takes its daemon flag from the thread that starts it: started
        // from a daemon thread, it never keeps a test JVM alive; main() keeps the process up.
        Thread starter = new Thread(srv::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        s.baseUrl = baseUrl();
        s.config.put("socket_url", PushSocket.start());
        return port();
    }

    /** Stops the server if it runs; its state is dropped. */
    public static synchronized void stop() {
        PushSocket.stop();
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** The port the server listens on (0 when stopped). */
    public static synchronized int port() {
        return server == null ? 0 : server.getAddress().getPort();
    }

    /** Base URL for the app's Retrofit settings, ending in "/", e.g. "http://127.0.0.1:8089/". */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The running server's state, for tests that prepare or check stored records. */
    public static synchronized Store store() {
        return store;
    }

    /** The SMS code the server last issued for phone (still valid), or null. */
    public static String lastSmsCode(String phone) {
        Store s = store();
        if (s == null) return null;
        synchronized (s) {
            return s.lastCode(phone);
        }
    }

    /**
     * Runs f on the running server's store while no request is handled (tests that prepare or
     * read stored records).
     */
    public static <T> T withStore(Function<Store, T> f) {
        Store s = store();
        if (s == null) throw new IllegalStateException("backend stand-in not started");
        synchronized (s) {
            return f.apply(s);
        }
    }

    /**
     * Adds a user as the platform's staff would: phone, platform (Store.APP_LOGISTICS or
     * Store.APP_LONGCHENG: a longcheng user logs in with app_id 2), role type (0 none yet,
     * 1 consignor, 2 driver, 3 oil station) and a password (null for none). Returns the user id.
     */
    public static int addUser(String phone, int appId, int type, String password) {
        return withStore(s -> {
            Rec u = s.createUser(phone, appId);
            u.put("type", type);
            if (password != null) s.setPassword(u.i("id"), password);
            return u.i("id");
        });
    }

    /** The RSA public key (Base64 X.509) whose ciphertexts the stand-in decrypts (see Passwords). */
    public static String publicKey() {
        return Passwords.publicKeyBase64();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Store s;
        Router r;
        synchronized (BackendServer.class) {
            s = store;
            r = router;
        }
        int status = 200;
        Map<String, Object> body = null;
        Raw raw = null;
        String path = ex.getRequestURI().getPath();
        try {
            synchronized (s) {
                Req req = new Req(ex, s);
                Router.Handler h = r.find(req);
                Object data = null;
                if (h != null) {
                    data = h.handle(req);
                } else {
                    for (Router.Handler fb : r.fallbacks()) {
                        data = fb.handle(req);
                        if (data != null) break;
                    }
                }
                if (data instanceof Raw) {
                    raw = (Raw) data;
                } else if (h != null || data != null) {
                    body = Envelope.ok(data);
                } else {
                    status = 404;
                    body = Envelope.error(Envelope.NO_ROUTE, "接口不存在: " + req.method + " " + req.path);
                }
            }
        } catch (ApiException e) {
            body = Envelope.error(e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            body = Envelope.error(500, "服务器错误: " + e);
            e.printStackTrace();
        }
        if (raw != null) {
            sendRaw(ex, raw, path);
            return;
        }
        String json;
        try {
            json = GSON.toJson(body);
        } catch (RuntimeException e) {
            status = 500;
            json = GSON.toJson(Envelope.error(500, "服务器错误: " + e));
            e.printStackTrace();
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        if (LOG) System.err.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + new String(out, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void sendRaw(HttpExchange ex, Raw raw, String path) throws IOException {
        if (LOG) System.err.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + raw.status + " ("
                + raw.body.length + " bytes)");
        if (raw.contentType != null) ex.getResponseHeaders().set("Content-Type", raw.contentType);
        for (Map.Entry<String, String> h : raw.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.body.length));
        ex.sendResponseHeaders(raw.status, head || raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(raw.body);
        }
    }

    /** Starts the server and keeps it running; port from args[0], else -Dbackend.port, else 8089. */
    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port");
        if (p != null && !p.trim().isEmpty()) port = Integer.parseInt(p.trim());
        int actual = start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + actual + "/ ("
                + router.size() + " routes)");
        Thread.currentThread().join();
    }
}
