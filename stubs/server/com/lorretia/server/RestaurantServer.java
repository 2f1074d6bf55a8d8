/*
 * Stand-in: a small replacement of the restaurant's web service (the .asmx JSON API the app calls),
 * for tests and the start example. It listens on 127.0.0.1 on an ephemeral port, keeps its state in
 * memory, seeded from restaurant.json beside this file, and computes every reply from the request
 * and that state.
 */
package com.lorretia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class RestaurantServer {

    public static final String DATA_FILE = "stubs/server/com/lorretia/server/restaurant.json";

    private final HttpServer http;
    private final JsonObject data;
    final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    private final CustomerApi customerApi = new CustomerApi(this);
    private final CatalogueApi catalogueApi = new CatalogueApi(this);
    private final CheckoutApi checkoutApi = new CheckoutApi(this);
    private final OrderApi orderApi = new OrderApi(this);

    private RestaurantServer(JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement c : data.getAsJsonArray("customers")) {
            customers.put(c.getAsJsonObject().get("customerId").getAsInt(), c.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.createContext("/pay/", checkoutApi::paymentPage);
        http.start();
    }

    public static RestaurantServer start() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        return new RestaurantServer(new JsonParser().parse(text).getAsJsonObject());
    }

    public void stop() {
        http.stop(0);
    }

    /** The service base URL the app's setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/ApiOnlineV1.asmx/";
    }

    /** The live version-check record, so a test can set approval, the latest app code and its update type. */
    public JsonObject version() {
        return data.getAsJsonObject("version");
    }

    /** The directions URL setting's value: the directions call answered here. */
    public String directionsUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort()
                + "/maps/api/directions/json?origin=%d1&destination=%d2&sensor=false&units=metric&mode=driving";
    }

    /** The live gallery, so a test can empty it. */
    public JsonArray gallery() {
        return data.getAsJsonArray("gallery");
    }

    /** The live restaurant record, so a test can set its links. */
    public JsonObject restaurant() {
        return data.getAsJsonObject("restaurant");
    }

    public JsonObject customer(int customerId) {
        return customers.get(customerId);
    }

    /** The device token last sent for the customer (0 for a guest), or null. */
    public String deviceToken(int customerId) {
        return orderApi.deviceTokens.get(customerId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        if (path.startsWith("/gallery/")) {
            picture(exchange, path);
            return;
        }
        JsonObject request = new JsonObject();
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            request = body.getAsJsonObject();
        } else if (exchange.getRequestURI().getQuery() != null) {
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                request.addProperty(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(method, request);
        }
        byte[] bytes = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "getappmessages":
                return ok(data.getAsJsonArray("appMessages"));
            case "getrestaurantallinfo":
                return ok(data.getAsJsonObject("restaurant"));
            case "getlocationinfo":
                if (intOf(request, "restaurantId") != data.getAsJsonObject("restaurant").get("restaurantId").getAsInt()) {
                    return fail("No locations found.");
                }
                return ok(data.getAsJsonArray("locations"));
            case "getgalleryofrestaurant": {
                JsonArray pictures = new JsonArray();
                for (JsonElement picture : data.getAsJsonArray("gallery")) {
                    if (intOf(request, "restaurantId") != data.getAsJsonObject("restaurant").get("restaurantId").getAsInt()) {
                        break;
                    }
                    // A picture's link is its path here, served by picture().
                    JsonObject copy = picture.getAsJsonObject().deepCopy();
                    if (copy.get("imageurl").getAsString().startsWith("/")) {
                        copy.addProperty("imageurl", "http://127.0.0.1:" + http.getAddress().getPort() + copy.get("imageurl").getAsString());
                    }
                    pictures.add(copy);
                }
                return ok(pictures);
            }
            // Mode and units reach the request but are ignored here, while the public directions
            // service takes its travel mode and distance units from them.
            case "json": // the directions call, .../directions/json?origin=..&destination=..
                return Directions.route(request.has("origin") ? request.get("origin").getAsString() : null,
                        request.has("destination") ? request.get("destination").getAsString() : null);
            case "checkappversion": {
                // An app older than the latest code gets the data's update type; a current one none.
                JsonObject reply = version().deepCopy();
                if (intOf(request, "appCode") >= reply.get("latestAppCode").getAsInt()) {
                    reply.addProperty("isUpdateType", 0);
                }
                return ok(reply);
            }
            case "getcustomerdetails": {
                JsonObject customer = customers.get(intOf(request, "customerId"));
                if (customer == null || customer.has("deleted")) {
                    return fail("No customer found.");
                }
                JsonObject result = new JsonObject();
                result.add("customerDetails", customer);
                return ok(result);
            }
            default:
                JsonObject reply = customerApi.answer(method, request);
                if (reply == null) {
                    reply = catalogueApi.answer(method, request);
                }
                if (reply == null) {
                    reply = checkoutApi.answer(method, request);
                }
                return reply == null ? orderApi.answer(method, request) : reply;
        }
    }

    /** A gallery picture: a plain PNG in a colour of its own; 404 for a path no picture has. */
    private void picture(HttpExchange exchange, String path) throws IOException {
        boolean known = false;
        synchronized (this) {
            for (JsonElement picture : data.getAsJsonArray("gallery")) {
                known |= path.equals(picture.getAsJsonObject().get("imageurl").getAsString());
            }
        }
        if (!known) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The seed data, live: areas read and change it. */
    public JsonObject data() {
        return data;
    }

    static int intOf(JsonObject request, String key) {
        return (int) numberOf(request, key);
    }

    static double numberOf(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Double.parseDouble(e.getAsString());
    }

    static String textOf(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("message", "");
        reply.add("result", result);
        return reply;
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 2);
        reply.addProperty("message", message);
        return reply;
    }
}
