/*
 * Shows the user's reviews on a two-tab screen: one page lists reviews written about the user and
 * the other lists reviews the user wrote, each a child fragment inside a ViewPager. While resumed,
 * the fragment is registered on the default EventBus, so events posted by the pages (open a
 * profile, read a review, flag a review) are handled here by starting activities or opening a
 * confirm dialog. Flagging stores the review id and kind in fields, the dialog answers through
 * popUpCallback, and the report request replies through jsonCallback or jsonError, which show the
 * server's message. The cart badge in the header is refreshed from the basket in Prefs on each
 * resume and each JSON reply.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.FlagReviewEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Implements the click, JSON and popup callback interfaces so the fragment itself can be passed as
 * the listener to its views, requests and dialogs.
 */
public class MyReviewsFragment extends Fragment implements View.OnClickListener, JsonCallback, PopupCallback {

    // View
    @BindView(R.id.ibtnMenu)
    ImageView buttonNavDrawer;

    @BindView(R.id.tvTitle)
    TextView textTitle;

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.layoutCart)
    View layoutCart;

    @BindView(R.id.textNumCart)
    TextView textNumCart;

    @BindView(R.id.imageCart)
    ImageView imageCart;

    /**
     * Id of the last flagged review, kept from the FlagReviewEvent until the dialog's yes answer,
     * then formatted into the report path.
     */
    private int reviewIdToReport;

    /**
     * Chooses which report endpoint popUpCallback calls; always set together with
     * reviewIdToReport.
     */
    private boolean isGuestReviewToReport;

    /**
     * Only stores the bundle as arguments; nothing in this fragment reads them.
     */
    public static MyReviewsFragment newInstance(Bundle bundle) {
        MyReviewsFragment fragment = new MyReviewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        // Binding must come before initUI, which uses every bound view.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe handlers run only
        // while this screen is resumed, so events posted while another screen is on top are not
        // delivered to this fragment.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_my_reviews)));

        // Sends the analytics screen for the page on show: item 0 is reviews about you and item 1
        // is reviews by you, matching the order the pages are added in initUI.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_REVIEWS_ABOUT_YOU));
            } else if (viewPager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_REVIEWS_BY_YOU));
            }
        }
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
        showAndUpdateCart();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Builds the pager, then replaces each tab's default view with a custom view, so it must run
     * after ButterKnife.bind.
     */
    public void initUI() {
        // Title & Icon
        buttonNavDrawer.setOnClickListener(this);

        layoutCart.setOnClickListener(this);

        textTitle.setText(getString(R.string.fragment_title_my_reviews));

        // Viewpager
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());
        // The order of these two calls fixes the tab indexes (0 about you, 1 by you) that onResume
        // and the switch below rely on.
        adapter.addFrag(ReviewsAboutYouFragment.newInstance(null), getString(R.string.fragment_title_reviews_about_you));
        adapter.addFrag(ReviewsByYouFragment.newInstance(null), getString(R.string.fragment_title_reviews_by_you));
        viewPager.setAdapter(adapter);

        // Tabs
        layoutTab.setupWithViewPager(viewPager);
        View view;
        // setupWithViewPager has just made one tab per adapter page, so this loop runs twice and
        // gives each tab a newly inflated view.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.tab_with_image, layoutTab, false);
            if (view != null) {

                // Components
                ImageView imgIndicator = view.findViewById(R.id.imageIndicator);
                ImageView imgTabImage = view.findViewById(R.id.imgTabImage);
                TextView lblMenuTextView = view.findViewById(R.id.lblMenuText);
                View dividerOne = view.findViewById(R.id.dividerOne);
                View dividerTwo = view.findViewById(R.id.dividerTwo);

                // Set Image Views
                imgIndicator.setVisibility(View.GONE);
                // Tab 0 starts in the selected look (red label, indicator shown) because the pager
                // opens on page 0; tab 1 keeps the layout's default label colour and a hidden
                // indicator.
                switch (i) {
                    case 0:
                        imgTabImage.setImageResource(R.drawable.ic_reviews_about_you);
                        lblMenuTextView.setText(getString(R.string.fragment_title_reviews_about_you));
                        lblMenuTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        imgIndicator.setVisibility(View.VISIBLE);
                        layoutTab.getTabAt(i).setCustomView(view);
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imgTabImage.setImageResource(R.drawable.ic_reviews_by_you);
                        lblMenuTextView.setText(getString(R.string.fragment_title_reviews_by_you));
                        layoutTab.getTabAt(i).setCustomView(view);
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Restyles tabs as the selection changes; until the first change, the tabs keep the look
        // set in the loop above.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imgIndicator = view.findViewById(R.id.imageIndicator);
                    TextView lblMenuTextView = view.findViewById(R.id.lblMenuText);
                    lblMenuTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imgIndicator.setVisibility(View.VISIBLE);

                    // The analytics screen is picked by a case-insensitive match of the label text
                    // against the two tab titles, not by the tab's index.
                    if (lblMenuTextView.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_reviews_about_you))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_REVIEWS_ABOUT_YOU));
                    } else if (lblMenuTextView.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_reviews_by_you))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_REVIEWS_BY_YOU));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imgIndicator = view.findViewById(R.id.imageIndicator);
                    TextView lblMenuTextView = view.findViewById(R.id.lblMenuText);
                    lblMenuTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    imgIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Compares by identity against the two bound views that were given this fragment as their
        // click listener.
        if (view == buttonNavDrawer) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        } else if (view == layoutCart) {
            startActivity(new Intent(getContext(), CheckOutActivity.class));
        }
    }

    @Subscribe
    public void onEvent(GoToProfileEvent event) {
        Intent intent = new Intent(getContext(), UserActivity.class);
        intent.putExtra("USER_ID", event.getUserID());
        intent.putExtra("HOST_ID", event.getHostID());
        // Coordinates are added only when both stored values are non-zero, so a position with a
        // zero latitude or longitude is treated as unknown.
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            intent.putExtra("LATITUDE", Prefs.getPreferenceLastKnownLat());
            intent.putExtra("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ReadReviewEvent event) {
        Intent intent = new Intent(getContext(), ReadReviewActivity.class);
        // Parcels.wrap turns the review model into a Parcelable so it can travel in the Intent.
        intent.putExtra("REVIEW", Parcels.wrap(event.getReview()));
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(FlagReviewEvent event) {
        // The review is kept in fields because the dialog is built without it, so these fields are
        // all that popUpCallback has when the answer comes back.
        reviewIdToReport = event.getReview_id();
        isGuestReviewToReport = event.isGuestReview();
        DialogConfirm2 dialogConfirm = new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_report_review), getString(R.string.dialog_yes),
                getString(R.string.dialog_no), Constants.ID_POPUP_REPORT_REVIEW, this);
        dialogConfirm.show();

    }

    private void reportHostReview() {
        // For example, review id 42 gives host_reviews/42/report; Locale.US keeps the digits in
        // ASCII whatever the device locale.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "host_reviews/%d/report", reviewIdToReport),
                Constants.ID_METHOD_REPORT_HOST_REVIEW, this, true,
                (byte) 2, "");
    }

    private void reportGuestReview() {
        // Same as the host report but on the user_reviews path; %s prints the int id as its
        // decimal text, so 42 gives user_reviews/42/report.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "user_reviews/%s/report", reviewIdToReport),
                Constants.ID_METHOD_REPORT_USER_REVIEW, this, true,
                (byte) 2, "");
    }

    @Override
    public void jsonCallback(Object result, int methodID, int limit) {
        // The cart badge is refreshed on every reply, including replies that are not for a report.
        showAndUpdateCart();
        if (methodID == Constants.ID_METHOD_REPORT_HOST_REVIEW || methodID == Constants.ID_METHOD_REPORT_USER_REVIEW) {
            // Both report methods reply with a Response: a response code of "0" is shown under the
            // hello title and any other code under the oops title, each with the server's message.
            Response response = (Response) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String status, int methodID) {
        // A failure from any request is shown with its status text as the message.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), status);
    }

    @Override
    public void popUpCallback(Object id, int prefixId, Object bundle, int bundleInt, int position) {
        // Acts only on the report dialog's yes answer; a no answer or another popup id does
        // nothing, and the stored review stays until the next flag overwrites it.
        if (prefixId == Constants.ID_POPUP_REPORT_REVIEW) {
            if (bundleInt == Constants.ID_POPUP_CONFIRM_YES) {
                if (isGuestReviewToReport) {
                    reportGuestReview();
                } else {
                    reportHostReview();
                }
            }
        }
    }

    /**
     * Starts from a visible cart with the empty icon, then shows the count or hides the whole
     * cart. For example, a basket with 3 foods shows the filled icon and "3", while a zero count
     * or no stored basket hides layoutCart. The null checks guard against views that are not
     * bound.
     */
    private void showAndUpdateCart() {
        if (layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }
        JsonWebTokenBasket apiResponse = Prefs.getBasketInfoFromJWT();
        if (apiResponse != null) {
            if (apiResponse.getBasket_foods_count() != 0) {
                if (imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(apiResponse.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }
            } else {
                if (layoutCart != null) {
                    layoutCart.setVisibility(View.GONE);
                }
            }
        } else {
            if (layoutCart != null) {
                layoutCart.setVisibility(View.GONE);
            }
        }
    }

}
