package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.events.UpdateUnreadMessageCountEvent;

/**
 * One tab of MessagesFragment (argument "mode" = user or host): the chats of that side,
 * with an "all" and an "unread" list (MessageRecordsFragment). The unread tab shows the unread count.
 */
public class MessagesInternalFragment extends Fragment {

    private static final int TAB_UNREAD = 1;

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Unbinder unbinder;
    private String mode = "user";

    public MessagesInternalFragment() {
    }

    public static MessagesInternalFragment newInstance(Bundle bundle) {
        MessagesInternalFragment fragment = new MessagesInternalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getString("mode", "user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_messages_internal, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFrag(MessageRecordsFragment.newInstance(createArguments(false)), getString(R.string.text_messages_all));
        adapter.addFrag(MessageRecordsFragment.newInstance(createArguments(true)), getString(R.string.text_messages_unread));
        viewPager.setAdapter(adapter);
        layoutTab.setupWithViewPager(viewPager);
    }

    private Bundle createArguments(boolean unread) {
        Bundle bundle = new Bundle();
        bundle.putString("modeAsA", mode);
        bundle.putBoolean("modeUnread", unread);
        return bundle;
    }

    @Subscribe
    public void onEvent(UpdateUnreadMessageCountEvent event) {
        if (layoutTab == null || !mode.equalsIgnoreCase(event.isModeAsA())) {
            return;
        }
        TabLayout.Tab tab = layoutTab.getTabAt(TAB_UNREAD);
        if (tab != null) {
            String title = event.getCount() > 0
                    ? getString(R.string.text_messages_unread_count, event.getCount())
                    : getString(R.string.text_messages_unread);
            tab.setText(title);
        }
    }
}
