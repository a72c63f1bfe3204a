/*
 * Shows cart rows from one of two sources: a list of basket entries when it has any items,
 * otherwise a list of foods that share one pax count and one booking date. getItemCount,
 * onBindViewHolder and both ViewHolder listeners use the same test, basketFoodList.size() > 0, so
 * a row's position always indexes the list that is being shown. Each row posts an
 * EditCartItemEvent on tap. When typing in the notes field pauses for a second, it posts an
 * AddNoteCartItemEvent that carries either the basket entry or the food. The setters swap state
 * without notifying RecyclerView, so refreshing the rows is left to the caller.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.AddNoteCartItemEvent;
import sg.obsatix.dineinn.events.EditCartItemEvent;
import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.Food;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> {

    private final RequestManager glideManager;
    /**
     * When this list is non-empty it takes precedence over foodList everywhere. The constructor
     * replaces the empty default, so a null argument fails on the first size() call.
     */
    private List<BasketFood> basketFoodList = new ArrayList<>();
    private List<Food> foodList = new ArrayList<>();
    /**
     * Formats the booking label as a two-digit day, month and four-digit year followed by 24-hour
     * hours and minutes.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
    private Context context;
    /**
     * May be null. In food mode it is passed to the price lookup, and it is shown as the booking
     * label only when set.
     */
    private Calendar dateToBookCalendar;
    /**
     * The quantity shown on every row in food mode. It is also sent with every edit and note event
     * in both modes.
     */
    private Integer paxToBox;

    public CartItemAdapter(RequestManager glideManager, List<BasketFood> basketFoodList, List<Food> foodList,
                           Integer paxToBox, Calendar dateToBookCalendar, Context context) {
        this.glideManager = glideManager;
        this.basketFoodList = basketFoodList;
        this.context = context;
        this.foodList = foodList;
        this.dateToBookCalendar = dateToBookCalendar;
        this.paxToBox = paxToBox;
    }

    /**
     * Only swaps the reference. No notify call is made, so rows show the old data until the caller
     * refreshes them.
     */
    public void setBasketFoodList(List<BasketFood> basketFoodList) {
        this.basketFoodList = basketFoodList;
    }

    public void setPaxtoBox(int paxToBox) {
        this.paxToBox = paxToBox;
    }

    public void setFoodList(List<Food> foodList) {
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Food food;
        if (basketFoodList.size() > 0) {
            food = basketFoodList.get(position).getFood();
            holder.textViewQuantity.setText(String.valueOf(basketFoodList.get(position).getPax()));
            holder.textviewFoodName.setText(basketFoodList.get(position).getTitle().trim());
            // The price comes from the basket entry's display value inside a string resource that
            // adds the dollar sign.
            holder.textViewPrice.setText(context.getString(R.string.text_prepend_dollar_sign, basketFoodList.get(position).getPrice_per_unit_for_display()));
            holder.textviewHostName.setText(food.getUser().getHost().getShop_name());

            // The notes field is shown only when the service type is exactly
            // "Delivery/Self-Collection". The null check comes first so equals is never called on
            // null.
            if (food.getService_type() != null && food.getService_type().equals("Delivery/Self-Collection")) {
                holder.editTextDescription.setVisibility(View.VISIBLE);
                // Setting the stored notes fires the row's TextWatcher. The delayed runnable then
                // finds the text equal to the stored notes, or null notes with empty text, and
                // posts nothing.
                holder.editTextDescription.setText(basketFoodList.get(position).getNotes());
            }

        }else{
            // Food mode: every row shows the same shared pax count rather than a quantity of its
            // own.
            food = foodList.get(position);
            holder.textViewQuantity.setText(String.valueOf(paxToBox));
            holder.textviewFoodName.setText(food.getTitle().trim());
            // The price per pax depends on the booking date and is rounded to two decimals. For
            // example, 12.5 is shown as "$12.50".
            holder.textViewPrice.setText(String.format(Locale.US,"$%.2f",food.getPrice_per_pax(dateToBookCalendar)));
            holder.textviewHostName.setText(food.getUser().getHost().getShop_name());
            if (food.getService_type() != null && food.getService_type().equals("Delivery/Self-Collection")) {
                holder.editTextDescription.setVisibility(View.VISIBLE);
            }
        }
        holder.textViewEdit.setVisibility(View.VISIBLE);
        holder.textFoodDescription.setVisibility(View.GONE);
        // Loads the first image's thumbnail with a gray placeholder while it arrives. get(0) needs
        // at least one image.
        glideManager
                .load(food.getImages().get(0).getThumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.imageViewFood);

        // Without a booking date the label text is not touched.
        if (dateToBookCalendar != null) {
            holder.textFoodDateBooking.setText(sdf.format(dateToBookCalendar.getTime()));
        }


    }

    @Override
    public int getItemCount() {
        // Must match the list chosen in onBindViewHolder, or positions would index the wrong list.
        return basketFoodList.size() > 0 ? basketFoodList.size() : foodList.size();
    }

    /**
     * An inner class, so its listeners read the adapter's current lists and pax count when they
     * fire, not the values from when the row was bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewFood)
        ImageView imageViewFood;
        @BindView(R.id.textViewQuantity)
        TextView textViewQuantity;
        @BindView(R.id.textviewFoodName)
        TextView textviewFoodName;
        @BindView(R.id.textviewHostName)
        TextView textviewHostName;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textFoodDescription)
        TextView textFoodDescription;
        @BindView(R.id.textViewEdit)
        TextView textViewEdit;
        @BindView(R.id.textFoodDateBooking)
        TextView textFoodDateBooking;
        @BindView(R.id.editTextDescription)
        EditText editTextDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Notes are posted only after typing has paused for a second
            editTextDescription.addTextChangedListener(new TextWatcher() {
                // Created on the thread that builds the holder, so delayed posts run there and can
                // touch the model and views.
                final Handler handler = new Handler();
                // Holds only the latest pending post. Each keystroke replaces it.
                Runnable runnable;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Cancels the pending post on every change. Typing "abc" with 300 ms gaps
                    // therefore sends one event, 1000 ms after the "c".
                    handler.removeCallbacks(runnable);
                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                                return; // the list was rebound in the meantime
                            }
                            if (basketFoodList.size() > 0) {
                                // Posts only if the text differs from stored non-null notes, which
                                // it also writes back to the model, or if stored notes are null
                                // and the new text is non-empty. Equal text posts nothing.
                                if (basketFoodList.get(getBindingAdapterPosition()).getNotes() != null && !basketFoodList.get(getBindingAdapterPosition()).getNotes().equals(editable.toString())
                                ) {
                                    basketFoodList.get(getBindingAdapterPosition()).setNotes(editable.toString());
                                    EventBus.getDefault().post(new AddNoteCartItemEvent(
                                            getBindingAdapterPosition(),
                                            editable.toString(),
                                            basketFoodList.get(getBindingAdapterPosition()),null, paxToBox)
                                    );
                                } else if (basketFoodList.get(getBindingAdapterPosition()).getNotes() == null && !TextUtils.isEmpty(editable.toString())) {
                                    // In this branch the model's notes stay null. Only the event
                                    // carries the new text.
                                    EventBus.getDefault().post(new AddNoteCartItemEvent(
                                            getBindingAdapterPosition(),
                                            editable.toString(),
                                            basketFoodList.get(getBindingAdapterPosition()),null, paxToBox)
                                    );
                                }
                            } else {
                                // Food mode has no stored notes to compare against, so every pause
                                // after typing posts, even when the text is empty.
                                EventBus.getDefault().post(new AddNoteCartItemEvent(
                                        getBindingAdapterPosition(),
                                        editable.toString(),
                                        null,foodList.get(getBindingAdapterPosition()), paxToBox)
                                );
                            }

                        }
                    };
                    // The one-second quiet period starts after each change. A new change cancels
                    // it through onTextChanged.
                    handler.postDelayed(runnable, 1000);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on a row that is being removed or rebound have no valid position and
                    // are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (basketFoodList.size() > 0) {
                        // The event carries the basket entry with a null food. Food mode below
                        // sends the reverse, so receivers can tell the two modes apart.
                        EventBus.getDefault().post(new EditCartItemEvent(getAdapterPosition(), basketFoodList.get(getAdapterPosition()),
                                null, paxToBox,dateToBookCalendar));
                    } else {
                        EventBus.getDefault().post(new EditCartItemEvent(getAdapterPosition(), null,
                                foodList.get(getAdapterPosition()), paxToBox,dateToBookCalendar));
                    }
                }
            });
        }
    }
}
