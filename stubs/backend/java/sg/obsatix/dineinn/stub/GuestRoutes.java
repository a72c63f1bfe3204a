// Part of the DineInn backend stand-in (see StubServer): accounts, discovery, basket, addresses, cards, checkout,
// bookings and reviews (with the geo-IP lookup and the checkout endpoints).
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import sg.obsatix.dineinn.stub.StubServer.Handler;
import sg.obsatix.dineinn.stub.StubServer.Req;
import sg.obsatix.dineinn.stub.StubServer.Status;

final class GuestRoutes {

    static final String DSC = "Delivery/Self-Collection";
    static final String DINE = "Dine at Host's Place";
    static final String CHEF = "Chef For Hire";
    static final String TINGKAT = "Tingkat";
    static final String DELIVERY = "Delivery";
    static final String COLLECTION = "Self-Collection";
    static final List<String> SERVICE_TYPES = List.of(DSC, DINE, CHEF, TINGKAT);
    static final int BOOKABLE_DAYS = 30;
    static final int PER_PAGE = 10;
    static final double MAX_DELIVERY_KM = 40;

    private final Store s;

    private GuestRoutes(Store store) {
        s = store;
    }

    /** A refusal thrown from deep inside a handler: the answer (HTTP 200 unless said otherwise). */
    static final class Refusal extends RuntimeException {
        final Object answer;

        Refusal(String code, String message) {
            this(200, code, message);
        }

        Refusal(int http, String code, String message) {
            super(message, null, false, false);
            JsonObject body = Json.fail(code, message);
            answer = http == 200 ? body : new Status(http, body);
        }
    }

    static Handler safe(Handler h) {
        return req -> {
            try {
                return h.handle(req);
            } catch (Refusal r) {
                return r.answer;
            }
        };
    }

    static void register(StubServer server) {
        GuestRoutes g = new GuestRoutes(server.store);
        // ==== Accounts
        route(server, "GET", "ip-api/json", false, g::geoIp);
        route(server, "GET", "get-environment-variables", false, g::environment);
        route(server, "GET", "users/check-email", false, g::checkEmail);
        route(server, "GET", "users/confirmation", false, g::confirm);
        route(server, "POST", "users/confirmation", false, g::resendConfirmation);
        route(server, "POST", "users/sign_in", false, g::signIn);
        route(server, "POST", "users/password", false, g::forgotPassword);
        route(server, "POST", "users", false, g::registerUser);
        route(server, "POST", "remote-external-authentication-login", false, g::externalLogin);
        route(server, "GET", "users/{id}/edit", true, g::userEdit);
        route(server, "POST", "user_devices", true, g::userDevice);
        route(server, "POST", "users/{id}/logout", false, g::logout);
        // ==== Discovery
        route(server, "GET", "mobile-home-page", false, g::homePage);
        route(server, "POST", "search", false, g::search);
        route(server, "GET", "foods/{id}", true, g::food);
        route(server, "POST", "foods/{id}/like", true, req -> g.like(req, true));
        route(server, "POST", "foods/{id}/unlike", true, req -> g.like(req, false));
        // ==== Basket
        route(server, "POST", "basket/add-food", true, g::addToBasket);
        route(server, "PATCH", "basket/empty-basket", true, g::emptyBasket);
        route(server, "GET", "basket/quotation", true, g::quotation);
        route(server, "GET", "basket", true, g::basket);
        // ==== Addresses and cards
        route(server, "GET", "user_locations", true, g::locations);
        route(server, "POST", "user_locations", true, g::addLocation);
        route(server, "PATCH", "user_locations/{id}", true, g::updateLocation);
        route(server, "DELETE", "user_locations/{id}", true, g::deleteLocation);
        route(server, "GET", "stripe/payment-methods", true, g::cards);
        route(server, "POST", "stripe/add-payment-method", true, g::addCard);
        route(server, "POST", "stripe/set-default-payment-method", true, g::defaultCard);
        route(server, "DELETE", "stripe/remove-payment-method", true, g::removeCard);
        // ==== Checkout and bookings
        route(server, "POST", "bookings/multiple-dates", true, g::createMultiple);
        route(server, "POST", "bookings", true, g::createBooking);
        route(server, "GET", "bookings", true, g::bookings);
        route(server, "GET", "bookings/{ref}", true, g::bookingDetail);
        route(server, "POST", "bookings/{ref}/cancel-delivery-self-collection-booking", true, req -> g.cancel(req, DSC));
        route(server, "POST", "bookings/{ref}/cancel-chef-for-hire-booking", true, req -> g.cancel(req, CHEF));
        route(server, "POST", "bookings/{ref}/cancel-dine-at-host-place-booking", true, req -> g.cancel(req, DINE));
        route(server, "POST", "bookings/{ref}/cancel-tingkat-booking", true, req -> g.cancel(req, TINGKAT));
        route(server, "PATCH", "bookings/{ref}/confirm-booking", true, g::confirmBooking);
        route(server, "GET", "bookings/{ref}/get-track-booking", true, g::track);
        route(server, "GET", "hosts/get-status-auto-accept", true, req -> g.autoAccept(req, false));
        route(server, "PATCH", "hosts/toggle-auto-accept", true, req -> g.autoAccept(req, true));
        // ==== Reviews
        route(server, "POST", "host_reviews", true, req -> g.postReview(req, "host_review"));
        route(server, "POST", "user_reviews", true, req -> g.postReview(req, "user_review"));
        route(server, "POST", "host_reviews/{id}/report", true, req -> g.report(req, "host_review"));
        route(server, "POST", "user_reviews/{id}/report", true, req -> g.report(req, "user_review"));
        route(server, "GET", "reviews", true, g::myReviews);
        route(server, "GET", "hosts/{id}/host_reviews", false, g::hostReviews);
    }

    private static void route(StubServer server, String verb, String path, boolean auth, Handler h) {
        server.route(verb, path, auth, safe(h));
    }

    // ============================================================================================
    // Small helpers
    // ============================================================================================

    private static JsonObject inner(Req req, String key) {
        JsonObject o = Json.obj(req.body, key);
        return o != null ? o : req.body;
    }

    private static String text(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null ? "" : v.trim();
    }

    private static int uid(JsonObject user) {
        return Json.integer(user, "id");
    }

