package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

import stubs.Routes.User;

/**
 * Stand-in for the app's outside HTTP API server (the real one can't be had). It listens on
 * 127.0.0.1 only and answers what the app calls (app/api/ApiService, app/core/route/ApiService,
 * the chess-coin server of app/api/ApiService2 and the domain-config file of DomainManager) from
 * the data file it ships (data.json) and the request. Everything is kept in memory.
 *
 * Wire format, as the app's network layer sends it: every API call is a POST whose body is JSON
 * text (ResponseHandler.mapToRequestBody) or a form, with the app's common fields uid, token and
 * devid added (ParamsInterceptor); uid and token also come as headers, and the signature as a
 * query parameter (RequestSigner, not checked here). Replies are the app's envelope
 * {"code":0,"data":...,"msg":"..."} in plain JSON (the app's XorCodec passes them through); code 0
 * is success, -10000 is the app's "signed out" code, anything else is a refusal with its message.
 *
 * Request fields read: paging page (from 1) and page_size; ids vid, cid, type, id (also aid,
 * actor_id, topic_id, girls_id, sid, gift_id); fav/follow on/off by do_act "open"/"del" (or
 * fav/status/follow "1"/"0"; none of these toggles); search word keyword (also word, key, name,
 * search_name); filter sort, tag, area, video_code; sign-in phone, code, country_code; region
 * refresh: any field holding the JSON array [{"cid","page","page_size"}].
 *
 * Sign-in is a plain stand-in: sendSms "sends" the code SMS_CODE (logged and named in the reply's
 * message), doLogin/changeAccount accept it for that phone. Every pay, buy, VIP, unlock or exchange
 * answers unpaid or refuses: balances stay 0, pay orders stay unpaid, nothing is granted.
 */
public final class StubServer {

    /** Path of the domain-config file; the app's domain-config setting points here. */
    public static final String DOMAIN_PATH = "/domain/domain_prod.json";
    /** The one sign-in code this stand-in sends to every phone. */
    public static final String SMS_CODE = "246810";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String RAW = readData();
    /** The bottom tabs served when no tab set is given: the hosts of their tab:// links, in order. */
    public static final String DEFAULT_TABS = "long,hot,live,game,mine";
    /** Titles of the bottom tabs the running server configures (button group "6"), in order. */
    public static List<String> TAB_NAMES;

