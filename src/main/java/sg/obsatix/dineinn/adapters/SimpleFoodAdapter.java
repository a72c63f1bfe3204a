/*
 * Shows food listings as compact tiles with a thumbnail and title. The type fixed at construction
 * decides which analytics event a tap posts first: 2 posts the our-picks view action, 1 the
 * recently-viewed action, and any other value posts none. The tap then opens the host's redirect
 * URL for a direct-to-web host, or posts a FoodSelectedEvent. Foods without a host get only the
 * analytics event.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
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

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class SimpleFoodAdapter extends RecyclerView.Adapter<SimpleFoodAdapter.ViewHolder> {

    /**
     * The empty list is always replaced by the constructor argument.
     */
    private List<Food> foodList = new ArrayList<>();
    private Context context;
    private final RequestManager glideManager;

    /**
     * Chooses the analytics action in the click handler; it never changes after construction.
     */
    private final int type;

    public SimpleFoodAdapter(RequestManager glideManager, List<Food> foodList, int type, Context context) {
        this.glideManager = glideManager;
        this.foodList = foodList;
        this.type = type;
        this.context = context;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter so the rows are rebound.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A food without images passes null rather than skipping the call, so each bind issues a
        // request for this view that replaces any earlier one.
        glideManager.load(foodList.get(position).getImages().isEmpty() ? null : foodList.get(position).getImages().get(0).getThumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.imageFood);

        holder.textFoodName.setText(foodList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.textFoodName)
        TextView textFoodName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The food id becomes the event label as text, e.g. id 42 gives "42".
                    if (type == 2) { // our picks
                        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME, Constants.GA_ACTION_VIEW_OUR_PICKS, Integer.toString(foodList.get(getAdapterPosition()).getId()), null));
                    } else if(type == 1){ //recently viewed
                        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOMEPAGE, Constants.GA_CATEGORY_HOME, Constants.GA_ACTION_VIEW_RECENTLY_VIEWED, Integer.toString(foodList.get(getAdapterPosition()).getId()), null));
                    }

                    // The position is read again at tap time, so the food matches the row as it
                    // stands now.
                    Host host = foodList.get(getAdapterPosition()).getUser().getHost();

                    if (host == null) { // nothing to open without a host
                        return;
                    } else {
                        if (host.isDirectToWeb()) {

                            Utils.openWebAction(context, host.getRedirect_to_url());
                        } else {

                            // Posts the food id together with the row's current position.
                            EventBus.getDefault().post(new FoodSelectedEvent(foodList.get(getAdapterPosition()).getId(), getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }
}
