/*
 * Shows host users as tiles with a circular avatar and shop name; a tap posts a GoToProfileEvent
 * with the host's id. Binding and clicks both read userList by position and call getHost() on it
 * without a check. Every user in the list must therefore have a host.
 */
package sg.obsatix.dineinn.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import sg.obsatix.dineinn.models.User;

public class SimpleHostAdapter extends RecyclerView.Adapter<SimpleHostAdapter.ViewHolder> {

    private List<User> userList = new ArrayList<>();
    private final RequestManager glideManager;

    public SimpleHostAdapter(RequestManager glideManager, List<User> userList) {
        this.glideManager = glideManager;
        this.userList = userList;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter to refresh the tiles.
     */
    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_host_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads as a bitmap so the circle-crop transform applies to the decoded image, with gray
        // shown until it arrives.
        glideManager
                .load(userList.get(position).getLarge_thumbnail())
                .asBitmap()
                .placeholder(R.color.gray)
                .transform(new CropCircleTransformation(holder.imageHost.getContext()))
                .into(holder.imageHost);

        holder.textHostName.setText(userList.get(position).getHost().getShop_name());
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageHost)
        ImageView imageHost;
        @BindView(R.id.textHostName)
        TextView textHostName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the user at the current adapter position when tapped, not the position
                    // it was bound at.
                    EventBus.getDefault().post(new GoToProfileEvent(-1, userList.get(getAdapterPosition()).getHost().getId()));
                }
            });
        }
    }
}
