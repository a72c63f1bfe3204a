// Part of the DineInn backend stand-in (see StubServer): the host (chef) side: becoming a host with OTP
// and Stripe, the host profile and hosting place, listings with photos, videos, order and blackout dates, private
// dining places, payout accounts and reward points. Registered by SocialRoutes.
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static sg.obsatix.dineinn.stub.SocialRoutes.blank;
import static sg.obsatix.dineinn.stub.SocialRoutes.id;
import static sg.obsatix.dineinn.stub.SocialRoutes.me;
import static sg.obsatix.dineinn.stub.SocialRoutes.now;
import static sg.obsatix.dineinn.stub.SocialRoutes.on;
import static sg.obsatix.dineinn.stub.SocialRoutes.text;
import static sg.obsatix.dineinn.stub.SocialRoutes.upload;
import static sg.obsatix.dineinn.stub.SocialRoutes.withToken;

final class HostRoutes {

    static final Set<String> SERVICE_TYPES = Set.of("Delivery/Self-Collection", "Dine at Host's Place", "Chef For Hire", "Tingkat");
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final int OTP_WAIT_SECONDS = 30;
    static final int OTP_VALID_SECONDS = 300;
    static final double MAX_PRICE = 1000;
    static final int MAX_QUANTITY = 1000;
    static final int MAX_VIDEOS = 2;
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Map<String, String> BANKS = Map.of("7171", "DBS Bank", "7339", "OCBC Bank", "7375", "UOB",
            "7144", "Standard Chartered", "7214", "Citibank", "7232", "HSBC", "7302", "Maybank");
    private static final SecureRandom RANDOM = new SecureRandom();

