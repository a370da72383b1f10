// Stand-in for the prize server behind https://prizes.example/: serves the lists of its data file, and
// answers a buy with "success" for a product of its data at that price.
package prizes;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PrizeServer {

    public static final List<String> entries = Collections.synchronizedList(new ArrayList<>());

    public static HttpServer start(int port, String dataFile) throws IOException {
        final JsonObject data;
        try (FileReader reader = new FileReader(dataFile)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String list : new String[]{"categories", "products", "winners"}) {
            server.createContext("/" + list, exchange -> answer(exchange, data.get(list)));
        }
        server.createContext("/checkWinnerMakingStatus", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair.length > 1 ? pair[1] : "", UTF_8));
            }
            entries.add(form.get("userId") + " " + form.get("productName") + " " + form.get("productPrice"));
            String answer = "failed";
            for (JsonElement product : data.getAsJsonArray("products")) {
                JsonObject held = product.getAsJsonObject();
                if (held.get("productName").getAsString().equals(form.get("productName"))
                        && held.get("productPrice").getAsString().equals(form.get("productPrice"))) {
                    answer = "success";
                }
            }
            answer(exchange, new JsonPrimitive(answer));
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonElement value) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", value);
        byte[] bytes = body.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
