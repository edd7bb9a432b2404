// Stand-in for the app's backend server (biz-svc, user-svc, lesson-svc behind one host).
// Core: HTTP (JDK com.sun.net.httpserver), route table, envelope {code,msg,data}, token auth,
// in-memory state seeded from stubs/server/data.json. Handlers live in *Handlers classes.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Request header carrying the login token (SP key "token", AppConstants.TOKEN). */
    public static final String TOKEN_HEADER = "token";
    /** Request header carrying the tenant id (SP key "tenantId", AppConstants.TENANTID). */
    public static final String TENANT_HEADER = "tenantId";

    public static final int OK = 200, LOG_OUT = 4001, NO_AUTHORIZATION = 4002, ERROR_TOAST = 555;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A route: computes the envelope's data from the request and the state. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Last SMS code the running server sent per phone (what the "SMS gateway" delivered), readable by tests. */
    private static final Map<String, String> SMS_OUTBOX = new ConcurrentHashMap<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();           // token -> userId
    private final Map<String, long[]> smsCodes = new HashMap<>();         // phone -> {code, expiresAtMillis}
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>(); // uploaded files by key
    private JsonObject state;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        StartHandlers.register(this);
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        CourseHandlers.register(this);
        LiveHandlers.register(this);
        ActionHandlers.register(this);
        ChannelHandlers.register(this);
        LearningHandlers.register(this);
        OrderHandlers.register(this);
        MeHandlers.register(this);
        QinglanHandlers.register(this);
        QinglanMeHandlers.register(this);
        ClassHandlers.register(this);
        ExamHandlers.register(this);
        WorkHandlers.register(this);
    }

    // ---------------------------------------------------------------- lifecycle

    public static void main(String[] args) throws IOException {
        BackendServer s = start(configuredPort());
        System.out.println("[server] listening on http://127.0.0.1:" + s.port() + "/");
        // The HTTP dispatcher thread is non-daemon, so the process keeps running.
    }

    /** Port from system property server.port, else env SERVER_PORT, else 8089. */
    public static int configuredPort() {
        String p = System.getProperty("server.port");
        if (p == null || p.isEmpty()) p = System.getenv("SERVER_PORT");
        return (p == null || p.isEmpty()) ? 8089 : Integer.parseInt(p.trim());
    }

    /** Starts a server with fresh state from the data file (port 0 = any free port). */
    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.state = loadData();
        SMS_OUTBOX.clear(); // the codes an earlier server sent are no longer valid
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The last SMS code sent to this phone, or null. */
    public static String lastSmsCode(String phone) { return SMS_OUTBOX.get(phone); }

    /** The live state (seeded from data.json). Tests may read or change it; lock on the server. */
    public JsonObject state() { return state; }

    static JsonObject loadData() throws IOException {
        String prop = System.getProperty("server.data");
        Path file = Paths.get(prop != null && !prop.isEmpty() ? prop : "stubs/server/data.json");
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- routing

    public void route(String method, String path, Handler h) {
        routes.put(method.toUpperCase() + " " + normalize(path), h);
    }

    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        String raw = uri.toString();                       // not getPath(): "//x/y" is no authority here
        String path = normalize(raw.contains("?") ? raw.substring(0, raw.indexOf('?')) : raw);
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            Handler h = routes.get(method + " " + path);
            for (int cut = path.lastIndexOf('/'); h == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
                h = routes.get(method + " " + path.substring(0, cut) + "/*"); // a route ending in /* takes the rest of the path
            }
            if (h == null && method.equals("PUT") && path.startsWith("/upload/")) {
                uploads.put(path.substring("/upload/".length()), ex.getRequestBody().readAllBytes());
                System.out.println("[server] PUT " + path + " -> stored");
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            if (h == null && method.equals("GET") && path.startsWith("/media/")) {
                media(ex, path);
                return;
            }
            if (h == null) {
                status = 404;
                env = envelope(404, "no such endpoint: " + method + " " + path, null);
            } else {
                Req req = Req.parse(this, ex, method, path);
                Object data;
                synchronized (this) {
                    data = h.handle(req);
                }
                env = envelope(OK, "success", data);
            }
        } catch (ApiError e) {
            env = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            env = envelope(500, "server error: " + e, null);
        }
        byte[] body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        System.out.println("[server] " + method + " " + uri + " -> " + env.get("code")
                + (env.get("code").getAsInt() == OK ? "" : " " + env.get("msg").getAsString()));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * The object store's part: a file PUT to /upload/ is served back here. The video CDN's part: a playlist (.m3u8) of three segments beside it, or a segment or file of
     * MPEG-TS null packets (a stream that carries no picture).
     */
    private void media(HttpExchange ex, String path) throws IOException {
        byte[] body;
        if (path.startsWith("/media/upload/")) {
            body = uploads.get(path.substring("/media/upload/".length()));
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } else if (path.endsWith(".m3u8")) {
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + path.substring(0, path.length() - 5);
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
            for (int i = 0; i < 3; i++) m.append("#EXTINF:10.0,\n").append(base).append("_").append(i).append(".ts\n");
            body = m.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        } else {
            body = new byte[188 * 16];
            for (int i = 0; i < body.length; i += 188) {
                body[i] = 0x47;
                body[i + 1] = 0x1F;
                body[i + 2] = (byte) 0xFF;
                body[i + 3] = 0x10;
                java.util.Arrays.fill(body, i + 4, i + 188, (byte) 0xFF);
            }
        }
        System.out.println("[server] GET " + path + " -> " + body.length + " bytes");
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---------------------------------------------------------------- state helpers

    /** A named array of the state (created empty when absent). */
    public JsonArray list(String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** First object of list whose field equals value (compared as strings), or null. */
    public JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** The same, or a 555 error with this message when there is none. */
    public JsonObject require(String list, String field, String value, String missing) {
        JsonObject o = find(list, field, value);
        if (o == null) throw ApiError.toast(missing);
        return o;
    }

    /** A new id for a list: one more than the largest numeric id in use (kept in state.seq). */
    public long nextId(String list) {
        JsonObject seq = state.has("seq") ? state.getAsJsonObject("seq") : new JsonObject();
        state.add("seq", seq);
        long n = seq.has(list) ? seq.get(list).getAsLong() : 1000;
        seq.addProperty(list, n + 1);
        return n + 1;
    }

    /** The objects of a state list, ordered by their "sort" field (absent = 0), stable. */
    public java.util.List<JsonObject> sorted(String list) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : list(list)) l.add(e.getAsJsonObject());
        l.sort(java.util.Comparator.comparingInt(o -> num(o, "sort", 0)));
        return l;
    }

    /** A field as a string, or def when absent or null. */
    public static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    /** A field as an int, or def when absent or null. */
    public static int num(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    public JsonObject config() {
        return state.has("config") ? state.getAsJsonObject("config") : new JsonObject();
    }

    // ---------------------------------------------------------------- auth and SMS

    /** Issues a session token for the user (32 lowercase hex characters). */
    public synchronized String issueToken(String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    /** Convenience for tests: a token for the existing user with this mobile, or null. */
    public synchronized String loginAs(String mobile) {
        JsonObject u = find("users", "mobile", mobile);
        return u == null ? null : issueToken(u.get("userId").getAsString());
    }

    synchronized String userIdOf(String token) { return token == null ? null : tokens.get(token); }

    synchronized void revokeToken(String token) { tokens.remove(token); }

    synchronized void revokeUser(String userId) { tokens.values().removeIf(userId::equals); }

    /** Makes a fresh 6-digit code for the phone, "sends" it (stdout) and keeps it for checking. */
    synchronized String sendSms(String phone) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        long ttl = config().has("smsCodeTtlSeconds") ? config().get("smsCodeTtlSeconds").getAsLong() : 300;
        smsCodes.put(phone, new long[]{Long.parseLong(code), System.currentTimeMillis() + ttl * 1000});
        SMS_OUTBOX.put(phone, code);
        System.out.println("[sms] to " + phone + ": verification code " + code);
        return code;
    }

    /** Checks and consumes the code; throws 555 with a message when it does not match. */
    synchronized void checkSms(String phone, String code) {
        long[] c = smsCodes.get(phone);
        if (c == null) throw ApiError.toast("请先获取验证码");
        if (System.currentTimeMillis() > c[1]) {
            smsCodes.remove(phone);
            throw ApiError.toast("验证码已过期，请重新获取");
        }
        if (code == null || !code.equals(String.format("%06d", c[0]))) throw ApiError.toast("验证码错误");
        smsCodes.remove(phone);
    }
}
