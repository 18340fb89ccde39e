// Stand-in for the app's own server (geo data, IP location, IP country): a small local replacement
// that computes its answers from the request and the station and address lists it ships
// (stubs/server/src/main/resources/com/evdano/stubserver/). Not the real service.
package com.evdano.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Endpoints (all answer JSON, errors as {"error": "..."}):
 * <ul>
 * <li>POST /api/geoData?ver=..&uVer=.. with body {"lat": "..", "lon": ".."} (strings or numbers),
 *     or GET /api/geoData?lat=..&lon=..&ver=..&uVer=..</li>
 * <li>GET /api/ipLocation?q=ADDRESS (q empty or absent: the caller's address)</li>
 * <li>GET /api/ipCountry (the caller's address; an optional q works as above)</li>
 * <li>GET /api/search?q=NAME: the places whose name holds NAME, grouped by country</li>
 * </ul>
 * The caller's address is the request's remote address, or the client address given at start, which
 * stands in for the public address a real server would see behind the user's NAT.
 */
public final class StubServer {
    public static final String GEO_DATA = "/api/geoData", IP_LOCATION = "/api/ipLocation", IP_COUNTRY = "/api/ipCountry";
    public static final String SEARCH = "/api/search";
    static final String RESOURCE_DIR = "stubs/server/src/main/resources/com/evdano/stubserver";

    /** A row of the shipped address table. */
    public record Address(String ip, String placeName, String regionName, String countryCode, String countryName,
                          boolean eu, double latitude, double longitude) {}

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String clientAddress;
    private final Forecaster forecaster;
    private final Map<String, Address> addresses = new HashMap<>();
    private final Places places;
    private volatile LocalDate fixedToday;

    private StubServer(int port, String clientAddress) throws IOException {
        this.clientAddress = clientAddress == null || clientAddress.isBlank() ? null : clientAddress.trim();
        this.forecaster = new Forecaster(List.of(GSON.fromJson(load("stations.json"), Forecaster.Station[].class)));
        for (Address a : GSON.fromJson(load("addresses.json"), Address[].class)) addresses.put(a.ip(), a);
        this.places = new Places(List.of(GSON.fromJson(load("places.json"), Places.Place[].class)));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0: a free one), the caller's address being the remote address. */
    public static StubServer start(int port) {
        return start(port, null);
    }

    /** Starts on the port (0: a free one); a non-null clientAddress is used as every caller's address. */
    public static StubServer start(int port, String clientAddress) {
        try {
            return new StubServer(port, clientAddress);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Makes the forecast start on this date instead of the station's today (null: today again). */
    public StubServer setToday(LocalDate date) {
        fixedToday = date;
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        Object body;
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            boolean post = method.equals("POST"), get = method.equals("GET");
            if (path.equals(GEO_DATA) && (post || get)) {
                // the app asks with GET and lat, lon in the query (an HTTP cache keeps GET answers only)
                Object[] r = geoData(post ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : GSON.toJson(query));
                code = (Integer) r[0];
                body = r[1];
            } else if ((path.equals(IP_LOCATION) || path.equals(IP_COUNTRY)) && get) {
                String ip = query.getOrDefault("q", "").trim();
                if (ip.isEmpty()) ip = callerAddress(ex);
                Address a = addresses.get(ip);
                if (a == null) {
                    code = 404;
                    body = error("unknown address");
                } else {
                    code = 200;
                    body = path.equals(IP_COUNTRY) ? ipCountry(a) : ipLocation(a);
                }
            } else if (path.equals(SEARCH) && get) {
                String q = query.getOrDefault("q", "");
                code = q.isBlank() ? 400 : 200;
                body = q.isBlank() ? error("missing q") : places.search(q);
            } else if (path.equals(GEO_DATA) || path.equals(IP_LOCATION) || path.equals(IP_COUNTRY) || path.equals(SEARCH)) {
                code = 405;
                body = error("method not allowed: " + method);
            } else {
                code = 404;
                body = error("not found: " + path);
            }
        } catch (Exception e) {
            code = 500;
            body = error(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {status, body} of a geo-data request. */
    private Object[] geoData(String requestBody) {
        JsonObject req;
        try {
            JsonElement el = JsonParser.parseString(requestBody);
            if (!el.isJsonObject()) return new Object[] {400, error("request body must be a JSON object with lat and lon")};
            req = el.getAsJsonObject();
        } catch (RuntimeException e) {
            return new Object[] {400, error("request body is not JSON")};
        }
        Double lat = coordinate(req, "lat", 90), lon = coordinate(req, "lon", 180);
        if (lat == null) return new Object[] {400, error("missing or invalid lat")};
        if (lon == null) return new Object[] {400, error("missing or invalid lon")};
        return new Object[] {200, forecaster.geoData(lat, lon, fixedToday)};
    }

    /** The member as a finite number within ±limit (from a JSON string or number), else null. */
    private static Double coordinate(JsonObject o, String name, double limit) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            double v = Double.parseDouble(e.getAsString().trim());
            return Double.isFinite(v) && Math.abs(v) <= limit ? v : null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    private String callerAddress(HttpExchange ex) {
        if (clientAddress != null) return clientAddress;
        InetAddress a = ex.getRemoteAddress().getAddress();
        return a.isLoopbackAddress() ? "127.0.0.1" : a.getHostAddress();
    }

    private static Map<String, Object> ipLocation(Address a) {
        return Forecaster.obj("ip", a.ip(), "latitude", String.valueOf(a.latitude()), "longitude", String.valueOf(a.longitude()),
                "placeName", a.placeName(), "regionName", a.regionName(),
                "country", a.countryCode() == null ? null : Forecaster.obj("code", a.countryCode(), "name", a.countryName()));
    }

    private static Map<String, Object> ipCountry(Address a) {
        return Forecaster.obj("EU", a.eu(), "code", a.countryCode(), "name", a.countryName());
    }

    private static Map<String, Object> error(String message) {
        return Forecaster.obj("error", message);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /**
     * A data file from the class path (next to this class), else from the directory named by the system
     * property stubserver.data, else from stubs/server/src/main/resources/... in the working directory or
     * one of its parents.
     */
    static String load(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String dir = System.getProperty("stubserver.data");
        if (dir != null && Files.isRegularFile(Paths.get(dir, name))) return Files.readString(Paths.get(dir, name));
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve(RESOURCE_DIR).resolve(name);
            if (Files.isRegularFile(f)) return Files.readString(f);
        }
        throw new IOException("data file " + name + " not found (class path, -Dstubserver.data, " + RESOURCE_DIR + ")");
    }

    /** Usage: StubServer [PORT] [--client-address ADDRESS]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = 0;
        String client = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--client-address") && i + 1 < args.length) client = args[++i];
            else if (args[i].startsWith("--client-address=")) client = args[i].substring("--client-address=".length());
            else port = Integer.parseInt(args[i]);
        }
        StubServer server = start(port, client);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
        System.out.flush();
        Thread.currentThread().join();
    }
}
