/*
 * Shows the digest screen, which always displays its empty layout under a title bar whose menu
 * button opens the navigation drawer. Each time it resumes it posts EventBus events that hide the
 * bottom bar, highlight the digest entry in the drawer and set a gray status bar. A click on the
 * menu button posts a request to open the drawer.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;

public class DigestFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.layoutEmpty) View layoutEmpty;
    @BindView(R.id.ibtnMenu) ImageButton buttonNavDrawer;
    @BindView(R.id.tvTitle) TextView textTitle;

    /**
     * Unlike fields set directly, the arguments bundle is kept by the framework when the fragment
     * is re-created.
     */
    public static DigestFragment newInstance(Bundle bundle) {
        DigestFragment fragment = new DigestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digest, container, false);

        // Fills the three @BindView fields, which must be set before initUI uses them.
        ButterKnife.bind(this, view);
        initUI();

        return view;
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI() {
        buttonNavDrawer.setOnClickListener(this);
        textTitle.setText(getString(R.string.fragment_title_digest));

        // Nothing else is loaded, so the empty layout is always the visible content.
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, so the shared bars and the drawer match this screen again after
        // the user returns to it.
        EventBus.getDefault().post(new HideBottomBarEvent());
        // The drawer entry is matched by the same localized title string that the title bar shows.
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_digest)));
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    }

    // ======================================================== //
    // ============================================ handling ui //
    // ======================================================== //

    @Override
    public void onClick(View view) {
        // Only the menu button has this fragment as its click listener, so this check only filters
        // that one view.
        if (view == buttonNavDrawer)
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
    }
}
