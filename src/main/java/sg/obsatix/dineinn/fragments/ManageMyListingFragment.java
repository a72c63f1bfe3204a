/*
 * Hosts three management pages (host profile, menu, hosting place) in a swipeable pager with a
 * custom-drawn tab strip, and keeps the rest of the app in step through EventBus. onCreateView
 * binds the views, reads the starting page from the arguments and builds the pager, tabs and tab
 * listener in initUI. Each resume posts drawer highlight, bottom-bar hiding, status-bar colour and
 * a screen-tracking event for the visible page. A sticky GoToHostingPlaceEvent jumps the pager to
 * the third page. The fragment stays registered on the bus from onCreate until onDestroy, so
 * events can arrive while no view is bound.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToHostingPlaceEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ManageMyListingFragment extends Fragment {

    @BindView(R.id.tvTitle)
    TextView textToolbarTitle;

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ibtnMenu)
    ImageButton buttonNavDrawer;

    private Unbinder unbinder;
    /**
     * Page index selected at the end of initUI; stays 0 when no arguments are given or the
     * "initialPage" key is absent.
     */
    private int initialPage;

    public ManageMyListingFragment() {
    }

    /**
     * The bundle is stored as fragment arguments, so onCreateView can read "initialPage" again
     * after the fragment is recreated.
     */
    public static ManageMyListingFragment newInstance(Bundle bundle) {
        ManageMyListingFragment fragment = new ManageMyListingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onResume means the sticky subscriber also runs before
        // the view exists and after it is torn down, which is why onEvent checks viewPager for
        // null.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            initialPage = getArguments().getInt("initialPage", 0);
        }

        initUI();
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so code reached after this point must not
        // use them without a null check.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // These posts repeat on every resume, so returning to this screen restores the drawer
        // highlight and the hidden bottom bar after another screen has changed them.
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_manage_my_listings)));
        EventBus.getDefault().post(new HideBottomBarEvent());

        // Maps pager index to a tracking constant: 0 is profile, 1 is menu, 2 is hosting place;
        // any other index posts nothing.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_PROFILE));
            } else if (viewPager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU));
            } else if (viewPager.getCurrentItem() == 2) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_HOSTING_PLACE));
            }
        }

        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered on
     * registration; the null check skips the page change while no view is bound.
     */
    @Subscribe(sticky = true)
    public void onEvent(GoToHostingPlaceEvent event) {
        if (viewPager != null) {
            viewPager.setCurrentItem(2, true);
        }
    }

    public void initUI() {
        textToolbarTitle.setText(getString(R.string.menu_manage));
        buttonNavDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenNavigationDrawerEvent());
            }
        });


        // Page order here fixes the indices used in onResume, onEvent and the tab switch below: 0
        // profile, 1 menu, 2 hosting place.
        DineInnFragmentPagerAdapter viewPagerAdapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFrag(new ManageHostProfileFragment(), getString(R.string.fragment_title_manage_profile));
        viewPagerAdapter.addFrag(new ManageMenuFragment(), getString(R.string.fragment_title_menu));
        viewPagerAdapter.addFrag(new ManageHostingPlaceFragment(), getString(R.string.fragment_title_manage_hosting_place));
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages and a limit of 2, every page stays within range of any current page, so
        // none of the child fragments is destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);

        layoutTab.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per pager page; each tab then gets its own custom
        // view inflated from tab_with_image.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.tab_with_image, layoutTab, false);
            if (tab != null) {
                ImageView tabImageIndicator = tab.findViewById(R.id.imageIndicator);
                ImageView tabImage = tab.findViewById(R.id.imgTabImage);
                TextView tabTitle = tab.findViewById(R.id.lblMenuText);
                View dividerOne = tab.findViewById(R.id.dividerOne);
                View dividerTwo = tab.findViewById(R.id.dividerTwo);

                // Every indicator starts hidden; only tab 0 turns it back on below.
                tabImageIndicator.setVisibility(View.GONE);

                // Indices above 2 match no case, so their inflated view is never attached.
                switch (i) {
                    case 0: {
                        tabImage.setImageResource(R.drawable.icon_about_host);
                        tabTitle.setText(getString(R.string.fragment_title_manage_profile));
                        // Tab 0 is styled as selected by hand because the selection listener is
                        // added later and does not fire for the tab that is already selected.
                        tabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        tabImageIndicator.setVisibility(View.VISIBLE);
                        layoutTab.getTabAt(i).setCustomView(tab);
                        break;
                    }

                    case 1: {
                        tabImage.setImageResource(R.drawable.ic_menu);
                        tabTitle.setText(getString(R.string.fragment_title_menu));
                        dividerOne.setVisibility(View.VISIBLE);
                        dividerTwo.setVisibility(View.VISIBLE);
                        layoutTab.getTabAt(i).setCustomView(tab);
                        break;
                    }

                    case 2: {
                        tabImage.setImageResource(R.drawable.ic_dine_at_host_place);
                        tabTitle.setText(getString(R.string.fragment_title_manage_hosting_place));
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        layoutTab.getTabAt(i).setCustomView(tab);
                        break;
                    }
                }
            }
        }

        // Selection styling lives entirely in the custom view: red text and a visible indicator
        // when selected, gray text and a hidden indicator when unselected.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageViewIndicator = view.findViewById(R.id.imageIndicator);
                    TextView textView = view.findViewById(R.id.lblMenuText);

                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imageViewIndicator.setVisibility(View.VISIBLE);

                    // The page is identified by comparing the tab label with the title strings,
                    // ignoring case, so the labels set above must keep matching these strings for
                    // tracking to fire.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_manage_profile))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_PROFILE));
                    } else if (textView.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_menu))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU));
                    } else if (textView.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_manage_hosting_place))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_HOSTING_PLACE));
                    }
                }

                // Closes any open keyboard on every tab change, including when the change comes
                // from setCurrentItem.
                Utils.hideSoftKeyboard(getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageViewIndicator = view.findViewById(R.id.imageIndicator);
                    TextView textView = view.findViewById(R.id.lblMenuText);

                    // Reverses the selected styling; tabs without a custom view are left as they
                    // are.
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    imageViewIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the listener is attached, so moving to a non-zero page restyles the tabs;
        // with initialPage 0 nothing changes and tab 0 keeps its manual styling.
        viewPager.setCurrentItem(initialPage);
    }
}
