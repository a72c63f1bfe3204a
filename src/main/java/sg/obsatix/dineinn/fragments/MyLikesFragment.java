/*
 * Shows a two-tab screen of liked hosts and liked dishes in a ViewPager, with a title bar holding
 * a navigation button and a cart badge. onCreateView binds the views and then runs initUI, which
 * builds the pager adapter and the custom tab views. onResume registers with the EventBus, posts
 * the bar, drawer, screen-tracking and status-bar events and refreshes the cart; onPause
 * unregisters, so the subscriber methods only act while the fragment is resumed. FoodSelectedEvent
 * and GoToProfileEvent, posted while it is resumed, open the matching detail activities.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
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
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.FoodDetailActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.utils.Constants;

public class MyLikesFragment extends Fragment implements View.OnClickListener {
    
    /**
     * The bound view fields are set by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.ibtnMenu)
    ImageButton buttonNavDrawer;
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
     * Kept so onDestroyView can release the view references taken in onCreateView.
     */
    private Unbinder unbinder;

    public MyLikesFragment() {

    }
    
    /**
     * Attaches extras as fragment arguments, which the framework keeps when it re-creates the
     * fragment; this class never reads them.
     */
    public static MyLikesFragment newInstance(Bundle extras) {
        MyLikesFragment fragment = new MyLikesFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        // Binding must come before initUI, which dereferences the bound fields straight away.
        unbinder = ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_my_likes)));
        // Paired with the unregister in onPause, so each resume registers exactly once; EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        // Index 0 is the hosts page and 1 the dishes page, following the addFrag order in initUI.
        // The tab listener only fires when the selection changes, so this reports the current
        // screen on every resume.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0)
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_LIKES_HOSTS));
            else if (viewPager.getCurrentItem() == 1)
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_LIKES_DISHES));
        }
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
        // Rechecks the basket each resume, because a checkout or food detail screen opened from
        // here may have changed it.
        showAndUpdateCart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the null checks in onResume and showAndUpdateCart rely on this.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    public void initUI() {
        buttonNavDrawer.setOnClickListener(this);
        layoutCart.setOnClickListener(this);
        textTitle.setText(getString(R.string.fragment_title_my_likes));

        // The child fragment manager ties the two pages' lifecycles to this fragment.
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());

        // Adding order sets the page indexes that onResume and the tab switch below depend on.
        adapter.addFrag(new LikedHostsFragment(), getString(R.string.fragment_title_liked_hosts));
        adapter.addFrag(new LikedFoodFragment(), getString(R.string.fragment_title_liked_food));

        viewPager.setAdapter(adapter);
        layoutTab.setupWithViewPager(viewPager);

        // Replaces each tab's default look with a custom icon, label and divider view. Tab 0
        // starts styled as selected (red label, indicator shown) because the pager opens on page 0
        // and no selection callback fires for it; tab 1 keeps the layout's unselected styling.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_with_image, layoutTab, false);

            if (view != null) {
                ImageView imageIndicator = view.findViewById(R.id.imageIndicator);
                ImageView imageViewTabImage = view.findViewById(R.id.imgTabImage);
                TextView textViewText = view.findViewById(R.id.lblMenuText);
                View dividerOne = view.findViewById(R.id.dividerOne);
                View dividerTwo = view.findViewById(R.id.dividerTwo);

                // Every tab starts with the indicator hidden; only the selected tab shows it.
                imageIndicator.setVisibility(View.GONE);

                switch (i) {
                    case 0:
                        imageViewTabImage.setImageResource(R.drawable.ic_cooking);
                        textViewText.setText(getString(R.string.fragment_title_liked_hosts));
                        textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        imageIndicator.setVisibility(View.VISIBLE);
                        layoutTab.getTabAt(i).setCustomView(view);
                        // Only the first tab shows the second divider, separating it from the tab
                        // after it; the last tab has none.
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imageViewTabImage.setImageResource(R.drawable.ic_soup);
                        textViewText.setText(getString(R.string.fragment_title_liked_food));
                        layoutTab.getTabAt(i).setCustomView(view);
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        break;
                }
            }
        }

        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are ignored by both selection callbacks.
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageIndicator = view.findViewById(R.id.imageIndicator);
                    TextView textViewText = view.findViewById(R.id.lblMenuText);
                    textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imageIndicator.setVisibility(View.VISIBLE);

                    // Finds which screen to report by matching the label against the two titles,
                    // ignoring case, not by tab position.
                    if (textViewText.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_liked_hosts)))
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_LIKES_HOSTS));
                    else if (textViewText.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_liked_food)))
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MY_LIKES_DISHES));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    ImageView imageIndicator = view.findViewById(R.id.imageIndicator);
                    TextView textViewText = view.findViewById(R.id.lblMenuText);
                    // Reverses the selected styling: grey label and hidden indicator.
                    textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    imageIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    
    @Subscribe
    public void onEvent(FoodSelectedEvent event) {
        // The food id is passed under the "FOOD_ID" extra key.
        Intent intent = new Intent(getContext(), FoodDetailActivity.class);
        intent.putExtra("FOOD_ID", event.getFoodId());
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(GoToProfileEvent event) {
        Intent intent = new Intent(getContext(), UserActivity.class);
        intent.putExtra("USER_ID", event.getUserID());
        intent.putExtra("HOST_ID", event.getHostID());

        // A stored coordinate of 0 is taken as no known location, so both extras are added only
        // when both values are non-zero; for example latitude 1.3 with longitude 0 sends neither.
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            intent.putExtra("LATITUDE", Prefs.getPreferenceLastKnownLat());
            intent.putExtra("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the bound views, since both share this one listener.
        if (v == buttonNavDrawer) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        } else if (v == layoutCart) {
            Intent intent = new Intent(getContext(), CheckOutActivity.class);
            startActivity(intent);
        }
    }
    
    /**
     * Starts with the cart shown with its empty icon, then asks the stored token for the basket. A
     * null basket or a count of 0 hides the whole cart; a count of 3 switches to the full icon and
     * shows "3" on the badge.
     */
    private void showAndUpdateCart() {

        if (layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }

        JsonWebTokenBasket basketInfo = Prefs.getBasketInfoFromJWT();

        if (basketInfo != null) {
            if (basketInfo.getBasket_foods_count() != 0) {
                if (imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(basketInfo.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }
            } else {
                if (layoutCart != null)
                    layoutCart.setVisibility(View.GONE);
            }
        } else {
            if (layoutCart != null)
                layoutCart.setVisibility(View.GONE);
        }
    }
}
