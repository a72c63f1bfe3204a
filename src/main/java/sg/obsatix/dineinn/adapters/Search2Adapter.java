/*
 * Fills a RecyclerView with food entries from a List<Food>, inflating either a list-row or a card
 * layout depending on the mode passed to setViewType. Each row shows the first image through
 * Glide, the title, the host's shop name, review count and rating, the price text, the cart
 * quantity and a like icon. Chef-menu mode hides the host-related views. Taps on the add, plus and
 * minus buttons post Search2AddToCartItemEvent on the default EventBus with a delta of +1 or -1,
 * and taps on the name or image post FoodSelectedEvent, so whichever subscribers listen handle the
 * cart changes and navigation.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import sg.obsatix.dineinn.events.Search2AddToCartItemEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.NonBookableFood;

public class Search2Adapter extends RecyclerView.Adapter<Search2Adapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * setViewType expects the same values.
     */
    private static final int LIST_VIEW = 1;
    private static final int CARD_VIEW = 2;

    private RequestManager glide;
    private Context context;
    private List<Food> foodList;
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();
    /**
     * When true, onBindViewHolder hides the chef name, rating bar and review count; only the
     * five-argument constructor sets it.
     */
    private boolean isChefMenu = false;
    /**
     * Defaults to 0, which getItemViewType treats as LIST_VIEW; only CARD_VIEW (2) selects the
     * card layout.
     */
    private int searchViewType;

    /**
     * This constructor leaves isChefMenu false and nonBookableFoodList as an empty list.
     */
    public Search2Adapter(RequestManager glide, Context context, List<Food> menu) {
        this.glide = glide;
        this.context = context;
        this.foodList = menu;
    }

    public Search2Adapter(RequestManager glide, Context context, List<Food> menu, List<NonBookableFood> menuNonBookable, boolean isChefMenu) {
        this.glide = glide;
        this.context = context;
        this.foodList = menu;
        this.isChefMenu = isChefMenu;
        this.nonBookableFoodList = menuNonBookable;
    }

    /**
     * Only swaps the backing list; nothing here notifies the RecyclerView, so rows redraw once the
     * caller notifies it.
     */
    public void setFoodList(List<Food> list) {
        this.foodList = list;
    }

    public void setNonBookableFoodList(List<NonBookableFood> list) {
        this.nonBookableFoodList = list;
    }

    /**
     * getItemViewType reads the new mode the next time rows are bound, so visible rows switch
     * layout only after a notify call.
     */
    public void setViewType(int viewType) {
        this.searchViewType = viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        // Both layouts must contain every view id bound in ViewHolder, because ButterKnife binds
        // the same fields whichever layout is inflated.
        switch (viewType) {
            case LIST_VIEW:
                // Handle list view
                view = inflater.inflate(R.layout.item_search_list, parent, false);
                break;
            case CARD_VIEW:
                // Handle card view
                view = inflater.inflate(R.layout.item_search_card, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type: searchViewType 2 gives CARD_VIEW at all positions, and any
        // other value gives LIST_VIEW.
        if (searchViewType == CARD_VIEW) return CARD_VIEW;
        return LIST_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Food item = foodList.get(position);
        // A recycled holder may still show the previous item's picture, so Glide.clear resets the
        // image view when this item has no images.
        if (item.getImages().size() > 0) {
            //Bind Image
            glide.load(item.getImages().get(0).getLarge_thumbnail())
                    .centerCrop()
                    .dontAnimate()
                    .into(holder.imageViewFood);
        } else {
            Glide.clear(holder.imageViewFood);
        }
        //Bind food information
        holder.textviewFoodName.setText(item.getTitle());
        // Host-dependent text is set only when both user and host exist; otherwise a recycled
        // holder keeps the text from its earlier item.
        if (item.getUser() != null && item.getUser().getHost() != null) {
            holder.textViewChefName.setText(item.getUser().getHost().getShop_name());
            holder.textViewReview.setText("(" + String.valueOf(item.getUser().getHost().getHost_reviews_count()) + ")");
        }

        // Delivery/Self-Collection shows the raw price range, while Chef For Hire and Dine at
        // Host's Place wrap it in the text_price_range string; all comparisons ignore case.
        if (item.getService_type() != null)
            if (item.getService_type().equalsIgnoreCase("Delivery/Self-Collection"))
                holder.textViewPrice.setText(item.getPriceRange());
            else if (item.getService_type().equalsIgnoreCase("Chef For Hire"))
                holder.textViewPrice.setText(holder.textViewPrice.getContext().getString(R.string.text_price_range, item.getPriceRange()));
             else if (item.getService_type().equalsIgnoreCase("Dine at Host's Place"))
                 holder.textViewPrice.setText(holder.textViewPrice.getContext().getString(R.string.text_price_range, item.getPriceRange()));
            else
                 item.getService_type().equalsIgnoreCase("Tingkat");

        // The rating string is parsed as a float, so "4.5" sets 4.5 stars; a null or empty string
        // skips the call.
        if (item.getUser() != null && item.getUser().getHost() != null && item.getUser().getHost().getHost_reviews_ratings() != null
                && !TextUtils.isEmpty(item.getUser().getHost().getHost_reviews_ratings()))
            holder.ratingBarFood.setRating(Float.parseFloat(item.getUser().getHost().getHost_reviews_ratings()));
        // A quantity of 1 or more shows the plus/minus group with the count; null or 0 hides it
        // with INVISIBLE, which keeps its layout space.
        if (item.getQuantity() != null && item.getQuantity() >= 1) {
            holder.textViewQuantity.setText(Integer.toString(item.getQuantity()));
            holder.layoutButtonPlusAndMinus.setVisibility(View.VISIBLE);
        } else {
            holder.layoutButtonPlusAndMinus.setVisibility(View.INVISIBLE);
        }
        // The default heart is the drawable captured from the layout in the ViewHolder
        // constructor, so an unliked row gets back its original icon after showing a red heart.
        if (item.isLiked_by_current_user()) {
            holder.imageViewLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_red));
        } else {
            holder.imageViewLike.setImageDrawable(holder.defaultLikeDrawable);
        }

        // Visibility is only ever set to GONE here and never restored; isChefMenu has no setter,
        // so it stays the same for the adapter's life.
        if (isChefMenu) {
            holder.textViewChefName.setVisibility(View.GONE);
            holder.ratingBarFood.setVisibility(View.GONE);
            holder.textViewReview.setVisibility(View.GONE);
        }
        if (item.getDescription() != null)
            holder.textviewContent.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        // The count comes from foodList alone; nonBookableFoodList adds no rows.
        return foodList.size();
    }

    /**
     * An inner, non-static class, so its listeners read the adapter's current foodList at click
     * time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewFood)
        ImageView imageViewFood;

        @BindView(R.id.textViewPrice)
        TextView textViewPrice;

        @BindView(R.id.textViewQuantity)
        TextView textViewQuantity;

        @BindView(R.id.textviewFoodName)
        TextView textviewFoodName;

        @BindView(R.id.ratingBarFood)
        RatingBar ratingBarFood;

        @BindView(R.id.textViewReview)
        TextView textViewReview;

        @BindView(R.id.textViewChefName)
        TextView textViewChefName;

        @BindView(R.id.imageViewLike)
        ImageView imageViewLike;

        @BindView(R.id.textviewContent)
        TextView textviewContent;

        @BindView(R.id.imageButtonPlus)
        ImageView imageButtonPlus;

        @BindView(R.id.imageButtonMinus)
        ImageView imageButtonMinus;

        @BindView(R.id.imageButtonAdd)
        ImageView imageButtonAdd;

        @BindView(R.id.layoutButtonPlusAndMinus)
        View layoutButtonPlusAndMinus;

        private Drawable defaultLikeDrawable;

        /**
         * The listener fields are initialised after super() and before this body runs, so they are
         * non-null when attached below.
         */
        public ViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read before any bind changes the icon, so it holds the layout's original heart.
            defaultLikeDrawable = imageViewLike.getDrawable();

            imageButtonAdd.setOnClickListener(plusItemToCardClickListener);
            imageButtonPlus.setOnClickListener(plusItemToCardClickListener);
            imageButtonMinus.setOnClickListener(minusItemToCardClickListener);

            textviewFoodName.setOnClickListener(foodDetailClickListener);
            imageViewFood.setOnClickListener(foodDetailClickListener);

        }

        /**
         * Shared by the add button and the plus button; each tap looks up the current adapter
         * position rather than an item captured at bind time.
         */
        private View.OnClickListener plusItemToCardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // increase number of food in cart
                int position = getBindingAdapterPosition();
                // NO_POSITION happens while the holder is being removed or before a pending data
                // change is laid out, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().post(new Search2AddToCartItemEvent(position, view, foodList.get(position), 1));
            }
        };

        private View.OnClickListener minusItemToCardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // decrease number of food in cart
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Same event type as the plus path, told apart only by the -1 delta.
                EventBus.getDefault().post(new Search2AddToCartItemEvent(position, view, foodList.get(position), -1));
            }
        };

        private View.OnClickListener foodDetailClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Sends the item's id, its position and the Food itself.
                EventBus.getDefault().post(new FoodSelectedEvent(foodList.get(position).getId(), position, foodList.get(position)));
            }
        };
    }
}
