package obveren.com.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the nursery school's server, which can't be had: a small HTTP server on loopback
 * that starts from the seed school in seed.json, keeps it in memory, stores what the app sends and
 * computes every answer from what it holds. Each call is a form POST named as the app's
 * RestClient names it (a field sent several times arrives joined by commas, an uploaded file as
 * its temporary path in files); GET serves the seed's icons and the uploaded files.
 */
public class SchoolServer extends NanoHTTPD {

    public interface Call {
        JsonObject answer(Map<String, String> form, Map<String, String> files) throws IOException;
    }

    final JsonObject db;
    final Map<String, Call> calls = new HashMap<>();
    final File uploads;
    private final Gson gson = new Gson();

    public SchoolServer() throws IOException {
        super("127.0.0.1", 0);
        try (InputStream seed = SchoolServer.class.getResourceAsStream("/seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        uploads = File.createTempFile("uploads", "");
        uploads.delete();
        uploads.mkdirs();
        SignInCalls.register(this);
        HomeCalls.register(this);
        CheckInCalls.register(this);
        PaymentCalls.register(this);
        DailyReportCalls.register(this);
        MilestoneCalls.register(this);
        ChildrenCalls.register(this);
        ProfileCalls.register(this);
        EventCalls.register(this);
        GalleryCalls.register(this);
        SettingCalls.register(this);
        NurseryCalls.register(this);
        MealCalls.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        String name = session.getUri().substring(1);
        try {
            if (session.getMethod() == Method.GET) {
                return file(name);
            }
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            Map<String, String> form = new HashMap<>();
            for (Map.Entry<String, List<String>> parameter : session.getParameters().entrySet()) {
                // A text part sent with a content type (BaseActivity.requestBody) arrives as a file
                // without a name, an empty one as an empty path.
                List<String> values = parameter.getValue();
                String textFile = values.get(0) == null ? files.remove(parameter.getKey()) : null;
                form.put(parameter.getKey(), values.get(0) != null ? String.join(",", values)
                        : textFile == null || textFile.isEmpty() ? "" : new String(Files.readAllBytes(Paths.get(textFile)), StandardCharsets.UTF_8));
            }
            Call call = calls.get(name);
            if (call == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No call " + name);
            }
            JsonObject answer;
            synchronized (this) {
                answer = db.get("authKey").getAsString().equals(form.get("auth_key"))
                        ? call.answer(form, files) : fail("Invalid auth key");
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(answer));
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private Response file(String name) throws IOException {
        InputStream in = name.startsWith("files/")
                ? new FileInputStream(new File(uploads, name.substring(6)))
                : SchoolServer.class.getResourceAsStream("/" + name);
        if (in == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No file " + name);
        }
        return newChunkedResponse(Response.Status.OK, getMimeTypeForFile(name), in);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /**
     * The rows of a table whose key holds value; a null key takes every row. A call being answered
     * finishes first, so a test never reads a table half written.
     */
    public synchronized List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (key == null || (row.getAsJsonObject().has(key) && row.getAsJsonObject().get(key).getAsString().equals(value))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Stores row under the next free number in idKey.
     */
    JsonObject insert(String table, String idKey, JsonObject row) {
        int id = 0;
        for (JsonObject stored : rows(table, null, null)) {
            id = Math.max(id, stored.get(idKey).getAsInt());
        }
        row.addProperty(idKey, String.valueOf(id + 1));
        table(table).add(row);
        return row;
    }

    /**
     * A stored path as the full address the app loads it from; empty stays empty.
     */
    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path;
    }

    /**
     * A copy of row holding only the given keys, stored paths (keys ending in Pic, Icon, Logo or
     * Path) made full addresses.
     */
    JsonObject pick(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                JsonElement value = row.get(key);
                copy.add(key, key.endsWith("Pic") || key.endsWith("Icon") || key.endsWith("Logo") || key.endsWith("Path")
                        ? gson.toJsonTree(url(value.getAsString())) : value);
            }
        }
        return copy;
    }

    /**
     * The ids in a comma-joined field (a field sent several times arrives so); none when it is missing or empty.
     */
    static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? List.of() : List.of(joined.split(","));
    }

    /**
     * The picked children, or every child of the picked classes when no child is picked.
     */
    List<String> children(Map<String, String> form) {
        List<String> picked = ids(form.get("studentID"));
        if (!picked.isEmpty()) {
            return picked;
        }
        List<String> children = new ArrayList<>();
        for (String classId : ids(form.get("classID"))) {
            for (JsonObject student : rows("students", "classID", classId)) {
                children.add(student.get("studentID").getAsString());
            }
        }
        return children;
    }

    static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("is_success", true);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = ok(message);
        answer.addProperty("is_success", false);
        return answer;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = ok("");
        answer.add("data", data);
        return answer;
    }
}
