/*
 * Shows a list of bookings as RecyclerView rows and turns taps on those rows into EventBus events
 * or a browser launch. onBindViewHolder fills each row from the Booking at that position in order:
 * fixed details, then quantity and thumbnail, then action buttons, then a delivery progress strip
 * when trip details exist. The buttons are chosen from status, cancellability and delivery
 * settings, and only when the logged-in user made the booking. The ViewHolder registers its click
 * listeners once, and each one reads the booking from the shared bookingList at the holder's
 * current position. The user and host ids come from Prefs at construction and decide button
 * visibility and which side of a chat or review applies.
 */
package sg.obsatix.dineinn.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.BookingSelectedEvent;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.events.WriteReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Utils;

@SuppressLint("SetTextI18n")
public class BookingRecordsAdapter2 extends RecyclerView.Adapter<BookingRecordsAdapter2.ViewHolder> {
    /**
     * Shared by binding and by every click listener. setBookingList may replace it, and
     * getItemCount treats null as empty.
     */
    private List<Booking> bookingList = new ArrayList<>();
    private Context context;
    private final RequestManager glideManager;
    /**
     * Action tags carried in BaseAdapterEvent so a subscriber can tell which button on the row was
     * pressed.
     */
    private final String CANCEL_TYPE = "cancel";
    private final String ACCEPT_TYPE = "accept";
    private final String TRACKING_TYPE = "tracking";
    private final String BOOK_AGAIN_TYPE = "again";
    /**
     * Ids of the logged-in account. currentHostID stays 0 when the user has no host profile.
     */
    private int currentUserID, currentHostID;

