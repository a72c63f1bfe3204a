/*
 * Shows a paged, pull-to-refresh list of chats for either the user or the host side, optionally
 * only unread ones. Page requests go through getAllChats, which resets the list on refresh;
 * results come back through jsonCallback, which appends them, updates paging state and toggles the
 * empty view. On resume a host-mode screen shows a become-a-host prompt instead when the account
 * has no active host; otherwise it reloads from page one. Scrolling near the end requests the next
 * page while loading is false and hasMore is true. EventBus registration spans onResume to onPause
 * only.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ChatRecordsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.RefreshChatListEvent;
import sg.obsatix.dineinn.events.UpdateUnreadMessageCountEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Chat;
import sg.obsatix.dineinn.models.ChatListResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class MessageRecordsFragment extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    @BindView(R.id.layoutBecomeAHost)
    View layoutBecomeAHost;

    @BindView(R.id.buttonBecomeAHost)
    Button buttonBecomeAHost;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.textEmpty)
    TextView textEmpty;

    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Side the chats are listed for; compared case-insensitively against "user" and "host" and
     * sent as the as_a query value.
     */
    private String modeAsA;
    private boolean modeUnread;
    /**
     * hasMore comes from the server's last-page flag; loading is true from a request until its
     * callback or error, and blocks duplicate page requests.
     */
    private boolean hasMore;
    private boolean loading;
    private int page;
    private int per_page;
    private ChatRecordsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Chat> chatList;

    public MessageRecordsFragment() {
        // Ten matches the page size the scroll listener expects before it will ask for another
        // page.
        per_page = 10;
        chatList = new ArrayList<>();
    }

    public static MessageRecordsFragment newInstance(Bundle bundle) {
        MessageRecordsFragment fragment = new MessageRecordsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults apply only when an argument bundle exists but lacks the key.
            modeAsA = getArguments().getString("modeAsA", "user");
            modeUnread = getArguments().getBoolean("modeUnread", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_records, container, false);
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

        boolean isHostActive = true;

        // Host mode counts as active only when the user is SMS-verified and has host data; failing
        // either shows the become-a-host prompt.
        if (!Prefs.getUserInfo().isSms_verified() || Prefs.getUserInfo().getHost() == null) {
            isHostActive = false;
        }

        if (modeAsA.equalsIgnoreCase("host") && !isHostActive) {
            layoutBecomeAHost.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutBecomeAHost.setVisibility(View.GONE);
            getAllChats(true);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {
        buttonBecomeAHost.setOnClickListener(this);

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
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

        // At first inflation the list is empty, so the empty layout shows until the first response
        // arrives.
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
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Loads the next page when the last item is visible. Example with 10 items: first
                // visible 3 plus 7 visible gives 10 >= 10, so it fires. Requiring totalItemCount
                // >= per_page stops a short first page from triggering more requests.
                if (!loading && hasMore && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= per_page) {
                    layoutSwipeRefresh.setRefreshing(true);
                    getAllChats(false);
                }
            }
        });

        // An adapter kept from an earlier view is reused and given the current list instead of
        // being rebuilt.
        if (adapter == null) {
            adapter = new ChatRecordsAdapter(getContext(), Glide.with(this), chatList);
        } else {
            adapter.setChatList(chatList);
        }

        recyclerView.setAdapter(adapter);
    }

    private void getAllChats(boolean isRefreshing) {
        loading = true;

        // A refresh restarts at page 0 and replaces the list with a fresh one; the adapter
        // receives the new list in jsonCallback.
        if (isRefreshing) {
            page = 0;
            chatList = new ArrayList<>();
        }

        // Incremented before the request, so a refresh asks for page 1 and each scroll load asks
        // for the next page.
        page++;

        // The unread flag is formatted with %s, so it goes into the query as "true" or "false".
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "chats?as_a=%s&unread=%s&page=%d", modeAsA, modeUnread, page), Constants.ID_METHOD_CHAT_LIST, this, isRefreshing, (byte) 1, "");
    }

    @Subscribe
    public void onEvent(RefreshChatListEvent event) {
        getAllChats(true);
    }

    @Override
    public void jsonCallback(Object json, int methodId, int uniqueId) {
        if (methodId == Constants.ID_METHOD_CHAT_LIST) {
            // Cleared before the response code is checked, so a failed response still allows the
            // next request.
            loading = false;

            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }

            ChatListResponse response = (ChatListResponse) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // Paging state follows the server: the next scroll load requests current_page + 1.
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                chatList.addAll(response.getChats());

                // The empty layout shows only when the first page is also the last and holds no
                // chats.
                if (page == 1 && !hasMore && (chatList == null || chatList.size() == 0)) {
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
                    adapter.setChatList(chatList);
                    adapter.notifyDataSetChanged();
                }

                // Only the unread view reports a count, tagged with the side so listeners can tell
                // user and host counts apart.
                if (modeUnread) {
                    EventBus.getDefault().post(new UpdateUnreadMessageCountEvent(response.getUnread_messages_count(), modeAsA));
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        if (methodId == Constants.ID_METHOD_CHAT_LIST) {
            loading = false;

            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
        }
        // The error dialog shows for every methodId, not only the chat list request.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    public void popUpCallback(Object json, int methodId, Object data, int extra1, int extra2) {
        // Confirmation from the become-a-host dialog: without a connection an OK dialog explains
        // why, otherwise the popup id is posted as a string event for another subscriber to
        // handle.
        if (methodId == Constants.ID_POPUP_BECOME_HOST) {
            if (!Utils.isConnectionAvailable(getContext())) {
                new DialogOK(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable)).show();
            } else {
                EventBus.getDefault().post("" + Constants.ID_POPUP_BECOME_HOST);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the become-a-host button is registered with this listener, in initUI.
        if (v == buttonBecomeAHost) {
            new DialogBecomeHost(getContext(), getString(R.string.dialog_title_hello), getString(R.string.becomeHost), this).show();
        }
    }
}
