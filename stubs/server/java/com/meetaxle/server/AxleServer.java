package com.meetaxle.server;

// Stand-in: the app's REST server (every call of app/network/AxleApi.java) and its SignalR chat hub
// (SignalR's JSON hub protocol over WebSocket at /chatconnection?LoginId=N, reached without
// negotiation), on 127.0.0.1 on a free port, in the JVM that starts it. start() sets the system
// property axle.server to the base address, which the app's AppConstants.serverUrl() reads. Every
// answer is computed from the data set in AxleData and from the request; updates change what later
// reads return. A call without a known "Authorization: Bearer TOKEN" (the token that
// Home/Authenticate issues) gets HTTP 401 with {"statusCode":401,"message":...}. Documents' files
// (the forms' previewLink) are served over https, as the real server's are, by a second server on
// 127.0.0.1 whose certificate a client trusts through trustedCertificates().

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.ByteString;

public final class AxleServer {

    private static final String RS = "\u001e";
    private static final Set<String> OPEN = Set.of("Home/Authenticate", "Home/ResetPassword_SendVerificationCode",
            "Home/ResetPassword_VerifyVerificationCode", "Home/ResetPassword_ChangePassword", "Home/SavePracticesAndMail");

    final AxleData data = new AxleData();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final MockWebServer web = new MockWebServer();
    private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
    /** Serves the documents' files over https. */
    private final MockWebServer secureWeb = new MockWebServer();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    private final Set<String> verifiedResets = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> leads = new CopyOnWriteArrayList<>();
    /** The last signed-in request's body (with its query parameters) by path. */
    private final Map<String, JsonObject> lastRequests = new ConcurrentHashMap<>();
    /** Open hub connections by LoginId. */
    private final Map<Integer, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    /** Open call rooms: roomId -> {initiatorId, members, isVideoCall, startTime}. */
    private final Map<String, JsonObject> rooms = new ConcurrentHashMap<>();
    /** Hub methods whose next call fails (failNext). */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** How long a call rings: a room's timeDifference is the seconds of it left, after which the caller's app gives the call up as not answered. */
    private static final int RING_SECONDS = 60;
    private ScheduledExecutorService pinger;
    private String baseUrl;
    private String secureBaseUrl;

