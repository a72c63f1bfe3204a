/*
 * Binds host posts to a RecyclerView of post rows and sends taps on them onward. onBindViewHolder
 * fills a row from the HostPost at its position, showing or hiding the image, video and poll
 * areas. The like, comment and share buttons post an InteractPostEvent on the default EventBus.
 * Each poll answer is stamped with its post's ref_no and handed to a PollAdapter whose callback
 * leads through adapterCallback to votePoll; the request started there reports back to
 * jsonCallback.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.InteractPostEvent;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Answer;
import sg.obsatix.dineinn.models.HostPost;
import sg.obsatix.dineinn.models.VotePollResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class HostPostAdapter extends RecyclerView.Adapter<HostPostAdapter.ViewHolder> implements AdapterCallback, JsonCallback {
    /**
     * Rows always come from this list. The constructor and setHostPostList replace it by
     * reference, so the adapter reads the caller's own list.
     */
    private List<HostPost> listPost = new ArrayList<>();
    private final RequestManager glideManager;
    private Context context;
    private RequestManager glide;

    /**
     * Formats the display time as day of month, abbreviated month and 24-hour time, with no year.
     * Locale.US keeps the month name in English on any device.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("d MMM HH:mm", Locale.US);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz", Locale.US);


    public HostPostAdapter(RequestManager glideM, Context context, List<HostPost> posts) {
        this.glideManager = glideM;
        this.context = context;
        this.listPost = posts;
    }

    /**
     * Only swaps the reference, and click handlers read the new list at once. Rows change only
     * after the RecyclerView is told the data changed.
     */
    public void setHostPostList(List<HostPost> hostPosts) {
        this.listPost = hostPosts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HostPost host = listPost.get(position);

        // The shop name wins when it is non-empty. A post whose shop name is null or "" shows the
        // user's display name instead.
        if (!TextUtils.isEmpty(host.getShop_name())) {
            holder.textViewName.setText(host.getShop_name());
        } else {
            holder.textViewName.setText(host.getUser_display_name());
        }

        // A created_at that does not match sdf2 only logs the exception. The recycled row then
        // keeps whatever time text it showed before.
        try {
            Date date = sdf2.parse(host.getCreated_at());
            holder.textViewTimePost.setText(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.textViewContent.setText(host.getContent());

        // A null comment list shows an empty label rather than 0, while a list of 3 comments shows
        // "3".
        holder.textViewNumComment.setText(host.getComments() != null ? String.valueOf(host.getComments().size()) : "");
        holder.textViewNumLike.setText(String.valueOf(host.getCount_likes()));

        glideManager.load(host.getUser_avatar_small_thumbnail())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(holder.img_profile.getContext()))
                .into(holder.img_profile);

        // Both branches set the icon because holders are recycled. defaultLikeDrawable is the
        // layout's own icon, captured before any bind changed it.
        if (host.isIs_current_user_liked()) {
            holder.buttonImageLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked_n));
        } else {
            holder.buttonImageLike.setImageDrawable(holder.defaultLikeDrawable);
        }

        // Only the first image's large thumbnail is shown. Each branch that shows an area is
        // paired with one that hides it, so a recycled row never keeps media from another post.
        if (host.getImages() != null && host.getImages().size() > 0) {
            holder.imageViewMain.setVisibility(View.VISIBLE);
            glideManager.load(host.getImages().get(0).getLarge_thumbnail()).centerCrop().dontAnimate().into(holder.imageViewMain);
        } else {
            holder.imageViewMain.setVisibility(View.GONE);
        }

        // Only the first video is loaded from its URL. Each bind builds a new MediaController tied
        // to this VideoView to give it playback controls.
        if (host.getVideos() != null && host.getVideos().size() > 0) {
            holder.videoViewMain.setVisibility(View.VISIBLE);
            holder.videoViewMain.setVideoPath(host.getVideos().get(0).getUrl());
            holder.videoViewMain.seekTo( 1 );
            holder.videoViewMain.setFocusable(false);
            MediaController mediaController = new MediaController(context);
            mediaController.setMediaPlayer(holder.videoViewMain);
            holder.videoViewMain.setMediaController(mediaController);
        } else {
            holder.videoViewMain.setVisibility(View.GONE);
        }

        // poll
        if(host.getAnswers() != null && host.getAnswers().size() > 0) {
            holder.recyclerViewPoll.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            holder.recyclerViewPoll.setLayoutManager(layoutManager);
            holder.recyclerViewPoll.setFocusable(false);
            List<Answer> list = new ArrayList<>();

            // Writes the post's ref_no onto each answer, so a voted answer alone carries both ids
            // that votePoll needs. These are the post's own Answer objects, so the stamp stays on
            // them.
            for (Answer answer: host.getAnswers()) {
                answer.setPost_ref_no(host.getRef_no());
                list.add(answer);
            }

            // A new layout manager and PollAdapter are made on every bind, and votes from the
            // PollAdapter are routed to adapterCallback.
            PollAdapter pollAdapter = new PollAdapter(list, context, this::adapterCallback);
            holder.recyclerViewPoll.setAdapter(pollAdapter);
        } else {
            holder.recyclerViewPoll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listPost.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_profile)
        ImageView img_profile;
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewTimePost)
        TextView textViewTimePost;
        @BindView(R.id.imageViewMain)
        ImageView imageViewMain;
        @BindView(R.id.videoViewMain)
        VideoView videoViewMain;
        @BindView(R.id.recyclerViewPoll)
        RecyclerView recyclerViewPoll;
        @BindView(R.id.textViewContent)
        TextView textViewContent;
        @BindView(R.id.buttonImageLike)
        ImageView buttonImageLike;
        @BindView(R.id.textViewNumLike)
        TextView textViewNumLike;
        @BindView(R.id.buttonImageComment)
        ImageView buttonImageComment;
        @BindView(R.id.textViewNumComment)
        TextView textViewNumComment;
        @BindView(R.id.buttonImageShare)
        ImageView buttonImageShare;
        /**
         * The icon from the inflated layout, read right after binding, is used to restore the
         * not-liked look.
         */
        Drawable defaultLikeDrawable;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            defaultLikeDrawable = buttonImageLike.getDrawable();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Each button posts the post's id, the holder's adapter position and an
            // interaction-type constant. The position is read at tap time, so it reflects moves
            // made since binding.
            buttonImageLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault()
                            .post(new InteractPostEvent(listPost.get(getBindingAdapterPosition()).getId(), getBindingAdapterPosition(), Constants.HOST_POST_INTERACT_TYPE_LIKE));
                }
            });

            buttonImageComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault()
                            .post(new InteractPostEvent(listPost.get(getBindingAdapterPosition()).getId(), getBindingAdapterPosition(), Constants.HOST_POST_INTERACT_TYPE_COMMENT));
                }
            });

            buttonImageShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault()
                            .post(new InteractPostEvent(listPost.get(getBindingAdapterPosition()).getId(), getBindingAdapterPosition(), Constants.HOST_POST_INTERACT_TYPE_SHARE));
                }
            });
        }
    }


    /**
     * Expects outputData to be an Answer already stamped with its post ref_no, and any other type
     * throws ClassCastException. methodId and pos are not used.
     */
    @Override
    public void adapterCallback(int methodId, int pos, Object outputData) {
        Answer answer = (Answer) outputData;
        votePoll(answer.getPost_ref_no(), answer.getRef_no());
    }

    /**
     * Builds a relative path: post ref P1 and answer ref A7 give posts/P1/vote/A7. The request is
     * tagged with the vote-poll method id and names this adapter as its JsonCallback, so the reply
     * arrives in jsonCallback.
     */
    private void votePoll(String postRefNo, String answerRefNo) {
        new DownloadAsyncTask(context, String.format("posts/%s/vote/%s", postRefNo, answerRefNo),
                Constants.ID_METHOD_INTERACT_TYPE_VOTE_POLL, this, true, (byte) 2, "");
    }


    @Override
    public void jsonCallback(Object result, int methodID, int resultSize) {
        // Only vote-poll replies are handled, and in that case result must be a VotePollResponse.
        if (methodID == Constants.ID_METHOD_INTERACT_TYPE_VOTE_POLL) {
            VotePollResponse votePollResponse = (VotePollResponse) result;
            // A response code of "0" (case ignored) leaves the screen unchanged. Any other code
            // shows the server's response_message in a dialog whose title comes from
            // dialog_title_oops.
            if (votePollResponse.getResponse_code().equalsIgnoreCase("0")) {

            } else {
                Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), votePollResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String result, int methodID) {

    }
}
