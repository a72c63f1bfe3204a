// Part of the DineInn backend stand-in (see StubServer): turns stored rows into the JSON views the app's models read
// (User, Host, Food, Booking, Basket, Review, UserLocation) and builds the JWT payload (models/JsonWebToken).
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Set;

final class Entities {

    static final ZoneId SGT = ZoneId.of("Asia/Singapore");
    /** How the server writes dates: the offset as "+0800", which the app's "…SSSzzzzzz" patterns also read on the JVM. */
    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");
    /** Reads the server's dates, with the offset as "+0800" or "+08:00". */
    static final DateTimeFormatter OUT_IN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS[xxx][xx]");
    /** How the app sends dates ("05-03-2025 18:00 SGT"). */
    static final DateTimeFormatter IN = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm", Locale.ENGLISH);
    /** How the search screen sends its date ("2025-03-05 18:00"). */
    static final DateTimeFormatter ISO_LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    /** Row fields that never leave the server. */
    private static final Set<String> PRIVATE = Set.of("password", "confirmation_token", "reset_password_token",
            "provider", "uid", "default_card", "auto_accept", "subscribed_to_news", "basket_ref_no", "promo_code", "quotation_id");

    private Entities() {
    }

    // ============================================================================================
    // Dates and money
    // ============================================================================================

    static ZonedDateTime now() {
        return ZonedDateTime.now(SGT);
    }

    static String format(ZonedDateTime t) {
        return t.withZoneSameInstant(SGT).format(OUT);
    }

