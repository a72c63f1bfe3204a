/*
 * Shows a host's booking records as RecyclerView rows, one Booking per row, inflated from
 * item_booking_host_record. onBindViewHolder fills the text, loads a food thumbnail through the
 * shared Glide RequestManager, and hides every action button. It then shows them again by display
 * status, cancellability, delivery mode, service type and raw status, and draws a three-stage
 * delivery tracker when the booking has trip details. The ViewHolder saves the tracker's
 * layout-default drawables and colours when it is created, so each bind can restore them before
 * recolouring; recycled rows would otherwise keep the last booking's red stages. Most clicks post
 * events on the default EventBus, carrying the booking, its position and an action string, for a
 * subscriber elsewhere. The help button instead opens a URL directly. The current user and host
 * ids are read from Prefs once, in the constructor, and are then compared in the chat and review
 * handlers.
 */
package sg.obsatix.dineinn.adapters;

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
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Utils;

public class BookingRecordsHostAdapter extends RecyclerView.Adapter<BookingRecordsHostAdapter.ViewHolder> {
    /**
     * These three strings go into BaseAdapterEvent, so the subscriber tells cancel, accept and
     * tracking clicks apart by them.
     */
    private final String CANCEL_TYPE = "cancel";
    private final String ACCEPT_TYPE = "accept";
    private final String TRACKING_TYPE = "tracking";
    private Context context;
    /**
     * Holds the caller's list by reference; both the constructor and setBookingList replace it
     * without copying.
     */
    private List<Booking> bookingList = new ArrayList<>();
    private int currentUserID;
    /**
     * Stays 0 when the logged-in user has no host profile.
     */
    private int currentHostID;
    private final RequestManager glideManager;
    /**
     * Prefs.getUserInfo() is dereferenced here, so user info must be stored before the adapter is
     * built.
     */
    public BookingRecordsHostAdapter(Context context, RequestManager glideManager, List<Booking> bookingList) {
        this.context = context;
        this.glideManager = glideManager;
        this.bookingList = bookingList;
        currentUserID = Prefs.getUserInfo().getId();
        if(Prefs.getUserInfo().getHost() != null){
            currentHostID = Prefs.getUserInfo().getHost().getId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_host_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Booking booking = bookingList.get(position);
        // SET UP TEXTVIEW
        holder.textBookingNumber.setText(context.getString(R.string.text_booking_ref, booking.getRef_no()));
        // The leading space separates the name from the label beside it in the layout.
        holder.textViewUserName.setText(" " + booking.getUser_who_paid_for_this_booking().getDisplay_name());
        holder.textTotalPrice.setText("$" + booking.getGrand_total());
        // SET UP ITEM PIC BASED ON IF PRODUCT LIST EXIST OR NOT
        if(booking.getBooking_foods() != null && booking.getBooking_foods().size() > 0){
            // The quantity is the sum of pax over all booking foods; for example, foods with pax 2
            // and 3 show "5".
            int quantity = 0;
            if(booking.getBooking_foods().size() > 0){
                for(BookingFood bf: booking.getBooking_foods()){
                    quantity = quantity + bf.getPax();
                }
                holder.textViewQuantity.setText(String.valueOf(quantity));
            }else{
                holder.textViewQuantity.setText(String.valueOf(booking.getBooking_foods().get(0).getPax()));
            }
            // Any failure in the chain, such as an empty food or image list throwing an index
            // error, falls through to the grey fallback.
            try {
                glideManager.load(booking.getBooking_foods().get(0).getImages().get(0).getThumbnail())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imageViewFood);
            } catch (Exception e) {
                // Clearing cancels any load still pending on this recycled view, so an older image
                // cannot overwrite the grey placeholder.
                Glide.clear(holder.imageViewFood);
                holder.imageViewFood.setImageResource(R.color.gray);
            }
        }
        else{
            // Without a booking_foods list, both the quantity and the picture come from the
            // booking's single pax and food.
            holder.textViewQuantity.setText(String.valueOf(booking.getPax()));
            try {
                glideManager.load(booking.getFood().getImages().get(0).getThumbnail())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imageViewFood);
            } catch (Exception e){
                Glide.clear(holder.imageViewFood);
                holder.imageViewFood.setImageResource(R.color.gray);
            }
        }
        holder.textViewBookedTime.setText(booking.getOrder_date());
        holder.textViewOrderedTime.setText(context.getString(R.string.order_for_date, booking.getServing_date()));
        holder.textStatus.setText(Utils.capitalizeFirstLetter(booking.getDisplay_status()));
        holder.textviewFoodName.setText(booking.getTitle());
        // Every action button is hidden first because holders are recycled; the rules below only
        // ever switch buttons on, and several can apply together.
        holder.buttonChatWithCustomer.setVisibility(View.GONE);
        holder.buttonCancelBooking.setVisibility(View.GONE);
        holder.buttonTrackBooking.setVisibility(View.GONE);
        holder.buttonGetHelp.setVisibility(View.GONE);
        holder.buttonWriteReview.setVisibility(View.GONE);
        holder.buttonReadReview.setVisibility(View.GONE);
        holder.buttonAccept.setVisibility(View.GONE);

