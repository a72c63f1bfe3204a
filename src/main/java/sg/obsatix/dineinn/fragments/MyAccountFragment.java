/*
 * Shows the account screen: a title, a menu button and a three-page ViewPager with tabs for
 * security, payment methods and payout preferences. The screen reports its state to the rest of
 * the app through EventBus posts. onCreateView binds the views with ButterKnife and calls initUi,
 * which builds the pager, gives each tab a custom view and adds a listener that restyles tabs and
 * posts a screen-tracking event when a tab is selected. onResume posts drawer-highlight,
 * bottom-bar, screen-tracking and status bar colour events each time the fragment resumes.
 * onDestroyView releases the bindings.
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

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class MyAccountFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The binding it
     * wraps throws if it is unbound a second time.
     */
    private Unbinder unbinder;
    /**
     * The bound view fields are set in onCreateView and set to null again on unbind, so they are
     * only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.ibtnMenu)
    ImageButton ibtnMenu;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Android rebuilds fragments through a public no-argument constructor, so state must travel in
     * the arguments Bundle rather than in constructor parameters.
     */
    public MyAccountFragment() {
    }

    /**
     * args may be null. It may carry an int under "initialPage", which onCreateView reads to
     * choose the first visible page.
     */
    public static MyAccountFragment newInstance(Bundle args) {
        MyAccountFragment fragment = new MyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_my_account)));
        EventBus.getDefault().post(new HideBottomBarEvent());

        // The page index matches the order of addFrag in initUi (0 security, 1 payment methods, 2
        // payout preferences). Any other index posts no tracking event.
        if (vpPager != null) {
            if (vpPager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_SECURITY));
            } else if (vpPager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_PAYMENT_METHODS));
            } else if (vpPager.getCurrentItem() == 2) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_PAYOUT_PREF));
            }
        }
        // getContext() is non-null here because a resumed fragment is attached to its host.
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain views with the ids ibtnMenu, tab_layout, vpPager and tvTitle,
        // because the binding requires all four and fails otherwise.
        View view = inflater.inflate(R.layout.fragment_tabs_alt, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Example: arguments holding initialPage=2 open on payout preferences. Null arguments or a
        // missing key start on page 0.
        if (getArguments() == null) {
            initUi(0);
        } else {
            initUi(getArguments().getInt("initialPage", 0));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUi(int initialPage) {

        tvTitle.setText(getString(R.string.menu_account));

        this.ibtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenNavigationDrawerEvent());
            }
        });

        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the activity.
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());

        // New page instances are created on every onCreateView, because initUi runs each time the
        // view is built.
        Fragment myAccountSecurityFragment = MyAccountSecurityFragment.newInstance(null);
        Fragment myAccountPaymentMethodsFragment = MyAccountPaymentMethodsFragment.newInstance(null);
        Fragment myAccountPayoutPrefFragment = MyAccountPayoutPreferencesFragment.newInstance(null);

        // The order of these calls fixes the page indices 0, 1 and 2 that onResume and the tab
        // loop below depend on.
        adapter.addFrag(myAccountSecurityFragment, getString(R.string.tab_security));
        adapter.addFrag(myAccountPaymentMethodsFragment, getString(R.string.tab_payment_method));
        adapter.addFrag(myAccountPayoutPrefFragment, getString(R.string.tab_payout_preference));

        vpPager.setAdapter(adapter);
        // With three pages, an offscreen limit of 2 keeps every page alive while any one of them
        // is shown.
        vpPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates one tab per adapter page, so the loop below sees three tabs.
        tabLayout.setupWithViewPager(vpPager);

        // Tab 0 is styled as selected (red text, indicator visible) because the pager sits on page
        // 0 at this point. Tab 1 shows both dividers and tabs 0 and 2 hide them.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_without_image, tabLayout, false);
            if (view != null) {
                ImageView imageIndicator = (ImageView) view.findViewById(R.id.imageIndicator);
                TextView lblMenuText = (TextView) view.findViewById(R.id.lblMenuText);
                View dividerOne = view.findViewById(R.id.dividerOne);
                View dividerTwo = view.findViewById(R.id.dividerTwo);

                // The indicator starts hidden for every tab, and only case 0 turns it back on.
                imageIndicator.setVisibility(View.GONE);
                switch (i) {
                    case 0:
                        lblMenuText.setText(getString(R.string.fragment_title_security));
                        lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        imageIndicator.setVisibility(View.VISIBLE);
                        tabLayout.getTabAt(i).setCustomView(view);
                        break;
                    case 1:
                        lblMenuText.setText(getString(R.string.fragment_title_payment_methods));
                        dividerOne.setVisibility(View.VISIBLE);
                        dividerTwo.setVisibility(View.VISIBLE);
                        tabLayout.getTabAt(i).setCustomView(view);
                        break;
                    case 2:
                        lblMenuText.setText(getString(R.string.fragment_title_payout_preferences));
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        tabLayout.getTabAt(i).setCustomView(view);
                        break;
                    // An index past 2 skips setCustomView, so that tab keeps the default view
                    // built by setupWithViewPager.
                    default:
                        break;
                }
            }
        }

        // Selected tabs get red text and a visible indicator, and unselected tabs get gray text
        // and a hidden one. Only tabs with a custom view are restyled.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        View view = tab.getCustomView();
                        if (view != null) {
                            ImageView imageIndicator = (ImageView) view.findViewById(R.id.imageIndicator);
                            TextView lblMenuText = (TextView) view.findViewById(R.id.lblMenuText);

                            lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                            imageIndicator.setVisibility(View.VISIBLE);

                            // The label holds a fragment_title_* string but is compared with the
                            // tab_* strings, ignoring case. A tracking event is posted only when
                            // the two texts match.
                            if (lblMenuText.getText().toString().equalsIgnoreCase(getString(R.string.tab_security))) {
                                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_SECURITY));
                            } else if (lblMenuText.getText().toString().equalsIgnoreCase(getString(R.string.tab_payment_method))) {
                                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_PAYMENT_METHODS));
                            } else if (lblMenuText.getText().toString().equalsIgnoreCase(getString(R.string.tab_payout_preference))) {
                                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_ACCOUNT_PAYOUT_PREF));
                            }
                        }
                        // The keyboard is hidden on every selection, even when the tab has no
                        // custom view.
                        Utils.hideSoftKeyboard(getActivity());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View view = tab.getCustomView();
                        if (view != null) {
                            ImageView imageIndicator = (ImageView) view.findViewById(R.id.imageIndicator);
                            TextView lblMenuText = (TextView) view.findViewById(R.id.lblMenuText);

                            lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                            imageIndicator.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                }
        );

        // This call runs after the listener is added. For a non-zero page the pager's change
        // selects the matching tab, which fires onTabSelected and onTabUnselected and moves the
        // red styling off tab 0. For page 0 nothing changes.
        vpPager.setCurrentItem(initialPage);
    }
}
