// Stand-in for the platform's message push socket (the config setting socket_url, which
// net.valroza.WebSocketManager connects to): a minimal WebSocket server (RFC 6455, text frames)
// on 127.0.0.1. On connect it greets with {"type":"onConnect"}; the app answers {"uid": id},
// which ties the connection to that user. push(uid, type, data) sends {"type","data"} to every
// connection of the user (refuelPayStart / refuelPayEnd when a station charges a driver).
package stand.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushSocket {
    private static ServerSocket server;
    private static final Map<String, List<Socket>> BY_UID = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private PushSocket() {
    }

    /** Starts the socket server on a free loopback port and returns its ws:// URL. */
    static synchronized String start() throws IOException {
        stop();
        ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        server = ss;
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    Thread h = new Thread(() -> serve(c), "push-socket-conn");
                    h.setDaemon(true);
                    h.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push-socket");
        t.setDaemon(true);
        t.start();
        return "ws://127.0.0.1:" + ss.getLocalPort() + "/";
    }

    static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
            server = null;
        }
        BY_UID.clear();
    }

    /** Sends {"type": type, "data": data} to the user's open connections. */
    static void push(int uid, String type, Object data) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        if (data != null) m.add("data", GSON.toJsonTree(data));
        for (Socket c : BY_UID.getOrDefault(String.valueOf(uid), new CopyOnWriteArrayList<>())) {
            try {
                frame(c, 1, GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                BY_UID.get(String.valueOf(uid)).remove(c);
            }
        }
    }

    /** Whether a connection of the user is open and tied to it (the app answered the greeting). */
    public static boolean tied(int uid) {
        return !BY_UID.getOrDefault(String.valueOf(uid), new CopyOnWriteArrayList<>()).isEmpty();
    }

    private static void serve(Socket c) {
        String uid = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String key = null;
            for (String l = in.readLine(); l != null && !l.isEmpty(); l = in.readLine()) {
                if (l.toLowerCase().startsWith("sec-websocket-key:")) key = l.substring(18).trim();
            }
            if (key == null) {
                c.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            frame(c, 1, "{\"type\":\"onConnect\"}".getBytes(StandardCharsets.UTF_8));
            // The handshake was read line by line; the client sends no frame before our greeting,
            // so the reader has buffered nothing beyond it.
            DataInputStream din = new DataInputStream(c.getInputStream());
            while (true) {
                int b0 = din.readUnsignedByte(), b1 = din.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) len = din.readUnsignedShort();
                else if (len == 127) len = din.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) din.readFully(mask);
                byte[] p = new byte[(int) len];
                din.readFully(p);
                for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
                int op = b0 & 0x0f;
                if (op == 8) {
                    frame(c, 8, p);
                    break;
                } else if (op == 9) {
                    frame(c, 10, p);
                } else if (op == 1) {
                    JsonObject m = GSON.fromJson(new String(p, StandardCharsets.UTF_8), JsonObject.class);
                    if (m != null && m.has("uid") && uid == null) {
                        uid = m.get("uid").getAsString();
                        BY_UID.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(c);
                    }
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            if (uid != null) BY_UID.get(uid).remove(c);
            try {
                c.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void frame(Socket c, int op, byte[] p) throws IOException {
        synchronized (c) {
            OutputStream out = c.getOutputStream();
            out.write(0x80 | op);
            if (p.length < 126) {
                out.write(p.length);
            } else {
                out.write(126);
                out.write(p.length >> 8);
                out.write(p.length & 0xff);
            }
            out.write(p);
            out.flush();
        }
    }
}
