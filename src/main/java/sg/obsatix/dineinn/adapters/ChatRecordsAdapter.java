package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.ArchiveChatEvent;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Chat;

public class ChatRecordsAdapter extends RecyclerView.Adapter<ChatRecordsAdapter.ViewHolder> {
    private Context context;
    private int viewType;
    private List<Chat> chatList = new ArrayList<>();
    private int currentUserID = -1;
    private int currentHostID = -1;
    private final RequestManager glideManager;

    public ChatRecordsAdapter(Context context, RequestManager glideManager, List<Chat> chatList) {
        this.glideManager = glideManager;
        this.context = context;
        this.chatList = chatList;
        currentUserID = Prefs.getUserInfo().getId();
        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
            currentHostID = Prefs.getUserInfo().getHost().getId();
        }
    }

    public ChatRecordsAdapter(Context context, RequestManager glideManager, List<Chat> chatList, int viewType) {
        this.glideManager = glideManager;
        this.context = context;
        this.chatList = chatList;
        currentUserID = Prefs.getUserInfo().getId();
        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
            currentHostID = Prefs.getUserInfo().getHost().getId();
        }
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_record2, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (chatList.get(position).getUser_id() == currentUserID) { // user is on the customer side
            glideManager
                    .load(chatList.get(position).getHost_avatar_small_thumbnail())
                    .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .into(holder.imageUser);

            holder.textUserFullName.setText(chatList.get(position).getHost_shop_name());
        } else if (chatList.get(position).getHost_id() == currentHostID) { // user is on the host side
            glideManager
                    .load(chatList.get(position).getUser_avatar_small_thumbnail())
                    .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .into(holder.imageUser);

            holder.textUserFullName.setText(chatList.get(position).getUser_display_name());
        }

        if (!TextUtils.isEmpty(chatList.get(position).getMessage().getContent())) {
            holder.textMessagePreview.setText(chatList.get(position).getMessage().getContent());
        } else if (chatList.get(position).getMessage().getPicture_file_size() != 0) {
            holder.textMessagePreview.setText(context.getString(R.string.text_image_attached));
        }
        holder.textMessageDateTime.setText(chatList.get(position).getMessage().getTimestamp());

        if (chatList.get(position).getMessage().getStatus().equalsIgnoreCase("unread")) {
            if (chatList.get(position).getHost_id() == currentHostID && chatList.get(position).getMessage().getDirection().equalsIgnoreCase("from_user")) {
                holder.textUserFullName.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.textMessagePreview.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else if (chatList.get(position).getUser_id() == currentUserID && chatList.get(position).getMessage().getDirection().equalsIgnoreCase("from_host")) {
                holder.textUserFullName.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.textMessagePreview.setTextColor(ContextCompat.getColor(context, R.color.red));
            }

            if (chatList.get(position).getMessage().getUnread_count() > 0) {
                holder.textViewUnreadMessageCount.setText(String.valueOf(chatList.get(position).getMessage().getUnread_count()));
                holder.textViewUnreadMessageCount.setVisibility(View.VISIBLE);
            } else {
                holder.textViewUnreadMessageCount.setVisibility(View.GONE);
            }
        } else {
            holder.textUserFullName.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            holder.textMessagePreview.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            holder.textViewUnreadMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (chatList != null) return chatList.size();
        else return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageUser)
        ImageView imageUser;
        @BindView(R.id.buttonArchive)
        ImageView buttonArchive;
        @BindView(R.id.textUserFullName)
        TextView textUserFullName;
        @BindView(R.id.textMessagePreview)
        TextView textMessagePreview;
        @BindView(R.id.textMessageDateTime)
        TextView textMessageDateTime;
        @BindView(R.id.textViewUnreadMessageCount)
        TextView textViewUnreadMessageCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatList.get(getAdapterPosition()).getUser_id() == currentUserID) { // user is on the customer side
                        EventBus.getDefault().post(new EnterChatEvent(
                                -1,
                                chatList.get(getAdapterPosition()).getHost_id(),
                                chatList.get(getAdapterPosition()).getHost_shop_name(),
                                getAdapterPosition()
                        ));
                    } else if (chatList.get(getAdapterPosition()).getHost_id() == currentHostID) { // user is on the host side
                        EventBus.getDefault().post(new EnterChatEvent(
                                chatList.get(getAdapterPosition()).getUser_id(),
                                -1,
                                chatList.get(getAdapterPosition()).getUser_display_name(),
                                getAdapterPosition()
                        ));
                    }
                }
            });
            buttonArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // post archive chat event
                    EventBus.getDefault().post(new ArchiveChatEvent(chatList.get(getAdapterPosition()).getId()));
                }
            });
        }
    }
}
