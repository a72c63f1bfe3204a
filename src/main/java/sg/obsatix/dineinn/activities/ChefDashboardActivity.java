/*
 * Hosts the host dashboard as a six-page ViewPager2 whose tabs are titled by getTabTitle, plus a
 * profile popup menu that opens from the header avatar. onCreate inflates the view binding and
 * passes the "initialPage" extra to initUI. initUI sets the adapter, attaches the tab mediator,
 * adds the tab-selection listener, jumps to the requested page and builds the popup, in that
 * order, so popupProfile exists before any avatar click can show it. onResume reloads the avatar
 * from the user info stored in Prefs, and hosted fragments can move the pager through selectTab.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ActivityChefDashboardBinding;
import sg.obsatix.dineinn.databinding.ChefProfilePopupBinding;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.fragments.ChefDBBookingFragment;
import sg.obsatix.dineinn.fragments.ChefDBListingFragment;
import sg.obsatix.dineinn.fragments.ChefDBMessage;
import sg.obsatix.dineinn.fragments.ChefDBOverviewFragment;
import sg.obsatix.dineinn.fragments.ChefDBPayoutFragment;
import sg.obsatix.dineinn.fragments.ChefDBPointFragment;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Host dashboard: overview, bookings, listings, messages, payout and points tabs.
 * Extra "initialPage" selects the tab to open (see the TAB_* indexes).
 */
public class ChefDashboardActivity extends BaseActivity {

    /**
     * These indexes are pager positions: createFragment, getTabTitle and trackScreen each switch
     * on them, so a new or reordered tab must change all three together.
     */
    public static final int TAB_OVERVIEW = 0;
    public static final int TAB_BOOKING = 1;
    public static final int TAB_LISTING = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_PAYOUT = 4;
    public static final int TAB_POINT = 5;
    /**
     * Bounds the initialPage check and selectTab, and is the adapter's item count, so adding a
     * page means raising it.
     */
    private static final int TAB_COUNT = 6;

