/*
 * Shows reviews in a RecyclerView, choosing per item and per display mode whose photo and name
 * appear, how the date is labelled and whether the flag, like and dislike buttons show.
 * onBindViewHolder reads the Review at the position from reviewList and fills the ViewHolder's
 * views, which ButterKnife binds. In mode 2 it also passes the vote counts to populateVoteButtons.
 * The ViewHolder shares the adapter's reviewList and, on taps, looks up the current item by
 * adapter position and posts profile, flag, like, dislike or read events on the default EventBus
 * rather than acting itself. The current user's id is read from Prefs once, in the constructor,
 * and compared against review parties while binding.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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
import sg.obsatix.dineinn.events.DislikeReviewEvent;
import sg.obsatix.dineinn.events.FlagReviewEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.LikeReviewEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Review;

/**
 * mode picks one of three presentations of the same item: 0 and 1 mirror which party of a review
 * is shown, and 2 adds voting. Any other value sets only ratings, body text and Read More, leaving
 * photo, name, date and buttons as the recycled view had them.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {

    // glide
    private final RequestManager glideManager;

    //context
    private Context context;

    //list of reviews
    private List<Review> reviewList = new ArrayList<>();

    //current user id
    private int currentUserID;

    //mode
    private int mode = -1;

    //simple date format
    private SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.US);
    /**
     * Parses created_at (date, a literal T, time with milliseconds, then a time zone), and the
     * result is re-formatted through sdf as day, short month and four-digit year. SimpleDateFormat
     * is not thread-safe, so both must stay on the binding thread.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz", Locale.US);

    /**
     * The given list is kept by reference, not copied, so later changes by the caller appear once
     * the RecyclerView is refreshed. currentUserID is captured here, so a later change to the
     * stored user info is not seen by this adapter.
     */
    public ReviewsAdapter(RequestManager glideManager, Context context, List<Review> reviewList, int mode) {
        this.glideManager = glideManager;
        this.context = context;

        this.reviewList = reviewList;
        this.mode = mode;

        currentUserID = Prefs.getUserInfo().getId();
    }

    @Override
    public ReviewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_review with attachToRoot false, because the RecyclerView adds the item
        // view itself; the ViewHolder constructor then binds views and installs click listeners
        // once per holder.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Mode 0: a user_review shows the host's photo and shop name, and other types show the
        // user's photo and display name. The date is prefixed with the your-host or your-guest
        // text, votes are hidden and flagging is offered.
        if (mode == 0) {
            //profile picture
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) {
                // Glide crops the thumbnail to a circle built from the image view's context and
                // shows the gray circle placeholder until the image arrives.
                glideManager.load(reviewList.get(position).getHost().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);

                // getHost() twice reaches the nested host record that carries shop_name.
                holder.textUserFullName.setText(reviewList.get(position).getHost().getHost().getShop_name());
            } else {
                glideManager.load(reviewList.get(position).getUser().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);

                holder.textUserFullName.setText(reviewList.get(position).getUser().getDisplay_name());
            }

            //date info
            try {
                // Both branches parse created_at with sdf2 and reformat it with sdf. For example,
                // a user_review gives the your-host text, a comma and a space, then the formatted
                // day.
                holder.textReviewDate.setText(
                        (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review") ?
                                context.getString(R.string.text_your_host) + ", "
                                        + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())) :
                                context.getString(R.string.text_your_guest) + ", "
                                        + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at()))));
            } catch (ParseException e) {
                // On a malformed timestamp the date view is left untouched, so a recycled holder
                // may still show the previous item's date.
                e.printStackTrace();
            }

            //vote buttons and flag review
            holder.buttonLike.setVisibility(View.GONE);
            holder.buttonDislike.setVisibility(View.GONE);

            //show the flag button
            holder.buttonFlagReview.setVisibility(View.VISIBLE);
        }

        else if (mode == 1) {
            //profile picture
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) {
                // Mode 1 mirrors mode 0: a user_review shows the user and other types show the
                // host, the date labels swap, and the vote and flag buttons are all hidden.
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

            //date info
            try {
                // The guest and host labels are swapped relative to mode 0, matching the party
                // shown above.
                holder.textReviewDate.setText(
                        (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review") ?
                                context.getString(R.string.text_your_guest) + ", "
                                        + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())) :
                                context.getString(R.string.text_your_host) + ", "
                                        + sdf.format(sdf2.parse(reviewList.get(position).getCreated_at()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //vote buttons
            holder.buttonLike.setVisibility(View.GONE);
            holder.buttonDislike.setVisibility(View.GONE);

            //hide the flag button
            holder.buttonFlagReview.setVisibility(View.GONE);
        } else if (mode == 2) {
            //user review is shown with the host
            if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review")) {
                // Mode 2 shows a user_review with the host, as mode 0 does. The flag button is
                // hidden when the shown party's id equals currentUserID, so a review shown under
                // the current user's own name cannot be flagged by them.
                glideManager.load(reviewList.get(position).getHost().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);

                holder.textUserFullName.setText(reviewList.get(position).getHost().getHost().getShop_name());

                // Compares the outer host object's id, the same value the vote check below uses.
                if (reviewList.get(position).getHost().getId() == currentUserID)
                    holder.buttonFlagReview.setVisibility(View.GONE);
                else
                    holder.buttonFlagReview.setVisibility(View.VISIBLE);
            } else {
                glideManager.load(reviewList.get(position).getUser().getSmall_thumbnail())
                        .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .into(holder.imageUser);

                holder.textUserFullName.setText(reviewList.get(position).getUser().getDisplay_name());

                if (reviewList.get(position).getUser().getId() == currentUserID)
                    holder.buttonFlagReview.setVisibility(View.GONE);
                else
                    holder.buttonFlagReview.setVisibility(View.VISIBLE);
            }

            //date info
            try {
                // This mode has no your-host or your-guest prefix, only the formatted date.
                holder.textReviewDate.setText(sdf.format(sdf2.parse(reviewList.get(position).getCreated_at())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //show vote buttons or not
            if (reviewList.get(position).getHost().getId() == currentUserID
                    || reviewList.get(position).getUser().getId() == currentUserID) {
                // Votes are hidden when the current user is either party of the review. For
                // example, currentUserID equal to the user's id hides both buttons even though the
                // host differs.
                holder.buttonLike.setVisibility(View.GONE);
                holder.buttonDislike.setVisibility(View.GONE);
            } else {
                holder.buttonLike.setVisibility(View.VISIBLE);
                holder.buttonDislike.setVisibility(View.VISIBLE);

                // Counts are set only when the buttons are visible; when hidden, the count views
                // keep whatever text they last had.
                populateVoteButtons(holder.textNumLikes, holder.textNumDislikes,
                        reviewList.get(position).getUpvotes(), reviewList.get(position).getDownvotes());
            }
        }

        //user reviews have no rating labels
        if (reviewList.get(position).getReview_type().equalsIgnoreCase("user_review"))
            holder.layoutRatings.setVisibility(View.GONE);
        else {
            // Every type other than user_review gets the ratings block, with all four bars set
            // from the review's own rating values.
            holder.layoutRatings.setVisibility(View.VISIBLE);

            holder.ratingBarAccuracy.setRating(reviewList.get(position).getAccuracy_rating());
            holder.ratingBarCommunication.setRating(reviewList.get(position).getCommunication_rating());
            holder.ratingBarFood.setRating(reviewList.get(position).getFood_rating());
            holder.ratingBarValueForMoney.setRating(reviewList.get(position).getValue_rating());
        }

        //review body text
        holder.textReview.setText(reviewList.get(position).getContent());

        //show/hide Read More
        holder.textReview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Deferred by 500 ms so the text has been measured; before layout getLineCount
                // returns 0, which would always hide Read More. Three or more lines show it and
                // two lines hide it. Because holder.textReview is read at run time, a rebind
                // within the delay is checked against the newer text.
                if (holder.textReview.getLineCount() >= 3)
                    holder.textReadMore.setVisibility(View.VISIBLE);
                else
                    holder.textReadMore.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * The same rule applies to each count: 0 hides the count view, above 9999 shows "9999+", and
     * anything else shows the number. For example, 12345 gives "9999+", 42 gives "42", and a
     * negative count is shown as is.
     */
    private void populateVoteButtons(TextView like, TextView dislike, int likeCount, int dislikeCount) {
        if (likeCount == 0)
            like.setVisibility(View.GONE);
        else if (likeCount > 9999) {
            like.setVisibility(View.VISIBLE);
            like.setText("9999+");
        } else {
            like.setVisibility(View.VISIBLE);
            like.setText(Integer.toString(likeCount));
        }

        if (dislikeCount == 0)
            dislike.setVisibility(View.GONE);
        else if (dislikeCount > 9999) {
            dislike.setVisibility(View.VISIBLE);
            dislike.setText("9999+");
        } else {
            dislike.setVisibility(View.VISIBLE);
            dislike.setText(Integer.toString(dislikeCount));
        }
    }

    @Override
    public int getItemCount() {
        // Reads whichever list the adapter holds now, including one swapped in by setReviewList.
        return reviewList.size();
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter for the RecyclerView to
     * redraw. Click handlers use the new list at once, since they read reviewList on each tap.
     */
    public void setReviewList(List<Review> reviewList) {
        this.reviewList = reviewList;
    }

    /**
     * A non-static inner class, so its listeners can read the adapter's reviewList; the fields are
     * package-private so the binding class can assign them.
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
        @BindView(R.id.buttonFlagReview)
        View buttonFlagReview;
        @BindView(R.id.buttonLike)
        View buttonLike;
        @BindView(R.id.textNumLikes)
        TextView textNumLikes;
        @BindView(R.id.buttonDislike)
        View buttonDislike;
        @BindView(R.id.textNumDislikes)
        TextView textNumDislikes;
        @BindView(R.id.ratingBarAccuracy)
        RatingBar ratingBarAccuracy;
        @BindView(R.id.ratingBarCommunication)
        RatingBar ratingBarCommunication;
        @BindView(R.id.ratingBarFood)
        RatingBar ratingBarFood;
        @BindView(R.id.ratingBarValueForMoney)
        RatingBar ratingBarValueForMoney;
        @BindView(R.id.textReadMore)
        TextView textReadMore;
        @BindView(R.id.layoutRatings)
        View layoutRatings;

        public ViewHolder(View itemView) {
            super(itemView);

            // Must run before any listener is set, since it fills the fields used below; a missing
            // view fails here.
            ButterKnife.bind(this, itemView);

            layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the item has no adapter position, such as during removal,
                    // since reviewList.get would otherwise receive -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Chooses which profile to open. If the review's user_id is the current user,
                    // the host side opens; if the current user's host id matches the review's
                    // host_id, the user side opens. Otherwise a user_review opens the host and any
                    // other type opens the user, with -1 in the slot each event does not use.
                    if (reviewList.get(getAdapterPosition()).getUser_id()
                            == Prefs.getUserInfo().getId())
                        EventBus.getDefault().post(new GoToProfileEvent(-1, reviewList.get(getAdapterPosition()).getHost_id()));
                    else if (Prefs.getUserInfo().getHost() != null
                            && (reviewList.get(getAdapterPosition()).getHost_id()
                            == Prefs.getUserInfo().getHost().getId()))
                        EventBus.getDefault().post(new GoToProfileEvent(reviewList.get(getAdapterPosition()).getUser_id(), -1));
                    else {
                        if (reviewList.get(getAdapterPosition()).getReview_type().equalsIgnoreCase("user_review"))
                            EventBus.getDefault().post(new GoToProfileEvent(-1, reviewList.get(getAdapterPosition()).getHost_id()));
                        else
                            EventBus.getDefault().post(new GoToProfileEvent(reviewList.get(getAdapterPosition()).getUser_id(), -1));
                    }
                }
            });

            buttonFlagReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Passes the review id and whether it is a user_review, the same test the
                    // binding code uses.
                    EventBus.getDefault().post(new FlagReviewEvent(reviewList.get(getAdapterPosition()).getId(),
                            reviewList.get(getAdapterPosition()).getReview_type().equalsIgnoreCase("user_review")));
                }
            });

            buttonLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The flag is true for any type other than host_review, so an unexpected type
                    // counts as a user review here but not in the flag handler.
                    EventBus.getDefault().post(new LikeReviewEvent(reviewList.get(getAdapterPosition()).getId(),
                            !reviewList.get(getAdapterPosition()).getReview_type().equalsIgnoreCase("host_review")));
                }
            });

            buttonDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Posts the same id and type flag as the like handler; only the event class
                    // differs.
                    EventBus.getDefault().post(new DislikeReviewEvent(reviewList.get(getAdapterPosition()).getId(),
                            !reviewList.get(getAdapterPosition()).getReview_type().equalsIgnoreCase("host_review")));
                }
            });

            textReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Passes the whole Review object rather than its id.
                    EventBus.getDefault().post(new ReadReviewEvent(reviewList.get(getAdapterPosition())));
                }
            });
        }
    }
}
