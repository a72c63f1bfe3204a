/*
 * Runs one HTTP request with OkHttp on a background thread and hands the parsed result to a
 * JsonCallback on the UI thread. Each constructor stores its settings and then starts the task, so
 * creating the object is what sends the request. onPreExecute may show the shared loading dialog.
 * doInBackground builds the request from the verb code, sends it through the logged or not-logged
 * client, and parses the body with ParserHelper under processID. onPostExecute hides the dialog
 * and picks jsonCallback or jsonError from the result and errorString.
 */
package sg.obsatix.dineinn.connection;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class DownloadAsyncTask extends AsyncTask<String, String, Object> {

    private Context context;
    private int processID;
    private JsonCallback callback;
    private String url;
    /**
     * Starts empty, so onPostExecute treats the request as a success unless doInBackground stores
     * a message here.
     */
    private String errorString = "";
    private boolean showDialog;
    private byte HTTP_VERB;
    private String postData;
    /**
     * Stays null in the first two constructors; only an explicit false sends the request through
     * the not-logged client.
     */
    private Boolean isLogged;

    /**
     * Takes a complete URL as given, while the other constructors append an endpoint to the api/v1
     * base URL. Because execute runs inside every constructor, an instance can't be started again;
     * AsyncTask rejects a second execute.
     */
    public DownloadAsyncTask(Context context, String url, int processID, JsonCallback callback, boolean showDialog, byte HTTP_VERB) {
        this.context = context;
        this.processID = processID;
        this.callback = callback;
        this.url = url;
        this.showDialog = showDialog;
        this.HTTP_VERB = HTTP_VERB;
        this.postData = postData;
        Timber.d("URL: %s", url);
        // This is done at the end because it will call onPreExecute
        execute();
    }

    public DownloadAsyncTask(Context context, String endPoint, int processID, JsonCallback callback, boolean showDialog, byte HTTP_VERB, String postData) {
        this.context = context;
        this.processID = processID;
        this.callback = callback;
        this.url = "https://api.example/api/v1/" + endPoint;
        this.showDialog = showDialog;
        this.HTTP_VERB = HTTP_VERB;
        this.postData = postData;
        Timber.d("URL: %s", url);
        // This is done at the end because it will call onPreExecute
        execute();
    }

    public DownloadAsyncTask(Context context, String endPoint, int processID, JsonCallback callback, boolean showDialog, byte HTTP_VERB, String postData, boolean isLogged) {
        this.context = context;
        this.processID = processID;
        this.callback = callback;
        this.url = "https://api.example/api/v1/" + endPoint;
        this.showDialog = showDialog;
        this.HTTP_VERB = HTTP_VERB;
        this.postData = postData;
        this.isLogged = isLogged;
        Timber.d("URL: %s", url);
        // This is done at the end because it will call onPreExecute
        execute();
    }

    /**
     * AsyncTask calls this instead of onPostExecute when the task is cancelled, so no callback
     * fires and onPostExecute's dialog hiding does not run.
     */
    @Override
    protected void onCancelled() {
        Timber.d("onCancelled");
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        // The check keeps a second task from opening another dialog while one is already shown.
        if (showDialog && !Utils.isShowingLoadingDialog()) {
            Utils.showLoadingDialog(context);
        }
    }

    @Override
    protected Object doInBackground(String... string) {
        try {
            Request request=null;

            // 1 = GET, 2 = POST, 3 = DELETE, 4 = PATCH
            if (HTTP_VERB == 1) {
                request = new Request.Builder()
                        .url(HttpUrl.parse(url))
                        .build();
            } else if (HTTP_VERB == 2) {
                request = new Request.Builder()
                        .url(HttpUrl.parse(url))
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData))
                        .build();
            } else if (HTTP_VERB == 3) {
                request = new Request.Builder()
                        .url(HttpUrl.parse(url))
                        .delete(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData))
                        .build();
            } else if (HTTP_VERB == 4) {
                request = new Request.Builder()
                        .url(HttpUrl.parse(url))
                        .patch(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData))
                        .build();
            }

            // Any other verb code leaves request null, so the method returns null with errorString
            // empty and onPostExecute calls neither callback method.
            if (request != null) {
                // A null isLogged counts as logged, so only false picks
                // DineInnOkHttpClientNotLogged.
                if (isLogged!=null && !isLogged){//this is called if notLogged
                    Response response = DineInnOkHttpClientNotLogged.getInstance().newCall(request).execute();

                    // 401 and 422 are not flagged, so a non-null parse of their body goes to
                    // jsonCallback. Any other failed code, say 500, stores the unexpected-error
                    // message, and a non-null parse then goes to jsonError instead.
                    if (response.code() != 401 && response.code() != 422 && !response.isSuccessful())
                        errorString = context.getString(R.string.msg_error_unexpected);

                    // The body is parsed whatever the status, with processID passed on to
                    // ParserHelper and later echoed to the callback.
                    return new ParserHelper().parseData(response.body().string(),processID);

                }else {//this is called if Logged
                    Response response = DineInnOkHttpClient.getInstance().newCall(request).execute();

                    if (response.code() != 401 && response.code() != 422 && !response.isSuccessful())
                        errorString = context.getString(R.string.msg_error_unexpected);

                    return new ParserHelper().parseData(response.body().string(),processID);
                }
            }
        }catch (IOException e){
            // An IOException, such as a timeout or lost connection, maps to the time-out message;
            // the null returned below then makes onPostExecute report it through jsonError.
            e.printStackTrace();
            errorString = context.getResources().getString(R.string.msg_error_connection_time_out);
        }catch (Exception e){
            e.printStackTrace();
            errorString = context.getResources().getString(R.string.msg_error_unexpected);
        }
        return null;

    }

    @Override
    protected void onPostExecute(Object result) {
        Timber.d("onPostExecute: errorString = %s", errorString);
        // A failure while hiding the dialog is only printed, so the callbacks below still run.
        if (showDialog) {
            try {
                Utils.hideLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A result whose toString equals ParserHelper.FORCE_LOGOUT reaches neither callback
        // method. Any other non-null result goes to jsonCallback, with 0 as third argument, when
        // errorString is empty, and to jsonError otherwise.
        if (result!=null && !result.toString().equalsIgnoreCase(ParserHelper.FORCE_LOGOUT)) {
            if (TextUtils.isEmpty(errorString)) {
                if(callback!=null)
                    callback.jsonCallback(result, processID, 0);
            } else if (callback != null) {
                callback.jsonError(errorString, processID);
            }
        } else if (result == null && !TextUtils.isEmpty(errorString) && callback != null) {
            callback.jsonError(errorString, processID);
        }
    }

}