    private static int intOr(String v, int fallback) {
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<String> list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One page (1-based) of rows under {@code key}, with current_page and last_page. */
    private static JsonObject page(JsonObject answer, String key, List<JsonObject> rows, int page) {
        page = Math.max(1, page);
        int from = Math.min(rows.size(), (page - 1) * PER_PAGE);
        int to = Math.min(rows.size(), from + PER_PAGE);
        answer.add(key, Json.array(rows.subList(from, to)));
        answer.addProperty("current_page", page);
        answer.addProperty("last_page", to >= rows.size());
        return answer;
    }

    private JsonObject hostOfFood(JsonObject food) {
        return s.byId("hosts", Json.integer(food, "host_id"));
    }

    private JsonObject activeFood(int id) {
        JsonObject food = s.byId("foods", id);
        JsonObject host = food == null ? null : hostOfFood(food);
        if (food == null || !"active".equals(Json.str(food, "status")) || host == null
                || !"active".equals(Json.str(host, "status"))) {
            throw new Refusal("2000", "This dish is not available any more.");
        }
        return food;
    }

    private JsonObject ownLocation(JsonObject user, String id) {
        JsonObject loc = s.byId("user_locations", intOr(id, -1));
        if (loc == null || Json.integer(loc, "user_id") != uid(user)) {
            throw new Refusal("4032", "That address could not be found.");
        }
        return loc;
    }

    private void sendEmail(JsonObject user, String subject, String link) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", Json.str(user, "email"));
        mail.addProperty("subject", subject);
        mail.addProperty("link", link);
        mail.addProperty("sent_at", Entities.format(Entities.now()));
        s.insert("emails", mail);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ============================================================================================
    // Accounts, geo-IP
    // ============================================================================================

    private Object geoIp(Req req) {
        Map<String, String[]> countries = Map.of("SG", new String[]{"Singapore", "Central Singapore", "Singapore", "1.2897", "103.8501", "Asia/Singapore"},
                "MY", new String[]{"Malaysia", "Kuala Lumpur", "Kuala Lumpur", "3.1412", "101.6865", "Asia/Kuala_Lumpur"});
        // The location comes from the store's geoCountryCode field, not from the caller's address
        // as with ip-api.com. Only SG and MY have place data here; any other code is echoed as the
        // country name, with empty region and city, coordinates of 0 and a UTC timezone.
        String code = s.geoCountryCode;
        String[] c = countries.getOrDefault(code, new String[]{code, "", "", "0", "0", "UTC"});
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("country", c[0]);
        o.addProperty("countryCode", code);
        o.addProperty("regionName", c[1]);
        o.addProperty("city", c[2]);
        o.addProperty("lat", Double.parseDouble(c[3]));
        o.addProperty("lon", Double.parseDouble(c[4]));
        o.addProperty("timezone", c[5]);
        o.addProperty("query", "127.0.0.1");
        return o;
    }

    private Object environment(Req req) {
        JsonObject o = Json.fail(s.appUpdate, "0".equals(s.appUpdate) ? ""
                : "-3".equals(s.appUpdate) ? "Please update DineInn to continue." : "A new version of DineInn is available.");
        o.add("service_types", strings(SERVICE_TYPES));
        o.add("delivery_mode_options", strings(List.of(DELIVERY, COLLECTION)));
        o.add("delivery_modes_list", strings(List.of(DELIVERY, COLLECTION)));
        o.add("sort_options", strings(List.of("Featured", "Distance", "Rating", "Price: Low to High", "Price: High to Low")));
        o.add("meal_types", strings(List.of("Breakfast", "Lunch", "Tea", "Dinner", "Supper")));
        o.add("host_default_introductions", strings(List.of("Home cook", "Private chef", "Baker", "Hawker at home")));
        o.add("amenities", strings(List.of("Air-conditioning", "Wi-Fi", "Parking", "Wheelchair access", "Child-friendly", "Pet-friendly")));
        o.add("languages", strings(List.of("English", "Mandarin", "Malay", "Tamil", "Cantonese", "Hokkien")));
        o.add("nationalities", strings(List.of("Singaporean", "Malaysian", "Indonesian", "Filipino", "Indian", "Chinese", "Other")));
        o.add("dietary_needs", strings(List.of("Halal", "Vegetarian", "Vegan", "No Pork No Lard", "Gluten-free", "Nut-free")));
        Set<String> cuisines = new LinkedHashSet<>(List.of("Chinese", "Malay", "Indian", "Peranakan", "Western", "Japanese", "Korean", "Thai", "Fusion"));
        s.table("foods").forEach(f -> cuisines.addAll(list(f, "cuisines")));
        o.add("cuisines", strings(new ArrayList<>(cuisines)));
        o.add("location_areas", strings(List.of("Central", "North", "North-East", "East", "West")));
        o.addProperty("default_image_url", "https://app.example/images/default-food.jpg");
        o.addProperty("default_cover_photo_url", "https://app.example/images/default-cover.jpg");
        o.addProperty("default_avatar_url", "https://app.example/images/default-avatar.png");
        o.addProperty("google_map_api_key", "");
        o.addProperty("stripe_publishable_key", "pk_test_dineinn_standin");
        for (String page : new String[]{"stripe_services_agreement", "connected_account_agreement", "guest_agreement",
                "host_agreement", "type_of_service", "help", "privacy_policy", "tnc"}) {
            o.addProperty(page + "_url", "https://app.example/" + page.replace('_', '-'));
        }
        o.addProperty("android_app_url", "https://play.google.com/store/apps/details?id=sg.obsatix.dineinn");
        List<String> slots = new ArrayList<>();
        LocalDate today = Entities.now().toLocalDate();
        ZonedDateTime earliest = Entities.now().plusHours(24);
        for (int d = 0; d <= 14; d++) {
            for (int h = 11; h <= 20; h++) {
                ZonedDateTime t = today.plusDays(d).atTime(h, 0).atZone(Entities.SGT);
                if (t.isAfter(earliest)) {
                    slots.add(Entities.format(t));
                }
            }
        }
        o.add("bookable_date_times", strings(slots));
        List<String> mondays = new ArrayList<>();
        LocalDate monday = today.plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        for (int w = 0; w < 8; w++) {
            mondays.add(Entities.format(monday.plusWeeks(w).atTime(12, 0).atZone(Entities.SGT)));
        }
        o.add("bookable_dates_for_tingkat", strings(mondays));
        o.add("featured_food_rows", featuredRows());
        o.add("price_range", strings(List.of("0-10", "10-20", "20-50", "50-100")));
        o.add("alert_types", strings(List.of("booking", "review", "like", "message")));
        o.add("notification_types", strings(List.of("messages", "booking_updates", "booking_reminder", "new_reviews", "news")));
        o.addProperty("mqtt_server_name", "");
        o.addProperty("mqtt_port", 0);
        o.addProperty("first_booking_time", 11);
        o.addProperty("last_booking_time", 20);
        o.addProperty("bookable_day_range", BOOKABLE_DAYS);
        o.addProperty("booking_cancellation_buffer_hours", s.cancellationBufferHours);
        for (String t : new String[]{"delivery_self_collection", "chef_for_hire", "dine_at_host_place", "tingkat"}) {
            o.addProperty("min_booking_lead_hours_for_" + t, 24);
            o.addProperty("max_booking_lead_hours_for_" + t, BOOKABLE_DAYS * 24);
        }
        return o;
    }

    /** One row per service type and one per cuisine that active dishes have, each a search shortcut. */
    private JsonArray featuredRows() {
        List<JsonObject> foods = s.where("foods", f -> "active".equals(Json.str(f, "status")));
        JsonArray rows = new JsonArray();
        JsonArray byType = new JsonArray();
        for (String type : SERVICE_TYPES) {
            List<JsonObject> of = foods.stream().filter(f -> type.equals(Json.str(f, "service_type"))).collect(Collectors.toList());
            if (!of.isEmpty()) {
                JsonObject search = new JsonObject();
                search.addProperty("service_type", type);
                byType.add(featured(type, of, search));
            }
        }
        JsonArray byCuisine = new JsonArray();
        Set<String> cuisines = new LinkedHashSet<>();
        foods.forEach(f -> cuisines.addAll(list(f, "cuisines")));
        for (String cuisine : cuisines) {
            List<JsonObject> of = foods.stream().filter(f -> list(f, "cuisines").contains(cuisine)).collect(Collectors.toList());
            JsonObject search = new JsonObject();
            JsonObject filters = new JsonObject();
            filters.add("cuisines", strings(List.of(cuisine)));
            search.add("filters", filters);
            byCuisine.add(featured(cuisine, of, search));
        }
        JsonObject r1 = new JsonObject();
        r1.add("featured_foods", byType);
        JsonObject r2 = new JsonObject();
        r2.add("featured_foods", byCuisine);
        rows.add(r1);
        rows.add(r2);
        return rows;
    }

    private static JsonObject featured(String title, List<JsonObject> foods, JsonObject search) {
        JsonObject image = foods.get(0).getAsJsonArray("images").size() > 0
                ? foods.get(0).getAsJsonArray("images").get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subtitle", foods.size() + (foods.size() == 1 ? " dish" : " dishes"));
        o.addProperty("image_original", Json.str(image, "original_image"));
        o.addProperty("image_thumbnail", Json.str(image, "large_thumbnail"));
        o.addProperty("image_small_thumbnail", Json.str(image, "thumbnail"));
        search.addProperty("page", 0);
        o.add("search_params", search);
        return o;
    }

    private Object checkEmail(Req req) {
        String email = text(req.query, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Json.fail("13", "Please enter a valid email address.");
        }
        return s.find("users", "email", email) == null ? Json.fail("12", "This email address is available.")
                : Json.fail("11", "This email address is already in use.");
    }

    private static String text(Map<String, String> query, String key) {
        String v = query.get(key);
        return v == null ? "" : v.trim();
    }

    private Object registerUser(Req req) {
        JsonObject in = inner(req, "user");
        String email = text(in, "email").toLowerCase(Locale.ROOT);
        String password = Json.str(in, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal(422, "1001", "Please enter a valid email address.");
        }
        if (s.find("users", "email", email) != null) {
            throw new Refusal(422, "1002", "Email has already been taken.");
        }
        if (password == null || password.length() < 6) {
            throw new Refusal(422, "1003", "Password is too short (minimum is 6 characters).");
        }
        if (in.has("password_confirmation") && !password.equals(Json.str(in, "password_confirmation"))) {
            throw new Refusal(422, "1003", "Password confirmation doesn't match Password.");
        }
        if (text(in, "first_name").isEmpty()) {
            throw new Refusal(422, "1001", "First name can't be blank.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        for (String k : new String[]{"first_name", "last_name", "dob", "gender"}) {
            user.addProperty(k, text(in, k).isEmpty() ? null : text(in, k));
        }
        user.addProperty("subscribed_to_news", Entities.bool(in, "subscribed_to_news"));
        user.addProperty("status", "active");
        user.addProperty("sms_verified", false);
        user.add("confirmed_at", null);
        user.add("languages", new JsonArray());
        user.addProperty("confirmation_token", newToken());
        user.addProperty("created_at", Entities.format(Entities.now()));
        s.insert("users", user);
        sendEmail(user, "Confirm your DineInn account", "users/confirmation?confirmation_token=" + Json.str(user, "confirmation_token"));
        return Json.ok("A confirmation link has been sent to " + email + ". Please confirm your account before signing in.",
                "user", Entities.user(s, user));
    }

    private Object confirm(Req req) {
        String token = text(req.query, "confirmation_token");
        JsonObject user = token.isEmpty() ? null : s.find("users", "confirmation_token", token);
        if (user == null) {
            throw new Refusal(422, "1007", "Confirmation token is invalid.");
        }
        user.remove("confirmation_token");
        user.addProperty("confirmed_at", Entities.format(Entities.now()));
        req.user = user;
        return Json.ok("Your email address has been successfully confirmed.", "user", Entities.user(s, user));
    }

    private Object resendConfirmation(Req req) {
        JsonObject user = s.find("users", "email", text(inner(req, "user"), "email"));
        if (user == null) {
            throw new Refusal(422, "1004", "Email not found.");
        }
        if (Json.str(user, "confirmed_at") != null) {
            throw new Refusal(422, "1005", "Email was already confirmed, please try signing in.");
        }
        user.addProperty("confirmation_token", newToken());
        sendEmail(user, "Confirm your DineInn account", "users/confirmation?confirmation_token=" + Json.str(user, "confirmation_token"));
        return Json.ok("You will receive an email with instructions for how to confirm your email address in a few minutes.");
    }

    private Object signIn(Req req) {
        JsonObject in = inner(req, "user");
        JsonObject user = s.find("users", "email", text(in, "email"));
        if (user == null || !String.valueOf(Json.str(in, "password")).equals(Json.str(user, "password"))) {
            throw new Refusal(422, "1008", "Invalid email or password.");
        }
        if (Json.str(user, "confirmed_at") == null) {
            throw new Refusal(422, "1009", "You have to confirm your email address before continuing.");
        }
        req.user = user;
        return Json.ok("Signed in successfully.", "user", Entities.user(s, user));
    }

    private Object forgotPassword(Req req) {
        String email = text(req.query, "email");
        JsonObject user = s.find("users", "email", email.isEmpty() ? text(inner(req, "user"), "email") : email);
        if (user == null) {
            throw new Refusal(422, "1004", "Email not found.");
        }
        user.addProperty("reset_password_token", newToken());
        sendEmail(user, "Reset your DineInn password", "users/password/edit?reset_password_token=" + Json.str(user, "reset_password_token"));
        return Json.ok("You will receive an email with instructions on how to reset your password in a few minutes.");
    }

    private Object externalLogin(Req req) {
        JsonObject in = inner(req, "user");
        String provider = text(in, "provider");
        String uid = text(in, "uid");
        String email = text(in, "email").toLowerCase(Locale.ROOT);
        if (provider.isEmpty() || uid.isEmpty()) {
            throw new Refusal(422, "1010", "The sign-in with " + (provider.isEmpty() ? "that provider" : provider) + " failed.");
        }
        JsonObject link = s.where("external_authentications", r -> provider.equalsIgnoreCase(Json.str(r, "provider"))
                && uid.equals(Json.str(r, "uid"))).stream().findFirst().orElse(null);
        JsonObject user = link != null ? s.byId("users", Json.integer(link, "user_id")) : null;
        if (user == null && !email.isEmpty()) {
            user = s.find("users", "email", email);
        }
        if (user == null) {
            if (email.isEmpty()) {
                throw new Refusal(422, "1011", "Your " + provider + " account has no email address. Please sign up with email.");
            }
            user = new JsonObject();
            user.addProperty("email", email);
            user.addProperty("password", newToken());
            user.addProperty("first_name", text(in, "first_name"));
            user.addProperty("last_name", text(in, "last_name"));
            user.addProperty("gender", text(in, "gender"));
            user.addProperty("status", "active");
            user.addProperty("sms_verified", false);
            user.add("languages", new JsonArray());
            user.addProperty("original_avatar", text(in, "profile_page_url"));
            user.addProperty("thumbnail", text(in, "profile_page_url"));
            user.addProperty("created_at", Entities.format(Entities.now()));
            s.insert("users", user);
        }
        if (Json.str(user, "confirmed_at") == null) {
            user.remove("confirmation_token");
            user.addProperty("confirmed_at", Entities.format(Entities.now()));
        }
        if (link == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid(user));
            row.addProperty("provider", provider);
            row.addProperty("uid", uid);
            s.insert("external_authentications", row);
        }
        req.user = user;
        return Json.ok("Signed in successfully.", "user", Entities.user(s, user));
    }

    private Object userEdit(Req req) {
        if (intOr(req.param(0), -1) != uid(req.user)) {
            throw new Refusal("1006", "You can only edit your own profile.");
        }
        return Json.ok("", "user", Entities.user(s, req.user));
    }

    private Object userDevice(Req req) {
        JsonObject in = inner(req, "user_device");
        String token = text(in, "token");
        if (token.isEmpty() || "null".equals(token)) {
            throw new Refusal("1012", "The device token is missing.");
        }
        JsonObject row = s.find("user_devices", "token", token);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("token", token);
            s.insert("user_devices", row);
        }
        row.addProperty("user_id", uid(req.user));
        row.addProperty("device_type", text(in, "device_type").isEmpty() ? "android" : text(in, "device_type"));
        return Json.ok("Device registered.");
    }

