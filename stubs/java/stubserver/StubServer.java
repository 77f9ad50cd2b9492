// Stand-in for the Places web API and the drinks API: a loopback HTTP server answering from JSON data files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class StubServer {
    private final HttpServer server;
    private final JsonArray shops;
    private final JsonArray drinks;
    private final byte[] png;
    private final Set<String> photoReferences = new HashSet<>();
    private final Set<String> drinkThumbs = new HashSet<>();

    private StubServer(int port) throws IOException {
        shops = read(System.getProperty("winefinder.shops.data", "stubs/data/shops.json"));
        drinks = read(System.getProperty("winefinder.drinks.data", "stubs/data/drinks.json"));
        for (JsonElement shop : shops) {
            if (shop.getAsJsonObject().has("photos")) {
                for (JsonElement photo : shop.getAsJsonObject().getAsJsonArray("photos")) {
                    photoReferences.add(photo.getAsJsonObject().get("photo_reference").getAsString());
                }
            }
        }
        for (JsonElement drink : drinks) {
            drinkThumbs.add("/" + drink.getAsJsonObject().get("strDrinkThumb").getAsString());
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x7B1E3A);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        png = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/place/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                places(exchange);
            }
        });
        server.createContext("/api/json/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                drinks(exchange);
            }
        });
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Any thumbnail path absent from the data gives 404, and every held thumbnail is
                // the same generated PNG.
                sendImage(exchange, drinkThumbs.contains(exchange.getRequestURI().getPath()));
            }
        });
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String placesUrl() {
        return "http://127.0.0.1:" + getPort() + "/maps/api/place/";
    }

    public String drinksUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/json/%s/%s/";
    }

    public static void pointAppAt(StubServer stubServer) {
        System.setProperty("winefinder.places.url", stubServer.placesUrl());
        System.setProperty("winefinder.drinks.url", stubServer.drinksUrl());
    }

    private void places(HttpExchange exchange) throws IOException {
        // While winefinder.places.status holds an HTTP error status, the Places endpoints answer
        // with it and no body, as a failing server does.
        Integer errorStatus = Integer.getInteger("winefinder.places.status");
        if (errorStatus != null) {
            send(exchange, errorStatus, "text/plain", new byte[0]);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        JsonObject answer = new JsonObject();
        // Ignores the key and paging: every stored shop within the radius by great-circle distance
        // and of the type comes back at once, where the real Nearby Search ranks results and pages
        // them twenty at a time with a next_page_token.
        if (path.endsWith("/nearbysearch/json")) {
            double lat, lng, radius;
            try {
                String[] location = query.get("location").split(",");
                lat = Double.parseDouble(location[0]);
                lng = Double.parseDouble(location[1]);
                radius = Double.parseDouble(query.get("radius"));
            } catch (RuntimeException e) {
                answer.addProperty("status", "INVALID_REQUEST");
                answer.add("results", new JsonArray());
                sendJson(exchange, answer);
                return;
            }
            String type = query.get("type");
            JsonArray results = new JsonArray();
            for (JsonElement element : shops) {
                JsonObject shop = element.getAsJsonObject();
                JsonObject location = shop.getAsJsonObject("geometry").getAsJsonObject("location");
                if (distance(lat, lng, location.get("lat").getAsDouble(), location.get("lng").getAsDouble()) <= radius
                        && (type == null || type.isEmpty() || shop.getAsJsonArray("types").contains(new JsonPrimitive(type)))) {
                    JsonObject result = new JsonObject();
                    for (String field : new String[]{"name", "vicinity", "rating", "place_id", "geometry", "photos", "types"}) {
                        if (shop.has(field)) {
                            result.add(field, shop.get(field));
                        }
                    }
                    results.add(result);
                }
            }
            answer.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
            answer.add("results", results);
        } else if (path.endsWith("/details/json")) {
            // Shops are found by the placeid parameter only; place_id, which the real Details API
            // takes, finds nothing here and gives NOT_FOUND.
            answer.addProperty("status", "NOT_FOUND");
            for (JsonElement element : shops) {
                if (element.getAsJsonObject().get("place_id").getAsString().equals(query.get("placeid"))) {
                    answer.addProperty("status", "OK");
                    answer.add("result", element);
                }
            }
        } else if (path.endsWith("/photo")) {
            // A known reference gets the same small generated PNG whatever size is asked, where
            // the real Photo endpoint redirects to the stored image.
            sendImage(exchange, photoReferences.contains(query.get("photoreference")));
            return;
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        sendJson(exchange, answer);
    }

    private void drinks(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (!Arrays.asList("filter.php", "lookup.php", "search.php").contains(endpoint)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> query = query(exchange);
        JsonArray found = new JsonArray();
        for (JsonElement element : drinks) {
            JsonObject drink = element.getAsJsonObject().deepCopy();
            // Thumbnail links are rewritten to this server's /images/ path, so the app loads them
            // from the stub instead of the drinks site.
            drink.addProperty("strDrinkThumb", "http://127.0.0.1:" + getPort() + "/" + drink.get("strDrinkThumb").getAsString());
            if (endpoint.equals("filter.php") && drink.get("strAlcoholic").getAsString().replace(' ', '_').equalsIgnoreCase(query.get("a"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"strDrink", "strDrinkThumb", "idDrink"}) {
                    item.add(field, drink.get(field));
                }
                found.add(item);
            } else if (endpoint.equals("lookup.php") && drink.get("idDrink").getAsString().equals(query.get("i"))
                    || endpoint.equals("search.php") && query.containsKey("s")
                    && drink.get("strDrink").getAsString().toLowerCase(Locale.ROOT).contains(query.get("s").toLowerCase(Locale.ROOT))) {
                found.add(drink);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("drinks", found.size() == 0 && !endpoint.equals("filter.php") ? JsonNull.INSTANCE : found);
        sendJson(exchange, answer);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonArray read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonArray();
        }
    }

    private void sendImage(HttpExchange exchange, boolean held) throws IOException {
        if (held) {
            send(exchange, 200, "image/png", png);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
