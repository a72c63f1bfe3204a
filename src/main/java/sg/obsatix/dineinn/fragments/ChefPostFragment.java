/*
 * Loads a host's posts into a list and lets the viewer like, unlike, comment on or share each one,
 * and, on their own profile, open the post composer. newInstance packs the user and a
 * viewing-myself flag into the arguments, which onCreate unpacks before onCreateView builds the UI
 * and starts the download. The server reply reaches jsonCallback, and fillData renders it.
 * EventBus events from the list rows and elsewhere drive interactions and reloads. Edited comments
 * return through onActivityResult, and every event and result finds its post by position in
 * hostPostList.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import sg.obsatix.dineinn.events.RefreshPostEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostPost;
import sg.obsatix.dineinn.models.HostPostResponse;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ChefPostFragment extends Fragment implements JsonCallback, View.OnClickListener {

    private User user;
    /**
     * Static, so each newInstance call replaces this view for every instance of the fragment.
     */
    private static View containerLayout;
    private boolean viewingMyself;
    /**
     * Replaced wholesale on each successful load; the adapter is handed this same list, so
     * positions from events and activity results line up with rows on screen.
     */
    private List<HostPost> hostPostList = new ArrayList<>();
    View layoutEmpty, layoutCreatePost, layoutTextPost, layoutAddPostPhoto, layoutAddPostVideo, layoutAddPostPoll;
    RecyclerView recyclerViewPost;
    HostPostAdapter hostPostAdapter;
    EditText textViewEditContent;

    /**
     * The user is wrapped with Parceler so it can travel inside the argument Bundle and be
     * restored by onCreate.
     */
    public static ChefPostFragment newInstance(User userProfile, boolean isViewingMyself, View view) {
        ChefPostFragment chefPostFragment = new ChefPostFragment();
        Bundle args = new Bundle();
        args.putParcelable("USER", Parcels.wrap(userProfile));
        args.putBoolean("VIEWING_MYSELF", isViewingMyself);
        chefPostFragment.setArguments(args);
        containerLayout = view;
        return chefPostFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, user stays null and viewingMyself stays false; getHostPost reads
        // user.getHost(), so arguments are expected to be set by newInstance.
        if (getArguments() != null) {
            user = Parcels.unwrap(getArguments().getParcelable("USER"));
            viewingMyself = getArguments().getBoolean("VIEWING_MYSELF", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_post, container, false);

        initUI(view);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering at attach time means events can arrive before or after the view is visible;
        // the InteractPostEvent handler checks isVisible for that reason.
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

    private void initUI(View view) {
        layoutEmpty = view.findViewById(R.id.layoutEmpty);
        layoutCreatePost = (LinearLayout) view.findViewById(R.id.layoutCreatePost);
        layoutTextPost = (LinearLayout) view.findViewById(R.id.layoutTextPost);
        layoutAddPostPhoto = (RelativeLayout) view.findViewById(R.id.layoutAddPostPhoto);
        layoutAddPostVideo = (RelativeLayout) view.findViewById(R.id.layoutAddPostVideo);
        layoutAddPostPoll = (RelativeLayout) view.findViewById(R.id.layoutAddPostPoll);
        textViewEditContent = (EditText) view.findViewById(R.id.textViewEditContent);
        recyclerViewPost = (RecyclerView) view.findViewById(R.id.recycerViewPost);
        recyclerViewPost.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerViewPost.setLayoutManager(new LinearLayoutManager(getContext()));

        // Runs on every view creation, so returning to this fragment from the back stack reloads
        // the posts.
        getHostPost();

        // The composer row is shown only when the profile being viewed is the viewer's own.
        if (viewingMyself)
            layoutCreatePost.setVisibility(View.VISIBLE);
        else
            layoutCreatePost.setVisibility(View.GONE);

        layoutTextPost.setOnClickListener(this);
        textViewEditContent.setOnClickListener(this);
        layoutAddPostPhoto.setOnClickListener(this);
        layoutAddPostVideo.setOnClickListener(this);
        layoutAddPostPoll.setOnClickListener(this);
    }

    public void getHostPost() {
        // The path embeds the host slug, e.g. slug "abc" gives "posts/get-all/abc"; the reply
        // comes back to jsonCallback tagged with ID_METHOD_HOST_POST.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "posts/get-all/%s", user.getHost().getSlug()), Constants.ID_METHOD_HOST_POST, this, true, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object object, int id, int size) {
        // Replies can arrive after the fragment is detached, when getString and getContext are no
        // longer usable, so they are dropped.
        if (!isAdded()) {
            return;
        }
        // Like and unlike replies also land here under their own ids and are ignored, since the
        // list was already updated when the tap happened.
        if (id == Constants.ID_METHOD_HOST_POST) {
            HostPostResponse hostPostResponse = (HostPostResponse) object;
            // A response code of "0" is treated as success; any other code shows the server's
            // message in a dialog.
            if (hostPostResponse.getResponse_code().equalsIgnoreCase("0")) {
                hostPostList = hostPostResponse.getPosts();
                fillData();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), hostPostResponse.getResponse_message());
            }
        }
    }

    private void fillData() {
        // A null or empty list only shows the empty layout; the recycler's visibility is left as
        // it was.
        if (hostPostList == null || hostPostList.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);

            recyclerViewPost.setVisibility(View.VISIBLE);

            // The adapter is built once; later loads swap its list and redraw all rows.
            if (hostPostAdapter == null)
            {
                hostPostAdapter = new HostPostAdapter(Glide.with(getContext()), getContext(), hostPostList);
                recyclerViewPost.setAdapter(hostPostAdapter);
            }
            else
            {
                hostPostAdapter.setHostPostList(hostPostList);
                hostPostAdapter.notifyDataSetChanged();
            }

        }
    }

    @Subscribe
    public void onEvent(InteractPostEvent event) {
        // Only a visible instance acts, so an instance that is registered but off screen does not
        // handle a tap meant for another.
        if(isVisible())
        {
            final HostPost hostPost = hostPostList.get(event.getPosition());

            if (event.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_LIKE))
            {
                // The change is applied locally right after the request is sent, without waiting
                // for the reply; e.g. a liked post with 5 likes sends unlike and shows 4 at once.
                if (hostPost.isIs_current_user_liked())
                {
                    unlikePost(hostPost.getRef_no());
                    hostPost.setIs_current_user_liked(false);
                    hostPost.setCount_likes(hostPost.getCount_likes()-1);
                }
                else
                {
                    likePost(hostPost.getRef_no());
                    hostPost.setIs_current_user_liked(true);
                    hostPost.setCount_likes(hostPost.getCount_likes()+1);
                }
                hostPostAdapter.notifyItemChanged(event.getPosition());
            }
            else if (event.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_COMMENT))
            {
                // The position travels as TUTORIAL_NUM so onActivityResult can find the same post
                // when the comment screen returns.
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("COMMENTS", Parcels.wrap(hostPost.getComments()));
                intent.putExtra("POST_REF_NO", hostPost.getRef_no());
                intent.putExtra("TUTORIAL_NUM", event.getPosition());
                // Request code 50 is the one onActivityResult checks for.
                startActivityForResult(intent, 50);
            }
            else if (event.getInterract_type().equals(Constants.HOST_POST_INTERACT_TYPE_SHARE))
            {
                // The share link is built from the profile owner's slug and the post's reference
                // number.
                Utils.showDialogShare(getContext(), getSharePostUrl(user.getHost().getSlug(), hostPost.getRef_no()));
            }
        }
    }

    private void likePost(String postRefNo) {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "posts/%s/like", postRefNo), Constants.ID_METHOD_HOST_POST_LIKE, this, true, (byte) 2, "");
    }

    private void unlikePost(String postRefNo) {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "posts/%s/unlike", postRefNo), Constants.ID_METHOD_HOST_POST_UNLIKE, this, true, (byte) 2, "");
    }

    @Override
    public void jsonError(String error, int id) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == layoutTextPost.getId() || v.getId() == textViewEditContent.getId()) {
            // Taking focus away from the edit field lets a tap open the composer instead of the
            // keyboard.
            textViewEditContent.setFocusable(false);
            // The number passed selects the composer mode: 1 for text, 2 for photo, 3 for video, 4
            // for poll; both the text row and the edit field give 1.
            ChefAddPostFragment chefAddPostFragment = ChefAddPostFragment.newInstance(1, user);
            chefAddPostFragment.setArguments(new Bundle());
            ChangeFragment(chefAddPostFragment, getString(R.string.fragment_title_cheft_add_post));
        } else if (v.getId() == layoutAddPostPhoto.getId()) {
            ChefAddPostFragment chefAddPostFragment = ChefAddPostFragment.newInstance(2, user);
            chefAddPostFragment.setArguments(new Bundle());
            ChangeFragment(chefAddPostFragment, getString(R.string.fragment_title_cheft_add_post));
        } else if (v.getId() == layoutAddPostVideo.getId()) {
            ChefAddPostFragment chefAddPostFragment = ChefAddPostFragment.newInstance(3, user);
            chefAddPostFragment.setArguments(new Bundle());
            ChangeFragment(chefAddPostFragment, getString(R.string.fragment_title_cheft_add_post));
        } else if (v.getId() == layoutAddPostPoll.getId()) {
            ChefAddPostFragment chefAddPostFragment = ChefAddPostFragment.newInstance(4, user);
            chefAddPostFragment.setArguments(new Bundle());
            ChangeFragment(chefAddPostFragment, getString(R.string.fragment_title_cheft_add_post));
        }
    }

    /**
     * Replaces the activity's content area with the given fragment under the given tag and adds it
     * to the back stack, so Back returns to this list.
     */
    public void ChangeFragment(Fragment fragment, String tag) {
        Fragment fragment_cur = getActivity().getSupportFragmentManager().findFragmentByTag(tag);

        // Skipped when a fragment with the same tag is already visible, so a double tap does not
        // stack the composer twice; an empty tag or null fragment is also ignored.
        if ((fragment_cur == null || !fragment_cur.isVisible()) && !TextUtils.isEmpty(tag) && fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(tag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.layoutContent, fragment, tag)
                    .commit();
        }
    }

    /**
     * Reloads the posts on any refresh event, whether or not this fragment is visible.
     */
    @Subscribe
    public void onEvent(RefreshPostEvent event)
    {
        getHostPost();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            List comments = new ArrayList<>();
            comments = (List) Parcels.unwrap(data.getParcelableExtra("COMMENTS"));
            // -1 is the default when the position extra is missing, and in that case no post is
            // updated.
            int position = data.getIntExtra("TUTORIAL_NUM", -1);
            if (position > -1) {
                // The returned comments replace the post's list, and only that row is redrawn.
                hostPostList.get(position).setComments(comments);
                hostPostAdapter.notifyItemChanged(position);
            }

        }
    }
    public String getSharePostUrl(String hostSlug, String postRefNo) {
        // Constants.URL_LINK is a format string filled with the slug first and the post reference
        // second.
        String url = String.format(Constants.URL_LINK, hostSlug, postRefNo);
        return url;
    }
}
