// Stand-in of the app's backend server (https://api-server.example:1313/api/instructors/* and
// https://backend.example:1313/api/*): the JDK HTTP server on 127.0.0.1, state in memory, seeded from backend/seed.json.
//
// App endpoints: /api/instructors/<name> (auth, cars, chat, requests, wallet, contact us) and /api/<name> (get_settings,
// get_countries, get_cities, get_areas). Query lang_id 2 = Arabic, else English. "Authorization: Bearer <api_token>"
// names the instructor; a missing, revoked or suspended token answers status -5. HTTP status is always 200.
//
// Admin calls (GET or POST, query or form parameters; "who" = phone number with or without country code,
// or email; phone= or email= may stand for who=):
//   /admin/approve?who=[&approved=false]        approve an account (or withdraw the approval)
//   /admin/suspend?who=[&active=true]           suspend (or reactivate) an account
//   /admin/revoke?who=                          revoke every api_token of the instructor (list calls answer -5)
//   /admin/code?target=                         latest verification code sent to a phone (cc+number or number) or email
//   /admin/request?who=&client_name=&client_phone=&client_image=&package_name=&price=&hours=&sessions=&area=
//                  &model_year=&transmission=1|2&client_car=&preferred_time=&preferred_days=&notes=&paid=
//                                               a learner's request for the instructor (status 1) -> request_id
//   /admin/pay?request_id=                      the learner paid: 2 -> 3 (or 3 on acceptance when still pending)
//   /admin/freeze?request_id=                   freeze a request (status 7)
//   /admin/client_message?request_id=&text=     the learner writes in the request's chat
//   /admin/admin_message?who=&text=             the admin answers in the instructor's contact-us thread
//   /admin/approve_car?car_id=                  approve a car
//   /admin/config?auto_approve=&auto_pay=&auto_approve_car=&edit_cutoff_hours=
//   /admin/instructor?who=                      the instructor as the app would receive it, plus request ids
//   /admin/reset                                forget everything, reload the seed
// The same actions are Java methods below (approve, suspend, revokeToken, verificationCode, createRequest, pay, freeze,
// clientMessage, adminMessage, approveCar, config, reset) next to read-only accessors for tests.
package backend;

