// Replacement for the app's servers (a stand-in, in stubs/): the two PHP hosts under /web_new/ and the Royal Club
// service under /Services/AppServiceUsers.asmx/ can't be reached, so this small HTTP server answers their paths
// (whatever the host) from its own data file and the request's parameters, on 127.0.0.1 only.
package com.fentalin.landmark.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LandmarkServer {

    /** Answers one call: returns what is sent back as JSON (a JsonElement, a Map, a bean...). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Where the data file is on the class path (stubs/server/data/ is a test resource folder). */
    public static final String DATA_RESOURCE = "/landmark-server.json";
    /** Image URLs in the data file are written as "{base}/images/x.png"; {base} becomes this server's origin. */
    public static final String BASE_PLACEHOLDER = "{base}";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final JsonObject data;
    private final WebNewApi webNew;
    private volatile boolean verbose;

    // ---- start / stop ----------------------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file from the class path. */
    public static LandmarkServer start(int port) throws IOException {
        return start(port, readResource(DATA_RESOURCE));
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the given data file text. */
    public static LandmarkServer start(int port, String dataJson) throws IOException {
        return new LandmarkServer(port, dataJson);
    }

    private LandmarkServer(int port, String dataJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        data = new JsonParser().parse(dataJson.replace(BASE_PLACEHOLDER, origin())).getAsJsonObject(); // Gson 2.8.5 API

        // The dispatch table: path -> handler.
        webNew = new WebNewApi(data);
        route("/web_new/register.php", webNew::register);
        NotificationApi notifications = new NotificationApi(data, webNew);
        route("/web_new/normal_notification.php", notifications::list);
        route("/web_new/notification_detail.php", notifications::detail);
        route("/web_new/read_notification.php", notifications::read);
        route("/web_new/remove_notification.php", notifications::remove);
        route("/web_new/badge_count.php", notifications::badgeCount);
        route("/web_new/stores.php", webNew::stores);
        new RoyalClubApi(data).routes(this);
        route("/web_new/getHomePagenew.php", webNew::homePage);
        route("/web_new/getUserStories.php", webNew::userStories);
        route("/web_new/update_location.php", webNew::updateLocation);

        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "landmark-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        http.start();
    }

    /** "http://127.0.0.1:<port>": give this to the app as its servers' origin. */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds (or replaces) the handler for one exact path, e.g. "/web_new/register.php". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler for one exact path, or null. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** The loaded data file, with {base} already replaced by origin(). */
    public JsonObject data() {
        return data;
    }

    /** The device_token the last register.php call sent for this phone number, or null for an unknown number. */
    public String deviceToken(String phone) {
        WebNewApi.User user = webNew.userByPhone(phone);
        return user == null ? null : user.deviceToken;
    }

    /** The last position update_location.php kept for this uid, as {lat, long}, or null. */
    public double[] lastLocation(String uid) {
        return webNew.lastLocation(uid);
    }

    // ---- dispatch --------------------------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status;
        try {
            if (path.startsWith(PlaceholderImages.PREFIX)) {
                byte[] png = PlaceholderImages.png(path.substring(PlaceholderImages.PREFIX.length()));
                status = png != null ? 200 : 404;
                if (png != null) send(exchange, 200, "image/png", png);
                else sendJson(exchange, 404, json("status", "false", "message", "No such image: " + path));
            } else {
                Handler handler = routes.get(path);
                if (handler == null) {
                    status = 404;
                    sendJson(exchange, 404, json("status", "false", "message", "Unknown path: " + path));
                } else {
                    status = 200;
                    sendJson(exchange, 200, handler.handle(new Request(exchange, origin())));
                }
            }
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            sendJson(exchange, 500, json("status", "false", "message", "Server error: " + e));
        } finally {
            exchange.close();
        }
        if (verbose) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- helpers for handlers --------------------------------------------------------------------------------

    /** json("status", "true", "uid", 3, "list", someJsonArray): a JSON object from name/value pairs. */
    public static JsonObject json(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            o.add(String.valueOf(namesAndValues[i]), GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return o;
    }

    private static String readResource(String name) throws IOException {
        try (InputStream in = LandmarkServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException(name + " is not on the class path");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs by itself: args = [port (default: a free one)] [data file (default: from the class path)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String dataJson = args.length > 1
                ? new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)
                : readResource(DATA_RESOURCE);
        LandmarkServer server = start(port, dataJson);
        server.verbose = true;
        System.out.println(server.origin());
    }
}