    /** Reads a date the app sent ("dd-MM-yyyy HH:mm SGT", also "dd-MM-yyyy") or one the server wrote; null if unreadable. */
    static ZonedDateTime parseDate(String s) {
        if (s == null || s.isBlank()) {
            return null;
        }
        s = s.trim();
        try {
            if (s.length() > 10 && s.charAt(10) == 'T') {
                return ZonedDateTime.parse(s, OUT_IN).withZoneSameInstant(SGT);
            }
            String plain = s.replace(" SGT", "").trim();
            if (plain.length() == 10) {
                plain += " 00:00";
            }
            return LocalDateTime.parse(plain, plain.charAt(4) == '-' ? ISO_LOCAL : IN).atZone(SGT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A dish's price per pax on the day of {@code when} (today when null). */
    static double pricePerPax(JsonObject food, ZonedDateTime when) {
        DayOfWeek day = (when != null ? when : now()).getDayOfWeek();
        return num(food, day.name().toLowerCase(Locale.ROOT) + "_price_per_pax");
    }

    /** A copy without the server-only fields. */
    static JsonObject open(JsonObject row) {
        JsonObject o = row.deepCopy();
        PRIVATE.forEach(o::remove);
        return o;
    }

    // ============================================================================================
    // Lookups
    // ============================================================================================

    static JsonObject hostOf(Store s, JsonObject user) {
        return user == null ? null : s.find("hosts", "user_id", String.valueOf(Json.integer(user, "id")));
    }

    static JsonObject userOfHost(Store s, JsonObject host) {
        return host == null ? null : s.byId("users", Json.integer(host, "user_id"));
    }

    static JsonObject hostLocationRow(Store s, JsonObject host) {
        return host == null ? null : s.byId("host_locations", Json.integer(host, "host_location_id"));
    }

    static String displayName(JsonObject user) {
        String d = Json.str(user, "display_name");
        if (d != null && !d.isEmpty()) {
            return d;
        }
        String last = Json.str(user, "last_name");
        return (Json.str(user, "first_name") + " " + (last != null && !last.isEmpty() ? last.charAt(0) + "." : "")).trim();
    }

    // ============================================================================================
    // Views
    // ============================================================================================

    /** models/HostLocation of a host (null when the host has none). */
    static JsonObject hostLocation(Store s, JsonObject host) {
        JsonObject row = hostLocationRow(s, host);
        if (row == null) {
            return null;
        }
        JsonObject o = open(row);
        o.remove("host_id");
        if (!o.has("images")) {
            o.add("images", new JsonArray());
        }
        return o;
    }

    /** models/Host, with host_location and the viewer's like. */
    static JsonObject host(Store s, JsonObject host, JsonObject viewer) {
        JsonObject o = open(host);
        o.add("host_location", hostLocation(s, host));
        int id = Json.integer(host, "id");
        o.addProperty("host_likes_count", s.where("host_likes", r -> Json.integer(r, "host_id") == id).size());
        o.addProperty("liked_by_current_user", viewer != null && !s.where("host_likes",
                r -> Json.integer(r, "host_id") == id && Json.integer(r, "user_id") == Json.integer(viewer, "id")).isEmpty());
        double[] sums = new double[5];
        s.where("reviews", r -> "host_review".equals(Json.str(r, "review_type")) && Json.integer(r, "host_id") == id)
                .forEach(r -> {
                    sums[0] += num(r, "food_rating");
                    sums[1] += num(r, "value_rating");
                    sums[2] += num(r, "communication_rating");
                    sums[3] += num(r, "accuracy_rating");
                    sums[4]++;
                });
        double n = Math.max(1, sums[4]);
        o.addProperty("host_reviews_count", (int) sums[4]);
        o.addProperty("host_reviews_food_ratings", sums[0] / n);
        o.addProperty("host_reviews_value_ratings", sums[1] / n);
        o.addProperty("host_reviews_communication_ratings", sums[2] / n);
        o.addProperty("host_reviews_accuracy_ratings", sums[3] / n);
        o.addProperty("host_reviews_ratings", money((sums[0] + sums[1] + sums[2] + sums[3]) / (4 * n)));
        o.addProperty("share_url", "https://app.example/hosts/" + Json.str(host, "slug"));
        return o;
    }

    /** models/User in full (the signed-in user's own view: users/sign_in, users/{id}/edit...), with host and addresses. */
    static JsonObject user(Store s, JsonObject user) {
        JsonObject o = open(user);
        JsonObject host = hostOf(s, user);
        o.add("host", host == null ? null : host(s, host, user));
        int id = Json.integer(user, "id");
        JsonArray locations = new JsonArray();
        s.where("user_locations", r -> Json.integer(r, "user_id") == id).forEach(r -> locations.add(userLocation(r)));
        o.add("user_locations", locations);
        JsonArray external = new JsonArray();
        s.where("external_authentications", r -> Json.integer(r, "user_id") == id).forEach(r -> {
            JsonObject e = new JsonObject();
            e.addProperty("name", Json.str(r, "provider"));
            external.add(e);
        });
        o.add("external_authentications", external);
        o.addProperty("display_name", displayName(user));
        o.addProperty("user_reviews_count", s.where("reviews",
                r -> "user_review".equals(Json.str(r, "review_type")) && Json.integer(r, "user_id") == id).size());
        return o;
    }

    /** models/User as others see it (inside foods, bookings, reviews, chats): no private contact data. */
    static JsonObject userBrief(Store s, JsonObject user) {
        if (user == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "first_name", "last_name", "description", "original_avatar",
                "large_thumbnail", "thumbnail", "small_thumbnail", "cover_photo_original_url",
                "cover_photo_large_thumbnail", "languages", "contact_number", "contact_number_country_code"}) {
            if (user.has(key)) {
                o.add(key, user.get(key).deepCopy());
            }
        }
        o.addProperty("display_name", displayName(user));
        JsonObject host = hostOf(s, user);
        o.add("host", host == null ? null : host(s, host, null));
        return o;
    }

    /** models/UserLocation. */
    static JsonObject userLocation(JsonObject row) {
        JsonObject o = open(row);
        o.remove("user_id");
        return o;
    }

    /** models/Food, with the chef (user.host.host_location), images, likes and share link. */
    static JsonObject food(Store s, JsonObject food, JsonObject viewer) {
        JsonObject o = open(food);
        JsonObject host = s.byId("hosts", Json.integer(food, "host_id"));
        o.add("user", userBrief(s, userOfHost(s, host)));
        if (!o.has("images") || o.getAsJsonArray("images").size() == 0) {
            JsonArray images = new JsonArray();
            JsonObject img = new JsonObject();
            img.addProperty("id", 0);
            img.addProperty("original_image", "https://app.example/images/default-food.jpg");
            img.addProperty("large_thumbnail", "https://app.example/images/default-food.jpg");
            img.addProperty("thumbnail", "https://app.example/images/default-food.jpg");
            images.add(img);
            o.add("images", images);
        }
        int id = Json.integer(food, "id");
        o.addProperty("food_likes_count", s.where("food_likes", r -> Json.integer(r, "food_id") == id).size());
        o.addProperty("liked_by_current_user", viewer != null && !s.where("food_likes",
                r -> Json.integer(r, "food_id") == id && Json.integer(r, "user_id") == Json.integer(viewer, "id")).isEmpty());
        o.addProperty("share_url", "https://app.example/foods/" + Json.str(food, "slug"));
        return o;
    }

    /** The user's basket row (created empty on first use). */
    static JsonObject basketRow(Store s, JsonObject user) {
        JsonObject row = s.find("baskets", "user_id", String.valueOf(Json.integer(user, "id")));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", Json.integer(user, "id"));
            row.addProperty("ref_no", "BK-" + s.newRef());
            row.add("basket_foods", new JsonArray());
            s.insert("baskets", row);
        }
        return row;
    }

    /** models/Basket (discount 0; GET basket sets the promo discount). */
    static JsonObject basket(Store s, JsonObject user) {
        JsonObject row = basketRow(s, user);
        JsonObject o = new JsonObject();
        JsonArray items = row.getAsJsonArray("basket_foods");
        ZonedDateTime when = parseDate(Json.str(row, "basket_date_time"));
        o.addProperty("host_id", Json.integer(row, "host_id"));
        o.addProperty("basket_date_time", Json.str(row, "basket_date_time"));
        o.addProperty("basket_foods_count", items.size());
        o.addProperty("discount", 0.0);
        JsonArray foods = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject food = s.byId("foods", Json.integer(item, "food_id"));
            if (food == null) {
                continue;
            }
            JsonObject bf = new JsonObject();
            bf.addProperty("food_id", Json.integer(food, "id"));
            bf.addProperty("title", Json.str(food, "title"));
            bf.addProperty("pax", Json.integer(item, "pax"));
            bf.addProperty("price_per_unit_for_display", money(pricePerPax(food, when)));
            bf.addProperty("notes", Json.str(item, "notes"));
            bf.add("food", food(s, food, user));
            foods.add(bf);
        }
        o.add("basket_foods", foods);
        return o;
    }

