/*
 * Feeds a RecyclerView chat list from a list of Message objects, choosing one of four bubble
 * layouts for each message by whether the current user or host sent it and whether it carries a
 * picture. getItemViewType picks the type code, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder loads the avatar and picture with Glide and fills the text views. Taps on a
 * picture, or on a host's avatar, are posted to the default EventBus for other screens to handle.
 * The message list is held by reference, and setMessageList calls no notify method, so callers
 * must refresh the view themselves.
 */
package sg.obsatix.dineinn.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.models.Message;

import timber.log.Timber;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Shared with the holders' click listeners, which read it at tap time, so replacing it affects
     * taps on rows already on screen.
     */
    private List<Message> messageList;
    private final RequestManager glideManager;

    /**
     * The four type codes returned by getItemViewType; onCreateViewHolder maps each to its own
     * layout.
     */
    private final int VIEWTYPE_SENT = 1;
    private final int VIEWTYPE_RECEIVED = 2;
    private final int VIEWTYPE_SENT_ATTACHMENT = 3;
    private final int VIEWTYPE_RECEIVED_ATTACHMENT = 4;
    /**
     * Compared with each message's host_id or user_id to tell a sent bubble from a received one;
     * the constructor overwrites the -1 defaults.
     */
    private int myUserID = -1;
    private int myHostID = -1;

    public ChatAdapter(RequestManager glideManager, List<Message> messageList, int userID, int hostID) {
        this.glideManager = glideManager;
        this.messageList = new ArrayList<>();
        this.messageList = messageList;
        myUserID = userID;
        myHostID = hostID;
    }

    public void setMessageList(List<Message> list) {
        this.messageList = list;
    }

    /**
     * Returns created_at of the last element in the list, or an empty string when the list is null
     * or empty.
     */
    public String getOldestCreatedAt() {
        if (messageList != null && messageList.size() > 0) {
            return messageList.get(messageList.size() - 1).getCreated_at();
        }
        return "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_SENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sent, parent, false));
        } else if (viewType == VIEWTYPE_RECEIVED) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_received, parent, false));
        } else if (viewType == VIEWTYPE_SENT_ATTACHMENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sent_attachment, parent, false));
        } else if (viewType == VIEWTYPE_RECEIVED_ATTACHMENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_received_attachment, parent, false));
        }

        // Reached only for a type code outside 1 to 4, which getItemViewType never returns.
        Timber.wtf("This should not happen!");

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Direction is matched case-insensitively; anything other than from_host is treated as the
        // user side. A nonzero picture_file_size selects the attachment variant. Example:
        // direction "FROM_HOST", host_id 7, myHostID 7, picture size 0 gives VIEWTYPE_SENT; the
        // same message with host_id 9 gives VIEWTYPE_RECEIVED. The direction must not be null.
        if (messageList.get(position).getDirection().equalsIgnoreCase("from_host")) {
            // message is from host

            if (messageList.get(position).getHost_id() == myHostID) {
                // message is SENT by host to user

                if (messageList.get(position).getPicture_file_size() != 0) {
                    return VIEWTYPE_SENT_ATTACHMENT;
                }

                return VIEWTYPE_SENT;
            }

            // message is RECEIVED by user from host

            if (messageList.get(position).getPicture_file_size() != 0) {
                return VIEWTYPE_RECEIVED_ATTACHMENT;
            }

            return VIEWTYPE_RECEIVED;
        }

        // message is from user

        if (messageList.get(position).getUser_id() == myUserID) {
            // message is SENT by user to host

            if (messageList.get(position).getPicture_file_size() != 0) {
                return VIEWTYPE_SENT_ATTACHMENT;
            }

            return VIEWTYPE_SENT;
        }

        // message is RECEIVED by host from user

        if (messageList.get(position).getPicture_file_size() != 0) {
            return VIEWTYPE_RECEIVED_ATTACHMENT;
        }

        return VIEWTYPE_RECEIVED;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the same direction test as getItemViewType to pick the host or user avatar, cropped
        // to a circle, with a gray placeholder while it loads.
        if (messageList.get(position).getDirection().equalsIgnoreCase("from_host")) {
            glideManager.load(messageList.get(position).getHost_avatar_small_thumbnail())
                    .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .into(holder.imageUser);
        } else {
            glideManager.load(messageList.get(position).getUser_avatar_small_thumbnail())
                    .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .into(holder.imageUser);
        }

        // The null check covers layouts with no attachment view, which are the types chosen when
        // picture_file_size is zero.
        if (messageList.get(position).getPicture_file_size() != 0 && holder.imageAttachment != null) {
            glideManager.load(messageList.get(position).getPicture_thumbnail())
                    .placeholder(R.color.gray)
                    .into(holder.imageAttachment);
        }

        if (holder.textMessage != null) {
            holder.textMessage.setText(messageList.get(position).getContent());
        }

        // Required view, so no null check is needed.
        holder.textMessageDateTime.setText(messageList.get(position).getTimestamp());
    }

    @Override
    public int getItemCount() {
        if (messageList != null) {
            return messageList.size();
        } else {
            return 0;
        }
    }

    /**
     * Non-static so its listeners can read the adapter's current messageList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageUser)
        ImageView imageUser;

        @Nullable
        @BindView(R.id.textMessage)
        TextView textMessage;

        @BindView(R.id.textMessageDateTime)
        TextView textMessageDateTime;

        @Nullable
        @BindView(R.id.imageAttachment)
        ImageView imageAttachment;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Listeners are attached once, when the holder is created; they look up the position
            // at tap time through getAdapterPosition, so they follow the holder as it is recycled
            // to other rows.
            if (imageAttachment != null) {
                imageAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ViewImageFullScreenEvent(messageList.get(getAdapterPosition()).getPicture_original(), getAdapterPosition()));
                    }
                });
            }

            imageUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only host avatars open a profile; a tap on a user avatar posts nothing.
                    if (messageList.get(getAdapterPosition()).getDirection().equalsIgnoreCase("from_host")) {
                        EventBus.getDefault().post(new GoToProfileEvent(-1, messageList.get(getAdapterPosition()).getHost_id()));
                    }
                }
            });
        }
    }
}
