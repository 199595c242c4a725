/*
 * Stand-in for the "history today" web service (not reachable here): a small local HTTP server
 * that answers GET /119-42?date=MMdd with the events of that month and day from its own data file
 * (history-data.json beside this file), in the response shape of HistoryIncidentCode. It also
 * serves the images under img/ that the data file names. Start it with
 *   java -cp target/classes:<gson jar> history.HistoryServer [port] [data file]
 */
package history;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HistoryServer {
    private final HttpServer server;
    private final File dataFile;

    public HistoryServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/history/history-data.json");
        HistoryServer s = new HistoryServer(port, data);
        s.start();
        System.out.println("history service on http://127.0.0.1:" + s.getPort() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            File img = new File(dataFile.getParentFile(), path.substring(1));
            if (img.isFile()) {
                send(exchange, "image/png", Files.readAllBytes(img.toPath()));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
            return;
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("showapi_fee_num", 0);
        answer.put("showapi_res_id", UUID.randomUUID().toString());
        // Neither showapi_appid nor a sign is read here, so no request gets code -1002 or -1004.
        // The real service gives those codes for a missing appid or a wrong sign, as the error
        // table in ShowApiErrorUtils lists.
        if (!path.equals("/119-42")) {
            answer.put("showapi_res_code", -6);
            answer.put("showapi_res_error", "服务不存在或未上线");
        } else {
            answer.put("showapi_res_code", 0);
            answer.put("showapi_res_error", "");
            answer.put("showapi_res_body", body(query(exchange, "date"), "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
        }
        send(exchange, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The events of a "MMdd" date; a missing or invalid date gets ret_code -1 and no list. */
    private Map<String, Object> body(String date, String base) throws IOException {
        Map<String, Object> body = new HashMap<>();
        int month = 0;
        int day = 0;
        if (date != null && date.matches("\\d{4}")) {
            month = Integer.parseInt(date.substring(0, 2));
            day = Integer.parseInt(date.substring(2));
        }
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            body.put("ret_code", -1);
            return body;
        }
        List<Map<String, Object>> all = new Gson().fromJson(
                new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> event : all) {
            if (((Number) event.get("month")).intValue() == month && ((Number) event.get("day")).intValue() == day) {
                Map<String, Object> item = new HashMap<>(event);
                item.put("month", month);
                item.put("day", day);
                String img = (String) item.get("img");
                item.put("img", img == null || img.isEmpty() || img.startsWith("http") ? (img == null ? "" : img) : base + img);
                list.add(item);
            }
        }
        body.put("ret_code", 0);
        body.put("list", list);
        return body;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                return kv.length > 1 ? kv[1] : "";
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
