/*
 * Stand-in for the shop's back end, which can't be had here. Not the real server: a small HTTP
 * server on 127.0.0.1 that keeps the shop's data in memory, seeded from stubs/server/data.json,
 * and computes each answer from that data and the request; each Area adds the paths of its part of the app.
 * It reads query, form, JSON and multipart bodies, answers JSON whose non-ASCII characters are
 * escaped as backslash-u escapes (callers match escaped messages in the raw body), and prints SMS codes on its
 * console instead of sending them. Codes as the app checks them: 1 ok, 1000 token invalid,
 * 1001 a new token (the app replays the request), 2000 real name needed, 7000 qualification needed.
 *
 * Alone: mvn -B -q test-compile exec:exec -Dexec.args="-cp %classpath stubserver.StandInServer 8080"
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class StandInServer {
    /** The setting that points the app at a server: read by com.example.yunlian.utils.Config. */
    public static final String SETTING = "yunlian.server";

    /** One request: its path, the merged parameters, the raw JSON body if any, and uploaded files. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json;

        Req(String path) {
            this.path = path;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** What a route answers: a JSON value, or raw bytes (a download). */
    public static class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public interface Route {
        Answer handle(Req req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicLong lastActivity = new AtomicLong();
    private HttpServer http;
    public final Shop shop;

    public StandInServer(Shop shop) {
        this.shop = shop;
        for (Area area : Area.all()) {
            area.register(this, shop);
        }
    }

    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    private static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** True when no request is being served and none came in the last {@code quietMillis}. */
    public boolean isQuiet(long quietMillis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity.get() >= quietMillis;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastActivity.set(System.currentTimeMillis());
        try {
            Answer answer;
            try {
                Req req = read(ex);
                Route route = routes.get(normalize(req.path));
                if (route == null) {
                    answer = json(404, fail(0, "no such path: " + req.path));
                } else {
                    synchronized (shop) {
                        Answer renewed = AccountArea.expiredToken(shop, req);
                        answer = renewed != null ? renewed : route.handle(req);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                answer = json(500, fail(0, "server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", answer.type);
            ex.sendResponseHeaders(answer.status, answer.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer.body);
            }
        } finally {
            lastActivity.set(System.currentTimeMillis());
            inFlight.decrementAndGet();
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        // The raw part, not getPath(): "//api/..." (two paths of the app start with "/") would read "api" as a host.
        Req req = new Req(ex.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0]);
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, req);
        } else if (type.contains("json") || (body.length > 0 && body[0] == '{')) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                req.json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : req.json.entrySet()) {
                    JsonElement v = f.getValue();
                    req.params.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- answers ----

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /**
     * What the app hands the pay service's app for an order: Alipay's order string (pay_type 1) or
     * WeChat Pay's request (else), as AliPayBean and WxpayBean read "response"; the callers start
     * the service whose name ("alipay", "wxpay") the answer holds. Neither service is rebuilt: their
     * stand-ins answer unpaid.
     */
    public static Object payRequest(String payType, String sn, String amount) {
        if (payType.equals("1")) {
            return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + amount;
        }
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "stand-in");
        wx.put("partnerid", "stand-in");
        wx.put("prepayid", "wx" + sn);
        wx.put("noncestr", Long.toHexString(System.nanoTime()));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("package", "Sign=WXPay");
        wx.put("sign", "stand-in");
        wx.put("pay_code", "wxpay");
        return wx;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    public static Answer json(Object value) {
        return json(200, value);
    }

    static Answer json(int status, Object value) {
        return new Answer(status, "application/json; charset=utf-8",
                escapeNonAscii(GSON.toJson(value)).getBytes(StandardCharsets.US_ASCII));
    }

    public static Answer bytes(String type, byte[] body) {
        return new Answer(200, type, body);
    }

    /** A picture as PNG bytes. */
    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A PNG of one colour: the pictures that nobody uploaded. */
    static byte[] plainPng(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, width, height, pixels, 0, width);
        return png(img);
    }

    /** Writes every character above 0x7F as a JSON backslash-u escape; they only occur inside strings. */
    static String escapeNonAscii(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0x7F) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    // ---- start alone ----

    public static Path defaultData() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
    }

    public static StandInServer fromData(Path data) throws IOException {
        try (Reader r = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            return new StandInServer(new Shop(JsonParser.parseReader(r).getAsJsonObject()));
        }
    }

    private static StandInServer shared;

    /**
     * The one server of this JVM (tests and the start command), started on a free port with the
     * default data, and the setting pointed at it.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = fromData(defaultData());
            System.setProperty(SETTING, shared.start(0));
        }
        return shared;
    }

    /** Back to the data file's state: a test starts from the same shop as every other. */
    public synchronized void reset() throws IOException {
        try (Reader r = Files.newBufferedReader(defaultData(), StandardCharsets.UTF_8)) {
            JsonObject fresh = JsonParser.parseReader(r).getAsJsonObject();
            synchronized (shop) {
                shop.reset(fresh);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = fromData(defaultData());
        System.out.println("stand-in server at " + server.start(port) + " (-D" + SETTING + "=" + server.url() + ")");
    }
}