    public BookingRecordsAdapter2(Context context, RequestManager glideManager, List<Booking> bookingList) {
        this.context = context;
        this.glideManager = glideManager;
        this.bookingList = bookingList;
        // Read once here, so a different login after construction is not reflected until a new
        // adapter is built.
        currentUserID = Prefs.getUserInfo().getId();
        if (Prefs.getUserInfo().getHost() != null) {
            currentHostID = Prefs.getUserInfo().getHost().getId();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_record2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Booking booking = bookingList.get(position);

        // 将一些不常变化的view在个地方全部布置完
        holder.textBookingNumber.setText(context.getString(R.string.text_booking_ref, booking.getRef_no()));
        holder.textViewChefName.setText(booking.getHost_user_of_this_booking().getHost().getShop_name());
        // The grand total is printed as returned, after a dollar sign, with no number formatting.
        holder.textTotalPrice.setText("$" + booking.getGrand_total());

        // For multi-food bookings, quantity is the sum of pax across every BookingFood. For
        // example, foods with pax 2 and 3 show 5.
        if (booking.getBooking_foods() != null && booking.getBooking_foods().size() > 0) {
            if (booking.getBooking_foods().size() > 0) {
                int total = 0;
                for (BookingFood bF : booking.getBooking_foods()) {
                    total += bF.getPax();
                }
                holder.textViewQuantity.setText(String.valueOf(total));
            } else {
                holder.textViewQuantity.setText(String.valueOf(booking.getBooking_foods().get(0).getPax()));
            }
            try {
                // Any failure reaching the first image's thumbnail, such as a null or empty images
                // list, lands in the catch and the row shows gray instead.
                glideManager.load(booking.getBooking_foods().get(0).getImages().get(0).getThumbnail())
                        .placeholder(R.color.gray).centerCrop().into(holder.imageViewFood);
            } catch (Exception e) {
                // no image to show
                Glide.clear(holder.imageViewFood);
                // Clearing first cancels any pending load, so a recycled row cannot later receive
                // the previous booking's picture over the gray fill.
                holder.imageViewFood.setImageResource(R.color.gray);
            }
        } else {
            // For bookings without booking_foods, quantity and image come from the booking itself.
            holder.textViewQuantity.setText(String.valueOf(booking.getPax()));
            try {
                glideManager.load(booking.getFood().getImages().get(0).getThumbnail())
                        .placeholder(R.color.gray).centerCrop().into(holder.imageViewFood);
            } catch (Exception e) {
                // no image to show
                Glide.clear(holder.imageViewFood);
                holder.imageViewFood.setImageResource(R.color.gray);
            }
        }

        holder.textViewBookedTime.setText(booking.getOrder_date());
        holder.textViewOrderedTime.setText(context.getString(R.string.order_for_date, booking.getServing_date()));

        // The status is compared below, ignoring case, to pick the buttons. Only its first letter
        // is changed for display.
        holder.textStatus.setText(Utils.capitalizeFirstLetter(booking.getDisplay_status()));
        holder.textviewFoodName.setText(booking.getTitle());

        // Rows are recycled, so every action button is hidden before the rules below switch some
        // back on. Otherwise buttons from an earlier booking would linger.
        holder.buttonBookAgain.setVisibility(View.GONE);
        holder.buttonCancelBooking.setVisibility(View.GONE);
        holder.buttonTrackBooking.setVisibility(View.GONE);
        holder.buttonChatWithChef.setVisibility(View.GONE);
        holder.buttonReviewChef.setVisibility(View.GONE);
        holder.buttonReadReview.setVisibility(View.GONE);
        holder.buttonAccept.setVisibility(View.GONE);
        holder.buttonGetHelp.setVisibility(View.GONE);

        // 设置与当前账号相关的
        // 控制展示逻辑，当booking的user是当前用户时，才展示以下布局
        if (booking.getUser_id() == currentUserID) {
            // Confirmed, no longer cancellable, delivery mode Delivery and service type
            // Delivery/Self-Collection: show tracking and chat.
            if(booking.getDisplay_status().equalsIgnoreCase("Confirmed") && !booking.isCancellable()
                    && booking.getDelivery_mode() != null && booking.getDelivery_mode().equalsIgnoreCase("Delivery") && booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection")
            ){
                holder.buttonTrackBooking.setVisibility(View.VISIBLE);
                holder.buttonChatWithChef.setVisibility(View.VISIBLE);
            }
            // Confirmed and still cancellable: show chat and cancel, whatever the delivery mode.
            if (booking.getDisplay_status().equalsIgnoreCase("Confirmed")
                    && booking.isCancellable()) {
                holder.buttonChatWithChef.setVisibility(View.VISIBLE);
                holder.buttonCancelBooking.setVisibility(View.VISIBLE);
            }
            // Same as the first rule but with a delivery mode other than Delivery: show chat only.
            // A null delivery mode matches neither this rule nor the first.
            if(booking.getDisplay_status().equalsIgnoreCase("Confirmed") && !booking.isCancellable() &&
                    booking.getDelivery_mode() != null && !booking.getDelivery_mode().equalsIgnoreCase("Delivery") && booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection")
            ){
                holder.buttonChatWithChef.setVisibility(View.VISIBLE);
            }

            // Completed bookings always offer help. With no host review, the review button shows.
            // With both a host review and a user review, the read button shows. With only a host
            // review, neither shows.
            if (booking.getDisplay_status().equalsIgnoreCase("Completed")) {
                holder.buttonGetHelp.setVisibility(View.VISIBLE);
                if (bookingList.get(position).getHost_review() == null) {
                    holder.buttonReviewChef.setVisibility(View.VISIBLE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                } else if (bookingList.get(position).getUser_review() != null) {
                    holder.buttonReviewChef.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.VISIBLE);
                }else{
                    holder.buttonReviewChef.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                }
            }
            // Cancelled bookings offer book-again and help.
            if (booking.getDisplay_status().equalsIgnoreCase("Cancelled")) {
                holder.buttonBookAgain.setVisibility(View.VISIBLE);
                holder.buttonGetHelp.setVisibility(View.VISIBLE);
            }
            // While still awaiting the host, only cancel is offered.
            if(booking.getDisplay_status().equalsIgnoreCase("Waiting for host's confirmation")){
                holder.buttonCancelBooking.setVisibility(View.VISIBLE);
            }
        }

        // The tracking strip shows for any booking that has trip details, whoever made the
        // booking.
        if (booking.getTripDetail() != null) {
            holder.layoutTrackBooking.setVisibility(View.VISIBLE);
            holder.textViewDeliveryBy.setText(booking.getTripDetail().getDriver_name());
            holder.textViewMobileNumber.setText(booking.getTripDetail().getDriver_contact_number());
            // Restores the icons and colours captured when the holder was built. A recycled row
            // therefore starts from the layout defaults before the statuses below paint steps red.
            holder.resetTrackingProgress();
            if(booking.getTripDetail().getTrip_status() != null) {
                // Steps turn red cumulatively. pickup reddens the bag; delivering adds the bike
                // and the first separator; the completed-awaiting-review status reddens all three
                // steps and both separators. Any other status, or null, leaves the defaults.
                if (booking.getTripDetail().getTrip_status().equalsIgnoreCase("pickup")) {
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                } else if (booking.getTripDetail().getTrip_status().equalsIgnoreCase("delivering")) {
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.imageViewBike.setImageResource(R.drawable.ic_bike_red);
                    holder.separator.setBackgroundResource(R.color.red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewBike.setTextColor(ContextCompat.getColor(context, R.color.red));
                } else if (booking.getTripDetail().getTrip_status().equalsIgnoreCase("delivering_completed_and_waiting_for_admin_review")) {
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.imageViewBike.setImageResource(R.drawable.ic_bike_red);
                    holder.imageViewHome.setImageResource(R.drawable.ic_home_page_red);
                    holder.separator.setBackgroundResource(R.color.red);
                    holder.separator2.setBackgroundResource(R.color.red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewBike.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewHome.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
            }
        } else {
            holder.layoutTrackBooking.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (bookingList != null)
            return bookingList.size();
        else
            return 0;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter for visible rows to refresh.
     */
    public void setBookingList(List<Booking> bookingList) {
        this.bookingList = bookingList;
    }

    /**
     * Non-static inner class, so its listeners read the adapter's bookingList, user ids, action
     * tags and context directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textBookingNumber)
        TextView textBookingNumber;

        @BindView(R.id.textViewChefName)
        TextView textViewChefName;

        @BindView(R.id.textTotalPrice)
        TextView textTotalPrice;

        @BindView(R.id.imageViewFood)
        ShapeableImageView imageViewFood;

        @BindView(R.id.textViewQuantity)
        TextView textViewQuantity;

        @BindView(R.id.textStatus)
        TextView textStatus;

        @BindView(R.id.textviewFoodName)
        TextView textviewFoodName;

        @BindView(R.id.textViewBookedTime)
        TextView textViewBookedTime;

        @BindView(R.id.textViewOrderedTime)
        TextView textViewOrderedTime;

        @BindView(R.id.buttonCancelBooking)
        Button buttonCancelBooking;

        @BindView(R.id.buttonTrackBooking)
        Button buttonTrackBooking;

        @BindView(R.id.buttonChatWithChef)
        Button buttonChatWithChef;

        @BindView(R.id.buttonBookAgain)
        Button buttonBookAgain;

        @BindView(R.id.buttonReviewChef)
        Button buttonReviewChef;

        @BindView(R.id.buttonReadReview)
        Button buttonReadReview;

        @BindView(R.id.buttonAccept)
        Button buttonAccept;

        @BindView(R.id.buttonGetHelp)
        Button buttonGetHelp;

        @BindView(R.id.layoutTrackBooking)
        View layoutTrackBooking;

        @BindView(R.id.textViewDeliveryBy)
        TextView textViewDeliveryBy;

        @BindView(R.id.textViewMobileNumber)
        TextView textViewMobileNumber;

        @BindView(R.id.imageViewBag)
        ImageView imageViewBag;

        @BindView(R.id.imageViewBike)
        ImageView imageViewBike;

        @BindView(R.id.imageViewHome)
        ImageView imageViewHome;

        @BindView(R.id.separator)
        View separator;

        @BindView(R.id.separator2)
        View separator2;

        @BindView(R.id.textViewBag)
        TextView textviewBag;

        @BindView(R.id.textViewBike)
        TextView textViewBike;

        @BindView(R.id.textViewHome)
        TextView textViewHome;

        /**
         * Layout defaults for the tracking strip, captured once so resetTrackingProgress can undo
         * the red styling.
         */
        private Drawable defaultBagIcon, defaultBikeIcon, defaultHomeIcon, defaultSeparatorBg, defaultSeparator2Bg;
        private ColorStateList defaultBagColor, defaultBikeColor, defaultHomeColor;

        private void resetTrackingProgress() {
            imageViewBag.setImageDrawable(defaultBagIcon);
            imageViewBike.setImageDrawable(defaultBikeIcon);
            imageViewHome.setImageDrawable(defaultHomeIcon);
            separator.setBackground(defaultSeparatorBg);
            separator2.setBackground(defaultSeparator2Bg);
            textviewBag.setTextColor(defaultBagColor);
            textViewBike.setTextColor(defaultBikeColor);
            textViewHome.setTextColor(defaultHomeColor);
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the defaults below are read, because those reads go
            // through the bound fields.
            ButterKnife.bind(this, itemView);
            // Captured right after inflation, before any bind has recoloured the views, so these
            // are the layout's own values.
            defaultBagIcon = imageViewBag.getDrawable();
            defaultBikeIcon = imageViewBike.getDrawable();
            defaultHomeIcon = imageViewHome.getDrawable();
            defaultSeparatorBg = separator.getBackground();
            defaultSeparator2Bg = separator2.getBackground();
            defaultBagColor = textviewBag.getTextColors();
            defaultBikeColor = textViewBike.getTextColors();
            defaultHomeColor = textViewHome.getTextColors();
            // Every listener looks up the booking at tap time by the holder's position. It acts on
            // whatever booking is bound now, not the one present at construction.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row selects the booking by its reference number.
                    EventBus.getDefault().post(new BookingSelectedEvent(bookingList.get(getBindingAdapterPosition()).getRef_no()));
                }
            });
            buttonChatWithChef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The booker chats with the host: user id -1, plus host id and shop name. The
                    // host chats with the booker: user id, host id -1, and the payer's display
                    // name. If the account is neither party, the tap does nothing.
                    if (bookingList.get(getBindingAdapterPosition()).getUser_id() == currentUserID) {
                        EventBus.getDefault().post(new EnterChatEvent(-1, bookingList.get(getBindingAdapterPosition()).getHost_id(),
                                bookingList.get(getBindingAdapterPosition()).getHost_user_of_this_booking().getHost().getShop_name(),
                                getBindingAdapterPosition()));
                    } else if (bookingList.get(getBindingAdapterPosition()).getHost_id() == currentHostID) {
                        EventBus.getDefault().post(new EnterChatEvent(bookingList.get(getBindingAdapterPosition()).getUser_id(), -1,
                                bookingList.get(getBindingAdapterPosition()).getUser_who_paid_for_this_booking().getDisplay_name(),
                                getBindingAdapterPosition()));
                    }
                }
            });
            buttonCancelBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel, accept, tracking and book-again each post a BaseAdapterEvent
                    // carrying the booking, its position and the matching action tag.
                    EventBus.getDefault().post(new BaseAdapterEvent(bookingList.get(getBindingAdapterPosition()), getBindingAdapterPosition(), CANCEL_TYPE));
                }
            });
            buttonAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BaseAdapterEvent(bookingList.get(getBindingAdapterPosition()), getBindingAdapterPosition(), ACCEPT_TYPE));
                }
            });
            buttonGetHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the help URL from Prefs in whatever app handles ACTION_VIEW for it,
                    // started from the adapter's context.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.getEnvironmentVariableInf().getHelp_url()));
                    context.startActivity(intent);
                }
            });
            buttonTrackBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BaseAdapterEvent(bookingList.get(getBindingAdapterPosition()), getBindingAdapterPosition(), TRACKING_TYPE));
                }
            });
            buttonReviewChef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument tells subscribers whether the current user is the booker.
                    // It re-reads Prefs instead of using currentUserID.
                    EventBus.getDefault().post(new WriteReviewEvent(bookingList.get(getBindingAdapterPosition()).getRef_no(),
                            true, bookingList.get(getBindingAdapterPosition()).getUser_id() == Prefs.getUserInfo().getId()));
                }
            });
            buttonReadReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A host viewing its own booking reads the host review, with the paying user
                    // attached. The booker reads the user review, with the host attached.
                    Booking bookingToBeReviewed = bookingList.get(getAdapterPosition());
                    Review review = null;
                    // 读他们之间的评价
                    //下面的这个 if分支成立意味着  当前是餐厅老板在看这个booking
                    if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == bookingToBeReviewed.getHost_id()) {
                        review = bookingToBeReviewed.getHost_review();
                        review.setUser(bookingToBeReviewed.getUser_who_paid_for_this_booking());
                    } else if (Prefs.getUserInfo().getId() == bookingToBeReviewed.getUser_id()) {
                        review = bookingToBeReviewed.getUser_review();
                        review.setHost(bookingToBeReviewed.getHost_user_of_this_booking());
                    }
                    // Nothing is posted when the account is neither the booking's host nor its
                    // booker.
                    if (review != null) {
                        EventBus.getDefault().post(new ReadReviewEvent(review));
                    }
                }
            });
            buttonBookAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BaseAdapterEvent(bookingList.get(getBindingAdapterPosition()), getBindingAdapterPosition(), BOOK_AGAIN_TYPE));
                }
            });
        }
    }
}
