/*
 * Hosts a two-tab pager for editing a host profile and a hosting place, with custom tab headers
 * that are restyled as the selection moves. onCreate binds the views and reads which page to open.
 * initUI then builds the adapter, the tab headers and a selection listener before jumping to that
 * page. Each resume posts bus events for the drawer highlight, the bottom bar, screen tracking of
 * the current page and the status bar colour. Tab selections also post screen tracking, and the
 * back button finishes the activity.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import sg.obsatix.dineinn.fragments.ManageHostProfileFragment2;
import sg.obsatix.dineinn.fragments.ManageHostingPlaceFragment2;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ManageAboutHostActivity extends AppCompatActivity {

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;

    private Unbinder unbinder;

    /**
     * Page index from the "initialPage" intent extra, or 0 when the extra is absent; it is applied
     * at the end of initUI.
     */
    private int initialPage;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_tabs2);
        // Binding must come before initUI, which dereferences layoutTab and viewPager straight
        // away.
        ButterKnife.bind(this);

        initialPage = getIntent().getIntExtra("initialPage", 0);

        initUI();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_manage_my_listings)));
        EventBus.getDefault().post(new HideBottomBarEvent());

        // The index checks run in order. Page 0 tracks the profile screen, and an index that
        // matches none of the checks posts no tracking event.
        if(viewPager != null){
            if(viewPager.getCurrentItem() == 0){
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_PROFILE));
            } else if(viewPager.getCurrentItem() == 1){
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU));
            } else if(viewPager.getCurrentItem() == 2){
                EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_HOSTING_PLACE));
            }
        }

        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(this, R.color.gray_status_bar)));
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered once it does.
     * Delivery scrolls the pager to index 2 with animation.
     */
    @Subscribe(sticky = true)
    public void onEvent(GoToHostingPlaceEvent event){
        if(viewPager != null){
            viewPager.setCurrentItem(2, true);
        }
    }

    public void initUI(){
        // ======= tab initialization start =======

        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getSupportFragmentManager());
        // Pages are added in order, so the profile fragment is index 0 and the hosting-place
        // fragment is index 1. The header loop below styles tabs by these same indices.
        adapter.addFrag(new ManageHostProfileFragment2(), getString(R.string.fragment_title_manage_profile));
        adapter.addFrag(new ManageHostingPlaceFragment2(), getString(R.string.fragment_title_manage_hosting_place));
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // Creates one tab per adapter page, titled from the adapter. The custom header views set
        // below replace the default tab content.
        layoutTab.setupWithViewPager(viewPager);

        // Each tab gets its own header, inflated without attaching it so that setCustomView can
        // parent it. The indicator starts hidden on every header. Tab 0 is then shown as selected,
        // with a red label and a visible indicator, because the pager opens on page 0. Tab 1 keeps
        // the layout's default label colour, and both tabs hide their dividers.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            View tabHeader = LayoutInflater
                    .from(this).inflate(R.layout.tab_with_image, layoutTab, false);
            if (tabHeader != null) {
                ImageView imageIndicator = (ImageView) tabHeader.findViewById(R.id.imageIndicator);
                ImageView imgTabImage = (ImageView) tabHeader.findViewById(R.id.imgTabImage);
                TextView lblMenuText = (TextView) tabHeader.findViewById(R.id.lblMenuText);
                View dividerOne = tabHeader.findViewById(R.id.dividerOne);
                View dividerTwo = tabHeader.findViewById(R.id.dividerTwo);

                imageIndicator.setVisibility(View.GONE);
                if (i == 0) {
                    imgTabImage.setImageResource(R.drawable.icon_about_host);
                    lblMenuText.setText(getString(R.string.fragment_title_manage_profile));
                    lblMenuText.setTextColor(ContextCompat.getColor(this, R.color.red));

                    dividerOne.setVisibility(View.GONE);
                    dividerTwo.setVisibility(View.GONE);

                    imageIndicator.setVisibility(View.VISIBLE);
                    layoutTab.getTabAt(i).setCustomView(tabHeader);

                } else if (i == 1) {
                    imgTabImage.setImageResource(R.drawable.ic_dine_at_host_place);
                    lblMenuText.setText(getString(R.string.fragment_title_manage_hosting_place));

                    dividerOne.setVisibility(View.GONE);
                    dividerTwo.setVisibility(View.GONE);
                    layoutTab.getTabAt(i).setCustomView(tabHeader);
                }
            }
        }

        // Selection state lives in the headers themselves. The selected tab gets a red label and a
        // visible indicator; the unselected tab gets a gray label and a hidden indicator.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

            @Override

            public void onTabSelected(TabLayout.Tab tab) {
                View tabHeader = tab.getCustomView();

                if(tabHeader != null) {
                    ImageView imageIndicator = (ImageView) tabHeader.findViewById(R.id.imageIndicator);
                    TextView lblMenuText = (TextView) tabHeader.findViewById(R.id.lblMenuText);
                    lblMenuText.setTextColor(ContextCompat.getColor(ManageAboutHostActivity.this, R.color.red));
                    imageIndicator.setVisibility(View.VISIBLE);

                    // The tracked screen is chosen by matching the header label, ignoring case,
                    // against string resources. The labels set above and these titles must
                    // therefore stay in sync, and a label that matches none of them posts nothing.
                    if(lblMenuText.getText().toString().equalsIgnoreCase(ManageAboutHostActivity.this.getString(R.string.fragment_title_manage_profile))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_PROFILE));
                    }else if(lblMenuText.getText().toString().equalsIgnoreCase(ManageAboutHostActivity.this.getString(R.string.fragment_title_menu))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU));
                    } else if(lblMenuText.getText().toString().equalsIgnoreCase(ManageAboutHostActivity.this.getString(R.string.fragment_title_manage_hosting_place))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_HOSTING_PLACE));
                    }
                }

                // Runs on every selection, even when the tab has no custom header.
                Utils.hideSoftKeyboard(ManageAboutHostActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabHeader = tab.getCustomView();

                if(tabHeader != null) {
                    ImageView imageIndicator = (ImageView) tabHeader.findViewById(R.id.imageIndicator);
                    TextView lblMenuText = (TextView) tabHeader.findViewById(R.id.lblMenuText);
                    lblMenuText.setTextColor(ContextCompat.getColor(ManageAboutHostActivity.this, R.color.text_gray));
                    imageIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

        });

        // Called after the listener is attached, so a non-zero start page runs it. With
        // initialPage 1, tab 0 is unselected (gray label, no indicator) and tab 1 is selected (red
        // label, indicator shown). With 0, nothing changes and the initial styling stands.
        viewPager.setCurrentItem(initialPage);
        // ======= tab initialization end =======
    }

    @OnClick(R.id.buttonBack)
    public void close(){
        finish();
    }
}