    /** The reports received (api/report/*), oldest first: each request's fields and, under "report", which one (online, action, warn_banner, error...). */
    public static final List<Map<String, String>> REPORTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static HttpServer server;
    static ExecutorService pool;
    static String base;
    static JsonObject data;
    static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    static final Map<String, User> BY_TOKEN = new HashMap<>();
    static final Map<Integer, User> BY_UID = new HashMap<>();
    static final Map<String, User> BY_PHONE = new HashMap<>();
    static final Set<String> SMS_SENT = new LinkedHashSet<>();
    static int nextUid = 100001;
    static int nextOrder = 1;

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8787, args.length > 1 ? args[1] : null);
    }

    public static String start(int port) {
        return start(port, null);
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL. tabs is
     * its setting of the bottom tabs: the hosts of their tab:// links in data.json's "tabs"
     * (long, hot, live, game, mine, find, papa, topic, short, tiktok, web, gameWeb), comma
     * separated; null or empty serves DEFAULT_TABS. The app shows at most five.
     */
    public static synchronized String start(int port, String tabs) {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + port, e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        data = JsonParser.parseString(RAW.replace("{base}", base)).getAsJsonObject();
        data.getAsJsonObject("buttons").add("6", tabSet(tabs == null || tabs.isEmpty() ? DEFAULT_TABS : tabs));
        if (ROUTES.isEmpty()) {
            Routes.install(ROUTES);
        }
        server.createContext("/", StubServer::handle);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        System.out.println("Stand-in API server: " + base + "  (domain config " + base + DOMAIN_PATH + ")");
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public static String baseUrl() {
        return base;
    }

    static String readData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tab buttons of the given hosts from data.json's "tabs", in that order; sets TAB_NAMES. */
    static JsonArray tabSet(String hosts) {
        JsonArray out = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String host : hosts.split(",")) {
            JsonElement tab = null;
            for (JsonElement t : data.getAsJsonArray("tabs")) {
                if (t.getAsJsonObject().get("icon_url").getAsString().replaceFirst("^tab://([^?]*).*", "$1").equals(host.trim())) {
                    tab = t;
                }
            }
            if (tab == null) {
                throw new IllegalArgumentException("no tab " + host + " in data.json");
            }
            out.add(tab);
            names.add(tab.getAsJsonObject().get("icon_name").getAsString());
        }
        TAB_NAMES = Collections.unmodifiableList(names);
        return out;
    }

    // ------------------------------------------------------------------ request handling

    /** A refusal: answered as the envelope with this code and message and no data. */
    static final class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final String path;
        final Map<String, String> p;
        User user;
        String msg = "ok";

        Req(String path, Map<String, String> p) {
            this.path = path;
            this.p = p;
        }

        String get(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        int num(int def, String... names) {
            try {
                return (int) Double.parseDouble(get(names));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, num(1, "page", "current_page", "pageNo"));
        }

        int size() {
            return Math.max(1, num(20, "page_size", "pageSize", "limit", "size"));
        }

        String id() {
            return get("id", "aid", "actor_id", "topic_id", "tid", "girls_id", "sid", "gift_id", "goods_id");
        }

        User user() {
            if (user == null) {
                throw new Refuse(1, "Please sign in first");
            }
            return user;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals(DOMAIN_PATH) || path.matches(".*/domain.*\\.json")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(data.get("domain")));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("/live/")) {
                live(ex, path.substring("/live/".length()).replace(".flv", ""));
            } else if (path.startsWith("/chess/")) {
                chess(ex, path.substring("/chess/".length()));
            } else {
                api(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "stand-in server error: " + e);
        }
    }

    static void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(p, body);
        }
        for (String h : new String[]{"uid", "token"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isEmpty() && p.getOrDefault(h, "").isEmpty()) {
                p.put(h, v);
            }
        }
        String key = path.replaceAll("^/+", "");
        Req r = new Req(key, p);
        JsonObject out = new JsonObject();
        Function<Req, Object> route = ROUTES.get(key);
        synchronized (StubServer.class) {
            r.user = BY_TOKEN.get(r.get("token"));
            try {
                if (route == null) {
                    throw new Refuse(404, "Unknown endpoint " + path);
                }
                Object result = route.apply(r);
                out.addProperty("code", 0);
                out.add("data", result == null ? new JsonObject() : GSON.toJsonTree(result));
                out.addProperty("msg", r.msg);
            } catch (Refuse e) {
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
            }
        }
        System.out.println("[stubs] " + ex.getRequestMethod() + " " + path + " uid=" + (r.user == null ? "-" : r.user.uid)
                + " -> " + out.get("code") + " " + out.get("msg").getAsString());
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out));
    }

    static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid PNG whose colour comes from the path, so each picture is told apart. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The web pages links point at: plain text pages; the pay page shows the order stays unpaid. */
    static String page(String path, String query) {
        String name = path.substring("/page/".length());
        String text = name.equals("pay")
                ? "Payment is not available on the stand-in server. Order " + query + " stays unpaid."
                : "Stand-in page: " + name + (query == null ? "" : " (" + query + ")");
        return "<html><head><title>" + name + "</title></head><body><p>" + text + "</p></body></html>";
    }

    /** A live room's stream (nplay_flv): an FLV header, then 16 KB of empty data every 100 ms
     *  until the player hangs up; a room that is not live has no stream. */
    static void live(HttpExchange ex, String id) throws IOException {
        JsonObject room = Routes.find("lives", "id", id);
        if (room == null || room.get("status").getAsInt() != 1) {
            send(ex, 404, "text/plain", "no stream");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "video/x-flv");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9});
            byte[] chunk = new byte[16 * 1024];
            while (server != null) {
                out.write(chunk);
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            // the player hung up or the server stops
        }
    }

    /** ApiService2: the chess-coin balance of a user id; this stand-in holds no game coins. */
    static void chess(HttpExchange ex, String uid) throws IOException {
        JsonObject out = new JsonObject();
        User u = BY_UID.get(parseInt(uid));
        out.addProperty("code", u == null ? 1 : 0);
        if (u != null) {
            out.add("data", GSON.toJsonTree(Map.of("list", List.of(Map.of("coin", u.qpCoin)))));
        }
        out.addProperty("msg", u == null ? "Unknown game account" : "ok");
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
