/*
 * Drives the home screen: it downloads the home-page data once per view creation, fills two
 * horizontal food lists and a banner pager from the reply, and keeps a cart badge in step with the
 * stored basket. Views are bound with ButterKnife in onCreateView and released in onDestroyView,
 * while the adapters and lists stay in fields so a recreated view can reattach them. Navigation,
 * drawer, analytics and status-bar changes are sent as EventBus events rather than called
 * directly. The fragment is registered with the bus only between onResume and onPause, so food
 * selections from the adapters reach it only while it is in the foreground.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.rd.PageIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.FoodDetailActivity;
import sg.obsatix.dineinn.adapters.LandingPageBannerAdapter;
import sg.obsatix.dineinn.adapters.SimpleFoodAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.ChangeFragmentEvent;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.HomePageResponse;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.LandingPageBanner;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class HomeFragment extends Fragment implements View.OnClickListener, JsonCallback {

    @BindView(R.id.ibtnDrawer)
    ImageButton ibtnDrawer;
    @BindView(R.id.recyclerViewOurPicks)
    RecyclerView recyclerViewOurPicks;
    @BindView(R.id.recyclerViewRecentlyViewed)
    RecyclerView recyclerViewRecentlyViewed;
    @BindView(R.id.buttonDeliverySelfCollection)
    View buttonDeliverySelfCollection;
    @BindView(R.id.buttonDineAtHostPlace)
    View buttonDineAtHostPlace;
    @BindView(R.id.buttonChefForHire)
    View buttonChefForHire;
    @BindView(R.id.buttonTingkat)
    View buttonTingkat;
    @BindView(R.id.textRecentlyViewed)
    TextView textRecentlyViewed;

    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.imageCart)
    ImageView imageCart;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pagerIndicator)
    PageIndicatorView pagerIndicator;

    /**
     * Created lazily by fillData and kept across view recreation; initUI reattaches it to the new
     * RecyclerView.
     */
    private SimpleFoodAdapter recentlyViewFoodAdapter;
    private SimpleFoodAdapter ourPicksFoodAdapter;
    /**
     * The same list instance is handed to the adapter and refilled in place by jsonCallback.
     */
    private List<Food> recentlyViewFoodList = new ArrayList<>();
    /**
     * Replaced by reference on each reply, which is why fillData must push it into an existing
     * adapter with setFoodList.
     */
    private List<Food> ourPicksFoodList = new ArrayList<>();
    private List<LandingPageBanner> bannerList = new ArrayList<>();
    private Unbinder unbinder;

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initUI, which dereferences the bound views; the Unbinder is
        // kept so onDestroyView can null them again.
        unbinder = ButterKnife.bind(this,view);
        initUI();
        // Runs on every view creation, so returning from the back stack downloads the home page
        // again; the reply arrives later through jsonCallback.
        getHomePage();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_HOMEPAGE));
    }

    private void getHomePage(){
        // The request id ties the reply to the home-page branch of jsonCallback; this fragment is
        // passed as the callback.
        new DownloadAsyncTask(getContext(),"mobile-home-page",Constants.ID_METHOD_GET_HOME_PAGE,this,true,(byte)1,"");
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view field; callbacks arriving after this rely on the null checks in
        // fillData and showAndUpdateCart.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume so a basket changed on another screen shows its new count.
        showAndUpdateCart();
        // Paired with the unregister in onPause; registering twice without it would make EventBus
        // throw.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_home)));
        EventBus.getDefault().post(new ShowBottomBarEvent(0));
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.black)));
    }

    private void initUI() {
        buttonDeliverySelfCollection.setOnClickListener(this);
        buttonDineAtHostPlace.setOnClickListener(this);
        buttonChefForHire.setOnClickListener(this);
        buttonTingkat.setOnClickListener(this);
        layoutCart.setOnClickListener(this);
        // Nested scrolling is turned off so the enclosing scroll container, not the list, handles
        // vertical drags.
        recyclerViewOurPicks.setNestedScrollingEnabled(false);
        recyclerViewOurPicks.setHasFixedSize(true);
        recyclerViewOurPicks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        recyclerViewRecentlyViewed.setNestedScrollingEnabled(false);
        recyclerViewRecentlyViewed.setHasFixedSize(true);
        recyclerViewRecentlyViewed.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // reattach adapters kept from before the view was recreated.
        if (ourPicksFoodAdapter != null) {
            recyclerViewOurPicks.setAdapter(ourPicksFoodAdapter);
        }

        if (recentlyViewFoodAdapter != null) {
            recyclerViewRecentlyViewed.setAdapter(recentlyViewFoodAdapter);
        }

        ibtnDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenNavigationDrawerEvent());
            }
        });
    }

    /**
     * Creates each adapter on the first reply and attaches it if the view exists; later replies
     * only swap in the list and notify. Views may be null when a reply lands while the fragment is
     * added but its view is gone, hence each null check.
     */
    private void fillData() {
        if (ourPicksFoodAdapter == null) {
            ourPicksFoodAdapter = new SimpleFoodAdapter(Glide.with(this), ourPicksFoodList,
                    2, getContext());
            if (recyclerViewOurPicks != null) {
                recyclerViewOurPicks.setAdapter(ourPicksFoodAdapter);
            }
        } else {
            ourPicksFoodAdapter.setFoodList(ourPicksFoodList);
            //notify the fact that food list is changed and we need to update the recycler view.
            ourPicksFoodAdapter.notifyDataSetChanged();
        }

        if (recentlyViewFoodAdapter == null) {
            recentlyViewFoodAdapter = new SimpleFoodAdapter(Glide.with(this), recentlyViewFoodList,
                    1, getContext());
            if (recyclerViewRecentlyViewed != null) {
                recyclerViewRecentlyViewed.setAdapter(recentlyViewFoodAdapter);
            }
        } else {
            recentlyViewFoodAdapter.setFoodList(recentlyViewFoodList);
            //notify the fact that food list is changed and we need to update the recycler view.
            recentlyViewFoodAdapter.notifyDataSetChanged();
        }

        // The null test matters for ourPicks-style replacement only in principle; here the list is
        // cleared in place, so an empty reply hides the "recently viewed" heading.
        if(recentlyViewFoodList == null || recentlyViewFoodList.size() == 0){
            if(textRecentlyViewed != null){
                textRecentlyViewed.setVisibility(View.GONE);
            }
        }else {
            if(textRecentlyViewed != null){
                textRecentlyViewed.setVisibility(View.VISIBLE);
            }
        }

        // An empty or missing banner list leaves any previous pager adapter in place rather than
        // clearing it.
        if (bannerList != null && bannerList.size() > 0){
            if(viewPager != null && pagerIndicator != null){
                // A child fragment manager is used because the banner pages live inside this
                // fragment.
                viewPager.setAdapter(new LandingPageBannerAdapter(getChildFragmentManager(),bannerList));
                pagerIndicator.setViewPager(viewPager);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each shortcut opens the search screen with its category name in "currentCategory" and
        // logs the same name as the analytics label.
        if (view == buttonDeliverySelfCollection) {
            // delivery/self-collection shortcut button
            Bundle bundle = new Bundle();
            bundle.putString("currentCategory", "Delivery/Self-Collection");
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_search_fragment, bundle, true));
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME,
                    Constants.GA_ACTION_SEARCH_SHORTCUT,"Delivery/Self-Collection",null));
        } else if (view == buttonDineAtHostPlace) {
            // Dine at host's place shortcut button
            Bundle bundle = new Bundle();
            bundle.putString("currentCategory", "Dine at Host's Place");
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_search_fragment, bundle, true));
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME,
                    Constants.GA_ACTION_SEARCH_SHORTCUT,"Dine at Host's Place",null));
        } else if (view == buttonChefForHire) {
            // chef for hire shortcut button
            Bundle bundle = new Bundle();
            bundle.putString("currentCategory", "Chef For Hire");
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_search_fragment, bundle, true));
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME,
                    Constants.GA_ACTION_SEARCH_SHORTCUT,"Chef For Hire",null));
        } else if (view == buttonTingkat) {
            // tingkat shortcut button
            Bundle bundle = new Bundle();
            bundle.putString("currentCategory", "Tingkat");
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_search_fragment, bundle, true));
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME,
                    Constants.GA_ACTION_SEARCH_SHORTCUT,"Tingkat",null));
        }else if(view == layoutCart){
            Intent intent = new Intent(getActivity(), CheckOutActivity.class);
            startActivity(intent);
        }
    }

    // show the cart with its item count, hide it when the basket is empty
    private void showAndUpdateCart() {
        if (layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            // imageCart is only touched here when layoutCart is bound, since all bound views are
            // set and cleared together.
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }

        JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
        if (jsonWebTokenBasket != null) {
            if (jsonWebTokenBasket.getBasket_foods_count() != 0) {
                if(imageCart != null && textNumCart != null){
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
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

    @Override
    public void onPause() {
        //unregister when fragment is paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(FoodSelectedEvent event) {
        Intent intent = new Intent(getActivity(), FoodDetailActivity.class);
        intent.putExtra("FOOD_ID", event.getFoodId());

        if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
            try {
                // Parses the stored ISO-style timestamp and reformats it to minute precision,
                // dropping seconds, milliseconds and the zone; the result is formatted in the
                // device's default time zone.
                intent.putExtra("DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                        .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US)
                                .parse(Prefs.getCurrentBasket().getBasket_date_time())));
            } catch (ParseException e) {
                // On a parse failure the DATE extra is simply omitted and the detail screen still
                // opens.
                e.printStackTrace();
            }
        }
        startActivity(intent);
    }

    @Override
    public void jsonCallback(Object object, int method, int code) {
        if(method == Constants.ID_METHOD_GET_HOME_PAGE){
            HomePageResponse homePageResponse = (HomePageResponse) object;
            // A response code of "0" is the success case; any other code shows the server's
            // message instead.
            if(homePageResponse.getResponse_code().equalsIgnoreCase("0")){
                recentlyViewFoodList.clear();
                // Each entry is unwrapped from its response wrapper, so the adapter list holds
                // plain Food objects.
                for(FoodResponse foodResponse : homePageResponse.getRecently_viewed_foods()){
                    recentlyViewFoodList.add(foodResponse.getFood());
                }
                ourPicksFoodList = homePageResponse.getOur_picks();
                bannerList = homePageResponse.getApp_landing_page_banners();
                // only touch the views while the fragment is still attached.
                if(isAdded() && !isRemoving()){
                    fillData();
                    showAndUpdateCart();
                }
            }else if(isAdded()){
                Utils.showMessageDialog(getContext(),getString(R.string.dialog_title_oops),
                        homePageResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int method) {
        if(isAdded()){
            Utils.showMessageDialog(getContext(),getString(R.string.dialog_title_oops),message);
        }
    }
}
