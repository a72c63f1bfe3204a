/*
 * Shows the user's chat list, either as a guest ("user") or as a host. It supports pull-to-refresh
 * and loads the next page when the list is scrolled to its end. getAllChats starts a request
 * through DownloadAsyncTask, and jsonCallback receives the result, appending chats to chatList and
 * handing that list to the adapter; the scroll listener, getAllChats and jsonCallback share
 * loading, hasMore and page. Archive and enter-chat requests arrive as EventBus events, which
 * reach this fragment only between onResume and onPause, and an archive is sent only after the
 * confirm dialog answers through popUpCallback. A header popup switches between guest and host
 * mode, and a result from the chat screen opens a profile fragment.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.adapters.ChatRecordsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.ArchiveChatEvent;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.events.UpdateUnreadMessageCountEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Chat;
import sg.obsatix.dineinn.models.ChatListResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * The fragment is itself the listener for network results, dialog answers and clicks, so every
 * callback below branches on a method id, popup id or clicked view.
 */
public class MessageRecordsFragment2 extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    /**
     * Bound fields are set by ButterKnife in onCreateView and set back to null in onDestroyView,
     * which is why jsonCallback checks them for null before touching them.
     */
    @BindView(R.id.layoutSwipeRefresh) SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutEmpty) View layoutEmpty;
    @BindView(R.id.textEmpty) TextView textEmpty;
    @BindView(R.id.layoutBecomeAHost) View layoutBecomeAHost;
    @BindView(R.id.buttonBecomeAHost) Button buttonBecomeAHost;
    @BindView(R.id.layoutContainerMessageRecord)
    View layoutContainerMessageRecord;

    View layoutTextFilter;
    NestedScrollView nestedScrollViewContainer;

    private ChatRecordsAdapter adapter;
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;

    // PAGINATION
    private List<Chat> chatList = new ArrayList<>();
    /**
     * True from the start of a chat-list request until jsonCallback or jsonError handles that
     * method, so the scroll listener cannot start a second page while one is in flight.
     */
    private boolean loading;
    /**
     * Taken from the server's last-page flag in jsonCallback; stays false until the first
     * response, so no extra page is requested before then.
     */
    private boolean hasMore;
    /**
     * Not sent to the server; used only by the scroll listener as the minimum item count before it
     * will ask for another page.
     */
    private int per_page = 10;
    /**
     * Reset to 0 on refresh and incremented before each request, then overwritten with the
     * server's current page when a response arrives.
     */
    private int page;
    /**
     * Either "user" or "host"; sent as the as_a query value and also chooses the empty-list text
     * and the become-a-host check.
     */
    private String modeAsA;
    /**
     * Sent as the unread query value; when true, each successful chat-list response also posts the
     * unread count on the EventBus.
     */
    private boolean modeUnread;
    PopupWindow popupMessageMode;
    ImageView buttonMore;
    /**
     * Holds the chat id from the last ArchiveChatEvent until the confirm dialog answers in
     * popUpCallback.
     */
    private int chatIDToArchive;

    /**
     * Static, so it is shared by every instance; it is set by newInstance(View) and passed on to
     * ChefProfileFragment in onActivityResult.
     */
    private static View LAYOUT_CONTENTAINER ;

    /**
     * The bundle may carry "modeAsA" and "modeUnread", which onCreate reads.
     */
    public static MessageRecordsFragment2 newInstance(Bundle bundle) {
        MessageRecordsFragment2 fragment = new MessageRecordsFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so onCreate falls back to "user" mode with modeUnread left false.
     */
    public static MessageRecordsFragment2 newInstance(View view) {
        MessageRecordsFragment2 fragment = new MessageRecordsFragment2();
        LAYOUT_CONTENTAINER = view;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments only modeAsA needs a default; modeUnread already starts false.
        if (getArguments() != null) {
            modeAsA = getArguments().getString("modeAsA", "user");
            modeUnread = getArguments().getBoolean("modeUnread", false);
        } else {
            modeAsA = "user";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_records2, container, false);
        // Binding must come before initUI, because initUI reads the bound views.
        unbinder = ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that arrive after this see them as null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time the
        // fragment is in the foreground.
        EventBus.getDefault().register(this);

        // host mode needs a verified user who is already a host
        boolean hostVerified = Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null;
        // Host mode for a user who is not SMS-verified or has no host record shows the
        // become-a-host panel instead of loading chats.
        if (modeAsA.equalsIgnoreCase("host") && !hostVerified) {
            // show the option to become a new host
            layoutBecomeAHost.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            // get data
            layoutBecomeAHost.setVisibility(View.GONE);
            // Runs on every resume, so returning from the chat screen reloads the list from page
            // 1.
            getAllChats(true);
        }
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause so no event is delivered while the fragment is pausing.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Sets up both the activity's shared header and this fragment's own views; it expects the
     * activity layout to contain layoutHeader, layoutHeader2 and nestedScrollContainer.
     */
    private void initUI() {

        // switch to the second header
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);
        View layoutHeader2 = getActivity().findViewById(R.id.layoutHeader2);
        layoutHeader2.setVisibility(View.VISIBLE);

        // header title
        TextView textViewHeaderName = (TextView) layoutHeader2.findViewById(R.id.textViewHeaderName);
        textViewHeaderName.setText(getString(R.string.navbar_message));

        // init buttonMore
        View layoutMore = layoutHeader2.findViewById(R.id.layoutMore);
        layoutMore.setVisibility(View.VISIBLE);
        ImageView buttonAdd = (ImageView) layoutMore.findViewById(R.id.imageButtonAdd);
        buttonAdd.setVisibility(View.GONE);
        buttonMore = (ImageView) layoutMore.findViewById(R.id.imageButtonMore);
        buttonMore.setVisibility(View.VISIBLE);
        buttonMore.setOnClickListener(this);

        // Built here so popupMessageMode exists before buttonMore can be tapped.
        setPopUpWindowFilterBooking();

        layoutHeader2.findViewById(R.id.layoutTextFilter).setVisibility(View.GONE);

        // set height for layoutContainerMessageRecord
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // 70 dp converted to pixels with rounding: at density 2.0, 70 * 2.0 + 0.5 = 140.5, which
        // the int cast makes 140.
        int navbarHeight = 70;
        int heightPixel = (int) (navbarHeight * getResources().getDisplayMetrics().density + 0.5f);
        // The container fills the screen height minus that bar height, e.g. 1920 - 140 = 1780
        // pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size.y - heightPixel);
        layoutContainerMessageRecord.setLayoutParams(params);

        // scroll to top of page
        nestedScrollViewContainer = (NestedScrollView) getActivity().findViewById(R.id.nestedScrollContainer);
        nestedScrollViewContainer.scrollTo(0, 0);

        buttonBecomeAHost.setOnClickListener(this);

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        // A pull-to-refresh reloads from page 1 and discards the list built so far.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllChats(true);
            }
        });

        if (modeAsA.equalsIgnoreCase("user")) {
            textEmpty.setText(getString(R.string.text_stay_connected_with_your_hosts));
        } else {
            textEmpty.setText(getString(R.string.text_stay_connected_with_your_guests));
        }

        // display empty layout
        if (chatList == null || chatList.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Requests the next page when the last item comes into view, and only when no request is
        // running and the server reported more pages.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Check to see you have reached the end of the list
                if (!loading && hasMore) {

                    // Example: 5 visible rows starting at position 6 with 10 items loaded gives 5
                    // + 6 = 11 >= 10, so the end has been reached.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // The first check skips the "no position" value of -1; the second avoids
                        // paging when fewer than 10 items are loaded.
                        if (pastVisibleItems >= 0 && totalItemCount >= per_page) {
                            layoutSwipeRefresh.setRefreshing(true);
                            getAllChats(false);
                        }
                    }
                }
            }
        });

        // The adapter survives view recreation and is only handed the current list, so the rows
        // are kept.
        if (adapter == null) {
            adapter = new ChatRecordsAdapter(getContext(), Glide.with(getContext()), chatList,2);
        } else {
            adapter.setChatList(chatList);
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * With refresh true, page goes to 0 and chatList gets a new empty list, so page++ requests
     * page 1, e.g. "chats?as_a=user&unread=false&page=1"; the adapter keeps the old list until
     * jsonCallback passes it the new one.
     */
    private void getAllChats(boolean refresh) {
        loading = true;
        if (refresh) {
            page = 0;
            chatList = new ArrayList<>();
        }

        page++;
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "chats?as_a=%s&unread=%s&page=%d", modeAsA, modeUnread, page), Constants.ID_METHOD_CHAT_LIST, this, refresh, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object o, int methodID, int statusCode) {
        // Handles the chat-list response here; the archive result is handled further below.
        if (methodID == Constants.ID_METHOD_CHAT_LIST) {
            loading = false;
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            ChatListResponse chatListResponse = (ChatListResponse) o;
            // A response code of "0" is treated as success; any other code shows the server's
            // message in a dialog.
            if (chatListResponse.getResponse_code().equalsIgnoreCase("0")) {
                // The server's page number replaces the local counter, so the next getAllChats
                // asks for the page after the one actually returned.
                page = chatListResponse.getCurrent_page();
                hasMore = !chatListResponse.isLast_page();
                chatList.addAll(chatListResponse.getChats());
                // The empty layout shows only when page 1 is also the last page and nothing was
                // added.
                if (page == 1 && !hasMore && (chatList == null || chatList.size() == 0)) {
                    // no chats: show the empty layout
                    if (layoutEmpty != null && recyclerView != null) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (layoutEmpty != null && recyclerView != null) {
                        layoutEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                if (adapter != null) {
                    // setChatList is needed because a refresh replaced chatList with a new object
                    // that the adapter does not hold yet.
                    adapter.setChatList(chatList);
                    adapter.notifyDataSetChanged();
                }

                if (modeUnread) {
                    EventBus.getDefault().post(new UpdateUnreadMessageCountEvent(chatListResponse.getUnread_messages_count(), modeAsA));
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), chatListResponse.getResponse_message());
            }
        } else if (methodID == Constants.ID_METHOD_ARCHIVE_CHAT) {
            Response response = (Response) o;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), getString(R.string.toast_chat_archived), Toast.LENGTH_SHORT).show();
                getAllChats(true);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String error, int methodID) {
        // Only the chat-list request resets the loading state; a dialog with the error is shown
        // whatever the method.
        if (methodID == Constants.ID_METHOD_CHAT_LIST) {
            loading = false;
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
        }
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), error);
    }

    @Override
    public void popUpCallback(Object o, int popupID, Object o2, int popupType, int positiveOrNeutralOrNegative) {
        if (popupID == Constants.ID_POPUP_BECOME_HOST) {
            if (Utils.isConnectionAvailable(getContext())) {
                // The popup id is posted on the EventBus as a String, and only when a connection
                // is available.
                EventBus.getDefault().post(Constants.ID_POPUP_BECOME_HOST + "");
            } else {
                new DialogOK(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable)).show();
            }
        } else if (popupID == Constants.ID_POPUP_CONFIRM_YES) {
            // The archive request uses the id saved by the ArchiveChatEvent handler.
            if (popupType == Constants.ID_POPUP_ARCHIVE_CHAT) {
                new DownloadAsyncTask(getContext(), String.format(Locale.US, "chats/%d/archive", chatIDToArchive), Constants.ID_METHOD_ARCHIVE_CHAT, this, true, (byte) 2, "");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing view references.
        if (view == buttonBecomeAHost) {
            new DialogBecomeHost(getContext(), getString(R.string.dialog_title_hello), getString(R.string.becomeHost), this).show();
        } else if (view == buttonMore) {
            popupMessageMode.showAsDropDown(view, -153, 0);
        }
    }

    @Subscribe
    public void onEvent(ArchiveChatEvent event) {
        // The id is kept in a field because the dialog answers later through popUpCallback.
        chatIDToArchive = event.getChatID();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_archive_chat), Constants.ID_POPUP_ARCHIVE_CHAT, this).show();
    }

    @Subscribe
    public void onEvent(EnterChatEvent event) {
        Intent intent = new Intent(getContext(), ChatActivity2.class);
        intent.putExtra("USER_OR_HOST_TO_MSG", event.getUserOrHostToMessage());
        // A host id takes precedence; a user id is added only when the host id is -1, which marks
        // it as absent.
        if (event.getHostID() != -1) {
            intent.putExtra("HOST_ID", event.getHostID());
        } else if (event.getUserID() != -1) {
            intent.putExtra("USER_ID", event.getUserID());
        }
        // Request code 52 is the one onActivityResult checks before opening a profile.
        startActivityForResult(intent,52);
    }

    /**
     * Builds the guest/host popup shown by buttonMore. Each option switches modeAsA, reloads from
     * page 1, resets both labels to black, closes the popup and then greys the chosen label; the
     * reset has to come first or it would undo the grey.
     */
    private void setPopUpWindowFilterBooking() {

        // Inflates with the application context from FacebookSdk rather than the fragment's
        // context.
        LayoutInflater inflater = (LayoutInflater) FacebookSdk.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.message_filter_mode_popup, null);

        final TextView textViewAsAGuest = (TextView) view.findViewById(R.id.asAGuest);
        final TextView textViewAsAHost = (TextView) view.findViewById(R.id.asAHost);


        // Both options start black, so neither looks selected until one is tapped.
        textViewAsAGuest.setTextColor(getResources().getColor(R.color.black));
        textViewAsAHost.setTextColor(getResources().getColor(R.color.black));


        textViewAsAGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeAsA = "user";
                getAllChats(true);
                resetTextColorAndHidePopup(view);
                textViewAsAGuest.setTextColor(getResources().getColor(R.color.gray_100));
            }
        });

        textViewAsAHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeAsA = "host";
                getAllChats(true);
                resetTextColorAndHidePopup(view);
                textViewAsAHost.setTextColor(getResources().getColor(R.color.gray_100));
            }
        });


        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        popupMessageMode = new PopupWindow(view, width, height, focusable);
    }

    /**
     * Expects the popup root's first child to be a ViewGroup whose children are all TextViews,
     * since each child is cast to TextView.
     */
    public void resetTextColorAndHidePopup(View view) {
        ViewGroup group = (ViewGroup) view;
        ViewGroup linearLayout = (ViewGroup) group.getChildAt(0);

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View v = linearLayout.getChildAt(i);

            TextView textViewFilter = (TextView) v;
            textViewFilter.setTextColor(getResources().getColor(R.color.black));
        }
        // Dismissing here closes the popup after every selection.
        popupMessageMode.dismiss();

    }

    /**
     * Handles a result from the chat screen started with request code 52 and opens a profile for
     * the host or user id it returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the chat screen asked to open a profile
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {

            // The profile fragment receives the static container view shared by all instances.
            Fragment fragment = ChefProfileFragment.newInstance(LAYOUT_CONTENTAINER);
            String fragmentTitle = getString(R.string.fragment_title_cheft_profile);
            Fragment mProfileFragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTitle);

            //Setting Parameters
            Bundle bundle = new Bundle();
            int hostID = data.getIntExtra("HOST_ID", -1);
            int userID = data.getIntExtra("USER_ID", -1);
            // Neither id being present means there is nothing to show, so nothing is opened.
            if (userID == -1 && hostID == -1) {
                Timber.e("No data to show");
                return;
            }

            if (hostID != -1) {
                bundle.putInt("HOST_ID", hostID);
            }

            if (userID != -1) {
                bundle.putInt("USER_ID", userID);
            }

            fragment.setArguments(bundle);

            // replace the fragment

            if (mProfileFragment == null || !mProfileFragment.isVisible()) {
                if (!TextUtils.isEmpty(fragmentTitle) && fragment != null) {

                    // The title serves as both the fragment tag and the back-stack name, so Back
                    // returns to the message list.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(fragmentTitle)
                            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                            .replace(R.id.layoutContent, fragment, fragmentTitle)
                            .commit();
                }
            }
        }

    }
}
