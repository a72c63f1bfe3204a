/*
 * Shows a list of Food items as host cards, one row per item, built mostly from the item's user
 * and that user's host record. onBindViewHolder loads the first food image and a circular host
 * avatar with Glide. It also fills the name, introduction, review count, area and rating, and
 * always hides the food-info block. Tapping a row looks up the host at the row's current position.
 * It then either opens that host's redirect URL through Utils.openWebAction or posts a
 * GoToProfileEvent on the default EventBus.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.utils.Utils;

public class HostsAdapter extends RecyclerView.Adapter<HostsAdapter.ViewHolder> {
    /**
     * Read at bind time and at click time. It is replaced by reference through the constructor or
     * setFoodList.
     */
    private List<Food> foodList = new ArrayList<>();
    private Context context;
    private final RequestManager glideManager;

    public HostsAdapter(RequestManager glideManager, Context context, List<Food> foodList) {
        this.glideManager = glideManager;
        this.context = context;
        this.foodList = foodList;
    }

    /**
     * Only swaps the list. Rows update only after the RecyclerView is told of the change.
     */
    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_host, parent, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // getImages() must not be null here, because size() is called on it. Only the first
        // image's large thumbnail is used.
        if (foodList.get(position).getImages().size() > 0) {
            glideManager.load(foodList.get(position).getImages().get(0).getLarge_thumbnail())
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .into(viewHolder.imageFood);
        } else {
            // With no images, clearing the Glide request and the drawable keeps a recycled row
            // from showing another food's picture.
            Glide.clear(viewHolder.imageFood);
            viewHolder.imageFood.setImageDrawable(null);
        }

        glideManager.load(foodList.get(position).getUser().getThumbnail())
                .bitmapTransform(new CropCircleTransformation(viewHolder.imageHost.getContext()))
                .placeholder(R.drawable.placeholder_circle_gray)
                .into(viewHolder.imageHost);

        viewHolder.textHostName.setText(foodList.get(position).getUser().getHost().getShop_name());
        // A null or empty introduction is hidden so it takes no space.
        if (!TextUtils.isEmpty(foodList.get(position).getUser().getHost().getQuick_introduction())) {
            viewHolder.textHostDescription.setVisibility(View.VISIBLE);
            viewHolder.textHostDescription.setText(foodList.get(position).getUser().getHost().getQuick_introduction());
        } else {
            viewHolder.textHostDescription.setVisibility(View.GONE);
        }
        // The review count is formatted into the text_num_reviews string resource.
        viewHolder.textNumReviews.setText(context.getString(R.string.text_num_reviews, foodList.get(position).getUser().getHost().getHost_reviews_count()));
        // getHost_location() must not be null. An empty area hides the whole address layout, not
        // just its text.
        if (!TextUtils.isEmpty(foodList.get(position).getUser().getHost().getHost_location().getLocation_area())) {
            viewHolder.layoutAddress.setVisibility(View.VISIBLE);
            viewHolder.textAddress.setText(foodList.get(position).getUser().getHost().getHost_location().getLocation_area());
        } else {
            viewHolder.layoutAddress.setVisibility(View.GONE);
        }
        // The rating arrives as a string, so "4.5" gives 4.5 stars. A value that is not a number
        // throws NumberFormatException.
        viewHolder.ratingReviews.setRating(Float.parseFloat(foodList.get(position).getUser().getHost().getHost_reviews_ratings()));

        // don't display
        viewHolder.separator.setVisibility(View.GONE);
        viewHolder.layoutFoodInfo.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return foodList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivItemFood)
        ImageView imageFood;
        @BindView(R.id.ivItemHostAvatar)
        ImageView imageHost;
        @BindView(R.id.textHostDescription)
        TextView textHostDescription;
        @BindView(R.id.rbItemFood)
        RatingBar ratingReviews;
        @BindView(R.id.tvItemHostName)
        TextView textHostName;
        @BindView(R.id.layoutAddress)
        View layoutAddress;
        @BindView(R.id.tvItemLocation)
        TextView textAddress;
        @BindView(R.id.tvItemReview)
        TextView textNumReviews;

        @BindView(R.id.layoutFoodTouchTarget)
        View layoutFoodTouchTarget;
        @BindView(R.id.textFoodName)
        TextView textFoodName;
        @BindView(R.id.textFoodDescription)
        TextView textFoodDescription;
        @BindView(R.id.textFoodPrice)
        TextView textFoodPrice;

        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.layoutFoodInfo)
        View layoutFoodInfo;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. A user with no host record makes the tap
                    // do nothing.
                    Host host = foodList.get(getAdapterPosition()).getUser().getHost();
                    if (host == null) {
                        return;
                    }

                    // A non-null redirect URL takes priority over opening the host's profile.
                    if (host.getRedirect_to_url() != null) {
                        Utils.openWebAction(context, host.getRedirect_to_url());
                    } else {
                        EventBus.getDefault().post(new GoToProfileEvent(-1, host.getId()));
                    }
                }
            });
        }
    }
}