    private ActivityChefDashboardBinding binding;
    /**
     * Built once in setUpProfilePopup and shown again on every avatar click.
     */
    private PopupWindow popupProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChefDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra falls back to the overview page; out-of-range values are ignored later
        // in initUI.
        initUI(getIntent().getIntExtra("initialPage", TAB_OVERVIEW));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume, not only in onCreate, lets an avatar changed in
        // ChefManageProfileActivity show up when the user comes back.
        loadProfileImage();
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI(int initialPage) {
        binding.viewPagerFragment.setAdapter(new DashboardPagerAdapter());
        // ViewPager2 keeps one page on each side of the current one created, so neighbouring tabs
        // are ready before they are swiped in.
        binding.viewPagerFragment.setOffscreenPageLimit(1);

        // attach() must come after setAdapter, because TabLayoutMediator reads the adapter to
        // build one tab per page and fails when the pager has none.
        new TabLayoutMediator(binding.tabLayoutViewPager, binding.viewPagerFragment,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(getTabTitle(position));
                    }
                }).attach();

        // Registered before the initial jump, so opening with initialPage 1 selects tab 1, fires
        // onTabSelected and posts the bookings screen event.
        binding.tabLayoutViewPager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the keyboard left open by the page being left, before the new page is
                // shown.
                Utils.hideSoftKeyboard(ChefDashboardActivity.this);
                trackScreen(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Position 0 is already current, so only 1 to 5 cause a jump; for example 7 or -1 keep the
        // overview.
        if (initialPage > TAB_OVERVIEW && initialPage < TAB_COUNT) {
            // No smooth scroll, so the pager jumps straight to the page without animating through
            // the ones between.
            binding.viewPagerFragment.setCurrentItem(initialPage, false);
        }

        setUpProfilePopup();
        binding.layoutImageProfileCheft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored under imgProfile with no offset; the whole layoutImageProfileCheft area
                // acts as the trigger.
                popupProfile.showAsDropDown(binding.imgProfile, 0, 0);
            }
        });
    }

    /**
     * The default branch covers TAB_OVERVIEW as well as any unknown position, so no tab is ever
     * left without a title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case TAB_BOOKING:
                return getString(R.string.chef_dashboard_tab_booking);
            case TAB_LISTING:
                return getString(R.string.chef_dashboard_tab_listing);
            case TAB_MESSAGE:
                return getString(R.string.chef_dashboard_tab_message);
            case TAB_PAYOUT:
                return getString(R.string.chef_dashboard_tab_payout);
            case TAB_POINT:
                return getString(R.string.chef_dashboard_tab_point);
            default:
                return getString(R.string.chef_dashboard_tab_overview);
        }
    }

    /**
     * Only the booking, listing and message tabs post a screen event; overview, payout and point
     * post nothing. Events go to the default EventBus for whichever subscriber records them.
     */
    private void trackScreen(int position) {
        if (position == TAB_BOOKING) {
            EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKINGS_AS_HOST));
        } else if (position == TAB_LISTING) {
            EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU));
        } else if (position == TAB_MESSAGE) {
            EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MSG_AS_A_HOST));
        }
    }

    /**
     * Builds the avatar URL from the stored user info; both fields may be empty, in which case the
     * gray placeholder is shown instead.
     */
    private void loadProfileImage() {
        String imageUrl = "";
        if (!TextUtils.isEmpty(Prefs.getUserInfo().getOriginal_avatar())) {
            imageUrl = Prefs.getUserInfo().getOriginal_avatar();
        }
        // Checked after the original avatar, so the large thumbnail overrides it whenever both are
        // set.
        if (!TextUtils.isEmpty(Prefs.getUserInfo().getLarge_thumbnail())) {
            imageUrl = Prefs.getUserInfo().getLarge_thumbnail();
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(binding.imgProfile.getContext()).load(imageUrl)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(binding.imgProfile.getContext()))
                    .into(binding.imgProfile);
        } else {
            // Loads the placeholder drawable through Glide so it gets the same circular crop as a
            // real avatar.
            Glide.with(binding.imgProfile.getContext()).load(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(binding.imgProfile.getContext()))
                    .into(binding.imgProfile);
        }
    }

    // ======================================================== //
    // ============================================ profile menu //
    // ======================================================== //

    private void setUpProfilePopup() {
        ChefProfilePopupBinding popupBinding = ChefProfilePopupBinding.inflate(getLayoutInflater());
        // The true flag makes the popup focusable, so the back key dismisses it before it reaches
        // the activity.
        popupProfile = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // no screen of its own in the app for these two
        popupBinding.popupNation.setVisibility(View.GONE);
        popupBinding.popupLogout.setVisibility(View.GONE);

        popupBinding.popupManageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu action dismisses the popup first, so it is not still open when the
                // user comes back to the dashboard.
                popupProfile.dismiss();
                startActivity(new Intent(ChefDashboardActivity.this, ChefManageProfileActivity.class));
            }
        });
        popupBinding.popupChefAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProfile.dismiss();
                Intent intent = new Intent(ChefDashboardActivity.this, WebViewActivity.class);
                // The host agreement opens inside the app's WebViewActivity through the "URL"
                // extra, while help and privacy policy go to an outside viewer through openUrl.
                intent.putExtra("URL", Prefs.getEnvironmentVariableInf().getHost_agreement_url());
                startActivity(intent);
            }
        });
        popupBinding.popupHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProfile.dismiss();
                openUrl(Prefs.getEnvironmentVariableInf().getHelp_url());
            }
        });
        popupBinding.popupPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProfile.dismiss();
                openUrl(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url());
            }
        });
        popupBinding.popupReturnMainSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProfile.dismiss();
                // Closes only this activity and returns to whatever screen started it.
                finish();
            }
        });
    }

    /**
     * A null or empty URL from the environment settings makes this do nothing, so an unconfigured
     * link is simply ignored.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Lets a tab switch the dashboard to another tab (e.g. overview -> messages).
     */
    public void selectTab(int position) {
        // Out-of-range positions are ignored; a valid one animates to the page and also fires
        // onTabSelected, so keyboard hiding and screen tracking still happen.
        if (position >= 0 && position < TAB_COUNT) {
            binding.viewPagerFragment.setCurrentItem(position, true);
        }
    }

    // ======================================================== //
    // ============================================ pager //
    // ======================================================== //

    private class DashboardPagerAdapter extends FragmentStateAdapter {

        DashboardPagerAdapter() {
            // Tied to the activity's lifecycle, which lets FragmentStateAdapter save and restore
            // page fragment state when the activity is recreated.
            super(ChefDashboardActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 calls this lazily as pages come near the screen, and a new fragment
            // instance is returned on every call.
            switch (position) {
                case TAB_BOOKING:
                    return ChefDBBookingFragment.newInstance();
                case TAB_LISTING:
                    return ChefDBListingFragment.newInstance();
                case TAB_MESSAGE:
                    return ChefDBMessage.newInstance();
                case TAB_PAYOUT:
                    return ChefDBPayoutFragment.newInstance();
                case TAB_POINT:
                    return ChefDBPointFragment.newInstance();
                default:
                    return ChefDBOverviewFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return TAB_COUNT;
        }
    }
}
