/*
 * Shows one of several agreement or policy pages, or an identity-verification page, in an embedded
 * WebView under a matching title. onCreate picks the title from substrings of the URL extra, or
 * from the TYPE flag when no URL is given. It then loads the page whose address comes from the
 * environment settings in Prefs, reusing the title to tell which default page was chosen.
 * WebViewController keeps each navigation inside the view and shows a loading dialog until the
 * page finishes. When the activity stops after the identity-verification flow, it posts an event
 * asking listeners to refresh the menu.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Overwritten in onCreate with the URL extra, which may be null, so onStop checks for null
     * before using it.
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
            // Branches are checked top to bottom and the first match wins. The
            // identity-verification check must come before the broader payment-agreement check,
            // because any URL that passes the former also contains the latter's substring. A URL
            // that matches no branch keeps the layout's default title and, further down, loads
            // nothing.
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
            // With no URL extra, TYPE true selects the guest agreement; false or absent selects
            // the privacy policy.
            if (isGuestAgreement) {
                textTitle.setText(getString(R.string.title_guest_agreement));
            } else {
                textTitle.setText(getString(R.string.title_privacy));

            }
        }

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

        // Check to get url
        if (!TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getGuest_agreement_url()) && !TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url())) {
            // Reached only when both the guest-agreement and privacy-policy addresses are set,
            // even when a different page is requested. Otherwise the WebView is left unconfigured
            // and blank.
            webView.setWebViewClient(new WebViewController());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.requestFocus();

            if (!TextUtils.isEmpty(intentExtraUrl)) {
                if (intentExtraUrl.contains("host-agreement")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getHost_agreement_url());
                } else if (intentExtraUrl.contains("connect-account")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getConnected_account_agreement_url());
                } else if (intentExtraUrl.contains("connect.stripe.com")) {
                    // Only this branch loads the URL extra itself. Every other branch ignores the
                    // extra's value and loads an address from the environment settings.
                    webView.loadUrl(intentExtraUrl);
                } else if (intentExtraUrl.contains("stripe")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getStripe_services_agreement_url());
                } else if (intentExtraUrl.contains("type-of-service")) {
                    webView.loadUrl(Prefs.getEnvironmentVariableInf().getType_of_service_url());
                }
            } else {
                // The title set above records the choice made from TYPE, so this comparison relies
                // on the title not changing in between.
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
        // onStop also runs when the activity is only sent to the background, so the refresh event
        // can be posted more than once per visit.
        if (intentExtraUrl != null && intentExtraUrl.contains("connect.stripe.com")) {
            // send event to refresh menu
            EventBus.getDefault().post(new RefreshMenuEvent());
        }
    }

    /**
     * Set for every page this screen loads. The dialog it shows at each navigation is hidden in
     * onPageFinished.
     */
    public class WebViewController extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps every link inside this WebView. A URL
         * containing the host-profile dashboard path hides the dialog and finishes the activity.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String authorizationUrl) {
            Utils.showLoadingDialog(WebViewActivity.this);
            if(authorizationUrl.contains("chef-dashboard/host_profile")) {
                Utils.hideLoadingDialog();
                finish();
            }
            view.loadUrl(authorizationUrl);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Utils.hideLoadingDialog();
            super.onPageFinished(view, url);
        }
    }
}
