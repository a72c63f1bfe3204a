/*
 * Reads and writes the app's persisted values in one private SharedPreferences file: plain values
 * directly, objects as Gson JSON strings through read and write, and doubles as their long bit
 * patterns. Every accessor goes through prefs(), which needs the context set by init, so any call
 * made before init throws IllegalStateException. Writes use apply, which updates the in-memory
 * values at once and saves to disk in the background. The stored JWT is also decoded here to read
 * its payload claims.
 */
package sg.obsatix.dineinn.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

import sg.obsatix.dineinn.models.Basket;
import sg.obsatix.dineinn.models.EnvironmentVariablesResponse;
import sg.obsatix.dineinn.models.JsonWebToken;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.User;

import timber.log.Timber;

/**
 * The app's stored state (SharedPreferences): first open, JWT, user info, environment variables, current basket,
 * last known location and the e-mail typed at sign-up. {@link #init(Context)} must run first (DineInnApplication).
 */
public final class Prefs {

    private static final String PREFS_NAME = "dineinn_prefs";

    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_JWT = "jwt_token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ENVIRONMENT_VARIABLES = "environment_variables";
    private static final String KEY_CURRENT_BASKET = "current_basket";
    private static final String KEY_LAST_KNOWN_LAT = "last_known_lat";
    private static final String KEY_LAST_KNOWN_LNG = "last_known_lng";
    private static final String KEY_EMAIL = "email";

    /**
     * Set by init and read by every accessor; because the field is static, it should hold a
     * long-lived context.
     */
    private static Context appContext;

    private Prefs() {
    }

    public static void init(Context context) {
        // Keeping the application context stops this static field from holding on to an activity;
        // the given context is used only when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context given to {@link #init(Context)}. */
    public static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("Prefs.init(Context) has not been called");
        }
        return appContext;
    }

    /**
     * Looked up by name on each call; Android hands back the same SharedPreferences instance for
     * the same name within a process.
     */
    private static SharedPreferences prefs() {
        return getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ==== First open

    public static boolean isFirstOpen() {
        // Reads true until setFirstOpen(false) has been stored, which includes a fresh install.
        return prefs().getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(boolean firstOpen) {
        prefs().edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    // ==== JSON Web Token

    public static String getJWToken() {
        return prefs().getString(KEY_JWT, null);
    }

    public static void setJWToken(String token) {
        prefs().edit().putString(KEY_JWT, token).apply();
    }

    public static void clearJWToken() {
        prefs().edit().remove(KEY_JWT).apply();
    }

    /** The claims of the stored token (its base64url JSON payload), or null when there is no readable token. */
    static <T extends JsonWebToken> T getJWTPayload(Class<T> type) {
        String token = getJWToken();
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // A JWT is header.payload.signature; for "h.p.s", parts[1] is "p", the claims. Only that
        // part is decoded.
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            // Decodes base64url without padding or line breaks; bad base64 throws
            // IllegalArgumentException and bad JSON throws JsonParseException, and both are caught
            // below to return null.
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return DineInnGson.getInstance().fromJson(new String(json, StandardCharsets.UTF_8), type);
        } catch (IllegalArgumentException | JsonParseException e) {
            Timber.e(e, "Unreadable JWT payload");
            return null;
        }
    }

    /** The basket claim of the stored token (count of foods, host, delivery mode...), or null. */
    public static JsonWebTokenBasket getBasketInfoFromJWT() {
        // Reads the payload as the base JsonWebToken type, since only its basket claim is needed.
        JsonWebToken jwt = getJWTPayload(JsonWebToken.class);
        return jwt != null ? jwt.getBasket() : null;
    }

    // ==== User info

    public static User getUserInfo() {
        return read(KEY_USER_INFO, User.class);
    }

    public static void setUserInfo(User user) {
        write(KEY_USER_INFO, user);
    }

    public static void clearUserInfo() {
        prefs().edit().remove(KEY_USER_INFO).apply();
    }

    // ==== Environment variables

    public static EnvironmentVariablesResponse getEnvironmentVariableInf() {
        return read(KEY_ENVIRONMENT_VARIABLES, EnvironmentVariablesResponse.class);
    }

    /**
     * Both overloads write the same key. The String form stores the call's body as it arrived, and
     * getEnvironmentVariableInf parses either form back the same way.
     */
    public static void setEnvironmentVariables(EnvironmentVariablesResponse environmentVariables) {
        write(KEY_ENVIRONMENT_VARIABLES, environmentVariables);
    }

    /** Stores the raw JSON of the get-environment-variables response. */
    public static void setEnvironmentVariables(String json) {
        prefs().edit().putString(KEY_ENVIRONMENT_VARIABLES, json).apply();
    }

    // ==== Current basket

    public static Basket getCurrentBasket() {
        return read(KEY_CURRENT_BASKET, Basket.class);
    }

    public static void setCurrentBasket(Basket basket) {
        write(KEY_CURRENT_BASKET, basket);
    }

    public static void clearCurrentBasket() {
        prefs().edit().remove(KEY_CURRENT_BASKET).apply();
    }

    // ==== Last known location

    public static double getPreferenceLastKnownLat() {
        // SharedPreferences has no double type, so the value is kept as its 64-bit pattern for an
        // exact round trip; when nothing is stored, the default bits decode to 0.0.
        return Double.longBitsToDouble(prefs().getLong(KEY_LAST_KNOWN_LAT, Double.doubleToLongBits(0)));
    }

    public static void setPreferenceLastKnownLat(double latitude) {
        prefs().edit().putLong(KEY_LAST_KNOWN_LAT, Double.doubleToLongBits(latitude)).apply();
    }

    public static double getPreferenceLastKnownLng() {
        return Double.longBitsToDouble(prefs().getLong(KEY_LAST_KNOWN_LNG, Double.doubleToLongBits(0)));
    }

    public static void setPreferenceLastKnownLng(double longitude) {
        prefs().edit().putLong(KEY_LAST_KNOWN_LNG, Double.doubleToLongBits(longitude)).apply();
    }

    // ==== E-mail typed at sign-up (prefills forgot password)

    public static String getEmail() {
        // Returns an empty string, not null, when nothing was stored.
        return prefs().getString(KEY_EMAIL, "");
    }

    public static void setEmail(String email) {
        prefs().edit().putString(KEY_EMAIL, email).apply();
    }

    // ==== JSON storage

    private static <T> T read(String key, Class<T> type) {
        // A missing or empty value gives null, and so does JSON that no longer fits the class,
        // which is logged rather than thrown.
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DineInnGson.getInstance().fromJson(json, type);
        } catch (JsonParseException e) {
            Timber.e(e, "Unreadable %s in preferences", key);
            return null;
        }
    }

    /**
     * Null removes the key, so a later read returns null.
     */
    private static void write(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, DineInnGson.getInstance().toJson(value)).apply();
        }
    }
}