    /**
     * The app clears its session while this call is on its way, so it often arrives without the JWT: the user id in
     * the path and the device token in the body say which device to forget; a JWT that did come along is revoked.
     */
    private Object logout(Req req) {
        String token = text(inner(req, "user_device"), "token");
        int userId = intOr(req.param(0), -1);
        s.table("user_devices").removeIf(r -> Json.integer(r, "user_id") == userId && token.equals(Json.str(r, "token")));
        s.revoke(req.token);
        req.user = null;
        return Json.ok("Signed out successfully.");
    }

    // ============================================================================================
    // Discovery
    // ============================================================================================

    private boolean isActive(JsonObject food) {
        JsonObject host = hostOfFood(food);
        return "active".equals(Json.str(food, "status")) && host != null && "active".equals(Json.str(host, "status"));
    }

    private Object homePage(Req req) {
        JsonObject o = Json.ok("");
        List<JsonObject> banners = new ArrayList<>(s.where("landing_page_banners", b -> "active".equals(Json.str(b, "status"))));
        banners.sort(Comparator.comparingInt(b -> Json.integer(b, "priority")));
        o.add("app_landing_page_banners", Json.array(banners.stream().map(Entities::open).collect(Collectors.toList())));
        o.add("our_picks", Json.array(s.where("foods", f -> isActive(f) && Entities.bool(f, "dine_inn_recommended")).stream()
                .map(f -> Entities.food(s, f, req.user)).collect(Collectors.toList())));
        JsonArray recent = new JsonArray();
        if (req.user != null) {
            List<JsonObject> views = s.where("food_views", v -> Json.integer(v, "user_id") == uid(req.user));
            Set<Integer> seen = new LinkedHashSet<>();
            for (int i = views.size() - 1; i >= 0 && seen.size() < 6; i--) {
                seen.add(Json.integer(views.get(i), "food_id"));
            }
            for (int id : seen) {
                JsonObject food = s.byId("foods", id);
                if (food != null && isActive(food)) {
                    recent.add(Json.ok("", "food", Entities.food(s, food, req.user)));
                }
            }
        }
        o.add("recently_viewed_foods", recent);
        return o;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Double distanceTo(JsonObject food, Double lat, Double lon) {
        JsonObject loc = Entities.hostLocationRow(s, hostOfFood(food));
        if (lat == null || lon == null || loc == null || !loc.has("latitude")) {
            return null;
        }
        return km(lat, lon, Entities.num(loc, "latitude"), Entities.num(loc, "longitude"));
    }

    private static Double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    private double minPrice(JsonObject food) {
        if (TINGKAT.equals(Json.str(food, "service_type"))) {
            return Entities.num(food, "price_per_pax_each_week");
        }
        return Arrays.stream(DayOfWeek.values()).mapToDouble(d -> Entities.num(food, d.name().toLowerCase(Locale.ROOT) + "_price_per_pax"))
                .filter(p -> p > 0).min().orElse(0);
    }

    private double rating(JsonObject food) {
        JsonObject host = Entities.host(s, hostOfFood(food), null);
        return Double.parseDouble(Json.str(host, "host_reviews_ratings"));
    }

    private Object search(Req req) {
        JsonObject q = req.body;
        JsonObject filters = Json.obj(q, "filters");
        String query = text(q, "query").toLowerCase(Locale.ROOT);
        String type = text(q, "service_type");
        ZonedDateTime when = Entities.parseDate(Json.str(q, "booking_date_time"));
        Double lat = dbl(q, "location_latitude") != null ? dbl(q, "location_latitude") : dbl(q, "latitude");
        Double lon = dbl(q, "location_longitude") != null ? dbl(q, "location_longitude") : dbl(q, "longitude");
        if (lat != null && lon != null && lat == 0 && lon == 0) {
            lat = lon = null;
        }
        List<String> meals = list(filters, "meal_type");
        List<String> cuisines = list(filters, "cuisines");
        List<String> dietary = list(filters, "dietary_needs");
        List<String> amenities = list(filters, "amenities");
        String range = text(filters, "price_range");
        int pax = Json.integer(filters, "quantity");
        List<JsonObject> hits = new ArrayList<>();
        Map<Integer, Double> distances = new LinkedHashMap<>();
        for (JsonObject food : s.table("foods")) {
            if (!isActive(food) || (!type.isEmpty() && !type.equalsIgnoreCase(Json.str(food, "service_type")))) {
                continue;
            }
            if (!query.isEmpty()) {
                String hay = (Json.str(food, "title") + " " + Json.str(food, "description") + " " + list(food, "cuisines") + " "
                        + Json.str(food, "meal_type") + " " + Json.str(hostOfFood(food), "shop_name")).toLowerCase(Locale.ROOT);
                if (!Arrays.stream(query.split("\\s+")).allMatch(hay::contains)) {
                    continue;
                }
            }
            if ((!meals.isEmpty() && !meals.contains(Json.str(food, "meal_type")))
                    || (!cuisines.isEmpty() && list(food, "cuisines").stream().noneMatch(cuisines::contains))
                    || !list(food, "dietary_needs").containsAll(dietary)
                    || (!amenities.isEmpty() && !list(Entities.hostLocationRow(s, hostOfFood(food)), "amenity_list").containsAll(amenities))
                    || (pax > 0 && Json.integer(food, "max_pax_per_booking") > 0 && pax > Json.integer(food, "max_pax_per_booking"))) {
                continue;
            }
            if (range.contains("-")) {
                String[] mm = range.split("-");
                double price = when != null && !TINGKAT.equals(Json.str(food, "service_type")) ? Entities.pricePerPax(food, when) : minPrice(food);
                try {
                    if (price < Double.parseDouble(mm[0].trim()) || (mm.length > 1 && price > Double.parseDouble(mm[1].trim()))) {
                        continue;
                    }
                } catch (NumberFormatException ignored) {
                    // an unreadable range filters nothing
                }
            }
            Double d = distanceTo(food, lat, lon);
            if (d != null && d > s.searchRadiusKm) {
                continue;
            }
            distances.put(Json.integer(food, "id"), d);
            hits.add(food);
        }
        String sort = text(q, "sort_by");
        Comparator<JsonObject> order;
        switch (sort) {
            case "Distance":
                order = Comparator.comparingDouble(f -> distances.get(Json.integer(f, "id")) == null ? Double.MAX_VALUE : distances.get(Json.integer(f, "id")));
                break;
            case "Rating":
                order = Comparator.comparingDouble(f -> -rating(f));
                break;
            case "Price: Low to High":
                order = Comparator.comparingDouble(this::minPrice);
                break;
            case "Price: High to Low":
                order = Comparator.comparingDouble(f -> -minPrice(f));
                break;
            case "Featured":
                order = Comparator.comparingInt(f -> (Entities.bool(f, "is_featured") ? 0 : 2) + (Entities.bool(f, "dine_inn_recommended") ? 0 : 1));
                break;
            default:
                order = Comparator.comparingInt(f -> Json.integer(f, "order_no"));
        }
        hits.sort(order.thenComparingInt(f -> Json.integer(f, "id")));
        Map<Integer, Integer> inBasket = new LinkedHashMap<>();
        if (req.user != null) {
            Entities.basketRow(s, req.user).getAsJsonArray("basket_foods")
                    .forEach(e -> inBasket.put(Json.integer(e.getAsJsonObject(), "food_id"), Json.integer(e.getAsJsonObject(), "pax")));
        }
        List<JsonObject> views = new ArrayList<>();
        JsonArray nonBookable = new JsonArray();
        for (JsonObject food : hits) {
            JsonObject v = Entities.food(s, food, req.user);
            Double d = distances.get(Json.integer(food, "id"));
            v.addProperty("distance_away", d == null ? null : String.format(Locale.ROOT, "%.1f km", d));
            v.addProperty("quantity", inBasket.getOrDefault(Json.integer(food, "id"), 0));
            views.add(v);
            if (when != null) {
                JsonObject nb = nonBookable(food, when, 1);
                if (nb != null) {
                    nonBookable.add(nb);
                }
            }
        }
        JsonObject o = page(Json.ok(""), "foods", views, Json.integer(q, "page"));
        o.add("non_bookable_foods", nonBookable);
        return o;
    }

    // ---- availability ----

    private static int hourOf(String time, int fallback) {
        ZonedDateTime t = Entities.parseDate(time);
        if (t != null) {
            return t.getHour();
        }
        try {
            return Integer.parseInt(time.split(":")[0].trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private List<ZonedDateTime> slots(JsonObject food) {
        int first = hourOf(Json.str(food, "first_booking_time"), 11);
        int last = hourOf(Json.str(food, "last_booking_time"), 20);
        ZonedDateTime earliest = Entities.now().plusHours(Math.max(1, Json.integer(food, "booking_lead_time")));
        Set<String> blackouts = new LinkedHashSet<>();
        JsonElement bo = food.get("food_blackouts");
        if (bo != null && bo.isJsonArray()) {
            bo.getAsJsonArray().forEach(b -> {
                ZonedDateTime d = Entities.parseDate(Json.str(b.getAsJsonObject(), "date"));
                if (d != null) {
                    blackouts.add(d.toLocalDate().toString());
                }
            });
        }
        List<ZonedDateTime> out = new ArrayList<>();
        LocalDate today = Entities.now().toLocalDate();
        for (int d = 0; d <= BOOKABLE_DAYS; d++) {
            LocalDate day = today.plusDays(d);
            if (blackouts.contains(day.toString()) || Entities.pricePerPax(food, day.atStartOfDay(Entities.SGT)) <= 0) {
                continue;
            }
            for (int h = first; h <= last; h++) {
                ZonedDateTime t = day.atTime(h, 0).atZone(Entities.SGT);
                if (t.isAfter(earliest)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    private boolean bookable(JsonObject food, ZonedDateTime when) {
        return slots(food).stream().anyMatch(t -> t.toInstant().equals(when.toInstant()));
    }

    /** Pax already booked for a dish: the same day, the same hour when {@code hourly}, the same week for Tingkat. */
    private int booked(JsonObject food, ZonedDateTime when, ChronoUnit unit) {
        int id = Json.integer(food, "id");
        int total = 0;
        for (JsonObject b : s.table("bookings")) {
            if (Entities.isCancelled(b)) {
                continue;
            }
            ZonedDateTime t = Entities.parseDate(Json.str(b, "booking_date_time"));
            if (t == null || !sameSpan(t, when, unit)) {
                continue;
            }
            if (Json.integer(b, "food_id") == id && !b.has("basket_ref_no")) {
                total += Json.integer(b, "pax");
            }
            JsonElement items = b.get("booking_foods");
            if (b.has("basket_ref_no") && items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    if (Json.integer(e.getAsJsonObject(), "food_id") == id) {
                        total += Json.integer(e.getAsJsonObject(), "pax");
                    }
                }
            }
        }
        return total;
    }

    private static boolean sameSpan(ZonedDateTime a, ZonedDateTime b, ChronoUnit unit) {
        if (unit == ChronoUnit.WEEKS) {
            return monday(a).equals(monday(b));
        }
        return a.truncatedTo(unit).toInstant().equals(b.withZoneSameInstant(a.getZone()).truncatedTo(unit).toInstant());
    }

    private static LocalDate monday(ZonedDateTime t) {
        return t.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    /** How many more pax (or guests) can be booked for the dish at that time. */
    private int maxBookable(JsonObject food, ZonedDateTime when) {
        String type = Json.str(food, "service_type");
        int daily = Json.integer(food, "daily_limit");
        int maxPax = Json.integer(food, "max_pax_per_booking");
        if (TINGKAT.equals(type)) {
            int weekly = intOr(Json.str(food, "weekly_limit"), daily * 5);
            return Math.max(0, Math.min(maxPax > 0 ? maxPax : weekly, weekly - booked(food, when, ChronoUnit.WEEKS)));
        }
        int dayLeft = (daily > 0 ? daily : 50) - booked(food, when, ChronoUnit.DAYS);
        if (CHEF.equals(type)) {
            return booked(food, when, ChronoUnit.DAYS) > 0 ? 0 : maxPax;
        }
        if (DSC.equals(type) && Json.integer(food, "hourly_limit") > 0) {
            dayLeft = Math.min(dayLeft, Json.integer(food, "hourly_limit") - booked(food, when, ChronoUnit.HOURS));
        }
        return Math.max(0, maxPax > 0 && !DSC.equals(type) ? Math.min(maxPax, dayLeft) : dayLeft);
    }

    private JsonArray bookableQuantity(JsonObject food, ZonedDateTime when) {
        JsonObject meta = new JsonObject();
        meta.addProperty("monday_of_week", monday(when).toString());
        meta.addProperty("max_bookable", maxBookable(food, when));
        JsonArray weeks = new JsonArray();
        for (int w = 0; w < 2; w++) {
            JsonObject d = new JsonObject();
            d.addProperty("monday_of_week", monday(when).plusWeeks(w).toString());
            d.addProperty("max_bookable", maxBookable(food, when.plusWeeks(w)));
            weeks.add(d);
        }
        meta.add("tingkat_bookable_details", weeks);
        JsonObject q = new JsonObject();
        q.addProperty("food_id", Json.integer(food, "id"));
        q.addProperty("service_type", Json.str(food, "service_type"));
        q.add("metadata", meta);
        JsonArray a = new JsonArray();
        a.add(q);
        return a;
    }

    /** Why the dish can't be booked for {@code pax} at that time (models/NonBookableFood), or null. */
    private JsonObject nonBookable(JsonObject food, ZonedDateTime when, int pax) {
        String code = null;
        String message = null;
        int left = maxBookable(food, when);
        if (!bookable(food, when)) {
            code = "2100002";
            message = "This dish can't be booked for " + when.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH)) + ".";
        } else if (left < Math.max(1, pax)) {
            code = left == 0 ? "2100001" : "2100003";
            message = left == 0 ? "This dish is sold out for that date." : "Only " + left + " left for that date.";
        }
        if (code == null) {
            return null;
        }
        JsonObject o = Json.fail(code, message);
        o.addProperty("food_id", Json.integer(food, "id"));
        o.add("metadata", bookableQuantity(food, when).get(0).getAsJsonObject().get("metadata"));
        return o;
    }

    // ---- prices ----

    /** The promo discount on {@code subtotal}; an unknown or expired code is refused. */
    private double discount(String code, double subtotal) {
        if (code == null || code.isBlank()) {
            return 0;
        }
        JsonObject row = s.find("discount_codes", "code", code.trim());
        ZonedDateTime expires = row == null ? null : Entities.parseDate(Json.str(row, "expires_at"));
        if (row == null || (expires != null && expires.isBefore(Entities.now()))) {
            throw new Refusal("4040", "The promo code " + code.trim() + " is invalid or has expired.");
        }
        double off = Entities.num(row, "percent_off") > 0 ? subtotal * Entities.num(row, "percent_off") / 100 : Entities.num(row, "amount_off");
        return round2(Math.min(subtotal, off));
    }

    /** Delivery fee from the chef's place to the address: $5 for the first 3 km, then $0.60 a km. */
    private double deliveryFee(JsonObject host, JsonObject location) {
        JsonObject from = Entities.hostLocationRow(s, host);
        if (from == null || location.get("latitude") == null || location.get("latitude").isJsonNull()) {
            throw new Refusal("4030", "Sorry, we can't deliver to this address.");
        }
        double d = km(Entities.num(from, "latitude"), Entities.num(from, "longitude"), Entities.num(location, "latitude"), Entities.num(location, "longitude"));
        if (d > MAX_DELIVERY_KM) {
            throw new Refusal("4030", "Sorry, this address is too far from the chef for delivery.");
        }
        return round2(5.0 + Math.max(0, d - 3) * 0.6);
    }

    private static boolean offers(JsonObject food, String mode) {
        String modes = Json.str(food, "delivery_mode");
        return modes == null || modes.isEmpty() || modes.contains(mode);
    }

    private double unitPrice(JsonObject food, ZonedDateTime when) {
        return TINGKAT.equals(Json.str(food, "service_type")) ? Entities.num(food, "price_per_pax_each_week") : Entities.pricePerPax(food, when);
    }

    private Object food(Req req) {
        String key = req.param(0);
        JsonObject food = key.matches("\\d+") ? s.byId("foods", Integer.parseInt(key)) : s.find("foods", "slug", key);
        if (food == null || (!isActive(food) && (req.user == null || Json.integer(hostOfFood(food), "user_id") != uid(req.user)))) {
            return Json.fail("2000", "This dish could not be found.");
        }
        if (req.user != null) {
            JsonObject view = new JsonObject();
            view.addProperty("user_id", uid(req.user));
            view.addProperty("food_id", Json.integer(food, "id"));
            s.insert("food_views", view);
        }
        List<ZonedDateTime> slots = slots(food);
        ZonedDateTime when = Entities.parseDate(req.q("booking_date_time"));
        ZonedDateTime start = Entities.parseDate(req.q("start_date"));
        int pax = intOr(req.q("pax"), 0);
        JsonObject o = Json.ok("");
        JsonObject nb = null;
        if (when != null) {
            nb = nonBookable(food, when, pax);
        }
        ZonedDateTime ref = when != null ? when : start != null ? start : slots.isEmpty() ? Entities.now() : slots.get(0);
        o.add("food", Entities.food(s, food, req.user));
        o.add("bookable_date_times", strings(slots.stream().map(Entities::format).collect(Collectors.toList())));
        o.add("bookable_quantity", bookableQuantity(food, ref));
        JsonArray nbs = new JsonArray();
        if (nb != null) {
            nbs.add(nb);
            o.addProperty("response_code", Json.str(nb, "response_code"));
            o.addProperty("response_message", Json.str(nb, "response_message"));
        }
        o.add("non_bookable_foods", nbs);
        JsonArray ids = new JsonArray();
        JsonObject fid = new JsonObject();
        fid.addProperty("food_id", Json.integer(food, "id"));
        fid.addProperty("service_type", Json.str(food, "service_type"));
        ids.add(fid);
        o.add("food_ids", ids);
        double sub = pax > 0 && when != null ? round2(unitPrice(food, when) * pax * Math.max(1, intOr(req.q("number_of_weeks"), 1))) : 0;
        double discount = discount(req.q("discount_code"), sub);
        double fee = 0;
        if (DELIVERY.equals(req.q("delivery_mode")) && req.q("user_location_id") != null && req.user != null) {
            fee = deliveryFee(hostOfFood(food), ownLocation(req.user, req.q("user_location_id")));
        }
        o.addProperty("sub_total", sub);
        o.addProperty("discount", discount);
        o.addProperty("delivery_rate", fee);
        o.addProperty("grand_total", round2(sub - discount + fee));
        if (!"false".equals(req.q("show_similar_foods"))) {
            int hostId = Json.integer(food, "host_id");
            List<JsonObject> similar = s.where("foods", f -> f != food && isActive(f) && Json.integer(f, "host_id") == hostId);
            s.where("foods", f -> f != food && isActive(f) && Json.integer(f, "host_id") != hostId
                    && Json.str(food, "service_type").equals(Json.str(f, "service_type"))).forEach(similar::add);
            o.add("other_similar_foods", Json.array(similar.stream().limit(6).map(f -> Entities.food(s, f, req.user)).collect(Collectors.toList())));
        }
        return o;
    }

    private Object like(Req req, boolean like) {
        JsonObject food = s.byId("foods", intOr(req.param(0), -1));
        if (food == null) {
            throw new Refusal("2000", "This dish could not be found.");
        }
        int id = Json.integer(food, "id");
        boolean liked = !s.where("food_likes", r -> Json.integer(r, "food_id") == id && Json.integer(r, "user_id") == uid(req.user)).isEmpty();
        if (like && !liked) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid(req.user));
            row.addProperty("food_id", id);
            row.addProperty("created_at", Entities.format(Entities.now()));
            s.insert("food_likes", row);
        } else if (!like) {
            s.table("food_likes").removeIf(r -> Json.integer(r, "food_id") == id && Json.integer(r, "user_id") == uid(req.user));
        }
        return Json.ok(like ? "Added to your favourites." : "Removed from your favourites.");
    }

    // ============================================================================================
    // Basket, quotation
    // ============================================================================================

    private static void resetBasket(JsonObject row) {
        row.add("basket_foods", new JsonArray());
        row.addProperty("host_id", 0);
        row.add("basket_date_time", null);
        row.add("delivery_mode", null);
    }

    private Object addToBasket(Req req) {
        JsonObject in = req.body;
        JsonObject food = activeFood(Json.integer(in, "food_id"));
        if (!DSC.equals(Json.str(food, "service_type"))) {
            throw new Refusal("4100", "Only delivery and self-collection dishes go in the cart. Please check out this dish directly.");
        }
        if (Json.integer(hostOfFood(food), "user_id") == uid(req.user)) {
            throw new Refusal("4104", "You can't order your own dish.");
        }
        int quantity = Json.integer(in, "quantity");
        String date = Json.str(in, "basket_date_time") != null ? Json.str(in, "basket_date_time") : Json.str(in, "booking_date_time");
        ZonedDateTime when = Entities.parseDate(date);
        JsonObject row = Entities.basketRow(s, req.user);
        JsonArray items = row.getAsJsonArray("basket_foods");
        JsonObject item = null;
        for (JsonElement e : items) {
            if (Json.integer(e.getAsJsonObject(), "food_id") == Json.integer(food, "id")) {
                item = e.getAsJsonObject();
            }
        }
        if (quantity <= 0) {
            if (item != null) {
                items.remove(item);
            }
            if (items.size() == 0) {
                resetBasket(row);
            }
            return Json.ok("Cart updated.", "basket", Entities.basket(s, req.user));
        }
        if (when == null) {
            throw new Refusal("4105", "Please choose a date and time.");
        }
        boolean others = items.size() > (item != null ? 1 : 0);
        if (others && Json.integer(row, "host_id") != Json.integer(food, "host_id")) {
            throw new Refusal("4101", "Your cart has dishes from another chef. Please empty your cart first.");
        }
        ZonedDateTime current = Entities.parseDate(Json.str(row, "basket_date_time"));
        if (others && current != null && !current.toInstant().equals(when.toInstant())) {
            throw new Refusal("4102", "Your cart is for another date and time. Please empty your cart first.");
        }
        if (!bookable(food, when)) {
            throw new Refusal("4103", Json.str(food, "title") + " can't be booked for that date and time.");
        }
        int left = maxBookable(food, when);
        if (quantity > left) {
            throw new Refusal("4103", left == 0 ? Json.str(food, "title") + " is sold out for that date."
                    : "Only " + left + " of " + Json.str(food, "title") + " can be booked for that date.");
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("food_id", Json.integer(food, "id"));
            items.add(item);
        }
        item.addProperty("pax", quantity);
        String notes = Json.str(in, "notes") != null ? Json.str(in, "notes") : Json.str(in, "instructions");
        if (notes != null) {
            item.addProperty("notes", notes);
        }
        row.addProperty("host_id", Json.integer(food, "host_id"));
        row.addProperty("basket_date_time", Entities.format(when));
        if (Json.str(row, "delivery_mode") == null || !offers(food, Json.str(row, "delivery_mode"))) {
            row.addProperty("delivery_mode", offers(food, DELIVERY) ? DELIVERY : COLLECTION);
        }
        return Json.ok("Cart updated.", "basket", Entities.basket(s, req.user));
    }

    private Object emptyBasket(Req req) {
        resetBasket(Entities.basketRow(s, req.user));
        JsonObject o = Json.ok("Your cart is now empty.");
        String token = Entities.token(s, req.user);
        o.addProperty("token", token);
        req.headers.put("Authorization", "Bearer " + token);
        return o;
    }

    private List<JsonObject> basketFoods(JsonObject row) {
        List<JsonObject> foods = new ArrayList<>();
        row.getAsJsonArray("basket_foods").forEach(e -> foods.add(activeFood(Json.integer(e.getAsJsonObject(), "food_id"))));
        return foods;
    }

    private double basketSubtotal(JsonObject row) {
        ZonedDateTime when = Entities.parseDate(Json.str(row, "basket_date_time"));
        double sub = 0;
        for (JsonElement e : row.getAsJsonArray("basket_foods")) {
            JsonObject food = s.byId("foods", Json.integer(e.getAsJsonObject(), "food_id"));
            sub += Entities.pricePerPax(food, when) * Json.integer(e.getAsJsonObject(), "pax");
        }
        return round2(sub);
    }

    private Object basket(Req req) {
        JsonObject row = Entities.basketRow(s, req.user);
        String mode = req.q("delivery_mode");
        if (mode != null && !mode.isEmpty()) {
            if (!mode.equals(DELIVERY) && !mode.equals(COLLECTION)) {
                throw new Refusal("4031", "Unknown delivery mode " + mode + ".");
            }
            for (JsonObject food : basketFoods(row)) {
                if (!offers(food, mode)) {
                    throw new Refusal("4031", Json.str(food, "title") + " is not available for " + mode + ".");
                }
            }
            row.addProperty("delivery_mode", mode);
        }
        if (req.q("user_location_id") != null) {
            ownLocation(req.user, req.q("user_location_id"));
        }
        JsonObject basket = Entities.basket(s, req.user);
        basket.addProperty("discount", discount(req.q("discount_code"), basketSubtotal(row)));
        return Json.ok("", "basket", basket);
    }

    private Object quotation(Req req) {
        JsonObject row = Entities.basketRow(s, req.user);
        List<JsonObject> foods = basketFoods(row);
        if (foods.isEmpty()) {
            throw new Refusal("4106", "Your cart is empty.");
        }
        for (JsonObject food : foods) {
            if (!offers(food, DELIVERY)) {
                throw new Refusal("4031", Json.str(food, "title") + " is for self-collection only.");
            }
        }
        JsonObject location = ownLocation(req.user, req.q("user_location_id"));
        double fee = deliveryFee(s.byId("hosts", Json.integer(row, "host_id")), location);
        ZonedDateTime when = Entities.parseDate(Json.str(row, "basket_date_time"));
        JsonObject q = new JsonObject();
        q.addProperty("quotationId", "q_" + s.newRef().toLowerCase(Locale.ROOT));
        q.addProperty("scheduleAt", (when != null ? when : Entities.now()).minusMinutes(45).toInstant().toString());
        q.addProperty("expiresAt", Entities.now().plusMinutes(5).toInstant().truncatedTo(ChronoUnit.SECONDS).toString());
        q.addProperty("serviceType", "MOTORCYCLE");
        q.addProperty("language", "en_SG");
        q.addProperty("isRouteOptimized", false);
        JsonObject price = new JsonObject();
        price.addProperty("base", 5.0);
        price.addProperty("extraMileage", round2(fee - 5.0));
        price.addProperty("totalBeforeOptimization", fee);
        price.addProperty("totalExcludePriorityFee", fee);
        price.addProperty("total", fee);
        price.addProperty("currency", "SGD");
        q.add("priceBreakdown", price);
        q.add("stops", new JsonArray());
        JsonObject stored = new JsonObject();
        stored.addProperty("quotation_id", Json.str(q, "quotationId"));
        stored.addProperty("user_id", uid(req.user));
        stored.addProperty("user_location_id", Json.integer(location, "id"));
        stored.addProperty("total", fee);
        stored.addProperty("expires_at", Entities.format(Entities.now().plusMinutes(5)));
        s.insert("quotations", stored);
        return Json.ok("", "quotation", q);
    }

    // ============================================================================================
    // Delivery addresses
    // ============================================================================================

    private static final String[] LOCATION_FIELDS = {"name", "first_name", "last_name", "address", "unit_no", "postal_code",
            "place_id", "latitude", "longitude", "contact_number", "contact_number_country_code", "residential_address"};

    private List<JsonObject> myLocations(JsonObject user) {
        return s.where("user_locations", r -> Json.integer(r, "user_id") == uid(user));
    }

    private void makeDefault(JsonObject user, JsonObject location) {
        myLocations(user).forEach(r -> r.addProperty("default_delivery_address", r == location));
    }

    private Object locations(Req req) {
        return Json.ok("", "locations", Json.array(myLocations(req.user).stream().map(Entities::userLocation).collect(Collectors.toList())));
    }

    private static void copyLocation(JsonObject in, JsonObject row) {
        for (String k : LOCATION_FIELDS) {
            if (in.has(k)) {
                row.add(k, in.get(k).deepCopy());
            }
        }
    }

    private Object addLocation(Req req) {
        JsonObject in = inner(req, "user_location");
        if (text(in, "address").isEmpty()) {
            throw new Refusal("4033", "Please enter the address.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", uid(req.user));
        copyLocation(in, row);
        row.addProperty("default_delivery_address", false);
        boolean first = myLocations(req.user).isEmpty();
        s.insert("user_locations", row);
        if (first || Entities.bool(in, "default_delivery_address")) {
            makeDefault(req.user, row);
        }
        return Json.ok("Your address has been saved.");
    }

    private Object updateLocation(Req req) {
        JsonObject row = ownLocation(req.user, req.param(0));
        JsonObject in = inner(req, "user_location");
        copyLocation(in, row);
        if (Entities.bool(in, "default_delivery_address")) {
            makeDefault(req.user, row);
        }
        return Json.ok("Your address has been updated.", "user_location", Entities.userLocation(row));
    }

    private Object deleteLocation(Req req) {
        JsonObject row = ownLocation(req.user, req.param(0));
        s.table("user_locations").remove(row);
        List<JsonObject> rest = myLocations(req.user);
        if (Entities.bool(row, "default_delivery_address") && !rest.isEmpty()) {
            makeDefault(req.user, rest.get(0));
        }
        return Json.ok("Your address has been deleted.");
    }

    // ============================================================================================
    // Saved cards
    // ============================================================================================

    private List<JsonObject> myCards(JsonObject user) {
        return s.where("cards", r -> Json.integer(r, "user_id") == uid(user));
    }

    private JsonObject ownCard(JsonObject user, String id) {
        JsonObject card = id == null ? null : myCards(user).stream().filter(c -> id.equals(Json.str(c, "id"))).findFirst().orElse(null);
        if (card == null) {
            throw new Refusal("110004", "That card could not be found.");
        }
        return card;
    }

    private String defaultCardId(JsonObject user) {
        List<JsonObject> cards = myCards(user);
        String id = Json.str(user, "default_card");
        return cards.stream().anyMatch(c -> Json.str(c, "id").equals(id)) ? id : cards.isEmpty() ? null : Json.str(cards.get(0), "id");
    }

    private Object cards(Req req) {
        List<JsonObject> cards = myCards(req.user);
        if (cards.isEmpty()) {
            return Json.fail("110008", "You have no saved cards yet.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : cards) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "brand", "last4", "name", "exp_month", "exp_year"}) {
                if (c.has(k)) {
                    o.add(k, c.get(k));
                }
            }
            data.add(o);
        }
        JsonObject sources = new JsonObject();
        sources.add("data", data);
        JsonObject customer = new JsonObject();
        customer.addProperty("default_source", defaultCardId(req.user));
        customer.add("sources", sources);
        return Json.ok("", "stripe_customer", customer);
    }

    private Object addCard(Req req) {
        // The Stripe stand-in's token carries the card: brand, last 4, expiry month and year, holder's name.
        String[] card = cardOfToken(text(req.query, "source"));
        if (card == null) {
            throw new Refusal("110001", "The card could not be saved: invalid card token.");
        }
        String last4 = card[1];
        if (myCards(req.user).stream().anyMatch(c -> last4.equals(Json.str(c, "last4")))) {
            throw new Refusal("110002", "A card ending in " + last4 + " is already saved.");
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("id", "card_" + s.newRef().toLowerCase(Locale.ROOT));
        saved.addProperty("user_id", uid(req.user));
        saved.addProperty("brand", card[0]);
        saved.addProperty("last4", last4);
        saved.addProperty("exp_month", Integer.parseInt(card[2]));
        saved.addProperty("exp_year", Integer.parseInt(card[3]));
        saved.addProperty("name", card[4]);
        boolean first = myCards(req.user).isEmpty();
        s.table("cards").add(saved);
        if (first) {
            req.user.addProperty("default_card", Json.str(saved, "id"));
        }
        return Json.ok("Your card has been saved.");
    }

    private static String[] cardOfToken(String token) {
        try {
            // The card details are read from the token itself, by Base64-decoding the text after
            // the tok_ prefix. A real Stripe token is an opaque id whose card details are held by
            // Stripe.
            String[] card = new String(Base64.getUrlDecoder().decode(token.substring(4)), StandardCharsets.UTF_8).split("\n", -1);
            return token.startsWith("tok_") && card.length == 5 && card[1].matches("\\d{4}")
                    && card[2].matches("\\d{1,2}") && card[3].matches("\\d{4}") ? card : null;
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }

    private Object defaultCard(Req req) {
        JsonObject card = ownCard(req.user, req.q("card_id"));
        req.user.addProperty("default_card", Json.str(card, "id"));
        return Json.ok("Your default card has been updated.");
    }

    private Object removeCard(Req req) {
        JsonObject card = ownCard(req.user, req.q("card_id"));
        s.table("cards").remove(card);
        if (Json.str(card, "id").equals(Json.str(req.user, "default_card"))) {
            List<JsonObject> rest = myCards(req.user);
            if (rest.isEmpty()) {
                req.user.remove("default_card");
            } else {
                req.user.addProperty("default_card", Json.str(rest.get(0), "id"));
            }
        }
        return Json.ok("Your card has been removed.");
    }

    // ============================================================================================
    // Checkout (POST bookings, POST bookings/multiple-dates)
    // ============================================================================================

    private static String servingDate(ZonedDateTime t) {
        return t.format(DateTimeFormatter.ofPattern(t.getMinute() == 0 ? "d MMM yyyy, ha" : "d MMM yyyy, h:mma", Locale.ENGLISH));
    }

    private static JsonObject bookingFood(JsonObject food, int pax, double unit, String notes) {
        JsonObject bf = new JsonObject();
        bf.addProperty("food_id", Json.integer(food, "id"));
        bf.addProperty("title", Json.str(food, "title"));
        bf.addProperty("description", Json.str(food, "description"));
        bf.addProperty("meal_type", Json.str(food, "meal_type"));
        bf.addProperty("serves_how_many_pax", Json.integer(food, "serves_how_many_pax"));
        bf.addProperty("price_per_unit", Entities.money(unit));
        bf.addProperty("pax", pax);
        bf.addProperty("total", Entities.money(unit * pax));
        bf.addProperty("notes", notes);
        bf.addProperty("serving_note", "");
        bf.add("images", food.get("images") == null ? new JsonArray() : food.get("images").deepCopy());
        return bf;
    }

    /** Builds (but doesn't store) one booking row from a BookingObject; refuses what can't be booked. */
    private JsonObject prepare(JsonObject user, JsonObject in) {
        JsonObject row = new JsonObject();
        JsonObject basketRow = null;
        List<JsonObject> items = new ArrayList<>();
        int foodId = Json.integer(in, "food_id");
        ZonedDateTime when = Entities.parseDate(Json.str(in, "booking_date_time"));
        JsonObject host;
        String type;
        JsonArray bookingFoods = new JsonArray();
        double sub;
        if (foodId <= 0) {
            basketRow = Entities.basketRow(s, user);
            if (basketRow.getAsJsonArray("basket_foods").size() == 0) {
                throw new Refusal("4106", "Your cart is empty.");
            }
            ZonedDateTime basketTime = Entities.parseDate(Json.str(basketRow, "basket_date_time"));
            when = when != null ? when : basketTime;
            if (basketTime != null && !basketTime.toInstant().equals(when.toInstant())) {
                throw new Refusal("4102", "Your cart is for another date and time.");
            }
            host = s.byId("hosts", Json.integer(basketRow, "host_id"));
            type = DSC;
            sub = 0;
            for (JsonElement e : basketRow.getAsJsonArray("basket_foods")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject food = activeFood(Json.integer(item, "food_id"));
                checkQuantity(food, when, Json.integer(item, "pax"));
                double unit = Entities.pricePerPax(food, when);
                bookingFoods.add(bookingFood(food, Json.integer(item, "pax"), unit, Json.str(item, "notes")));
                sub += unit * Json.integer(item, "pax");
                items.add(food);
            }
            row.addProperty("basket_ref_no", Json.str(basketRow, "ref_no"));
            row.addProperty("food_id", Json.integer(items.get(0), "id"));
            int pax = 0;
            for (JsonElement e : bookingFoods) {
                pax += Json.integer(e.getAsJsonObject(), "pax");
            }
            row.addProperty("pax", pax);
            row.addProperty("title", items.size() == 1 ? Json.str(items.get(0), "title")
                    : Json.str(items.get(0), "title") + " and " + (items.size() - 1) + " more");
        } else {
            JsonObject food = activeFood(foodId);
            if (when == null) {
                throw new Refusal("4105", "Please choose a date and time.");
            }
            int pax = Json.integer(in, "pax");
            int min = Math.max(1, Json.integer(food, "min_pax_per_booking"));
            if (pax < (TINGKAT.equals(Json.str(food, "service_type")) ? 1 : min)) {
                throw new Refusal("4107", "Please book at least " + min + " for " + Json.str(food, "title") + ".");
            }
            checkQuantity(food, when, pax);
            host = hostOfFood(food);
            type = Json.str(food, "service_type");
            int weeks = TINGKAT.equals(type) ? Math.max(1, Json.integer(in, "number_of_weeks")) : 1;
            double unit = unitPrice(food, when);
            sub = unit * pax * weeks;
            items.add(food);
            if (DSC.equals(type)) {
                bookingFoods.add(bookingFood(food, pax, unit, Json.str(in, "notes")));
            }
            row.addProperty("food_id", foodId);
            row.addProperty("pax", pax);
            row.addProperty("title", Json.str(food, "title"));
            row.addProperty("price_per_unit", unit);
            row.addProperty("price_per_unit_for_display", Entities.money(unit));
            row.addProperty("meal_type", Json.str(food, "meal_type"));
            row.addProperty("description", Json.str(food, "description"));
            row.addProperty("sub_description", Json.str(food, "sub_description"));
            row.addProperty("serves_how_many_pax", Json.integer(food, "serves_how_many_pax"));
            if (TINGKAT.equals(type)) {
                ZonedDateTime start = Entities.parseDate(Json.str(in, "start_date"));
                start = start != null ? start : when;
                row.addProperty("start_date", Entities.format(start));
                row.addProperty("end_date", Entities.format(start.plusWeeks(weeks).minusDays(3)));
                row.addProperty("number_of_weeks", weeks);
                row.addProperty("meal", Json.str(in, "meal") != null ? Json.str(in, "meal") : Json.str(food, "meal_type"));
            }
        }
        if (host != null && Json.integer(host, "user_id") == uid(user)) {
            throw new Refusal("4104", "You can't book your own dish.");
        }
        String mode = Json.str(in, "delivery_mode");
        JsonObject hostLoc = Entities.hostLocationRow(s, host);
        JsonObject userLoc = null;
        double fee = 0;
        if (DSC.equals(type) || TINGKAT.equals(type)) {
            if (mode == null || (!DELIVERY.equals(mode) && !COLLECTION.equals(mode))) {
                throw new Refusal("4031", "Please choose delivery or self-collection.");
            }
            for (JsonObject food : items) {
                if (!offers(food, mode)) {
                    throw new Refusal("4031", Json.str(food, "title") + " is not available for " + mode + ".");
                }
            }
        } else {
            mode = null;
        }
        if (DELIVERY.equals(mode) || CHEF.equals(type)) {
            if (Json.integer(in, "user_location_id") == 0) {
                throw new Refusal("4032", "Please choose an address.");
            }
            userLoc = ownLocation(user, String.valueOf(Json.integer(in, "user_location_id")));
        }
        if (DELIVERY.equals(mode)) {
            String qid = Json.str(in, "quotation_id");
            JsonObject quote = qid == null ? null : s.find("quotations", "quotation_id", qid);
            ZonedDateTime expires = quote == null ? null : Entities.parseDate(Json.str(quote, "expires_at"));
            boolean valid = quote != null && Json.integer(quote, "user_id") == uid(user) && expires != null && expires.isAfter(Entities.now())
                    && Json.integer(quote, "user_location_id") == Json.integer(userLoc, "id");
            fee = valid ? Entities.num(quote, "total") : deliveryFee(host, userLoc);
        }
        sub = round2(sub);
        double discount = discount(Json.str(in, "discount_code"), sub);
        double total = round2(sub - discount + fee);
        row.addProperty("user_id", uid(user));
        row.addProperty("host_id", Json.integer(host, "id"));
        row.addProperty("service_type", type);
        row.addProperty("booking_via", Json.str(in, "booking_via") == null ? "android" : Json.str(in, "booking_via"));
        row.addProperty("booking_date_time", Entities.format(when));
        row.addProperty("serving_date", servingDate(when));
        row.addProperty("order_date", servingDate(Entities.now()));
        row.addProperty("delivery_mode", mode);
        row.addProperty("full_price", sub);
        row.addProperty("sub_total", Entities.money(sub));
        row.addProperty("discounted_amount", discount);
        row.addProperty("discount", Entities.money(discount));
        row.addProperty("promo_code", Json.str(in, "discount_code"));
        row.addProperty("delivery_rate", fee);
        row.addProperty("delivery_rate_for_display", Entities.money(fee));
        row.addProperty("grand_total", Entities.money(total));
        row.addProperty("notes", Json.str(in, "notes"));
        row.addProperty("quotation_id", Json.str(in, "quotation_id"));
        row.add("booking_foods", bookingFoods);
        row.addProperty("user_contact_number", Json.str(user, "contact_number") == null ? null
                : (Json.str(user, "contact_number_country_code") == null ? "" : Json.str(user, "contact_number_country_code")) + Json.str(user, "contact_number"));
        if (userLoc != null) {
            for (String k : new String[]{"name", "address", "place_id", "postal_code", "unit_no", "latitude", "longitude"}) {
                if (userLoc.has(k)) {
                    row.add("user_location_" + k, userLoc.get(k).deepCopy());
                }
            }
        }
        if (hostLoc != null) {
            for (String k : new String[]{"address", "place_id", "postal_code", "unit_no", "latitude", "longitude"}) {
                if (hostLoc.has(k)) {
                    row.add("host_location_" + k, hostLoc.get(k).deepCopy());
                }
            }
            row.addProperty("host_location_name", Json.str(host, "shop_name"));
        }
        row.addProperty("overall_booking_note_for_user", "");
        row.addProperty("overall_booking_note_for_host", "");
        row.addProperty("longest_preparation_time", String.valueOf(items.stream().mapToInt(f -> Json.integer(f, "preparation_time")).max().orElse(0)));
        return row;
    }

    private void checkQuantity(JsonObject food, ZonedDateTime when, int pax) {
        JsonObject nb = nonBookable(food, when, pax);
        if (nb != null) {
            throw new Refusal("4103", Json.str(food, "title") + ": " + Json.str(nb, "response_message"));
        }
    }

    /** The billing service: charges the total for all rows at once; unpaid unless the test let payments succeed. */
    private JsonObject charge(JsonObject user, JsonObject in, List<JsonObject> rows) {
        String method = Json.str(in, "payment_method") == null ? "card" : Json.str(in, "payment_method");
        JsonObject card = null;
        if ("card".equals(method)) {
            String id = Json.str(in, "payment_method_id");
            if (id == null || id.isEmpty()) {
                throw new Refusal("4021", "Please choose a card to pay with.");
            }
            card = ownCard(user, id);
        } else if (!"grabpay".equals(method)) {
            throw new Refusal("4022", "Unknown payment method " + method + ".");
        }
        double amount = round2(rows.stream().mapToDouble(r -> Double.parseDouble(Json.str(r, "grand_total"))).sum());
        JsonObject charge = new JsonObject();
        charge.addProperty("user_id", uid(user));
        charge.addProperty("amount", amount);
        charge.addProperty("currency", "SGD");
        charge.addProperty("payment_method", method);
        charge.addProperty("card_id", card == null ? null : Json.str(card, "id"));
        charge.addProperty("status", s.paymentsSucceed ? "succeeded" : "declined");
        charge.addProperty("charge_id", "ch_" + s.newRef().toLowerCase(Locale.ROOT));
        charge.addProperty("created_at", Entities.format(Entities.now()));
        s.insert("charges", charge);
        if (!s.paymentsSucceed) {
            throw new Refusal("4020", "grabpay".equals(method) ? "Payment declined: your GrabPay wallet was not charged."
                    : "Payment declined: your card was not charged.");
        }
        for (JsonObject r : rows) {
            r.addProperty("payment_method", method);
            r.addProperty("stripe_charge_id", Json.str(charge, "charge_id"));
            r.addProperty("card_brand", card == null ? null : Json.str(card, "brand"));
            r.addProperty("last4", card == null ? null : Json.str(card, "last4"));
        }
        return charge;
    }

    private List<JsonObject> store(JsonObject user, List<JsonObject> rows) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject host = s.byId("hosts", Json.integer(row, "host_id"));
            row.addProperty("status", Entities.bool(host, "auto_accept") ? "confirmed" : "waiting_for_chefs_confirmation");
            row.addProperty("created_at", Entities.format(Entities.now()));
            row.addProperty("updated_at", Entities.format(Entities.now()));
            s.insert("bookings", row);
            row.addProperty("ref_no", "DI-" + Json.integer(row, "id"));
            views.add(Entities.booking(s, row, user));
        }
        if (rows.stream().anyMatch(r -> r.has("basket_ref_no"))) {
            resetBasket(Entities.basketRow(s, user));
        }
        return views;
    }

    private Object createBooking(Req req) {
        JsonObject in = inner(req, "booking");
        List<JsonObject> rows = List.of(prepare(req.user, in));
        charge(req.user, in, rows);
        return Json.ok("Your booking has been placed.", "booking", store(req.user, rows).get(0));
    }

    private Object createMultiple(Req req) {
        JsonElement list = req.body.get("bookings");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Refusal("4105", "Please choose at least one date.");
        }
        List<JsonObject> rows = new ArrayList<>();
        Set<String> dates = new LinkedHashSet<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            if (Json.integer(in, "food_id") <= 0) {
                throw new Refusal("4108", "Each date needs a dish.");
            }
            if (!dates.add(String.valueOf(Json.str(in, "booking_date_time")))) {
                throw new Refusal("4109", "The same date is chosen twice.");
            }
            rows.add(prepare(req.user, in));
        }
        charge(req.user, list.getAsJsonArray().get(0).getAsJsonObject(), rows);
        return Json.ok("Your bookings have been placed.", "bookings", Json.array(store(req.user, rows)));
    }

    // ============================================================================================
    // Bookings
    // ============================================================================================

    private JsonObject myHost(JsonObject user) {
        return Entities.hostOf(s, user);
    }

    private Object bookings(Req req) {
        boolean asHost = "as_a_host".equals(req.q("direction"));
        JsonObject host = myHost(req.user);
        if (asHost && host == null) {
            throw new Refusal("4015", "You are not a chef yet.");
        }
        Set<String> statuses = new LinkedHashSet<>();
        if (req.q("status") != null && !req.q("status").isEmpty()) {
            statuses.add(req.q("status"));
        }
        req.queryLists.getOrDefault("filters[status_type][]", List.of()).stream().filter(v -> !v.isEmpty()).forEach(statuses::add);
        // The app's filters ask for "pending_confirmation": the bookings waiting for the chef.
        if (statuses.remove("pending_confirmation")) {
            statuses.add("waiting_for_chefs_confirmation");
        }
        // A chef's cancellation is stored as rejected: the filter for cancelled bookings selects it too.
        if (statuses.contains("cancelled")) {
            statuses.add("rejected");
        }
        List<JsonObject> all = s.where("bookings", b -> asHost ? Json.integer(b, "host_id") == Json.integer(host, "id")
                : Json.integer(b, "user_id") == uid(req.user));
        List<JsonObject> rows = all.stream().filter(b -> statuses.isEmpty() || statuses.contains(Json.str(b, "status")))
                .collect(Collectors.toList());
        Comparator<JsonObject> order;
        if ("serving_date".equals(req.q("sort_by"))) {
            order = Comparator.comparing(b -> Entities.parseDate(Json.str(b, "booking_date_time")));
        } else {
            order = Comparator.comparing((JsonObject b) -> String.valueOf(Json.str(b, "created_at"))).thenComparingInt(b -> Json.integer(b, "id")).reversed();
        }
        rows.sort(order);
        if (all.isEmpty()) {
            JsonObject o = Json.fail("4003", "There are no bookings yet.");
            o.add("bookings", new JsonArray());
            o.addProperty("current_page", 1);
            o.addProperty("last_page", true);
            return o;
        }
        List<JsonObject> views = rows.stream().map(b -> Entities.booking(s, b, req.user)).collect(Collectors.toList());
        return page(Json.ok(""), "bookings", views, intOr(req.q("page"), 1));
    }

    /** The booking if the user is its guest or its chef. */
    private JsonObject visibleBooking(JsonObject user, String ref) {
        JsonObject b = s.find("bookings", "ref_no", ref);
        JsonObject host = myHost(user);
        if (b == null || (Json.integer(b, "user_id") != uid(user) && (host == null || Json.integer(b, "host_id") != Json.integer(host, "id")))) {
            throw new Refusal("4004", "That booking could not be found.");
        }
        return b;
    }

    private Object bookingDetail(Req req) {
        return Json.ok("", "booking", Entities.booking(s, visibleBooking(req.user, req.param(0)), req.user));
    }

    private Object cancel(Req req, String type) {
        JsonObject b = visibleBooking(req.user, req.param(0));
        if (!type.equals(Json.str(b, "service_type"))) {
            throw new Refusal("4011", "This is a " + Json.str(b, "service_type") + " booking, not a " + type + " one.");
        }
        if (!Entities.cancellable(s, b)) {
            throw new Refusal("4012", Entities.isCancelled(b) ? "This booking has already been cancelled."
                    : !Entities.isOpen(b) ? "This booking can no longer be cancelled."
                    : "This booking can no longer be cancelled: cancellations close " + s.cancellationBufferHours + " hours before the serving time.");
        }
        boolean byGuest = Json.integer(b, "user_id") == uid(req.user);
        b.addProperty("status", byGuest ? "cancelled" : "rejected"); // the app reads rejected as cancelled by the chef
        b.addProperty("cancellation_reason", text(req.body, "cancellation_reason"));
        b.addProperty("cancelled_by", byGuest ? "user" : "host");
        b.addProperty("refund_status", "refunded");
        b.addProperty("updated_at", Entities.format(Entities.now()));
        return Json.ok("The booking has been cancelled and the payment refunded.");
    }

    private Object confirmBooking(Req req) {
        JsonObject b = visibleBooking(req.user, req.param(0));
        JsonObject host = myHost(req.user);
        if (host == null || Json.integer(b, "host_id") != Json.integer(host, "id")) {
            throw new Refusal("4013", "Only the chef can accept this booking.");
        }
        if (!"waiting_for_chefs_confirmation".equals(Json.str(b, "status"))) {
            throw new Refusal("4013", "This booking is not waiting for your confirmation.");
        }
        b.addProperty("status", "confirmed");
        b.addProperty("updated_at", Entities.format(Entities.now()));
        return Json.ok("The booking has been accepted.");
    }

    private Object track(Req req) {
        JsonObject b = visibleBooking(req.user, req.param(0));
        if (!DELIVERY.equals(Json.str(b, "delivery_mode"))) {
            throw new Refusal("4014", "Only delivery bookings can be tracked.");
        }
        JsonObject t = Entities.trip(b);
        if (t == null) {
            throw new Refusal("4014", "This booking has no delivery to track.");
        }
        return Json.ok("", "trip_details", t);
    }

    private Object autoAccept(Req req, boolean toggle) {
        JsonObject host = myHost(req.user);
        if (host == null) {
            throw new Refusal("4015", "You are not a chef yet.");
        }
        if (toggle) {
            host.addProperty("auto_accept", !Entities.bool(host, "auto_accept"));
        }
        JsonObject o = Json.ok(toggle ? "Auto-accept is now " + (Entities.bool(host, "auto_accept") ? "on." : "off.") : "");
        o.addProperty("status_host_auto_accept", Entities.bool(host, "auto_accept"));
        return o;
    }

    // ============================================================================================
    // Reviews
    // ============================================================================================

    private Object postReview(Req req, String type) {
        JsonObject in = inner(req, type);
        String ref = text(in, "booking_id");
        JsonObject b = s.find("bookings", "ref_no", ref);
        if (b == null && ref.matches("\\d+")) {
            b = s.byId("bookings", Integer.parseInt(ref));
        }
        JsonObject host = myHost(req.user);
        boolean asGuest = "host_review".equals(type);
        if (b == null || (asGuest ? Json.integer(b, "user_id") != uid(req.user)
                : host == null || Json.integer(b, "host_id") != Json.integer(host, "id"))) {
            throw new Refusal("5003", "That booking could not be found.");
        }
        if (!"completed".equals(Json.str(b, "status"))) {
            throw new Refusal("5004", "You can review a booking once it is completed.");
        }
        int bookingId = Json.integer(b, "id");
        if (!s.where("reviews", r -> Json.integer(r, "booking_id") == bookingId && type.equals(Json.str(r, "review_type"))).isEmpty()) {
            throw new Refusal("5005", "You have already reviewed this booking.");
        }
        JsonObject review = new JsonObject();
        if (asGuest) {
            for (String k : new String[]{"food_rating", "value_rating", "communication_rating", "accuracy_rating"}) {
                int v = Json.integer(in, k);
                if (v < 1 || v > 5) {
                    throw new Refusal("5001", "Please rate the food, value, communication and accuracy (1 to 5 stars).");
                }
                review.addProperty(k, v);
            }
        }
        if (text(in, "content").isEmpty()) {
            throw new Refusal("5002", "Please write a few words about your experience.");
        }
        review.addProperty("review_type", type);
        review.addProperty("booking_id", bookingId);
        review.addProperty("user_id", Json.integer(b, "user_id"));
        review.addProperty("host_id", Json.integer(b, "host_id"));
        review.addProperty("content", text(in, "content"));
        review.addProperty("upvotes", 0);
        review.addProperty("downvotes", 0);
        review.addProperty("created_at", Entities.format(Entities.now()));
        s.insert("reviews", review);
        return Json.ok("Thank you for your review.", type, Entities.review(s, review));
    }

    private Object report(Req req, String type) {
        JsonObject review = s.byId("reviews", intOr(req.param(0), -1));
        if (review == null || !type.equals(Json.str(review, "review_type"))) {
            throw new Refusal("5006", "That review could not be found.");
        }
        int id = Json.integer(review, "id");
        if (s.where("reports", r -> type.equals(Json.str(r, "target_type")) && Json.integer(r, "target_id") == id
                && Json.integer(r, "reporter_id") == uid(req.user)).isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("reporter_id", uid(req.user));
            row.addProperty("target_type", type);
            row.addProperty("target_id", id);
            row.addProperty("reason", text(req.body, "reason"));
            row.addProperty("created_at", Entities.format(Entities.now()));
            s.insert("reports", row);
        }
        return Json.ok("Thank you. We will look into this review.");
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "created_at"))).reversed();
    }

