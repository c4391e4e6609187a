// Replacement for the shop's backend, used in tests/runs: HTTP core (routing by path, envelope, JSON).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stub server. Every path answers GET or POST alike. A handler returns the {@code data} payload
 * (wrapped as {@code {"result":true,"status":200,"message":"ok","data":...}}), an {@link Ok} to
 * choose the success message, a {@link Raw} to bypass the envelope, or throws {@link Fail} for a
 * business error (HTTP 200, result:false). Handlers run one at a time, holding the state's lock.
 */
public final class StubServer {

    /** One endpoint. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Business error: HTTP 200 with result:false, this status and message (shown as a toast). */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        public Fail(String message) {
            this(400, message);
        }
    }

    /** Success with a message other than "ok"; data may be null (then left out). */
    public record Ok(String message, Object data) { }

    /** A reply sent as is, without the envelope (files, images). */
    public record Raw(int code, String contentType, byte[] body) { }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private volatile boolean log = Boolean.getBoolean("stubserver.log");

    private StubServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Binds 127.0.0.1:port (0 = any free port), with a fresh state from the seed, and starts serving. */
    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: cannot bind 127.0.0.1:" + port, e);
        }
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, pool, State.load());
        // Domains register their paths here.
        Catalogue.register(s);
        Members.register(s);
        Vip.register(s);
        Messages.register(s);
        Orders.register(s);
        Wallet.register(s);
        Account.register(s);
        Products.register(s);
        Reviews.register(s);
        AfterSales.register(s);
        Traces.register(s);
        Uploads.register(s);
        Social.register(s);
        http.createContext("/", s::serve);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live in-memory state; lock it (synchronized) when changing it while requests may run. */
    public State state() {
        return state;
    }

    /** Logs the user in as the app would, returning the new token (tests put it into the app's cache). */
    public String login(String userId) {
        synchronized (state) {
            return Account.login(state, state.user(userId));
        }
    }

    /** The SMS stand-in: the last code "sent" to the telephone, or null. */
    public String lastSmsCode(String telephone) {
        synchronized (state) {
            return state.sms.entrySet().stream().filter(e -> telephone.equals(e.getValue().telephone))
                    .max(java.util.Comparator.comparingLong(e -> State.num(e.getKey())))
                    .map(e -> e.getValue().code).orElse(null);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public StubServer log(boolean on) {
        this.log = on;
        return this;
    }

    /** Registers a handler for a path relative to the root, e.g. "front/home". */
    public void route(String path, Handler h) {
        routes.put(trim(path), h);
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) {
        try (ex) {
            String path = trim(ex.getRequestURI().getPath());
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = Req.parse(ex, path, state);
            Map<String, Object> env = new LinkedHashMap<>();
            Object out;
            try {
                synchronized (state) {
                    out = h.handle(req);
                }
                if (out instanceof Raw raw) {
                    send(ex, raw.code(), raw.contentType(), raw.body());
                    if (log) System.out.println("stub: " + req.method + " /" + path + " -> raw " + raw.code());
                    return;
                }
                String message = "ok";
                if (out instanceof Ok ok) {
                    message = ok.message();
                    out = ok.data();
                }
                env.put("result", true);
                env.put("status", 200);
                env.put("message", message);
                if (out != null) env.put("data", out);
            } catch (Fail f) {
                env.put("result", false);
                env.put("status", f.status);
                env.put("message", f.getMessage());
            }
            String json = GSON.toJson(env);
            if (log) System.out.println("stub: " + req.method + " /" + path + " " + req.params + " -> " + abbreviate(json));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent or connection gone
            }
        }
    }

    private static String abbreviate(String s) {
        return s.length() <= 300 ? s : s.substring(0, 300) + "...";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Ordered JSON object from key/value pairs: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port).log(true);
        System.out.println("stub server listening on " + s.baseUrl());
    }
}
