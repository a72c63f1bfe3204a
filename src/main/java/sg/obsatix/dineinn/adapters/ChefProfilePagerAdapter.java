/*
 * Supplies the four pages of a chef profile to a ViewPager2. Those pages are menu, about, reviews
 * and posts, at positions 0 to 3. The host id, user, viewing flag and container view are set
 * through the constructor and setters. They are passed to each fragment's factory only when
 * createFragment runs, so they must be set before the pager first asks for a page.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import sg.obsatix.dineinn.fragments.ChefAboutFragment;
import sg.obsatix.dineinn.fragments.ChefMenuFragment;
import sg.obsatix.dineinn.fragments.ChefPostFragment;
import sg.obsatix.dineinn.fragments.ChefReviewFragment;
import sg.obsatix.dineinn.models.User;

public class ChefProfilePagerAdapter extends FragmentStateAdapter {
    private User user;
    /**
     * Stays null when the single-argument constructor is used. The menu page then receives null.
     */
    private Integer hostId;
    private boolean viewingMyself = false;
    private View containerLayout;

    public ChefProfilePagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    public ChefProfilePagerAdapter(FragmentActivity fa, Integer hostId) {
        super(fa);
        this.hostId = hostId;
    }

    /**
     * Pages that are already created keep the user they got. Calling this later affects only pages
     * created afterwards.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setViewing(boolean viewingMyself) {
        this.viewingMyself = viewingMyself;
    }

    public void setContainerLayout(View containerLayout) {
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return ChefMenuFragment.newInstance(hostId, viewingMyself);

            case 1:
                return ChefAboutFragment.newInstance(user, viewingMyself);

            case 2:
                return ChefReviewFragment.newInstance(user);

            case 3:
                return ChefPostFragment.newInstance(user, viewingMyself, containerLayout);

            // Cannot be reached through the pager while getItemCount returns 4. It still returns a
            // menu fragment built without arguments.
            default:
                return new ChefMenuFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
