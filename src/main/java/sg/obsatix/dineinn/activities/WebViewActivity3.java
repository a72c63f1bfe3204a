/*
 * Shows an agreement page, a policy page or an account-connect page in an in-app WebView, and
 * picks both the title and the page from the "URL" and "TYPE" intent extras. onCreate sets the
 * title first. Then, only when both the guest agreement and privacy policy URLs in Prefs are set,
 * it configures the WebView and loads a page chosen by the same substring checks, using either a
 * Prefs URL or the extra itself. Pop-up windows that page JavaScript opens are hosted in child
 * WebViews. jsonCallback can replace the loaded page with an account link from the server, and
 * onStop posts a RefreshMenuEvent while the current URL holds "connect.stripe.com".
 */
package sg.obsatix.dineinn.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.RefreshMenuEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.SingpassLinkResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class WebViewActivity3 extends BaseActivity implements JsonCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.web)
    WebView webView;
    /**
     * Set from the "URL" extra, so it is null when that extra is absent. jsonCallback may replace
     * it, and onStop reads it.
     */
    String intentExtraUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        intentExtraUrl =  getIntent().getStringExtra("URL")  ;
        if (TextUtils.isEmpty(intentExtraUrl)){
            if (getIntent().getBooleanExtra("TYPE", false)) {
                textTitle.setText(getString(R.string.title_guest_agreement));
            } else {
                textTitle.setText(getString(R.string.title_privacy));
            }
        }else{
            if (intentExtraUrl.contains("host-agreement")) {
                textTitle.setText(getString(R.string.title_host_agreement));
            } else if (intentExtraUrl.contains("connect-account")) {
                textTitle.setText(getString(R.string.title_connected_account_agreements));
            } else if (intentExtraUrl.contains("connect.stripe.com")) {
                textTitle.setText(getString(R.string.text_identity_verification_by_striple));
            } else if (intentExtraUrl.contains("stripe")) {
                textTitle.setText(getString(R.string.title_stripe_services_agreement));
            }else if(intentExtraUrl.contains("type-of-service")){
                textTitle.setText(getString(R.string.title_type_of_service));
            }
        }
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both Prefs URLs must be non-empty, or the WebView is left unconfigured and nothing
        // loads, even when a "URL" extra was given.
        if (!TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getGuest_agreement_url()) && !TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url())) {
            // Multiple-window support together with JavaScript window opening makes window.open
            // calls reach onCreateWindow below instead of navigating in place.
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebViewClient(new WebViewController2());

            webView.setWebChromeClient(new  WebChromeClient(){
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    // The dialog shown here is hidden by the child's onPageFinished, or when the
                    // child reaches a host_profile URL.
                    Utils.showLoadingDialog(WebViewActivity3.this);
                    // Pop-up windows are hosted in a child WebView attached to the current one
                    WebView newWebView = new WebView(WebViewActivity3.this);
                    newWebView.getSettings().setJavaScriptEnabled(true);
                    newWebView.getSettings().setSupportMultipleWindows(true);
                    newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                    view.addView(newWebView);
                    // The new WebView must be placed in the transport carried by resultMsg, and
                    // the message sent, before returning true. This is how the pop-up's content
                    // reaches the child view.
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(newWebView);
                    resultMsg.sendToTarget();

                    newWebView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onCloseWindow(WebView window) {
                            if(newWebView != null) {
                                webView.removeView(newWebView);
                            }
                            super.onCloseWindow(window);
                        }
                    });

                    newWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Reaching "chef-dashboard/host_profile" inside the pop-up finishes
                            // this activity, but the URL is still loaded below.
                            if (url.contains("chef-dashboard/host_profile")) {
                                Utils.hideLoadingDialog();
                                finish();
                            }
                            Timber.d("shouldOverrideUrlLoading :" +url);
                            // Every URL is loaded in the child itself, and returning true keeps
                            // that navigation inside the pop-up.
                            view.loadUrl(url);
                            return true;
                        }

                        @Override
                        public void onPageFinished(final WebView view, final String url) {
                            Utils.hideLoadingDialog();
                            if(url.contains("account/myinfo/import")) {
                                Utils.hideLoadingDialog();

                            }

                            Timber.d("onPageFinished :" +url);
                            super.onPageFinished(view, url);

                        }

                    });

                    // Returning true tells the WebView that a window was created for the request.
                    return true;
                }

                @Override
                public void onCloseWindow(WebView window) {
                    Timber.d("Window trying to close");
                    super.onCloseWindow(window);
                }
            });
            if (!TextUtils.isEmpty(intentExtraUrl)) {
                if (intentExtraUrl.contains("host-agreement")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getHost_agreement_url());
                } else if (intentExtraUrl.contains("connect-account")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getConnected_account_agreement_url());
                } else if (intentExtraUrl.contains("connect.stripe.com")) {
                    if (isStripeConnectUrl(intentExtraUrl)) {
                        webView.loadUrl(intentExtraUrl);
                    }
                } else if (intentExtraUrl.contains("stripe")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getStripe_services_agreement_url());
                } else if (intentExtraUrl.contains("type-of-service")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getType_of_service_url());
                }
            } else if (textTitle.getText().toString().equalsIgnoreCase(getString(R.string.title_guest_agreement))) {
                webView.loadUrl(Prefs.getEnvironmentVariableInf().getGuest_agreement_url());
            } else {
                webView.loadUrl(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url());
            }
        }
    }


    /**
     * Client for the main WebView: it watches for the host_profile URL and hides the loading
     * dialog after each page.
     */
    public class WebViewController2 extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("chef-dashboard/host_profile")) {
                Utils.hideLoadingDialog();
                finish();
            }
            // Returning false lets the WebView load the URL itself, in place.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Utils.hideLoadingDialog();
            Timber.d("onPageFinished - 1:" +url);
            super.onPageFinished(view, url);

        }

        // Sub-resources are loaded by the WebView itself
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }
    }


    @Override
    public void jsonCallback(Object objectResponse, int methodId, int statusCode) {

        // Only the account-link request is handled. A response code of "0" makes the returned link
        // the new intentExtraUrl and loads it, so onStop then tests that link.
        if (methodId == Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK) {
            if (objectResponse != null) {
                SingpassLinkResponse response = (SingpassLinkResponse) objectResponse;
                if (response.getResponse_code().equalsIgnoreCase("0")) {

                    intentExtraUrl = response.getAccount_link();
                    webView.loadUrl(intentExtraUrl);
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                // A null response means no parsed reply, so a generic unexpected-error message is
                // shown.
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs each time the activity leaves the foreground, so the event can be posted
        // more than once. The null check covers a missing "URL" extra.
        if (intentExtraUrl != null && intentExtraUrl.contains("connect.stripe.com")) {
            EventBus.getDefault().post(new RefreshMenuEvent());
        }
    }

    private static boolean isStripeConnectUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "connect.stripe.com".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Requests "hosts/get-stripe-account-link" with this activity as the callback. The reply
     * arrives in jsonCallback under ID_METHOD_GET_GENERATION_SINGPASS_LINK.
     */
    private void getSingpassLink() {

        new DownloadAsyncTask(this, "hosts/get-stripe-account-link", Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK,
                this, true, (byte) 1, "");
    }
}