    private HostRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        application(server, s);
        shop(server, s);
        listings(server, s);
        places(server, s);
        payouts(server, s);
        rewards(server, s);
    }

    /** The signed-in user's host when it is the one in the path. */
    private static JsonObject own(Store s, StubServer.Req req, int hostId) {
        JsonObject host = Entities.hostOf(s, req.user);
        return host != null && Json.integer(host, "id") == hostId ? host : null;
    }

    private static JsonObject notYours() {
        return Json.fail("403", "This is not your shop.");
    }

    private static JsonObject notHost() {
        return Json.fail("1011", "You need a chef account for this.");
    }

    private static boolean hasPlace(Store s, JsonObject host) {
        JsonObject loc = Entities.hostLocationRow(s, host);
        return loc != null && !blank(Json.str(loc, "address"));
    }

    /** Stores an uploaded picture on the host row as <prefix>_file_name, _url, _thumbnail_url... */
    private static void attach(JsonObject host, String prefix, JsonObject up) {
        host.addProperty(prefix + "_file_name", Json.str(up, "file_name"));
        host.addProperty(prefix + "_content_type", Json.str(up, "content_type"));
        host.addProperty(prefix + "_file_size", Json.integer(up, "file_size"));
        host.addProperty(prefix + "_updated_at", now());
        host.addProperty(prefix + "_url", Json.str(up, "url"));
        host.addProperty(prefix + "_thumbnail_url", Json.str(up, "thumbnail_url"));
    }

    private static String slug(Store s, String table, String name, int selfId) {
        String base = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        base = base.isEmpty() ? table.substring(0, table.length() - 1) : base;
        String slug = base;
        for (int n = 2; ; n++) {
            JsonObject other = s.find(table, "slug", slug);
            if (other == null || Json.integer(other, "id") == selfId) {
                return slug;
            }
            slug = base + "-" + n;
        }
    }

    // ============================================================================================
    // Becoming a host: application, IC, OTP, Stripe
    // ============================================================================================

    private static void application(StubServer server, Store s) {
        on(server, "POST", "hosts", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host != null) {
                return Entities.bool(req.user, "sms_verified")
                        ? withToken(s, req.user, Json.fail("1005", "You already have a chef account. Please log in again."))
                        : withToken(s, req.user, Json.fail("1010", "Please finish your chef application."));
            }
            host = new JsonObject();
            host.addProperty("user_id", me(req));
            host.addProperty("status", "incomplete");
            host.addProperty("host_location_id", 0);
            host.addProperty("quick_introduction", "");
            host.addProperty("description", "");
            host.addProperty("stripe_approved", false);
            host.addProperty("auto_accept", false);
            host.addProperty("level", "Bronze");
            host.addProperty("amount_to_next_level", "100");
            host.addProperty("total_points_earned", 0);
            host.addProperty("read_and_agreed_with_policies", false);
            host.addProperty("created_at", now());
            host.addProperty("updated_at", now());
            s.insert("hosts", host);
            host.addProperty("ref_no", String.format(Locale.ROOT, "H%04d", Json.integer(host, "id")));
            host.addProperty("slug", "chef-" + Json.integer(host, "id"));
            return withToken(s, req.user, Json.ok("Welcome aboard! Tell us a little about yourself."));
        });

        on(server, "POST", "hosts/get-otp", true, req -> {
            String number = text(req.body, "contact_number");
            if (blank(number) || !number.replaceAll("[\\s-]", "").matches("\\+?\\d{8,15}")) {
                return Json.fail("422", "Please enter a valid mobile number.");
            }
            long nowMs = System.currentTimeMillis();
            JsonObject last = s.find("otps", "user_id", String.valueOf(me(req)));
            if (last != null) {
                long wait = OTP_WAIT_SECONDS - (nowMs - last.get("requested_at_ms").getAsLong()) / 1000;
                if (wait > 0) {
                    return Json.fail("1000000", "Please wait " + wait + " seconds before asking for another code.");
                }
                s.table("otps").remove(last);
            }
            JsonObject otp = new JsonObject();
            otp.addProperty("user_id", me(req));
            otp.addProperty("contact_number", number.replaceAll("[\\s-]", ""));
            otp.addProperty("contact_number_country_code", text(req.body, "contact_number_country_code"));
            otp.addProperty("otp", String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000)));
            otp.addProperty("requested_at_ms", nowMs);
            otp.addProperty("attempts", 0);
            s.insert("otps", otp);
            // No SMS is sent here: the code is only printed to standard output, although the reply
            // says it was sent.
            System.out.println("SMS to " + Json.str(otp, "contact_number") + ": your DineInn code is " + Json.str(otp, "otp"));
            JsonObject out = Json.ok("We sent a 6-digit code to " + Json.str(otp, "contact_number") + ".");
            out.addProperty("expiry_seconds", OTP_VALID_SECONDS);
            return out;
        });

        on(server, "POST", "hosts/verify-otp", true, req -> {
            JsonObject otp = s.find("otps", "user_id", String.valueOf(me(req)));
            if (otp == null) {
                return Json.fail("422", "Please ask for a verification code first.");
            }
            if (System.currentTimeMillis() - otp.get("requested_at_ms").getAsLong() > OTP_VALID_SECONDS * 1000L) {
                s.table("otps").remove(otp);
                return Json.fail("422", "This code has expired. Please ask for a new one.");
            }
            if (!Json.str(otp, "otp").equals(text(req.body, "otp"))) {
                int attempts = Json.integer(otp, "attempts") + 1;
                otp.addProperty("attempts", attempts);
                if (attempts >= 5) {
                    s.table("otps").remove(otp);
                    return Json.fail("422", "Too many wrong codes. Please ask for a new one.");
                }
                return Json.fail("422", "The code is not correct. Please try again.");
            }
            s.table("otps").remove(otp);
            req.user.addProperty("sms_verified", true);
            req.user.addProperty("contact_number", Json.str(otp, "contact_number"));
            JsonObject host = Entities.hostOf(s, req.user);
            if (host != null && "incomplete".equals(Json.str(host, "status"))) {
                host.addProperty("status", "inactive");
            }
            return withToken(s, req.user, Json.ok("Your mobile number is verified."));
        });

        on(server, "GET", "hosts/get-stripe-account-link", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            if (blank(Json.str(host, "stripe_managed_account_id"))) {
                host.addProperty("stripe_managed_account_id", "acct_" + s.newRef().toLowerCase(Locale.ROOT));
            }
            JsonObject link = new JsonObject();
            link.addProperty("host_id", Json.integer(host, "id"));
            // No call reaches Stripe. The link is built locally from a made-up account id, whereas
            // Stripe's Account Links API issues such onboarding URLs itself.
            link.addProperty("url", "https://connect.stripe.com/setup/s/" + Json.str(host, "stripe_managed_account_id")
                    + "/" + s.newRef().toLowerCase(Locale.ROOT));
            link.addProperty("created_at", now());
            s.insert("stripe_account_links", link);
            JsonObject out = Json.ok("");
            out.addProperty("account_link", Json.str(link, "url"));
            return out;
        });

        on(server, "POST", "hosts/{id}/upload-ic", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            String side = text(req.body, "direction");
            if (!"front".equals(side) && !"back".equals(side)) {
                return Json.fail("422", "Say which side of the IC this is (front or back).");
            }
            JsonObject up = upload(s, req.user, "ic", Json.str(req.body, "image_string"));
            if (up == null) {
                return Json.fail("422", "The photo could not be read. Please try another one.");
            }
            attach(host, "ic_" + side, up);
            return Json.ok("Your IC (" + side + ") has been uploaded.");
        });
    }

    // ============================================================================================
    // The shop: about, name, licence, policies, open or closed, hosting place
    // ============================================================================================

    private static void shop(StubServer server, Store s) {
        on(server, "GET", "hosts/check-shop-name", true, req -> {
            String name = req.q("shop_name") == null ? null : req.q("shop_name").trim();
            if (blank(name)) {
                return Json.fail("422", "Please enter a shop name.");
            }
            JsonObject taken = s.find("hosts", "shop_name", name);
            JsonObject mine = Entities.hostOf(s, req.user);
            if (taken != null && (mine == null || Json.integer(taken, "id") != Json.integer(mine, "id"))) {
                return Json.fail("422", "This shop name is already taken.");
            }
            return Json.ok("This shop name is available.");
        });

        on(server, "PATCH", "hosts/read-and-agreed-with-policies", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            host.addProperty("read_and_agreed_with_policies", true);
            return Json.ok("Thank you for agreeing to our policies.");
        });

        on(server, "GET", "hosts/{id}/edit", true, req -> {
            if (own(s, req, id(req, 0)) == null) {
                return notYours();
            }
            return Json.ok("", "user", Entities.user(s, req.user));
        });

        on(server, "PATCH", "hosts/{id}", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            JsonObject body = Json.obj(req.body, "host") != null ? Json.obj(req.body, "host") : req.body;
            String name = text(body, "shop_name");
            if (name != null) {
                JsonObject taken = s.find("hosts", "shop_name", name);
                if (blank(name)) {
                    return Json.fail("422", "Please enter a shop name.");
                }
                if (taken != null && taken != host) {
                    return Json.fail("422", "This shop name is already taken.");
                }
            }
            String since = text(body, "certificate_attainment_date");
            if (!blank(since)) {
                LocalDate d = day(since);
                if (d == null || d.isAfter(LocalDate.now(Entities.SGT))) {
                    return Json.fail("422", "Please enter a valid certificate date.");
                }
                host.addProperty("certificate_attainment_date", d.toString());
            }
            if (name != null) {
                host.addProperty("shop_name", name);
                host.addProperty("slug", slug(s, "hosts", name, Json.integer(host, "id")));
            }
            for (String key : new String[]{"quick_introduction", "description"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    host.addProperty(key, body.get(key).getAsString().trim());
                }
            }
            host.addProperty("updated_at", now());
            return withToken(s, req.user, Json.ok("Your chef profile has been saved."));
        });

        on(server, "POST", "hosts/{id}/upload-license", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            JsonObject up = upload(s, req.user, "licenses", Json.str(req.body, "image_string"));
            if (up == null) {
                return Json.fail("422", "The photo could not be read. Please try another one.");
            }
            attach(host, "license_certificate", up);
            return Json.ok("Your food hygiene licence has been uploaded.");
        });

        on(server, "POST", "hosts/{id}/toggle-status", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            String status = String.valueOf(Json.str(host, "status"));
            String wanted = text(req.body, "status");
            if (status.equals("banned") || status.equals("incomplete") || status.equals("unapproved")) {
                return Json.fail("403", "Your shop can't be opened until your chef account is approved.");
            }
            if ("active".equals(wanted)) {
                if (!hasPlace(s, host)) {
                    return Json.fail("1021", "Add your hosting address before opening your shop.");
                }
                if (blank(Json.str(host, "shop_name"))) {
                    return Json.fail("422", "Name your shop before opening it.");
                }
                host.addProperty("status", "active");
                return Json.ok("Your shop is now open.");
            }
            if ("inactive".equals(wanted)) {
                host.addProperty("status", "inactive");
                return Json.ok("Your shop has been deactivated.");
            }
            return Json.fail("422", "Status must be active or inactive.");
        });

        on(server, "GET", "hosts/{id}/host_locations/{loc}/edit", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            if (id(req, 1) != Json.integer(host, "host_location_id")) {
                return Json.fail("404", "This hosting place can't be found.");
            }
            return Json.ok("", "host_location", Entities.hostLocation(s, host));
        });

        on(server, "PATCH", "hosts/{id}/host_locations/{loc}", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            JsonObject loc = Entities.hostLocationRow(s, host);
            if (loc != null && id(req, 1) != Json.integer(loc, "id")) {
                return Json.fail("404", "This hosting place can't be found.");
            }
            JsonObject body = Json.obj(req.body, "host_location") != null ? Json.obj(req.body, "host_location") : req.body;
            String address = text(body, "address");
            if (blank(address) && (loc == null || body.has("address"))) {
                return Json.fail("422", "Please enter the address of your hosting place.");
            }
            if (loc == null) {
                loc = new JsonObject();
                loc.addProperty("host_id", Json.integer(host, "id"));
                loc.add("images", new JsonArray());
                s.insert("host_locations", loc);
                host.addProperty("host_location_id", Json.integer(loc, "id"));
            }
            for (String key : new String[]{"address", "unit_no", "place_id", "description", "house_rules", "things_to_note", "postal_code"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    loc.addProperty(key, body.get(key).getAsString().trim());
                }
            }
            for (String key : new String[]{"latitude", "longitude"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    loc.addProperty(key, body.get(key).getAsDouble());
                }
            }
            if (body.has("amenity_list")) {
                JsonArray amenities = new JsonArray();
                SocialRoutes.strings(body.get("amenity_list")).forEach(amenities::add);
                loc.add("amenity_list", amenities);
            }
            Matcher postal = Pattern.compile("(\\d{6})(?!.*\\d{6})").matcher(String.valueOf(Json.str(loc, "address")));
            if (!body.has("postal_code") && postal.find()) {
                loc.addProperty("postal_code", postal.group(1));
            }
            loc.addProperty("location_area", area(Entities.num(loc, "latitude"), Entities.num(loc, "longitude")));
            return withToken(s, req.user, Json.ok("Your hosting place has been saved."));
        });
    }

    /** The region of Singapore a point lies in (coarse bounding boxes). */
    static String area(double lat, double lng) {
        if (lat == 0 && lng == 0) {
            return null;
        }
        if (lng >= 103.88) {
            return lat >= 1.37 ? "North-East" : "East";
        }
        if (lng <= 103.77) {
            return "West";
        }
        if (lat >= 1.40) {
            return "North";
        }
        return lat >= 1.35 ? "North-East" : "Central";
    }

    /** "dd-MM-yyyy" or "yyyy-MM-dd..." as a date, or null. */
    static LocalDate day(String v) {
        try {
            return v.matches("\\d{2}-\\d{2}-\\d{4}.*") ? LocalDate.parse(v.substring(0, 10), DMY) : LocalDate.parse(v.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ============================================================================================
    // Listings
    // ============================================================================================

    private static void listings(StubServer server, Store s) {
        on(server, "GET", "hosts/{id}/foods/blackout-all-foods", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            JsonArray dates = new JsonArray();
            SocialRoutes.strings(host.get("blackout_dates")).stream().sorted().forEach(dates::add);
            return Json.ok("", "food_blackouts", dates);
        });

        on(server, "PATCH", "hosts/{id}/foods/blackout-all-foods", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            List<String> dates = SocialRoutes.strings(host.get("blackout_dates"));
            List<String> added = new ArrayList<>();
            List<String> removed = new ArrayList<>();
            JsonElement items = req.body.get("food_blackouts");
            for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String add = text(item, "date");
                String drop = text(item, "date_remove");
                LocalDate d = day(add != null ? add : String.valueOf(drop));
                if (d == null) {
                    return Json.fail("422", "Dates must look like dd-MM-yyyy.");
                }
                (add != null ? added : removed).add(d.toString());
            }
            dates.removeAll(removed);
            added.stream().filter(d -> !dates.contains(d)).forEach(dates::add);
            JsonArray stored = new JsonArray();
            dates.forEach(stored::add);
            host.add("blackout_dates", stored);
            int hostId = Json.integer(host, "id");
            for (JsonObject food : s.where("foods", f -> Json.integer(f, "host_id") == hostId)) {
                JsonArray list = food.has("food_blackouts") ? food.getAsJsonArray("food_blackouts") : new JsonArray();
                JsonArray kept = new JsonArray();
                list.forEach(b -> {
                    if (!removed.contains(Json.str(b.getAsJsonObject(), "date"))) {
                        kept.add(b);
                    }
                });
                addBlackouts(s, kept, added);
                food.add("food_blackouts", kept);
            }
            return Json.ok("Blackout dates saved for all your dishes.");
        });

        on(server, "PATCH", "hosts/{id}/foods/reorder", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            JsonElement items = req.body.get("order_foods");
            if (items == null || !items.isJsonArray()) {
                return Json.fail("422", "Send the new order of your dishes.");
            }
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject food = s.byId("foods", Json.integer(e.getAsJsonObject(), "id"));
                if (food == null || Json.integer(food, "host_id") != Json.integer(host, "id")) {
                    return Json.fail("404", "One of these dishes is not yours.");
                }
            }
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                s.byId("foods", Json.integer(item, "id")).addProperty("order_no",
                        item.has("order_no") ? Json.integer(item, "order_no") : Json.integer(item, "position"));
            }
            return Json.ok("Your listings have been reordered.");
        });

        on(server, "GET", "hosts/{id}/foods", false, req -> {
            JsonObject host = s.byId("hosts", id(req, 0));
            if (host == null) {
                return Json.fail("404", "This chef can't be found.");
            }
            boolean owner = req.user != null && Json.integer(host, "user_id") == me(req);
            boolean open = owner || SocialRoutes.listed(host);
            String type = req.q("service_type");
            ZonedDateTime when = Entities.parseDate(req.q("booking_date_time"));
            List<JsonObject> foods = s.where("foods", f -> open && Json.integer(f, "host_id") == Json.integer(host, "id")
                    && !"removed".equals(Json.str(f, "status")) && (owner || "active".equals(Json.str(f, "status")))
                    && (blank(type) || type.equalsIgnoreCase(Json.str(f, "service_type"))));
            foods.sort(Comparator.comparing((JsonObject f) -> Json.integer(f, "order_no")).thenComparing(f -> Json.integer(f, "id")));
            JsonArray shown = new JsonArray();
            JsonArray notBookable = new JsonArray();
            for (JsonObject f : foods) {
                String why = when == null ? null : unbookable(s, host, f, when);
                if (why == null) {
                    shown.add(Entities.food(s, f, req.user));
                } else {
                    JsonObject nb = new JsonObject();
                    nb.addProperty("food_id", Json.integer(f, "id"));
                    nb.addProperty("response_code", "2100001");
                    nb.addProperty("response_message", why);
                    JsonObject m = new JsonObject();
                    m.addProperty("max_bookable", 0);
                    nb.add("metadata", m);
                    notBookable.add(nb);
                }
            }
            JsonObject out = Json.ok("", "foods", shown);
            out.add("non_bookable_foods", notBookable);
            JsonArray times = new JsonArray();
            ZonedDateTime start = Entities.now().withMinute(0).withSecond(0).withNano(0).plusHours(1);
            for (ZonedDateTime t = start; t.isBefore(start.plusDays(14)); t = t.plusHours(1)) {
                ZonedDateTime slot = t;
                if (foods.stream().anyMatch(f -> unbookable(s, host, f, slot) == null)) {
                    times.add(Entities.format(slot));
                }
            }
            out.add("bookable_date_times", times);
            return out;
        });

        on(server, "POST", "hosts/{id}/foods", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            if (host == null) {
                return notYours();
            }
            int hostId = Json.integer(host, "id");
            JsonObject food = new JsonObject();
            food.addProperty("host_id", hostId);
            food.addProperty("status", "active");
            food.addProperty("preparation_time", 0);
            food.addProperty("booking_lead_time", 0);
            food.addProperty("first_booking_time", "11:00");
            food.addProperty("last_booking_time", "20:00");
            for (String d : DAYS) {
                food.addProperty(d + "_price_per_pax", "0.00");
            }
            food.addProperty("delivery_mode", "");
            food.addProperty("serves_how_many_pax", 1);
            food.addProperty("daily_limit", 0);
            food.addProperty("hourly_limit", 0);
            food.addProperty("min_pax_per_booking", 1);
            food.addProperty("max_pax_per_booking", 10);
            food.addProperty("available_for_lunch", true);
            food.addProperty("available_for_dinner", true);
            food.addProperty("dine_inn_recommended", false);
            food.addProperty("is_featured", false);
            for (String k : new String[]{"cuisines", "dietary_needs", "images", "videos", "food_blackouts", "food_blackout_times"}) {
                food.add(k, new JsonArray());
            }
            String error = applyFood(s, req, food, true);
            if (error != null) {
                return Json.fail("422", error);
            }
            food.addProperty("order_no", s.where("foods", f -> Json.integer(f, "host_id") == hostId).stream()
                    .mapToInt(f -> Json.integer(f, "order_no")).max().orElse(0) + 1);
            food.addProperty("created_at", now());
            food.addProperty("updated_at", now());
            addBlackouts(s, food.getAsJsonArray("food_blackouts"), SocialRoutes.strings(host.get("blackout_dates")));
            s.insert("foods", food);
            food.addProperty("ref_no", String.format(Locale.ROOT, "F%04d", Json.integer(food, "id")));
            food.addProperty("slug", slug(s, "foods", Json.str(food, "title"), Json.integer(food, "id")));
            return saved(s, host, food, "Your dish has been added.");
        });

        on(server, "GET", "hosts/{id}/foods/{food}/edit", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonObject view = Entities.food(s, food, req.user);
            view.add("images", food.has("images") ? food.get("images").deepCopy() : new JsonArray());
            for (String k : new String[]{"first_booking_time", "last_booking_time"}) {
                LocalTime t = clock(Json.str(food, k));
                view.addProperty(k, t == null ? null : Entities.format(LocalDate.of(2000, 1, 1).atTime(t).atZone(Entities.SGT)));
            }
            for (String k : new String[]{"travelling_to", "travelling_fro"}) {
                if (blank(Json.str(food, k))) {
                    view.addProperty(k, "0");
                }
            }
            return Json.ok("", "food", view);
        });

        on(server, "PATCH", "hosts/{id}/foods/{food}", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonObject draft = food.deepCopy();
            String error = applyFood(s, req, draft, false);
            if (error != null) {
                return Json.fail("422", error);
            }
            draft.addProperty("updated_at", now());
            draft.keySet().forEach(k -> food.add(k, draft.get(k)));
            return saved(s, own(s, req, id(req, 0)), food, "Your dish has been updated.");
        });

        on(server, "POST", "hosts/{id}/foods/{food}/upload-image", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonObject up = upload(s, req.user, "foods", Json.str(req.body, "image_string"));
            if (up == null) {
                return Json.fail("422", "The photo could not be read. Please try another one.");
            }
            food.getAsJsonArray("images").add(SocialRoutes.image(up));
            return Json.ok("Photo added.", "image", SocialRoutes.image(up));
        });

        on(server, "DELETE", "hosts/{id}/foods/{food}/destroy-image", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonArray images = food.getAsJsonArray("images");
            JsonElement hit = find(images, Json.integer(req.body, "image_id"));
            if (hit == null) {
                return Json.fail("404", "This photo can't be found.");
            }
            if (images.size() == 1) {
                return Json.fail("11003", "A dish needs at least one photo. Add another photo before removing this one.");
            }
            images.remove(hit);
            return Json.ok("Photo removed.");
        });

        on(server, "POST", "hosts/{id}/foods/{food}/upload-video", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            if (food.getAsJsonArray("videos").size() >= MAX_VIDEOS) {
                return Json.fail("422", "A dish can have at most " + MAX_VIDEOS + " videos.");
            }
            JsonObject up = upload(s, req.user, "foods", Json.str(req.body, "video_string"));
            if (up == null) {
                return Json.fail("422", "The video could not be read. Please try another one.");
            }
            food.getAsJsonArray("videos").add(SocialRoutes.video(up));
            return Json.ok("Video added.", "video", SocialRoutes.video(up));
        });

        on(server, "DELETE", "hosts/{id}/foods/{food}/destroy-video", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonElement hit = find(food.getAsJsonArray("videos"), Json.integer(req.body, "video_id"));
            if (hit == null) {
                return Json.fail("404", "This video can't be found.");
            }
            food.getAsJsonArray("videos").remove(hit);
            return Json.ok("Video removed.");
        });

        on(server, "PATCH", "hosts/{id}/foods/{food}/reorder-images", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            JsonElement items = req.body.get("order_food_images");
            if (items == null || !items.isJsonArray()) {
                return Json.fail("422", "Send the new order of the photos.");
            }
            JsonArray images = food.getAsJsonArray("images");
            List<JsonElement> sorted = new ArrayList<>();
            images.forEach(sorted::add);
            Map<Integer, Integer> order = new HashMap<>();
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (find(images, Json.integer(item, "id")) == null) {
                    return Json.fail("404", "One of these photos is not part of the dish.");
                }
                order.put(Json.integer(item, "id"), Json.integer(item, "order_no"));
            }
            sorted.sort(Comparator.comparing(e -> order.getOrDefault(Json.integer(e.getAsJsonObject(), "id"), Integer.MAX_VALUE)));
            JsonArray out = new JsonArray();
            sorted.forEach(out::add);
            food.add("images", out);
            return Json.ok("Photos reordered.");
        });

        on(server, "POST", "hosts/{id}/foods/{food}/set-status", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            String status = text(req.body, "status");
            if (!"active".equals(status) && !"inactive".equals(status) && !"removed".equals(status)) {
                return Json.fail("422", "Status must be active, inactive or removed.");
            }
            food.addProperty("status", status);
            if ("removed".equals(status)) {
                food.addProperty("is_featured", false);
            }
            JsonObject host = own(s, req, id(req, 0));
            if ("active".equals(status) && !hasPlace(s, host) && !"Chef For Hire".equals(Json.str(food, "service_type"))) {
                return Json.fail("11004", "Your dish is available, but guests can't book it until you add your hosting address.");
            }
            return Json.ok("removed".equals(status) ? "Your dish has been removed."
                    : "active".equals(status) ? "Your dish is available." : "Your dish is unavailable.");
        });

        on(server, "POST", "hosts/{id}/foods/{food}/set-featured-food", true, req -> {
            JsonObject food = ownFood(s, req);
            if (food == null) {
                return Json.fail("404", "This dish can't be found in your shop.");
            }
            if (!"active".equals(Json.str(food, "status"))) {
                return Json.fail("422", "Only an available dish can be featured.");
            }
            s.where("foods", f -> Json.integer(f, "host_id") == Json.integer(food, "host_id"))
                    .forEach(f -> f.addProperty("is_featured", f == food));
            return Json.ok(Json.str(food, "title") + " is now your featured dish.");
        });
    }

    private static JsonObject ownFood(Store s, StubServer.Req req) {
        JsonObject host = own(s, req, id(req, 0));
        JsonObject food = s.byId("foods", id(req, 1));
        return host != null && food != null && Json.integer(food, "host_id") == Json.integer(host, "id")
                && !"removed".equals(Json.str(food, "status")) ? food : null;
    }

    private static JsonElement find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (Json.integer(e.getAsJsonObject(), "id") == id) {
                return e;
            }
        }
        return null;
    }

    private static void addBlackouts(Store s, JsonArray list, List<String> dates) {
        int next = 1 + s.table("foods").stream().filter(f -> f.has("food_blackouts"))
                .flatMap(f -> StreamSupport.stream(f.getAsJsonArray("food_blackouts").spliterator(), false))
                .mapToInt(b -> Json.integer(b.getAsJsonObject(), "id")).max().orElse(0);
        for (String d : dates) {
            boolean present = false;
            for (JsonElement e : list) {
                present |= d.equals(Json.str(e.getAsJsonObject(), "date"));
            }
            if (!present) {
                JsonObject b = new JsonObject();
                b.addProperty("id", next++);
                b.addProperty("date", d);
                list.add(b);
            }
        }
    }

    private static Object saved(Store s, JsonObject host, JsonObject food, String message) {
        if (!hasPlace(s, host) && !"Chef For Hire".equals(Json.str(food, "service_type"))) {
            return Json.fail("11004", message + " Guests can book it once you add your hosting address.");
        }
        return Json.ok(message, "food", Entities.food(s, food, null));
    }

    /** "HH:mm", or the time of "dd-MM-yyyy HH:mm" / an ISO date-time; null if unreadable. */
    static LocalTime clock(String v) {
        if (blank(v)) {
            return null;
        }
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(v);
        return m.find() ? LocalTime.of(Integer.parseInt(m.group(1)) % 24, Integer.parseInt(m.group(2))) : null;
    }

    /** Why the dish can't be booked at {@code when}, or null when it can. */
    static String unbookable(Store s, JsonObject host, JsonObject food, ZonedDateTime when) {
        if (!"active".equals(Json.str(food, "status")) || !"active".equals(Json.str(host, "status"))) {
            return "This dish is not available right now.";
        }
        if (when.isBefore(Entities.now().plusHours(Json.integer(food, "booking_lead_time")))) {
            return "This dish must be booked at least " + Json.integer(food, "booking_lead_time") + " hours ahead.";
        }
        if (Entities.pricePerPax(food, when) <= 0) {
            return "This dish is not offered on " + when.getDayOfWeek().name().charAt(0)
                    + when.getDayOfWeek().name().substring(1).toLowerCase(Locale.ROOT) + "s.";
        }
        String date = when.toLocalDate().toString();
        for (JsonElement b : food.has("food_blackouts") ? food.getAsJsonArray("food_blackouts") : new JsonArray()) {
            if (date.equals(Json.str(b.getAsJsonObject(), "date"))) {
                return "The chef is not cooking this dish on that day.";
            }
        }
        if (SocialRoutes.strings(host.get("blackout_dates")).contains(date)) {
            return "The chef is not cooking on that day.";
        }
        LocalTime first = clock(Json.str(food, "first_booking_time"));
        LocalTime last = clock(Json.str(food, "last_booking_time"));
        LocalTime t = when.toLocalTime();
        if ((first != null && t.isBefore(first)) || (last != null && t.isAfter(last))
                || SocialRoutes.strings(food.get("food_blackout_times")).stream().map(HostRoutes::clock).anyMatch(t::equals)) {
            return "This dish can't be booked at that time.";
        }
        return null;
    }

    /** Applies a FoodInternal body to the row; the error message when a value is missing, malformed or out of range. */
    private static String applyFood(Store s, StubServer.Req req, JsonObject food, boolean creating) {
        try {
            return applyFoodFields(s, req, food, creating);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            return "Some of the dish's details are not valid.";
        }
    }

    private static String applyFoodFields(Store s, StubServer.Req req, JsonObject food, boolean creating) {
        JsonObject f = Json.obj(req.body, "food");
        if (f == null) {
            return "Send the dish's details.";
        }
        String title = text(f, "title");
        if ((creating || f.has("title")) && blank(title)) {
            return "Please give your dish a name.";
        }
        String type = text(f, "service_type");
        if ((creating || f.has("service_type")) && !SERVICE_TYPES.contains(type)) {
            return "Please choose a type of service.";
        }
        for (String key : new String[]{"title", "service_type", "description", "meal_type", "delivery_mode"}) {
            if (f.has(key) && !f.get(key).isJsonNull()) {
                food.addProperty(key, f.get(key).getAsString().trim());
            }
        }
        if (f.has("description") && !f.get("description").isJsonNull()) {
            String d = text(f, "description");
            food.addProperty("sub_description", d.length() > 80 ? d.substring(0, 80) : d);
        }
        for (String d : DAYS) {
            String key = d + "_price_per_pax";
            if (f.has(key) && !f.get(key).isJsonNull()) {
                double price = f.get(key).getAsDouble();
                if (price < 0 || price > MAX_PRICE) {
                    return "Prices must be between 0 and " + (int) MAX_PRICE + " per pax.";
                }
                food.addProperty(key, Entities.money(price));
            }
        }
        if (f.has("price_per_pax_each_week") && !f.get("price_per_pax_each_week").isJsonNull()) {
            double week = f.get("price_per_pax_each_week").getAsDouble();
            if (week < 0 || week > MAX_PRICE * 7) {
                return "The weekly price must be between 0 and " + (int) (MAX_PRICE * 7) + " per pax.";
            }
            food.addProperty("price_per_pax_each_week", week);
        }
        String[][] ranges = {{"daily_limit", "0"}, {"hourly_limit", "0"}, {"min_pax_per_booking", "1"},
                {"max_pax_per_booking", "1"}, {"serves_how_many_pax", "1"}, {"preparation_time", "0"},
                {"booking_lead_time", "0"}, {"weekly_limit", "0"}};
        for (String[] r : ranges) {
            if (f.has(r[0]) && !f.get(r[0]).isJsonNull()) {
                int v = f.get(r[0]).getAsInt();
                int max = r[0].equals("booking_lead_time") ? 600 : MAX_QUANTITY;
                if (v < Integer.parseInt(r[1]) || v > max) {
                    return Character.toUpperCase(r[0].charAt(0)) + r[0].substring(1).replace('_', ' ') + " must be between " + r[1] + " and " + max + ".";
                }
                if (r[0].equals("weekly_limit")) {
                    food.addProperty(r[0], String.valueOf(v));
                } else {
                    food.addProperty(r[0], v);
                }
            }
        }
        for (String key : new String[]{"travelling_to", "travelling_fro"}) {
            if (f.has(key) && !f.get(key).isJsonNull()) {
                food.addProperty(key, f.get(key).getAsString());
            }
        }
        for (String key : new String[]{"available_for_lunch", "available_for_dinner"}) {
            if (f.has(key) && !f.get(key).isJsonNull()) {
                food.addProperty(key, f.get(key).getAsBoolean());
            }
        }
        for (String key : new String[]{"first_booking_time", "last_booking_time"}) {
            if (f.has(key) && !f.get(key).isJsonNull()) {
                LocalTime t = clock(f.get(key).getAsString());
                if (t == null) {
                    return "Booking times must look like dd-MM-yyyy HH:mm.";
                }
                food.addProperty(key, t.toString());
            }
        }
        if (Json.integer(food, "min_pax_per_booking") > Json.integer(food, "max_pax_per_booking")) {
            return "The minimum pax can't be more than the maximum pax.";
        }
        int daily = Json.integer(food, "daily_limit");
        if (daily > 0 && Json.integer(food, "hourly_limit") > daily) {
            return "The hourly limit can't be more than the daily limit.";
        }
        LocalTime first = clock(Json.str(food, "first_booking_time"));
        LocalTime last = clock(Json.str(food, "last_booking_time"));
        if (first != null && last != null && first.isAfter(last)) {
            return "The first booking time must be before the last one.";
        }
        boolean priced = Entities.num(food, "price_per_pax_each_week") > 0;
        for (String d : DAYS) {
            priced |= Entities.num(food, d + "_price_per_pax") > 0;
        }
        if (!priced) {
            return "Set a price for at least one day.";
        }
        for (String key : new String[]{"cuisines", "dietary_needs"}) {
            if (req.body.has(key) && req.body.get(key).isJsonArray()) {
                JsonArray list = new JsonArray();
                SocialRoutes.strings(req.body.get(key)).forEach(list::add);
                food.add(key, list);
            }
        }
        if (req.body.has("food_blackout_times") && req.body.get("food_blackout_times").isJsonArray()) {
            JsonArray times = new JsonArray();
            for (String t : SocialRoutes.strings(req.body.get("food_blackout_times"))) {
                LocalTime c = clock(t);
                if (c == null) {
                    return "Blackout times must look like HH:mm.";
                }
                times.add(c.toString());
            }
            food.add("food_blackout_times", times);
        }
        JsonElement blackouts = req.body.get("food_blackouts");
        if (blackouts != null && blackouts.isJsonArray()) {
            JsonArray list = food.getAsJsonArray("food_blackouts");
            List<String> added = new ArrayList<>();
            for (JsonElement e : blackouts.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                String date = text(b, "date");
                if (date == null) {
                    JsonElement gone = find(list, Json.integer(b, "id"));
                    if (gone != null) {
                        list.remove(gone);
                    }
                } else if (day(date) == null) {
                    return "Blackout dates must look like dd-MM-yyyy.";
                } else {
                    added.add(day(date).toString());
                }
            }
            addBlackouts(s, list, added);
        }
        if (creating) {
            for (String[] media : new String[][]{{"food_images", "image_string", "images"}, {"food_videos", "video_string", "videos"}}) {
                JsonElement items = req.body.get(media[0]);
                for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    String data = text(e.getAsJsonObject(), media[1]);
                    if (blank(data) || data.startsWith("http")) {
                        continue;
                    }
                    JsonObject up = upload(s, req.user, "foods", data);
                    if (up == null) {
                        return "One of the " + media[2] + " could not be read.";
                    }
                    if (media[2].equals("videos") && food.getAsJsonArray("videos").size() >= MAX_VIDEOS) {
                        return "A dish can have at most " + MAX_VIDEOS + " videos.";
                    }
                    food.getAsJsonArray(media[2]).add(media[2].equals("images") ? SocialRoutes.image(up) : SocialRoutes.video(up));
                }
            }
        }
        return null;
    }

    // ============================================================================================
    // Places for private dining
    // ============================================================================================

    private static void places(StubServer server, Store s) {
        on(server, "GET", "hosts/{id}/host_other_locations", true, req -> {
            JsonObject host = own(s, req, id(req, 0));
            return host == null ? notYours() : Json.ok("", "host_other_locations", otherPlaces(s, host));
        });

        on(server, "POST", "hosts/host_other_locations", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            JsonObject body = Json.obj(req.body, "host_other_location") != null ? Json.obj(req.body, "host_other_location") : req.body;
            if (blank(text(body, "address"))) {
                return Json.fail("422", "Please enter the address.");
            }
            JsonObject place = new JsonObject();
            place.addProperty("host_id", Json.integer(host, "id"));
            place.addProperty("name", blank(text(body, "name")) ? text(body, "address") : text(body, "name"));
            for (String key : new String[]{"address", "unit_no", "place_id", "postal_code"}) {
                place.addProperty(key, text(body, key));
            }
            for (String key : new String[]{"latitude", "longitude"}) {
                place.addProperty(key, body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsDouble() : null);
            }
            s.insert("host_other_locations", place);
            return Json.ok("Place added.", "host_other_locations", otherPlaces(s, host));
        });

        on(server, "PATCH", "hosts/host_other_locations/set-default-location-for-private-dining", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            JsonObject choice = Json.obj(req.body, "default_location");
            String type = Json.str(choice, "type");
            if ("host_location".equals(type)) {
                if (!hasPlace(s, host)) {
                    return Json.fail("1021", "Add your hosting address first.");
                }
                host.remove("private_dining_location_id");
            } else if ("host_other_location".equals(type)) {
                JsonObject place = s.byId("host_other_locations", Json.integer(choice, "id"));
                if (place == null || Json.integer(place, "host_id") != Json.integer(host, "id")) {
                    return Json.fail("404", "This place can't be found.");
                }
                host.addProperty("private_dining_location_id", Json.integer(place, "id"));
            } else {
                return Json.fail("422", "Choose your hosting place or one of your other places.");
            }
            return Json.ok("Your place for private dining has been set.");
        });

        on(server, "DELETE", "hosts/host_other_locations/{id}", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            JsonObject place = s.byId("host_other_locations", id(req, 0));
            if (host == null || place == null || Json.integer(place, "host_id") != Json.integer(host, "id")) {
                return Json.fail("404", "This place can't be found.");
            }
            s.table("host_other_locations").remove(place);
            if (Json.integer(host, "private_dining_location_id") == Json.integer(place, "id")) {
                host.remove("private_dining_location_id");
            }
            return Json.ok("Place removed.");
        });
    }

    /** models/ChefLocation list: the hosting place first (id null), then the other places, with the default marked. */
    private static JsonArray otherPlaces(Store s, JsonObject host) {
        int chosen = Json.integer(host, "private_dining_location_id");
        JsonArray out = new JsonArray();
        JsonObject main = Entities.hostLocationRow(s, host);
        if (main != null) {
            JsonObject o = new JsonObject();
            o.add("id", null);
            o.addProperty("name", "Hosting place");
            for (String key : new String[]{"address", "unit_no", "place_id", "latitude", "longitude"}) {
                o.add(key, main.get(key));
            }
            o.addProperty("is_default", chosen == 0);
            out.add(o);
        }
        for (JsonObject p : s.where("host_other_locations", p -> Json.integer(p, "host_id") == Json.integer(host, "id"))) {
            JsonObject o = Entities.open(p);
            o.remove("host_id");
            o.addProperty("is_default", Json.integer(p, "id") == chosen);
            out.add(o);
        }
        return out;
    }

    // ============================================================================================
    // Payout preferences (bank accounts for Stripe payouts)
    // ============================================================================================

    private static void payouts(StubServer server, Store s) {
        on(server, "GET", "stripe/payout-preferences", true, req -> {
            if (Entities.hostOf(s, req.user) == null) {
                return notHost();
            }
            JsonArray out = new JsonArray();
            accounts(s, req).forEach(a -> out.add(bankAccount(a)));
            return Json.ok("", "payout_preferences", out);
        });

        on(server, "POST", "stripe/add-payout-preference", true, req -> {
            if (Entities.hostOf(s, req.user) == null) {
                return notHost();
            }
            JsonObject in = new JsonObject();
            for (String key : new String[]{"routing_number", "account_number", "account_holder_name", "account_holder_type", "address", "postal_code"}) {
                String v = text(req.body, key);
                in.addProperty(key, blank(v) ? null : v.trim());
            }
            for (String key : new String[]{"routing_number", "account_number", "account_holder_name"}) {
                if (blank(Json.str(in, key))) {
                    return Json.fail("422", "Please enter the " + key.replace('_', ' ') + ".");
                }
            }
            String routing = Json.str(in, "routing_number");
            String number = Json.str(in, "account_number").replaceAll("[\\s-]", "");
            if (!routing.matches("\\d{4}-\\d{3}")) {
                return Json.fail("422", "The routing number must be the bank code and branch code, like 7171-001.");
            }
            if (!number.matches("\\d{6,17}")) {
                return Json.fail("422", "The account number must have 6 to 17 digits.");
            }
            String type = Json.str(in, "account_holder_type");
            if (type != null && !type.equals("individual") && !type.equals("company")) {
                return Json.fail("422", "The account holder must be an individual or a company.");
            }
            List<JsonObject> mine = accounts(s, req);
            if (mine.isEmpty() && (blank(Json.str(in, "address")) || blank(Json.str(in, "postal_code")))) {
                return Json.fail("422", "Please enter your address and postal code for your first bank account.");
            }
            String last4 = number.substring(number.length() - 4);
            if (mine.stream().anyMatch(a -> routing.equals(Json.str(a, "routing_number")) && last4.equals(Json.str(a, "last4"))
                    && number.equals(Json.str(a, "account_number")))) {
                return Json.fail("422", "This bank account is already added.");
            }
            JsonObject row = in.deepCopy();
            row.addProperty("user_id", me(req));
            row.addProperty("bank_account_id", "ba_" + s.newRef().toLowerCase(Locale.ROOT));
            row.addProperty("account_number", number);
            row.addProperty("account_holder_type", type == null ? "individual" : type);
            String bank = routing.substring(0, 4);
            row.addProperty("bank_name", BANKS.getOrDefault(bank, "Bank " + bank));
            row.addProperty("last4", last4);
            row.addProperty("default_for_currency", mine.isEmpty());
            row.addProperty("created_at", now());
            s.insert("payout_preferences", row);
            return Json.ok("Your bank account has been added.", "bank_account", bankAccount(row));
        });

        on(server, "POST", "stripe/set-default-payout-preference", true, req -> {
            List<JsonObject> mine = accounts(s, req);
            JsonObject chosen = mine.stream().filter(a -> String.valueOf(req.q("bank_account_id")).equals(Json.str(a, "bank_account_id")))
                    .findFirst().orElse(null);
            if (chosen == null) {
                return Json.fail("404", "This bank account can't be found.");
            }
            mine.forEach(a -> a.addProperty("default_for_currency", a == chosen));
            return Json.ok("Your default bank account has been changed.");
        });

        on(server, "DELETE", "stripe/remove-payout-preference", true, req -> {
            JsonObject chosen = accounts(s, req).stream()
                    .filter(a -> String.valueOf(req.q("bank_account_id")).equals(Json.str(a, "bank_account_id"))).findFirst().orElse(null);
            if (chosen == null) {
                return Json.fail("404", "This bank account can't be found.");
            }
            if (Entities.bool(chosen, "default_for_currency")) {
                return Json.fail("422", "This is your default bank account. Choose another default before removing it.");
            }
            s.table("payout_preferences").remove(chosen);
            return Json.ok("Your bank account has been removed.");
        });
    }

    private static List<JsonObject> accounts(Store s, StubServer.Req req) {
        return s.where("payout_preferences", a -> Json.integer(a, "user_id") == me(req));
    }

    /** models/BankAccount. */
    private static JsonObject bankAccount(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(row, "bank_account_id"));
        o.addProperty("bank_name", Json.str(row, "bank_name"));
        o.addProperty("account_holder_name", Json.str(row, "account_holder_name"));
        o.addProperty("last4", Json.str(row, "last4"));
        o.addProperty("default_for_currency", Entities.bool(row, "default_for_currency"));
        return o;
    }

    // ============================================================================================
    // Reward points
    // ============================================================================================

    private static void rewards(StubServer server, Store s) {
        on(server, "GET", "hosts/host-rewards", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            int balance = balance(s, host);
            int page = SocialRoutes.pageOf(req);
            List<JsonObject> rewards = s.table("host_rewards").stream()
                    .sorted(Comparator.comparing(r -> Json.integer(r, "points_required"))).collect(Collectors.toList());
            JsonObject out = SocialRoutes.paged(Json.ok(""), "host_rewards_available", rewards, r -> {
                JsonObject o = Entities.open(r);
                o.addProperty("is_available_for_redeem", balance >= Json.integer(r, "points_required"));
                return o;
            }, page, GuestRoutes.PER_PAGE);
            boolean lastRewards = out.get("last_page").getAsBoolean();
            List<JsonObject> moves = transactions(s, host);
            moves.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Json.str(t, "created_at"))).reversed());
            SocialRoutes.paged(out, "host_points_transactions", moves, t -> t.deepCopy(), page, GuestRoutes.PER_PAGE);
            out.addProperty("last_page", lastRewards && out.get("last_page").getAsBoolean());
            out.remove("total_count");
            out.addProperty("total_points", balance);
            LocalDate today = LocalDate.now(Entities.SGT);
            List<JsonObject> expiring = moves.stream().filter(t -> "addition".equals(Json.str(t, "mode"))
                    && day(String.valueOf(Json.str(t, "expires_on"))) != null
                    && !day(Json.str(t, "expires_on")).isBefore(today)
                    && day(Json.str(t, "expires_on")).isBefore(today.plusDays(90))).collect(Collectors.toList());
            int soon = Math.min(balance, expiring.stream().mapToInt(t -> Json.integer(t, "points_used")).sum());
            out.addProperty("expiring_points", soon);
            out.addProperty("expiring_date", soon <= 0 ? null : expiring.stream().map(t -> Json.str(t, "expires_on")).min(String::compareTo).orElse(null));
            return out;
        });

        on(server, "POST", "host_points_transactions/redeem-reward", true, req -> {
            JsonObject host = Entities.hostOf(s, req.user);
            if (host == null) {
                return notHost();
            }
            JsonObject reward = s.byId("host_rewards", Json.integer(req.body, "reward_id"));
            int quantity = req.body.has("quantity") ? Json.integer(req.body, "quantity") : 1;
            if (reward == null) {
                return Json.fail("404", "This reward can't be found.");
            }
            if (quantity < 1 || quantity > 100) {
                return Json.fail("422", "Choose between 1 and 100 of this reward.");
            }
            int cost = Json.integer(reward, "points_required") * quantity;
            int balance = balance(s, host);
            if (cost > balance) {
                return Json.fail("422", "You need " + cost + " points for this, but you have " + balance + ".");
            }
            JsonObject t = new JsonObject();
            t.addProperty("host_id", Json.integer(host, "id"));
            t.addProperty("host_reward_id", Json.integer(reward, "id"));
            t.addProperty("mode", "subtraction");
            t.add("booking_id", null);
            t.addProperty("points_used", cost);
            t.addProperty("quantity", quantity);
            t.addProperty("title", quantity > 1 ? quantity + " x " + Json.str(reward, "title") : Json.str(reward, "title"));
            t.addProperty("created_at", now());
            t.addProperty("updated_at", now());
            s.insert("host_points_transactions", t);
            return Json.ok("You redeemed " + Json.str(t, "title") + ". " + (balance - cost) + " points left.");
        });
    }

    private static List<JsonObject> transactions(Store s, JsonObject host) {
        return s.where("host_points_transactions", t -> Json.integer(t, "host_id") == Json.integer(host, "id"));
    }

    /** Points earned minus points used. */
    static int balance(Store s, JsonObject host) {
        return transactions(s, host).stream()
                .mapToInt(t -> ("subtraction".equals(Json.str(t, "mode")) ? -1 : 1) * Json.integer(t, "points_used")).sum();
    }
}
