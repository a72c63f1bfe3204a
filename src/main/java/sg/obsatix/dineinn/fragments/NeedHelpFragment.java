/*
 * Shows a help page in a WebView under a header with a title and a drawer button. The address
 * comes from the environment values in Prefs; when it is empty, nothing is loaded and no loading
 * dialog is shown. A loading dialog opens when the load starts and WebViewController closes it
 * when the page finishes. Lifecycle hooks post EventBus events that highlight the drawer entry,
 * hide the bottom bar, tint the status bar and record the analytics screen.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class NeedHelpFragment extends Fragment {
    /**
     * Kept from bind so that onDestroyView can clear the bound views.
     */
    private Unbinder unbinder;

    @BindView(R.id.ibtnMenu)
    ImageButton ibtnMenu;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.web)
    WebView webHelp;

    public static NeedHelpFragment newInstance(Bundle args) {
        NeedHelpFragment fragment = new NeedHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_need_help)));
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_need_help, container, false);
        // Binding must come before initUI, which uses webHelp, tvTitle and ibtnMenu.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted from onStart, so the screen is tracked each time the fragment becomes visible,
        // while the other events are posted in onResume.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_NEED_HELP));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view fields once the view is gone; the binding throws if it is unbound twice.
        unbinder.unbind();
    }

    public void initUI() {
        // An empty or null help URL skips all WebView setup and the loading dialog, which leaves
        // only the header with an empty web area.
        if (!TextUtils.isEmpty(Prefs.getEnvironmentVariableInf().getHelp_url())) {
            webHelp.setWebViewClient(new WebViewController());
            webHelp.loadUrl(Prefs.getEnvironmentVariableInf().getHelp_url());
            webHelp.getSettings().setJavaScriptEnabled(false);
            webHelp.getSettings().setUseWideViewPort(true);
            webHelp.getSettings().setLoadWithOverviewMode(true);

            webHelp.getSettings().setSupportZoom(true);
            webHelp.getSettings().setBuiltInZoomControls(true);
            webHelp.getSettings().setDisplayZoomControls(false);

            webHelp.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webHelp.setScrollbarFadingEnabled(false);
            // Only WebViewController.onPageFinished closes this dialog, so it stays open until the
            // page finishes loading.
            Utils.showLoadingDialog(getContext());
        }
        tvTitle.setText(getActivity().getString(R.string.fragment_title_need_help));
        ibtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OpenNavigationDrawerEvent());
            }
        });
    }

    /**
     * Installed as the client before loading, so page navigation stays in this WebView and the
     * finish callback can close the loading dialog.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            Utils.hideLoadingDialog();
            super.onPageFinished(view, url);
        }
    }
}
