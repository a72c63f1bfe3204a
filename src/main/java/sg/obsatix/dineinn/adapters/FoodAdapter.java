/*
 * Shows a list of food items as cards in a RecyclerView and turns a tap on a card into either a
 * web redirect or a selection event. onBindViewHolder reads the Food at the row position and marks
 * it unavailable when its id appears in the non-bookable list. It then picks the serves text,
 * price text and icons from the service type, and one of the show...Icon helpers sets which icon
 * views are visible. The inner ViewHolder reads the adapter's current foodList and context when
 * clicked, so binding and click handling share whatever lists were passed in or set later.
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

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Food}.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    /**
     * Glide request manager used for the food thumbnails; the service type icons instead go
     * through Glide.with on the view's context.
     */
    private final RequestManager glideManager;
    private List<Food> foodList = new ArrayList<>();
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();
    private Context context;

    /**
     * Stores the given lists as they are; a null nonBookableFoodList is allowed, but foodList must
     * be non-null because the count and binding read it.
     */
    public FoodAdapter(RequestManager glideManager, List<Food> foodList, List<NonBookableFood> nonBookableFoodList, Context context) {
        this.glideManager = glideManager;
        this.foodList = foodList;
        this.nonBookableFoodList = nonBookableFoodList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, as RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_menu_food, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are reused across positions, so the overlay is hidden first and only shown again
        // when this item matches.
        holder.layoutUnavailable.setVisibility(View.GONE);

        // A null list skips the check and leaves the item bookable; the loop stops at the first
        // entry whose food id matches.
        if (nonBookableFoodList != null) {
            for (NonBookableFood nonBookableFood : nonBookableFoodList) {
                if (foodList.get(position).getId() == nonBookableFood.getFood_id()) {
                    Timber.d("Setting translucent overlay");
                    holder.layoutUnavailable.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // Only the first image's thumbnail is shown, so each food must have at least one image;
        // the gray color fills the view while loading.
        glideManager.load(foodList.get(position).getImages().get(0).getThumbnail())
            .placeholder(R.color.gray)
            .centerCrop()
            .into(holder.imageFood);
        holder.textFoodName.setText(foodList.get(position).getTitle());
        holder.textMealType.setText(foodList.get(position).getMeal_type());

        // Service types are matched ignoring case, while the delivery modes below are matched
        // exactly. For example, a "Delivery/Self-Collection" food with delivery mode "Both" shows
        // the serves count, the raw price range, and the delivery, "or" and self-collection icons.
        if (foodList.get(position).getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
            holder.textNumServes.setText(
                holder.textNumServes.getContext().getString(R.string.text_serves, foodList.get(position).getServes_how_many_pax())
            );

            holder.textPrice.setText(foodList.get(position).getPriceRange());
            if (foodList.get(position).getDelivery_mode().equals("Delivery")) {
                showDeliveryIcon(holder);

            } else if (foodList.get(position).getDelivery_mode().equals("Self-Collection")) {
                showSelfCollectionIcon(holder);

            } else if (foodList.get(position).getDelivery_mode().equals("Both")) {
                showBothIcons(holder);
            }
        } else if (foodList.get(position).getService_type().equalsIgnoreCase("Chef For Hire")) {
            // Serves text is set to empty so a recycled row keeps no count from its previous item;
            // the price range goes through the text_price_range string.
            holder.textNumServes.setText("");
            holder.textPrice.setText(
                holder.textPrice.getContext().getString(R.string.text_price_range, foodList.get(position).getPriceRange())
            );
            showServiceTypeIcon(holder, foodList.get(position).getService_type());
        } else if (foodList.get(position).getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            holder.textNumServes.setText("");
            holder.textPrice.setText(
                holder.textPrice.getContext().getString(R.string.text_price_range, foodList.get(position).getPriceRange())
            );
            showServiceTypeIcon(holder, foodList.get(position).getService_type());
        } else if (foodList.get(position).getService_type().equalsIgnoreCase("Tingkat")) {
            // Tingkat rows show the serves count and the weekly per-pax price through
            // text_price_per_week instead of the price range.
            holder.textNumServes.setText(
                holder.textNumServes.getContext().getString(R.string.text_serves, foodList.get(position).getServes_how_many_pax())
            );
            holder.textPrice.setText(
                holder.textPrice.getContext().getString(R.string.text_price_per_week, foodList.get(position).getPrice_per_pax_each_week())
            );
            showTingkatIcon(holder);
        }
    }

    /**
     * Hides every other icon, shows the single service-type image and loads the drawable that
     * matches the service type.
     */
    private void showServiceTypeIcon(ViewHolder holder, String serviceType) {
        holder.imageServiceType.setVisibility(View.VISIBLE);
        holder.imageDelivery.setVisibility(View.GONE);
        holder.textOr.setVisibility(View.GONE);
        holder.imageSelfCollection.setVisibility(View.GONE);
        holder.imageTingkat.setVisibility(View.GONE);

        if (serviceType.equalsIgnoreCase("Dine at Host's Place")) {
            Glide.with(holder.imageServiceType.getContext()).load(R.drawable.ic_dine_at_host_place).into(holder.imageServiceType);
        } else if (serviceType.equalsIgnoreCase("Chef For Hire")) {
            Glide.with(holder.imageServiceType.getContext()).load(R.drawable.ic_chef_for_hire).into(holder.imageServiceType);
        }
    }

    /**
     * Each show...Icon helper sets all five icon views, so a recycled holder keeps no icon from
     * its previous item.
     */
    private void showDeliveryIcon(ViewHolder holder) {
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageDelivery.setVisibility(View.VISIBLE);
        holder.textOr.setVisibility(View.GONE);
        holder.imageSelfCollection.setVisibility(View.GONE);
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageTingkat.setVisibility(View.GONE);
    }

    private void showSelfCollectionIcon(ViewHolder holder) {
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageDelivery.setVisibility(View.GONE);
        holder.textOr.setVisibility(View.GONE);
        holder.imageSelfCollection.setVisibility(View.VISIBLE);
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageTingkat.setVisibility(View.GONE);
    }

    private void showTingkatIcon(ViewHolder holder) {
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageDelivery.setVisibility(View.GONE);
        holder.textOr.setVisibility(View.GONE);
        holder.imageSelfCollection.setVisibility(View.GONE);
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageTingkat.setVisibility(View.VISIBLE);
    }

    /**
     * Shows delivery and self-collection side by side, joined by the "or" text.
     */
    private void showBothIcons(ViewHolder holder) {
        holder.imageDelivery.setVisibility(View.VISIBLE);
        holder.imageServiceType.setVisibility(View.GONE);
        holder.textOr.setVisibility(View.VISIBLE);
        holder.imageSelfCollection.setVisibility(View.VISIBLE);
        holder.imageServiceType.setVisibility(View.GONE);
        holder.imageTingkat.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Row count follows foodList alone; the non-bookable list only affects the overlay.
        return foodList.size();
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to request
     * a refresh for the change to appear.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    public void setNonBookableFoodList(List<NonBookableFood> nonBookableFoodList) {
        this.nonBookableFoodList = nonBookableFoodList;
    }

    /**
     * Non-static inner class, so the click handler can reach the adapter's foodList and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.textFoodName)
        TextView textFoodName;
        @BindView(R.id.textMealType)
        TextView textMealType;
        @BindView(R.id.textNumServes)
        TextView textNumServes;
        @BindView(R.id.textPrice)
        TextView textPrice;
        @BindView(R.id.layoutUnavailable)
        View layoutUnavailable;
        @BindView(R.id.imageDelivery)
        ImageView imageDelivery;
        @BindView(R.id.imageSelfCollection)
        ImageView imageSelfCollection;
        @BindView(R.id.imageTingkat)
        ImageView imageTingkat;
        @BindView(R.id.textOr)
        TextView textOr;
        @BindView(R.id.imageServiceType)
        ImageView imageServiceType;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through ButterKnife's matching binding class.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the holder's current adapter position so the click resolves to the item
                    // now shown, then takes the host of the food's user.
                    final Host host = foodList.get(getAdapterPosition()).getUser().getHost();

                    // Foods whose user has no host ignore the tap.
                    if (host == null) {
                        return;
                    }

                    // Hosts flagged for direct-to-web open their redirect URL. Other hosts cause a
                    // FoodSelectedEvent with the food id and position to be posted on the default
                    // EventBus for whichever subscriber is registered.
                    if (host.isDirectToWeb()) {
                        // Open web page.
                        Utils.openWebAction(context, host.getRedirect_to_url());
                    } else {
                        EventBus.getDefault().post(new FoodSelectedEvent(foodList.get(getAdapterPosition()).getId(), getAdapterPosition()));
                    }
                }
            });
        }
    }
}
