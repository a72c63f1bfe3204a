/*
 * Shows food listings as search-result rows with dish photo, title, price, host avatar, shop name,
 * review count, rating and area. onBindViewHolder fills a recycled row from foodList at its
 * position and loads images through the shared Glide RequestManager. The ViewHolder's click
 * listeners read the same list by adapter position. A tap opens the host's redirect URL when the
 * host is set to direct-to-web; otherwise it posts a FoodSelectedEvent or GoToProfileEvent on the
 * default EventBus.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.utils.Utils;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private RequestManager glide;
    /**
     * Read both when binding and when handling clicks, so its order must match what the
     * RecyclerView is showing.
     */
    private List<Food> foodList;
    /**
     * Used for string resources when binding and for opening a host's web page on tap.
     */
    private Context context;


    public SearchAdapter(RequestManager glide, Context mContext, List<Food> foodList ) {
        this.glide = glide;
        this.context = mContext;
        this.foodList = foodList;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards, or rows and counts
     * stay out of step with the list.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){

        // Only the first image's large thumbnail is shown.
        if (foodList.get(position).getImages().size() > 0) {
            glide.load(foodList.get(position).getImages().get(0).getLarge_thumbnail())
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .into(holder.imageFood);
        } else {
            // Clearing cancels any request still aimed at this recycled view, so an image from an
            // earlier item can't arrive after the gray fill.
            Glide.clear(holder.imageFood);
            holder.imageFood.setImageResource(R.color.gray);
        }
        // The host avatar is cropped to a circle, with a gray circle placeholder while it loads.
        glide.load(foodList.get(position).getUser().getThumbnail())
                .bitmapTransform(new CropCircleTransformation(holder.imageHost.getContext()))
                .placeholder(R.drawable.placeholder_circle_gray)
                .into(holder.imageHost);
        holder.textFoodName.setText(foodList.get(position).getTitle());
        // A user may have no host; the name and review count then become empty strings.
        Host host = foodList.get(position).getUser().getHost();
        holder.textHostName.setText(host != null ? host.getShop_name() : "");
        holder.textNumHostReviews.setText(host != null ? context.getString(R.string.text_num_reviews, host.getHost_reviews_count()) : "");


        // For "Tingkat" (any case), the weekly per-pax price is shown with two decimals in the US
        // locale, e.g. 12.5 becomes "12.50" inside the dollar-sign string. Any other type shows
        // the price range text as given.
        if (foodList.get(position).getService_type().equalsIgnoreCase("Tingkat")) {
            holder.textFoodPrice.setText(context.getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodList.get(position).getPrice_per_pax_each_week())));
        } else {
            holder.textFoodPrice.setText(foodList.get(position).getPriceRange());
        }
        // Marker and area appear only when there is a host with a non-empty location area.
        // Otherwise both are set GONE, so a recycled row never keeps an earlier item's area.
        if (host != null && !TextUtils.isEmpty(host.getHost_location().getLocation_area())) {
            holder.imageMapMarker.setVisibility(View.VISIBLE);
            holder.textDistanceAway.setVisibility(View.VISIBLE);
            holder.textDistanceAway.setText(host.getHost_location().getLocation_area());
        } else {
            holder.imageMapMarker.setVisibility(View.GONE);
            holder.textDistanceAway.setVisibility(View.GONE);
        }
        // The rating arrives as text and is parsed, e.g. "4.5" becomes 4.5f; a row with no host
        // shows 0.
        holder.ratingBarHost.setRating(host != null ? Float.parseFloat(host.getHost_reviews_ratings()) : 0f);
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layoutFoodTouchTarget)
        View layoutFoodTouchTarget;
        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.textFoodPrice)
        TextView textFoodPrice;
        @BindView(R.id.imageHost)
        ImageView imageHost;
        @BindView(R.id.layoutHostInfo)
        View layoutHostInfo;
        @BindView(R.id.textFoodName)
        TextView textFoodName;
        @BindView(R.id.ratingBarHost)
        RatingBar ratingBarHost;
        @BindView(R.id.textNumHostReviews)
        TextView textNumHostReviews;
        @BindView(R.id.textHostName)
        TextView textHostName;
        @BindView(R.id.imageMapMarker)
        ImageView imageMapMarker;
        @BindView(R.id.textDistanceAway)
        TextView textDistanceAway;

        /**
         * Attached to both the host avatar and the host info area, so either one leads to the same
         * place.
         */
        private View.OnClickListener navigateToProfileClickListener = new View.OnClickListener() { // searchAdapter's host area

            @Override
            public void onClick(View v) {

                int position = getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an item, for example during
                // removal, so there is nothing to look up.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Host host = foodList.get(position).getUser().getHost();
                if (host == null) { // nothing to open without a host
                    return;
                } else {
                    if (host.isDirectToWeb()) {

                        Utils.openWebAction(context, host.getRedirect_to_url());
                    } else {

                        // Posts the host's id for a profile screen to open.
                        EventBus.getDefault().post(new GoToProfileEvent(-1, host.getId()));
                    }


                }
            }
        };

        /**
         * Attached to the food touch area. It uses the same host check as the profile listener but
         * posts the food's id and row position.
         */
        private View.OnClickListener navigateToFoodDetailsClickListener = new View.OnClickListener() { //searchadapter's food area

            @Override
            public void onClick(View v) {

                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Host host = foodList.get(position).getUser().getHost();
                if (host == null) { // nothing to open without a host
                    return;
                }else {
                    if (host.isDirectToWeb()) {

                        Utils.openWebAction(context, host.getRedirect_to_url());
                    } else {

                        EventBus.getDefault().post(new FoodSelectedEvent(foodList.get(position).getId(), position));
                    }


                }
            }
        };

        public ViewHolder(final View itemView) {
            super(itemView);
            // Binding has to run first, because the view fields are null until it fills them.
            ButterKnife.bind(this, itemView);
            layoutFoodTouchTarget.setOnClickListener(navigateToFoodDetailsClickListener);
            imageHost.setOnClickListener(navigateToProfileClickListener);
            layoutHostInfo.setOnClickListener(navigateToProfileClickListener);
        }
    }



}