    /** models/Booking, seen by {@code viewer} (current_user_relationship, cancellable, reviews). */
    static JsonObject booking(Store s, JsonObject booking, JsonObject viewer) {
        JsonObject o = open(booking);
        JsonObject host = s.byId("hosts", Json.integer(booking, "host_id"));
        JsonObject guest = s.byId("users", Json.integer(booking, "user_id"));
        o.add("host_user_of_this_booking", userBrief(s, userOfHost(s, host)));
        o.add("user_who_paid_for_this_booking", userBrief(s, guest));
        JsonObject food = s.byId("foods", Json.integer(booking, "food_id"));
        o.add("food", food == null ? null : food(s, food, viewer));
        o.addProperty("display_status", displayStatus(Json.str(booking, "status")));
        int vid = Json.integer(viewer, "id");
        o.addProperty("current_user_relationship", vid == Json.integer(booking, "user_id") ? "user" : "host");
        o.addProperty("cancellable", cancellable(s, booking));
        o.add("tripDetail", trip(booking));
        int bid = Json.integer(booking, "id");
        JsonObject hr = s.where("reviews", r -> Json.integer(r, "booking_id") == bid
                && "host_review".equals(Json.str(r, "review_type"))).stream().findFirst().orElse(null);
        JsonObject ur = s.where("reviews", r -> Json.integer(r, "booking_id") == bid
                && "user_review".equals(Json.str(r, "review_type"))).stream().findFirst().orElse(null);
        o.add("host_review", hr == null ? null : review(s, hr));
        o.add("user_review", ur == null ? null : review(s, ur));
        return o;
    }

    /** models/TripDetail: the courier's trip of a delivery once it is confirmed, or null when it has none. */
    static JsonObject trip(JsonObject b) {
        String status = Json.str(b, "status");
        if (!GuestRoutes.DELIVERY.equals(Json.str(b, "delivery_mode"))
                || !"confirmed".equals(status) && !"delivering".equals(status) && !"completed".equals(status)) {
            return null;
        }
        ZonedDateTime when = parseDate(Json.str(b, "booking_date_time"));
        long minutes = ChronoUnit.MINUTES.between(now(), when);
        JsonObject t = new JsonObject();
        for (String k : new String[]{"user_location_address", "user_location_latitude", "user_location_longitude",
                "host_location_address", "host_location_latitude", "host_location_longitude"}) {
            t.add(k, b.has(k) ? b.get(k).deepCopy() : null);
        }
        String trip = "completed".equals(status) || minutes < -30 ? "delivering_completed_and_waiting_for_admin_review"
                : minutes < 0 ? "delivering" : minutes < 60 ? "pickup" : "assigning_driver";
        t.addProperty("trip_status", trip);
        t.addProperty("driver_name", "assigning_driver".equals(trip) ? null : "Lalamove driver");
        t.addProperty("driver_contact_number", "assigning_driver".equals(trip) ? null : "+6580000000");
        t.addProperty("status", trip);
        t.addProperty("share_link", "https://track.example/lalamove/" + Json.str(b, "ref_no"));
        return t;
    }

