/*
 * Shows the payout preference screen. onCreate inflates the view-binding layout, sets the toolbar
 * title and back action, makes sure a fragment container exists, and adds ChefDBPayoutFragment to
 * it only on first creation. onStart posts a screen-tracking event on the default EventBus each
 * time the activity becomes visible.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ActivityPayoutPreferenceBinding;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.fragments.ChefDBPayoutFragment;
import sg.obsatix.dineinn.utils.Constants;

/**
 * The host's payout preferences (bank accounts), opened by ManageHostProfileFragment2 after a save:
 * hosts ChefDBPayoutFragment below the toolbar.
 */
public class PayoutPreferenceActivity extends BaseActivity {
    private ActivityPayoutPreferenceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayoutPreferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.textTitle.setText(R.string.fragment_title_payout_preferences);
        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called on every creation, so the container exists before any fragment is placed in it.
        int containerId = getContentContainerId();
        // On recreation the fragment manager restores the fragment from saved state; replacing
        // again would create a second instance and discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(containerId, ChefDBPayoutFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so returning to this screen from another one counts as a new
        // view.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_PAYOUT_PREF));
    }

    /** The fragment container (layoutContent), added below the toolbar when the layout has none. */
    private int getContentContainerId() {
        // Adding the container only when the id is absent keeps repeated calls from stacking
        // duplicate views.
        if (findViewById(R.id.layoutContent) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.layoutContent);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The BELOW rule only takes effect if the binding's root is a RelativeLayout.
            params.addRule(RelativeLayout.BELOW, R.id.layoutToolBar);
            binding.getRoot().addView(container, params);
        }
        return R.id.layoutContent;
    }
}