    /** Starts on 127.0.0.1 on a free port, sets the system property axle.server and returns the base address. */
    public synchronized String start() throws IOException {
        if (baseUrl != null) return baseUrl;
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (AxleServer.this) {
                    try {
                        return handle(request);
                    } catch (RuntimeException e) {
                        return error(500, "Internal server error: " + e);
                    }
                }
            }
        };
        web.setDispatcher(dispatcher);
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + web.getPort() + "/";
        secureWeb.setDispatcher(dispatcher);
        secureWeb.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), false);
        secureWeb.start(InetAddress.getByName("127.0.0.1"), 0);
        secureBaseUrl = "https://127.0.0.1:" + secureWeb.getPort() + "/";
        System.setProperty("axle.server", baseUrl);
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "axle-hub-ping");
            t.setDaemon(true);
            return t;
        });
        pinger.scheduleAtFixedRate(() -> {
            for (List<WebSocket> list : sockets.values()) for (WebSocket ws : list) ws.send("{\"type\":6}" + RS);
        }, 10, 10, TimeUnit.SECONDS);
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** What a client trusts to reach the documents' https server. */
    public static HandshakeCertificates trustedCertificates() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(CERTIFICATE.certificate()).build();
    }

    public void stop() throws IOException {
        // The monitor is not held while the server shuts down, since its threads take it.
        synchronized (this) {
            if (baseUrl == null) return;
            pinger.shutdownNow();
            if (baseUrl.equals(System.getProperty("axle.server"))) System.clearProperty("axle.server");
            baseUrl = null;
        }
        for (List<WebSocket> list : sockets.values()) for (WebSocket ws : list) { ws.send("{\"type\":7}" + RS); ws.close(1000, null); }
        sockets.clear();
        web.shutdown();
        secureWeb.shutdown();
    }

    /** The body of the last signed-in request to path (e.g. "Appointment/GetAppointmentsDates"), null for none. */
    public synchronized JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The hub's next call of this method answers with an error, as a hub whose method throws. */
    public void failNext(String hubMethod) {
        failing.add(hubMethod);
    }

    /** The last verification code made for a password reset of this e-mail (the stand-in sends no mail). */
    public synchronized String verificationCode(String email) {
        return resetCodes.get(email.toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- HTTP

    private MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (path.equals("chatconnection")) return hubUpgrade(url);
        if (r.getMethod().equals("GET") && (path.startsWith("File/") || path.startsWith("User/Photo/"))) {
            byte[] bytes = files.get(path);
            return bytes == null ? error(404, "No such file") : new MockResponse().setBody(new Buffer().write(bytes));
        }
        JsonObject b = body(r);
        if (OPEN.contains(path)) return open(path, b);
        String auth = r.getHeader("Authorization");
        Integer loginId = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        JsonObject me = loginId == null ? null : data.user(loginId);
        if (me == null) return error(401, "Your session has expired. Please sign in again.");
        for (String q : url.queryParameterNames()) if (!b.has(q)) b.addProperty(q, url.queryParameter(q));
        lastRequests.put(path, b.deepCopy());
        return guarded(path, b, me, auth.substring(7).trim());
    }

    private JsonObject body(RecordedRequest r) {
        String type = r.getHeader("Content-Type");
        byte[] bytes = r.getBody().readByteArray();
        JsonObject b = new JsonObject();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String raw = new String(bytes, StandardCharsets.ISO_8859_1);
            JsonArray attachments = new JsonArray();
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("name", name);
                    file.addProperty("filename", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    file.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
                    attachments.add(file);
                } else {
                    String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    // @PartMap values go through the Gson converter, so they arrive as JSON values.
                    try {
                        JsonElement e = JsonParser.parseString(value);
                        b.add(name, e.isJsonPrimitive() || e.isJsonNull() ? e : new com.google.gson.JsonPrimitive(value));
                    } catch (RuntimeException notJson) {
                        b.addProperty(name, value);
                    }
                }
            }
            b.add("_files", attachments);
            return b;
        }
        if (bytes.length == 0) return b;
        JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : b;
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private MockResponse error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        return json(code, o);
    }

    private MockResponse ok(Object payload) {
        return ok("Success", payload);
    }

    private MockResponse ok(String message, Object payload) {
        return ok(200, message, payload);
    }

    /** An answer whose body carries statusCode, the code the app's reader looks for (200, or 1 where it counts a done send so). */
    private MockResponse ok(int statusCode, String message, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        o.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        return json(200, o);
    }

    // ---------------------------------------------------------------- the calls before sign-in

    private MockResponse open(String path, JsonObject b) {
        switch (path) {
            case "Home/Authenticate": {
                JsonObject u = data.find(data.users, "email", s(b, "UserName") == null ? "" : s(b, "UserName").trim().toLowerCase(Locale.ROOT));
                if (u == null || !u.get("password").getAsString().equals(s(b, "Password")))
                    return error(401, "Invalid e-mail or password.");
                if (u.get("isDisable").getAsBoolean() || u.get("deleteStatus").getAsBoolean())
                    return error(401, "This account is disabled. Please contact your administrator.");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u.get("loginId").getAsInt());
                u.addProperty("deviceId", s(b, "DeviceId"));
                JsonObject d = new JsonObject();
                d.add("commonList", commonList(u));
                d.addProperty("email", str(u, "email"));
                d.addProperty("firstName", str(u, "firstName"));
                d.addProperty("isAdmin", !str(u, "userRole").equals("Employee"));
                d.addProperty("lastName", str(u, "lastName"));
                d.addProperty("loginId", u.get("loginId").getAsInt());
                d.addProperty("notificationStatus", str(u, "notificationStatus"));
                d.addProperty("phoneNumber", str(u, "phoneNumber"));
                d.addProperty("pin", u.get("pin").getAsInt());
                d.addProperty("practiceName", str(data.practice(ids(u, "practiceIds").get(0)), "practiceName"));
                d.addProperty("profileColor", str(u, "profileColor"));
                d.addProperty("token", token);
                d.addProperty("userImage", str(u, "userImage"));
                return ok("Login successful", d);
            }
            case "Home/ResetPassword_SendVerificationCode": {
                String email = lower(str(b, "email"));
                if (data.find(data.users, "email", email) == null) return error(404, "No account uses this e-mail.");
                String code = String.format(Locale.US, "%06d", Math.floorMod((email + System.nanoTime()).hashCode(), 1_000_000));
                resetCodes.put(email, code);
                verifiedResets.remove(email);
                return ok("A verification code has been sent to " + email, true);
            }
            case "Home/ResetPassword_VerifyVerificationCode": {
                String email = lower(str(b, "email"));
                if (resetCodes.get(email) == null || !resetCodes.get(email).equals(s(b, "code")))
                    return error(404, "The verification code is not valid.");
                verifiedResets.add(email);
                return ok("Code verified", true);
            }
            case "Home/ResetPassword_ChangePassword": {
                String email = lower(str(b, "email"));
                JsonObject u = data.find(data.users, "email", email);
                if (u == null || !verifiedResets.contains(email)) return error(404, "Verify the code sent to your e-mail first.");
                if (s(b, "password") == null || s(b, "password").length() < 6) return error(404, "The password must have at least 6 characters.");
                verifiedResets.remove(email);
                u.addProperty("password", s(b, "password"));
                resetCodes.remove(email);
                tokens.values().removeIf(id -> id == u.get("loginId").getAsInt());
                return ok("Password changed", true);
            }
            default: { // Home/SavePracticesAndMail: the lead form
                if (blank(s(b, "email")) || blank(s(b, "firstName"))) return error(404, "Name and e-mail are required.");
                b.addProperty("time", nowMicro());
                leads.add(b);
                return ok("Thank you, we will contact you soon", true);
            }
        }
    }

    /** Leads sent by the form before sign-in. */
    public synchronized List<JsonObject> leads() {
        return new ArrayList<>(leads);
    }

    // ---------------------------------------------------------------- the calls that need a token

    private MockResponse guarded(String path, JsonObject b, JsonObject me, String token) {
        int myId = me.get("loginId").getAsInt();
        switch (path) {
            case "Home/Logout": tokens.remove(token); return ok("Logged out", JsonNull.INSTANCE);
            case "Home/CheckLoginStatus": return ok(true);
            case "Home/SetUserPIN": {
                // The app sends the PIN as a number (0486 as 486) and compares entries with it as numbers.
                String pin = s(b, "pin");
                if (pin == null || !pin.matches("\\d{1,4}")) return error(404, "The PIN must have four digits.");
                me.addProperty("pin", Integer.parseInt(pin));
                return ok("PIN saved", String.valueOf(Integer.parseInt(pin)));
            }
            case "Common/GetAllCommonLists": return ok(commonList(me));
            case "Common/GetCommlog": return ok(commlogs(b, me));
            case "Common/AddCommlog": {
                JsonObject p = data.patient(s(b, "PatNum"));
                if (p == null || blank(s(b, "MessageBody"))) return error(404, "No such patient or empty note.");
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(data.commlogs.size() + 1));
                c.addProperty("patNum", s(b, "PatNum"));
                c.addProperty("practiceId", p.get("practiceId").getAsInt());
                c.addProperty("note", s(b, "MessageBody"));
                c.addProperty("electId", blank(s(b, "MessageFrom")) ? "Note" : s(b, "MessageFrom"));
                c.addProperty("time", now());
                c.addProperty("loginId", myId);
                data.commlogs.add(c);
                return ok("Commlog added", true);
            }
            case "User/UpdateUserDetails": {
                JsonObject u = data.user(i(b, "loginId", myId));
                if (u == null) return error(404, "No such user.");
                JsonObject settings = u.has("settings") ? u.getAsJsonObject("settings") : new JsonObject();
                Map<String, JsonArray> byModule = new LinkedHashMap<>();
                for (JsonElement e : b.has("userAccess") ? b.getAsJsonArray("userAccess") : new JsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    byModule.computeIfAbsent(lower(s(a, "module")), k -> new JsonArray()).add(a);
                }
                byModule.forEach(settings::add);
                u.add("settings", settings);
                return ok("Settings saved", true);
            }
            case "User/GetUserDetails": return ok(userDetails(data.user(i(b, "loginId", myId))));
            case "User/UpdateUser": {
                JsonObject u = data.user(i(b, "loginId", myId));
                if (u == null) return error(404, "No such user.");
                if (u != me && str(me, "userRole").equals("Employee")) return error(401, "Only an admin can change another user.");
                String email = lower(str(b, "email"));
                JsonObject other = blank(email) ? null : data.find(data.users, "email", email);
                if (other != null && other != u) return error(404, "Another user has this e-mail.");
                for (String[] k : new String[][]{{"firstName", "firstName"}, {"lastName", "lastName"}, {"email", "email"}, {"phone", "phoneNumber"}})
                    if (s(b, k[0]) != null) u.addProperty(k[1], k[0].equals("email") ? email : s(b, k[0]));
                JsonObject d = new JsonObject();
                d.addProperty("status", "success");
                for (String k : new String[]{"firstName", "lastName", "email", "phoneNumber", "userImage"}) d.addProperty(k, str(u, k));
                d.addProperty("userName", str(u, "email"));
                return ok("Profile updated", d);
            }
            case "User/UpdateUserAccess": {
                JsonObject u = data.user(i(b, "loginId", -1));
                String role = s(b, "userRole") != null ? s(b, "userRole") : s(b, "accessLevel");
                if (u == null || !List.of("Global Admin", "Admin", "Employee").contains(role)) return error(404, "No such user or access level.");
                if (!str(me, "userRole").equals("Global Admin") && !(str(me, "userRole").equals("Admin") && !role.equals("Global Admin")))
                    return error(401, "Your access level cannot grant this access level.");
                u.addProperty("userRole", role);
                return ok("Access level changed", true);
            }
            case "User/UpdateUserProfilePhoto": {
                JsonObject u = data.user(i(b, "LoginId", myId));
                if (u == null) return error(404, "No such user.");
                JsonObject d = new JsonObject();
                JsonArray fs = b.getAsJsonArray("_files");
                if (bool(b, "isRemove", false) || fs == null || fs.size() == 0) {
                    u.addProperty("userImage", "");
                    d.add("url", JsonNull.INSTANCE);
                } else {
                    String name = "User/Photo/" + u.get("loginId").getAsInt() + "-" + System.nanoTime() + "-" + fs.get(0).getAsJsonObject().get("filename").getAsString();
                    files.put(name, java.util.Base64.getDecoder().decode(fs.get(0).getAsJsonObject().get("bytes").getAsString()));
                    u.addProperty("userImage", baseUrl + name);
                    d.addProperty("url", baseUrl + name);
                }
                d.addProperty("status", true);
                return ok("Profile photo updated", d);
            }
            case "Settings/GetUsersAndPracticesList": {
                JsonObject d = new JsonObject();
                JsonArray users = new JsonArray(), practices = new JsonArray();
                for (JsonObject u : data.users) {
                    if (!shares(me, u)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("loginId", u.get("loginId").getAsInt());
                    o.addProperty("fullName", name(u));
                    for (String k : new String[]{"firstName", "lastName", "email", "phoneNumber", "createdDate", "userRole"}) o.addProperty(k, str(u, k));
                    o.addProperty("filePath", str(u, "userImage"));
                    o.addProperty("deleteStatus", u.get("deleteStatus").getAsBoolean());
                    o.addProperty("isDisable", u.get("isDisable").getAsBoolean());
                    List<String> names = new ArrayList<>();
                    for (int id : ids(u, "practiceIds")) names.add(str(data.practice(id), "practiceName"));
                    o.addProperty("practiceAccess", String.join(", ", names));
                    users.add(o);
                }
                for (int id : ids(me, "practiceIds")) {
                    JsonObject p = data.practice(id), o = new JsonObject();
                    o.addProperty("practiceId", id);
                    for (String k : new String[]{"practiceName", "practiceColor", "dateOpened", "phoneNumber", "practiceAddress", "city", "state", "zipCode", "officeEmail"}) o.addProperty(k, str(p, k));
                    o.addProperty("deleteStatus", false);
                    o.addProperty("practiceLogo", "");
                    o.addProperty("isOnboarded", true);
                    o.addProperty("organization", data.root.get("organization").getAsString());
                    o.addProperty("emailAddress", str(p, "officeEmail"));
                    o.addProperty("status", "Active");
                    practices.add(o);
                }
                d.add("users", users);
                d.add("practices", practices);
                return ok(d);
            }
            case "User/UpdateUserProfileColor": {
                JsonObject u = data.user(i(b, "loginId", myId));
                if (u == null || s(b, "profileColor") == null || !s(b, "profileColor").matches("#[0-9A-Fa-f]{6}")) return error(404, "No such user or colour.");
                u.addProperty("profileColor", s(b, "profileColor"));
                return ok("Profile colour changed", true);
            }
            case "Settings/ChangeNotificationSetting": {
                me.addProperty("notificationStatus", s(b, "status") == null ? "" : s(b, "status"));
                return ok("Notification settings saved", str(me, "notificationStatus"));
            }
            case "Practice/GetPracticeDetails": {
                int id = i(b, "practiceId", 0);
                if (!ids(me, "practiceIds").contains(id)) return error(404, "No such practice.");
                return ok(practiceDetails(data.practice(id)));
            }
            case "File/FileUploadLarge": {
                JsonArray fs = b.getAsJsonArray("_files");
                if (fs == null || fs.size() == 0) return error(404, "No file.");
                String name = "File/" + System.nanoTime() + "-" + fs.get(0).getAsJsonObject().get("filename").getAsString();
                files.put(name, java.util.Base64.getDecoder().decode(fs.get(0).getAsJsonObject().get("bytes").getAsString()));
                return ok("Uploaded", baseUrl + name);
            }
            default:
                if (path.startsWith("Message/")) return messaging(path.substring(8), b, me);
                if (path.startsWith("Analytics/")) return analytics(path.substring(10), b, me);
                if (path.startsWith("Review/")) return reviews(path.substring(7), b, me);
                if (path.startsWith("Chat/")) return chat(path.substring(5), b, me);
                if (path.startsWith("Patient/")) return patients(path.substring(8), b, me);
                if (path.startsWith("Appointment/")) return appointments(b, me);
                return error(404, "No such call: " + path);
        }
    }

    private JsonObject commonList(JsonObject u) {
        JsonObject c = new JsonObject();
        JsonArray practices = new JsonArray(), regions = new JsonArray();
        Set<String> states = new java.util.TreeSet<>();
        for (int id : ids(u, "practiceIds")) {
            JsonObject p = data.practice(id), o = new JsonObject();
            o.addProperty("practiceId", String.valueOf(id));
            for (String k : new String[]{"practiceName", "abbr", "state", "practiceAddress", "timeZone"}) o.addProperty(k, str(p, k));
            practices.add(o);
            states.add(str(p, "state"));
        }
        for (String st : states) {
            JsonObject o = new JsonObject();
            o.addProperty("state", st);
            regions.add(o);
        }
        c.add("practiceList", practices);
        c.add("regionList", regions);
        return c;
    }

    private JsonObject userDetails(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonObject settings = u.has("settings") ? u.getAsJsonObject("settings") : new JsonObject();
        // The messaging filter's practices, saved under the Messaging module, tick both lists: the app
        // builds the filter's ticks from practiceAccess.
        for (String[] k : new String[][]{{"practiceAccess", "practiceIds", "messaging"}, {"messagingPracticeAccess", "messagingPracticeIds", "messaging"}}) {
            Set<String> chosen = new HashSet<>();
            if (settings.has(k[2])) for (JsonElement e : settings.getAsJsonArray(k[2])) if (!blank(s(e.getAsJsonObject(), "practiceId"))) chosen.add(s(e.getAsJsonObject(), "practiceId"));
            JsonArray list = new JsonArray();
            for (int id : ids(u, k[1])) {
                JsonObject o = new JsonObject();
                o.addProperty("practiceId", id);
                o.addProperty("practiceName", str(data.practice(id), "practiceName"));
                o.addProperty("isChecked", chosen.isEmpty() || chosen.contains(String.valueOf(id)));
                list.add(o);
            }
            d.add(k[0], list);
        }
        // One role a module, named as the app names it ("Analytics"), its pages joined by commas.
        JsonArray roles = new JsonArray();
        for (Map.Entry<String, JsonElement> m : data.root.getAsJsonObject("modules").entrySet()) {
            boolean set = settings.has(m.getKey());
            List<String> pages = new ArrayList<>();
            for (JsonElement page : m.getValue().getAsJsonArray()) {
                boolean on = !set;
                if (set) for (JsonElement e : settings.getAsJsonArray(m.getKey())) on |= page.getAsString().equals(s(e.getAsJsonObject(), "pageRole"));
                if (!on || (str(u, "userRole").equals("Employee") && m.getKey().equals("analytics") && !page.getAsString().equals("Practice"))) continue;
                pages.add(page.getAsString());
            }
            if (pages.isEmpty()) continue;
            JsonObject r = new JsonObject();
            r.addProperty("module", Character.toUpperCase(m.getKey().charAt(0)) + m.getKey().substring(1));
            r.addProperty("pageRole", String.join(",", pages));
            r.addProperty("innerPageRole", "");
            roles.add(r);
        }
        d.add("roles", roles);
        return d;
    }

    private JsonObject practiceDetails(JsonObject p) {
        JsonObject d = new JsonObject(), info = new JsonObject();
        info.addProperty("practiceId", str(p, "practiceId"));
        for (String k : new String[]{"practiceName", "city", "practiceColor", "practiceAddress", "zipCode", "phoneNumber", "officeEmail"}) info.addProperty(k, str(p, k));
        info.addProperty("dateopened", str(p, "dateOpened"));
        info.addProperty("displayName", str(p, "practiceName"));
        info.addProperty("stateAbbr", str(p, "state"));
        // The app reads the status as "1" (active) or "0".
        info.addProperty("status", "1");
        info.addProperty("emailAddress", str(p, "officeEmail"));
        // Legal information: the practice's legal name in its parts, and its EIN; its Axle account id.
        info.addProperty("firstName", str(p, "legalFirstName"));
        info.addProperty("middleName", str(p, "legalMiddleName"));
        info.addProperty("lastName", str(p, "legalLastName"));
        info.addProperty("einCode", str(p, "ein"));
        info.addProperty("baAccountId", str(p, "accountId"));
        d.add("practiceDetailsData", info);
        // Billing: the monthly plan, charged on the first of each of the last three months.
        JsonArray billing = new JsonArray(), payments = new JsonArray();
        for (int m = 0; m < 3; m++) {
            LocalDate on = data.today.withDayOfMonth(1).minusMonths(m);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "practiceId") + "-" + on);
            o.addProperty("transId", "TX" + str(p, "practiceId") + on.toString().replace("-", ""));
            o.addProperty("practiceName", str(p, "practiceName"));
            o.addProperty("clientId", str(p, "practiceId"));
            o.addProperty("amount", "299.00");
            o.addProperty("planTypeName", "Axle Pro");
            // The app's word for a payment that went through.
            o.addProperty("payStatus", "Approved");
            o.addProperty("createdOn", on.atTime(9, 0).toString() + ":00");
            o.addProperty("invoiceNo", "INV-" + str(p, "practiceId") + "-" + on.getYear() + on.getMonthValue());
            o.addProperty("cardType", "Visa");
            o.addProperty("cardLastFourDigit", "4242");
            o.addProperty("paymentType", "Card");
            o.addProperty("planTypeCost", "299.00");
            billing.add(o);
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", "PM" + str(p, "practiceId"));
        card.addProperty("clientId", str(p, "practiceId"));
        card.addProperty("nameOncard", str(p, "practiceName"));
        // The app masks the number itself and shows only its last four digits.
        card.addProperty("cardNumber", "4242");
        card.addProperty("exp", "12/29");
        card.addProperty("city", str(p, "city"));
        card.addProperty("state", str(p, "state"));
        card.addProperty("zipPostal", str(p, "zipCode"));
        card.addProperty("cardType", "Visa");
        // The app picks the card's brand image by the brand named in this path.
        card.addProperty("cardImagePath", "cards/visa.png");
        payments.add(card);
        d.add("practiceBillingData", billing);
        d.add("practiceBillingPaymentData", payments);
        return d;
    }

    // ---------------------------------------------------------------- patients, commlog, schedule

    private JsonArray commlogs(JsonObject b, JsonObject me) {
        String patNum = s(b, "patNum");
        Set<String> kinds = new HashSet<>();
        for (String k : split(s(b, "filter"))) if (!k.equalsIgnoreCase("all")) kinds.add(k.toLowerCase(Locale.ROOT));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : data.commlogs) {
            if (!c.get("patNum").getAsString().equals(patNum)) continue;
            if (!ids(me, "practiceIds").contains(c.get("practiceId").getAsInt())) continue;
            if (!kinds.isEmpty() && !kinds.contains(str(c, "electId").toLowerCase(Locale.ROOT))) continue;
            rows.add(c);
        }
        String sort = lower(s(b, "sort_by"));
        boolean ascending = sort != null && (sort.contains("asc") || sort.contains("old"));
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "time")));
        if (!ascending) java.util.Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject o = new JsonObject();
            JsonObject u = data.user(c.get("loginId").getAsInt());
            o.addProperty("id", str(c, "id"));
            o.addProperty("note", str(c, "note"));
            o.addProperty("electId", str(c, "electId"));
            o.addProperty("commDateTime", str(c, "time"));
            o.addProperty("userName", name(u));
            o.addProperty("userImage", str(u, "userImage"));
            out.add(o);
        }
        return out;
    }

    private MockResponse patients(String call, JsonObject b, JsonObject me) {
        if (call.equals("GetPatientBasicList")) {
            String q = lower(s(b, "Name"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : data.patients)
                if (ids(me, "practiceIds").contains(p.get("practiceId").getAsInt()) && (blank(q) || lower(str(p, "patientName")).contains(q.trim()) || str(p, "phone").contains(q.trim())))
                    rows.add(p);
            rows.sort(Comparator.comparing((JsonObject p) -> str(p, "patientName")));
            JsonArray list = new JsonArray();
            for (JsonObject p : page(rows, i(b, "PageIndex", 1), i(b, "PageSize", 20), 1)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"patientName", "email", "patNum"}) o.addProperty(k, str(p, k));
                o.addProperty("birthDate", birth(p));
                o.addProperty("practiceId", p.get("practiceId").getAsInt());
                o.addProperty("age", String.valueOf(age(p)));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("patientData", list);
            return ok(d);
        }
        // GetPatientDetailsNew
        JsonObject p = data.patient(s(b, "patNum"));
        if (p == null || !ids(me, "practiceIds").contains(p.get("practiceId").getAsInt())) return error(404, "No such patient.");
        String patNum = str(p, "patNum");
        JsonObject d = new JsonObject(), g = new JsonObject();
        g.addProperty("patient", str(p, "patientName"));
        g.addProperty("patNum", patNum);
        g.addProperty("practiceId", str(p, "practiceId"));
        g.addProperty("practiceName", str(data.practice(p.get("practiceId").getAsInt()), "practiceName"));
        g.addProperty("agingArBalance", money(p.get("balance").getAsDouble()));
        g.addProperty("pendingTreatment", money(p.get("pendingTreatment").getAsDouble()));
        g.addProperty("hygDueDate", data.today.plusDays(p.get("hygDue").getAsInt()).toString());
        g.addProperty("age", String.valueOf(age(p)));
        g.addProperty("dateOfBirth", birth(p));
        g.addProperty("gender", str(p, "gender"));
        g.addProperty("ssn", "***-**-" + patNum);
        g.addProperty("phoneNumber", str(p, "phone"));
        g.addProperty("email", str(p, "email"));
        g.addProperty("patientAddress", str(p, "address"));
        d.add("generalProfileData", g);
        JsonArray upcoming = new JsonArray();
        for (int day = 0; day <= 60 && upcoming.size() < 5; day++)
            for (JsonObject a : data.appointments(p.get("practiceId").getAsInt(), data.today.plusDays(day)))
                if (str(a, "patNum").equals(patNum)) {
                    JsonObject o = new JsonObject();
                    // The patient's appointment rows read the date as a date and time.
                    o.addProperty("appointmentDate", str(a, "appointmentStartDate"));
                    o.addProperty("startTime", str(a, "appointmentStartDate").substring(11, 16));
                    o.addProperty("endTime", str(a, "appointmentEndDate").substring(11, 16));
                    o.addProperty("procDescript", str(a, "procedureDescription"));
                    o.addProperty("confirmStatus", str(a, "confirmedStatus"));
                    o.addProperty("providerName", str(a, "providerName"));
                    upcoming.add(o);
                }
        d.add("upcomingAppointmentsDataNew", upcoming);
        JsonArray ins = new JsonArray(), forms = new JsonArray(), cards = new JsonArray(), trans = new JsonArray();
        for (JsonObject i : data.insurance) if (str(i, "patNum").equals(patNum)) { JsonObject o = i.deepCopy(); o.remove("patNum"); o.addProperty("insurCarrierImage", ""); o.addProperty("errorText", ""); ins.add(o); }
        for (JsonObject f : data.documents) if (str(f, "patNum").equals(patNum)) {
            JsonObject o = new JsonObject();
            String[] n = str(p, "patientName").split(" ", 2);
            o.addProperty("id", str(f, "id"));
            o.addProperty("formId", str(f, "formId"));
            o.addProperty("firstName", n[0]);
            o.addProperty("lastName", n.length > 1 ? n[1] : "");
            o.addProperty("previewLink", secureBaseUrl + "File/forms/" + str(f, "id") + ".pdf");
            o.addProperty("isPdfSave", "true");
            o.addProperty("pdfName", str(f, "name") + ".pdf");
            // The app reads a document's date with microseconds (yyyy-MM-dd'T'HH:mm:ss.SSSSSS).
            o.addProperty("insertionDate", LocalDateTime.parse(str(f, "time")).format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US)));
            files.putIfAbsent("File/forms/" + str(f, "id") + ".pdf", ("%PDF-1.4\n% " + str(f, "name") + " of " + str(p, "patientName")
                    + "\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj"
                    + "\n3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
            forms.add(o);
        }
        // The patient's card rows read a masked card number and show its last four digits.
        for (JsonObject c : data.cards) if (str(c, "patNum").equals(patNum)) { JsonObject o = c.deepCopy(); o.remove("patNum"); o.addProperty("cardNo", "XXXX-XXXX-XXXX-" + str(c, "cardNo")); o.addProperty("cvv", "***"); cards.add(o); }
        for (JsonObject t : data.transactions) if (str(t, "patNum").equals(patNum)) {
            JsonObject o = new JsonObject();
            LocalDateTime when = LocalDateTime.parse(str(t, "time"));
            o.addProperty("id", str(t, "id"));
            o.addProperty("amount", str(t, "amount"));
            o.addProperty("createdon", str(t, "time"));
            o.addProperty("createdDateMonthYear", when.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)));
            o.addProperty("newPaymentType", str(t, "paymentType"));
            o.addProperty("paymentType", str(t, "paymentType"));
            o.addProperty("status", str(t, "status"));
            o.addProperty("patientName", str(p, "patientName"));
            trans.add(o);
        }
        d.add("insuranceCarrierData", ins);
        JsonObject commlogQuery = new JsonObject();
        commlogQuery.addProperty("patNum", patNum);
        d.add("commlogData", commlogs(commlogQuery, me));
        d.add("formsData", forms);
        d.add("cardDetailsData", cards);
        d.add("transactionsData", trans);
        return ok(d);
    }

    private MockResponse appointments(JsonObject b, JsonObject me) {
        List<Integer> mine = ids(me, "practiceIds");
        int practiceId = i(b, "practiceId", 0);
        if (!mine.contains(practiceId)) practiceId = mine.get(0);
        LocalDate day = date(s(b, "date"), data.today);
        // With no range, the Sunday-to-Saturday week of the day, as the schedule's week strip shows it.
        LocalDate from = date(s(b, "dateStart"), day.minusDays(day.getDayOfWeek().getValue() % 7)), to = date(s(b, "dateEnd"), from.plusDays(6));
        Set<String> provs = new HashSet<>(split(s(b, "providers"))), ops = new HashSet<>(split(s(b, "operatories")));
        JsonObject d = new JsonObject();
        JsonArray practices = new JsonArray(), operatories = new JsonArray(), providers = new JsonArray(), list = new JsonArray(), dates = new JsonArray();
        for (int id : mine) {
            JsonObject o = new JsonObject(), p = data.practice(id);
            o.addProperty("practiceId", String.valueOf(id));
            o.addProperty("practiceName", str(p, "practiceName"));
            o.addProperty("practiceAddress", str(p, "practiceAddress"));
            o.addProperty("timeZone", str(p, "timeZone"));
            practices.add(o);
        }
        for (JsonObject o : data.operatories) if (o.get("practiceId").getAsInt() == practiceId) { JsonObject c = o.deepCopy(); c.remove("practiceId"); operatories.add(c); }
        for (JsonObject p : data.providers) if (p.get("practiceId").getAsInt() == practiceId) {
            JsonObject c = new JsonObject();
            c.addProperty("providerNum", str(p, "providerNum"));
            c.addProperty("providerName", str(p, "providerName"));
            providers.add(c);
        }
        for (JsonObject a : data.appointments(practiceId, day))
            if ((provs.isEmpty() || provs.contains(str(a, "providerNum"))) && (ops.isEmpty() || ops.contains(str(a, "operatoryNum")))) {
                // The schedule reads the status as "1" (confirmed) or "0", and the birth date as a date and time.
                a.addProperty("confirmedStatus", "Unconfirmed".equals(str(a, "confirmedStatus")) ? "0" : "1");
                a.addProperty("birthDate", str(a, "birthDate") + "T00:00:00");
                list.add(a);
            }
        for (LocalDate x = from; !x.isAfter(to) && ChronoUnit.DAYS.between(from, x) < 62; x = x.plusDays(1))
            if (!data.appointments(practiceId, x).isEmpty()) dates.add(x.toString());
        d.add("practiceList", practices);
        d.add("operatoryList", operatories);
        d.add("providerList", providers);
        d.add("appointmentList", list);
        d.add("dateList", dates);
        return ok(d);
    }

    // ---------------------------------------------------------------- analytics

    /** The practices a request selects: the user's, narrowed by practices and regions unless "all". */
    private List<JsonObject> selected(JsonObject b, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        List<String> ps = split(s(b, "practices")), rs = split(s(b, "regions"));
        for (int id : ids(me, "practiceIds")) {
            JsonObject p = data.practice(id);
            if (!bool(b, "isAllPractices", true) && !ps.contains(String.valueOf(id))) continue;
            if (!bool(b, "isAllRegions", true) && !rs.contains(str(p, "state"))) continue;
            out.add(p);
        }
        return out;
    }

    private List<JsonObject> providersOf(Collection<JsonObject> practices, Boolean hygienists) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject p : practices) ids.add(p.get("practiceId").getAsInt());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : data.providers)
            if (ids.contains(p.get("practiceId").getAsInt()) && (hygienists == null || p.get("hygienist").getAsBoolean() == hygienists)) out.add(p);
        return out;
    }

    /** The requested dates: chartBy 2 today, 3 this week, 4 this month, 5 last month, 6 this year, 7 last year, 1 startDate..endDate. */
    private LocalDate[] range(JsonObject b) {
        LocalDate t = data.today;
        switch (i(b, "chartBy", 4)) {
            case 2: return new LocalDate[]{t, t};
            case 3: return new LocalDate[]{t.with(DayOfWeek.MONDAY), t};
            case 5: return new LocalDate[]{t.minusMonths(1).withDayOfMonth(1), t.withDayOfMonth(1).minusDays(1)};
            case 6: return new LocalDate[]{t.withDayOfYear(1), t};
            case 7: return new LocalDate[]{t.minusYears(1).withDayOfYear(1), t.withDayOfYear(1).minusDays(1)};
            case 1: {
                LocalDate from = date(s(b, "startDate"), t.withDayOfMonth(1)), to = date(s(b, "endDate"), t);
                return from.isAfter(to) ? new LocalDate[]{to, from} : new LocalDate[]{from, to};
            }
            default: return new LocalDate[]{t.withDayOfMonth(1), t};
        }
    }

    private static LocalDate[] previous(LocalDate[] r) {
        long days = ChronoUnit.DAYS.between(r[0], r[1]) + 1;
        return new LocalDate[]{r[0].minusDays(days), r[0].minusDays(1)};
    }

    private static LocalDate[] lastYear(LocalDate[] r) {
        return new LocalDate[]{r[0].minusYears(1), r[1].minusYears(1)};
    }

    /** The stored daily records of these providers over [from, to], added up. */
    private Map<String, Double> sum(Collection<JsonObject> providers, LocalDate[] r) {
        Map<String, Double> total = new HashMap<>();
        for (JsonObject p : providers)
            for (LocalDate d = r[0]; !d.isAfter(r[1]); d = d.plusDays(1))
                for (Map.Entry<String, JsonElement> e : data.day(p, d).entrySet()) total.merge(e.getKey(), e.getValue().getAsDouble(), Double::sum);
        for (String k : new String[]{"grossProduction", "totalAdjustment", "adjustedProduction", "totalCollection", "scheduledProduction", "visits", "exams",
                "brokenAppts", "presentedAmount", "acceptedAmount", "hygReAppt", "perio", "perioReAppt", "fluoride", "sealants", "whitening", "slots"}) total.putIfAbsent(k, 0.0);
        return total;
    }

    /** The periods a chart over this range is cut into: days up to a month, else months. */
    private List<LocalDate[]> buckets(LocalDate[] r) {
        List<LocalDate[]> out = new ArrayList<>();
        if (ChronoUnit.DAYS.between(r[0], r[1]) < 31) {
            for (LocalDate d = r[0]; !d.isAfter(r[1]); d = d.plusDays(1)) out.add(new LocalDate[]{d, d});
        } else {
            for (LocalDate d = r[0]; !d.isAfter(r[1]); d = d.withDayOfMonth(1).plusMonths(1)) {
                LocalDate end = d.withDayOfMonth(d.lengthOfMonth());
                out.add(new LocalDate[]{d, end.isAfter(r[1]) ? r[1] : end});
            }
        }
        return out;
    }

    private static String label(LocalDate[] bucket) {
        return bucket[0].equals(bucket[1]) ? bucket[0].format(DateTimeFormatter.ofPattern("MMM d", Locale.US)) : bucket[0].format(DateTimeFormatter.ofPattern("MMM", Locale.US));
    }

    /**
     * A bar's name and number as the charts read them: for this or last month (chartBy 4, 5) they write the name and then the
     * number, so there the name is the month and the number the day; else the name alone, the label.
     */
    private static void label(JsonObject o, LocalDate[] bucket, int n, JsonObject b) {
        int by = i(b, "chartBy", 4);
        boolean day = (by == 4 || by == 5) && bucket[0].equals(bucket[1]);
        o.addProperty("number", String.valueOf(day ? bucket[0].getDayOfMonth() : n));
        o.addProperty("name", day ? bucket[0].format(DateTimeFormatter.ofPattern("MMM", Locale.US)) : label(bucket));
    }

    private JsonArray financialChart(Collection<JsonObject> providers, LocalDate[] r, JsonObject b) {
        JsonArray out = new JsonArray();
        int n = 1;
        for (LocalDate[] bucket : buckets(r)) {
            Map<String, Double> s = sum(providers, bucket);
            JsonObject o = new JsonObject();
            label(o, bucket, n++, b);
            o.addProperty("year", String.valueOf(bucket[0].getYear()));
            o.addProperty("adjustedProduction", money(s.get("adjustedProduction")));
            o.addProperty("totalCollection", money(s.get("totalCollection")));
            o.addProperty("grossProduction", money(s.get("grossProduction")));
            o.addProperty("totalAdjustment", money(s.get("totalAdjustment")));
            o.addProperty("scheduledProduction", money(s.get("scheduledProduction")));
            o.addProperty("treatmentAcceptance", money(s.get("acceptedAmount")));
            o.addProperty("diagnosedPerExam", money(div(s.get("presentedAmount"), s.get("exams"))));
            out.add(o);
        }
        return out;
    }

    private JsonObject overviewRow(Map<String, Double> s, Map<String, Double> pre) {
        JsonObject o = new JsonObject();
        o.addProperty("adjustedProduction", money(s.get("adjustedProduction")));
        o.addProperty("preAdjustedProduction", money(pre.get("adjustedProduction")));
        o.addProperty("percentAdjustedProduction", change(s.get("adjustedProduction"), pre.get("adjustedProduction")));
        o.addProperty("totalIncome", money(s.get("totalCollection")));
        o.addProperty("patientIncome", money(s.get("totalCollection") * 0.45));
        o.addProperty("preTotalIncome", money(pre.get("totalCollection")));
        o.addProperty("percentTotalIncome", change(s.get("totalCollection"), pre.get("totalCollection")));
        o.addProperty("brokenAppts", String.valueOf(s.get("brokenAppts").intValue()));
        o.addProperty("preBrokenAppts", String.valueOf(pre.get("brokenAppts").intValue()));
        o.addProperty("brokenApptsSum", money(s.get("brokenAppts") * 150));
        o.addProperty("preBrokenApptsSum", money(pre.get("brokenAppts") * 150));
        o.addProperty("totalAppts", String.valueOf(s.get("visits").intValue()));
        o.addProperty("hygReAppt", pct(s.get("hygReAppt"), s.get("visits")));
        o.addProperty("preHygReAppt", pct(pre.get("hygReAppt"), pre.get("visits")));
        o.addProperty("acceptedAmount", money(s.get("acceptedAmount")));
        o.addProperty("presentedAmount", money(s.get("presentedAmount")));
        o.addProperty("preAcceptedAmount", money(pre.get("acceptedAmount")));
        // The treatment acceptance rows divide the dollars accepted by the fees presented.
        o.addProperty("dollarAccepted", money(s.get("acceptedAmount")));
        o.addProperty("scheduledProcedures", String.valueOf((int) (s.get("scheduledProduction") / 300)));
        o.addProperty("schProcSum", money(s.get("scheduledProduction")));
        o.addProperty("procFees", money(s.get("presentedAmount")));
        o.addProperty("perPatientProduction", money(div(s.get("adjustedProduction"), s.get("visits"))));
        o.addProperty("prodPerExam", money(div(s.get("adjustedProduction"), s.get("exams"))));
        o.addProperty("preProdPerExam", money(div(pre.get("adjustedProduction"), pre.get("exams"))));
        o.addProperty("percentProdPerExam", change(div(s.get("adjustedProduction"), s.get("exams")), div(pre.get("adjustedProduction"), pre.get("exams"))));
        o.addProperty("diagnosedPerExam", money(div(s.get("presentedAmount"), s.get("exams"))));
        o.addProperty("preDiagnosedPerExam", money(div(pre.get("presentedAmount"), pre.get("exams"))));
        o.addProperty("percentDiagnosedPerExam", change(div(s.get("presentedAmount"), s.get("exams")), div(pre.get("presentedAmount"), pre.get("exams"))));
        return o;
    }

    private void addPatientFigures(JsonObject o, Collection<JsonObject> practices) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject p : practices) ids.add(p.get("practiceId").getAsInt());
        double balance = 0, pending = 0;
        int active = 0, dueHyg = 0;
        for (JsonObject p : data.patients)
            if (ids.contains(p.get("practiceId").getAsInt())) {
                active++;
                balance += p.get("balance").getAsDouble();
                pending += p.get("pendingTreatment").getAsDouble();
                if (p.get("hygDue").getAsInt() < 0) dueHyg++;
            }
        o.addProperty("totalActivePatients", String.valueOf(active));
        o.addProperty("balTotal", money(balance));
        o.addProperty("pendingTreatMent", money(pending));
        o.addProperty("totalPendingHygiene", String.valueOf(dueHyg));
        o.addProperty("pendingConfirmation", String.valueOf(active / 2));
        o.addProperty("totalRecurringPayments", money(balance * 0.1));
    }

    private JsonArray cards(Map<String, Double> s, Map<String, Double> pre) {
        JsonArray out = new JsonArray();
        String[][] rows = {{"Adjusted Production", "adjustedProduction"}, {"Collections", "totalCollection"}, {"Gross Production", "grossProduction"}, {"Scheduled Production", "scheduledProduction"}};
        for (String[] r : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("title", r[0]);
            c.addProperty("toolTip", r[0] + " over the selected dates");
            c.addProperty("value", money(s.get(r[1])));
            c.addProperty("versus", money(s.get(r[1]) - pre.get(r[1])));
            c.addProperty("percentage", change(s.get(r[1]), pre.get(r[1])));
            out.add(c);
        }
        return out;
    }

    private MockResponse analytics(String call, JsonObject b, JsonObject me) {
        List<JsonObject> practices = selected(b, me);
        LocalDate[] r = range(b), pre = previous(r);
        switch (call) {
            case "RegionDashboardOnload": case "RegionDashboardReload": {
                JsonObject d = new JsonObject();
                JsonArray overview = new JsonArray(), counts = new JsonArray(), regions = new JsonArray();
                Map<String, List<JsonObject>> byState = new java.util.TreeMap<>();
                for (JsonObject p : practices) byState.computeIfAbsent(str(p, "state"), k -> new ArrayList<>()).add(p);
                for (Map.Entry<String, List<JsonObject>> e : byState.entrySet()) {
                    JsonObject o = overviewRow(sum(providersOf(e.getValue(), null), r), sum(providersOf(e.getValue(), null), pre));
                    o.addProperty("state", e.getKey());
                    o.addProperty("totalPractice", String.valueOf(e.getValue().size()));
                    addPatientFigures(o, e.getValue());
                    overview.add(o);
                    JsonObject c = new JsonObject();
                    c.addProperty("state", e.getKey());
                    c.addProperty("totalPractice", String.valueOf(e.getValue().size()));
                    counts.add(c);
                }
                for (String st : data.regions()) { JsonObject o = new JsonObject(); o.addProperty("state", st); regions.add(o); }
                List<JsonObject> provs = providersOf(practices, null);
                d.add("regionOverviewData", overview);
                d.add("stateDataPracticeCount", counts);
                d.add("cards", cards(sum(provs, r), sum(provs, pre)));
                d.add("financialChartData", financialChart(provs, r, b));
                d.add("regions", regions);
                return ok(d);
            }
            case "PracticeDashboardOnload_New": case "PracticeDashboardReload_New": return ok(practiceDashboard(practices, r, b));
            case "PracticeDashboardFinancials_New": {
                JsonObject d = new JsonObject();
                d.add("chartData", financialChart(providersOf(practices, null), r, b));
                d.add("statsData", stats(sum(providersOf(practices, null), r)));
                return ok(d);
            }
            case "RegionDashboardFinancials": case "PracticeDashboardFinancials":
                return ok(financialChart(providersOf(practices, null), r, b));
            case "HygieneDashboardOnload": case "HygieneDashboardReload": {
                List<JsonObject> hyg = providersOf(practices, true);
                Map<String, Double> s = sum(hyg, r), p = sum(hyg, pre);
                JsonObject d = new JsonObject();
                JsonArray cards = new JsonArray();
                String[][] rows = {{"Hygiene Visits", "visits", "Re-appointed", "hygReAppt"}, {"Perio", "perio", "Fluoride", "fluoride"}, {"Sealants", "sealants", "Whitening", "whitening"}};
                for (String[] row : rows) {
                    JsonObject c = new JsonObject();
                    c.addProperty("title1", row[0]);
                    c.addProperty("toolTip1", row[0] + " over the selected dates");
                    c.addProperty("value1", String.valueOf(s.get(row[1]).intValue()));
                    c.addProperty("versus1", String.valueOf(s.get(row[1]).intValue() - p.get(row[1]).intValue()));
                    c.addProperty("title2", row[2]);
                    c.addProperty("toolTip2", row[2] + " over the selected dates");
                    c.addProperty("value2", String.valueOf(s.get(row[3]).intValue()));
                    c.addProperty("versus2", String.valueOf(s.get(row[3]).intValue() - p.get(row[3]).intValue()));
                    cards.add(c);
                }
                d.add("cards", cards);
                d.add("financialChartData", hygieneChart(hyg, r, b));
                d.add("chartValues", hygieneValues(s, r));
                return ok(d);
            }
            case "HygieneDashboardFinancials": {
                List<JsonObject> hyg = providersOf(practices, true);
                JsonObject d = new JsonObject();
                d.add("chartValues", hygieneValues(sum(hyg, r), r));
                d.add("financialChartData", hygieneChart(hyg, r, b));
                return ok(d);
            }
            case "ProviderDashboardOnload": case "ProviderDashboardReload": case "ProviderDashboardFinancials": {
                List<String> wanted = split(s(b, "providers"));
                List<JsonObject> provs = new ArrayList<>();
                for (JsonObject p : providersOf(practices, null))
                    if (wanted.isEmpty() || wanted.contains(str(p, "providerNum")) || wanted.contains(str(p, "abbr")) || wanted.contains(str(p, "providerName"))) provs.add(p);
                JsonArray charts = new JsonArray();
                for (JsonObject p : provs) {
                    JsonObject c = new JsonObject();
                    c.addProperty("providerName", str(p, "providerName"));
                    JsonArray points = financialChart(List.of(p), r, b);
                    for (JsonElement e : points) e.getAsJsonObject().addProperty("abbr", str(p, "abbr"));
                    c.add("data", points);
                    c.addProperty("isChecked", true);
                    charts.add(c);
                }
                if (call.equals("ProviderDashboardFinancials")) return ok(charts);
                JsonObject d = new JsonObject();
                JsonArray overview = new JsonArray(), names = new JsonArray();
                for (JsonObject p : provs) {
                    JsonObject o = overviewRow(sum(List.of(p), r), sum(List.of(p), pre));
                    o.addProperty("providerName", str(p, "providerName"));
                    o.addProperty("abbr", str(p, "abbr"));
                    o.addProperty("practiceId", str(p, "practiceId"));
                    o.addProperty("practiceName", str(data.practice(p.get("practiceId").getAsInt()), "practiceName"));
                    overview.add(o);
                    JsonObject n = new JsonObject();
                    n.addProperty("providerAbbr", str(p, "abbr"));
                    names.add(n);
                }
                d.add("providerOverviewData", overview);
                d.add("providers", names);
                d.add("cards", cards(sum(provs, r), sum(provs, pre)));
                d.add("financialChartData", charts);
                return ok(d);
            }
            default: return error(404, "No such call: Analytics/" + call);
        }
    }

    private JsonObject practiceDashboard(List<JsonObject> practices, LocalDate[] r, JsonObject b) {
        List<JsonObject> provs = providersOf(practices, null);
        Map<String, Double> s = sum(provs, r), pre = sum(provs, previous(r)), ly = sum(provs, lastYear(r));
        JsonObject d = new JsonObject();
        JsonArray cardsData = new JsonArray();
        String[][] rows = {{"Production", "adjustedProduction", "grossProduction"}, {"Collections", "totalCollection", "totalAdjustment"}};
        for (String[] row : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("title", row[0]);
            c.addProperty("toolTip", row[0] + " over the selected dates");
            c.addProperty("value", money(s.get(row[1])));
            c.addProperty("value1", money(s.get(row[1]) - pre.get(row[1])));
            c.addProperty("value1Percentage", change(s.get(row[1]), pre.get(row[1])));
            c.addProperty("value2", money(s.get(row[1]) - ly.get(row[1])));
            c.addProperty("value2Percentage", change(s.get(row[1]), ly.get(row[1])));
            cardsData.add(c);
        }
        d.add("cardsData", cardsData);
        JsonArray insights = new JsonArray();
        String[][] ins = {{"Production Insights", "Production per visit", money(div(s.get("adjustedProduction"), s.get("visits"))), money(div(s.get("adjustedProduction"), s.get("visits")) - div(pre.get("adjustedProduction"), pre.get("visits")))},
                {"Treatment Insights", "Treatment acceptance", pct(s.get("acceptedAmount"), s.get("presentedAmount")), one((div(s.get("acceptedAmount"), s.get("presentedAmount")) - div(pre.get("acceptedAmount"), pre.get("presentedAmount"))) * 100)}};
        for (String[] row : ins) {
            JsonObject c = new JsonObject();
            c.addProperty("tab", row[0]);
            c.addProperty("title", row[1]);
            c.addProperty("value", row[2]);
            c.addProperty("value1", row[3]);
            c.addProperty("value2", row[2]);
            c.addProperty("value2Text", "vs previous period");
            insights.add(c);
        }
        d.add("insightCardsData", insights);
        JsonObject ov = new JsonObject();
        for (String k : new String[]{"adjustedProduction", "totalCollection", "grossProduction", "totalAdjustment", "scheduledProduction"}) {
            ov.addProperty(k, money(s.get(k)));
            ov.addProperty("pre" + Character.toUpperCase(k.charAt(0)) + k.substring(1), money(pre.get(k)));
            ov.addProperty(k + "LastYear", money(ly.get(k)));
        }
        LocalDate[] rest = {data.today.plusDays(1), data.today.withDayOfMonth(data.today.lengthOfMonth())};
        double forecast = rest[0].isAfter(rest[1]) ? 0 : sum(provs, rest).get("scheduledProduction");
        ov.addProperty("scheduledProductionForcasted", money(forecast));
        ov.addProperty("totalForecasted", money(s.get("adjustedProduction") + forecast));
        ov.addProperty("totalForecastedPre", money(pre.get("adjustedProduction")));
        ov.addProperty("treatmentAcceptance", money(s.get("acceptedAmount")));
        ov.addProperty("presentedAmount", money(s.get("presentedAmount")));
        ov.addProperty("acceptedPercentage", pct(s.get("acceptedAmount"), s.get("presentedAmount")));
        ov.addProperty("adjustedProductionCount", String.valueOf(s.get("visits").intValue()));
        ov.addProperty("scheduledProductionCount", String.valueOf((int) (s.get("scheduledProduction") / 300)));
        ov.addProperty("adjustedScheduledProductionPercentage", pct(s.get("adjustedProduction"), s.get("scheduledProduction")));
        JsonObject patientFigures = new JsonObject();
        addPatientFigures(patientFigures, practices);
        ov.addProperty("totalActivePatients", str(patientFigures, "totalActivePatients"));
        ov.addProperty("unscheduleTreatment", str(patientFigures, "pendingTreatMent"));
        ov.addProperty("unscheduledHygiene", str(patientFigures, "totalPendingHygiene"));
        d.add("practiceOverview", ov);
        d.add("chartData", financialChart(provs, r, b));
        JsonArray practicesData = new JsonArray(), agingRows = new JsonArray();
        double[] aging = new double[5];
        int patients = 0;
        for (JsonObject p : practices) {
            List<JsonObject> pp = providersOf(List.of(p), null);
            Map<String, Double> ps = sum(pp, r), ppre = sum(pp, previous(r));
            JsonObject o = new JsonObject();
            o.addProperty("practiceName", str(p, "practiceName"));
            o.addProperty("practiceId", p.get("practiceId").getAsInt());
            o.addProperty("practiceAddress", str(p, "practiceAddress"));
            for (String k : new String[]{"adjustedProduction", "totalCollection", "grossProduction", "totalAdjustment", "scheduledProduction"}) {
                o.addProperty(k, money(ps.get(k)));
                o.addProperty("pre" + Character.toUpperCase(k.charAt(0)) + k.substring(1), money(ppre.get(k)));
            }
            o.addProperty("treatmentAcceptance", money(ps.get("acceptedAmount")));
            o.addProperty("presentedAmount", money(ps.get("presentedAmount")));
            o.addProperty("acceptedPercentage", pct(ps.get("acceptedAmount"), ps.get("presentedAmount")));
            o.addProperty("adjustedScheduledProductionPercentage", pct(ps.get("adjustedProduction"), ps.get("scheduledProduction")));
            o.addProperty("scheduledProductionForcasted", money(rest[0].isAfter(rest[1]) ? 0 : sum(pp, rest).get("scheduledProduction")));
            JsonObject pf = new JsonObject();
            addPatientFigures(pf, List.of(p));
            o.addProperty("totalActivePatients", str(pf, "totalActivePatients"));
            o.addProperty("netAgingAR", str(pf, "balTotal"));
            practicesData.add(o);
            // Aging of the patients' balances by how long ago their last transaction was.
            double[] a = new double[5];
            int count = 0;
            for (JsonObject pat : data.patients) {
                if (pat.get("practiceId").getAsInt() != p.get("practiceId").getAsInt() || pat.get("balance").getAsDouble() == 0) continue;
                count++;
                long age = 0;
                for (JsonObject t : data.transactions) if (str(t, "patNum").equals(str(pat, "patNum"))) age = Math.max(age, -t.get("d").getAsLong());
                int slot = age <= 30 ? 0 : age <= 60 ? 1 : age <= 90 ? 2 : 3;
                a[slot] += pat.get("balance").getAsDouble();
                a[4] += pat.get("balance").getAsDouble();
            }
            JsonObject ag = new JsonObject();
            ag.addProperty("practiceId", p.get("practiceId").getAsInt());
            ag.addProperty("practiceName", str(p, "practiceName"));
            ag.addProperty("practiceAddress", str(p, "practiceAddress"));
            String[] keys = {"bal_0_30", "bal_31_60", "bal_61_90", "balOver90"};
            for (int k = 0; k < 4; k++) { ag.addProperty(keys[k], money(a[k])); aging[k] += a[k]; }
            aging[4] += a[4];
            ag.addProperty("netAgingAR", money(a[4]));
            ag.addProperty("insuranceAmount", money(a[4] * 0.4));
            ag.addProperty("patient", money(a[4] * 0.6));
            ag.addProperty("balTotal", money(a[4]));
            ag.addProperty("totalCount", String.valueOf(count));
            ag.addProperty("patientCount", String.valueOf(count));
            ag.addProperty("insuranceEstimateCount", String.valueOf(count / 2));
            agingRows.add(ag);
            patients += count;
        }
        d.add("practicesData", practicesData);
        d.add("practiceAgingData", agingRows);
        JsonObject ag = new JsonObject();
        String[] keys = {"bal_0_30", "bal_31_60", "bal_61_90", "balOver90"};
        for (int k = 0; k < 4; k++) ag.addProperty(keys[k], money(aging[k]));
        ag.addProperty("netAgingAR", money(aging[4]));
        ag.addProperty("insuranceAmount", money(aging[4] * 0.4));
        ag.addProperty("patient", money(aging[4] * 0.6));
        ag.addProperty("avgBalanceTotal", money(div(aging[4], patients)));
        ag.addProperty("patientCount", String.valueOf(patients));
        ag.addProperty("insuranceEstimateCount", String.valueOf(patients / 2));
        d.add("agingData", ag);
        d.add("statsData", stats(s));
        return d;
    }

    private JsonObject stats(Map<String, Double> s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"totalCollection", "grossProduction", "totalAdjustment", "adjustedProduction", "scheduledProduction"}) o.addProperty(k, money(s.get(k)));
        o.addProperty("treatmentAcceptance", money(s.get("acceptedAmount")));
        o.addProperty("acceptedPercentage", pct(s.get("acceptedAmount"), s.get("presentedAmount")));
        return o;
    }

    private JsonObject hygieneValues(Map<String, Double> s, LocalDate[] r) {
        double days = Math.max(1, ChronoUnit.DAYS.between(r[0], r[1]) + 1), weeks = Math.max(1, days / 7);
        JsonObject o = new JsonObject();
        o.addProperty("hygVisits", String.valueOf(s.get("visits").intValue()));
        o.addProperty("hygReAppt", pct(s.get("hygReAppt"), s.get("visits")));
        o.addProperty("hygNotReAppt", String.valueOf((int) (s.get("visits") - s.get("hygReAppt"))));
        o.addProperty("hygVacancy", pct(Math.max(0, s.get("slots") - s.get("visits")), s.get("slots")));
        o.addProperty("hygAptPerDay", one(s.get("visits") / days));
        o.addProperty("hygAptPerweek", one(s.get("visits") / weeks));
        o.addProperty("hygAptWtxPlan", String.valueOf(s.get("exams").intValue()));
        o.addProperty("hygAptWtxPlanPerDay", one(s.get("exams") / days));
        o.addProperty("perioReApt", pct(s.get("perioReAppt"), s.get("perio")));
        o.addProperty("perioToProphy", pct(s.get("perio"), s.get("visits")));
        o.addProperty("adultRetention", pct(s.get("hygReAppt") * 0.8, s.get("visits")));
        o.addProperty("childRetention", pct(s.get("hygReAppt") * 0.2, s.get("visits")));
        o.addProperty("flourideAptPerDay", one(s.get("fluoride") / days));
        o.addProperty("flourideAptPerweek", one(s.get("fluoride") / weeks));
        o.addProperty("totWhiteningproc", String.valueOf(s.get("whitening").intValue()));
        o.addProperty("totSealant", String.valueOf(s.get("sealants").intValue()));
        return o;
    }

    private JsonArray hygieneChart(List<JsonObject> hyg, LocalDate[] r, JsonObject b) {
        JsonArray out = new JsonArray();
        int n = 1;
        for (LocalDate[] bucket : buckets(r)) {
            JsonObject o = hygieneValues(sum(hyg, bucket), bucket);
            label(o, bucket, n++, b);
            o.addProperty("year", String.valueOf(bucket[0].getYear()));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- reviews

    private static final List<String> STARS = List.of("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE");

    private static int stars(JsonObject r) {
        return STARS.indexOf(r.get("starRating").getAsString());
    }

    private static String tab(JsonObject r) {
        return r.get("archive").getAsBoolean() ? "3" : r.get("isFlagged").getAsBoolean() ? "1" : "2";
    }

    private MockResponse reviews(String call, JsonObject b, JsonObject me) {
        if (call.equals("SaveReviewReply") || call.equals("ChangeArchiveStatus") || call.equals("ChangeReviewFlagStatus")) {
            JsonObject r = data.find(data.reviews, "reviewId", s(b, "reviewId") == null ? "" : s(b, "reviewId"));
            if (r == null && s(b, "recordId") != null) r = data.find(data.reviews, "recordId", s(b, "recordId"));
            if (r == null || !ids(me, "practiceIds").contains(r.get("practiceId").getAsInt())) return error(404, "No such review.");
            if (call.equals("SaveReviewReply")) {
                if (blank(s(b, "replyComment"))) return error(404, "The reply is empty.");
                r.addProperty("replyComment", s(b, "replyComment"));
                r.addProperty("replyTime", now());
            } else if (call.equals("ChangeArchiveStatus")) {
                r.addProperty("archive", b.has("status") || b.has("archiveStatus") ? bool(b, b.has("status") ? "status" : "archiveStatus", true) : !r.get("archive").getAsBoolean());
            } else {
                r.addProperty("isFlagged", bool(b, "flagStatus", !r.get("isFlagged").getAsBoolean()));
            }
            JsonObject d = new JsonObject();
            d.add("reviewData", reviewRows(List.of(r)));
            return ok("Review updated", d);
        }
        List<JsonObject> practices = call.equals("ReviewDashboardOnload") ? selected(new JsonObject(), me) : selected(b, me);
        LocalDate[] range = range(b);
        Set<Integer> pids = new HashSet<>();
        for (JsonObject p : practices) pids.add(p.get("practiceId").getAsInt());
        Set<String> starFilter = new HashSet<>();
        for (String st : split(s(b, "stars"))) starFilter.add(st.matches("\\d") ? STARS.get(Integer.parseInt(st)) : st.toUpperCase(Locale.ROOT));
        String who = lower(s(b, "UserName"));
        String openTab = s(b, "OpenedTab");
        List<JsonObject> inRange = new ArrayList<>(), shown = new ArrayList<>();
        for (JsonObject r : data.reviews) {
            LocalDate on = LocalDateTime.parse(str(r, "time")).toLocalDate();
            if (!pids.contains(r.get("practiceId").getAsInt()) || on.isBefore(range[0]) || on.isAfter(range[1])) continue;
            inRange.add(r);
            if (!starFilter.isEmpty() && !starFilter.contains(str(r, "starRating"))) continue;
            if (!blank(who) && !lower(str(r, "displayName")).contains(who.trim())) continue;
            if (!blank(openTab) && call.equals("GetReviewsList") && !openTab.equals(tab(r))) continue;
            shown.add(r);
        }
        String sort = s(b, "SortBy") == null ? "New" : s(b, "SortBy");
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject r) -> str(r, "time"));
        switch (sort) {
            case "Old": shown.sort(byTime); break;
            case "Positive": shown.sort(Comparator.comparing(AxleServer::stars).reversed().thenComparing(byTime.reversed())); break;
            case "Negative": shown.sort(Comparator.comparing(AxleServer::stars).thenComparing(byTime.reversed())); break;
            default: shown.sort(byTime.reversed());
        }
        if (call.equals("GetReviewsList") || call.equals("GetReviewsListByUserName"))
            shown = page(shown, i(b, "pageIndex", 1), i(b, "pageSize", 10), 1);
        JsonObject d = new JsonObject();
        d.add("reviewData", reviewRows(shown));
        // Dashboard figures over all reviews in range.
        double total = 0;
        int recent = 0;
        for (JsonObject r : inRange) {
            total += stars(r);
            if (!LocalDateTime.parse(str(r, "time")).toLocalDate().isBefore(data.today.minusDays(7))) recent++;
        }
        int all = 0;
        for (JsonObject r : data.reviews) if (pids.contains(r.get("practiceId").getAsInt())) all++;
        JsonArray cards = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("title1", "Total Reviews");
        c.addProperty("toolTip1", "Reviews over the selected dates");
        c.addProperty("value1", String.valueOf(inRange.size()));
        c.addProperty("versus1", String.valueOf(all));
        c.addProperty("title2", "Average Rating");
        c.addProperty("toolTip2", "Average stars over the selected dates");
        c.addProperty("value2", one(div(total, inRange.size())));
        c.addProperty("versus2", "5.0");
        cards.add(c);
        d.add("cards", cards);
        JsonArray chart = new JsonArray();
        int n = 1;
        for (LocalDate[] bucket : buckets(range)) {
            int count = 0;
            double st = 0;
            for (JsonObject r : inRange) {
                LocalDate on = LocalDateTime.parse(str(r, "time")).toLocalDate();
                if (!on.isBefore(bucket[0]) && !on.isAfter(bucket[1])) { count++; st += stars(r); }
            }
            JsonObject o = new JsonObject();
            label(o, bucket, n++, b);
            o.addProperty("totalReviews", String.valueOf(count));
            o.addProperty("average", one(div(st, count)));
            o.addProperty("year", String.valueOf(bucket[0].getYear()));
            chart.add(o);
        }
        d.add("financialChartData", chart);
        JsonArray wise = new JsonArray();
        for (JsonObject p : practices) {
            int[] byStar = new int[6];
            int count = 0;
            for (JsonObject r : inRange) if (r.get("practiceId").getAsInt() == p.get("practiceId").getAsInt()) { byStar[stars(r)]++; count++; }
            JsonObject o = new JsonObject();
            o.addProperty("practiceId", str(p, "practiceId"));
            o.addProperty("practiceName", str(p, "practiceName"));
            o.addProperty("practiceAddress", str(p, "practiceAddress"));
            o.addProperty("totalReviews", String.valueOf(count));
            o.addProperty("totalAxleReview", String.valueOf(count));
            String[] names = {"zeroStar", "oneStar", "twoStar", "threeStar", "fourStar", "fiveStar"};
            int sumStars = 0;
            for (int k = 0; k < 6; k++) { o.addProperty(names[k], String.valueOf(byStar[k])); sumStars += k * byStar[k]; }
            o.addProperty("positive", String.valueOf(byStar[4] + byStar[5]));
            o.addProperty("negative", String.valueOf(byStar[0] + byStar[1] + byStar[2]));
            o.addProperty("totalStar", String.valueOf(count)); // the app shows it as the practice's Axle review count
            o.addProperty("average", one(div(sumStars, count)));
            wise.add(o);
        }
        d.add("reviewPracticeWiseData", wise);
        JsonObject tr = new JsonObject();
        // Stats by Google shows these as its total and recent figures for the period, where on opening it shows the
        // dashboard's total card and the sum of the chart's bars: both count the Google reviews in range.
        tr.addProperty("recentReview", String.valueOf(inRange.size()));
        tr.addProperty("totalGoogleReview", String.valueOf(inRange.size()));
        d.add("totalRecentReviews", tr);
        JsonObject rc = new JsonObject();
        rc.addProperty("recentReviewCount", recent);
        d.add("reviewCount", rc);
        JsonArray names = new JsonArray();
        Set<String> seen = new java.util.TreeSet<>();
        for (JsonObject r : inRange) seen.add(str(r, "displayName"));
        for (String nm : seen) { JsonObject o = new JsonObject(); o.addProperty("displayName", nm); names.add(o); }
        d.add("namesList", names);
        return ok(d);
    }

    private JsonArray reviewRows(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject p = data.practice(r.get("practiceId").getAsInt()), o = new JsonObject();
            o.addProperty("practiceName", str(p, "practiceName"));
            o.addProperty("archive", r.get("archive").getAsBoolean());
            o.addProperty("createTime", str(r, "time"));
            o.addProperty("updateTime", str(r, "time"));
            for (String k : new String[]{"comment", "reviewId", "displayName", "replyComment", "google"}) o.addProperty(k, str(r, k));
            o.addProperty("starRating", String.valueOf(stars(r)));
            o.addProperty("profilePhotoUrl", "");
            o.addProperty("location", "locations/" + str(p, "practiceId"));
            o.addProperty("isFlagged", r.get("isFlagged").getAsBoolean());
            o.addProperty("phoneNumber", str(p, "phoneNumber"));
            o.addProperty("officeEmail", str(p, "officeEmail"));
            o.addProperty("googleAccount", str(p, "officeEmail"));
            o.addProperty("tabName", tab(r));
            o.addProperty("replyUpdateTime", r.has("replyTime") ? str(r, "replyTime") : str(r, "time"));
            o.addProperty("recordId", r.get("recordId").getAsInt());
            o.addProperty("practiceId", r.get("practiceId").getAsInt());
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- patient messaging

    private List<String> messageTypes() {
        return List.of("inbox", "unread", "allTask", "myTask", "completedTask", "archive");
    }

    private MockResponse messaging(String call, JsonObject b, JsonObject me) {
        int myId = me.get("loginId").getAsInt();
        List<Integer> allowed = ids(me, "messagingPracticeIds");
        switch (call) {
            case "GetActiveMessagingUsers": case "GetSearchUsers": {
                List<String> wanted = mine(split(s(b, "practiceIds")), allowed);
                String type = blank(s(b, "filterType")) ? "inbox" : s(b, "filterType");
                String q = lower(s(b, "pName"));
                Map<String, JsonObject> last = new LinkedHashMap<>();
                List<JsonObject> msgs = new ArrayList<>(data.patientMessages);
                msgs.sort(Comparator.comparing((JsonObject m) -> str(m, "time")));
                for (JsonObject m : msgs) last.put(str(m, "practiceId") + ":" + str(m, "patNum"), m);
                if (call.equals("GetSearchUsers")) for (JsonObject p : data.patients) last.putIfAbsent(str(p, "practiceId") + ":" + str(p, "patNum"), null);
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonObject> e : last.entrySet()) {
                    String[] key = e.getKey().split(":");
                    int practiceId = Integer.parseInt(key[0]);
                    JsonObject p = data.patient(key[1]), m = e.getValue(), task = data.tasks.get(e.getKey());
                    if (!allowed.contains(practiceId) || (!wanted.isEmpty() && !wanted.contains(key[0]))) continue;
                    boolean archived = data.archivedPatients.contains(e.getKey());
                    boolean unread = data.unreadPatients.contains(e.getKey()) || (m != null && !m.get("isFromApp").getAsBoolean() && !m.get("isRead").getAsBoolean());
                    if (call.equals("GetSearchUsers")) {
                        if (!blank(q) && !lower(str(p, "patientName")).contains(q.trim()) && !str(p, "phone").contains(q.trim())) continue;
                    } else {
                        boolean keep;
                        switch (type) {
                            case "unread": keep = unread && !archived; break;
                            case "allTask": keep = task != null && !task.get("completed").getAsBoolean(); break;
                            case "myTask": keep = task != null && !task.get("completed").getAsBoolean() && task.get("assignedToLoginId").getAsInt() == myId; break;
                            case "completedTask": keep = task != null && task.get("completed").getAsBoolean(); break;
                            case "archive": keep = archived; break;
                            default: keep = !archived;
                        }
                        if (!keep) continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("patNum", key[1]);
                    o.addProperty("practiceId", practiceId);
                    o.addProperty("patient", str(p, "patientName"));
                    o.addProperty("patPhoneNo", str(p, "phone"));
                    o.addProperty("practiceName", str(data.practice(practiceId), "practiceName"));
                    o.addProperty("archiveStatus", archived);
                    // The flags as the app reads them: the chat may be marked unread, a task may be assigned, the open task may be completed.
                    boolean open = task != null && !task.get("completed").getAsBoolean();
                    o.addProperty("isUnreadMsg", !unread);
                    o.addProperty("isAssignTask", !open);
                    o.addProperty("isCompTask", open);
                    if (call.equals("GetSearchUsers")) {
                        o.addProperty("birthDate", birth(p));
                    } else {
                        o.addProperty("messageId", m.get("messageId").getAsInt());
                        o.addProperty("messageBody", str(m, "messageBody"));
                        o.addProperty("createdDate", str(m, "time"));
                        o.addProperty("isFromApp", m.get("isFromApp").getAsBoolean());
                        o.addProperty("isRead", !unread);
                        o.addProperty("smsToAny", task != null && task.get("smsToAny").getAsBoolean());
                        if (task != null) {
                            JsonObject u = data.user(task.get("assignedToLoginId").getAsInt());
                            o.addProperty("taskDescription", str(task, "taskDescription"));
                            o.addProperty("assignedDate", LocalDateTime.parse(str(task, "time")).format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US)));
                            o.addProperty("userName", name(u));
                            o.addProperty("userImagePath", str(u, "userImage"));
                            o.addProperty("userEmail", str(u, "email"));
                            o.addProperty("userPracticeName", str(data.practice(practiceId), "practiceName"));
                        }
                    }
                    rows.add(o);
                }
                if (call.equals("GetSearchUsers")) {
                    rows.sort(Comparator.comparing((JsonObject o) -> str(o, "patient")));
                    return ok(rows);
                }
                rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createdDate")).reversed());
                return ok(page(rows, i(b, "pageIndex", 0), i(b, "pageSize", 50), 0));
            }
            case "GetUserLoadData": case "UpdateFormMethods": {
                if (call.equals("UpdateFormMethods")) me.addProperty("pageValues", s(b, "pageValues") == null ? "" : s(b, "pageValues"));
                List<String> chosen = split(me.has("pageValues") ? str(me, "pageValues") : "");
                JsonObject d = new JsonObject();
                JsonArray practices = new JsonArray(), types = new JsonArray();
                for (int id : allowed) {
                    JsonObject o = new JsonObject();
                    o.addProperty("practiceId", id);
                    o.addProperty("practiceName", str(data.practice(id), "practiceName"));
                    o.addProperty("isChecked", true);
                    practices.add(o);
                }
                for (String t : messageTypes()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("pageValue", t);
                    o.addProperty("isChecked", chosen.isEmpty() || chosen.contains(t));
                    types.add(o);
                }
                d.add("practices", practices);
                d.add("messagingPageValue", types);
                return ok(d);
            }
            case "GetAssignMessageUserList": {
                JsonArray users = new JsonArray();
                for (JsonObject u : data.users) {
                    boolean shared = false;
                    for (int id : ids(u, "messagingPracticeIds")) shared |= allowed.contains(id);
                    if (!shared || u.get("isDisable").getAsBoolean()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("loginId", u.get("loginId").getAsInt());
                    o.addProperty("userName", name(u));
                    o.addProperty("email", str(u, "email"));
                    o.addProperty("adminID", str(u, "userRole").equals("Employee") ? 0 : 1);
                    o.addProperty("filePath", str(u, "userImage"));
                    users.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("statusCode", 200);
                o.addProperty("message", "Success");
                o.add("user", users);
                o.add("data", users); // AssignUserListResponse reads the list under "data"
                return json(200, o);
            }
            case "GetUserChatHistory": {
                JsonObject p = data.patient(s(b, "patNum"));
                int practiceId = i(b, "pracId", p == null ? 0 : p.get("practiceId").getAsInt());
                if (p == null || !allowed.contains(practiceId)) return error(404, "No such patient.");
                JsonArray history = new JsonArray();
                List<JsonObject> msgs = new ArrayList<>();
                for (JsonObject m : data.patientMessages) if (str(m, "patNum").equals(str(p, "patNum")) && m.get("practiceId").getAsInt() == practiceId) msgs.add(m);
                msgs.sort(Comparator.comparing((JsonObject m) -> str(m, "time")));
                for (JsonObject m : msgs) history.add(patientChat(m));
                JsonObject d = new JsonObject(), u = new JsonObject();
                u.addProperty("patient", str(p, "patientName"));
                u.addProperty("patPhoneNo", str(p, "phone"));
                u.addProperty("archiveStatus", data.archivedPatients.contains(practiceId + ":" + str(p, "patNum")));
                d.add("userChatHistoryData", history);
                d.add("userData", u);
                return ok(d);
            }
            case "MessageSend": {
                String patNum = s(b, "patNum");
                JsonObject p = data.patient(patNum);
                int practiceId = i(b, "pracId", p == null ? 0 : p.get("practiceId").getAsInt());
                if (!allowed.contains(practiceId)) return error(404, "You have no messaging access to this practice.");
                JsonArray fs = b.getAsJsonArray("_files");
                if (blank(s(b, "message")) && (fs == null || fs.size() == 0)) return error(404, "The message is empty.");
                JsonObject m = new JsonObject();
                m.addProperty("messageId", data.patientMessages.size() + 1);
                m.addProperty("patNum", patNum);
                m.addProperty("practiceId", practiceId);
                m.addProperty("messageBody", s(b, "message") == null ? "" : s(b, "message"));
                m.addProperty("isFromApp", true);
                m.addProperty("isRead", true);
                m.addProperty("time", now());
                m.addProperty("sentBy", name(me));
                m.addProperty("loginId", myId);
                m.addProperty("smsToAny", bool(b, "smsToAny", false));
                JsonArray media = new JsonArray();
                if (fs != null) for (JsonElement f : fs) {
                    String name = "File/" + System.nanoTime() + "-" + f.getAsJsonObject().get("filename").getAsString();
                    files.put(name, java.util.Base64.getDecoder().decode(f.getAsJsonObject().get("bytes").getAsString()));
                    media.add(baseUrl + name);
                }
                m.add("mediaUrls", media);
                if (p == null) { // a message to a number that no patient has
                    JsonObject np = new JsonObject();
                    np.addProperty("patNum", patNum);
                    np.addProperty("practiceId", practiceId);
                    np.addProperty("patientName", blank(s(b, "patName")) ? s(b, "patPhoneNo") : s(b, "patName"));
                    np.addProperty("phone", s(b, "patPhoneNo"));
                    for (String k : new String[]{"gender", "birthDate", "email", "address"}) np.addProperty(k, "");
                    np.addProperty("balance", 0.0);
                    np.addProperty("pendingTreatment", 0.0);
                    np.addProperty("hygDue", 0);
                    data.patients.add(np);
                }
                data.patientMessages.add(m);
                return ok(1, "Message sent", patientChat(m)); // PatientChatSendObserver counts a send as done with statusCode 1
            }
            case "GetAllUnreadMessagesCount": {
                List<String> wanted = mine(split(s(b, "practiceIds")), allowed);
                Set<String> unread = new HashSet<>(data.unreadPatients);
                for (JsonObject m : data.patientMessages) if (!m.get("isFromApp").getAsBoolean() && !m.get("isRead").getAsBoolean()) unread.add(str(m, "practiceId") + ":" + str(m, "patNum"));
                int count = 0, tasks = 0;
                for (String k : unread) { String pid = k.split(":")[0]; if (allowed.contains(Integer.parseInt(pid)) && (wanted.isEmpty() || wanted.contains(pid)) && !data.archivedPatients.contains(k)) count++; }
                for (Map.Entry<String, JsonObject> t : data.tasks.entrySet()) if (!t.getValue().get("completed").getAsBoolean() && t.getValue().get("assignedToLoginId").getAsInt() == myId) tasks++;
                JsonObject d = new JsonObject();
                d.addProperty("unreadCount", count);
                d.addProperty("myTaskCount", tasks);
                return ok(d);
            }
            case "SaveAssignedTasks": case "CompleteTask": {
                String key = s(b, "practiceId") + ":" + s(b, "patNum");
                if (data.patient(s(b, "patNum")) == null || !allowed.contains(i(b, "practiceId", 0))) return error(404, "No such patient.");
                JsonObject t = data.tasks.get(key);
                if (call.equals("CompleteTask")) {
                    if (t == null) return error(404, "No task on this conversation.");
                    t.addProperty("completed", true);
                    t.addProperty("completedBy", myId);
                    if (!blank(s(b, "taskDescription"))) t.addProperty("taskDescription", s(b, "taskDescription"));
                    return ok("Task completed", true);
                }
                JsonObject to = data.user(i(b, "assignedToLoginId", 0));
                if (to == null) return error(404, "No such user.");
                t = new JsonObject();
                t.addProperty("assignedToLoginId", to.get("loginId").getAsInt());
                t.addProperty("assignedBy", myId);
                t.addProperty("taskDescription", s(b, "taskDescription") == null ? "" : s(b, "taskDescription"));
                t.addProperty("smsToAny", bool(b, "smsToAny", false));
                t.addProperty("completed", false);
                t.addProperty("time", now());
                data.tasks.put(key, t);
                return ok("Task assigned", true);
            }
            case "UpdateArchStatus": {
                String key = s(b, "practiceId") + ":" + s(b, "patNum");
                if (data.patient(s(b, "patNum")) == null) return error(404, "No such patient.");
                boolean archived = !data.archivedPatients.remove(key);
                if (archived) data.archivedPatients.add(key);
                JsonObject o = new JsonObject();
                o.addProperty("statusCode", 200);
                o.addProperty("message", archived ? "Conversation archived" : "Conversation restored");
                o.addProperty("data", archived);
                return json(200, o);
            }
            case "SetUnreadMessage": case "PatientMsgReadUpdate": {
                String key = s(b, "practiceId") + ":" + s(b, "patNum");
                if (call.equals("SetUnreadMessage")) data.unreadPatients.add(key);
                else {
                    data.unreadPatients.remove(key);
                    for (JsonObject m : data.patientMessages) if ((str(m, "practiceId") + ":" + str(m, "patNum")).equals(key)) m.addProperty("isRead", true);
                }
                return ok(true);
            }
            default: return error(404, "No such call: Message/" + call);
        }
    }

    private JsonObject patientChat(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("messageBody", str(m, "messageBody"));
        o.addProperty("date", str(m, "time"));
        JsonArray media = m.has("mediaUrls") ? m.getAsJsonArray("mediaUrls") : new JsonArray();
        o.addProperty("isMedia", media.size() > 0);
        o.addProperty("isFromApp", m.get("isFromApp").getAsBoolean());
        o.addProperty("patNum", str(m, "patNum"));
        o.add("mediaUrls", media);
        o.addProperty("messageId", m.get("messageId").getAsInt());
        o.addProperty("mediaName", media.size() > 0 ? media.get(0).getAsString().replaceAll(".*/", "") : null);
        o.addProperty("sentBy", m.has("sentBy") ? str(m, "sentBy") : str(data.patient(str(m, "patNum")), "patientName"));
        o.addProperty("messageType", media.size() > 0 ? 2 : 1);
        o.addProperty("messageBy", m.has("loginId") ? m.get("loginId").getAsInt() : 0);
        o.addProperty("practiceId", m.get("practiceId").getAsInt());
        o.addProperty("practiceName", str(data.practice(m.get("practiceId").getAsInt()), "practiceName"));
        o.addProperty("isRead", m.get("isRead").getAsBoolean());
        o.addProperty("smsToAny", m.has("smsToAny") && m.get("smsToAny").getAsBoolean());
        return o;
    }

    // ---------------------------------------------------------------- staff chat (REST)

    private boolean inGroup(int loginId, JsonObject g) {
        for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsInt() == loginId) return true;
        return false;
    }

    private boolean visibleTo(JsonObject c, int loginId) {
        if (c.get("isGroupChat").getAsBoolean()) {
            JsonObject g = data.find(data.groups, "groupId", str(c, "groupId"));
            return g != null && inGroup(loginId, g);
        }
        return c.get("loginId").getAsInt() == loginId || c.get("recipientId").getAsInt() == loginId;
    }

    /** The conversation key of a message as its reader sees it. */
    private static String conversation(JsonObject c, int reader) {
        if (c.get("isGroupChat").getAsBoolean()) return reader + ":0:" + c.get("groupId").getAsInt();
        int other = c.get("loginId").getAsInt() == reader ? c.get("recipientId").getAsInt() : c.get("loginId").getAsInt();
        return reader + ":" + other + ":0";
    }

    private JsonObject flags(String key) {
        return data.chatFlags.computeIfAbsent(key, k -> {
            JsonObject f = new JsonObject();
            f.addProperty("isFavorite", false);
            f.addProperty("isDelete", false);
            f.addProperty("isMute", false);
            f.addProperty("deletedBefore", "");
            return f;
        });
    }

    JsonObject chatRow(JsonObject c) {
        JsonObject u = data.user(c.get("loginId").getAsInt()), o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("loginId", c.get("loginId").getAsInt());
        o.addProperty("firstName", str(u, "firstName"));
        o.addProperty("lastName", str(u, "lastName"));
        o.addProperty("image", str(u, "userImage"));
        o.addProperty("message", str(c, "message"));
        o.addProperty("isGroupChat", c.get("isGroupChat").getAsBoolean());
        o.addProperty("recipientId", c.get("recipientId").getAsInt());
        o.addProperty("groupId", c.get("groupId").getAsInt());
        o.addProperty("isMedia", c.has("isMedia") && c.get("isMedia").getAsBoolean());
        for (String k : new String[]{"mediaName", "mediaType", "mediaPath"}) o.addProperty(k, c.has(k) ? str(c, k) : "");
        o.addProperty("isRead", c.get("isRead").getAsBoolean());
        o.addProperty("createDate", stamp(str(c, "time")));
        o.addProperty("uId", str(c, "uId"));
        o.addProperty("serverReceiveDate", stamp(str(c, "time")));
        o.addProperty("profileColor", str(u, "profileColor"));
        o.addProperty("status", c.get("isRead").getAsBoolean() ? "read" : c.has("isReceived") && c.get("isReceived").getAsBoolean() ? "received" : "sent");
        o.addProperty("isReceived", c.has("isReceived") && c.get("isReceived").getAsBoolean());
        o.addProperty("isCall", c.has("callData"));
        o.addProperty("callData", c.has("callData") ? str(c, "callData") : null);
        o.addProperty("roomId", c.has("roomId") ? str(c, "roomId") : null);
        o.addProperty("isGroupChange", c.has("isGroupChange") && c.get("isGroupChange").getAsBoolean());
        return o;
    }

    private List<JsonObject> chatsOf(int loginId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : data.chats) {
            if (!visibleTo(c, loginId)) continue;
            String before = str(flags(conversation(c, loginId)), "deletedBefore");
            if (!before.isEmpty() && str(c, "time").compareTo(before) <= 0) continue;
            out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "time")));
        return out;
    }

    private MockResponse chat(String call, JsonObject b, JsonObject me) {
        int myId = me.get("loginId").getAsInt();
        switch (call) {
            case "GetAllUsersLists": {
                JsonArray list = new JsonArray(), members = new JsonArray();
                List<JsonObject> mine = chatsOf(myId);
                for (JsonObject u : data.users) {
                    int id = u.get("loginId").getAsInt();
                    if (id == myId || !shares(me, u)) continue;
                    list.add(conversationRow(u, null, myId, mine));
                }
                for (JsonObject g : data.groups) {
                    if (!inGroup(myId, g)) continue;
                    list.add(conversationRow(null, g, myId, mine));
                    for (JsonElement e : g.getAsJsonArray("members")) {
                        JsonObject m = new JsonObject();
                        m.addProperty("id", g.get("groupId").getAsInt() * 1000 + e.getAsInt());
                        m.addProperty("groupId", g.get("groupId").getAsInt());
                        m.addProperty("memberId", e.getAsInt());
                        m.addProperty("addedBy", g.get("createBy").getAsInt());
                        JsonObject mu = data.find(data.users, "loginId", String.valueOf(e.getAsInt()));
                        if (mu != null) {
                            for (String k : new String[] {"firstName", "lastName", "profileColor"}) m.addProperty(k, str(mu, k));
                            m.addProperty("image", str(mu, "userImage"));
                        }
                        m.addProperty("isMute", flags(e.getAsInt() + ":0:" + g.get("groupId").getAsInt()).get("isMute").getAsBoolean());
                        members.add(m);
                    }
                }
                JsonObject d = new JsonObject();
                d.add("userList", list);
                d.add("memberList", members);
                return ok(d);
            }
            case "ChatSync": {
                JsonArray out = new JsonArray();
                for (JsonObject c : chatsOf(myId)) out.add(chatRow(c));
                return ok(out);
            }
            case "GetChatScroll": {
                boolean group = bool(b, "isGroupChat", i(b, "groupId", 0) > 0);
                String key = group ? myId + ":0:" + i(b, "groupId", 0) : myId + ":" + i(b, "recipientId", 0) + ":0";
                // The five messages before the oldest one shown (createdDate), oldest first; without
                // a date, the five before the newest offset ones.
                String before = blank(s(b, "createdDate")) ? null : s(b, "createdDate").substring(0, Math.min(19, s(b, "createdDate").length()));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : chatsOf(myId))
                    if (conversation(c, myId).equals(key) && (before == null || str(c, "time").substring(0, 19).compareTo(before) < 0)) rows.add(c);
                int end = Math.max(0, rows.size() - (before == null ? Math.max(0, i(b, "offset", 0)) : 0)), start = Math.max(0, end - 5);
                JsonArray page = new JsonArray();
                for (JsonObject c : rows.subList(start, end)) page.add(chatRow(c));
                JsonObject d = new JsonObject();
                d.add("chats", page);
                d.addProperty("remainingChat", start);
                return ok(d);
            }
            case "ChangeGroupMuteStatus": {
                if (data.find(data.groups, "groupId", s(b, "groupId") == null ? "" : s(b, "groupId")) == null) return error(404, "No such group.");
                flags(myId + ":0:" + s(b, "groupId")).addProperty("isMute", bool(b, "isMuteStatus", false));
                return ok("Mute status changed", String.valueOf(bool(b, "isMuteStatus", false)));
            }
            case "ChangeFavoriteStatus": case "ChangeDeleteStatus": {
                boolean group = bool(b, "isGroupChat", false);
                String key = group ? myId + ":0:" + i(b, "groupId", 0) : myId + ":" + i(b, "recipientId", 0) + ":0";
                if (call.equals("ChangeFavoriteStatus")) {
                    flags(key).addProperty("isFavorite", bool(b, "status", true));
                    return ok("Favourite status changed", String.valueOf(bool(b, "status", true)));
                }
                boolean delete = bool(b, "status", true);
                flags(key).addProperty("isDelete", delete);
                if (delete) flags(key).addProperty("deletedBefore", nowMicro());
                return ok("Chat deleted", String.valueOf(delete));
            }
            default: return error(404, "No such call: Chat/" + call);
        }
    }

    private JsonObject conversationRow(JsonObject u, JsonObject g, int myId, List<JsonObject> mine) {
        String key = u != null ? myId + ":" + u.get("loginId").getAsInt() + ":0" : myId + ":0:" + g.get("groupId").getAsInt();
        JsonObject last = null;
        int unread = 0;
        for (JsonObject c : mine) {
            if (!conversation(c, myId).equals(key)) continue;
            last = c;
            if (c.get("loginId").getAsInt() != myId && !c.get("isRead").getAsBoolean()) unread++;
        }
        JsonObject f = flags(key), o = new JsonObject();
        o.addProperty("id", u != null ? u.get("loginId").getAsInt() : 100000 + g.get("groupId").getAsInt());
        o.addProperty("loginId", u != null ? u.get("loginId").getAsInt() : 0);
        o.addProperty("firstName", u != null ? str(u, "firstName") : "");
        o.addProperty("lastName", u != null ? str(u, "lastName") : "");
        o.addProperty("phoneNumber", u != null ? str(u, "phoneNumber") : "");
        o.addProperty("email", u != null ? str(u, "email") : "");
        o.addProperty("image", u != null ? str(u, "userImage") : "");
        o.addProperty("isFavorite", f.get("isFavorite").getAsBoolean());
        o.addProperty("isDelete", f.get("isDelete").getAsBoolean() && last == null);
        o.addProperty("message", last == null ? "" : str(last, "message"));
        o.addProperty("unReadMessageCount", unread);
        o.addProperty("createDate", last == null ? null : stamp(str(last, "time")));
        o.addProperty("createDateString", last == null ? "" : stamp(str(last, "time")));
        o.addProperty("isGroupChat", g != null);
        o.addProperty("groupId", g != null ? g.get("groupId").getAsInt() : 0);
        o.addProperty("profileColor", u != null ? str(u, "profileColor") : "#0ACADC");
        o.addProperty("status", u != null ? (sockets.containsKey(u.get("loginId").getAsInt()) ? "online" : "offline") : null);
        o.addProperty("groupName", g != null ? str(g, "groupName") : "");
        o.addProperty("createBy", g != null ? g.get("createBy").getAsInt() : 0);
        o.addProperty("isMute", f.get("isMute").getAsBoolean());
        o.addProperty("isCall", last != null && last.has("callData"));
        o.addProperty("callData", last != null && last.has("callData") ? str(last, "callData") : null);
        o.addProperty("roomId", last != null && last.has("roomId") ? str(last, "roomId") : null);
        o.addProperty("initiatorId", last != null ? last.get("loginId").getAsInt() : null);
        return o;
    }

    // ---------------------------------------------------------------- the SignalR hub

    private MockResponse hubUpgrade(HttpUrl url) {
        String q = url.queryParameter("LoginId");
        int loginId;
        try {
            loginId = Integer.parseInt(q == null ? "" : q.trim());
        } catch (NumberFormatException e) {
            return error(401, "Your session has expired. Please sign in again.");
        }
        if (data.user(loginId) == null) return error(401, "Your session has expired. Please sign in again.");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private final StringBuilder pending = new StringBuilder();
            private boolean handshaken;

            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.computeIfAbsent(loginId, k -> new CopyOnWriteArrayList<>()).add(ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                pending.append(text);
                int end;
                while ((end = pending.indexOf(RS)) >= 0) {
                    String record = pending.substring(0, end);
                    pending.delete(0, end + 1);
                    if (!handshaken) {
                        handshaken = true;
                        JsonObject hs = JsonParser.parseString(record).getAsJsonObject();
                        if (!"json".equals(str(hs, "protocol"))) {
                            ws.send("{\"error\":\"Only the json protocol is served.\"}" + RS);
                            ws.close(1000, null);
                            return;
                        }
                        ws.send("{}" + RS);
                        continue;
                    }
                    JsonObject m = JsonParser.parseString(record).getAsJsonObject();
                    int type = m.get("type").getAsInt();
                    if (type == 7) { ws.close(1000, null); return; }
                    // A StreamInvocation (type 4) gets the same single Completion with a result as
                    // an Invocation gets in this stub. Under the SignalR hub protocol, a server
                    // instead answers a stream invocation with StreamItem messages, then a
                    // Completion that carries no result.
                    if (type != 1 && type != 4) continue;
                    JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
                    JsonElement result;
                    String error = null;
                    synchronized (AxleServer.this) {
                        try {
                            result = invoke(loginId, m.get("target").getAsString(), args);
                        } catch (RuntimeException e) {
                            result = JsonNull.INSTANCE;
                            error = "Error: " + e.getMessage();
                        }
                    }
                    if (m.has("invocationId") && !m.get("invocationId").isJsonNull()) {
                        JsonObject done = new JsonObject();
                        done.addProperty("type", 3);
                        done.add("invocationId", m.get("invocationId"));
                        if (error != null) done.addProperty("error", error);
                        else done.add("result", result);
                        ws.send(gson.toJson(done) + RS);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                onMessage(ws, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                onGone(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                onGone(ws);
            }

            private void onGone(WebSocket ws) {
                List<WebSocket> list = sockets.get(loginId);
                if (list != null) {
                    list.remove(ws);
                    if (list.isEmpty()) sockets.remove(loginId);
                }
            }
        });
    }

    /** Calls a client handler on every open connection of these users. */
    private void notify(Collection<Integer> loginIds, String target, String payload) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", target);
        JsonArray args = new JsonArray();
        args.add(payload);
        m.add("arguments", args);
        String text = gson.toJson(m) + RS;
        for (int id : new HashSet<>(loginIds)) for (WebSocket ws : sockets.getOrDefault(id, List.of())) ws.send(text);
    }

    private List<Integer> others(JsonObject chat, int sender) {
        List<Integer> out = new ArrayList<>();
        if (chat.get("isGroupChat").getAsBoolean()) {
            JsonObject g = data.find(data.groups, "groupId", str(chat, "groupId"));
            if (g != null) for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsInt() != sender) out.add(e.getAsInt());
        } else out.add(chat.get("recipientId").getAsInt());
        return out;
    }

    private JsonObject arg(JsonArray args) {
        if (args.size() == 0 || args.get(0).isJsonNull()) return new JsonObject();
        JsonElement e = args.get(0).isJsonPrimitive() && args.get(0).getAsJsonPrimitive().isString() ? JsonParser.parseString(args.get(0).getAsString()) : args.get(0);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Stores a chat line (a message, a call's record or a group change) and returns it. */
    private JsonObject store(int sender, boolean group, int groupId, int recipientId, String message, String uId, JsonObject extra) {
        JsonObject c = new JsonObject();
        int id = 1;
        for (JsonObject x : data.chats) id = Math.max(id, x.get("id").getAsInt() + 1);
        c.addProperty("id", id);
        c.addProperty("loginId", sender);
        c.addProperty("recipientId", group ? 0 : recipientId);
        c.addProperty("groupId", group ? groupId : 0);
        c.addProperty("isGroupChat", group);
        c.addProperty("message", message == null ? "" : message);
        c.addProperty("time", nowMicro());
        c.addProperty("isRead", false);
        c.addProperty("uId", blank(uId) ? UUID.randomUUID().toString() : uId);
        if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) c.add(e.getKey(), e.getValue());
        data.chats.add(c);
        return c;
    }

    private JsonElement text(Object o) {
        return new com.google.gson.JsonPrimitive(o instanceof JsonElement ? gson.toJson((JsonElement) o) : String.valueOf(o));
    }

    private JsonElement invoke(int me, String target, JsonArray args) {
        if (failing.remove(target)) throw new IllegalStateException(target + " failed");
        JsonObject a = arg(args);
        switch (target) {
            case "SendMessage": {
                boolean group = bool(a, "isGroupChat", false);
                int groupId = i(a, "groupId", 0);
                if (group ? data.find(data.groups, "groupId", String.valueOf(groupId)) == null || !inGroup(me, data.find(data.groups, "groupId", String.valueOf(groupId))) : data.user(i(a, "recipientId", 0)) == null)
                    return text("Error: no such recipient");
                JsonObject dup = data.find(data.chats, "uId", s(a, "uId") == null ? "" : s(a, "uId"));
                if (dup != null) return text(chatRow(dup));
                JsonObject extra = new JsonObject();
                extra.addProperty("isMedia", bool(a, "isMedia", false));
                for (String k : new String[]{"mediaName", "mediaType", "mediaPath"}) extra.addProperty(k, s(a, k) == null ? "" : s(a, k));
                JsonObject c = store(me, group, groupId, i(a, "recipientId", 0), s(a, "message"), s(a, "uId"), extra);
                JsonObject row = chatRow(c);
                notify(others(c, me), "ReceiveMessageNotify", gson.toJson(row));
                return text(row);
            }
            case "ReceiveMessageSuccess": {
                // One id, or several joined by commas (the app acknowledges what it got while away in one call).
                JsonArray received = new JsonArray();
                for (String uId : split(s(a, "uId"))) {
                    JsonObject c = data.find(data.chats, "uId", uId);
                    if (c == null) continue;
                    c.addProperty("isReceived", true);
                    received.add(chatRow(c));
                }
                if (received.isEmpty()) return text("Error: no such message");
                return text(received.size() == 1 ? received.get(0) : received);
            }
            case "ReadChat": {
                boolean group = bool(a, "isGroupChat", false);
                int groupId = i(a, "groupId", 0), other = i(a, "recipientId", 0);
                Set<Integer> senders = new HashSet<>();
                for (JsonObject c : data.chats) {
                    if (!visibleTo(c, me) || c.get("loginId").getAsInt() == me) continue;
                    boolean match = group ? c.get("isGroupChat").getAsBoolean() && c.get("groupId").getAsInt() == groupId
                            : !c.get("isGroupChat").getAsBoolean() && c.get("loginId").getAsInt() == other;
                    if (match && !c.get("isRead").getAsBoolean()) { c.addProperty("isRead", true); senders.add(c.get("loginId").getAsInt()); }
                }
                JsonObject read = a.deepCopy();
                read.addProperty("loginId", me);
                read.addProperty("status", true);
                notify(senders, "ReadChatNotify", gson.toJson(read));
                return text(read);
            }
            case "GetChatReadStatus": {
                JsonArray read = new JsonArray();
                for (String uId : split(s(a, "uId"))) {
                    JsonObject c = data.find(data.chats, "uId", uId);
                    if (c != null && c.get("isRead").getAsBoolean()) read.add(uId);
                }
                return text(read);
            }
            case "OnlineUsers": {
                JsonObject o = new JsonObject();
                JsonArray online = new JsonArray();
                for (int id : sockets.keySet()) if (id != me) online.add(id);
                o.add("contacts", online);
                return text(o);
            }
            case "SocketDisconnect": return args.size() > 0 ? args.get(0) : new com.google.gson.JsonPrimitive(me);
            case "CreateGroup": case "AddMembersInGroup": case "LeaveGroup": return groups(me, target, a);
            case "CreateOrJoinRoom": case "GroupCreateOrJoinRoom": {
                boolean group = target.startsWith("Group");
                String roomId = blank(s(a, "roomId")) ? UUID.randomUUID().toString() : s(a, "roomId");
                JsonObject room = rooms.get(roomId);
                boolean joining = room != null;
                if (!joining) {
                    room = new JsonObject();
                    room.addProperty("initiatorId", me);
                    room.addProperty("isVideoCall", bool(a, "isVideoCall", false));
                    room.addProperty("startTime", nowMicro());
                    room.addProperty("group", group);
                    room.addProperty("groupId", group ? i(a, "groupId", 0) : 0);
                    room.addProperty("recipientId", group ? 0 : i(a, "recipientId", 0));
                    room.add("present", new JsonArray());
                    rooms.put(roomId, room);
                }
                boolean present = false;
                for (JsonElement e : room.getAsJsonArray("present")) present |= e.getAsInt() == me;
                if (!present) room.getAsJsonArray("present").add(me);
                List<Integer> members = new ArrayList<>();
                if (group) {
                    JsonObject g = data.find(data.groups, "groupId", str(room, "groupId"));
                    if (g != null) for (JsonElement e : g.getAsJsonArray("members")) members.add(e.getAsInt());
                } else { members.add(room.get("initiatorId").getAsInt()); members.add(room.get("recipientId").getAsInt()); }
                boolean recipientBusy = false;
                if (!joining && !group) for (JsonObject other : rooms.values())
                    if (other != room) for (JsonElement e : other.getAsJsonArray("present")) recipientBusy |= e.getAsInt() == room.get("recipientId").getAsInt();
                JsonObject chat = null;
                if (!joining) {
                    JsonObject extra = new JsonObject();
                    JsonObject call = new JsonObject();
                    call.addProperty("isVideoCall", room.get("isVideoCall").getAsBoolean());
                    call.addProperty("callDuration", "0");
                    call.addProperty("callStatus", recipientBusy ? 1 : 0);
                    extra.addProperty("callData", gson.toJson(call));
                    extra.addProperty("roomId", roomId);
                    chat = store(me, group, room.get("groupId").getAsInt(), room.get("recipientId").getAsInt(), AppLabel.CALL, s(a, "uId"), extra);
                    room.addProperty("chatId", chat.get("id").getAsInt());
                }
                JsonObject u = data.user(room.get("initiatorId").getAsInt()), o = new JsonObject();
                o.add("chatModel", chat == null ? JsonNull.INSTANCE : chatRow(chat));
                o.addProperty("roomId", roomId);
                o.addProperty("initiatorId", str(room, "initiatorId"));
                o.addProperty("isInitiatorPresent", true);
                o.addProperty("isVideoCall", room.get("isVideoCall").getAsBoolean());
                o.addProperty("startTime", str(room, "startTime"));
                o.addProperty("endTime", "");
                o.addProperty("timeDifference", (int) Math.max(0, RING_SECONDS - ChronoUnit.SECONDS.between(LocalDateTime.parse(str(room, "startTime")), LocalDateTime.now())));
                o.addProperty("uId", chat == null ? s(a, "uId") : str(chat, "uId"));
                o.addProperty("firstName", str(u, "firstName"));
                o.addProperty("lastName", str(u, "lastName"));
                o.addProperty("profileColor", str(u, "profileColor"));
                o.addProperty("filePath", str(u, "userImage"));
                if (group) {
                    JsonObject g = data.find(data.groups, "groupId", str(room, "groupId"));
                    o.addProperty("groupId", str(room, "groupId"));
                    o.addProperty("groupName", g == null ? "" : str(g, "groupName"));
                    JsonArray gm = new JsonArray();
                    for (int id : members) gm.add(id);
                    o.add("groupMembers", gm);
                } else {
                    o.addProperty("recipientId", str(room, "recipientId"));
                    o.addProperty("isRecipientPresent", room.getAsJsonArray("present").size() > 1);
                }
                List<Integer> rest = new ArrayList<>(members);
                rest.remove(Integer.valueOf(me));
                if (recipientBusy) notify(List.of(me), "RecipientBusyNotify", gson.toJson(o));
                // A one-to-one call rings its recipient once, when it is made; the recipient joining rings nobody.
                else if (group || !joining) notify(rest, group ? "GroupCreateOrJoinRoomNotify" : "CreateOrJoinRoomNotify", gson.toJson(o));
                // The one-to-one room's own notices to whoever made or joined it, with the room as the reply tells it: its maker is
                // told it was created, and both are told they joined it (the caller's app starts its ring timer on that).
                if (!group && !joining) notify(List.of(me), "created", gson.toJson(o));
                if (!group) notify(List.of(me), "joined", gson.toJson(o));
                return text(o);
            }
            case "CallMessage": case "SendCandidate": case "CallMuteStatus": case "CameraStatus": case "VideoPaused": case "GroupCallMessage": {
                String notifyName = Map.of("CallMessage", "CallMessageNotify", "SendCandidate", "SendCandidateNotify", "CallMuteStatus", "CallMuteStatusNotify",
                        "CameraStatus", "CameraStatusNotify", "VideoPaused", "VideoPausedNotify", "GroupCallMessage", "GroupCallMessageNotify").get(target);
                List<Integer> to = new ArrayList<>();
                JsonObject room = s(a, "roomId") == null ? null : rooms.get(s(a, "roomId"));
                if (a.has("groupMembers")) for (JsonElement e : a.getAsJsonArray("groupMembers")) to.add(e.getAsInt());
                else {
                    int initiator = i(a, "initiatorId", 0), recipient = i(a, "recipientId", 0);
                    to.add(me == initiator ? recipient : initiator);
                    if (room != null && !room.get("group").getAsBoolean()) { to.add(room.get("initiatorId").getAsInt()); to.add(room.get("recipientId").getAsInt()); }
                }
                if (room != null && room.get("group").getAsBoolean()) for (JsonElement e : room.getAsJsonArray("present")) to.add(e.getAsInt());
                to.removeIf(id -> id == me);
                notify(to, notifyName, gson.toJson(a));
                JsonObject o = new JsonObject();
                JsonObject chat = room != null && room.has("chatId") ? data.find(data.chats, "id", str(room, "chatId")) : null;
                o.add("chatModel", chat == null || !target.endsWith("CallMessage") ? JsonNull.INSTANCE : chatRow(chat));
                for (String k : new String[]{"roomId", "initiatorId", "recipientId"}) o.addProperty(k, s(a, k));
                o.addProperty("isVideoCall", bool(a, "isVideoCall", room != null && room.get("isVideoCall").getAsBoolean()));
                o.addProperty("isSender", true);
                o.addProperty("isCallAnswered", room != null && room.getAsJsonArray("present").size() > 1);
                return text(o);
            }
            case "CallNotAnswer": case "RejectCall": case "LeaveRoom": {
                String roomId = s(a, "roomId");
                JsonObject room = roomId == null ? null : rooms.get(roomId);
                JsonObject chat = room != null && room.has("chatId") ? data.find(data.chats, "id", str(room, "chatId")) : null;
                // Answered once the other side is in the room and the leaving app does not say otherwise (a callee's app joins while it rings).
                boolean answered = room != null && room.getAsJsonArray("present").size() > 1 && bool(a, "isCallAnswered", true);
                List<Integer> to = new ArrayList<>();
                if (room != null) {
                    if (room.get("group").getAsBoolean()) {
                        JsonObject g = data.find(data.groups, "groupId", str(room, "groupId"));
                        if (g != null) for (JsonElement e : g.getAsJsonArray("members")) to.add(e.getAsInt());
                    } else { to.add(room.get("initiatorId").getAsInt()); to.add(room.get("recipientId").getAsInt()); }
                    JsonArray present = new JsonArray();
                    for (JsonElement e : room.getAsJsonArray("present")) if (e.getAsInt() != me) present.add(e);
                    room.add("present", present);
                    boolean over = !target.equals("LeaveRoom") || !room.get("group").getAsBoolean() || present.size() == 0;
                    if (over) {
                        rooms.remove(roomId);
                        if (chat != null) {
                            JsonObject call = new JsonObject();
                            long secs = ChronoUnit.SECONDS.between(LocalDateTime.parse(str(room, "startTime")), LocalDateTime.now());
                            call.addProperty("isVideoCall", room.get("isVideoCall").getAsBoolean());
                            // As the app reads a call record: the duration in seconds; status 2 a call held, 3 declined, else not answered
                            // (also a call its caller leaves before anyone answers).
                            call.addProperty("callDuration", answered ? String.valueOf(secs) : "0");
                            call.addProperty("callStatus", target.equals("RejectCall") ? 3 : target.equals("CallNotAnswer") || !answered ? 1 : 2);
                            chat.addProperty("callData", gson.toJson(call));
                            chat.addProperty("message", target.equals("RejectCall") ? AppLabel.DECLINED : target.equals("CallNotAnswer") || !answered ? AppLabel.NOT_ANSWERED : AppLabel.CALL);
                        }
                    }
                } else { to.add(i(a, "initiatorId", 0)); to.add(i(a, "recipientId", 0)); }
                to.removeIf(id -> id == me);
                JsonObject o = a.deepCopy();
                o.add("chatModel", chat == null ? JsonNull.INSTANCE : chatRow(chat));
                o.addProperty("isCallAnswered", answered);
                o.addProperty("isSender", false);
                notify(to, target + "Notify", gson.toJson(o));
                o.addProperty("isSender", true);
                return text(o);
            }
            default:
                throw new IllegalArgumentException("Unknown hub method " + target);
        }
    }

    /** The labels the app gives call records (AppConstants). */
    private static final class AppLabel {
        static final String CALL = "Call", NOT_ANSWERED = "Call not answered", DECLINED = "Call declined";
    }

    private JsonElement groups(int me, String target, JsonObject a) {
        JsonObject g;
        if (target.equals("CreateGroup")) {
            g = new JsonObject();
            int id = 1;
            for (JsonObject x : data.groups) id = Math.max(id, x.get("groupId").getAsInt() + 1);
            g.addProperty("groupId", id);
            g.addProperty("groupName", blank(s(a, "name")) ? "New group" : s(a, "name"));
            g.addProperty("createBy", me);
            g.addProperty("time", nowMicro());
            JsonArray members = new JsonArray();
            members.add(me);
            g.add("members", members);
            data.groups.add(g);
        } else {
            g = data.find(data.groups, "groupId", s(a, "groupId") == null ? "" : s(a, "groupId"));
            if (g == null || !inGroup(me, g)) return text("Error: no such group");
        }
        List<Integer> before = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("members")) before.add(e.getAsInt());
        JsonArray members = new JsonArray();
        if (target.equals("LeaveGroup")) {
            for (int id : before) if (id != me) members.add(id);
        } else {
            Set<Integer> all = new java.util.LinkedHashSet<>(before);
            for (String id : split(s(a, "groupLoginIds"))) if (data.user(Integer.parseInt(id.trim())) != null) all.add(Integer.parseInt(id.trim()));
            for (int id : all) members.add(id);
        }
        g.add("members", members);
        JsonObject extra = new JsonObject();
        extra.addProperty("isGroupChange", true);
        JsonObject who = data.user(me);
        store(me, true, g.get("groupId").getAsInt(), 0, name(who) + (target.equals("LeaveGroup") ? " left the group" : target.equals("CreateGroup") ? " created the group" : " added members"), s(a, "uId"), extra);
        JsonObject o;
        if (target.equals("LeaveGroup")) {
            o = new JsonObject();
            o.addProperty("loginId", me);
            o.addProperty("groupId", g.get("groupId").getAsInt());
            o.addProperty("createDate", s(a, "createDate"));
            o.addProperty("uId", s(a, "uId"));
        } else {
            o = new JsonObject();
            JsonObject details = new JsonObject();
            details.addProperty("groupId", g.get("groupId").getAsInt());
            details.addProperty("groupName", str(g, "groupName"));
            details.addProperty("createBy", g.get("createBy").getAsInt());
            details.addProperty("createDate", stamp(str(g, "time")));
            details.addProperty("createDateString", stamp(str(g, "time")));
            JsonArray list = new JsonArray();
            for (JsonElement e : members) {
                JsonObject m = new JsonObject();
                m.addProperty("id", g.get("groupId").getAsInt() * 1000 + e.getAsInt());
                m.addProperty("groupId", g.get("groupId").getAsInt());
                m.addProperty("memberId", e.getAsInt());
                m.addProperty("addedBy", me);
                m.addProperty("isMute", false);
                list.add(m);
            }
            o.add("groupDetails", details);
            o.add("memberList", list);
        }
        List<Integer> to = new ArrayList<>(before);
        for (JsonElement e : members) to.add(e.getAsInt());
        to.removeIf(id -> id == me);
        notify(to, target.equals("CreateGroup") ? "CreateGroupNotify" : target.equals("LeaveGroup") ? "LeaveGroupNotify" : "MembersAddedNotify", gson.toJson(o));
        return text(o);
    }

    // ---------------------------------------------------------------- helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null) for (Map.Entry<String, JsonElement> x : o.entrySet()) if (x.getKey().equalsIgnoreCase(key)) e = x.getValue();
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) parts.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return String.join(",", parts);
        }
        if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            return e.getAsJsonPrimitive().isNumber() && v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
        }
        return e.toString();
    }

    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        String v = s(o, key);
        return v == null ? "" : v;
    }

    private static int i(JsonObject o, String key, int def) {
        try {
            String v = s(o, key);
            return v == null || v.isBlank() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean bool(JsonObject o, String key, boolean def) {
        String v = s(o, key);
        return v == null || v.isBlank() ? def : v.equalsIgnoreCase("true") || v.equals("1");
    }

    private static boolean blank(String v) {
        return v == null || v.isBlank() || v.equals("null");
    }

    private static String lower(String v) {
        return v == null ? null : v.toLowerCase(Locale.ROOT);
    }

    /**
     * The practices of a messaging filter that are the user's own: a choice of practices that are
     * all another user's (one user's filter, left on the device) leaves this user's list whole.
     */
    private static List<String> mine(List<String> wanted, List<Integer> allowed) {
        wanted.retainAll(allowed.stream().map(String::valueOf).toList());
        return wanted;
    }

    private static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.replace("[", "").replace("]", "").replace("\"", "").split(",")) if (!x.isBlank() && !x.trim().equals("null")) out.add(x.trim());
        return out;
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsInt());
        return out;
    }

    private static String name(JsonObject u) {
        return u == null ? "" : (str(u, "firstName") + " " + str(u, "lastName")).trim();
    }

    /** Whether two users work in a practice in common. */
    private static boolean shares(JsonObject a, JsonObject b) {
        for (int id : ids(b, "practiceIds")) if (ids(a, "practiceIds").contains(id)) return true;
        return false;
    }

    private static <T> List<T> page(List<T> rows, int index, int size, int first) {
        int from = Math.max(0, (index - first) * Math.max(1, size));
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(1, size))));
    }

    /** A patient's birth date as the app reads it, a date and time ("yyyy-MM-dd'T'HH:mm:ss"). */
    private static String birth(JsonObject p) {
        return str(p, "birthDate") + "T00:00:00";
    }

    private int age(JsonObject p) {
        LocalDate birth = date(str(p, "birthDate"), null);
        return birth == null ? 0 : Period.between(birth, data.today).getYears();
    }

    /** Reads a date the app sends: yyyy-MM-dd (with or without padding or a time), MM/dd/yyyy or MM-dd-yyyy. */
    static LocalDate date(String v, LocalDate def) {
        if (blank(v)) return def;
        try {
            String[] p = v.trim().split("[-/T ]");
            if (p[0].length() == 4) return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A chat time as ISO 8601 in UTC (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), which a plain Gson reads into a Date. */
    private static String stamp(String isoTime) {
        return DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .format(LocalDateTime.parse(isoTime).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss", Locale.US));
    }

    private static String nowMicro() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US));
    }

    private static double div(double a, double b) {
        return b == 0 ? 0 : a / b;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String one(double v) {
        return String.format(Locale.US, "%.1f", v);
    }

    private static String pct(double part, double whole) {
        return String.format(Locale.US, "%.1f", div(part, whole) * 100);
    }

    private static String change(double now, double before) {
        return before == 0 ? (now == 0 ? "0.0" : "100.0") : String.format(Locale.US, "%.1f", (now - before) / before * 100);
    }

    /** Starts the stand-in alone and keeps it running (for trying the calls by hand). */
    public static void main(String[] args) throws Exception {
        AxleServer server = new AxleServer();
        System.out.println("axle.server=" + server.start());
        Thread.currentThread().join();
    }
}
