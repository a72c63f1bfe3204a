package sg.obsatix.dineinn.connection;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import sg.obsatix.dineinn.helpers.Prefs;

/**
 * The OkHttp client of logged-in calls (Retrofit and DownloadAsyncTask): to the API only (not the geo-IP lookup) it
 * sends the stored JWT as the `Authorization` header (the raw token, as the Retrofit interfaces pass
 * Prefs.getJWToken()) and stores the one the API answers with, and honours the `dineinn.api.url` system property
 * (see {@link #redirectInterceptor()}).
 */
public final class DineInnOkHttpClient {

    /** Base URL hard-coded in DownloadAsyncTask and DineInnRetrofit. */
    static final String API_BASE_URL = "https://api.example/api/v1/";
    /** Geo-IP lookup URL used with the absolute-URL DownloadAsyncTask constructor. */
    static final String GEO_IP_URL = "http://ip-api.com/json";
    /** System property that points the app at another server, e.g. http://127.0.0.1:8080/api/v1/ */
    static final String API_URL_PROPERTY = "dineinn.api.url";

    /**
     * Built on first use and then shared by every logged-in call.
     */
    private static OkHttpClient instance;

    private DineInnOkHttpClient() {
    }

    /**
     * Synchronized so that concurrent first calls build a single client.
     */
    public static synchronized OkHttpClient getInstance() {
        if (instance == null) {
            instance = baseBuilder()
                    .addInterceptor(authorizationInterceptor())
                    .build();
        }
        return instance;
    }

    // ==== Shared with DineInnOkHttpClientNotLogged

    static OkHttpClient.Builder baseBuilder() {
        // The redirect interceptor is added first, so interceptors added later, such as
        // authorization, see the rewritten URL.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(redirectInterceptor());
    }

    /**
     * Where `dineinn.api.url` is set, sends requests for {@link #API_BASE_URL} to that base instead, and maps the
     * geo-IP lookup {@link #GEO_IP_URL}[?query] to `<dineinn.api.url>ip-api/json[?query]`. Unset, nothing changes.
     */
    static Interceptor redirectInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl rewritten = rewrite(request.url(), System.getProperty(API_URL_PROPERTY));
                if (rewritten != null) {
                    request = request.newBuilder().url(rewritten).build();
                }
                return chain.proceed(request);
            }
        };
    }

    /** Whether {@code url} is on the app's API (the hard-coded base or the `dineinn.api.url` one). */
    static boolean isApiUrl(HttpUrl url) {
        // The property is compared as set, without adding a trailing slash.
        String apiBase = System.getProperty(API_URL_PROPERTY);
        String value = url.toString();
        return value.startsWith(API_BASE_URL) || (apiBase != null && !apiBase.isEmpty() && value.startsWith(apiBase));
    }

    /** The URL to use instead of {@code url} when {@code apiBase} is set, or null to keep it. */
    static HttpUrl rewrite(HttpUrl url, String apiBase) {
        if (apiBase == null || apiBase.isEmpty()) {
            return null;
        }
        String base = apiBase.endsWith("/") ? apiBase : apiBase + "/";
        String original = url.toString();
        if (original.startsWith(API_BASE_URL)) {
            // HttpUrl.parse gives null for an invalid result, and the request then goes out
            // unchanged.
            return HttpUrl.parse(base + original.substring(API_BASE_URL.length()));
        }
        String query = url.encodedQuery();
        HttpUrl geoIp = HttpUrl.parse(GEO_IP_URL);
        // Matching is by host and path, not scheme, and the encoded query is put back unchanged.
        if (geoIp != null && url.host().equals(geoIp.host()) && url.encodedPath().equals(geoIp.encodedPath())) {
            return HttpUrl.parse(base + "ip-api/json" + (query != null ? "?" + query : ""));
        }
        return null;
    }

    // ==== Logged-in only

    private static Interceptor authorizationInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String token = Prefs.getJWToken();
                // A header the caller set is left as it is; with no stored token, or for a non-API
                // URL, no header is added.
                if (request.header("Authorization") == null && token != null && !token.isEmpty()
                        && isApiUrl(request.url())) {
                    request = request.newBuilder().header("Authorization", token).build();
                }
                okhttp3.Response response = chain.proceed(request);
                // the API hands the session's JWT (sign-in, external login, refreshed claims) in this header
                String issued = response.header("Authorization");
                // A token is taken only from API responses, so other hosts cannot replace the
                // stored one.
                if (issued != null && !issued.isEmpty() && isApiUrl(request.url())) {
                    Prefs.setJWToken(issued);
                }
                return response;
            }
        };
    }
}
