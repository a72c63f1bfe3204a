/*
 * Shows the current host's profile fragment in layoutContent and owns the header and post-type
 * bottom bar, which the hosted fragments drive through setHeader and setBottomNavigationSelected.
 * onCreate finishes at once when no host is stored; otherwise it wires the UI and adds the profile
 * fragment on first creation only. selectedPostType is the shared state: bottom-bar picks and
 * setBottomNavigationSelected write it, and the Post button passes it to
 * ChefAddPostFragment.createNewPost. The bar and the Post button act only while a
 * ChefAddPostFragment is the fragment in layoutContent.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ActivityChefManageProfileBinding;
import sg.obsatix.dineinn.fragments.ChefAddPostFragment;
import sg.obsatix.dineinn.fragments.ChefProfileFragment;
import sg.obsatix.dineinn.helpers.Prefs;

/**
 * The host's own profile management: ChefProfileFragment for the current host in layoutContent, into which
 * ChefPostFragment pushes ChefAddPostFragment. While a post is being written the header shows the "Post" button
 * and the bottom bar switches between the post types.
 */
public class ChefManageProfileActivity extends BaseActivity {
    public static final int TYPE_BACK_ICON_ARROW = 1;
    public static final int TYPE_BACK_ICON_CLOSE = 2;

    // bottom bar order: photo, video, poll, text -> ChefAddPostFragment post types 2, 3, 4, 1
    private static final int[] POST_TYPES = {2, 3, 4, 1};
    private static final int[] POST_TYPE_TITLES = {R.string.chef_profile_post_type_photo, R.string.chef_profile_post_type_video,
            R.string.chef_profile_post_type_poll, R.string.chef_profile_post_type_text};

    private ActivityChefManageProfileBinding binding;
    /**
     * Stays at 1, the text type, until a bar item is picked or setBottomNavigationSelected runs.
     */
    private int selectedPostType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChefManageProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A user without a host record gets no UI; the return keeps initUI and the fragment
        // transaction from running on a finishing activity.
        if (Prefs.getUserInfo() == null || Prefs.getUserInfo().getHost() == null) {
            finish();
            return;
        }

        initUI();

        // After recreation the fragment manager restores the profile fragment itself, so replacing
        // again here would throw away its restored state.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("HOST_ID", Prefs.getUserInfo().getHost().getId());
            // A stored 0 in either coordinate counts as no known location, and both coordinates
            // are then left out of the arguments.
            if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
                bundle.putDouble("LATITUDE", Prefs.getPreferenceLastKnownLat());
                bundle.putDouble("LONGITUDE", Prefs.getPreferenceLastKnownLng());
            }
            Fragment fragment = ChefProfileFragment.newInstance(binding.layoutContent);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutContent, fragment, getString(R.string.fragment_title_cheft_profile))
                    .commit();
        }
    }

    private void initUI() {
        // The header starts with the close icon and with the Post button and bottom bar hidden,
        // until a fragment calls setHeader with isWritingPost true.
        setHeader(TYPE_BACK_ICON_CLOSE, getString(R.string.chef_profile_popup_manage), false);
        binding.layoutMore.setVisibility(View.GONE);

        binding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed lets the fragment back stack pop an open add-post
                // screen before the activity itself closes.
                onBackPressed();
            }
        });

        binding.buttonPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChefAddPostFragment addPostFragment = getAddPostFragment();
                if (addPostFragment != null) {
                    addPostFragment.createNewPost(selectedPostType);
                }
            }
        });

        Menu menu = binding.navigationBottom.getMenu();
        // Items are added only when the menu is empty, so the bar never gets a duplicate set.
        if (menu.size() == 0) {
            for (int i = 0; i < POST_TYPES.length; i++) {
                // Each item gets a generated id and an order equal to its index; selection is then
                // matched by position in indexOf, not by id.
                menu.add(Menu.NONE, View.generateViewId(), i, POST_TYPE_TITLES[i]);
            }
        }
        binding.navigationBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                ChefAddPostFragment addPostFragment = getAddPostFragment();
                int index = indexOf(item);
                // Returning false leaves the bar's highlight unchanged when no post is being
                // written or the item is unknown.
                if (addPostFragment == null || index < 0) {
                    return false;
                }
                selectedPostType = POST_TYPES[index];
                addPostFragment.setTYPE_POST(selectedPostType);
                addPostFragment.changeUIByType(selectedPostType);
                return true;
            }
        });
    }

    /**
     * Matches the item by reference against the first POST_TYPES.length menu entries and returns
     * -1 when none is the same object.
     */
    private int indexOf(MenuItem item) {
        Menu menu = binding.navigationBottom.getMenu();
        for (int i = 0; i < menu.size() && i < POST_TYPES.length; i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    private ChefAddPostFragment getAddPostFragment() {
        // findFragmentById returns the fragment currently shown in layoutContent, so this is null
        // while the profile itself is displayed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        return fragment instanceof ChefAddPostFragment ? (ChefAddPostFragment) fragment : null;
    }

    // ==== Called by the hosted fragments ====

    /**
     * Sets the header of the screen shown in layoutContent.
     *
     * @param type            TYPE_BACK_ICON_ARROW or TYPE_BACK_ICON_CLOSE
     * @param isWritingPost   true while ChefAddPostFragment is shown: "Post" button and post-type bottom bar
     */
    public void setHeader(int type, String title, boolean isWritingPost) {
        binding.layoutHeader2.setVisibility(View.VISIBLE);
        binding.textViewHeaderName.setText(title);
        // Any type other than TYPE_BACK_ICON_ARROW gets the close icon.
        binding.buttonClose.setImageDrawable(ContextCompat.getDrawable(this,
                type == TYPE_BACK_ICON_ARROW ? R.drawable.ic_arrow_back : R.drawable.ic_close_svg));
        binding.buttonPost.setVisibility(isWritingPost ? View.VISIBLE : View.GONE);
        binding.navigationBottom.setVisibility(isWritingPost ? View.VISIBLE : View.GONE);
    }

    /** Highlights the bottom-bar item of the current post type (0 photo, 1 video, 2 poll, 3 text). */
    public void setBottomNavigationSelected(int index) {
        Menu menu = binding.navigationBottom.getMenu();
        // Out-of-range indexes are ignored; for example index 3 checks the text item and sets
        // selectedPostType to 1.
        if (index >= 0 && index < menu.size() && index < POST_TYPES.length) {
            menu.getItem(index).setChecked(true);
            selectedPostType = POST_TYPES[index];
        }
    }
}
