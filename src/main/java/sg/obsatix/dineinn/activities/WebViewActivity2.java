/*
 * Shows the same agreement, policy or identity-verification pages as the plain web view screen,
 * choosing title and address the same way from the URL extra, the TYPE flag and the environment
 * settings in Prefs. It differs in letting page scripts open new windows: a WebChromeClient
 * creates a child WebView for each one and attaches it inside the main view. Only the
 * identity-verification page gets WebViewController2, which shows a loading dialog during
 * navigation and closes the screen on reaching the host-profile dashboard. Stopping after that
 * flow posts a menu-refresh event.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.RefreshMenuEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.utils.Utils;

public class WebViewActivity2 extends BaseActivity {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Replaced in onCreate by the URL extra, which may be null; onStop checks for null.
     */
    String intentExtraUrl = "";

    @BindView(R.id.web)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        intentExtraUrl = getIntent().getStringExtra("URL");
        if (!TextUtils.isEmpty(intentExtraUrl)) {
            // First match wins. The identity-verification check must precede the payment-agreement
            // check, since any URL that passes it also contains that broader substring.
            if (intentExtraUrl.contains("host-agreement")) {
                textTitle.setText(getString(R.string.title_host_agreement));
            } else if (intentExtraUrl.contains("connect-account")) {
                textTitle.setText(getString(R.string.title_connected_account_agreements));
            } else if (intentExtraUrl.contains("connect.stripe.com")) {
                textTitle.setText(getString(R.string.text_identity_verification_by_striple));
            } else if (intentExtraUrl.contains("stripe")) {
                textTitle.setText(getString(R.string.title_stripe_services_agreement));
            } else if (intentExtraUrl.contains("type-of-service")) {
                textTitle.setText(getString(R.string.title_type_of_service));
            }
        } else {
            // Check if it is guest agreement
            boolean isGuestAgreement = getIntent().getBooleanExtra("TYPE", false);
            // Without a URL extra, TYPE true means the guest agreement and anything else means the
            // privacy policy.
            if (isGuestAgreement) {
                textTitle.setText(getString(R.string.title_guest_agreement));
            } else {
                textTitle.setText(getString(R.string.title_privacy));

            }
        }

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity2.this.finish();
            }
        });

        // Check to get url
        if (!TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getGuest_agreement_url()) && !TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url())) {
            // Runs only when both the guest-agreement and privacy-policy addresses are set.
            // Multiple-window support, together with letting scripts open windows, routes the
            // page's window-opening calls to onCreateWindow below instead of loading them in
            // place.
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setDomStorageEnabled(true);

            webView.setWebChromeClient(new WebChromeClient() {
                // Each window the page opens gets a fresh WebView with matching script and window
                // settings, added as a child of the opener view. The new view must be placed in
                // the transport before sendToTarget hands it back to the engine to load the
                // window's content. Returning true reports that the window was created.
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                    WebView newWebView = new WebView(WebViewActivity2.this);
                    newWebView.getSettings().setJavaScriptEnabled(true);
                    newWebView.getSettings().setSupportMultipleWindows(true);
                    newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    newWebView.getSettings().setLoadWithOverviewMode(true);
                    newWebView.getSettings().setUseWideViewPort(true);
                    newWebView.getSettings().setAllowFileAccess(true);
                    newWebView.getSettings().setAllowContentAccess(true);
                    newWebView.getSettings().setAllowFileAccessFromFileURLs(true);
                    newWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                    newWebView.getSettings().setDomStorageEnabled(true);

                    view.addView(newWebView);

                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(newWebView);
                    resultMsg.sendToTarget();

                    newWebView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onCloseWindow(WebView window) {
                            super.onCloseWindow(window);
                        }
                    });

                    // An empty WebViewClient makes the child view load its own navigations instead
                    // of handing them to another app.
                    newWebView.setWebViewClient(new WebViewClient() {
                    });

                    return true;
                }

                @Override
                public void onCloseWindow(WebView window) {
                    super.onCloseWindow(window);
                }


            });

            if (!TextUtils.isEmpty(intentExtraUrl)) {
                if (intentExtraUrl.contains("host-agreement")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getHost_agreement_url());
                } else if (intentExtraUrl.contains("connect-account")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getConnected_account_agreement_url());
                } else if (intentExtraUrl.contains("connect.stripe.com")) {
                    // Only this branch installs a WebViewClient, so other pages get neither the
                    // loading dialog nor the dashboard exit check.
                    webView.setWebViewClient(new WebViewController2());
                    webView.loadUrl(intentExtraUrl);
                } else if (intentExtraUrl.contains("stripe")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getStripe_services_agreement_url());
                } else if (intentExtraUrl.contains("type-of-service")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getType_of_service_url());
                }
            } else {
                // Relies on the title set above to recall which default page TYPE selected.
                if (textTitle.getText().toString().equalsIgnoreCase(getString(R.string.title_guest_agreement))) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getGuest_agreement_url());
                } else {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url());
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also runs when the screen is only backgrounded, so the event may be posted several
        // times.
        if (intentExtraUrl != null && intentExtraUrl.contains("connect.stripe.com")) {
            // send event to refresh menu
            EventBus.getDefault().post(new RefreshMenuEvent());
        }
    }

    public class WebViewController2 extends WebViewClient {

        /**
         * Returning false lets the WebView load the URL itself. Reaching the host-profile
         * dashboard path hides the dialog and finishes the screen; other links show the dialog
         * until onPageFinished hides it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Utils.showLoadingDialog(WebViewActivity2.this);
            if(url.contains("chef-dashboard/host_profile")) {
                Utils.hideLoadingDialog();
                finish();
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Utils.hideLoadingDialog();
            super.onPageFinished(view, url);
        }
    }
}
