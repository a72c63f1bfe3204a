/*
 * Creates a new LandingPageBannerFragment from the banner at each position whenever the pager
 * asks. FragmentStatePagerAdapter may destroy pages that scroll away and keep only their saved
 * state.
 */
package sg.obsatix.dineinn.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import sg.obsatix.dineinn.fragments.LandingPageBannerFragment;
import sg.obsatix.dineinn.models.LandingPageBanner;

/**
 * Pages of the home screen banner: one LandingPageBannerFragment per banner.
 */
public class LandingPageBannerAdapter extends FragmentStatePagerAdapter {

    private final List<LandingPageBanner> bannerList;

    public LandingPageBannerAdapter(FragmentManager fragmentManager, List<LandingPageBanner> bannerList) {
        // Only the banner page on screen is resumed; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LandingPageBannerFragment.newInstance(bannerList.get(position));
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }
}
