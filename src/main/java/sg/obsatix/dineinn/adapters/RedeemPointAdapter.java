/*
 * Lists rewards that can be bought with points, each showing a cover image loaded through Glide, a
 * title and the points cost, and turns a redeem tap into an EventBus event carrying the reward id
 * and row position. The Glide RequestManager comes from the caller, so image loads follow the
 * lifecycle it was obtained for. setHostRewardList replaces the list without notifying the
 * adapter.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.RedeemSelectedEvent;
import sg.obsatix.dineinn.models.HostReward;

public class RedeemPointAdapter extends RecyclerView.Adapter<RedeemPointAdapter.ViewHolder> {
    private final RequestManager glideManager;

    private List<HostReward> hostRewardList = new ArrayList<>();
    private Context context;

    public RedeemPointAdapter(RequestManager glideManager, Context ctx, List<HostReward> data) {
        this.glideManager = glideManager;
        this.hostRewardList = data;
        this.context = ctx;
    }

    public void setHostRewardList(List<HostReward> hostRewardList) {
        this.hostRewardList = hostRewardList;
    }

    @Override
    public RedeemPointAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedeemPointAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_redeem_point, parent, false));
    }

    /**
     * Each bind starts a new Glide load into the recycled ImageView, which replaces any load still
     * pending for that view, and shows the gray placeholder until the image arrives. The cost gets
     * a minus sign in front, so 500 points is passed to the string as "-500".
     */
    @Override
    public void onBindViewHolder(final RedeemPointAdapter.ViewHolder holder, final int position) {

        // Load image using Glide
        glideManager
                .load(hostRewardList.get(position).getAvatar_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .dontAnimate()
                .into(holder.imageFood);

        // Title of the available voucher
        holder.textNameVoucher.setText(hostRewardList.get(position).getTitle());

        // Points needed to redeem the voucher
        holder.textPoint.setText(context.getString(R.string.text_point_used, "-" + String.valueOf(hostRewardList.get(position).getPoints_required())));
    }

    @Override
    public int getItemCount() {
        return hostRewardList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // Cover image of the available reward
        @BindView(R.id.imageFood)
        ImageView imageFood;
        // Reward name (example > $2 off main course)
        @BindView(R.id.textNameVoucher)
        TextView textNameVoucher;
        // Points needed to redeem the reward (example >  -500 points)
        @BindView(R.id.textPoint)
        TextView textPoint;
        // Redeem button
        @BindView(R.id.buttonRedeem)
        Button buttonRedeem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Using ButterKnife
            ButterKnife.bind(this, itemView);

            buttonRedeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Send reward id and position as event to handle on click
                    int pos = getBindingAdapterPosition();
                    // The position is NO_POSITION while the row is being removed or the data
                    // changed without a new layout; returning here avoids reading the list at -1.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Id and position are read at tap time, so they match the row's current place
                    // in the list.
                    EventBus.getDefault().post(new RedeemSelectedEvent(hostRewardList.get(pos).getId(), pos));
                }
            });
        }
    }
}
