// Stand-in for the app's API server, which can't be had: a small HTTP server on this machine that
// answers the app's endpoints from its in-memory state, loaded from stubs/server/data.json. Each
// answer is the {"ret","res_info","data"} envelope; a failed rule answers a nonzero ret.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    /** A rule that fails: answered as ret code with msg, and data when there is some. */
    public static class Fail extends Exception {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its form params and the signed-in user, if its token is known. */
    public class Call {
        public final Map<String, String> params;
        public final JsonObject me;
        final String token;

        Call(Map<String, String> params, JsonObject me, String auth) {
            this.params = params;
            this.me = me;
            this.token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The int param; a missing or malformed one fails the request (HTTP 500). */
        public int intParam(String name) {
            return Integer.parseInt(params.get(name));
        }

        public int page() {
            return params.containsKey("page") ? intParam("page") : 1;
        }
    }

    interface Endpoint {
        Object handle(Call call) throws Fail;
    }

    private static ApiServer running;

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private Path uploads;
    /** The server's state; tests may change it between requests. */
    public JsonObject data;
    private HttpServer http;

    public ApiServer() {
        reset();
        on(ApiUrls.LOGIN, call -> {
            JsonObject user = find("users", "phone", call.param("phone"));
            if (user == null) throw new Fail(100001, "该手机号未注册");
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.get("user_id").getAsInt());
            JsonObject login = new JsonObject();
            login.addProperty("token", token);
            login.addProperty("im_token", user.get("user_id").getAsString() + ":" + UUID.randomUUID());
            login.addProperty("im_account", user.get("user_id").getAsString());
            login.add("user_info", Me.profile(this, user));
            return login;
        });
        on(ApiUrls.USER_INFO, call -> Me.profile(this, call.me));
        Home.register(this);
        Me.register(this);
        HomeTab.register(this);
    }

    /** Starts the server on this machine once and answers the running one. */
    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            ApiServer server = new ApiServer();
            URI base = URI.create(ApiUrls.BASE_URL);
            server.http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API server stand-in on " + ApiUrls.BASE_URL);
    }

    /** Reloads the data file and forgets every token. */
    public synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        hits.clear();
    }

    /** How many requests reached the endpoint since the last reset. */
    public synchronized int hits(String url) {
        return hits.getOrDefault(URI.create(url).getPath(), 0);
    }

    void forget(String token) {
        tokens.remove(token);
    }

    void on(String url, Endpoint endpoint) {
        endpoints.put(URI.create(url).getPath(), endpoint);
    }

    /** The first object of the named array whose key has the value, or null. */
    public JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Integer userId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (path.startsWith("/files/") && !path.contains("..")) {
            Path file = Paths.get("stubs/server", path);
            if (!Files.isRegularFile(file)) file = uploads().resolve(path.substring("/files/".length()));
            if (Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
        }
        if (path.equals(URI.create(ApiUrls.UPLOAD_PHOTO).getPath())) {
            // The photo store: keeps the image sent and answers its file name.
            if (userId == null) {
                send(exchange, 403, "");
                return;
            }
            String name = UUID.randomUUID() + ".jpg";
            Files.write(uploads().resolve(name), exchange.getRequestBody().readAllBytes());
            send(exchange, 200, name);
            return;
        }
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        if (endpoint == null) {
            send(exchange, 404, "");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject answer = new JsonObject();
        try {
            JsonObject me = userId == null ? null : find("users", "user_id", String.valueOf(userId));
            if (me == null && !exchange.getRequestURI().getPath().equals(URI.create(ApiUrls.LOGIN).getPath())) {
                throw new Fail(99999, "登录已失效，请重新登录");
            }
            answer.addProperty("ret", 0);
            answer.addProperty("res_info", "");
            answer.add("data", gson.toJsonTree(endpoint.handle(new Call(params, me, auth))));
        } catch (Fail fail) {
            answer.addProperty("ret", fail.code);
            answer.addProperty("res_info", fail.getMessage());
            answer.add("data", gson.toJsonTree(fail.data));
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
            return;
        }
        send(exchange, 200, answer.toString());
    }

    private synchronized Path uploads() throws IOException {
        if (uploads == null) uploads = Files.createTempDirectory("uploads");
        return uploads;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
