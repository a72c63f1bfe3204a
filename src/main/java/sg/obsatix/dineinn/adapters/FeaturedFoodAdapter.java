/*
 * Shows a list of featured foods as RecyclerView cards, each with a thumbnail loaded through a
 * shared Glide RequestManager, a title and a subtitle. Data comes from the constructor or
 * setFeaturedFoodList, and binding reads it by position. A tap is passed back to the owner through
 * AdapterCallback, tagged with Constants.ID_METHOD_FEATURED_FOOD_ADAPTER, the position and the
 * tapped item. The list is held by reference and changing it never notifies, so callers must
 * refresh the adapter themselves.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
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

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.FeaturedFood;
import sg.obsatix.dineinn.utils.Constants;

public class FeaturedFoodAdapter extends RecyclerView.Adapter<FeaturedFoodAdapter.ViewHolder> {

    private Context context;
    private List<FeaturedFood> featuredFoodList = new ArrayList<>();
    private AdapterCallback itemListener;
    /**
     * Supplied by the owner so image loads follow its lifecycle rather than being created per row.
     */
    private final RequestManager glideManager;

    public FeaturedFoodAdapter(RequestManager glideManager, List<FeaturedFood> featuredFoodList, Context context, AdapterCallback itemListener) {
        this.glideManager = glideManager;
        this.featuredFoodList = featuredFoodList;
        this.context = context;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide
        glideManager.load(featuredFoodList.get(position).getImage_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.imageFood);

        holder.textFoodName.setText(featuredFoodList.get(position).getTitle());
        holder.textFoodDescription.setText(featuredFoodList.get(position).getSubtitle());

        // Clips the image to its background outline, e.g. rounded corners, which centerCrop alone
        // would draw over.
        holder.imageFood.setClipToOutline(true);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but binding and clicks would still index it, so items must
        // be non-empty only with a non-null list.
        return featuredFoodList != null ? featuredFoodList.size() : 0;
    }

    /**
     * Swaps the data without notifying the RecyclerView.
     */
    public void setFeaturedFoodList(List<FeaturedFood> featuredFoodList) {
        this.featuredFoodList = featuredFoodList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.textFoodName)
        TextView textFoodName;
        @BindView(R.id.textFoodDescription)
        TextView textFoodDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Position and item are read when the tap happens, so the callback gets the entry
            // currently bound to this card.
            itemView.setOnClickListener(v -> itemListener.adapterCallback(Constants.ID_METHOD_FEATURED_FOOD_ADAPTER, getBindingAdapterPosition(),
                    featuredFoodList.get(getBindingAdapterPosition())));
        }
    }
}
