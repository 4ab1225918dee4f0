/*
 * Stand-in for the app's own backend server (the API behind app.data.ApiService, its cover image
 * host and its stream host), which cannot be had. A small working replacement: plain JDK
 * com.sun.net.httpserver + Gson, bound to 127.0.0.1 only, with real logic on an in-memory store
 * (Store) seeded from /seed.json (stubs/server/data/seed.json). Nothing is fetched from anywhere.
 *
 * Point the app at it with the system property ixrerio.baseUrl = baseUrl() (config.AppLinks; the
 * image base follows as baseUrl + "images/").
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The local stand-in server.
 * <ul>
 * <li>API (POST, paths under the base URL, trailing slash optional): user/register,
 * user/devlogin, user/session, user/login, anime/home, anime/detail/{id}, anime/episode/{id},
 * anime/browse, user/profile/{id}, user/histories, user/histories/delete, user/sync/history,
 * user/sync/pinned, user/react, user/comment, user/comment/delete, comment/replies/{id},
 * report/episode, report/comment, user/recharge, user/recharge/token, device/token,
 * user/premium/consume. Replies are {"status","data","error","count"} (device/token:
 * {"status","error"}) with HTTP 200; count is the number of items on a user/histories page.</li>
 * <li>Access: register and devlogin need nothing; user/session needs a known {@code user} header;
 * every other call also needs the user's current {@code session} header, else status
 * "unsession". Unknown user: "unauthorized"; banned: "banned"; maintenance: "maintenance".</li>
 * <li>GET images/{meta}-{id}.jpg: a solid placeholder PNG; GET stream/{episode}/{quality}.wav: a
 * short generated WAV (the stream_sources of anime/episode point there).</li>
 * </ul>
 */
public final class StubServer {
    private static final Pattern IMAGE = Pattern.compile("images/(-?\\d+)-(\\d+)\\.jpg");
    private static final Pattern STREAM = Pattern.compile("stream/(\\d+)/(\\d)\\.wav");

    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    /** A server over a fresh store seeded from /seed.json; not listening until {@link #listen}. */
    public StubServer() {
        this(Store.fromSeed());
    }

    public StubServer(Store store) {
        this.store = store;
    }