        // 只展示deliver
        // 只有deliver， 否则隐藏
        if(booking.getDisplay_status().equalsIgnoreCase("Confirmed") &&
                !booking.isCancellable() &&
                booking.getDelivery_mode() != null &&
                booking.getDelivery_mode().equalsIgnoreCase("Delivery") &&
                booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection")
        ){
            // Reached for a Confirmed booking that can no longer be cancelled, whose delivery mode
            // is Delivery and whose service type is Delivery/Self-Collection. Only this case shows
            // the track button.
            holder.buttonTrackBooking.setVisibility(View.VISIBLE);
            holder.buttonChatWithCustomer.setVisibility(View.VISIBLE);
        }
        // 取消booking
        if(booking.getDisplay_status().equalsIgnoreCase("Confirmed") && booking.isCancellable()){
            // A Confirmed booking that can still be cancelled offers chat and cancel, whatever its
            // delivery mode.
            holder.buttonChatWithCustomer.setVisibility(View.VISIBLE);
            holder.buttonCancelBooking.setVisibility(View.VISIBLE);
        }
        // chat with customer
        if (booking.getDisplay_status().equalsIgnoreCase("Confirmed") &&
                !booking.isCancellable() &&
                booking.getDelivery_mode() != null &&
                !booking.getDelivery_mode().equalsIgnoreCase("Delivery") &&
                booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
            // This is the same case as the tracking rule, but with a non-null delivery mode other
            // than Delivery: chat only, no tracking.
            holder.buttonChatWithCustomer.setVisibility(View.VISIBLE);
        }
        if(booking.getDisplay_status().equalsIgnoreCase("Completed")){
            // The help button is shown for Completed bookings.
            holder.buttonGetHelp.setVisibility(View.VISIBLE);
            // Read review appears only when both user_review and host_review exist; write review
            // stays hidden in every branch here.
            if (bookingList.get(position).getUser_review() == null) {
                holder.buttonReadReview.setVisibility(View.GONE);
            } else {
                if (bookingList.get(position).getHost_review() != null) {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                }
            }
        }
        // Cancelled bookings also offer help.
        if(booking.getDisplay_status().equalsIgnoreCase("Cancelled")){
            holder.buttonGetHelp.setVisibility(View.VISIBLE);
        }
        // This rule tests the raw status rather than the display status, and adds cancel and
        // accept on top of whatever was shown above.
        if(booking.getStatus().equalsIgnoreCase("waiting_for_chefs_confirmation")){
            holder.buttonCancelBooking.setVisibility(View.VISIBLE);
            holder.buttonAccept.setVisibility(View.VISIBLE);
        }
        //TRACKING
        if(booking.getTripDetail() != null){
            // Restores the defaults saved in the ViewHolder before recolouring, so a row reused
            // from a further-along trip starts clean.
            holder.layoutTrackBooking.setVisibility(View.VISIBLE);
            holder.textViewDeliveryBy.setText(booking.getTripDetail().getDriver_name());
            holder.textViewMobileNumber.setText(booking.getTripDetail().getDriver_contact_number());
            holder.imageViewBag.setImageDrawable(holder.defaultBagImage);
            holder.imageViewBike.setImageDrawable(holder.defaultBikeImage);
            holder.imageViewHome.setImageDrawable(holder.defaultHomeImage);
            holder.separator.setBackground(holder.defaultSeparator);
            holder.separator2.setBackground(holder.defaultSeparator2);
            holder.textviewBag.setTextColor(holder.defaultBagColor);
            holder.textViewBike.setTextColor(holder.defaultBikeColor);
            holder.textViewHome.setTextColor(holder.defaultHomeColor);
            // With a null or unrecognised trip status the tracker keeps its defaults. pickup reds
            // the bag. delivering also reds the bike and the first separator. The final review
            // stage reds all three icons and both separators.
            if(booking.getTripDetail().getTrip_status() != null)
                if(booking.getTripDetail().getTrip_status().equalsIgnoreCase("pickup")){
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
                else if(booking.getTripDetail().getTrip_status().equalsIgnoreCase("delivering")){
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.imageViewBike.setImageResource(R.drawable.ic_bike_red);
                    holder.separator.setBackgroundResource(R.color.red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewBike.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
                else if(booking.getTripDetail().getTrip_status().equalsIgnoreCase("delivering_completed_and_waiting_for_admin_review")){
                    holder.imageViewBag.setImageResource(R.drawable.ic_shipping_bag_red);
                    holder.imageViewBike.setImageResource(R.drawable.ic_bike_red);
                    holder.imageViewHome.setImageResource(R.drawable.ic_home_page_red);
                    holder.separator.setBackgroundResource(R.color.red);
                    holder.separator2.setBackgroundResource(R.color.red);
                    holder.textviewBag.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewBike.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.textViewHome.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
        } else {
            // Hidden whenever there is no trip detail, so a recycled row does not keep the
            // previous booking's tracker.
            holder.layoutTrackBooking.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setBookingList(null), counts as no rows.
        return bookingList != null ?bookingList.size(): 0;
    }

    /**
     * This only swaps the reference; the RecyclerView is not notified, so the caller must trigger
     * a refresh.
     */
    public void setBookingList(List<Booking> bookingList){
        this.bookingList = bookingList;
    }

    /**
     * This is an inner, non-static class so its click listeners can read the adapter's
     * bookingList, context, ids and action strings at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageViewFood) ShapeableImageView imageViewFood;
        @BindView(R.id.textBookingNumber) TextView textBookingNumber;
        @BindView(R.id.textViewUserName) TextView textViewUserName;
        @BindView(R.id.textTotalPrice) TextView textTotalPrice;
        @BindView(R.id.textViewQuantity) TextView textViewQuantity;
        @BindView(R.id.textStatus) TextView textStatus;
        @BindView(R.id.textviewFoodName) TextView textviewFoodName;
        @BindView(R.id.textViewBookedTime) TextView textViewBookedTime;
        @BindView(R.id.textViewOrderedTime) TextView textViewOrderedTime;
        @BindView(R.id.buttonCancelBooking) Button buttonCancelBooking;
        @BindView(R.id.buttonTrackBooking) Button buttonTrackBooking;
        @BindView(R.id.buttonChatWithCustomer) Button buttonChatWithCustomer;
        @BindView(R.id.buttonGetHelp) Button buttonGetHelp;
        @BindView(R.id.buttonWriteReview) Button buttonWriteReview;
        @BindView(R.id.buttonReadReview) Button buttonReadReview;
        @BindView(R.id.buttonAccept) Button buttonAccept;

        // DELIVERY
        @BindView(R.id.layoutTrackBooking) View layoutTrackBooking;
        @BindView(R.id.textViewDeliveryBy) TextView textViewDeliveryBy;
        @BindView(R.id.textViewMobileNumber) TextView textViewMobileNumber;
        @BindView(R.id.imageViewBag) ImageView imageViewBag;
        @BindView(R.id.imageViewBike) ImageView imageViewBike;
        @BindView(R.id.imageViewHome) ImageView imageViewHome;
        @BindView(R.id.separator) View separator;
        @BindView(R.id.separator2) View separator2;
        @BindView(R.id.textViewBag) TextView textviewBag;
        @BindView(R.id.textViewBike) TextView textViewBike;
        @BindView(R.id.textViewHome) TextView textViewHome;
        /**
         * These hold the tracker's drawables as inflated, before any bind recolours them;
         * onBindViewHolder reapplies them on every bind that has trip details.
         */
        Drawable defaultBagImage, defaultBikeImage, defaultHomeImage, defaultSeparator, defaultSeparator2;
        ColorStateList defaultBagColor, defaultBikeColor, defaultHomeColor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The defaults are captured right after binding, while the views still show their
            // layout values.
            defaultBagImage = imageViewBag.getDrawable();
            defaultBikeImage = imageViewBike.getDrawable();
            defaultHomeImage = imageViewHome.getDrawable();
            defaultSeparator = separator.getBackground();
            defaultSeparator2 = separator2.getBackground();
            defaultBagColor = textviewBag.getTextColors();
            defaultBikeColor = textViewBike.getTextColors();
            defaultHomeColor = textViewHome.getTextColors();
            // The booking is looked up at click time by its current binding position, not the
            // position used at bind time, so the event follows list changes.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BookingSelectedEvent(bookingList.get(getBindingAdapterPosition()).getRef_no()));
                }
            });
            buttonChatWithCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // When the current user made the booking, the event carries -1 for the
                        // user id plus the host id and shop name. When the current host owns it,
                        // the event carries the user id, -1 for the host and the customer's name.
                        // Otherwise nothing is posted.
                        if (bookingList.get(getBindingAdapterPosition()).getUser_id() == currentUserID) {
                            EventBus.getDefault().post(new EnterChatEvent(-1, bookingList.get(getBindingAdapterPosition()).getHost_id(),
                                    bookingList.get(getBindingAdapterPosition()).getHost_user_of_this_booking().getHost().getShop_name(), getBindingAdapterPosition()));
                        } else {
                            if (bookingList.get(getBindingAdapterPosition()).getHost_id() == currentHostID) {
                                EventBus.getDefault().post(new EnterChatEvent(bookingList.get(getBindingAdapterPosition()).getUser_id(), -1,
                                        bookingList.get(getBindingAdapterPosition()).getUser_who_paid_for_this_booking().getDisplay_name(), getBindingAdapterPosition()));
                            }
                    }
                }
            });
            buttonCancelBooking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    // The URL comes from the environment info in Prefs and is opened by whatever
                    // app handles ACTION_VIEW.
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
            // VIEW REVIEW
            buttonReadReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host of the booking gets the host_review with the paying user attached,
                    // and the booking's own user gets the user_review with the host user attached.
                    // Anyone else gets no event. setUser and setHost change the review object held
                    // by the booking itself.
                    Booking booking = bookingList.get(getAdapterPosition());
                    Review review = null;
                    if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == booking.getHost_id()) {
                        review = booking.getHost_review();
                        review.setUser(booking.getUser_who_paid_for_this_booking());
                    } else {
                        if (Prefs.getUserInfo().getId() == booking.getUser_id()) {
                            review = booking.getUser_review();
                            review.setHost(booking.getHost_user_of_this_booking());
                        }
                    }
                    if (review != null)
                        EventBus.getDefault().post(new ReadReviewEvent(review));
                }
            });
        }
    }
}
