// Part of the DineInn backend stand-in (see StubServer): chats, profiles, follows, reports, likes lists, the feed with
// posts, polls and comments, alerts and the signed-in user's own account. HostRoutes serves the host side.
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class SocialRoutes {

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH);
    private static final int MESSAGES_PER_PAGE = 20;
    private static final int PER_PAGE = 10;

    private SocialRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        HostRoutes.register(server);
        syncAlerts(s);
        chats(server, s);
        profiles(server, s);
        posts(server, s);
        alerts(server, s);
        account(server, s);
    }

    /** Registers a route that first turns new bookings, likes and reviews into alerts. */
    static void on(StubServer server, String verb, String path, boolean auth, StubServer.Handler handler) {
        server.route(verb, path, auth, req -> {
            syncAlerts(server.store);
            return handler.handle(req);
        });
    }

    // ============================================================================================
    // Shared helpers (also used by HostRoutes)
    // ============================================================================================

    static int id(StubServer.Req req, int i) {
        try {
            return Integer.parseInt(req.param(i));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int me(StubServer.Req req) {
        return Json.integer(req.user, "id");
    }

    static int pageOf(StubServer.Req req) {
        try {
            return Math.max(1, Integer.parseInt(req.q("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    static int perPage(StubServer.Req req, int fallback) {
        try {
            return Math.max(1, Math.min(100, Integer.parseInt(req.q("per_page"))));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Puts one page of {@code rows} under {@code key}, with current_page, last_page and total_count. */
    static JsonObject paged(JsonObject out, String key, List<JsonObject> rows, Function<JsonObject, JsonElement> view,
                            int page, int per) {
        JsonArray items = new JsonArray();
        rows.stream().skip((long) (page - 1) * per).limit(per).map(view).forEach(items::add);
        out.add(key, items);
        out.addProperty("current_page", page);
        out.addProperty("last_page", (long) page * per >= rows.size());
        out.addProperty("total_count", rows.size());
        return out;
    }

    static String now() {
        return Entities.format(Entities.now());
    }

    static String shown(String createdAt) {
        ZonedDateTime t = Entities.parseDate(createdAt);
        return t == null ? "" : t.format(SHOWN);
    }

    static String text(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null ? null : v.trim();
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static JsonObject withToken(Store s, JsonObject user, JsonObject out) {
        out.addProperty("token", Entities.token(s, user));
        return out;
    }

    /** Stores a base64 image or video sent by the app; null when the data is not base64. */
    static JsonObject upload(Store s, JsonObject owner, String kind, String data) {
        if (blank(data)) {
            return null;
        }
        String b64 = data.startsWith("data:") && data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
        b64 = b64.replaceAll("\\s", "");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            try {
                bytes = Base64.getUrlDecoder().decode(b64);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
        if (bytes.length == 0) {
            return null;
        }
        boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
        boolean video = bytes.length > 8 && bytes[4] == 'f' && bytes[5] == 't' && bytes[6] == 'y' && bytes[7] == 'p';
        String ext = png ? "png" : video ? "mp4" : "jpg";
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("user_id", Json.integer(owner, "id"));
        row.addProperty("file_size", bytes.length);
        row.addProperty("content_type", png ? "image/png" : video ? "video/mp4" : "image/jpeg");
        row.addProperty("data", b64);
        row.addProperty("created_at", now());
        s.insert("uploads", row);
        String base = "https://app.example/uploads/" + kind + "/" + Json.integer(row, "id");
        row.addProperty("file_name", Json.integer(row, "id") + "." + ext);
        row.addProperty("url", base + "." + ext);
        row.addProperty("large_url", base + "-large." + (video ? "jpg" : ext));
        row.addProperty("thumbnail_url", base + "-thumb." + (video ? "jpg" : ext));
        row.addProperty("small_url", base + "-small." + (video ? "jpg" : ext));
        return row;
    }

    /** models/Image of an upload. */
    static JsonObject image(JsonObject upload) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.integer(upload, "id"));
        o.addProperty("original_image", Json.str(upload, "url"));
        o.addProperty("large_thumbnail", Json.str(upload, "large_url"));
        o.addProperty("thumbnail", Json.str(upload, "thumbnail_url"));
        return o;
    }

    /** models/Video of an upload. */
    static JsonObject video(JsonObject upload) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.integer(upload, "id"));
        o.addProperty("url", Json.str(upload, "url"));
        o.addProperty("thumbnail", Json.str(upload, "thumbnail_url"));
        return o;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance from (lat, lng) to the host's place in km, or -1 when either is unknown. */
    static double hostDistance(Store s, JsonObject host, Double lat, Double lng) {
        JsonObject loc = Entities.hostLocationRow(s, host);
        if (lat == null || lng == null || loc == null || !loc.has("latitude") || loc.get("latitude").isJsonNull()) {
            return -1;
        }
        return distanceKm(lat, lng, Entities.num(loc, "latitude"), Entities.num(loc, "longitude"));
    }

    static Double coord(StubServer.Req req, String name) {
        try {
            double v = Double.parseDouble(req.q(name));
            return v == 0 ? null : v;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String km(double d) {
        return String.format(Locale.ROOT, "%.1f km", d);
    }

    /** Active, named shops: the ones guests can find. */
    static boolean listed(JsonObject host) {
        return "active".equals(Json.str(host, "status")) && !blank(Json.str(host, "shop_name"));
    }

    static Set<String> cuisines(Store s, JsonObject host) {
        Set<String> all = new HashSet<>();
        int id = Json.integer(host, "id");
        for (JsonObject f : s.where("foods", f -> Json.integer(f, "host_id") == id && "active".equals(Json.str(f, "status")))) {
            if (f.has("cuisines") && f.get("cuisines").isJsonArray()) {
                f.getAsJsonArray("cuisines").forEach(c -> all.add(c.getAsString()));
            }
        }
        return all;
    }

    // ============================================================================================
    // Alerts: helpers, and the alerts that other tables' events cause
    // ============================================================================================

    /** Adds an alert for {@code userId} (table "alerts": user_id, alert_type, metadata, read, archived). */
    static JsonObject alert(Store s, int userId, String type, String subject, String content, JsonObject metadata,
                            String image) {
        JsonObject a = new JsonObject();
        a.addProperty("ref_no", "AL-" + s.newRef());
        a.addProperty("user_id", userId);
        a.addProperty("alert_type", type);
        metadata.addProperty("subject", subject);
        metadata.addProperty("content", content);
        a.add("metadata", metadata);
        a.addProperty("display_image_thumbnail", image);
        a.addProperty("display_image_small_thumbnail", image);
        a.addProperty("display_image_original", image);
        a.addProperty("read", false);
        a.addProperty("archived", false);
        a.addProperty("created_at", now());
        a.addProperty("updated_at", now());
        return s.insert("alerts", a);
    }

    static JsonObject meta(String key, Object value) {
        JsonObject m = new JsonObject();
        if (value instanceof Number) {
            m.addProperty(key, (Number) value);
        } else {
            m.addProperty(key, (String) value);
        }
        return m;
    }

    /**
     * Turns bookings, food likes and reviews that appeared since the last call into alerts (rows already there at
     * start-up are the baseline). An alert another route already wrote for the same event is not doubled.
     */
    static void syncAlerts(Store s) {
        List<JsonObject> seen = s.table("alert_sources");
        Set<String> keys = seen.stream().map(r -> Json.str(r, "key")).collect(Collectors.toSet());
        boolean baseline = keys.isEmpty();
        if (baseline) {
            keys.add("baseline");
            markSeen(s, "baseline");
        }
        for (JsonObject like : s.table("food_likes").toArray(new JsonObject[0])) {
            String key = "food_like:" + Json.integer(like, "id");
            if (keys.add(key) && markSeen(s, key) && !baseline) {
                JsonObject food = s.byId("foods", Json.integer(like, "food_id"));
                JsonObject chef = Entities.userOfHost(s, food == null ? null : s.byId("hosts", Json.integer(food, "host_id")));
                JsonObject liker = s.byId("users", Json.integer(like, "user_id"));
                if (chef != null && liker != null && !alerted(s, Json.integer(chef, "id"), "food liked by user", "food_id",
                        String.valueOf(Json.integer(food, "id")))) {
                    JsonObject m = meta("food_id", Json.integer(food, "id"));
                    JsonObject who = new JsonObject();
                    who.addProperty("id", Json.integer(liker, "id"));
                    m.add("user_who_liked", who);
                    m.addProperty("user_id", Json.integer(liker, "id"));
                    alert(s, Json.integer(chef, "id"), "food liked by user", Entities.displayName(liker),
                            Entities.displayName(liker) + " liked your dish " + Json.str(food, "title") + ".", m,
                            Json.str(liker, "small_thumbnail"));
                }
            }
        }
        for (JsonObject b : s.table("bookings").toArray(new JsonObject[0])) {
            String ref = Json.str(b, "ref_no");
            String status = String.valueOf(Json.str(b, "status"));
            JsonObject guest = s.byId("users", Json.integer(b, "user_id"));
            JsonObject chef = Entities.userOfHost(s, s.byId("hosts", Json.integer(b, "host_id")));
            if (guest == null || chef == null) {
                continue;
            }
            String title = String.valueOf(Json.str(b, "title"));
            if (keys.add("booking:" + ref) && markSeen(s, "booking:" + ref) && !baseline) {
                bookingAlert(s, chef, "host received booking", Entities.displayName(guest),
                        Entities.displayName(guest) + " booked " + title + " (" + ref + ").", ref, guest);
            }
            String key = "booking:" + ref + ":" + status;
            if (keys.add(key) && markSeen(s, key) && !baseline) {
                if (status.equals("confirmed")) {
                    bookingAlert(s, guest, "booking accepted by host", Json.str(Entities.hostOf(s, chef), "shop_name"),
                            "Your booking " + ref + " for " + title + " is confirmed.", ref, chef);
                } else if (status.contains("cancel") && byGuest(b, status)) {
                    bookingAlert(s, chef, "booking cancelled by guest", Entities.displayName(guest),
                            Entities.displayName(guest) + " cancelled booking " + ref + " (" + title + ").", ref, guest);
                } else if (status.contains("cancel") || status.contains("reject")) {
                    bookingAlert(s, guest, "booking rejected by host", Json.str(Entities.hostOf(s, chef), "shop_name"),
                            "Your booking " + ref + " for " + title + " was cancelled by the chef.", ref, chef);
                }
            }
        }
        for (JsonObject r : s.table("reviews").toArray(new JsonObject[0])) {
            String key = "review:" + Json.integer(r, "id");
            if (keys.add(key) && markSeen(s, key) && !baseline) {
                boolean forHost = "host_review".equals(Json.str(r, "review_type"));
                JsonObject guest = s.byId("users", Json.integer(r, "user_id"));
                JsonObject chef = Entities.userOfHost(s, s.byId("hosts", Json.integer(r, "host_id")));
                JsonObject booking = s.byId("bookings", Json.integer(r, "booking_id"));
                if (guest == null || chef == null) {
                    continue;
                }
                JsonObject to = forHost ? chef : guest;
                JsonObject from = forHost ? guest : chef;
                String type = forHost ? "new host_review" : "new user_review";
                String ref = Json.str(booking, "ref_no");
                if (!alerted(s, Json.integer(to, "id"), type, "booking_ref_no", ref)) {
                    JsonObject m = meta("booking_ref_no", ref);
                    m.addProperty(forHost ? "host_review_id" : "user_review_id", Json.integer(r, "id"));
                    alert(s, Json.integer(to, "id"), type, Entities.displayName(from),
                            Entities.displayName(from) + " wrote you a review.", m, Json.str(from, "small_thumbnail"));
                }
            }
        }
    }

    private static boolean byGuest(JsonObject booking, String status) {
        String by = String.valueOf(Json.str(booking, "cancelled_by"));
        return status.contains("guest") || status.contains("user") || by.contains("guest") || by.contains("user");
    }

    private static void bookingAlert(Store s, JsonObject to, String type, String subject, String content, String ref,
                                     JsonObject from) {
        if (!alerted(s, Json.integer(to, "id"), type, "booking_ref_no", ref)) {
            alert(s, Json.integer(to, "id"), type, subject, content, meta("booking_ref_no", ref),
                    Json.str(from, "small_thumbnail"));
        }
    }

    private static boolean markSeen(Store s, String key) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        s.table("alert_sources").add(row);
        return true;
    }

    private static boolean alerted(Store s, int userId, String type, String metaKey, String value) {
        return !s.where("alerts", a -> Json.integer(a, "user_id") == userId && type.equals(Json.str(a, "alert_type"))
                && value != null && value.equals(Json.str(Json.obj(a, "metadata"), metaKey))).isEmpty();
    }

    // ============================================================================================
    // Chats
    // ============================================================================================

    private static void chats(StubServer server, Store s) {
        on(server, "POST", "chats", true, req -> {
            int userId = Json.integer(req.body, "user_id");
            JsonObject host = s.byId("hosts", Json.integer(req.body, "host_id"));
            JsonObject user = s.byId("users", userId);
            if (host == null || user == null) {
                return Json.fail("404", "This person can't be found.");
            }
            int hostUserId = Json.integer(host, "user_id");
            if (me(req) != userId && me(req) != hostUserId) {
                return Json.fail("403", "You can only open your own chats.");
            }
            if (userId == hostUserId) {
                return Json.fail("422", "You can't send messages to your own shop.");
            }
            int hostId = Json.integer(host, "id");
            JsonObject chat = s.where("chats", c -> Json.integer(c, "user_id") == userId
                    && Json.integer(c, "host_id") == hostId).stream().findFirst().orElse(null);
            if (chat == null) {
                chat = new JsonObject();
                chat.addProperty("ref_no", "CH-" + s.newRef());
                chat.addProperty("user_id", userId);
                chat.addProperty("host_id", hostId);
                chat.addProperty("archived_by_user", false);
                chat.addProperty("archived_by_host", false);
                chat.addProperty("created_at", now());
                s.insert("chats", chat);
            }
            return Json.ok("", "chat", chatView(s, chat));
        });

        on(server, "GET", "chats/{id}/messages", true, req -> {
            JsonObject chat = chatOf(s, req);
            if (chat == null) {
                return Json.fail("404", "This chat can't be found.");
            }
            String oldest = req.q("oldest_created_at");
            ZonedDateTime before = blank(oldest) ? null : Entities.parseDate(oldest.trim().replace(' ', '+'));
            JsonArray messages = new JsonArray();
            messagesOf(s, chat).stream()
                    .filter(m -> before == null || Entities.parseDate(Json.str(m, "created_at")).isBefore(before))
                    .limit(MESSAGES_PER_PAGE).forEach(m -> messages.add(message(s, m, chat)));
            JsonObject view = chatView(s, chat);
            view.add("messages", messages);
            return Json.ok("", "chat", view);
        });

        on(server, "POST", "chats/{id}/messages", true, req -> {
            JsonObject chat = chatOf(s, req);
            if (chat == null) {
                return Json.fail("404", "This chat can't be found.");
            }
            String content = text(req.body, "content");
            String picture = Json.str(req.body, "image_string");
            if (blank(content) && blank(picture)) {
                return Json.fail("422", "Write a message or attach a picture first.");
            }
            JsonObject pic = null;
            if (!blank(picture)) {
                pic = upload(s, req.user, "chats", picture);
                if (pic == null) {
                    return Json.fail("422", "The picture could not be read. Please try another one.");
                }
            }
            JsonObject host = s.byId("hosts", Json.integer(chat, "host_id"));
            boolean fromHost = me(req) == Json.integer(host, "user_id");
            List<JsonObject> earlier = messagesOf(s, chat);
            ZonedDateTime at = Entities.now();
            if (!earlier.isEmpty()) {
                ZonedDateTime last = Entities.parseDate(Json.str(earlier.get(0), "created_at"));
                if (!at.isAfter(last)) {
                    at = last.plusNanos(1_000_000);
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("ref_no", "MS-" + s.newRef());
            m.addProperty("chat_id", Json.integer(chat, "id"));
            m.addProperty("user_id", Json.integer(chat, "user_id"));
            m.addProperty("host_id", Json.integer(chat, "host_id"));
            m.addProperty("direction", fromHost ? "from_host" : "from_user");
            m.addProperty("content", content == null ? "" : content);
            m.addProperty("picture_original", pic == null ? null : Json.str(pic, "url"));
            m.addProperty("picture_thumbnail", pic == null ? null : Json.str(pic, "thumbnail_url"));
            m.addProperty("picture_file_size", pic == null ? 0 : Json.integer(pic, "file_size"));
            m.addProperty("created_at", Entities.format(at));
            int to = fromHost ? Json.integer(chat, "user_id") : Json.integer(host, "user_id");
            m.addProperty("to_user_id", to);
            m.addProperty("as_host", !fromHost);
            m.addProperty("read", false);
            s.insert("messages", m);
            chat.addProperty("archived_by_user", false);
            chat.addProperty("archived_by_host", false);
            JsonObject meta = meta("chat_ref_no", Json.str(chat, "ref_no"));
            meta.addProperty("message_ref_no", Json.str(m, "ref_no"));
            meta.addProperty("user_id", Json.integer(chat, "user_id"));
            meta.addProperty("host_id", Json.integer(chat, "host_id"));
            String from = fromHost ? Json.str(host, "shop_name") : Entities.displayName(req.user);
            alert(s, to, fromHost ? "new message from host" : "new message from user", from,
                    blank(content) ? from + " sent you a picture." : content, meta, Json.str(req.user, "small_thumbnail"));
            return Json.ok("Message sent.", "message", message(s, m, chat));
        });

        on(server, "POST", "chats/{id}/read_messages", true, req -> {
            JsonObject chat = chatOf(s, req);
            if (chat == null) {
                return Json.fail("404", "This chat can't be found.");
            }
            messagesOf(s, chat).stream().filter(m -> Json.integer(m, "to_user_id") == me(req))
                    .forEach(m -> m.addProperty("read", true));
            return Json.ok("Chat marked as read.");
        });

        on(server, "POST", "chats/{id}/archive", true, req -> {
            JsonObject chat = chatOf(s, req);
            if (chat == null) {
                return Json.fail("404", "This chat can't be found.");
            }
            chat.addProperty(me(req) == Json.integer(chat, "user_id") ? "archived_by_user" : "archived_by_host", true);
            return Json.ok("Chat archived.");
        });

        on(server, "GET", "chats", true, req -> {
            boolean asHost = "host".equalsIgnoreCase(req.q("as_a"));
            boolean unreadOnly = "true".equalsIgnoreCase(req.q("unread"));
            int me = me(req);
            JsonObject host = Entities.hostOf(s, req.user);
            if (asHost && host == null) {
                return Json.fail("1011", "Become a chef to receive messages from guests.");
            }
            int hostId = Json.integer(host, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject chat : s.where("chats", c -> asHost
                    ? Json.integer(c, "host_id") == hostId && !Entities.bool(c, "archived_by_host")
                    : Json.integer(c, "user_id") == me && !Entities.bool(c, "archived_by_user"))) {
                List<JsonObject> messages = messagesOf(s, chat);
                long unread = messages.stream().filter(m -> Json.integer(m, "to_user_id") == me && !Entities.bool(m, "read")).count();
                if (messages.isEmpty() || (unreadOnly && unread == 0)) {
                    continue;
                }
                JsonObject view = chatView(s, chat);
                JsonObject latest = message(s, messages.get(0), chat);
                latest.addProperty("unread_count", unread);
                view.add("message", latest);
                rows.add(view);
            }
            rows.sort(Comparator.comparing((JsonObject c) -> Json.str(Json.obj(c, "message"), "created_at")).reversed());
            JsonObject out = paged(Json.ok(""), "chats", rows, c -> c, pageOf(req), PER_PAGE);
            out.addProperty("unread_messages_count", s.where("messages", m -> Json.integer(m, "to_user_id") == me
                    && Entities.bool(m, "as_host") == asHost && !Entities.bool(m, "read")).size());
            return out;
        });
    }

    /** The chat in the path when the signed-in user takes part in it. */
    private static JsonObject chatOf(Store s, StubServer.Req req) {
        JsonObject chat = s.byId("chats", id(req, 0));
        if (chat == null) {
            return null;
        }
        JsonObject host = s.byId("hosts", Json.integer(chat, "host_id"));
        return me(req) == Json.integer(chat, "user_id") || me(req) == Json.integer(host, "user_id") ? chat : null;
    }

    /** Newest first. */
    private static List<JsonObject> messagesOf(Store s, JsonObject chat) {
        int id = Json.integer(chat, "id");
        List<JsonObject> all = s.where("messages", m -> Json.integer(m, "chat_id") == id);
        all.sort(Comparator.comparing((JsonObject m) -> Entities.parseDate(Json.str(m, "created_at"))).reversed());
        return all;
    }

    private static JsonObject chatView(Store s, JsonObject chat) {
        JsonObject user = s.byId("users", Json.integer(chat, "user_id"));
        JsonObject host = s.byId("hosts", Json.integer(chat, "host_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.integer(chat, "id"));
        o.addProperty("user_id", Json.integer(chat, "user_id"));
        o.addProperty("host_id", Json.integer(chat, "host_id"));
        o.addProperty("user_display_name", Entities.displayName(user));
        o.addProperty("user_avatar_small_thumbnail", Json.str(user, "small_thumbnail"));
        o.addProperty("host_shop_name", Json.str(host, "shop_name"));
        o.addProperty("host_avatar_small_thumbnail", Json.str(Entities.userOfHost(s, host), "small_thumbnail"));
        return o;
    }

    private static JsonObject message(Store s, JsonObject m, JsonObject chat) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"user_id", "host_id", "direction", "content", "picture_original",
                "picture_thumbnail", "picture_file_size", "created_at"}) {
            o.add(key, m.get(key));
        }
        o.addProperty("user_avatar_small_thumbnail", Json.str(s.byId("users", Json.integer(chat, "user_id")), "small_thumbnail"));
        o.addProperty("host_avatar_small_thumbnail",
                Json.str(Entities.userOfHost(s, s.byId("hosts", Json.integer(chat, "host_id"))), "small_thumbnail"));
        o.addProperty("timestamp", shown(Json.str(m, "created_at")));
        o.addProperty("status", Entities.bool(m, "read") ? "read" : "unread");
        return o;
    }

    // ============================================================================================
    // Profiles, follows, reports, hosts and likes lists
    // ============================================================================================

    /** models/User as shown on a profile: the public fields, sms_verified, review count and the host seen by viewer. */
    static JsonObject profileUser(Store s, JsonObject user, JsonObject viewer) {
        JsonObject o = Entities.userBrief(s, user);
        JsonObject host = Entities.hostOf(s, user);
        o.add("host", host == null ? null : Entities.host(s, host, viewer));
        o.addProperty("sms_verified", Entities.bool(user, "sms_verified"));
        int id = Json.integer(user, "id");
        o.addProperty("user_reviews_count", s.where("reviews",
                r -> "user_review".equals(Json.str(r, "review_type")) && Json.integer(r, "user_id") == id).size());
        return o;
    }

    /** An item of the hosts lists: the host's featured (else first) dish, whose user.host is the host. */
    static JsonObject hostCard(Store s, JsonObject host, JsonObject viewer, Double lat, Double lng) {
        int id = Json.integer(host, "id");
        JsonObject food = s.where("foods", f -> Json.integer(f, "host_id") == id && "active".equals(Json.str(f, "status")))
                .stream().min(Comparator.comparing((JsonObject f) -> !Entities.bool(f, "is_featured"))
                        .thenComparing(f -> Json.integer(f, "order_no"))).orElse(null);
        JsonObject o;
        if (food != null) {
            o = Entities.food(s, food, viewer);
        } else {
            o = new JsonObject();
            o.addProperty("id", 0);
            o.addProperty("host_id", id);
            JsonObject img = new JsonObject();
            img.addProperty("id", 0);
            for (String k : new String[]{"original_image", "large_thumbnail", "thumbnail"}) {
                img.addProperty(k, "https://app.example/images/default-food.jpg");
            }
            JsonArray images = new JsonArray();
            images.add(img);
            o.add("images", images);
        }
        JsonObject user = Entities.userBrief(s, Entities.userOfHost(s, host));
        user.add("host", Entities.host(s, host, viewer));
        o.add("user", user);
        double d = hostDistance(s, host, lat, lng);
        if (d >= 0) {
            o.addProperty("distance_away", km(d));
        }
        return o;
    }

    private static List<JsonObject> byDistance(Store s, List<JsonObject> hosts, Double lat, Double lng) {
        if (lat != null && lng != null) {
            hosts.sort(Comparator.comparingDouble(h -> {
                double d = hostDistance(s, h, lat, lng);
                return d < 0 ? Double.MAX_VALUE : d;
            }));
        }
        return hosts;
    }

    private static void profiles(StubServer server, Store s) {
        on(server, "GET", "hosts/{id}", false, req -> {
            JsonObject host = s.byId("hosts", id(req, 0));
            JsonObject user = Entities.userOfHost(s, host);
            if (user == null) {
                return Json.fail("404", "This chef can't be found.");
            }
            JsonObject out = Json.ok("", "user", profileUser(s, user, req.user));
            double d = hostDistance(s, host, coord(req, "latitude"), coord(req, "longitude"));
            out.addProperty("distance_away", d < 0 ? null : km(d));
            JsonArray similar = new JsonArray();
            if ("true".equalsIgnoreCase(req.q("show_similar_hosts"))) {
                Set<String> mine = cuisines(s, host);
                s.where("hosts", h -> listed(h) && Json.integer(h, "id") != Json.integer(host, "id")).stream()
                        .sorted(Comparator.comparingLong((JsonObject h) -> -cuisines(s, h).stream().filter(mine::contains).count())
                                .thenComparing(h -> Json.integer(h, "id")))
                        .limit(4).forEach(h -> similar.add(profileUser(s, Entities.userOfHost(s, h), req.user)));
            }
            out.add("other_similar_hosts", similar);
            return out;
        });

        on(server, "GET", "users/{id}/user_reviews", false, req -> {
            int userId = id(req, 0);
            if (s.byId("users", userId) == null) {
                return Json.fail("404", "This person can't be found.");
            }
            List<JsonObject> rows = s.where("reviews", r -> "user_review".equals(Json.str(r, "review_type"))
                    && Json.integer(r, "user_id") == userId);
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "created_at"))).reversed());
            JsonObject out = paged(Json.ok(""), "user_reviews", rows, r -> Entities.review(s, r), pageOf(req), PER_PAGE);
            out.add("reviews", out.get("user_reviews").deepCopy());
            return out;
        });

        on(server, "GET", "users/{id}", false, req -> {
            JsonObject user = s.byId("users", id(req, 0));
            if (user == null) {
                return Json.fail("404", "This person can't be found.");
            }
            return Json.ok("", "user", profileUser(s, user, req.user));
        });

        on(server, "POST", "hosts/{id}/like", true, req -> {
            JsonObject host = s.byId("hosts", id(req, 0));
            if (host == null) {
                return Json.fail("404", "This chef can't be found.");
            }
            int hostId = Json.integer(host, "id");
            if (Json.integer(host, "user_id") == me(req)) {
                return Json.fail("422", "You can't follow your own shop.");
            }
            if (!s.where("host_likes", r -> Json.integer(r, "host_id") == hostId && Json.integer(r, "user_id") == me(req)).isEmpty()) {
                return Json.fail("422", "You already follow " + Json.str(host, "shop_name") + ".");
            }
            JsonObject like = new JsonObject();
            like.addProperty("user_id", me(req));
            like.addProperty("host_id", hostId);
            like.addProperty("created_at", now());
            s.insert("host_likes", like);
            JsonObject m = meta("host_id", hostId);
            JsonObject who = new JsonObject();
            who.addProperty("id", me(req));
            m.add("user_who_liked", who);
            m.addProperty("user_id", me(req));
            String name = Entities.displayName(req.user);
            alert(s, Json.integer(host, "user_id"), "liked as a host by user", name,
                    name + " started following " + Json.str(host, "shop_name") + ".", m, Json.str(req.user, "small_thumbnail"));
            return Json.ok("You now follow " + Json.str(host, "shop_name") + ".");
        });

        on(server, "POST", "hosts/{id}/unlike", true, req -> {
            JsonObject host = s.byId("hosts", id(req, 0));
            if (host == null) {
                return Json.fail("404", "This chef can't be found.");
            }
            int hostId = Json.integer(host, "id");
            List<JsonObject> likes = s.where("host_likes", r -> Json.integer(r, "host_id") == hostId && Json.integer(r, "user_id") == me(req));
            if (likes.isEmpty()) {
                return Json.fail("422", "You don't follow " + Json.str(host, "shop_name") + ".");
            }
            s.table("host_likes").removeAll(likes);
            return Json.ok("You no longer follow " + Json.str(host, "shop_name") + ".");
        });

        on(server, "POST", "hosts/{id}/report", true, req -> report(s, req, "host", s.byId("hosts", id(req, 0))));
        on(server, "POST", "users/{id}/report", true, req -> report(s, req, "user", s.byId("users", id(req, 0))));

        on(server, "GET", "hosts", false, req -> {
            Double lat = coord(req, "latitude");
            Double lng = coord(req, "longitude");
            List<JsonObject> hosts = byDistance(s, s.where("hosts", SocialRoutes::listed), lat, lng);
            return paged(Json.ok(""), "foods", hosts, h -> hostCard(s, h, req.user, lat, lng), pageOf(req), perPage(req, PER_PAGE));
        });

        on(server, "GET", "host_likes", true, req -> {
            Double lat = coord(req, "latitude");
            Double lng = coord(req, "longitude");
            List<JsonObject> likes = s.where("host_likes", r -> Json.integer(r, "user_id") == me(req));
            likes.sort(Comparator.comparing((JsonObject r) -> Json.integer(r, "id")).reversed());
            List<JsonObject> hosts = likes.stream().map(r -> s.byId("hosts", Json.integer(r, "host_id")))
                    .filter(h -> h != null).collect(Collectors.toList());
            return paged(Json.ok(""), "foods", byDistance(s, hosts, lat, lng), h -> hostCard(s, h, req.user, lat, lng),
                    pageOf(req), perPage(req, PER_PAGE));
        });

        on(server, "GET", "food_likes", true, req -> {
            List<JsonObject> likes = s.where("food_likes", r -> Json.integer(r, "user_id") == me(req));
            likes.sort(Comparator.comparing((JsonObject r) -> Json.integer(r, "id")).reversed());
            List<JsonObject> foods = likes.stream().map(r -> s.byId("foods", Json.integer(r, "food_id")))
                    .filter(f -> f != null && !"removed".equals(Json.str(f, "status"))).collect(Collectors.toList());
            return paged(Json.ok(""), "food_likes", foods, f -> {
                JsonObject o = new JsonObject();
                o.add("food", Entities.food(s, f, req.user));
                return o;
            }, pageOf(req), perPage(req, PER_PAGE));
        });
    }

    private static Object report(Store s, StubServer.Req req, String type, JsonObject target) {
        if (target == null) {
            return Json.fail("404", "This " + type + " can't be found.");
        }
        int targetId = Json.integer(target, "id");
        int ownerId = type.equals("host") ? Json.integer(target, "user_id") : targetId;
        if (ownerId == me(req)) {
            return Json.fail("422", "You can't report yourself.");
        }
        if (!s.where("reports", r -> type.equals(Json.str(r, "target_type")) && Json.integer(r, "target_id") == targetId
                && Json.integer(r, "reporter_id") == me(req)).isEmpty()) {
            return Json.fail("422", "You have already reported this " + type + ". Our team is looking into it.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("reporter_id", me(req));
        row.addProperty("target_type", type);
        row.addProperty("target_id", targetId);
        row.addProperty("reason", text(req.body, "reason"));
        row.addProperty("created_at", now());
        s.insert("reports", row);
        return Json.ok("Thank you. Our team will review your report.");
    }

    // ============================================================================================
    // Feed, posts, polls and comments
    // ============================================================================================

    private static void posts(StubServer server, Store s) {
        on(server, "GET", "feed", false, req -> {
            List<JsonObject> rows = s.where("posts", p -> listed(s.byId("hosts", Json.integer(p, "host_id"))));
            return paged(Json.ok(""), "posts", newestFirst(rows), p -> post(s, p, req.user), pageOf(req), PER_PAGE);
        });

        on(server, "GET", "posts/get-all/{slug}", false, req -> {
            JsonObject host = s.find("hosts", "slug", req.param(0));
            if (host == null) {
                return Json.fail("404", "This chef can't be found.");
            }
            int hostId = Json.integer(host, "id");
            List<JsonObject> rows = s.where("posts", p -> Json.integer(p, "host_id") == hostId);
            return paged(Json.ok(""), "posts", newestFirst(rows), p -> post(s, p, req.user), pageOf(req), perPage(req, 50));
        });

        on(server, "POST", "posts", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return Json.fail("403", "Only chefs can publish posts.");
            }
            String content = text(req.body, "content");
            List<String> answers = new ArrayList<>();
            if (req.body.has("answers") && req.body.get("answers").isJsonArray()) {
                for (JsonElement a : req.body.getAsJsonArray("answers")) {
                    String c = a.isJsonObject() ? text(a.getAsJsonObject(), "content") : a.getAsString().trim();
                    if (!blank(c)) {
                        answers.add(c);
                    }
                }
            }
            String imageData = Json.str(req.body, "image_string");
            String videoData = Json.str(req.body, "video_string");
            boolean poll = req.body.has("answers") && req.body.get("answers").isJsonArray()
                    && req.body.getAsJsonArray("answers").size() > 0;
            if (poll && (answers.size() < 2 || new HashSet<>(answers).size() != answers.size())) {
                return Json.fail("422", "A poll needs at least two different answers.");
            }
            if (blank(content) && blank(imageData) && blank(videoData) && !poll) {
                return Json.fail("422", "Write something, or add a photo, a video or a poll.");
            }
            JsonObject p = new JsonObject();
            p.addProperty("ref_no", "POST-" + s.newRef());
            p.addProperty("host_id", Json.integer(host, "id"));
            p.addProperty("content", content == null ? "" : content);
            JsonArray images = new JsonArray();
            JsonArray videos = new JsonArray();
            if (!blank(imageData)) {
                JsonObject up = upload(s, req.user, "posts", imageData);
                if (up == null) {
                    return Json.fail("422", "The photo could not be read. Please try another one.");
                }
                images.add(image(up));
            }
            if (!blank(videoData)) {
                JsonObject up = upload(s, req.user, "posts", videoData);
                if (up == null) {
                    return Json.fail("422", "The video could not be read. Please try another one.");
                }
                videos.add(video(up));
            }
            JsonArray answerRows = new JsonArray();
            for (String a : answers) {
                JsonObject row = new JsonObject();
                row.addProperty("ref_no", "ANS-" + s.newRef());
                row.addProperty("content", a);
                answerRows.add(row);
            }
            p.add("images", images);
            p.add("videos", videos);
            p.add("answers", answerRows);
            p.addProperty("created_at", now());
            s.insert("posts", p);
            return Json.ok("Your post is published.", "post", post(s, p, req.user));
        });

        on(server, "POST", "posts/{ref}/like", true, req -> {
            JsonObject p = s.find("posts", "ref_no", req.param(0));
            if (p == null) {
                return Json.fail("404", "This post can't be found.");
            }
            int postId = Json.integer(p, "id");
            if (!s.where("post_likes", r -> Json.integer(r, "post_id") == postId && Json.integer(r, "user_id") == me(req)).isEmpty()) {
                return Json.fail("422", "You already like this post.");
            }
            JsonObject like = new JsonObject();
            like.addProperty("post_id", postId);
            like.addProperty("user_id", me(req));
            s.insert("post_likes", like);
            return Json.ok("", "post", post(s, p, req.user));
        });

        on(server, "POST", "posts/{ref}/unlike", true, req -> {
            JsonObject p = s.find("posts", "ref_no", req.param(0));
            if (p == null) {
                return Json.fail("404", "This post can't be found.");
            }
            int postId = Json.integer(p, "id");
            List<JsonObject> mine = s.where("post_likes", r -> Json.integer(r, "post_id") == postId && Json.integer(r, "user_id") == me(req));
            if (mine.isEmpty()) {
                return Json.fail("422", "You don't like this post.");
            }
            s.table("post_likes").removeAll(mine);
            return Json.ok("", "post", post(s, p, req.user));
        });

        on(server, "POST", "posts/{ref}/vote/{answer}", true, req -> {
            JsonObject p = s.find("posts", "ref_no", req.param(0));
            if (p == null) {
                return Json.fail("404", "This post can't be found.");
            }
            String answer = req.param(1);
            boolean known = false;
            for (JsonElement a : p.getAsJsonArray("answers")) {
                known |= answer.equalsIgnoreCase(Json.str(a.getAsJsonObject(), "ref_no"));
            }
            if (!known) {
                return Json.fail("404", "This answer is not part of the poll.");
            }
            int postId = Json.integer(p, "id");
            List<JsonObject> mine = s.where("poll_votes", v -> Json.integer(v, "post_id") == postId && Json.integer(v, "user_id") == me(req));
            if (mine.stream().anyMatch(v -> answer.equalsIgnoreCase(Json.str(v, "answer_ref_no")))) {
                return Json.fail("422", "You already voted for this answer.");
            }
            // The app lets a voter switch answers: the earlier vote moves.
            s.table("poll_votes").removeAll(mine);
            JsonObject vote = new JsonObject();
            vote.addProperty("post_id", postId);
            vote.addProperty("answer_ref_no", answer);
            vote.addProperty("user_id", me(req));
            s.insert("poll_votes", vote);
            return Json.ok("Thanks for voting.", "answers", post(s, p, req.user).get("answers"));
        });

        on(server, "POST", "comments/create-comment", true, req -> {
            JsonObject p = s.find("posts", "ref_no", Json.str(req.body, "post_ref_no"));
            String content = text(req.body, "content");
            if (p == null) {
                return Json.fail("404", "This post can't be found.");
            }
            if (blank(content)) {
                return Json.fail("422", "Write a comment first.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("ref_no", "CM-" + s.newRef());
            c.addProperty("post_id", Json.integer(p, "id"));
            c.addProperty("user_id", me(req));
            c.addProperty("content", content);
            c.addProperty("created_at", now());
            s.insert("comments", c);
            return Json.ok("Comment posted.", "comment", comment(s, c));
        });

        on(server, "PATCH", "comments/{ref}", true, req -> {
            JsonObject c = s.find("comments", "ref_no", req.param(0));
            String content = text(req.body, "content");
            if (c == null) {
                return Json.fail("404", "This comment can't be found.");
            }
            if (Json.integer(c, "user_id") != me(req)) {
                return Json.fail("403", "You can only edit your own comments.");
            }
            if (blank(content)) {
                return Json.fail("422", "A comment can't be empty.");
            }
            c.addProperty("content", content);
            c.addProperty("updated_at", now());
            return Json.ok("Comment updated.", "comment", comment(s, c));
        });

        on(server, "DELETE", "comments/{ref}", true, req -> {
            JsonObject c = s.find("comments", "ref_no", req.param(0));
            if (c == null) {
                return Json.fail("404", "This comment can't be found.");
            }
            JsonObject p = s.byId("posts", Json.integer(c, "post_id"));
            JsonObject host = p == null ? null : s.byId("hosts", Json.integer(p, "host_id"));
            if (Json.integer(c, "user_id") != me(req) && Json.integer(host, "user_id") != me(req)) {
                return Json.fail("403", "You can only delete your own comments.");
            }
            s.table("comments").remove(c);
            return Json.ok("Comment deleted.");
        });
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> Entities.parseDate(Json.str(r, "created_at"))).reversed());
        return rows;
    }

    /** models/HostPost seen by viewer. */
    static JsonObject post(Store s, JsonObject p, JsonObject viewer) {
        JsonObject host = s.byId("hosts", Json.integer(p, "host_id"));
        JsonObject chef = Entities.userOfHost(s, host);
        int id = Json.integer(p, "id");
        int vid = viewer == null ? -1 : Json.integer(viewer, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("ref_no", Json.str(p, "ref_no"));
        o.addProperty("user_slug", Json.str(host, "slug"));
        o.addProperty("shop_name", Json.str(host, "shop_name"));
        o.addProperty("user_display_name", Entities.displayName(chef));
        o.addProperty("user_avatar_small_thumbnail", Json.str(chef, "small_thumbnail"));
        o.addProperty("content", Json.str(p, "content"));
        o.addProperty("created_at", Json.str(p, "created_at"));
        List<JsonObject> likes = s.where("post_likes", r -> Json.integer(r, "post_id") == id);
        o.addProperty("count_likes", likes.size());
        o.addProperty("is_current_user_liked", likes.stream().anyMatch(r -> Json.integer(r, "user_id") == vid));
        o.add("images", p.has("images") ? p.get("images").deepCopy() : new JsonArray());
        o.add("videos", p.has("videos") ? p.get("videos").deepCopy() : new JsonArray());
        JsonArray answers = new JsonArray();
        List<JsonObject> votes = s.where("poll_votes", v -> Json.integer(v, "post_id") == id);
        for (JsonElement e : p.has("answers") ? p.getAsJsonArray("answers") : new JsonArray()) {
            String ref = Json.str(e.getAsJsonObject(), "ref_no");
            JsonObject a = new JsonObject();
            a.addProperty("ref_no", ref);
            a.addProperty("post_ref_no", Json.str(p, "ref_no"));
            a.addProperty("content", Json.str(e.getAsJsonObject(), "content"));
            a.addProperty("count_votes", votes.stream().filter(v -> ref.equals(Json.str(v, "answer_ref_no"))).count());
            a.addProperty("is_current_user_voted", votes.stream()
                    .anyMatch(v -> ref.equals(Json.str(v, "answer_ref_no")) && Json.integer(v, "user_id") == vid));
            answers.add(a);
        }
        o.add("answers", answers);
        JsonArray comments = new JsonArray();
        s.where("comments", c -> Json.integer(c, "post_id") == id).stream()
                .sorted(Comparator.comparing((JsonObject c) -> Entities.parseDate(Json.str(c, "created_at"))))
                .forEach(c -> comments.add(comment(s, c)));
        o.add("comments", comments);
        return o;
    }

    private static JsonObject comment(Store s, JsonObject c) {
        JsonObject user = s.byId("users", Json.integer(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("ref_no", Json.str(c, "ref_no"));
        o.addProperty("user_id", Json.integer(c, "user_id"));
        o.addProperty("user_display_name", Entities.displayName(user));
        o.addProperty("user_avatar_small_thumbnail", Json.str(user, "small_thumbnail"));
        o.addProperty("content", Json.str(c, "content"));
        o.addProperty("timestamp", shown(Json.str(c, "created_at")));
        return o;
    }

    // ============================================================================================
    // Alerts
    // ============================================================================================

    private static void alerts(StubServer server, Store s) {
        on(server, "GET", "alerts", true, req -> {
            List<JsonObject> rows = newestFirst(s.where("alerts",
                    a -> Json.integer(a, "user_id") == me(req) && !Entities.bool(a, "archived")));
            return paged(Json.ok(""), "alerts", rows, SocialRoutes::alertView, pageOf(req), PER_PAGE);
        });

        on(server, "PATCH", "alerts/{id}/read-alert", true, req -> {
            JsonObject a = s.byId("alerts", id(req, 0));
            if (a == null || Json.integer(a, "user_id") != me(req) || Entities.bool(a, "archived")) {
                return Json.fail("404", "This alert can't be found.");
            }
            a.addProperty("read", true);
            a.addProperty("updated_at", now());
            return Json.ok("");
        });

        on(server, "DELETE", "alerts/{id}", true, req -> {
            JsonObject a = s.byId("alerts", id(req, 0));
            if (a == null || Json.integer(a, "user_id") != me(req) || Entities.bool(a, "archived")) {
                return Json.fail("404", "This alert can't be found.");
            }
            a.addProperty("archived", true);
            a.addProperty("read", true);
            a.addProperty("updated_at", now());
            return Json.ok("Alert archived.");
        });
    }

    private static JsonElement alertView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("read");
        o.remove("archived");
        if (!o.has("metadata") || !o.get("metadata").isJsonObject()) {
            o.add("metadata", new JsonObject());
        }
        o.addProperty("status", Entities.bool(a, "read") ? "read" : "unread");
        o.addProperty("timestamp", shown(Json.str(a, "created_at")));
        return o;
    }

    // ============================================================================================
    // The signed-in user's account
    // ============================================================================================

    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "ic", "gender", "nationality",
            "contact_number", "contact_number_country_code", "nok_first_name", "nok_last_name", "nok_email",
            "nok_contact_number", "nok_contact_number_country_code", "nok_relationship", "description"};

    private static void account(StubServer server, Store s) {
        on(server, "PATCH", "users/update-password", true, req -> {
            JsonObject body = Json.obj(req.body, "user") != null ? Json.obj(req.body, "user") : req.body;
            String password = Json.str(body, "password");
            String current = Json.str(body, "current_password");
            if (current != null && !current.equals(Json.str(req.user, "password"))) {
                return Json.fail("422", "Your current password is wrong.");
            }
            if (password == null || password.length() < 6) {
                return Json.fail("422", "Your new password needs at least 6 characters.");
            }
            if (!password.equals(Json.str(body, "password_confirmation"))) {
                return Json.fail("422", "The new password and its confirmation don't match.");
            }
            req.user.addProperty("password", password);
            return Json.ok("Your password has been updated.");
        });

        on(server, "POST", "users/request-to-delete-users-data", true, req -> {
            if (Entities.bool(req.user, "is_request_to_delete_users_data")) {
                return Json.fail("422", "You have already asked us to delete your data.");
            }
            req.user.addProperty("is_request_to_delete_users_data", true);
            req.user.addProperty("requested_data_deletion_at", now());
            return Json.ok("We have received your request. Your data will be deleted within 30 days.");
        });

        on(server, "POST", "users/cancel-request-to-delete-users-data", true, req -> {
            if (!Entities.bool(req.user, "is_request_to_delete_users_data")) {
                return Json.fail("422", "There is no data deletion request to cancel.");
            }
            req.user.addProperty("is_request_to_delete_users_data", false);
            req.user.remove("requested_data_deletion_at");
            return Json.ok("Your data deletion request has been cancelled.");
        });

        on(server, "PATCH", "users/{id}", true, req -> {
            if (id(req, 0) != me(req)) {
                return Json.fail("403", "You can only edit your own profile.");
            }
            JsonObject body = Json.obj(req.body, "user") != null ? Json.obj(req.body, "user") : req.body;
            JsonObject u = req.user;
            String email = text(body, "email");
            if (email != null && !email.equalsIgnoreCase(Json.str(u, "email"))) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Json.fail("422", "Please enter a valid email address.");
                }
                if (s.find("users", "email", email) != null) {
                    return Json.fail("422", "This email is already used by another account.");
                }
            }
            for (String key : new String[]{"first_name", "last_name"}) {
                if (body.has(key) && blank(text(body, key))) {
                    return Json.fail("422", "Please enter your " + key.replace('_', ' ') + ".");
                }
            }
            String dob = text(body, "dob");
            String dobStored = null;
            if (!blank(dob)) {
                try {
                    dobStored = dob.matches("\\d{2}-\\d{2}-\\d{4}")
                            ? LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd-MM-yyyy")).toString()
                            : LocalDate.parse(dob.substring(0, Math.min(10, dob.length()))).toString();
                } catch (RuntimeException e) {
                    return Json.fail("422", "Please enter your date of birth as dd-MM-yyyy.");
                }
            }
            String number = text(body, "contact_number");
            if (number != null && !number.equals(Json.str(u, "contact_number"))) {
                if (!number.replaceAll("[\\s-]", "").matches("\\+?\\d{6,15}")) {
                    return Json.fail("422", "Please enter a valid contact number.");
                }
                u.addProperty("sms_verified", false);
            }
            for (String key : PROFILE_FIELDS) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    u.addProperty(key, body.get(key).getAsString().trim());
                }
            }
            if (email != null) {
                u.addProperty("email", email);
            }
            if (dobStored != null) {
                u.addProperty("dob", dobStored);
            }
            JsonElement languages = body.has("language_list") ? body.get("language_list") : body.get("languages");
            if (languages != null && languages.isJsonArray()) {
                u.add("languages", languages.deepCopy());
            }
            JsonObject notify = Json.obj(body, "notification_configurations");
            if (notify != null) {
                JsonObject current = Json.obj(u, "notification_configurations");
                if (current == null) {
                    current = new JsonObject();
                    u.add("notification_configurations", current);
                }
                for (String key : notify.keySet()) {
                    if (key.startsWith("notify_for_") && notify.get(key).isJsonPrimitive()) {
                        current.addProperty(key, notify.get(key).getAsBoolean());
                    }
                }
            }
            u.addProperty("updated_at", now());
            return withToken(s, u, Json.ok("Your profile has been updated."));
        });

        on(server, "POST", "users/{id}/upload-avatar", true, req -> {
            if (id(req, 0) != me(req)) {
                return Json.fail("403", "You can only change your own photo.");
            }
            JsonObject up = upload(s, req.user, "avatars", Json.str(req.body, "image_string"));
            if (up == null) {
                return Json.fail("422", "The photo could not be read. Please try another one.");
            }
            req.user.addProperty("original_avatar", Json.str(up, "url"));
            req.user.addProperty("large_thumbnail", Json.str(up, "large_url"));
            req.user.addProperty("thumbnail", Json.str(up, "thumbnail_url"));
            req.user.addProperty("small_thumbnail", Json.str(up, "small_url"));
            return withToken(s, req.user, Json.ok("Your profile photo has been updated."));
        });

        on(server, "POST", "users/{id}/upload-cover-photo", true, req -> {
            if (id(req, 0) != me(req)) {
                return Json.fail("403", "You can only change your own cover photo.");
            }
            JsonObject up = upload(s, req.user, "covers", Json.str(req.body, "image_string"));
            if (up == null) {
                return Json.fail("422", "The photo could not be read. Please try another one.");
            }
            req.user.addProperty("cover_photo_file_name", Json.str(up, "file_name"));
            req.user.addProperty("cover_photo_original_url", Json.str(up, "url"));
            req.user.addProperty("cover_photo_large_thumbnail", Json.str(up, "large_url"));
            return withToken(s, req.user, Json.ok("Your cover photo has been updated."));
        });

        on(server, "DELETE", "users/{id}/destroy-cover-photo", true, req -> {
            if (id(req, 0) != me(req)) {
                return Json.fail("403", "You can only change your own cover photo.");
            }
            if (blank(Json.str(req.user, "cover_photo_original_url"))) {
                return Json.fail("422", "You have no cover photo to remove.");
            }
            for (String key : new String[]{"cover_photo_file_name", "cover_photo_original_url", "cover_photo_large_thumbnail"}) {
                req.user.add(key, null);
            }
            return withToken(s, req.user, Json.ok("Your cover photo has been removed."));
        });
    }

    /** Distinct non-blank strings of a JSON array. */
    static List<String> strings(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !blank(x.getAsString())) {
                    out.add(x.getAsString().trim());
                }
            }
        }
        return new ArrayList<>(out);
    }
}
