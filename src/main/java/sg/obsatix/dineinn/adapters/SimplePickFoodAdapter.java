/*
 * Shows pick tiles from one of two sources: a list of image entries or a list of food listings.
 * imageList takes priority: whenever it has entries, the item count, binding and clicks all use
 * it, and foodList is used only when it is empty. Taps go to the AdapterCallback with
 * ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER and the position, plus the Food in food mode. Taps are
 * ignored when no callback was given.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.utils.Constants;

public class SimplePickFoodAdapter extends RecyclerView.Adapter<SimplePickFoodAdapter.ViewHolder> {

    /**
     * A non-empty list puts the adapter in image mode, which overrides foodList.
     */
    private List<Image> imageList = new ArrayList<>();
    private List<Food> foodList = new ArrayList<>();
    private final RequestManager glideManager;
    private Context context;

    /**
     * Null when the first constructor is used; clicks then do nothing.
     */
    private AdapterCallback itemListener;

    public SimplePickFoodAdapter(RequestManager glideManager, List<Image> imageList, Context context) {
        this.glideManager = glideManager;
        this.imageList = imageList;
        this.context = context;
    }

    public SimplePickFoodAdapter(RequestManager glideManager, List<Image> imageList, Context context, AdapterCallback listener) {
        this.glideManager = glideManager;
        this.imageList = imageList;
        this.context = context;
        itemListener = listener;
    }

    /**
     * The imageList argument is not stored; an empty list is set instead, so this adapter starts
     * in food mode.
     */
    public SimplePickFoodAdapter(RequestManager glideManager, List<Food> foodList, List<Image> imageList, Context context, AdapterCallback listener) {
        this.glideManager = glideManager;
        this.foodList = foodList;
        this.imageList = new ArrayList<>();
        this.context = context;
        itemListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_pick_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (imageList.size() > 0) {
            // In image mode the Image's id is used as a drawable resource id and its thumbnail
            // text as the label. The price is made INVISIBLE, so it still takes up its space.
            holder.imageFood.setImageResource(imageList.get(position).getId());
            holder.textFoodName.setText(imageList.get(position).getThumbnail());
            holder.textFoodPrice.setVisibility(View.INVISIBLE);
        } else {
            if (foodList.get(position).getImages().size() > 0) {
                glideManager.load(foodList.get(position).getImages().get(0).getThumbnail())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imageFood);
            } else {
                // A request still pending for this recycled view is cancelled before the image is
                // emptied, so no earlier food's picture can appear.
                Glide.clear(holder.imageFood);
                holder.imageFood.setImageDrawable(null);
            }
            holder.textFoodName.setText(foodList.get(position).getTitle());
            // When the service type is null the price text is not changed.
            if(foodList.get(position).getService_type() != null) {
                if (foodList.get(position).getService_type().equalsIgnoreCase("Tingkat")) {
                    // For "Tingkat" the weekly per-pax price gets two decimals, e.g. 8 becomes
                    // "8.00" inside the dollar-sign string.
                    holder.textFoodPrice.setText(context.getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodList.get(position).getPrice_per_pax_each_week())));
                } else {
                    holder.textFoodPrice.setText(foodList.get(position).getPriceRange());
                }
            }
        }

        // Makes the image draw only inside the view's outline, which by default comes from its
        // background.
        holder.imageFood.setClipToOutline(true);
    }

    @Override
    public int getItemCount() {
        // Applies the same priority as binding, e.g. 3 images and 10 foods give 3 items. A null
        // foodList in food mode gives 0.
        int temp = 0;
        if (imageList.size() > 0) {
            temp = imageList.size();
        } else if (foodList != null) {
            temp = foodList.size();
        }
        return temp;
    }

    /**
     * Neither setter notifies the adapter. To switch to food mode, imageList must also be set to
     * an empty list, since image mode wins.
     */
    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.textFoodName)
        TextView textFoodName;
        @BindView(R.id.textFoodPrice)
        TextView textFoodPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener == null) {
                        return;
                    }
                    // Chooses the mode the same way binding does, so the callback gets null for
                    // image tiles and the tapped Food otherwise.
                    if(imageList.size() > 0){
                        itemListener.adapterCallback(Constants.ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER, getAdapterPosition(), null);
                    } else {
                        itemListener.adapterCallback(Constants.ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER, getAdapterPosition(), foodList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
