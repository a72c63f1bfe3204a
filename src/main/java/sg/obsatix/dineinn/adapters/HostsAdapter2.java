/*
 * Binds each Food's user as a host card, with a circle-cropped thumbnail and the host's shop name.
 * The card and its following button share one listener. On a tap it looks up the host at the
 * clicked position. If that host has a redirect URL, the URL goes to Utils.openWebAction.
 * Otherwise GoToProfileEvent is posted with -1 and the host id on the default EventBus. The list
 * is replaced by reference and never copied.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ItemHost2Binding;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Grid of liked hosts (LikedHostsFragment2): avatar, shop name and a "following" button.
 * Tapping a card or its button opens the host's profile (GoToProfileEvent), or the host's redirect URL.
 */
public class HostsAdapter2 extends RecyclerView.Adapter<HostsAdapter2.ViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list, and setFoodList
     * replaces it again.
     */
    private List<Food> foodList = new ArrayList<>();
    private Context context;
    private final RequestManager glideManager;

    public HostsAdapter2(RequestManager glideManager, Context context, List<Food> foodList) {
        this.glideManager = glideManager;
        this.context = context;
        this.foodList = foodList;
    }

    /**
     * Only swaps the list and does not notify, so the caller must call notifyDataSetChanged or a
     * narrower notify afterwards for the grid to redraw.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHost2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Food food = foodList.get(position);

        // CropCircleTransformation gives the round avatar, and the circular placeholder keeps that
        // shape while the image loads.
        glideManager.load(food.getUser().getThumbnail())
                .bitmapTransform(new CropCircleTransformation(context))
                .placeholder(R.drawable.placeholder_circle_gray)
                .into(viewHolder.binding.ivItemHostAvatar);

        viewHolder.binding.tvItemHostName.setText(food.getUser().getHost().getShop_name());
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ItemHost2Binding binding;

        public ViewHolder(@NonNull ItemHost2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both views route to the same onClick, so a tap on the card and a tap on the
            // following button do the same thing.
            binding.getRoot().setOnClickListener(this);
            binding.buttonFollowing.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time. NO_POSITION, as during a pending layout or after
            // removal, ends the click.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Host host = foodList.get(position).getUser().getHost();
            // A user without a host record ends the click with no action.
            if (host == null) {
                return;
            }

            // A non-null redirect URL wins over the profile screen. Otherwise the event carries -1
            // as its first argument, beside the host id.
            if (host.getRedirect_to_url() != null) {
                Utils.openWebAction(context, host.getRedirect_to_url());
            } else {
                EventBus.getDefault().post(new GoToProfileEvent(-1, host.getId()));
            }
        }
    }
}