import backend.Model.*;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.*;
import java.util.stream.Collectors;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("yyyy-MM-dd hh:mm a").toFormatter(Locale.ENGLISH),
            DT24 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH), STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
            DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH), TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final String[] PROFILE = {"first_name", "last_name", "email", "gender", "date_of_birth", "current_job", "qualifications", "national_id",
            "facebook_url", "country_id", "city_id", "worked_as_instructor", "driving_type", "has_car", "place_name", "country_code", "phone_number"};
    static final String[] DOCS = {"national_image_front", "national_image_back", "driver_license_front", "driver_license_back"};
    static final Set<String> BASE = new HashSet<>(Arrays.asList("get_settings", "get_countries", "get_cities", "get_areas"));
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("register", "login", "social_log_in", "verify_phone_number",
            "resend_phone_verification_code", "forgot_password", "reset_password", "change_language"));

    private final HttpServer http;
    private final SecureRandom rnd = new SecureRandom();
    private JsonObject seed, settings;
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>(), cities = new LinkedHashMap<>(), areas = new LinkedHashMap<>(), options = new LinkedHashMap<>();
    private final Map<Integer, Instructor> instructors = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>(), pushTokens = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Long> resetGrants = new HashMap<>();
    private final Map<Integer, Car> cars = new LinkedHashMap<>();
    private final Map<Integer, Client> clients = new LinkedHashMap<>();
    private final Map<Integer, Request> requests = new LinkedHashMap<>();
    private final Map<Integer, Session> sessions = new LinkedHashMap<>();
    private final List<ChatMessage> chats = new ArrayList<>();
    private final List<ContactMessage> contacts = new ArrayList<>();
    private final Map<Integer, BankAccount> banks = new HashMap<>();
    private final List<WalletEntry> ledger = new ArrayList<>();
    private final Map<Integer, String> media = new HashMap<>();
    private boolean autoApprove, autoPay, autoApproveCar;
    private int cutoffHours = 1, codeMinutes = 15, seq;

    // per-call context (calls are served one at a time)
    private JsonObject in;
    private boolean ar;
    private Instructor me;
    private String tok;

    private BackendServer(int port) throws java.io.IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    // ---------------------------------------------------------------- state

    /** Forgets every account, request and message and reloads the seed. */
    public synchronized void reset() {
        for (Map<?, ?> m : Arrays.asList(countries, cities, areas, options, instructors, tokens, pushTokens, codes, resetGrants, cars, clients, requests, sessions, banks, media)) m.clear();
        chats.clear(); contacts.clear(); ledger.clear(); seq = 0;
        seed = loadSeed();
        settings = seed.getAsJsonObject("settings");
        for (JsonElement c : seed.getAsJsonArray("countries")) {
            JsonObject co = c.getAsJsonObject();
            countries.put(co.get("id").getAsInt(), co);
            for (JsonElement ci : co.getAsJsonArray("cities")) {
                JsonObject cio = ci.getAsJsonObject();
                cio.addProperty("parent", co.get("id").getAsInt());
                cities.put(cio.get("id").getAsInt(), cio);
                for (JsonElement a : cio.getAsJsonArray("areas")) {
                    a.getAsJsonObject().addProperty("parent", cio.get("id").getAsInt());
                    areas.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject());
                }
            }
        }
        for (JsonElement c : seed.getAsJsonArray("session_contents"))
            for (JsonElement o : c.getAsJsonObject().getAsJsonArray("options")) options.put(o.getAsJsonObject().get("id").getAsInt(), o.getAsJsonObject());
        JsonObject cf = seed.getAsJsonObject("config");
        autoApprove = cf.get("auto_approve").getAsBoolean();
        autoPay = cf.get("auto_pay").getAsBoolean();
        autoApproveCar = cf.get("auto_approve_car").getAsBoolean();
        cutoffHours = cf.get("edit_cutoff_hours").getAsInt();
        codeMinutes = cf.get("code_minutes").getAsInt();
    }

    private static JsonObject loadSeed() {
        try (InputStream s = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (s != null) return JsonParser.parseReader(new InputStreamReader(s, StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend seed.json not found", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/media/")) {
                String v;
                synchronized (this) { v = media.get(Integer.parseInt(path.substring(7))); }
                if (v == null) { code = 404; out = new byte[0]; }
                else { out = decode(v); type = v.startsWith("data:") && v.indexOf(';') > 5 ? v.substring(5, v.indexOf(';')) : "image/jpeg"; }
            } else {
                JsonObject req = new JsonObject();
                form(ex.getRequestURI().getRawQuery()).forEach(req::addProperty);
                String b = new String(body, StandardCharsets.UTF_8).trim(), ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.contains("x-www-form-urlencoded")) form(b).forEach(req::addProperty);
                else if (b.startsWith("{")) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) req.add(e.getKey(), e.getValue());
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Object res;
                synchronized (this) {
                    in = req;
                    ar = "2".equals(s("lang_id"));
                    tok = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                    if (path.startsWith("/admin/")) res = admin(path.substring(7));
                    else if (path.startsWith("/api/instructors/") && !BASE.contains(path.substring(17))) res = api(path.substring(17));
                    else if (path.startsWith("/api/") && BASE.contains(path.substring(5))) res = api(path.substring(5));
                    else res = null;
                }
                if (res == null) code = 404;
                out = GSON.toJson(res == null ? m("status", -1, "message", "unknown endpoint " + path) : res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            out = GSON.toJson(m("status", -3, "message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> r = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return r;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            r.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return r;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static byte[] decode(String v) {
        int i = v.indexOf("base64,");
        String d = i >= 0 ? v.substring(i + 7) : v.substring(v.lastIndexOf(',') + 1);
        try {
            return Base64.getMimeDecoder().decode(d);
        } catch (IllegalArgumentException e) {
            return v.getBytes(StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private String s(String k) {
        JsonElement e = in.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private int i(String k) {
        try {
            String v = s(k);
            return v == null || v.trim().isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean b(String k) { String v = s(k); return "true".equalsIgnoreCase(v) || "1".equals(v); }

    private String any(String... keys) {
        for (String k : keys) if (!blank(s(k))) return s(k);
        return null;
    }

    private List<JsonElement> arr(String k) {
        JsonElement e = in.get(k);
        if (e == null || !e.isJsonArray()) return null;
        List<JsonElement> r = new ArrayList<>();
        e.getAsJsonArray().forEach(r::add);
        return r;
    }

    private List<Integer> ints(String k) {
        List<JsonElement> a = arr(k);
        return a == null ? null : a.stream().map(JsonElement::getAsInt).collect(Collectors.toList());
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private String t(String en, String arabic) { return ar ? arabic : en; }

    private Map<String, Object> ok(String en, String arabic, Object... kv) {
        Map<String, Object> r = m("status", 1, "message", t(en, arabic));
        r.putAll(m(kv));
        return r;
    }

    private Map<String, Object> fail(int status, String en, String arabic) { return m("status", status, "message", t(en, arabic)); }

    private String title(JsonObject o) { return o == null ? null : o.get(ar ? "title_ar" : "title_en").getAsString(); }

    private Map<String, Object> place(JsonObject o) {
        Map<String, Object> r = m("id", o.get("id").getAsInt(), "title", title(o));
        if (o.has("country_phone_code")) r.put("country_phone_code", o.get("country_phone_code").getAsString());
        return r;
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    static String strip0(String d) { return d.replaceFirst("^0+", ""); }

    /** Key of a phone: the country code's digits followed by the number's digits without leading zeros. */
    static String pk(String cc, String phone) { return digits(cc) + strip0(digits(phone)); }

    static String pk(Instructor x) { return pk(x.countryCode(), x.phone()); }

    private static String now() { return LocalDateTime.now().format(STAMP); }

    static String num(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ENGLISH, "%.2f", d); }

    private Instructor byPhone(String cc, String phone) {
        String k = pk(cc, phone);
        return instructors.values().stream().filter(x -> !k.isEmpty() && k.equals(pk(x))).findFirst().orElse(null);
    }

    private Instructor byEmail(String email) {
        return instructors.values().stream().filter(x -> email.trim().equalsIgnoreCase(x.email())).findFirst().orElse(null);
    }

    /** An instructor by email, by phone with country code, or by the number alone. */
    private Instructor find(String who) {
        if (blank(who)) return null;
        if (who.contains("@")) return byEmail(who);
        String d = strip0(digits(who));
        return instructors.values().stream().filter(x -> d.equals(pk(x)) || d.equals(strip0(digits(x.phone())))).findFirst().orElse(null);
    }

    private Instructor need(String who) {
        Instructor x = find(who);
        if (x == null) throw new IllegalArgumentException("no instructor " + who);
        return x;
    }

    private String newToken(Instructor x) {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        x.token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(x.token, x.id);
        return x.token;
    }

    private String issue(String target, String purpose, int instructorId) {
        String c = String.format("%04d", rnd.nextInt(10000));
        codes.remove(target);
        codes.put(target, new Code(c, purpose, instructorId, System.currentTimeMillis() + codeMinutes * 60_000L));
        System.err.println("[backend] " + purpose + " code for " + target + ": " + c);
        return c;
    }

    private Code live(String target) {
        Code c = codes.get(target);
        if (c != null && c.expires < System.currentTimeMillis()) { codes.remove(target); return null; }
        return c;
    }

    /** Stores an image sent as a string: a URL is kept, anything else is served at /media/<id>. */
    private String img(String v) {
        if (blank(v)) return null;
        if (v.startsWith("http")) return v;
        media.put(++seq, v);
        return url() + "/media/" + seq;
    }

    private JsonObject ij(Instructor x) {
        JsonObject o = x.p.deepCopy();
        o.addProperty("id", x.id);
        o.addProperty("api_token", tok != null && x == me ? tok : x.token);
        o.addProperty("social_type", x.socialType);
        o.addProperty("is_approved", x.approved);
        o.addProperty("is_account_active", x.active);
        o.addProperty("is_phone_verified", x.phoneVerified);
        o.addProperty("is_email_verified", x.emailVerified);
        o.addProperty("is_car_added", cars.values().stream().anyMatch(c -> c.instructorId == x.id));
        JsonObject co = countries.get(x.p.has("country_id") ? x.p.get("country_id").getAsInt() : 0), ci = cities.get(x.p.has("city_id") ? x.p.get("city_id").getAsInt() : 0);
        if (co != null) o.addProperty("country_name", title(co));
        if (ci != null) o.addProperty("city_name", title(ci));
        o.add("coverage_areas", GSON.toJsonTree(x.areas.stream().filter(areas::containsKey).map(a -> place(areas.get(a))).collect(Collectors.toList())));
        return o;
    }

    private Map<String, Object> carJson(Car c) {
        return m("id", c.id, "model", c.model, "model_year", c.modelYear, "plate_number", c.plateNumber, "car_type", c.carType, "color", c.color,
                "transmission_type", c.transmissionType, "car_license_front", c.licenseFront, "car_license_back", c.licenseBack, "car_images", c.images,
                "car_availability", c.available, "car_approved", c.approved, "ownership_document_image", c.ownershipDocument);
    }

    private Session current(Request r) {
        return sessions.values().stream().filter(x -> x.requestId == r.id && x.endedAt == 0).findFirst().orElse(null);
    }

    private List<Session> ended(Request r) {
        return sessions.values().stream().filter(x -> x.requestId == r.id && x.endedAt > 0).collect(Collectors.toList());
    }

    private boolean canEdit(Request r) {
        return r.status == 4 && LocalDateTime.parse(r.dateTime, DT).isAfter(LocalDateTime.now().plusHours(cutoffHours));
    }

    private Map<String, Object> rj(Request r) {
        Client c = clients.get(r.clientId);
        Session cur = current(r);
        int elapsed = r.status == 5 && cur != null && cur.startedAt > 0 ? (int) ((System.currentTimeMillis() - cur.startedAt) / 1000) : 0;
        return m("request_id", r.id, "status", r.status, "client_id", c.id, "client_name", c.name, "client_image", c.image, "client_phone_number", c.phone,
                "package_name", r.packageName, "package_price", num(r.price), "package_duration", String.valueOf(r.packageHours), "area", r.area,
                "session_count", r.sessionCount, "ended_sessions_count", r.endedSessions, "date_time", r.dateTime, "model_year", r.modelYear,
                "transmission_type", r.transmissionType == 2 ? t("Automatic", "أوتوماتيك") : t("Manual", "يدوي"), "is_client_car", r.clientCar,
                "preferred_time", r.preferredTime, "preferred_days", r.preferredDays, "notes", r.notes, "remaining_time", String.valueOf(r.remainingMinutes),
                "session_duration", elapsed, "can_edit", canEdit(r));
    }

    private Map<String, Object> sj(Session s) {
        Request r = requests.get(s.requestId);
        Client c = clients.get(r.clientId);
        return m("session_id", s.id, "request_id", r.id, "client_id", c.id, "session_number", s.number, "actual_duration", s.minutes, "date", s.date,
                "time", s.time, "area", r.area, "client_name", c.name, "client_phone_number", c.phone, "client_image", c.image, "package_name", r.packageName,
                "session_contents", s.contents.stream().map(o -> m("id", o, "title", title(options.get(o)))).collect(Collectors.toList()));
    }

    private Request mine(int id) {
        Request r = requests.get(id);
        return r != null && me != null && r.instructorId == me.id && !r.rejected ? r : null;
    }

    private List<Map<String, Object>> myRequests(Integer... statuses) {
        List<Integer> st = Arrays.asList(statuses);
        return requests.values().stream().filter(r -> r.instructorId == me.id && !r.rejected && st.contains(r.status))
                .sorted((a, b) -> b.id - a.id).map(this::rj).collect(Collectors.toList());
    }

    private double balance(int instructorId) {
        return Math.round(ledger.stream().filter(w -> w.instructorId == instructorId).mapToDouble(w -> w.amount).sum() * 100) / 100.0;
    }

    /** Phone keys a verify or resend call may mean: the token's pending phone change, the fields. */
    private List<String> phoneKeys() {
        List<String> k = new ArrayList<>();
        if (me != null && me.pendingPhone != null) k.add(pk(me.pendingCountryCode, me.pendingPhone));
        k.add(pk(s("country_code"), s("phone_number")));
        return k;
    }

    private static LocalDateTime parseDate(String v) {
        if (v == null) return null;
        StringBuilder b = new StringBuilder();
        for (char c : v.trim().toCharArray()) b.append(c >= '\u0660' && c <= '\u0669' ? (char) (c - '\u0660' + '0') : c >= '\u06f0' && c <= '\u06f9' ? (char) (c - '\u06f0' + '0') : c);
        String n = b.toString().replace("ص", "AM").replace("م", "PM");
        for (DateTimeFormatter f : new DateTimeFormatter[]{DT, DT24})
            try { return LocalDateTime.parse(n, f); } catch (RuntimeException ignored) { }
        return null;
    }

    // ---------------------------------------------------------------- app endpoints

    private Object api(String ep) {
        Integer id = tok == null ? null : tokens.get(tok);
        me = id == null ? null : instructors.get(id);
        if (me != null && !me.active) me = null;
        if (BASE.contains(ep)) return base(ep);
        if (OPEN.contains(ep)) return open(ep);
        if (me == null) return fail(-5, "Your session has expired, please log in again", "انتهت الجلسة، يرجى تسجيل الدخول مرة أخرى");
        Request r;
        switch (ep) {
            case "get_profile": return ok("", "", "instructor", ij(me));
            case "edit_profile": {
                for (String k : new String[]{"first_name", "last_name", "date_of_birth", "current_job", "qualifications", "national_id"})
                    if (!blank(s(k))) me.p.addProperty(k, s(k).trim());
                if (countries.containsKey(i("country_id"))) me.p.addProperty("country_id", i("country_id"));
                if (cities.containsKey(i("city_id"))) me.p.addProperty("city_id", i("city_id"));
                if (i("years_of_experience") > 0) me.p.addProperty("years_of_experience", String.valueOf(i("years_of_experience")));
                for (String k : DOCS) if (!blank(s(k))) me.p.addProperty(k, img(s(k)));
                List<Integer> a = ints("coverage_areas");
                if (a != null && !a.isEmpty()) me.areas = new ArrayList<>(a);
                return ok("Your profile was updated", "تم تحديث ملفك الشخصي", "instructor", ij(me));
            }
            case "change_password":
                if (me.password == null || !me.password.equals(s("old_password"))) return fail(-2, "The current password is wrong", "كلمة المرور الحالية غير صحيحة");
                if (s("new_password") == null || s("new_password").length() < 6) return fail(-2, "The password must have at least 6 characters", "يجب ألا تقل كلمة المرور عن 6 أحرف");
                me.password = s("new_password");
                return ok("Your password was changed", "تم تغيير كلمة المرور");
            case "change_email": {
                String e = s("email");
                if (blank(e) || !e.contains("@")) return fail(-2, "Please enter a valid email", "يرجى إدخال بريد إلكتروني صحيح");
                Instructor o = byEmail(e);
                if (o != null && o != me) return fail(-2, "This email is already used", "هذا البريد الإلكتروني مستخدم بالفعل");
                me.pendingEmail = e.trim();
                issue(me.pendingEmail.toLowerCase(), "EMAIL", me.id);
                return ok("A verification code was sent to your email", "تم إرسال رمز التحقق إلى بريدك الإلكتروني", "instructor", ij(me));
            }
            case "verify_email": {
                String e = me.pendingEmail != null ? me.pendingEmail : s("email");
                Code c = e == null ? null : live(e.toLowerCase());
                if (c == null || c.instructorId != me.id) return fail(-1, "No verification code was sent to this email", "لم يتم إرسال رمز تحقق لهذا البريد");
                if (!c.code.equals(s("verification_code"))) return fail(-2, "The verification code is wrong", "رمز التحقق غير صحيح");
                codes.remove(e.toLowerCase());
                me.p.addProperty("email", e);
                me.pendingEmail = null;
                me.emailVerified = true;
                return ok("Your email was verified", "تم التحقق من بريدك الإلكتروني", "instructor", ij(me));
            }
            case "resend_email_verification_code": {
                String e = me.pendingEmail != null ? me.pendingEmail : me.emailVerified ? null : me.email();
                if (blank(e)) return fail(-1, "No email is waiting for verification", "لا يوجد بريد بانتظار التحقق");
                issue(e.toLowerCase(), "EMAIL", me.id);
                return ok("A new code was sent to your email", "تم إرسال رمز جديد إلى بريدك الإلكتروني");
            }
            case "change_phone_number": {
                String cc = s("country_code"), ph = s("phone_number");
                if (blank(cc) || blank(ph)) return fail(-2, "Please enter the phone number", "يرجى إدخال رقم الهاتف");
                Instructor o = byPhone(cc, ph);
                if (o != null && o != me) return fail(-2, "This phone number is already registered", "رقم الهاتف مسجل بالفعل");
                me.pendingCountryCode = cc.trim();
                me.pendingPhone = ph.trim();
                issue(pk(cc, ph), "CHANGE_PHONE", me.id);
                return ok("A verification code was sent to the new number", "تم إرسال رمز التحقق إلى الرقم الجديد", "instructor", ij(me));
            }
            case "log_out":
                if (!blank(s("device_token"))) pushTokens.remove(s("device_token"));
                tokens.remove(tok);
                return ok("You logged out", "تم تسجيل الخروج");
            case "push_device_token":
                if (blank(s("device_token"))) return fail(-2, "The device token is missing", "رمز الجهاز مفقود");
                pushTokens.put(s("device_token"), me.id);
                return ok("", "");
            case "get_cars":
                return ok("", "", "cars", cars.values().stream().filter(c -> c.instructorId == me.id).map(this::carJson).collect(Collectors.toList()));
            case "add_car": {
                List<String> im = images();
                if (Arrays.asList("model", "model_year", "plate_number", "car_type", "color").stream().anyMatch(k -> blank(s(k))))
                    return fail(-2, "Please fill in all the car details", "يرجى إدخال جميع بيانات السيارة");
                if (i("transmission_type") != 1 && i("transmission_type") != 2) return fail(-2, "Please choose the transmission type", "يرجى اختيار نوع ناقل الحركة");
                if (blank(s("car_license_front")) || blank(s("car_license_back"))) return fail(-2, "Please add both sides of the car license", "يرجى إضافة وجهي رخصة السيارة");
                if (im.isEmpty() || im.size() > 3) return fail(-2, "Please add one to three car images", "يرجى إضافة من صورة إلى ثلاث صور للسيارة");
                Car c = new Car(++seq, me.id);
                c.model = s("model"); c.modelYear = s("model_year"); c.plateNumber = s("plate_number"); c.carType = s("car_type"); c.color = s("color");
                c.transmissionType = i("transmission_type");
                c.licenseFront = img(s("car_license_front")); c.licenseBack = img(s("car_license_back"));
                for (String v : im) c.images.add(img(v));
                c.approved = autoApproveCar;
                cars.put(c.id, c);
                return ok("Your car was added", "تمت إضافة سيارتك");
            }
            case "edit_car": {
                Car c = cars.get(i("car_id"));
                if (c == null || c.instructorId != me.id) return fail(-1, "Car not found", "السيارة غير موجودة");
                List<String> im = images();
                if (im.size() > 3) return fail(-2, "Please add one to three car images", "يرجى إضافة من صورة إلى ثلاث صور للسيارة");
                if (!blank(s("car_license_front"))) c.licenseFront = img(s("car_license_front"));
                if (!blank(s("car_license_back"))) c.licenseBack = img(s("car_license_back"));
                if (!im.isEmpty()) c.images = im.stream().map(this::img).collect(Collectors.toList());
                c.available = b("car_availability");
                return ok("Your car was updated", "تم تحديث بيانات سيارتك");
            }
            case "send_contactus_messages":
                if (blank(s("message"))) return fail(-2, "Please write your message", "يرجى كتابة رسالتك");
                contacts.add(new ContactMessage(me.id, 0, s("message").trim(), now()));
                return ok("Your message was sent", "تم إرسال رسالتك");
            case "get_contactus_messages":
                return ok("", "", "messages", contacts.stream().filter(c -> c.instructorId == me.id)
                        .map(c -> m("message", c.message, "created_at", c.createdAt, "admin_id", c.adminId)).collect(Collectors.toList()));
            case "get_chat_list": {
                Map<Integer, ChatMessage> last = new LinkedHashMap<>();
                for (ChatMessage c : chats) if (c.instructorId == me.id) { last.remove(c.requestId); last.put(c.requestId, c); }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (ChatMessage c : last.values()) {
                    Client cl = clients.get(c.clientId);
                    rows.add(0, m("id", c.requestId, "request_id", c.requestId, "client_id", cl.id, "full_name", cl.name, "image", cl.image,
                            "package_name", requests.get(c.requestId).packageName, "last_msg", c.text, "last_msg_created_at", c.createdAt));
                }
                return ok("", "", "chat_list", rows);
            }
            case "get_messages_list": {
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Conversation not found", "المحادثة غير موجودة");
                Client cl = clients.get(r.clientId);
                String mine = me.get("image");
                List<Map<String, Object>> l = chats.stream().filter(c -> c.requestId == r.id).map(c -> m("text", c.text, "date", c.createdAt,
                        "image", c.fromInstructor ? mine : cl.image, "owner", c.fromInstructor, "client_id", c.clientId)).collect(Collectors.toList());
                return ok("", "", "messages_list", m("messages", l, "can_chat", r.status >= 2 && r.status <= 5));
            }
            case "send_chat_message":
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Conversation not found", "المحادثة غير موجودة");
                if (r.status < 2 || r.status > 5) return fail(-1, "You cannot chat about this request", "لا يمكنك المراسلة بخصوص هذا الطلب");
                if (blank(s("message"))) return fail(-2, "Please write your message", "يرجى كتابة رسالتك");
                chats.add(new ChatMessage(r.id, r.clientId, me.id, true, s("message").trim(), LocalDateTime.now().format(DT)));
                return ok("", "");
            case "get_pending_requests_count":
                return ok("", "", "request_list_count", myRequests(1).size());
            case "get_pending_requests": return ok("", "", "request_list", myRequests(1));
            case "get_ongoing_requests": return ok("", "", "request_list", myRequests(3, 4, 5));
            case "get_past_requests": return ok("", "", "request_list", myRequests(6, 7, 8));
            case "accept_request":
            case "reject_request":
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                if (r.status != 1) return fail(-1, "This request is no longer pending", "هذا الطلب لم يعد قيد الانتظار");
                if (ep.startsWith("reject")) { r.rejected = true; return ok("The request was rejected", "تم رفض الطلب"); }
                r.status = r.paid || autoPay ? 3 : 2;
                r.paid |= autoPay;
                return ok("The request was accepted", "تم قبول الطلب");
            case "edit_date_time": {
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                if (r.status != 3 && !canEdit(r)) return fail(-1, "The session date can no longer be changed", "لم يعد من الممكن تغيير موعد الجلسة");
                LocalDateTime d = parseDate(s("date_time"));
                if (d == null) return fail(-2, "Invalid date", "تاريخ غير صحيح");
                if (d.isBefore(LocalDateTime.now().minusMinutes(5))) return fail(-2, "Please choose a date in the future", "يرجى اختيار موعد في المستقبل");
                Session cur = current(r);
                if (cur == null) sessions.put(++seq, cur = new Session(seq, r.id, r.endedSessions + 1));
                cur.date = d.format(DAY);
                cur.time = d.format(TIME);
                r.dateTime = d.format(DT);
                r.status = 4;
                return ok("The session date was saved", "تم حفظ موعد الجلسة", "request_details", rj(r));
            }
            case "get_request_details":
                r = mine(i("request_id"));
                return r == null ? ok("", "") : ok("", "", "request_details", rj(r));
            case "start_session":
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                if (r.status != 4) return fail(-1, "Only a scheduled session can be started", "يمكن بدء الجلسة المجدولة فقط");
                current(r).startedAt = System.currentTimeMillis();
                r.status = 5;
                return ok("The session started", "بدأت الجلسة");
            case "end_session": {
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                if (r.status != 5) return fail(-1, "No session is running", "لا توجد جلسة جارية");
                Session cur = current(r);
                cur.endedAt = System.currentTimeMillis();
                cur.minutes = (int) Math.max(1, (cur.endedAt - cur.startedAt + 59_999) / 60_000);
                r.remainingMinutes = Math.max(0, r.remainingMinutes - cur.minutes);
                r.endedSessions++;
                ledger.add(new WalletEntry(me.id, r.id, Math.round(r.price / r.sessionCount * 100) / 100.0, now()));
                r.status = r.remainingMinutes <= 0 || r.endedSessions >= r.sessionCount ? 6 : 3;
                return ok("The session ended", "انتهت الجلسة", "request_details", rj(r));
            }
            case "rate": {
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                List<Session> e = ended(r);
                if (e.isEmpty()) return fail(-1, "There is no ended session to rate", "لا توجد جلسة منتهية للتقييم");
                if (i("rate") < 1 || i("rate") > 5) return fail(-2, "Please choose a rating", "يرجى اختيار التقييم");
                Session last = e.get(e.size() - 1);
                last.rate = i("rate");
                last.comment = s("comment");
                return ok("Thank you for your rating", "شكرا لتقييمك");
            }
            case "get_ended_sessions":
                if ((r = mine(i("request_id"))) == null) return fail(-1, "Request not found", "الطلب غير موجود");
                return ok("", "", "ended_sessions", ended(r).stream().map(this::sj).collect(Collectors.toList()));
            case "get_upcoming_sessions": {
                LocalDate today = LocalDate.now();
                int month = i("month_number"), year = today.getYear() + (month - today.getMonthValue() > 6 ? -1 : today.getMonthValue() - month > 6 ? 1 : 0);
                return ok("", "", "upcoming_list", requests.values().stream().filter(x -> x.instructorId == me.id && (x.status == 4 || x.status == 5))
                        .map(this::current).filter(x -> x != null && x.date != null && LocalDate.parse(x.date, DAY).getYear() == year && LocalDate.parse(x.date, DAY).getMonthValue() == month)
                        .sorted(Comparator.comparing((Session x) -> x.date)).map(this::sj).collect(Collectors.toList()));
            }
            case "get_session_contents": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonElement c : seed.getAsJsonArray("session_contents")) {
                    List<Map<String, Object>> o = new ArrayList<>();
                    for (JsonElement op : c.getAsJsonObject().getAsJsonArray("options")) o.add(m("id", op.getAsJsonObject().get("id").getAsInt(), "title", title(op.getAsJsonObject())));
                    l.add(m("id", c.getAsJsonObject().get("id").getAsInt(), "title", title(c.getAsJsonObject()), "options", o));
                }
                return ok("", "", "session_contents", l);
            }
            case "submit_session_contents": {
                List<Integer> ids = ints("contents");
                if (ids == null || ids.isEmpty()) return fail(-2, "Please choose at least one content", "يرجى اختيار محتوى واحد على الأقل");
                if (!options.keySet().containsAll(ids)) return fail(-2, "Unknown session content", "محتوى غير معروف");
                Session target = null;
                if (i("session_id") > 0) {
                    Session x = sessions.get(i("session_id"));
                    if (x != null && x.endedAt > 0 && mine(x.requestId) != null) target = x;
                } else if ((r = mine(i("request_id"))) != null && !ended(r).isEmpty()) target = ended(r).get(ended(r).size() - 1);
                if (target == null) return fail(-1, "Session not found", "الجلسة غير موجودة");
                target.contents = new ArrayList<>(new LinkedHashSet<>(ids));
                return ok("The session contents were submitted", "تم إرسال محتوى الجلسة");
            }
            case "get_bank_information": {
                BankAccount k = banks.get(me.id);
                return ok("", "", "bank_info", k == null ? null : m("bank_name", k.bankName, "account_number", k.accountNumber, "branch_name", k.branchName, "iban_number", k.ibanNumber));
            }
            case "add_bank_information":
            case "edit_bank_information": {
                boolean add = ep.startsWith("add");
                if (add == banks.containsKey(me.id)) return fail(-2, add ? "You already added a bank account" : "Please add a bank account first", add ? "لقد أضفت حسابا بنكيا بالفعل" : "يرجى إضافة حساب بنكي أولا");
                BankAccount k = new BankAccount();
                k.bankName = any("bank_name", "bankName");
                k.accountNumber = any("account_number", "accountNumber");
                k.branchName = any("branch_name", "branch", "branchName");
                k.ibanNumber = any("iban_number", "iban", "ibanNumber");
                if (k.bankName == null && k.accountNumber == null && k.branchName == null && k.ibanNumber == null) return fail(-2, "Please fill in the bank account details", "يرجى إدخال بيانات الحساب البنكي");
                banks.put(me.id, k);
                return ok("Your bank account was saved", "تم حفظ حسابك البنكي");
            }
            case "get_wallet": {
                double expected = requests.values().stream().filter(x -> x.instructorId == me.id && x.paid && x.status >= 3 && x.status <= 5)
                        .mapToDouble(x -> x.price * (x.sessionCount - x.endedSessions) / x.sessionCount).sum();
                return ok("", "", "wallet_history", m("expected_revenue", Math.round(expected * 100) / 100.0, "actual_revenue", balance(me.id)));
            }
            case "transfer_balance": {
                if (!banks.containsKey(me.id)) return fail(-1, "Please add a bank account first", "يرجى إضافة حساب بنكي أولا");
                double bal = balance(me.id);
                if (bal <= 0) return fail(-1, "There is no balance to transfer", "لا يوجد رصيد للتحويل");
                ledger.add(new WalletEntry(me.id, 0, -bal, now()));
                return ok("Your balance transfer was requested", "تم طلب تحويل رصيدك");
            }
            default: return null;
        }
    }

    private List<String> images() {
        List<JsonElement> a = arr("car_images");
        List<String> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull() && !blank(e.getAsString())) r.add(e.getAsString());
        if (a == null) for (String k : new String[]{"firstCarImage", "secondCarImage", "thirdCarImage"}) if (!blank(s(k))) r.add(s(k));
        return r;
    }

    private Object base(String ep) {
        switch (ep) {
            case "get_settings":
                return ok("", "", "app_settings", m("about_us", settings.get(ar ? "about_us_ar" : "about_us_en").getAsString(), "terms_url", settings.get("terms_url").getAsString(),
                        "privacy_policy_url", settings.get("privacy_policy_url").getAsString(), "support_phone", settings.get("support_phone").getAsString()));
            case "get_countries": return ok("", "", "countries", countries.values().stream().map(this::place).collect(Collectors.toList()));
            case "get_cities": return ok("", "", "cities", cities.values().stream().filter(c -> c.get("parent").getAsInt() == i("country_id")).map(this::place).collect(Collectors.toList()));
            default: return ok("", "", "areas", areas.values().stream().filter(c -> c.get("parent").getAsInt() == i("city_id")).map(this::place).collect(Collectors.toList()));
        }
    }

    private Object open(String ep) {
        String cc = s("country_code"), ph = s("phone_number");
        Instructor x;
        switch (ep) {
            case "register": {
                int rt = i("register_type") == 0 ? 5 : i("register_type");
                String em = s("email"), sid = s("social_id");
                if (blank(s("first_name")) || blank(s("last_name")) || blank(cc) || blank(ph)) return fail(-2, "Please fill in all the required fields", "يرجى إدخال جميع الحقول المطلوبة");
                if (rt == 5 && (s("password") == null || s("password").length() < 6)) return fail(-2, "The password must have at least 6 characters", "يجب ألا تقل كلمة المرور عن 6 أحرف");
                if (rt != 5 && blank(sid)) return fail(-2, "The social account is missing", "الحساب الاجتماعي مفقود");
                if (byPhone(cc, ph) != null) return fail(-2, "This phone number is already registered", "رقم الهاتف مسجل بالفعل");
                if (!blank(em) && byEmail(em) != null) return fail(-2, "This email is already used", "هذا البريد الإلكتروني مستخدم بالفعل");
                if (rt != 5 && instructors.values().stream().anyMatch(o -> o.socialType == rt && sid.equals(o.socialId))) return fail(-2, "This account is already registered", "هذا الحساب مسجل بالفعل");
                x = new Instructor(++seq);
                for (String k : PROFILE) if (in.has(k) && !in.get(k).isJsonNull()) x.p.add(k, in.get(k));
                x.p.addProperty("years_of_experience", String.valueOf(i("years_of_experience")));
                x.p.addProperty("image", img(s("image")));
                for (String k : DOCS) x.p.addProperty(k, img(s(k)));
                if (ints("coverage_areas") != null) x.areas = new ArrayList<>(ints("coverage_areas"));
                x.socialType = rt;
                x.socialId = rt == 5 ? null : sid;
                x.password = rt == 5 ? s("password") : null;
                x.approved = autoApprove;
                instructors.put(x.id, x);
                newToken(x);
                issue(pk(cc, ph), "VERIFY", x.id);
                return ok("Your account was created, a verification code was sent to your phone", "تم إنشاء حسابك وإرسال رمز التحقق إلى هاتفك", "instructor", ij(x));
            }
            case "login":
                x = byPhone(cc, ph);
                if (x == null || x.password == null || !x.password.equals(s("password"))) return fail(-1, "Wrong phone number or password", "رقم الهاتف أو كلمة المرور غير صحيحة");
                return logIn(x);
            case "social_log_in": {
                String sid = s("social_id");
                x = instructors.values().stream().filter(o -> o.socialType == i("social_type") && o.socialId != null && o.socialId.equals(sid)).findFirst().orElse(null);
                if (x == null) return fail(-1, "This account is not registered", "هذا الحساب غير مسجل");
                return logIn(x);
            }
            case "verify_phone_number": {
                String key = null;
                Code c = null;
                for (String k : phoneKeys()) if ((c = live(k)) != null) { key = k; break; }
                if (c == null) return fail(-1, "No verification code was sent to this phone number", "لم يتم إرسال رمز تحقق لهذا الرقم");
                if (!c.code.equals(s("verification_code"))) return fail(-2, "The verification code is wrong", "رمز التحقق غير صحيح");
                codes.remove(key);
                x = instructors.get(c.instructorId);
                if (c.purpose.equals("RESET")) {
                    resetGrants.put(key, System.currentTimeMillis() + codeMinutes * 60_000L);
                    return ok("Your phone number was verified, choose a new password", "تم التحقق من رقمك، اختر كلمة مرور جديدة");
                }
                if (c.purpose.equals("CHANGE_PHONE")) {
                    x.p.addProperty("country_code", x.pendingCountryCode);
                    x.p.addProperty("phone_number", x.pendingPhone);
                    x.pendingCountryCode = x.pendingPhone = null;
                }
                x.phoneVerified = true;
                return ok("Your phone number was verified", "تم التحقق من رقم هاتفك", "instructor", ij(x));
            }
            case "resend_phone_verification_code":
                for (String k : phoneKeys()) {
                    Code c = codes.get(k);
                    if (c != null) { issue(k, c.purpose, c.instructorId); return ok("A new code was sent to your phone", "تم إرسال رمز جديد إلى هاتفك"); }
                }
                x = byPhone(cc, ph) != null ? byPhone(cc, ph) : byPhone(ph, cc);
                if (x == null || x.phoneVerified) return fail(-1, "No verification is waiting for this phone number", "لا يوجد تحقق بانتظار هذا الرقم");
                issue(pk(x), "VERIFY", x.id);
                return ok("A new code was sent to your phone", "تم إرسال رمز جديد إلى هاتفك");
            case "forgot_password":
                if ((x = byPhone(cc, ph)) == null) return fail(-1, "This phone number is not registered", "رقم الهاتف غير مسجل");
                issue(pk(x), "RESET", x.id);
                return ok("A verification code was sent to your phone", "تم إرسال رمز التحقق إلى هاتفك");
            case "reset_password": {
                Long g = resetGrants.get(pk(cc, ph));
                if (g == null || g < System.currentTimeMillis() || (x = byPhone(cc, ph)) == null) return fail(-1, "Please verify your phone number first", "يرجى التحقق من رقم هاتفك أولا");
                if (s("password") == null || s("password").length() < 6) return fail(-2, "The password must have at least 6 characters", "يجب ألا تقل كلمة المرور عن 6 أحرف");
                x.password = s("password");
                resetGrants.remove(pk(cc, ph));
                return ok("Your password was changed, please log in", "تم تغيير كلمة المرور، يرجى تسجيل الدخول");
            }
            default: return ok("", ""); // change_language: the language travels in lang_id
        }
    }

    private Object logIn(Instructor x) {
        if (!x.active) return fail(-6, "Your account is suspended, please contact us", "تم إيقاف حسابك، يرجى التواصل معنا");
        newToken(x);
        tok = null;
        if (!x.phoneVerified) issue(pk(x), "VERIFY", x.id);
        return ok("Welcome back", "مرحبا بعودتك", "instructor", ij(x));
    }

    // ---------------------------------------------------------------- admin

    private Object admin(String ep) {
        if (s("who") == null && any("phone", "email") != null) in.addProperty("who", any("phone", "email"));
        try {
            switch (ep) {
                case "approve": approve(s("who"), !"false".equals(s("approved"))); break;
                case "suspend": suspend(s("who"), b("active")); break;
                case "revoke": revokeToken(s("who")); break;
                case "code": return m("status", 1, "message", "", "code", verificationCode(s("target")));
                case "request": {
                    Map<String, String> p = new LinkedHashMap<>();
                    in.entrySet().forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
                    return m("status", 1, "message", "", "request_id", createRequest(p));
                }
                case "pay": pay(i("request_id")); break;
                case "freeze": freeze(i("request_id")); break;
                case "client_message": clientMessage(i("request_id"), s("text")); break;
                case "admin_message": adminMessage(s("who"), s("text")); break;
                case "approve_car": approveCar(i("car_id")); break;
                case "config":
                    for (String k : Arrays.asList("auto_approve", "auto_pay", "auto_approve_car", "edit_cutoff_hours")) if (s(k) != null) config(k, s(k));
                    break;
                case "instructor": {
                    Instructor x = need(s("who"));
                    return m("status", 1, "message", "", "instructor", ij(x), "requests", requests.values().stream().filter(r -> r.instructorId == x.id).map(r -> r.id).collect(Collectors.toList()));
                }
                case "reset": reset(); break;
                default: return null;
            }
            return m("status", 1, "message", "done");
        } catch (RuntimeException e) {
            return m("status", -1, "message", String.valueOf(e.getMessage()));
        }
    }

    public synchronized void approve(String who) { approve(who, true); }

    public synchronized void approve(String who, boolean approved) { need(who).approved = approved; }

    /** Suspends (active false) or reactivates an account; a suspended instructor's token answers -5 and log-in -6. */
    public synchronized void suspend(String who, boolean active) { need(who).active = active; }

    /** Revokes every api_token of the instructor. */
    public synchronized void revokeToken(String who) {
        int id = need(who).id;
        tokens.values().removeIf(v -> v == id);
    }

    /** The outstanding code sent to an email, or to a phone given with or without its country code; null if none. */
    public synchronized String verificationCode(String target) {
        if (blank(target)) return null;
        if (target.contains("@")) { Code c = codes.get(target.trim().toLowerCase()); return c == null ? null : c.code; }
        String d = strip0(digits(target));
        String r = null;
        for (Map.Entry<String, Code> e : codes.entrySet()) if (!e.getKey().contains("@") && (e.getKey().equals(d) || e.getKey().endsWith(d))) r = e.getValue().code;
        return r;
    }

    /** A learner's request for an instructor; returns the request id. */
    public synchronized int createRequest(String who, String clientName, String packageName, double price, int hours, int sessionCount, boolean paid) {
        return createRequest(new HashMap<>(Map.of("who", who, "client_name", clientName, "package_name", packageName, "price", String.valueOf(price),
                "hours", String.valueOf(hours), "sessions", String.valueOf(sessionCount), "paid", String.valueOf(paid))));
    }

    /** Keys as in /admin/request. */
    public synchronized int createRequest(Map<String, String> p) {
        Instructor x = need(p.get("who"));
        String name = p.getOrDefault("client_name", "Learner"), phone = p.getOrDefault("client_phone", "0111" + String.format("%07d", clients.size() + 1));
        Client c = clients.values().stream().filter(o -> o.phone.equals(phone)).findFirst().orElse(null);
        if (c == null) { c = new Client(++seq, name, phone, p.get("client_image")); clients.put(c.id, c); }
        Request r = new Request(++seq, x.id, c.id);
        r.packageName = p.getOrDefault("package_name", "Standard package");
        r.price = Double.parseDouble(p.getOrDefault("price", "1000"));
        r.packageHours = Integer.parseInt(p.getOrDefault("hours", "10"));
        r.sessionCount = Math.max(1, Integer.parseInt(p.getOrDefault("sessions", "5")));
        r.remainingMinutes = r.packageHours * 60;
        r.area = p.getOrDefault("area", x.areas.isEmpty() || !areas.containsKey(x.areas.get(0)) ? "" : areas.get(x.areas.get(0)).get("title_en").getAsString());
        r.modelYear = p.getOrDefault("model_year", "2020");
        r.transmissionType = Integer.parseInt(p.getOrDefault("transmission", "1"));
        r.clientCar = Boolean.parseBoolean(p.getOrDefault("client_car", "false"));
        r.preferredTime = p.getOrDefault("preferred_time", "Evening");
        r.preferredDays = p.getOrDefault("preferred_days", "Sunday, Tuesday");
        r.notes = p.get("notes");
        r.dateTime = LocalDateTime.now().format(DT); // when the learner asked: the pending row's date line, until scheduled
        r.paid = Boolean.parseBoolean(p.getOrDefault("paid", "false"));
        requests.put(r.id, r);
        return r.id;
    }

    /** The learner paid: an accepted request (2) moves to 3; a pending one moves to 3 when accepted. */
    public synchronized void pay(int requestId) {
        Request r = req(requestId);
        r.paid = true;
        if (r.status == 2) r.status = 3;
    }

    public synchronized void freeze(int requestId) {
        Request r = req(requestId);
        if (r.status < 2 || r.status > 5) throw new IllegalArgumentException("request " + requestId + " cannot be frozen in status " + r.status);
        Session cur = current(r);
        if (cur != null) cur.startedAt = 0;
        r.status = 7;
    }

    /** The learner writes in the chat of a request. */
    public synchronized void clientMessage(int requestId, String text) {
        Request r = req(requestId);
        if (blank(text)) throw new IllegalArgumentException("empty message");
        chats.add(new ChatMessage(r.id, r.clientId, r.instructorId, false, text, LocalDateTime.now().format(DT)));
    }

    /** The admin answers in the instructor's contact-us thread. */
    public synchronized void adminMessage(String who, String text) {
        if (blank(text)) throw new IllegalArgumentException("empty message");
        contacts.add(new ContactMessage(need(who).id, 1, text, now()));
    }

    public synchronized void approveCar(int carId) {
        Car c = cars.get(carId);
        if (c == null) throw new IllegalArgumentException("no car " + carId);
        c.approved = true;
    }

    /** auto_approve, auto_pay, auto_approve_car (true/false) or edit_cutoff_hours (int). */
    public synchronized void config(String key, String value) {
        switch (key) {
            case "auto_approve": autoApprove = Boolean.parseBoolean(value); break;
            case "auto_pay": autoPay = Boolean.parseBoolean(value); break;
            case "auto_approve_car": autoApproveCar = Boolean.parseBoolean(value); break;
            case "edit_cutoff_hours": cutoffHours = Integer.parseInt(value); break;
            default: throw new IllegalArgumentException("unknown setting " + key);
        }
    }

    private Request req(int id) {
        Request r = requests.get(id);
        if (r == null) throw new IllegalArgumentException("no request " + id);
        return r;
    }

    // ---------------------------------------------------------------- read-only accessors for tests

    public synchronized Instructor instructor(String who) { return find(who); }

    public synchronized List<Instructor> instructors() { return new ArrayList<>(instructors.values()); }

    public synchronized Request request(int id) { return requests.get(id); }

    public synchronized int requestStatus(int id) { return req(id).status; }

    public synchronized List<Request> requests(String who) { int id = need(who).id; return requests.values().stream().filter(r -> r.instructorId == id).collect(Collectors.toList()); }

    public synchronized List<Car> cars(String who) { int id = need(who).id; return cars.values().stream().filter(c -> c.instructorId == id).collect(Collectors.toList()); }

    public synchronized List<Session> sessions(int requestId) { return sessions.values().stream().filter(s -> s.requestId == requestId).collect(Collectors.toList()); }

    public synchronized List<ChatMessage> chat(int requestId) { return chats.stream().filter(c -> c.requestId == requestId).collect(Collectors.toList()); }

    public synchronized List<ContactMessage> contactMessages(String who) { int id = need(who).id; return contacts.stream().filter(c -> c.instructorId == id).collect(Collectors.toList()); }

    public synchronized BankAccount bankAccount(String who) { return banks.get(need(who).id); }

    public synchronized double balance(String who) { return balance(need(who).id); }

    public synchronized List<WalletEntry> wallet(String who) { int id = need(who).id; return ledger.stream().filter(w -> w.instructorId == id).collect(Collectors.toList()); }

    public synchronized List<String> pushTokens(String who) { int id = need(who).id; return pushTokens.entrySet().stream().filter(e -> e.getValue() == id).map(Map.Entry::getKey).collect(Collectors.toList()); }

    public synchronized boolean tokenValid(String token) { return tokens.containsKey(token); }

    public synchronized Client client(int id) { return clients.get(id); }

    /** The string an image URL of this server was stored from (as sent by the app). */
    public synchronized String media(String url) {
        int i = url == null ? -1 : url.lastIndexOf("/media/");
        return i < 0 ? null : media.get(Integer.parseInt(url.substring(i + 7)));
    }
}
