/*
 * Feeds a RecyclerView chat list from Message objects in the same way as ChatAdapter, with four
 * bubble layouts chosen by sender and attachment, and adds in-text search highlighting.
 * setSearchText stores a pattern, empties the match set and redraws every row; each bind then
 * highlights the first case-insensitive occurrence of the pattern in the message text and records
 * that row's position. Callers read the recorded positions through getSearchMatchPosition, so the
 * set holds only rows that have been bound since the last search change. Picture and host-avatar
 * taps are posted to the default EventBus.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.models.Message;

import timber.log.Timber;

public class ChatAdapter2 extends RecyclerView.Adapter<ChatAdapter2.ViewHolder> {

    private List<Message> messageList = new ArrayList<>();
    private final RequestManager glideManager;

    private final int VIEWTYPE_SENT = 1;
    private final int VIEWTYPE_RECEIVED = 2;
    private final int VIEWTYPE_SENT_ATTACHMENT = 3;
    private final int VIEWTYPE_RECEIVED_ATTACHMENT = 4;
    private int myUserID = -1;
    private int myHostID = -1;

    private int currentHinglight = -1;

    /**
     * Positions of bound rows whose text contains the pattern; a set, so rebinding the same row
     * adds no duplicate.
     */
    private HashSet<Integer> listSearchMatch = new HashSet<>();
    /**
     * Empty means no search is active, and rows are shown without highlighting.
     */
    String filterPattern = "";

    /**
     * Needed to resolve the highlight color when a match is bound; only the five-argument
     * constructor sets it.
     */
    private Context context;

    public ChatAdapter2(RequestManager glideManager, Context context, List<Message> messageList, int userID, int hostID) {
        this.glideManager = glideManager;
        this.messageList = messageList;
        this.context = context;
        myUserID = userID;
        myHostID = hostID;
    }

    public ChatAdapter2(RequestManager glideManager, List<Message> messageList, int userID, int hostID) {
        this.glideManager = glideManager;
        this.messageList = messageList;
        myUserID = userID;
        myHostID = hostID;
    }

    public void setMessageList(List<Message> list) {
        this.messageList = list;
    }

    public void setCurrentSearchPosition(int position) {
        this.currentHinglight = position;
        notifyDataSetChanged();
    }


    /**
     * Clearing the set before notifyDataSetChanged makes it refill only from rows rebound under
     * the new pattern.
     */
    public void setSearchText(String filterPattern) {
        this.filterPattern = filterPattern;
        listSearchMatch.clear();
        notifyDataSetChanged();
    }

    /**
     * Hands out the live set, not a copy, so it keeps changing as more rows are bound.
     */
    public HashSet<Integer> getSearchMatchPosition() {
        return listSearchMatch;
    }

    public String getOldestCreatedAt() {
        if (messageList != null && messageList.size() > 0) {
            return messageList.get(messageList.size() - 1).getCreated_at();
        }
        return "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_SENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sent2, parent, false));
        } else if (viewType == VIEWTYPE_RECEIVED) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_received2, parent, false));
        } else if (viewType == VIEWTYPE_SENT_ATTACHMENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sent_attachment2, parent, false));
        } else if (viewType == VIEWTYPE_RECEIVED_ATTACHMENT) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_received_attachment2, parent, false));
        }

        Timber.wtf("This should not happen!");

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Same rule as ChatAdapter: direction and the current host or user id decide sent versus
        // received, and a nonzero picture_file_size selects the attachment layout.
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

        // Attachment views exist only in the attachment layouts, which are chosen only when
        // picture_file_size is nonzero.
        if (messageList.get(position).getPicture_file_size() != 0 && holder.imageAttachment != null) {
            glideManager.load(messageList.get(position).getPicture_thumbnail())
                    .placeholder(R.color.gray)
                    .into(holder.imageAttachment);
        }

        if (holder.textMessage != null) {
            if( !filterPattern.equals("")) {
                String originalText = messageList.get(position).getContent();
                // Both strings are lowercased to match regardless of case, but the span is placed
                // on the original text. Example: content "Hello World" and pattern "wor" give
                // startPos 6 and endPos 9, highlighting "Wor". Only the first occurrence is
                // marked.
                int startPos = originalText.toLowerCase(Locale.US).indexOf(filterPattern.toLowerCase(Locale.US));
                // Computed before the -1 check but used only when a match was found.
                int endPos = startPos + filterPattern.length();
                if( startPos != -1) {
                    Spannable spannable = new SpannableString(originalText);

                    @ColorInt int color = ContextCompat.getColor(context, R.color.text_red);
                    BackgroundColorSpan highlightSpan = new BackgroundColorSpan(color);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.textMessage.setText(spannable);

                    // Only rows that reach this bind are recorded, so matches in rows never
                    // scrolled into view are missing from the set.
                    listSearchMatch.add(position);
                } else {
                    // Setting plain text also drops any highlight span left from the recycled
                    // holder's previous row.
                    holder.textMessage.setText(messageList.get(position).getContent());
                }
            } else {
                holder.textMessage.setText(messageList.get(position).getContent());
            }
        }

        holder.textMessageDateTime.setText(messageList.get(position).getTimestamp());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (messageList != null) {
            return messageList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable @BindView(R.id.layoutChatText) LinearLayout layoutChatText;
        @BindView(R.id.imageUser) ImageView imageUser;
        @Nullable @BindView(R.id.textMessage) TextView textMessage;
        @BindView(R.id.textMessageDateTime) TextView textMessageDateTime;
        @Nullable @BindView(R.id.imageAttachment) ImageView imageAttachment;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Listeners are attached once per holder and read getAdapterPosition at tap time, so
            // they stay correct after recycling.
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
                    // Only host avatars post a profile event; a tap on a user avatar does nothing.
                    if (messageList.get(getAdapterPosition()).getDirection().equalsIgnoreCase("from_host")) {
                        EventBus.getDefault().post(new GoToProfileEvent(-1, messageList.get(getAdapterPosition()).getHost_id()));
                    }
                }
            });
        }
    }
}