    private Object myReviews(Req req) {
        int me = uid(req.user);
        JsonObject host = myHost(req.user);
        int hostId = host == null ? -1 : Json.integer(host, "id");
        boolean aboutMe = !"written_by_user".equals(req.q("direction"));
        List<JsonObject> rows = s.where("reviews", r -> {
            boolean guestSide = Json.integer(r, "user_id") == me;
            boolean hostSide = Json.integer(r, "host_id") == hostId;
            boolean hostReview = "host_review".equals(Json.str(r, "review_type"));
            return aboutMe ? (hostReview ? hostSide : guestSide) : (hostReview ? guestSide : hostSide);
        });
        rows.sort(newestFirst());
        return page(Json.ok(""), "reviews", rows.stream().map(r -> Entities.review(s, r)).collect(Collectors.toList()), intOr(req.q("page"), 1));
    }

    private Object hostReviews(Req req) {
        int hostId = intOr(req.param(0), -1);
        if (s.byId("hosts", hostId) == null) {
            throw new Refusal("4016", "That chef could not be found.");
        }
        List<JsonObject> rows = s.where("reviews", r -> "host_review".equals(Json.str(r, "review_type")) && Json.integer(r, "host_id") == hostId);
        rows.sort(newestFirst());
        return page(Json.ok(""), "host_reviews", rows.stream().map(r -> Entities.review(s, r)).collect(Collectors.toList()), intOr(req.q("page"), 1));
    }
}
