package sg.obsatix.dineinn.helpers;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's shared Gson: models name their fields exactly as the JSON keys (snake_case for the API, camelCase for
 * the geo-IP lookup), and all dates travel as strings, so no renaming policy or date adapter is set.
 */
public final class DineInnGson {

    private static Gson instance;

    private DineInnGson() {
    }

    /**
     * Synchronized, so two threads making the first call still build only one instance.
     */
    public static synchronized Gson getInstance() {
        if (instance == null) {
            // IDENTITY keeps each Java field name as its JSON key, so renaming a model field
            // renames its key.
            instance = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();
        }
        return instance;
    }
}
