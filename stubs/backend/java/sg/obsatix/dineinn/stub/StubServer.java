// Stand-in for DineInn's own REST backend (https://api.example/api/v1/), which can't be had here.
// Plain Java on the JDK's HTTP server with Gson: it keeps its state in memory, seeded from stubs/backend/seed.json,
// and serves the endpoints the app calls. Started on 127.0.0.1 and a free port by StartApp and by the tests
// (StubServer.start()), or on its own: java ... sg.obsatix.dineinn.stub.StubServer [port].
package sg.obsatix.dineinn.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String API = "/api/v1/";

    private final HttpServer http;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        Routes.register(this);
    }

    /** Starts a new server with fresh seed state on 127.0.0.1 and a free port. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(0);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.http.start();
        System.out.println("DineInn backend stand-in at " + server.baseUrl());
    }

    /** The value for the app's dineinn.api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public void stop() {
        http.stop(0);
    }

    /** The payment service behind checkout is billing: unpaid unless a test's own call sets it. */
    public void setPaymentsSucceed(boolean succeed) {
        store.paymentsSucceed = succeed;
    }

    /** Reads the stored state, for tests that check what the app changed. */
    public Store store() {
        return store;
    }

    // ============================================================================================
    // Routing
    // ============================================================================================

    interface Handler {
        Object handle(Req req);
    }

    /** A path template like "users/{id}/edit" becomes a regex; {x} matches one segment. */
    void route(String verb, String template, boolean auth, Handler handler) {
        String regex = template.replaceAll("\\{[a-z_]+\\}", "([^/]+)");
        routes.add(new Route(verb, Pattern.compile("/*" + regex), auth, handler));
    }

    private static final class Route {
        final String verb;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String verb, Pattern pattern, boolean auth, Handler handler) {
            this.verb = verb;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: path parameters, query, JSON body and the signed-in user. */
    static final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, List<String>> queryLists = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        String token;
        /** Response headers; a signed-in answer also gets a fresh `Authorization: Bearer <jwt>` unless set here. */
        final Map<String, String> headers = new LinkedHashMap<>();

        String param(int i) {
            return params.get(i);
        }

        int intParam(int i) {
            return Integer.parseInt(params.get(i));
        }

        String q(String name) {
            return query.get(name);
        }
    }

    /** An answer with an HTTP status other than 200. */
    static final class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith(API)) {
                answer = new Status(404, Json.fail("404", "Not found"));
            } else {
                answer = dispatch(ex, path.substring(API.length()).replaceAll("/{2,}", "/"), headers);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Status(500, Json.fail("500", "Server error: " + e));
        }
        if (answer instanceof Status) {
            code = ((Status) answer).code;
            answer = ((Status) answer).body;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange ex, String path, Map<String, String> headers) throws IOException {
        String verb = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.verb.equals(verb)) {
                continue;
            }
            Req req = new Req();
            for (int i = 1; i <= m.groupCount(); i++) {
                req.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            }
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonElement body = JsonParser.parseString(text);
                req.body = body.getAsJsonObject();
            }
            req.token = ex.getRequestHeaders().getFirst("Authorization");
            req.user = store.userForToken(req.token);
            if (route.auth && req.user == null) {
                return new Status(401, Json.fail("-2", "Your session has expired. Please log in again."));
            }
            synchronized (store) {
                Object answer = route.handler.handle(req);
                if (req.user != null && !req.headers.containsKey("Authorization")) {
                    req.headers.put("Authorization", "Bearer " + Entities.token(store, req.user));
                }
                headers.putAll(req.headers);
                return answer;
            }
        }
        return new Status(pathKnown ? 405 : 404, Json.fail("404", "Not found: " + verb + " " + path));
    }

    private static void parseQuery(String raw, Req req) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            req.query.put(key, value);
            req.queryLists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }
}
