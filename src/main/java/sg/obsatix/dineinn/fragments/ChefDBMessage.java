/*
 * Shows the host's chat list as a paged, pull-to-refresh list and opens a chat screen when an
 * enter-chat event arrives. Each resume reloads page one when the user is SMS-verified and is a
 * host; scrolling to the end of a full page asks for the next page. Requests go out through
 * DownloadAsyncTask, and results come back through jsonCallback or jsonError, which update page,
 * hasMore, loading and chatList. The adapter outlives the view and is handed the current list
 * again whenever the view is rebuilt.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.adapters.ChatRecordsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Chat;
import sg.obsatix.dineinn.models.ChatListResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ChefDBMessage extends Fragment implements JsonCallback {
    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @BindView(R.id.textEmpty)
    TextView textEmpty;

    @BindView(R.id.imageViewFilter)
    ImageView imageViewFilter;

    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * Kept across view rebuilds; initUI reuses it and only swaps in the current list.
     */
    private ChatRecordsAdapter adapter;

    public static ChefDBMessage newInstance() {
        ChefDBMessage fragment = new ChefDBMessage();
        return fragment;
    }

    /**
     * A refresh replaces this list with a new one, so the adapter keeps showing the old list until
     * jsonCallback passes it the new one.
     */
    private List<Chat> chatList;

    private LinearLayoutManager layoutManager;

    /**
     * loading blocks a second page request while one is in flight; hasMore comes from the server's
     * last-page flag; page is the last page asked for or confirmed.
     */
    private boolean loading;
    private boolean hasMore;
    private int page;
    private int per_page;

    private int chatIDToArchive;

    /**
     * Starts with an empty list so initUI can show the empty state before anything has loaded;
     * per_page is 10.
     */
    public ChefDBMessage() {
        this.chatList = new ArrayList<>();
        this.per_page = 10;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_db_message, container, false);
        // Binding must come before initUI, which uses the bound views straight away.
        this.unbinder = ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    private void initUI() {
        // Pulling down to refresh starts again from page one.
        this.layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        this.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllChats(true);
            }
        });

        this.textEmpty.setText(getString(R.string.text_stay_connected_with_your_guests));
        // chatList survives view recreation, so a rebuilt view shows either the empty layout or
        // the list depending on what was already loaded.
        if (this.chatList == null || this.chatList.size() == 0) {
            this.layoutEmpty.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.layoutEmpty.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }

        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!loading && hasMore) {
                    // Loads more only at the bottom of at least one full page: with 10 items,
                    // first visible 4 and 6 visible, 4 + 6 >= 10 and page 2 is requested; with 7
                    // items nothing is requested.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= (1 * per_page)) {
                        // The spinner is turned on by hand here because the load was started by
                        // scrolling, not by a pull.
                        layoutSwipeRefresh.setRefreshing(true);
                        getAllChats(false);
                    }
                }
            }
        });

        if (this.adapter == null) {
            this.adapter = new ChatRecordsAdapter(this.getContext(), Glide.with(this.getContext()),
                    this.chatList, 2);
        } else {
            this.adapter.setChatList(this.chatList);
        }
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so callbacks that arrive afterwards must check them for null.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only while resumed, paired with the unregister in onPause.
        EventBus.getDefault().register(this);

        // Reloads from page one on every resume, but only for SMS-verified users who have host
        // data.
        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
            this.getAllChats(true);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void getAllChats(final boolean isSwipeRefresh) {
        this.loading = true;
        if (isSwipeRefresh) {
            // A refresh resets page to 0 so the increment below asks for page 1 and throws away
            // previously loaded chats.
            this.page = 0;
            this.chatList = new ArrayList<>();
        }
        this.page++;
        boolean unread = false;
        // Produces, for example, chats?as_a=host&unread=false&page=1; Locale.US keeps the page
        // number in plain ASCII digits.
        String requestParams = String.format(Locale.US, "chats?as_a=%s&unread=%s&page=%d", "host",
                unread, this.page);
        new DownloadAsyncTask(this.getContext(), requestParams, Constants.ID_METHOD_CHAT_LIST, this,
                isSwipeRefresh, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object returnValue, int methodID, int pageAction) {
        if (methodID == Constants.ID_METHOD_CHAT_LIST) {
            this.loading = false;
            if (this.layoutSwipeRefresh != null) {
                this.layoutSwipeRefresh.setRefreshing(false);
            }
            ChatListResponse chatListResponse = (ChatListResponse) returnValue;
            // A response code of "0" counts as success; any other code shows the server's message
            // instead.
            if (chatListResponse.getResponse_code().equalsIgnoreCase("0")) {
                // The server's current page replaces the local counter, and its last-page flag
                // decides whether scrolling may load more.
                this.page = chatListResponse.getCurrent_page();
                this.hasMore = !chatListResponse.isLast_page();

                this.chatList.addAll(chatListResponse.getChats());
                // The empty layout appears only when the first page was also the last and brought
                // no chats.
                if (this.page == 1 && !this.hasMore && (this.chatList == null || this.chatList.size() == 0)) {
                    // Views may already be unbound if the response arrives after onDestroyView, so
                    // each use is guarded.
                    if (this.layoutEmpty != null && this.recyclerView != null) {
                        this.layoutEmpty.setVisibility(View.VISIBLE);
                        this.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (this.layoutEmpty != null && this.recyclerView != null) {
                        this.layoutEmpty.setVisibility(View.GONE);
                        this.recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                // setChatList is needed as well as notifyDataSetChanged because a refresh has
                // replaced chatList with a new list object.
                if (this.adapter != null) {
                    this.adapter.setChatList(this.chatList);
                    this.adapter.notifyDataSetChanged();
                }
            } else {
                Utils.showMessageDialog(this.getContext(), this.getString(R.string.dialog_title_oops), chatListResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodID) {
        if (methodID == Constants.ID_METHOD_CHAT_LIST) {
            this.loading = false;
            // Steps page back so that the next scroll or refresh asks for the same page again.
            this.page--;
            if (this.layoutSwipeRefresh != null) {
                this.layoutSwipeRefresh.setRefreshing(false);
            }
            Utils.showMessageDialog(this.getContext(), this.getString(R.string.dialog_title_oops), errorMessage);
        }
    }

    @Subscribe
    public void onEvent(EnterChatEvent enterChatEvent) {
        // Guards against starting the chat screen when this tab is hidden or not in the
        // foreground.
        if (this.isVisible() && this.isResumed()) {
            Intent intent = new Intent(this.getContext(), ChatActivity2.class);
            intent.putExtra("USER_OR_HOST_TO_MSG", enterChatEvent.getUserOrHostToMessage());
            // A host id other than -1 takes precedence; a user id is sent only when there is no
            // host id, and neither extra is added when both are -1.
            if (enterChatEvent.getHostID() != -1) {
                intent.putExtra("HOST_ID", enterChatEvent.getHostID());
            } else if (enterChatEvent.getUserID() != -1) {
                intent.putExtra("USER_ID", enterChatEvent.getUserID());
            }
            this.startActivity(intent);
        }
    }
}
