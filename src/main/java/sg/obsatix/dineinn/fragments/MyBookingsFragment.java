/*
 * Shows the user's bookings in two tabs, guest bookings and host bookings, each a
 * BookingsFragment, and opens review screens in response to events. Each onResume registers with
 * the EventBus and posts events that hide the bottom bar, highlight the drawer entry, track the
 * screen and set the status bar colour; it then refreshes the cart badge and rebuilds the tabs.
 * onPause unregisters. WriteReviewEvent starts WriteReviewActivity for a result, and
 * onActivityResult turns that result into a sticky ReviewWrittenEvent. ReadReviewEvent opens
 * ReadReviewActivity. The menu button opens the navigation drawer and the cart opens checkout.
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
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity;
import sg.obsatix.dineinn.activities.WriteReviewActivity;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.events.ReviewWrittenEvent;
import sg.obsatix.dineinn.events.WriteReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class MyBookingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the bindings made in onCreateView; released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.ibtnMenu)
    ImageButton ibtnMenu;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Cart area in the toolbar. showAndUpdateCart sets its icon, item count and visibility, and a
     * click on it opens CheckOutActivity.
     */
    @BindView(R.id.layoutCart)
    View layoutCart;

    @BindView(R.id.textNumCart)
    TextView textNumCart;

    @BindView(R.id.imageCart)
    ImageView imageCart;

    /**
     * Stores the bundle as arguments; this class never reads them.
     */
    public static MyBookingsFragment newInstance(Bundle bundle) {
        MyBookingsFragment myBookingsFragment = new MyBookingsFragment();
        myBookingsFragment.setArguments(bundle);
        return myBookingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflation and binding happen here. Listeners, the adapter and the tabs are set up
        // in onResume through initUI.
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe review handlers
        // receive events only while the fragment is resumed.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_my_bookings)));
        // Tracks the guest screen when the pager is on page 0 and the host screen on page 1. This
        // runs before initUI installs a new adapter on this resume.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKINGS_AS_GUEST));
            } else if (viewPager.getCurrentItem() == 1) {
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKINGS_AS_HOST));
            }
        }
        // The colour is applied by whichever subscriber handles ChangeStatusBarColor; the fragment
        // only posts it.
        int color = ContextCompat.getColor(getContext(), R.color.gray_status_bar);
        EventBus.getDefault().post(new ChangeStatusBarColor(color));
        // Runs on every resume, so a basket count that changed while the fragment was away is
        // shown on return.
        showAndUpdateCart();
        // Runs on every resume, so the adapter, tab views and tab listener are rebuilt each time
        // the fragment comes back.
        initUI();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, matching the registration in onResume, so no review
        // events arrive while paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {
        ibtnMenu.setOnClickListener(this);
        layoutCart.setOnClickListener(this);
        tvTitle.setText(getString(R.string.fragment_title_my_bookings));
        // A fresh two-page adapter is built on each call: index 0 is guest bookings and index 1 is
        // host bookings. This order fixes the page numbers that onResume's tracking checks.
        DineInnFragmentPagerAdapter dineInnFragmentPagerAdapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());
        dineInnFragmentPagerAdapter.addFrag(BookingsFragment.newInstance(0), getString(R.string.fragment_title_guest_bookings));
        dineInnFragmentPagerAdapter.addFrag(BookingsFragment.newInstance(1), getString(R.string.fragment_title_host_bookings));
        viewPager.setAdapter(dineInnFragmentPagerAdapter);
        // Removes earlier tab listeners before setupWithViewPager, so repeated initUI calls don't
        // stack copies of the selection listener added below.
        layoutTab.clearOnTabSelectedListeners();
        layoutTab.setupWithViewPager(viewPager);
        // Gives each tab a custom view with an image, label, indicator and dividers. Tab 0 starts
        // styled as selected, with a red label and a visible indicator, and is the only tab
        // showing its second divider. Tab 1 keeps its indicator hidden and its default text
        // colour.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            View tabCustomView = LayoutInflater.from(getContext()).inflate(R.layout.tab_with_image, layoutTab, false);
            if (tabCustomView != null) {
                ImageView imageViewIndicator = tabCustomView.findViewById(R.id.imageIndicator);
                ImageView imageViewImage = tabCustomView.findViewById(R.id.imgTabImage);
                TextView textViewText = tabCustomView.findViewById(R.id.lblMenuText);
                View dividerOne = tabCustomView.findViewById(R.id.dividerOne);
                View dividerTwo = tabCustomView.findViewById(R.id.dividerTwo);
                imageViewIndicator.setVisibility(View.GONE);
                switch (i) {
                    case 0:
                        imageViewImage.setImageResource(R.drawable.ic_guest);
                        textViewText.setText(getString(R.string.fragment_title_guest_bookings));
                        textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        imageViewIndicator.setVisibility(View.VISIBLE);
                        layoutTab.getTabAt(i).setCustomView(tabCustomView);
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imageViewImage.setImageResource(R.drawable.icon_about_host);
                        textViewText.setText(getString(R.string.fragment_title_host_bookings));
                        layoutTab.getTabAt(i).setCustomView(tabCustomView);
                        dividerOne.setVisibility(View.GONE);
                        dividerTwo.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
        // Restyles tabs when the selection changes and picks the tracked screen by matching the
        // tab's label text against the two title strings. The labels set above must therefore keep
        // using exactly those strings.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                if (tabCustomView != null) {
                    ImageView imageViewIndicator = tabCustomView.findViewById(R.id.imageIndicator);
                    TextView textViewText = tabCustomView.findViewById(R.id.lblMenuText);
                    textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imageViewIndicator.setVisibility(View.VISIBLE);
                    if (textViewText.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_guest_bookings))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKINGS_AS_GUEST));
                    } else if (textViewText.getText().toString().equalsIgnoreCase(getString(R.string.fragment_title_host_bookings))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKINGS_AS_HOST));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                if (tabCustomView != null) {
                    ImageView imageViewIndicator = tabCustomView.findViewById(R.id.imageIndicator);
                    TextView textViewText = tabCustomView.findViewById(R.id.lblMenuText);
                    textViewText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    imageViewIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //No action needed
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code used when WriteReviewActivity is started. Any result that carries
        // a non-null data intent is handled, whatever its result code.
        if (requestCode == 17 && data != null) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_successful_review));
            // Both reviews are read back from Parceler-wrapped extras under the keys USER_REVIEW
            // and HOST_REVIEW.
            Review userReview = Parcels.unwrap(data.getParcelableExtra("USER_REVIEW"));
            Review hostReview = Parcels.unwrap(data.getParcelableExtra("HOST_REVIEW"));
            // Posted sticky, so subscribers that register after this post still receive the latest
            // ReviewWrittenEvent.
            EventBus.getDefault().postSticky(new ReviewWrittenEvent(userReview, hostReview));
        }
    }

    @Subscribe
    public void onEvent(WriteReviewEvent writeReviewEvent) {
        // Only events flagged as write open the review screen. The booking reference and the
        // guest-or-host flag travel as extras, and the result returns to onActivityResult under
        // request code 17.
        if (writeReviewEvent.isWrite()) {
            Intent intent = new Intent(getContext(), WriteReviewActivity.class);
            intent.putExtra("BOOKING_REF_NO", writeReviewEvent.getRefNo());
            intent.putExtra("AS_A_GUEST", writeReviewEvent.isAsAGuest());
            startActivityForResult(intent, 17);
        }
    }

    @Subscribe
    public void onEvent(ReadReviewEvent readReviewEvent) {
        Intent intent = new Intent(getContext(), ReadReviewActivity.class);
        // The review is wrapped with Parceler so it can be carried in the intent extras.
        intent.putExtra("REVIEW", Parcels.wrap(readReviewEvent.getReview()));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == ibtnMenu) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        } else if (v == layoutCart) {
            startActivity(new Intent(getContext(), CheckOutActivity.class));
        }
    }

    /**
     * Starts by showing the cart with the empty icon, then reads the basket from the stored token.
     * A nonzero item count switches to the full icon and shows the count, so 3 items shows "3". A
     * zero count, or no basket info at all, hides the whole cart area.
     */
    private void showAndUpdateCart() {
        if (layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }
        JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
        if (jsonWebTokenBasket != null) {
            if (jsonWebTokenBasket.getBasket_foods_count() != 0) {
                if (imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }
            } else if (layoutCart != null) {
                layoutCart.setVisibility(View.GONE);
            }
        } else if (layoutCart != null) {
            layoutCart.setVisibility(View.GONE);
        }
    }

}
