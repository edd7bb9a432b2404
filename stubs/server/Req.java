// Part of the backend stand-in (stubs/server): one request as the handlers see it. Parameters
// from the query string, a form-encoded body, text parts of a multipart body and the top-level
// fields of a JSON object body are merged into one map; the JSON body and uploaded files are
// kept too. Empty strings count as "not given" (the app sends name= for unset values).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final BackendServer server;
    public final String method, path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();      // multipart part name -> bytes
    public final Map<String, String> fileNames = new HashMap<>();  // multipart part name -> filename
    public JsonElement json;                                        // JSON body, or null
    private final HttpExchange ex;

    private Req(BackendServer server, HttpExchange ex, String method, String path) {
        this.server = server;
        this.ex = ex;
        this.method = method;
        this.path = path;
    }

    static Req parse(BackendServer server, HttpExchange ex, String method, String path) throws IOException {
        Req r = new Req(server, ex, method, path);
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("multipart/")) {
                r.multipart(body, type);
            } else if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else {
                r.form(text);
            }
        }
        return r;
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            params.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] body, String type) {
        String boundary = null;
        for (String part : ex.getRequestHeaders().getFirst("Content-Type").split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);   // byte-preserving
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                files.put(name, bytes);
                fileNames.put(name, filename);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- parameters

    /** The parameter, or null when absent or empty. */
    public String opt(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /** The parameter, or "" when absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The parameter as an int, or def when absent, empty or not a number. */
    public int num(String name, int def) {
        try {
            String v = opt(name);
            return v == null ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The tenant id header ("" when absent: the default tenant). */
    public String tenant() {
        String t = header(BackendServer.TENANT_HEADER);
        return t == null ? "" : t.trim();
    }

    /** The token header, or null. */
    public String token() {
        String t = header(BackendServer.TOKEN_HEADER);
        return t == null || t.trim().isEmpty() ? null : t.trim();
    }

    /** The logged-in user for this request; 4001 when the token is missing, unknown or revoked. */
    public JsonObject user() {
        String t = token();
        if (t == null) throw ApiError.login("请先登录");
        String id = server.userIdOf(t);
        JsonObject u = id == null ? null : server.find("users", "userId", id);
        if (u == null) throw ApiError.login("登录已失效，请重新登录");
        return u;
    }

    /** The logged-in user, or null when the request carries no valid token. */
    public JsonObject userOrNull() {
        String id = server.userIdOf(token());
        return id == null ? null : server.find("users", "userId", id);
    }

    /** One page of items per pageNum (1-based) / pageSize: {records, total}. */
    public JsonObject page(JsonArray all) {
        return page(all, "pageNum", "pageSize");
    }

    /** The same, with other names for the page number and size (Qinglan lists: current, size). */
    public JsonObject page(JsonArray all, String numName, String sizeName) {
        int size = Math.max(1, num(sizeName, 10)), num = Math.max(1, num(numName, 1));
        JsonArray records = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        return o;
    }
}
