// Part of the DineInn backend stand-in (see StubServer): the in-memory state, seeded from stubs/backend/seed.json,
// and the session tokens it issues (JWT-shaped: the app decodes the payload) and checks.
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextId = 1000;
    volatile boolean paymentsSucceed;
    /** get-environment-variables answers this response_code: "0", or "-3" / "-4" (forced / optional update). */
    public volatile String appUpdate = "0";
    /** Bookings closer than this to their time can't be cancelled (the cancel endpoints answer 4012). */
    public volatile int cancellationBufferHours = 24;
    /** The country the geo-IP lookup (ip-api/json) reports, e.g. "SG" or "MY". */
    public volatile String geoCountryCode = "SG";
    /** Search drops dishes farther than this from the searched location. */
    public volatile double searchRadiusKm = 25;

    static Store seeded() {
        Store store = new Store();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        return store;
    }

    // ============================================================================================
    // Tables
    // ============================================================================================

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    synchronized JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equalsIgnoreCase(Json.str(row, key))) {
                return row;
            }
        }
        return null;
    }

    synchronized JsonObject byId(String table, int id) {
        return find(table, "id", String.valueOf(id));
    }

    /** Adds a row with a new id. */
    synchronized JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        table(table).add(row);
        return row;
    }

    synchronized String newRef() {
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    }

    // ============================================================================================
    // Sessions
    // ============================================================================================

    /** Issues a new token for the user; its payload is what the app reads from the JWT. */
    public synchronized String issueToken(JsonObject user, JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The header names HS256, but the third part is only a base64 random UUID, not an HMAC
        // over header and payload, so no JWT library can verify it; only the lookup in tokens
        // accepts it.
        String token = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        tokens.put(token, Json.integer(user, "id"));
        return token;
    }

    synchronized JsonObject userForToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = tokens.get(token.startsWith("Bearer ") ? token.substring(7) : token);
        return id == null ? null : byId("users", id);
    }

    synchronized void revoke(String token) {
        if (token != null) {
            tokens.remove(token.startsWith("Bearer ") ? token.substring(7) : token);
        }
    }

    /** Test hook: the host finished Stripe Connect onboarding (its account link can't be visited here). */
    public synchronized void approveStripe(int hostId) {
        JsonObject host = byId("hosts", hostId);
        if (host != null) {
            host.addProperty("stripe_approved", true);
        }
    }

    static JsonArray copy(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(r.deepCopy()));
        return a;
    }
}
