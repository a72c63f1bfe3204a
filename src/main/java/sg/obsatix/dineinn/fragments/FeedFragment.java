/*
 * Shows a paged feed of host posts in a RecyclerView and loads the next page when the activity's
 * NestedScrollView is scrolled near its bottom. getFeed starts a download whose result returns
 * through jsonCallback, which appends the posts to feedList, switches between the list and the
 * empty layout, and creates or refreshes the adapter. The page, loading and hasMore fields are
 * shared by the scroll listener, getFeed and the two callbacks, so scrolling never starts a second
 * page request while one is pending. Like, comment and share taps arrive as InteractPostEvent
 * objects over EventBus between onAttach and onDetach.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CommentActivity;
import sg.obsatix.dineinn.adapters.HostPostAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.InteractPostEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostPost;
import sg.obsatix.dineinn.models.HostPostResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class FeedFragment extends Fragment implements JsonCallback {
    @BindView(R.id.recyclerViewPost)
    RecyclerView recyclerViewPost;
    private Unbinder unbinder;

    HostPostAdapter hostPostAdapter;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    private List<HostPost> feedList = new ArrayList<>();
    private static View LAYOUT_CONTENTAINER;
    NestedScrollView nestedScrollViewContainer;
    /**
     * Last page number requested or confirmed: getFeed increments it before each request,
     * jsonError rolls it back, and a successful response overwrites it with the server's current
     * page.
     */
    private int page;
    /**
     * True from getFeed until jsonCallback or jsonError clears it; the scroll listener checks it
     * to avoid duplicate page requests.
     */
    private boolean loading;
    /**
     * Starts false, so scrolling cannot trigger a load until the first successful response reports
     * that more pages exist.
     */
    private boolean hasMore;

    public static FeedFragment newInstance(String param1, String param2) {
        FeedFragment fragment = new FeedFragment();

        return fragment;
    }

    /**
     * The view goes into a static field, so every instance shares it and each call replaces the
     * previous value.
     */
    public static FeedFragment newInstance(View layoutContenataint) {
        FeedFragment fragment = new FeedFragment();
        LAYOUT_CONTENTAINER = layoutContenataint;
        return fragment;
    }

    public FeedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The scroll container lives in the activity's layout rather than this fragment's, so the
        // hosting activity must provide nestedScrollContainer before initUI attaches its listener.
        nestedScrollViewContainer = getActivity().findViewById(R.id.nestedScrollContainer);

        initUI();
        return view;
    }

    private void initUI() {
        recyclerViewPost.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        recyclerViewPost.setLayoutManager(new LinearLayoutManager(getContext()));

        nestedScrollViewContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scrolling content. diff is the scroll offset at which the
                // viewport bottom comes within 300 pixels of the content's end. Example: content
                // 2000 tall in a 1000-tall viewport gives diff 700, so a downward scroll reaching
                // 700 or more loads the next page.
                View view = v.getChildAt(v.getChildCount() - 1);

                if (view != null) {
                    int diff = (view.getMeasuredHeight() - (v.getMeasuredHeight() + 300));

                    if (scrollY >= diff) {
                        // Only downward movement counts, and only when no request is pending, more
                        // pages exist and this fragment is visible.
                        if (scrollY > oldScrollY) {
                            if (!loading && hasMore) {
                                if (isVisible()) {
                                    getFeed(false);
                                }
                            }

                        }
                    }
                }
            }
        });
        // The first load resets paging and the list.
        getFeed(true);

    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With isFisrt true, page resets to 0 and feedList is replaced, so the request asks for page
     * 1; otherwise it asks for page + 1. The adapter only receives the new list object when
     * jsonCallback passes it on.
     */
    public void getFeed(boolean isFisrt) {
        loading = true;
        if (isFisrt) {
            page = 0;
            feedList = new ArrayList<>();
        }
        page++;
        new DownloadAsyncTask(getContext(), "feed?page=" + page, Constants.ID_METHOD_GET_FEED, FeedFragment.this, true, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object object, int idMethod, int callbackReference) {

        if (idMethod == Constants.ID_METHOD_GET_FEED) {
            loading = false;
            // The response can arrive after the fragment has detached. loading is cleared first so
            // that a later scroll can still request a page.
            if (getContext() == null) {
                return;
            }
            HostPostResponse mCheftResponseObject = (HostPostResponse) object;
            String response_code = mCheftResponseObject.getResponse_code();
            if (response_code.equalsIgnoreCase("0")) {
                // Syncing to the server's page means the next getFeed asks for current_page + 1.
                page = mCheftResponseObject.getCurrent_page();
                hasMore = !mCheftResponseObject.isLast_page();
                if (feedList == null) {
                    feedList = new ArrayList<>();
                }
                if (mCheftResponseObject.getPosts() != null) {
                    feedList.addAll(mCheftResponseObject.getPosts());
                }
                if ((page == 1 && !hasMore && feedList == null) || feedList.size() == 0) {
                    // The null checks cover a response that arrives after onDestroyView, where
                    // ButterKnife's unbind sets the bound views to null.
                    if (recyclerViewPost != null && layoutEmpty != null) {
                        recyclerViewPost.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (recyclerViewPost != null && layoutEmpty != null) {
                        recyclerViewPost.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }
                // The first successful response creates the adapter over feedList. Later responses
                // reattach it if the RecyclerView holds another adapter, for example after the
                // view is recreated. They also hand over feedList, because getFeed(true) may have
                // replaced that list object.
                if (hostPostAdapter == null) {
                    hostPostAdapter = new HostPostAdapter(Glide.with(getContext()), getContext(), feedList);
                    if (recyclerViewPost != null)
                        recyclerViewPost.setAdapter(hostPostAdapter);
                } else {
                    if (recyclerViewPost != null && recyclerViewPost.getAdapter() != hostPostAdapter)
                        recyclerViewPost.setAdapter(hostPostAdapter);
                    hostPostAdapter.setHostPostList(feedList);
                    hostPostAdapter.notifyDataSetChanged();
                }

            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), mCheftResponseObject.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int idMethod) {
        if (idMethod == Constants.ID_METHOD_GET_FEED) {
            loading = false;
            // Undoing getFeed's increment makes the next attempt request the same page again.
            page--;
        }
    }

    /**
     * Like and unlike results are not handled, since jsonCallback only acts on the feed method id.
     */
    private void likePost(String host_post_ref_no) {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "posts/%s/like", host_post_ref_no), Constants.ID_METHOD_HOST_POST_LIKE, FeedFragment.this, true, (byte) 2, "");
    }

    private void unlikePost(String host_post_ref_no) {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "posts/%s/unlike", host_post_ref_no), Constants.ID_METHOD_HOST_POST_UNLIKE, FeedFragment.this, true, (byte) 2, "");
    }

    @Subscribe
    public void onEvent(InteractPostEvent item) {
        // Events are handled only while resumed. The event position indexes feedList, which is the
        // same list the adapter displays.
        if (isResumed()) {
            HostPost hostPost = this.feedList.get(item.getPosition());

            if (item.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_LIKE)) {
                // The toggle is applied locally before the server answers. Example: a post with 5
                // likes that the user has not liked sends a like request, becomes liked and shows
                // 6, and only that row is rebound.
                if (hostPost.isIs_current_user_liked()) {
                    unlikePost(hostPost.getRef_no());
                    hostPost.setIs_current_user_liked(false);
                    hostPost.setCount_likes(hostPost.getCount_likes() - 1);
                } else {
                    likePost(hostPost.getRef_no());
                    hostPost.setIs_current_user_liked(true);
                    hostPost.setCount_likes(hostPost.getCount_likes() + 1);
                }
                hostPostAdapter.notifyItemChanged(item.getPosition());
            } else if (item.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_COMMENT)) {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                // Parcels.wrap makes the comment list Parcelable so it can travel as an Intent
                // extra.
                intent.putExtra("COMMENTS", Parcels.wrap(hostPost.getComments()));
                intent.putExtra("POST_REF_NO", hostPost.getRef_no());
                startActivity(intent);

            } else if (item.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_SHARE)) {
                Utils.showDialogShare(getContext(), getSharePostUrl(hostPost.getUser_slug(), hostPost.getRef_no()));
            }
        }

    }

    public String getSharePostUrl(String user_slug, String ref_no) {
        // URL_LINK is filled with the user slug first and the post ref second, in that order.
        return String.format(Constants.URL_LINK, user_slug, ref_no);
    }
}
