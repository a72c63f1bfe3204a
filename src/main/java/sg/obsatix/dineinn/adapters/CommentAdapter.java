/*
 * Shows comments in a RecyclerView, each with a circular avatar, name, text and time, plus edit,
 * delete and cancel actions that appear only on the current user's own comments. The row buttons
 * do not change data themselves: each posts a CommentAdapterEvent on the default EventBus carrying
 * the comment, its position and an action word ("delete", "edit" or "cancel"), and a subscriber
 * does the work. The list is held by reference, and setCommentList swaps it without notifying
 * RecyclerView, so the caller has to trigger a refresh afterwards.
 */
package sg.obsatix.dineinn.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.CommentAdapterEvent;
import sg.obsatix.dineinn.models.Comment;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports zero
     * rows, so no binding reads the list.
     */
    private List<Comment> commentList = new ArrayList<>();
    private final RequestManager glideManager;
    /**
     * The signed-in user's ID, compared with each comment's author ID to decide whether edit and
     * delete are shown.
     */
    private int user_id;

    public CommentAdapter(RequestManager glideRequestManager, List<Comment> commentList, int user_id) {
        this.glideManager = glideRequestManager;
        this.commentList = commentList;
        this.user_id = user_id;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Non-static so the click listeners read the adapter's current commentList at click time, even
     * after setCommentList has swapped it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view){
            super(view);
            // Must come before the listeners are attached, because the button fields stay null
            // until this call fills them.
            ButterKnife.bind(this,view);

            textViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the holder is not bound to an item, for
                    // example right after its item was removed; returning here avoids calling
                    // get(-1).
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new CommentAdapterEvent(commentList.get(position),
                            position, "delete"));
                }
            });
            textViewEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel is shown before the position check, so it appears even when no event
                    // is posted.
                    textViewCancel.setVisibility(View.VISIBLE);
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new CommentAdapterEvent(commentList.get(position),
                            position, "edit"));
                }
            });
            textViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel hides itself first, regardless of whether the position is still
                    // valid.
                    textViewCancel.setVisibility(View.GONE);
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new CommentAdapterEvent(commentList.get(position),
                            position, "cancel"));
                }
            });
        }

        @BindView(R.id.img_profile)
        ImageView img_profile;
        @BindView(R.id.textViewUserName)
        TextView textViewUserName;
        @BindView(R.id.textViewUserType)
        TextView textViewUserType;
        @BindView(R.id.textViewContent)
        TextView textViewContent;
        @BindView(R.id.textViewTime)
        TextView textViewTime;
        @BindView(R.id.textViewDelete)
        TextView textViewDelete;
        @BindView(R.id.textViewEdit)
        TextView textViewEdit;
        @BindView(R.id.textViewCancel)
        TextView textViewCancel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comment data = commentList.get(position);
        // The avatar is cropped to a circle, and a gray placeholder is shown until the image
        // arrives.
        glideManager.load(data.getUser_avatar_small_thumbnail())
                .bitmapTransform(new CropCircleTransformation(holder.img_profile.getContext()))
                .placeholder(R.drawable.placeholder_circle_gray).into(holder.img_profile);
        holder.textViewUserName.setText(data.getUser_display_name());
        // Cleared on every bind, so a recycled row never keeps text from a previous comment.
        holder.textViewUserType.setText("");
        holder.textViewContent.setText(data.getContent());
        holder.textViewTime.setText(data.getTimestamp());

        // Cancel is reset to hidden on every bind, so a row reused from one in edit mode starts
        // without it.
        holder.textViewCancel.setVisibility(View.GONE);
        // For example, with user_id 7, a comment by user 7 shows edit and delete, while a comment
        // by user 9 hides both.
        if(user_id == data.getUser_id()){
            holder.textViewDelete.setVisibility(View.VISIBLE);
            holder.textViewEdit.setVisibility(View.VISIBLE);
        } else {
            // recycled views may still show the previous owner's actions
            holder.textViewDelete.setVisibility(View.GONE);
            holder.textViewEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(commentList !=null){
            return commentList.size();
        }else{
            return 0;
        }
    }
}
