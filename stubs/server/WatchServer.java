/*
 * Stand-in for the app's own HTTP server, which can't be had. A small in-memory replacement on the
 * JDK's com.sun.net.httpserver, listening on this machine's loopback, that answers the calls of the
 * app's client (com.ixtevia.motowatchlite.util.ApiService): every call is a form POST to /<method>,
 * the session token comes in the "token" header, and every answer is the envelope
 * {code, message, data}. Accounts, sessions, verification codes, feedback and uploads live in
 * memory; the firmware versions, watch faces, instructions and weather it hands out
 * are the data a run or test gives it: the file named by the system property "server.data", loaded
 * at start (format above load), or addFirmware, addWatchFace, setWeather (addFile serves their
 * files). The request signature is not checked.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class WatchServer {

    /** Codes the app reads. */
    public static final int OK = 0;
    public static final int NOT_LOGGED_IN = 20;
    public static final int LOGGED_IN_ELSEWHERE = 12;
    public static final int ACCOUNT_DELETED = 30;
    public static final int USER_EXISTS = 1006;
    public static final int WRONG_CODE = 1010;
    public static final int ACCOUNT_EXISTS = 1017;
    public static final int TOO_OFTEN = 1019;
    public static final int WRONG_PASSWORD = 1024;
    /** The wrong password of verifyPassword (the check before deleting the user). */
    public static final int PASSWORD_NOT_VERIFIED = 1016;

    /** A new code for the same account is refused within this time. */
    static final long CODE_INTERVAL_MS = 60_000;
    /** Every data-sharing bit (0..27) is on for a new account. */
    static final int DEFAULT_SYNC = (1 << 28) - 1;

    /** Upload call -> the history call that hands its records back. */
    static final Map<String, String> HISTORY = new HashMap<>();

    static {
        HISTORY.put("postStepDay", "getStepDay");
        HISTORY.put("postHeartDay", "getHeartDay");
        HISTORY.put("postSleepDay", "getSleepDay");
        HISTORY.put("postOxygenDay", "getOxygenDay");
        HISTORY.put("postStressDay", "getStressDay");
        HISTORY.put("postTemperatureDay", "getTemperatureDay");
        HISTORY.put("postWatchSport", "getWatchSport");
        HISTORY.put("postRunData", "getSport");
        HISTORY.put("postRideData", "getBike");
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private int nextUserId = 100;
    final Map<String, JsonObject> users = new LinkedHashMap<>();          // account -> user
    final Map<String, Integer> sessions = new HashMap<>();                // token -> userId
    final Map<String, Integer> endedSessions = new HashMap<>();           // token -> 12 or 30
    final Map<String, String> codes = new HashMap<>();                    // account or registerCode -> code
    final Map<String, Long> codeTimes = new HashMap<>();
    final Map<String, String> passwords = new HashMap<>();                // account -> password as sent
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, List<JsonObject>> records = new HashMap<>();        // history call -> stored uploads
    final List<JsonObject> devices = new ArrayList<>();
    final List<JsonObject> usage = new ArrayList<>();
    final List<JsonObject> firmware = new ArrayList<>();
    final List<JsonObject> watchFaces = new ArrayList<>();
    JsonObject weather;
    final Map<String, JsonObject> instructions = new HashMap<>();          // watch type -> {title, url}
    final Map<String, byte[]> files = new HashMap<>();                   // name -> bytes served at files/<name>

    /** Starts a server on the loopback; port 0 picks a free port. */
    public static WatchServer start(int port) throws IOException {
        WatchServer server = new WatchServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newSingleThreadExecutor());
        server.http.start();
        String data = System.getProperty("server.data");
        if (data != null) {
            server.load(new File(data));
        }
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's client is pointed at (RetrofitUtil.setBaseUrl or -Dwatch.server). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code issued for an account (what the server would have mailed). */
    public synchronized String getIssuedCode(String account) {
        return codes.get(account);
    }

    /** The stored user of an account, or null. */
    public synchronized JsonObject getUser(String account) {
        return users.get(account);
    }

    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** The uploads that the named history call hands back (e.g. "getStepDay"). */
    public synchronized List<JsonObject> getRecords(String historyCall) {
        return new ArrayList<>(records.getOrDefault(historyCall, new ArrayList<>()));
    }

    /** A firmware the version check offers to watches of deviceCode. */
    public synchronized void addFirmware(String deviceCode, String versionName, int versionCode, String url, String remark) {
        JsonObject item = new JsonObject();
        item.addProperty("watchType", deviceCode);
        item.addProperty("versionName", versionName);
        item.addProperty("versionCode", String.valueOf(versionCode));
        item.addProperty("url", url);
        item.addProperty("remark", remark);
        // focus and bNeedCleanDate are fixed at 0 for every firmware this stub offers, whether a
        // test added it or the data file loaded it.
        item.addProperty("focus", 0);
        item.addProperty("bNeedCleanDate", 0);
        firmware.add(item);
    }

    /** A watch face of the watch-face list of deviceName. */
    public synchronized void addWatchFace(String deviceName, String name, String binUrl, String picUrl, double size) {
        JsonObject item = new JsonObject();
        item.addProperty("id", watchFaces.size() + 1);
        item.addProperty("deviceName", deviceName);
        item.addProperty("name", name);
        item.addProperty("binUrl", binUrl);
        item.addProperty("picUrl", picUrl);
        item.addProperty("size", size);
        item.addProperty("type", 1);
        // createTime is the time addWatchFace ran, in seconds, and the data file cannot set it; id
        // counts from 1 in the order faces are added.
        item.addProperty("createTime", (int) (System.currentTimeMillis() / 1000));
        watchFaces.add(item);
    }

    /** Serves bytes at GET files/<name> (a firmware or watch-face file); returns its URL. */
    public synchronized String addFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return getBaseUrl() + "files/" + name;
    }

    /** The week's weather the weather call answers: {current:{...}, forecast:[...]} as JSON. */
    public synchronized void setWeather(String json) {
        weather = JsonParser.parseString(json).getAsJsonObject();
    }

    /*
     * Format of the server.data file (run with -Dserver.data=path/to/file.json; no property: only
     * what a test adds). Every key is optional; each "file" or "picture" is a path relative to the
     * data file, served at files/<its name>.
     *
     * {
     *   "firmware": [{"watchType": "MW40A1", "versionName": "V13", "versionCode": 13,
     *                 "file": "fw.bin", "remark": "fixes"}],      offered to watches of watchType
     *                                                              whose version is older
     *   "watchFaces": [{"deviceName": "S4", "name": "Face 7", "file": "7.bin", "picture": "7.png",
     *                   "size": 0.1}],                             size in MB
     *   "instructions": [{"type": "Moto Watch 40", "title": "Guide", "file": "guide.png"}],
     *                                                              by the watch's name up to "_"
     *   "weather": {"current": {"city": "Oslo", "type": 1, "curTemp": 4, "maxTemp": 6, "minTemp": 1},
     *               "forecast": [{"type": 2, "maxTemp": 7, "minTemp": 2}, ...]}
     * }
     */
    public synchronized void load(File file) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        File dir = file.getAbsoluteFile().getParentFile();
        for (JsonElement element : data.has("firmware") ? data.getAsJsonArray("firmware") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            addFirmware(item.get("watchType").getAsString(), item.get("versionName").getAsString(),
                    item.get("versionCode").getAsInt(), serve(dir, item, "file"), item.get("remark").getAsString());
        }
        for (JsonElement element : data.has("watchFaces") ? data.getAsJsonArray("watchFaces") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            addWatchFace(item.get("deviceName").getAsString(), item.get("name").getAsString(), serve(dir, item, "file"),
                    serve(dir, item, "picture"), item.get("size").getAsDouble());
        }
        for (JsonElement element : data.has("instructions") ? data.getAsJsonArray("instructions") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("url", serve(dir, item, "file"));
            instructions.put(item.get("type").getAsString(), item);
        }
        if (data.has("weather")) {
            weather = data.getAsJsonObject("weather");
        }
    }

    /** Serves the file that item names under key; gives its URL. */
    private String serve(File dir, JsonObject item, String key) throws IOException {
        File file = new File(dir, item.remove(key).getAsString());
        return addFile(file.getName(), Files.readAllBytes(file.toPath()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring("/files/".length()));
            }
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) {
                    out.write(file);
                }
            }
            return;
        }
        Map<String, String> params = parseForm(readBody(exchange.getRequestBody()));
        String call = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        JsonObject reply;
        synchronized (this) {
            reply = answer(call, exchange.getRequestHeaders().getFirst("token"), params);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JsonObject answer(String call, String token, Map<String, String> p) {
        switch (call) {
            case "getLoginCode":
                // The code comes back in data here, although getIssuedCode calls it what the
                // server would have mailed; verifyRegisterCode strips data from the same reply.
                return issueCode(p.get("registerCode"));
            case "verifyRegisterCode":
                if (users.containsKey(p.get("account"))) {
                    return envelope(ACCOUNT_EXISTS, "account exists", null);
                }
                JsonObject issued = issueCode(p.get("account"));
                issued.remove("data");
                return issued;
            case "checkAccount":
                return users.containsKey(p.get("account"))
                        ? envelope(ACCOUNT_EXISTS, "account exists", null) : envelope(OK, "ok", null);
            case "register":
                return register(p.get("account"), p.get("password"), p.get("code"), p);
            case "login":
                String verifyCode = p.get("verifyCode");
                if (verifyCode != null && !verifyCode.isEmpty()) {
                    return register(p.get("account"), p.get("password"), verifyCode, p);
                }
                return login(p.get("account"), p.get("password"));
            case "resetPassword":
                if (!users.containsKey(p.get("account")) || !takeCode(p.get("account"), p.get("code"))) {
                    return envelope(WRONG_CODE, "wrong code", null);
                }
                passwords.put(p.get("account"), p.get("mima"));
                return envelope(OK, "ok", null);
            case "getWeatherWeek":
                return weather == null ? envelope(1, "no weather", null) : envelope(OK, "ok", weather);
            case "getWatchCenter":
                return watchCenter(p);
            case "getDeviceVersion":
                return deviceVersion(p.get("deviceCode"), p.get("versions"));
            case "getInstructions":
                JsonObject instruction = instructions.get(p.get("type"));
                return instruction == null ? envelope(1, "no instructions", null) : envelope(OK, "ok", instruction);
            case "submitFeedback":
                JsonObject item = toJson(p);
                Integer from = sessions.get(token);
                if (from != null) {
                    item.addProperty("userId", from);
                }
                feedback.add(item);
                return envelope(OK, "ok", null);
            default:
                return signedIn(call, token, p);
        }
    }

    /** Calls that need a live session. */
    private JsonObject signedIn(String call, String token, Map<String, String> p) {
        Integer userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            Integer ended = token == null ? null : endedSessions.get(token);
            // A token ended by a newer login reads 12, and one of a deleted account reads 30; an
            // unknown or missing token reads 20.
            return envelope(ended == null ? NOT_LOGGED_IN : ended, "not logged in", null);
        }
        String account = accountOf(userId);
        JsonObject user = users.get(account);
        switch (call) {
            case "checkStatus":
                return envelope(OK, "ok", null);
            case "verifyPassword":
                return p.get("password") != null && p.get("password").equals(passwords.get(account))
                        ? envelope(OK, "ok", null) : envelope(PASSWORD_NOT_VERIFIED, "wrong password", null);
            case "changePassword":
                if (p.get("opw") == null || !p.get("opw").equals(passwords.get(account))) {
                    return envelope(WRONG_PASSWORD, "wrong password", null);
                }
                passwords.put(account, p.get("password"));
                return envelope(OK, "ok", null);
            case "deleteAccount":
                users.remove(account);
                passwords.remove(account);
                endSessions(userId, ACCOUNT_DELETED);
                for (List<JsonObject> list : records.values()) {
                    // Records of every history call owned by the user are removed too, while
                    // devices, usage and feedback stay.
                    list.removeIf(r -> r.get("userId").getAsInt() == userId);
                }
                return envelope(OK, "ok", null);
            case "updateUserInfo":
                for (String key : new String[]{"sex", "birthday", "height", "weight", "planStep", "planSleepStart",
                        "planSleepEnd", "planDistance", "planCalories", "sync"}) {
                    if (p.containsKey(key)) {
                        user.addProperty(key, p.get(key));
                    }
                }
                if (p.containsKey("lenovoAccount")) {
                    user.addProperty("nickname", p.get("lenovoAccount"));
                }
                return envelope(OK, "ok", null);
            case "getUploadToken":
                JsonObject upload = new JsonObject();
                upload.addProperty("bucket", p.get("bucket"));
                // The token is a fresh random UUID that nothing here records or checks, and the
                // bucket is only echoed back; no upload is received.
                upload.addProperty("token", UUID.randomUUID().toString());
                return envelope(OK, "ok", upload);
            case "postDevice":
                devices.add(owned(toJson(p), userId));
                return envelope(OK, "ok", null);
            case "postUsageInfo":
                usage.add(owned(toJson(p), userId));
                return envelope(OK, "ok", null);
            case "getUserDevice":
                return page(mine(devices, userId), p, Long.MAX_VALUE);
            default:
                break;
        }
        if (HISTORY.containsKey(call)) {
            List<JsonObject> list = records.computeIfAbsent(HISTORY.get(call), k -> new ArrayList<>());
            if (p.containsKey("data")) {
                // Day records come as a JSON array in data; sport summaries as the fields themselves.
                for (JsonElement element : JsonParser.parseString(p.get("data")).getAsJsonArray()) {
                    list.add(owned(element.getAsJsonObject(), userId));
                }
            } else {
                // Sport summaries with no data field are stored as the form fields themselves,
                // without timestamp, salt and sign.
                list.add(owned(toJson(p), userId));
            }
            return envelope(OK, "ok", null);
        }
        if (HISTORY.containsValue(call) || call.equals("getStep") || call.equals("getSleep")) {
            List<JsonObject> list = mine(records.getOrDefault(call, new ArrayList<>()), userId);
            long until = p.containsKey("time") ? (long) Double.parseDouble(p.get("time")) : Long.MAX_VALUE;
            return page(list, p, until);
        }
        return envelope(404, "unknown call " + call, null);
    }

    private JsonObject issueCode(String key) {
        Long last = codeTimes.get(key);
        long now = System.currentTimeMillis();
        if (key == null || key.isEmpty()) {
            return envelope(WRONG_CODE, "no account", null);
        }
        if (last != null && now - last < CODE_INTERVAL_MS) {
            return envelope(TOO_OFTEN, "too often", null);
        }
        // Codes are six digits with leading zeros. The 60-second gate counts from the last code
        // issued for the key, even after that code was used, because takeCode leaves codeTimes
        // alone.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        codeTimes.put(key, now);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return envelope(OK, "ok", data);
    }

    /** A code is used once. */
    private boolean takeCode(String key, String code) {
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private JsonObject register(String account, String password, String code, Map<String, String> p) {
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            return envelope(WRONG_PASSWORD, "account and password needed", null);
        }
        if (users.containsKey(account)) {
            return envelope(USER_EXISTS, "user exists", null);
        }
        if (!takeCode(account, code)) {
            return envelope(WRONG_CODE, "wrong code", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", nextUserId++);
        user.addProperty("account", account);
        user.addProperty("nickname", account);
        user.addProperty("sex", 2);
        user.addProperty("birthday", "");
        user.addProperty("face", "");
        user.addProperty("height", 0);
        user.addProperty("weight", 0);
        user.addProperty("planStep", 10000);
        user.addProperty("sync", DEFAULT_SYNC);
        user.addProperty("others", p.containsKey("others") ? p.get("others") : "0");
        user.addProperty("uuid", p.get("registerCode"));
        users.put(account, user);
        passwords.put(account, password);
        return session(user);
    }

    private JsonObject login(String account, String password) {
        if (!users.containsKey(account) || password == null || !password.equals(passwords.get(account))) {
            return envelope(WRONG_PASSWORD, "wrong password", null);
        }
        return session(users.get(account));
    }

    /** A new session ends the user's earlier ones (they then read 12). */
    private JsonObject session(JsonObject user) {
        int userId = user.get("userId").getAsInt();
        endSessions(userId, LOGGED_IN_ELSEWHERE);
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        sessions.put(token, userId);
        // The refresh token is stored as a session of its own, so it works as a second live token
        // until the next login ends both.
        sessions.put(refreshToken, userId);
        JsonObject data = new JsonObject();
        data.add("user", user.deepCopy());
        data.addProperty("token", token);
        data.addProperty("refreshToken", refreshToken);
        return envelope(OK, "ok", data);
    }

    private void endSessions(int userId, int code) {
        sessions.entrySet().removeIf(e -> {
            if (e.getValue() == userId) {
                endedSessions.put(e.getKey(), code);
                return true;
            }
            return false;
        });
    }

    private JsonObject deviceVersion(String deviceCode, String versions) {
        JsonObject newest = null;
        for (JsonObject item : firmware) {
            if (item.get("watchType").getAsString().equals(deviceCode)
                    && (newest == null || code(item) > code(newest))) {
                newest = item;
            }
        }
        // The watch's own version is compared by its number when it has one, else by its name.
        if (newest != null && versions != null && (versions.equals(newest.get("versionName").getAsString())
                || (versions.matches("\\d+") && Long.parseLong(versions) >= code(newest)))) {
            newest = null;
        }
        return envelope(OK, "ok", newest);
    }

    private static long code(JsonObject item) {
        return Long.parseLong(item.get("versionCode").getAsString());
    }

    private JsonObject watchCenter(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject face : watchFaces) {
            if (face.get("deviceName").getAsString().equals(p.get("deviceName"))) {
                list.add(face);
            }
        }
        Map<String, String> paging = new HashMap<>(p);
        paging.put("page", p.get("pageNum"));
        return page(list, paging, Long.MAX_VALUE);
    }

    /** Records with a time up to until, newest first, one page of pageSize (default 20). */
    private JsonObject page(List<JsonObject> all, Map<String, String> p, long until) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : all) {
            if (!record.has("time") || record.get("time").getAsLong() <= until) {
                list.add(record);
            }
        }
        list.sort((a, b) -> Long.compare(timeOf(b), timeOf(a)));
        int size = intOr(p.get("pageSize"), 20);
        int pageNum = Math.max(1, intOr(p.containsKey("page") ? p.get("page") : p.get("pageNum"), 1));
        JsonArray items = new JsonArray();
        for (int i = (pageNum - 1) * size; i < Math.min(list.size(), pageNum * size); i++) {
            items.add(list.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageSize", size);
        pageInfo.addProperty("currentPage", pageNum);
        pageInfo.addProperty("pageCount", (list.size() + size - 1) / size);
        pageInfo.addProperty("total", list.size());
        JsonObject data = new JsonObject();
        data.add("pageInfo", pageInfo);
        data.addProperty("total", list.size());
        data.add("list", items);
        return envelope(OK, "ok", data);
    }

    private static long timeOf(JsonObject record) {
        for (String key : new String[]{"time", "startTime"}) {
            if (record.has(key)) {
                return record.get(key).getAsLong();
            }
        }
        return 0;
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String accountOf(int userId) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            if (e.getValue().get("userId").getAsInt() == userId) {
                return e.getKey();
            }
        }
        return null;
    }

    private static List<JsonObject> mine(List<JsonObject> all, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : all) {
            if (record.get("userId").getAsInt() == userId) {
                list.add(record);
            }
        }
        return list;
    }

    private static JsonObject owned(JsonObject record, int userId) {
        record.addProperty("userId", userId);
        return record;
    }

    /** The request's own fields, without the signing ones. */
    private static JsonObject toJson(Map<String, String> p) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("timestamp") && !e.getKey().equals("salt") && !e.getKey().equals("sign")) {
                object.addProperty(e.getKey(), e.getValue());
            }
        }
        return object;
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }
}
