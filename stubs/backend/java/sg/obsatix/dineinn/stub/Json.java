// Part of the DineInn backend stand-in (see StubServer): the answer envelope and small JSON helpers.
package sg.obsatix.dineinn.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {

    private Json() {
    }

    /** The envelope every answer carries: response_code "0" and a message, plus the payload. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", "0");
        o.addProperty("response_message", message);
        return o;
    }

    static JsonObject ok(String message, String key, JsonElement payload) {
        JsonObject o = ok(message);
        o.add(key, payload);
        return o;
    }

    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", code);
        o.addProperty("response_message", message);
        return o;
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