    static String displayStatus(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "waiting_for_chefs_confirmation":
                return "Waiting for host's confirmation";
            case "confirmed":
                return "Confirmed";
            case "completed":
                return "Completed";
            case "cancelled":
            case "rejected":
                return "Cancelled";
            case "delivering":
                return "Delivering";
            case "pending":
                return "Pending";
            default:
                return status;
        }
    }

    /** Cancelled by the guest, or by the chef (stored as rejected). */
    static boolean isCancelled(JsonObject booking) {
        String status = Json.str(booking, "status");
        return "cancelled".equals(status) || "rejected".equals(status);
    }

    /** Pending or confirmed. */
    static boolean isOpen(JsonObject booking) {
        String status = Json.str(booking, "status");
        return "waiting_for_chefs_confirmation".equals(status) || "confirmed".equals(status) || "pending".equals(status);
    }

    /** Open (pending or confirmed) and before the cancellation buffer (env booking_cancellation_buffer_hours). */
    static boolean cancellable(Store s, JsonObject booking) {
        if (!isOpen(booking)) {
            return false;
        }
        ZonedDateTime when = parseDate(Json.str(booking, "booking_date_time"));
        return when != null && now().plusHours(s.cancellationBufferHours).isBefore(when);
    }

    /** models/Review: user = the guest, host = the chef's user. */
    static JsonObject review(Store s, JsonObject review) {
        JsonObject o = open(review);
        o.add("user", userBrief(s, s.byId("users", Json.integer(review, "user_id"))));
        o.add("host", userBrief(s, userOfHost(s, s.byId("hosts", Json.integer(review, "host_id")))));
        return o;
    }

    // ============================================================================================
    // Session token
    // ============================================================================================

    /** models/JsonWebToken from the current state: alerts rows {user_id, read, archived}, messages {to_user_id, as_host, read}. */
    static JsonObject jwtPayload(Store s, JsonObject user) {
        int id = Json.integer(user, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", Json.str(user, "status") == null ? "active" : Json.str(user, "status"));
        o.addProperty("sms_verified", bool(user, "sms_verified"));
        JsonObject host = hostOf(s, user);
        if (host == null) {
            o.add("host", null);
        } else {
            JsonObject h = new JsonObject();
            h.addProperty("id", Json.integer(host, "id"));
            h.addProperty("host_location_id", Json.integer(host, "host_location_id"));
            o.add("host", h);
        }
        JsonObject row = basketRow(s, user);
        int count = row.getAsJsonArray("basket_foods").size();
        JsonObject b = new JsonObject();
        b.addProperty("id", Json.integer(row, "id"));
        b.addProperty("ref_no", Json.str(row, "ref_no"));
        b.addProperty("empty", count == 0);
        b.addProperty("host_id", Json.integer(row, "host_id"));
        b.addProperty("basket_foods_count", count);
        b.addProperty("delivery_mode", Json.str(row, "delivery_mode"));
        b.addProperty("basket_date_time", Json.str(row, "basket_date_time"));
        o.add("basket", b);
        o.addProperty("alerts_count", s.where("alerts",
                r -> Json.integer(r, "user_id") == id && !bool(r, "read") && !bool(r, "archived")).size());
        JsonObject unread = new JsonObject();
        unread.addProperty("unread_messages_count_as_user", s.where("messages",
                r -> Json.integer(r, "to_user_id") == id && !bool(r, "as_host") && !bool(r, "read")).size());
        unread.addProperty("unread_messages_count_as_host", s.where("messages",
                r -> Json.integer(r, "to_user_id") == id && bool(r, "as_host") && !bool(r, "read")).size());
        o.add("unread_messages", unread);
        return o;
    }

    /** A fresh session token for the user, carrying the current state. */
    static String token(Store s, JsonObject user) {
        return s.issueToken(user, jwtPayload(s, user));
    }
}
