// Replacement for the shop's backend, used in tests/runs: one parsed request (query + form fields, body, host).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query-string and form-urlencoded fields (UTF-8), every value of a repeated key kept in order
 * ("ids[]=1&ids[]=2" gives list("ids[]") = [1, 2]). The raw body stays available (multipart).
 */
public final class Req {
    public final String method;
    public final String path;
    public final String contentType;
    public final byte[] body;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final State state;
    private final String host;

    private Req(String method, String path, String contentType, byte[] body, String host, State state) {
        this.method = method;
        this.path = path;
        this.contentType = contentType;
        this.body = body;
        this.host = host;
        this.state = state;
    }

    static Req parse(HttpExchange ex, String path, State state) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        Req r = new Req(ex.getRequestMethod(), path, type, body, host, state);
        r.addForm(ex.getRequestURI().getRawQuery());
        boolean form = type == null ? body.length > 0 : type.toLowerCase().contains("x-www-form-urlencoded");
        if (form) r.addForm(new String(body, StandardCharsets.UTF_8));
        return r;
    }

    /** For tests that call a handler directly. */
    public static Req of(State state, String... kv) {
        Req r = new Req("POST", "", null, new byte[0], "127.0.0.1", state);
        for (int i = 0; i + 1 < kv.length; i += 2) r.params.computeIfAbsent(kv[i], k -> new ArrayList<>()).add(kv[i + 1]);
        return r;
    }

    private void addForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** First value, or null when the field was left out. */
    public String str(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** First value trimmed, or def when missing or blank. */
    public String str(String key, String def) {
        String v = str(key);
        return v == null || v.isBlank() ? def : v.trim();
    }

    public int integer(String key, int def) {
        try {
            return Integer.parseInt(str(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** All values of key and of key + "[]" (Retrofit sends lists as repeated "x[]"). */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>(params.getOrDefault(key, Collections.emptyList()));
        if (!key.endsWith("[]")) out.addAll(params.getOrDefault(key + "[]", Collections.emptyList()));
        return out;
    }

    public boolean has(String key) {
        return params.containsKey(key);
    }

    /** The user_token form field, "" for a guest. */
    public String token() {
        return str("user_token", "");
    }

    /** Absolute URL for a stored path ("img/p1.png" gives "http://host/img/p1.png"); "" stays "". */
    public String url(String stored) {
        if (stored == null || stored.isEmpty()) return "";
        if (stored.startsWith("http://") || stored.startsWith("https://")) return stored;
        return "http://" + host + "/" + (stored.startsWith("/") ? stored.substring(1) : stored);
    }
}