    /** A new server listening on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        return new StubServer().listen(port);
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port). */
    public synchronized StubServer listen(int port) {
        if (http != null) {
            throw new IllegalStateException("already listening on " + port());
        }
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the system property ixrerio.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /**
     * Starts the server on the port given as the first argument, or by the system property
     * ixrerio.server.port, or 8080 (config.AppLinks' default), prints the base URL and serves
     * until the process ends.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("ixrerio.server.port", 8080);
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // =====================================================================================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String method = ex.getRequestMethod();
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveFile(ex, path);
                return;
            }
            if (!"POST".equals(method)) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Request req = new Request(ex, path);
            JsonObject reply;
            if ("device/token".equals(path)) {
                reply = deviceToken(req);
            } else {
                reply = new JsonObject();
                try {
                    JsonElement data = api(req);
                    if (data == NOT_FOUND) {
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    reply.addProperty("status", "success");
                    if (data != null) {
                        reply.add("data", data);
                    }
                    reply.addProperty("error", "");
                    reply.addProperty("count", data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0);
                } catch (ApiError e) {
                    reply.addProperty("status", e.status);
                    reply.addProperty("error", e.getMessage());
                    reply.addProperty("count", 0);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final JsonElement NOT_FOUND = new JsonObject();

    /** The data of an API reply (null: none), or NOT_FOUND for an unknown path. */
    private JsonElement api(Request req) {
        String path = req.path;
        switch (path) {
            case "user/register": {
                JsonObject body = req.json();
                return Store.json(store.register(string(body, "server_auth_code"), string(body, "current_device_uuid")));
            }
            case "user/devlogin":
                return Store.json(store.devLogin(req.form("username")));
            case "user/session":
                return Store.json(store.newSession(store.authenticate(req.user(), req.session(), false), req.device()));
            case "user/login":
                return store.login(req.auth(store, false));
            default:
                break;
        }
        store.checkMaintenance();
        String[] parts = path.split("/");
        if (parts.length == 3) {
            String prefix = parts[0] + "/" + parts[1];
            switch (prefix) {
                case "anime/detail":
                    return store.animeDetail(req.auth(store, true), longOf(parts[2]));
                case "anime/episode":
                    return store.episodeDetail(req.auth(store, true), longOf(parts[2]), req.baseUrl());
                case "user/profile": {
                    req.auth(store, true);
                    return store.profile(longOf(parts[2]));
                }
                case "comment/replies": {
                    req.auth(store, true);
                    return store.replies(longOf(parts[2]));
                }
                default:
                    break;
            }
        }
        switch (path) {
            case "anime/home":
                return store.home(req.auth(store, true));
            case "anime/browse": {
                Store.User u = req.auth(store, true);
                return store.browse(u, req.formOrNull("genre"), req.formOrNull("q"), req.formOrNull("sort"));
            }
            case "user/histories":
                return store.historiesPage(req.auth(store, true), intOf(req.form("page")));
            case "user/histories/delete":
                return Store.json(store.deleteHistories(req.auth(store, true), req.form("history_ids")));
            case "user/sync/history":
                return store.syncHistory(req.auth(store, true), req.json());
            case "user/sync/pinned": {
                Store.User u = req.auth(store, true);
                String pinned = req.form("pinned");
                if (!"true".equals(pinned) && !"false".equals(pinned)) {
                    throw ApiError.badRequest();
                }
                return Store.json(store.setPinned(u, longOf(req.form("id")), Boolean.parseBoolean(pinned)));
            }
            case "user/react": {
                Store.User u = req.auth(store, true);
                JsonObject body = req.json();
                return Store.json(store.react(u, longOf(body, "episode_id"), (int) longOf(body, "reaction")));
            }
            case "user/comment": {
                Store.User u = req.auth(store, true);
                JsonObject body = req.json();
                return Store.json(store.addComment(u, string(body, "content"), longOf(body, "commentable_id"), string(body, "type")));
            }
            case "user/comment/delete":
                return Store.json(store.deleteComment(req.auth(store, true), longOf(req.form("comment_id"))));
            case "report/episode":
                return Store.json(store.report(req.auth(store, true), "episode", longOf(req.form("episode_id")), intOf(req.form("reason"))));
            case "report/comment":
                return Store.json(store.report(req.auth(store, true), "comment", longOf(req.form("comment_id")), intOf(req.form("reason"))));
            case "user/recharge":
                return Store.json(store.recharge(req.auth(store, true), req.form("token")));
            case "user/recharge/token":
                return Store.json(store.issueRechargeToken(req.auth(store, true)));
            case "user/premium/consume": {
                Store.User u = req.auth(store, true);
                return Store.json(store.consumePremium(u, intOf(req.form("product_id")), req.form("purchase_token"), req.form("order_id")));
            }
            default:
                return NOT_FOUND;
        }
    }

    /** device/token answers a bare StatusResponse {"status","error"}. */
    private JsonObject deviceToken(Request req) {
        JsonObject reply = new JsonObject();
        try {
            store.checkMaintenance();
            store.saveDeviceToken(req.auth(store, true), req.form("token"));
            reply.addProperty("status", "success");
            reply.addProperty("error", "");
        } catch (ApiError e) {
            reply.addProperty("status", e.status);
            reply.addProperty("error", e.getMessage());
        }
        return reply;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Matcher m = IMAGE.matcher(path);
        if (m.matches()) {
            send(ex, 200, "image/png", Media.cover(Integer.parseInt(m.group(1)), Long.parseLong(m.group(2))));
            return;
        }
        m = STREAM.matcher(path);
        byte[] file = m.matches() ? store.streamFile(Long.parseLong(m.group(1)), Integer.parseInt(m.group(2))) : null;
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Players ask for byte ranges; "bytes=a-" and "bytes=a-b" are honoured.
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher r = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (r != null && r.matches()) {
            long start = Long.parseLong(r.group(1));
            long end = r.group(2).isEmpty() ? file.length - 1 : Math.min(file.length - 1, Long.parseLong(r.group(2)));
            if (start >= file.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            byte[] part = java.util.Arrays.copyOfRange(file, (int) start, (int) end + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
            send(ex, 206, "audio/wav", part);
            return;
        }
        send(ex, 200, "audio/wav", file);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // =====================================================================================

    private static long longOf(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest();
        }
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest();
        }
    }

    private static long longOf(JsonObject o, String key) {
        try {
            return o.get(key).getAsLong();
        } catch (RuntimeException e) {
            throw ApiError.badRequest();
        }
    }

    private static String string(JsonObject o, String key) {
        try {
            return o.get(key).getAsString();
        } catch (RuntimeException e) {
            throw ApiError.badRequest();
        }
    }

    /** One API request: path, headers, and the form or JSON body. */
    private static final class Request {
        final String path;
        final Headers headers;
        final String host;
        final String body;
        private Map<String, String> form;

        Request(HttpExchange ex, String path) throws IOException {
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.host = headers.getFirst("Host");
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String user() {
            return headers.getFirst("user");
        }

        String session() {
            return headers.getFirst("session");
        }

        String device() {
            return headers.getFirst("device");
        }

        Store.User auth(Store store, boolean sessionRequired) {
            return store.authenticate(user(), session(), sessionRequired);
        }

        /** The base URL as the client reached it, so stream links work on any port. */
        String baseUrl() {
            return "http://" + (host != null ? host : "127.0.0.1") + "/";
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiError.badRequest();
            }
        }

        String formOrNull(String name) {
            if (form == null) {
                form = new HashMap<>();
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            return form.get(name);
        }

        String form(String name) {
            String v = formOrNull(name);
            if (v == null) {
                throw ApiError.badRequest();
            }
            return v;
        }
    }
}
