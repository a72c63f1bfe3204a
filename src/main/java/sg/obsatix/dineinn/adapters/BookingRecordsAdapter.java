/*
 * Shows a list of bookings in a RecyclerView, one row each with reference number, service date,
 * price and a colored status. For each row it also decides whether a write-review or read-review
 * button appears, from the status, from whether the signed-in account is the booking's host or its
 * user, and from which reviews exist. Taps on the row and on both buttons post events on the
 * default EventBus rather than acting here. The inner ViewHolder reads the adapter's current
 * bookingList at click time, by adapter position.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.BookingSelectedEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.events.WriteReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Utils;

public class BookingRecordsAdapter extends RecyclerView.Adapter<BookingRecordsAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * treats null as zero rows.
     */
    private List<Booking> bookingList = new ArrayList<>();

    private int orangeTextColor;
    private int grayTextColor;
    private int blueTextColor;
    private int currentUserID;
    /**
     * Stays 0 when the signed-in account has no host, and is compared against each booking's host
     * id in onBindViewHolder.
     */
    private int currentHostID;

    public BookingRecordsAdapter(Context context, List<Booking> bookingList) {
        this.bookingList = bookingList;
        this.grayTextColor = ContextCompat.getColor(context, R.color.text_gray);
        this.orangeTextColor = ContextCompat.getColor(context, R.color.text_orange);
        this.blueTextColor = ContextCompat.getColor(context, R.color.text_blue);
        // Requires Prefs.getUserInfo() to be non-null when the adapter is built. Both ids are read
        // only here, so a later change of account is not seen by this adapter.
        this.currentUserID = Prefs.getUserInfo().getId();
        if (Prefs.getUserInfo().getHost() != null) {
            this.currentHostID = Prefs.getUserInfo().getHost().getId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_booking_record,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textBookingNumber.setText(bookingList.get(position).getRef_no());
        holder.textDateOfService.setText(bookingList.get(position).getServing_date());
        // The dollar sign is prepended by string concatenation, with no number formatting applied.
        holder.textTotalPrice.setText("$" + bookingList.get(position).getGrand_total());
        holder.textStatus.setText(Utils.capitalizeFirstLetter(bookingList.get(position).getDisplay_status()));

        // Status matching ignores case, so "completed" and "COMPLETED" both get the blue color.
        // Any other status leaves the color the view already had.
        if (bookingList.get(position).getDisplay_status().equalsIgnoreCase("Cancelled")) {
            holder.textStatus.setTextColor(grayTextColor);
        } else if (bookingList.get(position).getDisplay_status().equalsIgnoreCase("Completed")) {
            holder.textStatus.setTextColor(blueTextColor);
        } else if (bookingList.get(position).getDisplay_status().equalsIgnoreCase("Confirmed")) {
            holder.textStatus.setTextColor(orangeTextColor);
        }

        // Cancelled or Confirmed bookings never show a review button. Every other status, such as
        // Completed, goes on to the review checks below.
        if (bookingList.get(position).getDisplay_status().equalsIgnoreCase("Cancelled") ||
                bookingList.get(position).getDisplay_status().equalsIgnoreCase("Confirmed")){
            holder.buttonWriteReview.setVisibility(View.GONE);
            holder.buttonReadReview.setVisibility(View.GONE);
        } else {
            // The host check comes before the user check, so when the account is both host and
            // user of a booking, the host rules apply. Write shows while user_review is null. Read
            // shows only when both reviews exist. Otherwise both buttons stay hidden.
            if (bookingList.get(position).getHost_id() == currentHostID) {
                if (bookingList.get(position).getUser_review() == null) {
                    holder.buttonWriteReview.setVisibility(View.VISIBLE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                } else if (bookingList.get(position).getHost_review() != null) {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                }
            } else if (bookingList.get(position).getUser_id() == currentUserID) {
                if (bookingList.get(position).getHost_review() == null) {
                    holder.buttonWriteReview.setVisibility(View.VISIBLE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                } else if (bookingList.get(position).getUser_review() != null) {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonWriteReview.setVisibility(View.GONE);
                    holder.buttonReadReview.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return bookingList != null ? bookingList.size() : 0;
    }

    /**
     * This only swaps the reference and calls no notify method, so the caller must notify the
     * adapter before rows redraw.
     */
    public void setBookingList(List<Booking> bookingList) {
        this.bookingList = bookingList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textBookingNumber)
        TextView textBookingNumber;
        @BindView(R.id.textDateOfService)
        TextView textDateOfService;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.textTotalPrice)
        TextView textTotalPrice;
        @BindView(R.id.buttonWriteReview)
        Button buttonWriteReview;
        @BindView(R.id.buttonReadReview)
        Button buttonReadReview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listeners below, because the button fields are null
            // until ButterKnife fills them.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the event carries the booking
                    // now shown in this recycled row.
                    EventBus.getDefault().post(new BookingSelectedEvent(bookingList.get(getAdapterPosition()).getRef_no()));
                }
            });
            buttonWriteReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is true when the signed-in account is the booking's user,
                    // and false for the host side.
                    EventBus.getDefault().post(new WriteReviewEvent(
                            bookingList.get(getAdapterPosition()).getRef_no(),
                            true,
                            bookingList.get(getAdapterPosition()).getUser_id() == Prefs.getUserInfo().getId()));
                }
            });
            buttonReadReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Booking booking = bookingList.get(getAdapterPosition());
                    Review reviewToForward = null;

                    // Uses the same host-first order as onBindViewHolder. The read button only
                    // appears when both reviews exist, so whichever review is chosen here is
                    // non-null.
                    if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == booking.getHost_id()) {
                        // 1. If this is a host's account, forward to host_review
                        reviewToForward = booking.getHost_review();
                        reviewToForward.setUser(booking.getUser_who_paid_for_this_booking());
                    } else if (Prefs.getUserInfo().getId() == booking.getUser_id()) {
                        // 2. If this is a user's account, forward to user_review
                        reviewToForward = booking.getUser_review();
                        reviewToForward.setHost(booking.getHost_user_of_this_booking());
                    }

                    // The review stays null when the account is neither the booking's host nor its
                    // user, and in that case no event is posted.
                    if (reviewToForward != null) {
                        EventBus.getDefault().post(new ReadReviewEvent(reviewToForward));
                    }
                }
            });
        }
    }
}
