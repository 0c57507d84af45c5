// Stands in for the hospital's API server: core (HTTP on 127.0.0.1, dispatch by `api`, sessions, SMS codes, paging).
package zj.health.stub;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class StubServer {

    /** One api name's answer: the payload keys (ret_code 0 and ret_info are added when missing). */
    public interface Handler {
        JSONObject handle(Request q) throws Exception;
    }

    /** A failed call: ret_code 1 with this ret_info. */
    public static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One call: its form fields and the session's user. */
    public class Request {
        public final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        /** The field's value, or "" when absent. */
        public String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The logged-in user of this call's session, or null. */
        public JSONObject optUser() {
            return sessions.get(param("session"));
        }

        /** The logged-in user of this call's session; fails when there is none. */
        public JSONObject user() {
            JSONObject user = optUser();
            if (user == null) {
                throw fail("请先登录");
            }
            return user;
        }

        /** The page of `all` asked for by page_no (1-based) and page_size: {"list": [...], "has_more": bool}. */
        public JSONObject page(JSONArray all) throws Exception {
            long size = params.containsKey("page_size") ? Long.parseLong(param("page_size")) : Integer.MAX_VALUE;
            long no = params.containsKey("page_no") ? Long.parseLong(param("page_no")) : 1;
            long from = (no - 1) * size;
            JSONArray list = new JSONArray();
            for (long i = from; i < all.length() && i < from + size; i++) {
                list.put(all.get((int) i));
            }
            return obj("list", list, "has_more", from + size < all.length());
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private JSONObject state;

    /** Listens on 127.0.0.1:port (0 = a free port); call start(). */
    public StubServer(int port) throws Exception {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        UserApi.install(this);
        RegisterApi.install(this);
        ReportApi.install(this);
        HomeApi.install(this);
        HealthApi.install(this);
        HospitalApi.install(this);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's api_url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The absolute URL on this server of an image path from seed.json ("img/..."); "" stays "". */
    public String img(String path) {
        return path.isEmpty() ? "" : url() + path;
    }

    /** Reloads the seed data (seed.json on the class path) and forgets sessions and SMS codes. */
    public synchronized void reset() throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            state = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        sessions.clear();
        smsCodes.clear();
    }

    /** One area's state (a top-level key of seed.json), changed in place by the handlers; look it up per call (reset() replaces it). */
    public synchronized JSONObject area(String name) {
        return state.optJSONObject(name);
    }

    public void on(String api, Handler handler) {
        handlers.put(api, handler);
    }

    /** Opens a session for the user; the id goes to the client as session_id. */
    public synchronized String login(JSONObject user) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, user);
        return id;
    }

    /** "Sends" a new SMS code to the phone: keeps it and prints it on the console. */
    public synchronized String smsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String sentCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Throws a failed call (ret_code 1, ret_info msg); declared to return so callers may `throw fail(...)`. */
    public static Fail fail(String msg) {
        throw new Fail(msg);
    }

    /** A JSONObject of key, value pairs. */
    public static JSONObject obj(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    synchronized JSONObject call(Map<String, String> params) throws Exception {
        Handler handler = handlers.get(params.get("api"));
        JSONObject out;
        try {
            if (handler == null) {
                throw fail("未知接口: " + params.get("api"));
            }
            out = handler.handle(new Request(params));
            if (out == null) {
                out = new JSONObject();
            }
            if (!out.has("ret_code")) {
                out.put("ret_code", 0);
            }
            if (!out.has("ret_info")) {
                out.put("ret_info", "成功");
            }
        } catch (Fail e) {
            out = obj("ret_code", 1, "ret_info", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = obj("ret_code", 1, "ret_info", "服务器错误: " + e);
        }
        return out;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                image(ex);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(body);
            Map<String, String> params = new HashMap<>();
            for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            byte[] out = call(params).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** GET /img/...: a 32x32 PNG of one colour taken from the path; 404 for any other path. */
    private static void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/img/")) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[32 * 32];
        Arrays.fill(pixels, path.hashCode() & 0xffffff);
        img.setRGB(0, 0, 32, 32, pixels, 0, 32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream os = ex.getResponseBody()) {
            out.writeTo(os);
        }
    }
}
