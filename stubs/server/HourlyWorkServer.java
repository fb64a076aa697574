/*
 * Stand-in for the maker's hourly-work server (it can't be had): serves the rows of the JSON file
 * given at its start (an array of HourlyWorkBean fields, time as "yyyy-MM-dd HH:mm:ss").
 * GET /hourlyWork?userId=&startTime=&endTime= answers {"code":200,"msg":"ok","data":{"rows":[...]}}
 * with the rows whose time lies from startTime to endTime (milliseconds, both included), and only
 * those of userId (their UserId) when one is given. The file is read anew on each request.
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.HourlyWorkServer -Dexec.args="8089 stubs/server/rows.json"
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class HourlyWorkServer {

    public static HttpServer start(int port, File rows) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/hourlyWork", exchange -> {
            try {
                answer(exchange, 200, rows(rows, query(exchange.getRequestURI().getRawQuery())));
            } catch (RuntimeException | ParseException e) {
                answer(exchange, 400, "{\"code\":400,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
            }
        });
        server.start();
        return server;
    }

    private static String rows(File file, Map<String, String> query) throws IOException, ParseException {
        long start = Long.parseLong(query.get("startTime"));
        long end = Long.parseLong(query.get("endTime"));
        String userId = query.getOrDefault("userId", "");
        JsonArray all;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            all = JsonParser.parseReader(reader).getAsJsonArray();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray rows = new JsonArray();
        for (JsonElement element : all) {
            JsonObject row = element.getAsJsonObject();
            long time = format.parse(row.get("time").getAsString()).getTime();
            boolean ofUser = userId.isEmpty() || (row.has("UserId") && userId.equals(row.get("UserId").getAsString()));
            if (time >= start && time <= end && ofUser) rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("msg", "ok");
        result.add("data", data);
        return result.toString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port, new File(args[1]));
        System.out.println("Hourly-work server on http://localhost:" + port + "/ serving " + args[1]);
    }
}
