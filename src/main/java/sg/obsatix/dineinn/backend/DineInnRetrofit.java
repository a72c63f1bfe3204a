/*
 * Builds one Retrofit instance on first request, and the backend interfaces share it. It uses the
 * app's DineInnOkHttpClient, converts bodies with Gson, and resolves every interface path against
 * the api/v1 base URL.
 */
package sg.obsatix.dineinn.backend;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.obsatix.dineinn.connection.DineInnOkHttpClient;

import timber.log.Timber;

public class DineInnRetrofit {

    private static Retrofit retrofit;

    private DineInnRetrofit() {
    }

    public static Retrofit getInstance() {
        // Only the first call builds the instance; later calls get the same object, so the client,
        // converter and base URL stay fixed for the life of the process.
        if (retrofit == null) {
            // The base URL ends in a slash, which Retrofit requires; relative paths such as
            // users/sign_in then resolve beneath api/v1/.
            retrofit = new Retrofit.Builder()
                    .client(DineInnOkHttpClient.getInstance())
                    // answers go to the main thread, as Retrofit does on Android (its platform check needs a Dalvik VM)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://api.example/api/v1/")
                    .build();

            Timber.d("Retrofit instance created");
        }

        return retrofit;
    }

}
