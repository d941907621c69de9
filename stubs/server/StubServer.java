package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * STAND-IN for the app's own server (unknown, it cannot be had), on this machine's loopback only.
 * Everything comes from a data folder: years.json (GET /years), chapters.json (POST /chapters,
 * only those whose yID is the form field id), apps.json (POST /apps), pdf/ and icons/ (GET
 * /pdf/NAME, /icons/NAME), and database.json, the data of the Firebase stand-in (GET
 * /database/PATH.json gives the node at PATH). "{base}" in a JSON file stands for this server's
 * address as the client reached it.
 *
 * Run: java -cp CLASSPATH server.StubServer [DATA_FOLDER [PORT]] (defaults stubs/data, 8080).
 */
public final class StubServer {
    private final HttpServer server;
    private final Path data;

    public StubServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/years", exchange -> send(exchange, 200, json(exchange, "years.json")));
        server.createContext("/apps", exchange -> send(exchange, 200, json(exchange, "apps.json")));
        server.createContext("/chapters", this::chapters);
        server.createContext("/database/", this::database);
        server.createContext("/pdf/", this::file);
        server.createContext("/icons/", this::file);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String json(HttpExchange exchange, String name) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8).replace("{base}", base);
    }

    private void chapters(HttpExchange exchange) throws IOException {
        String id = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], "UTF-8").equals("id")) {
                id = URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement chapter : JsonParser.parseString(json(exchange, "chapters.json")).getAsJsonObject().getAsJsonArray("chapter")) {
            if (chapter.getAsJsonObject().get("yID").getAsString().equals(id)) {
                chosen.add(chapter);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("chapter", chosen);
        send(exchange, 200, answer.toString());
    }

    /**
     * Every method only reads, and the query string is ignored, where Firebase's REST API writes
     * on PUT, PATCH, POST or DELETE and honours parameters such as shallow or orderBy.
     */
    private void database(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/database/".length());
        JsonElement node = JsonParser.parseString(json(exchange, "database.json"));
        for (String key : path.substring(0, path.length() - ".json".length()).split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node.isJsonObject() && node.getAsJsonObject().has(key)) {
                node = node.getAsJsonObject().get(key);
            } else if (node.isJsonArray() && key.matches("\\d+") && Integer.parseInt(key) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(key));
            } else {
                node = JsonNull.INSTANCE;
            }
        }
        send(exchange, 200, node.toString());
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = data.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "not found");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Paths.get(args.length > 0 ? args[0] : "stubs/data"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stub server: http://localhost:" + server.port() + "/");
    }
}
