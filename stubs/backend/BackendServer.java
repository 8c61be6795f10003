/*
 * Stand-in for the app's backend (the REST API that app/network/api/AppApi.java describes), which
 * can't be had here. A small HTTP server on this machine: it holds records in memory, loaded from a
 * JSON data file and added to by the app's POSTs.
 *
 * Data file: one JSON object whose keys are API paths as AppApi names them ("get/slider",
 * "get/configuration", ...) and whose values are the records of that path: an array of objects, or
 * one object for a path whose answer carries a single object.
 *
 * GET <path>?a=1&b=x answers the path's records whose fields a and b equal the given values
 * (parameters that name no field of a record don't filter it), as
 * {"status":200,"message":"success","total":N,"data":[...]}; with start=N (the paged lists' offset)
 * only the matching records from position N on, pageSize of them at most; a single-object path answers
 * {"status":200,"message":"success","data":{...}}; a path whose AppApi response model is itself a
 * list (e.g. SensexNiftyResponseModel) answers the matching records' bare array. A path with no
 * records answers HTTP 404 with {"status":404,"message":"No data found","data":[]}.
 * A path under youtube/v3/ (the YouTube Data API, which the app reaches through LibraryBridge when the
 * setting YOUTUBE_API_BASE_URL points at this server) answers its single object bare, as that API does.
 * POST <path> (form fields or a JSON object) adds the record to the path's records and answers
 * {"status":200,"message":"success","data":{record}}. A multipart POST keeps each file part under
 * uploads/<n>-<file name>; the record holds its text fields, and each file part's field (and "url")
 * holds the file's address, which GET answers with the file's bytes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.network.api.AppApi;
import retrofit2.http.GET;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {
    private final Map<String, JsonElement> records = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    /** Files that multipart POSTs sent, by their address under uploads/. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private HttpServer server;
    private int started;
    /** Records per page of a paged list: a GET with start=N answers the matching records from position N on, this many at most. */
    public int pageSize = 20;
    private int answered;

    public BackendServer(String json) {
        JsonObject data = JsonParser.parseString(json == null || json.isEmpty() ? "{}" : json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            records.put(trim(entry.getKey()), entry.getValue());
        }
    }

    public static BackendServer fromFile(Path dataFile) throws IOException {
        return new BackendServer(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    /** Starts on a free port of this machine's loopback interface. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Requests begun and answered so far: a caller waits on these until the app's calls settle. */
    public synchronized int[] requestCounts() {
        return new int[] {started, answered};
    }

    /** Gives a path its records (as the data file gives them), when a test gives them after the start. */
    public synchronized void put(String path, String json) {
        records.put(trim(path), JsonParser.parseString(json));
    }

    /** The records a path holds now (what the app posted included). */
    public synchronized JsonElement recordsOf(String path) {
        return records.get(trim(path));
    }

    private void handle(HttpExchange exchange) throws IOException {
        synchronized (this) {
            started++;
        }
        try {
            answer(exchange);
        } finally {
            synchronized (this) {
                answered++;
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        byte[] file;
        synchronized (this) {
            file = uploads.get(path);
        }
        if (file != null && "GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        JsonArray bare = null;
        int code = 200;
        synchronized (this) {
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonObject record = body(exchange, params);
                JsonElement list = records.get(path);
                if (list == null || !list.isJsonArray()) {
                    list = new JsonArray();
                    records.put(path, list);
                }
                list.getAsJsonArray().add(record);
                // an ended test attempt is kept as the user's attempt of the test, latest first, where test_attempt_with_urls answers it
                if (path.equals("Test_Series/end_test_attemptv4")) {
                    JsonArray attempts = new JsonArray();
                    attempts.add(record);
                    JsonElement earlier = records.get("Test_Series/test_attempt_with_urls");
                    if (earlier != null && earlier.isJsonArray()) {
                        attempts.addAll(earlier.getAsJsonArray());
                    }
                    records.put("Test_Series/test_attempt_with_urls", attempts);
                }
                answer.addProperty("status", 200);
                answer.addProperty("message", "success");
                answer.add("data", record);
            } else {
                JsonElement stored = records.get(path);
                if (stored == null || (stored.isJsonArray() && stored.getAsJsonArray().size() == 0)) {
                    code = 404;
                    answer.addProperty("status", 404);
                    answer.addProperty("message", "No data found");
                    answer.add("data", new JsonArray());
                } else if (stored.isJsonArray() && answersBareList(path)) {
                    bare = new JsonArray();
                    for (JsonElement record : stored.getAsJsonArray()) {
                        if (matches(record, params)) {
                            bare.add(record);
                        }
                    }
                } else if (stored.isJsonArray()) {
                    JsonArray matching = new JsonArray();
                    boolean paged = params.getOrDefault("start", "").matches("\\d+");
                    int skip = paged ? Integer.parseInt(params.get("start")) : 0;
                    for (JsonElement record : stored.getAsJsonArray()) {
                        if (matches(record, params) && skip-- <= 0 && (!paged || matching.size() < pageSize)) {
                            matching.add(record);
                        }
                    }
                    answer.addProperty("status", 200);
                    answer.addProperty("message", "success");
                    answer.addProperty("total", matching.size());
                    answer.add("data", matching);
                } else if (path.startsWith("youtube/v3/")) {
                    answer = stored.getAsJsonObject();
                } else {
                    answer.addProperty("status", 200);
                    answer.addProperty("message", "success");
                    answer.add("data", stored);
                }
            }
        }
        byte[] bytes = gson.toJson(bare != null ? bare : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether the app reads this path's answer as a bare list: its AppApi GET's model is a list. */
    private static boolean answersBareList(String path) {
        for (Method method : AppApi.class.getMethods()) {
            GET get = method.getAnnotation(GET.class);
            if (get == null || !path.equals(trim(get.value())) || !(method.getGenericReturnType() instanceof ParameterizedType)) {
                continue;
            }
            Type model = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return model instanceof Class && Collection.class.isAssignableFrom((Class<?>) model);
        }
        return false;
    }

    private static boolean matches(JsonElement record, Map<String, String> params) {
        if (!record.isJsonObject()) {
            return true;
        }
        JsonObject object = record.getAsJsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals("start")) {
                continue;
            }
            JsonElement field = object.get(param.getKey());
            if (field != null && field.isJsonPrimitive() && !field.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private JsonObject body(HttpExchange exchange, Map<String, String> query) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject record = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), record);
        } else if (type != null && type.startsWith("application/json") && text.trim().startsWith("{")) {
            record = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            for (Map.Entry<String, String> field : parse(text).entrySet()) {
                record.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Map.Entry<String, String> param : query.entrySet()) {
            if (!record.has(param.getKey())) {
                record.addProperty(param.getKey(), param.getValue());
            }
        }
        return record;
    }

    /** The parts of a multipart body (read byte for byte as ISO-8859-1): text fields into the record, files kept under uploads/. */
    private void multipart(String body, String boundary, JsonObject record) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary.replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) {
                continue;
            }
            String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
            if (fileName.find()) {
                String address = "uploads/" + (uploads.size() + 1) + "-" + fileName.group(1);
                uploads.put(address, content.getBytes(StandardCharsets.ISO_8859_1));
                record.addProperty(name.group(1), baseUrl() + address);
                record.addProperty("url", baseUrl() + address);
            } else {
                record.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
