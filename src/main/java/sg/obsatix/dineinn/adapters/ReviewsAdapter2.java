/*
 * Shows reviews in a RecyclerView, one item_review2 row each: avatar, name, a date line, the
 * review text and, for reviews other than user_review, the average of four category ratings. The
 * mode passed at construction decides whether a row shows the host's shop or the guest user, and
 * which role label goes before the date. A tap on the user area posts a GoToProfileEvent on the
 * default EventBus. The target is picked by comparing the review's user and host ids with the
 * signed-in user from Prefs. The list is held by reference, and replacing it does not refresh the
 * rows.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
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

import com.bumptech.glide.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Review;

public class ReviewsAdapter2 extends RecyclerView.Adapter<ReviewsAdapter2.ViewHolder> {

    private final RequestManager glideManager;
    private Context context;
    private List<Review> reviewList = new ArrayList<>();
    /**
     * Display format: day without a leading zero, short English month, four-digit year and 24-hour
     * time. Locale.US keeps month names in English whatever the device language is.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.US);
    /**
     * Parses created_at as an ISO-like timestamp with milliseconds and a trailing zone. The same
     * parsed Date is then re-rendered through sdf.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz", Locale.US);
    private int currentUserID;
    /**
     * Only 0, 1 and 2 are handled in onBindViewHolder. With any other value only the rating and
     * review text are bound.
     */
    private int mode = -1;

    public ReviewsAdapter2(RequestManager glide, Context context, List<Review> reviews, int mode) {
        this.glideManager = glide;
        this.context = context;
        this.reviewList = reviews;
        this.mode = mode;
        // Needs a signed-in user in Prefs; the id is read once here and not refreshed later.
        currentUserID = Prefs.getUserInfo().getId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_review2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Mode 0: a user_review shows the host's shop avatar and name with the "your host" label.
        // Other review types show the guest user with the "your guest" label.
        if (mode == 0) {
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) {
                glideManager.load(reviewList.get(position).getHost().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                // getHost() twice: the host user first, then that user's host record, which holds
                // the shop name.
                holder.textUserFullName.setText(reviewList.get(position).getHost().getHost().getShop_name());
            } else {
                glideManager.load(reviewList.get(position).getUser().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                holder.textUserFullName.setText(reviewList.get(position).getUser().getDisplay_name());
            }
            try {
                // If parsing fails, the ParseException is only logged and the date text keeps
                // whatever the recycled row showed before.
                if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) { // user review
                    holder.textReviewDate.setText(context.getString(R.string.text_your_host) + ", " + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
                } else {
                    holder.textReviewDate.setText(context.getString(R.string.text_your_guest) + ", " + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (mode == 1) {
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) { // user review
                glideManager.load(reviewList.get(position).getUser().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                holder.textUserFullName.setText(reviewList.get(position).getUser().getDisplay_name());
            } else {
                glideManager.load(reviewList.get(position).getHost().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                holder.textUserFullName.setText(reviewList.get(position).getHost().getHost().getShop_name());
            }
            try {
                if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) { // user review
                    holder.textReviewDate.setText(context.getString(R.string.text_your_guest) + ", " + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
                } else {
                    holder.textReviewDate.setText(context.getString(R.string.text_your_host) + ", " + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (mode == 2) {
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) { // user review
                glideManager.load(reviewList.get(position).getHost().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                holder.textUserFullName.setText(reviewList.get(position).getHost().getHost().getShop_name());
            } else {
                glideManager.load(reviewList.get(position).getUser().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);
                holder.textUserFullName.setText(reviewList.get(position).getUser().getDisplay_name());
            }
            try {
                holder.textReviewDate.setText(sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Runs for every mode. A user_review hides the bar entirely, while any other type shows
        // the mean of the four category scores.
        if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) { // user review
            holder.ratingBar.setVisibility(View.GONE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);
            // average of the four rating categories
            float rating = ((float) reviewList.get(position).getAccuracy_rating() + reviewList.get(position).getCommunication_rating() + reviewList.get(position).getFood_rating() + reviewList.get(position).getValue_rating()) / 4.0f;
            // Example: accuracy 5, communication 4, food 4, value 4 gives 17 / 4 = 4.25. The bar
            // then draws it at its own step size.
            holder.ratingBar.setRating(rating);
        }
        holder.textReview.setText(reviewList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Only swaps the reference; the caller must call a notify method for rows to update.
     */
    public void setReviewList(List<Review> reviews) {
        this.reviewList = reviews;
    }

    /**
     * Inner (non-static) so its click listener can read the adapter's current reviewList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutUser)
        View layoutUser;

        @BindView(R.id.imageUser)
        ImageView imageUser;

        @BindView(R.id.textUserFullName)
        TextView textUserFullName;

        @BindView(R.id.textReviewDate)
        TextView textReviewDate;

        @BindView(R.id.textReview)
        TextView textReview;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        public ViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);

            layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or before layout catches
                    // up. Indexing with it would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The first GoToProfileEvent argument carries a user id and the second a host
                    // id, with -1 in the unused slot. If the signed-in user wrote this review, the
                    // host's profile opens.
                    if (reviewList.get(getAdapterPosition()).getUser_id() == Prefs.getUserInfo().getId()) { // host profile
                        EventBus.getDefault().post(new GoToProfileEvent(-1, reviewList.get(getAdapterPosition()).getHost_id()));
                    } else if (Prefs.getUserInfo().getHost() != null && reviewList.get(getAdapterPosition()).getHost_id() == Prefs.getUserInfo().getHost().getId()) { // guest profile
                        EventBus.getDefault().post(new GoToProfileEvent(reviewList.get(getAdapterPosition()).getUser_id(), -1));
                    } else {
                        // Otherwise the target depends on the review type: a user_review opens the
                        // host and any other type opens the user.
                        if (reviewList.get(getAdapterPosition()).getReview_type().equalsIgnoreCase("user_review")) { // host profile
                            EventBus.getDefault().post(new GoToProfileEvent(-1, reviewList.get(getAdapterPosition()).getHost_id()));
                        } else { // guest profile
                            EventBus.getDefault().post(new GoToProfileEvent(reviewList.get(getAdapterPosition()).getUser_id(), -1));
                        }
                    }
                }
            });
        }
    }
}
