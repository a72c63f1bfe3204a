/*
 * Shows the messages screen as two swipeable tabs of chat lists, one for chats as a guest ("user"
 * mode) and one as a host ("host" mode), each a MessagesInternalFragment, under a title bar with a
 * drawer button and a cart badge. While resumed, it listens on the default EventBus: an
 * EnterChatEvent opens ChatActivity, and an ArchiveChatEvent stores the chat ID and asks for
 * confirmation. A yes answer comes back through popUpCallback, which starts a DownloadAsyncTask
 * for that chat's archive path. Its reply reaches jsonCallback or jsonError, and a success posts
 * RefreshChatListEvent so the lists reload.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.ArchiveChatEvent;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.RefreshChatListEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Fragment that contains all logic to display tabs of Guest and Host messages
 */
public class MessagesFragment extends Fragment implements View.OnClickListener, PopupCallback, JsonCallback {

    /**
     * Bound views are set by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so they are only usable while the view exists.
     */
    @BindView(R.id.tvTitle)
    TextView textTitle;

    @BindView(R.id.ibtnMenu)
    ImageButton buttonNavDrawer;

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

    private Unbinder unbinder;

    /**
     * Written by the ArchiveChatEvent handler and read only when the user confirms the dialog. A
     * second archive request before confirming overwrites it, so the latest request wins.
     */
    private int chatIDToArchive;

    /**
     * Passes the bundle as fragment arguments; the empty public constructor below lets the
     * framework re-create the fragment without this factory.
     */
    public static MessagesFragment newInstance(Bundle bundle) {
        MessagesFragment fragment = new MessagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MessagesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_messages, container, false);
        // Binding must come before initUI, which uses the bound views; the Unbinder is kept so
        // onDestroyView can release them.
        this.unbinder = ButterKnife.bind(this, rootView);

        initUI();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, which is why showAndUpdateCart checks the cart views for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().post(new ShowBottomBarEvent(3));
        // Registration here is paired with unregister in onPause, so the @Subscribe handlers only
        // run while the fragment is resumed.
        EventBus.getDefault().register(this);

