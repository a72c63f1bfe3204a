package sg.obsatix.dineinn.connection;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client of calls made without the user's session (DownloadAsyncTask with isLogged = false):
 * like {@link DineInnOkHttpClient}, but it never sends the stored JWT.
 */
public final class DineInnOkHttpClientNotLogged {

    private static OkHttpClient instance;

    private DineInnOkHttpClientNotLogged() {
    }

    /**
     * Built lazily on the first call and then shared. The method is synchronized so that two
     * threads calling it at once cannot each build a client.
     */
    public static synchronized OkHttpClient getInstance() {
        if (instance == null) {
            instance = DineInnOkHttpClient.baseBuilder().build();
        }
        return instance;
    }
}