        // Page 0 is the guest tab added first in initUI. Any other page, or a null viewPager,
        // reports the host screen.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MSG_AS_A_GUEST));

        } else {
            EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MSG_AS_A_HOST));

        }


        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));

        // Re-read each time the fragment resumes, so the badge follows the basket currently stored
        // in Prefs.
        showAndUpdateCart();
    }


    @Override
    public void onPause() {
        // Unregister before super.onPause to stop event delivery as soon as the fragment leaves
        // the resumed state.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    /**
     * Initialise UI
     */
    private void initUI() {
        buttonNavDrawer.setOnClickListener(this);
        layoutCart.setOnClickListener(this);

        textTitle.setText(getString(R.string.fragment_title_messages));


        // Uses the child fragment manager because the two pages are nested inside this fragment.
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());

        Bundle argUser = new Bundle();
        // The insertion order fixes the tab indexes: index 0 is "user" (guest) and index 1 is
        // "host", which onResume and the tab loop rely on.
        argUser.putString("mode", "user");
        adapter.addFrag(MessagesInternalFragment.newInstance(argUser), getString(R.string.fragment_title_guest_messages));

        Bundle argHost = new Bundle();
        argHost.putString("mode", "host");
        adapter.addFrag(MessagesInternalFragment.newInstance(argHost), getString(R.string.fragment_title_host_messages));

        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, so the loop below visits two tabs.
        layoutTab.setupWithViewPager(viewPager);

        // Replaces each default tab with the tab_with_image layout. Tab 0 starts styled as
        // selected, with red text and a visible indicator; tab 1 keeps the layout's default text
        // color and a hidden indicator.
        for (int i = 0; i < layoutTab.getTabCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.tab_with_image, layoutTab, false);
            if (tab != null) {

                ImageView imageIndicator = (ImageView) tab.findViewById(R.id.imageIndicator);
                ImageView imgTabImage = (ImageView) tab.findViewById(R.id.imgTabImage);
                TextView lblMenuText = (TextView) tab.findViewById(R.id.lblMenuText);
                imageIndicator.setVisibility(View.GONE);

                if (i == 0) {
                    imgTabImage.setImageResource(R.drawable.ic_guest);
                    lblMenuText.setText(getString(R.string.fragment_title_guest_messages));
                    lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imageIndicator.setVisibility(View.VISIBLE);
                    layoutTab.getTabAt(i).setCustomView(tab);
                } else if (i == 1) {

                    imgTabImage.setImageResource(R.drawable.icon_about_host);
                    lblMenuText.setText(getString(R.string.fragment_title_host_messages));
                    layoutTab.getTabAt(i).setCustomView(tab);
                }
            }
        }


        // Keeps the custom tab views styled as the selection moves: selected tabs get red text and
        // the indicator, unselected ones gray text and no indicator.
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {

            // Fired when tab gains focus
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View tabView = tab.getCustomView();

                if (tabView != null) {
                    ImageView imageIndicator = (ImageView) tabView.findViewById(R.id.imageIndicator);
                    TextView lblMenuText = (TextView) tabView.findViewById(R.id.lblMenuText);
                    lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    imageIndicator.setVisibility(View.VISIBLE);

                    // The label was set from fragment_title_host_messages, so the host event is
                    // posted only when that text equals text_as_a_host, ignoring case. Every other
                    // label posts the guest event.
                    if (lblMenuText.getText().toString().equalsIgnoreCase(getString(R.string.text_as_a_host))) {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MSG_AS_A_HOST));
                    } else {
                        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MSG_AS_A_GUEST));
                    }
                }
            }

            // Fired when tab loses focus
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View tabView = tab.getCustomView();

                if (tabView != null) {
                    ImageView imageIndicator = (ImageView) tabView.findViewById(R.id.imageIndicator);
                    TextView lblMenuText = (TextView) tabView.findViewById(R.id.lblMenuText);
                    lblMenuText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    imageIndicator.setVisibility(View.GONE);
                }
            }

            // Fired when the selected tab is tapped again
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        layoutTab.addOnTabSelectedListener(onTabSelectedListener);

    }


    @Subscribe
    public void onEvent(EnterChatEvent event) {

        // The caller-supplied value goes in as USER_OR_HOST_TO_MSG.
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("USER_OR_HOST_TO_MSG", event.getUserOrHostToMessage());

        // -1 marks an absent ID. A host ID takes precedence over a user ID, and if both are -1
        // neither extra is added.
        if (event.getHostID() != -1)
            intent.putExtra("HOST_ID", event.getHostID());
        else if (event.getUserID() != -1)
            intent.putExtra("USER_ID", event.getUserID());

        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ArchiveChatEvent event) {
        // Kept for popUpCallback, because the dialog's answer arrives later and carries only the
        // popup ID.
        chatIDToArchive = event.getChatID();
        // ID_POPUP_ARCHIVE_CHAT lets popUpCallback tell this dialog's answer apart, and this
        // fragment receives it.
        DialogConfirm confirmDialog = new DialogConfirm(getContext(),
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_archive_chat),
                Constants.ID_POPUP_ARCHIVE_CHAT,
                this);
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {

        // Compares by identity with the bound views; clicks from any other view do nothing.
        if (v == buttonNavDrawer) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());

        } else if (v == layoutCart) {
            Intent checkOut = new Intent(getContext(), CheckOutActivity.class);
            startActivity(checkOut);
        }

    }


    /**
     * Only a yes on the archive popup starts a request; every other button or popup ID is ignored.
     */
    @Override
    public void popUpCallback(Object sender, int buttonPressedId, Object data, int popupId, int parameter) {

        // Confirm Dialog
        if (buttonPressedId == Constants.ID_POPUP_CONFIRM_YES) {

            if (popupId == Constants.ID_POPUP_ARCHIVE_CHAT) {
                // Locale.US keeps %d in ASCII digits on any device locale; for example,
                // chatIDToArchive 42 gives "chats/42/archive". ID_METHOD_ARCHIVE_CHAT and this
                // callback let jsonCallback recognise the reply.
                new DownloadAsyncTask(getContext(),
                        String.format(Locale.US, "chats/%d/archive", chatIDToArchive),
                        Constants.ID_METHOD_ARCHIVE_CHAT,
                        this,
                        true, (byte) 2, "");
            }
        }
    }

    @Override
    public void jsonCallback(Object object, int result, int methodId) {

        // Runs for every callback method ID, before the method-specific handling.
        showAndUpdateCart();

        if (methodId == Constants.ID_METHOD_ARCHIVE_CHAT) {
            Response response = (Response) object;

            // A response code of "0" means success: a toast, then a refresh event for the chat
            // lists. Any other code shows the server's message in a dialog.
            if (response.getResponse_code().equalsIgnoreCase("0")) {

                // Display a Toast
                Toast.makeText(getContext(), getString(R.string.toast_chat_archived), Toast.LENGTH_SHORT).show();

                // Inform the chat lists to refresh
                EventBus.getDefault().post(new RefreshChatListEvent());

            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }

        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        // Failures for any method ID land here and show the given message.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMessage);
    }

    /*
      Shows Cart panel and updates its icon basing on current status
     */
    private void showAndUpdateCart() {

        // Show cart icon but with empty cart first
        if (layoutCart != null) {
            // Shows the panel with the empty icon first; the branches below either switch to the
            // full icon or hide the panel.
            layoutCart.setVisibility(View.VISIBLE);

            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }

        // The basket count comes from the token data held in Prefs; when that returns null, the
        // panel is hidden.
        JsonWebTokenBasket basketInfoFromJWT = Prefs.getBasketInfoFromJWT();
        if (basketInfoFromJWT != null) {

            // For example, a count of 3 shows ic_cart with "3", while a count of 0 hides the whole
            // panel, badge included.
            if (basketInfoFromJWT.getBasket_foods_count() != 0) {

                if (imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(basketInfoFromJWT.getBasket_foods_count()));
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
