/*
 * Lists foods that each carry their own booking date, taken from a parallel list of calendars at
 * the same position. That list must be at least as long as foodList, and none of its entries may
 * be null. A row shows the food's own quantity when it is positive, otherwise the shared pax
 * count. A tap posts an EditCartItemEvent with the same quantity choice and the row's date. The
 * notes field is only made visible for delivery items, and no text listener is attached to it.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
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
import sg.obsatix.dineinn.events.EditCartItemEvent;
import sg.obsatix.dineinn.models.Food;

public class CartItemMultipleAdapter extends RecyclerView.Adapter<CartItemMultipleAdapter.ViewHolder> {

    private final RequestManager glideManager;
    private List<Food> foodList = new ArrayList<>();
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
    /**
     * Indexed in step with foodList: entry i is the booking date of food i, used for both the
     * price and the label.
     */
    private List<Calendar> dateToBookCalendar;
    private Context context;
    private Integer paxToBox;

    public CartItemMultipleAdapter(RequestManager glideManager, List<Food> foodList,
                                   Integer paxToBox, List<Calendar> dateToBookCalendar, Context context) {
        this.glideManager = glideManager;
        this.context = context;
        this.foodList = foodList;
        this.dateToBookCalendar = dateToBookCalendar;
        this.paxToBox = paxToBox;
    }

    public void setPaxtoBox(int paxToBox) {
        this.paxToBox = paxToBox;
    }

    public void setFoodList(List<Food> foodList) {
        // Only swaps the reference. The date list is not updated with it, and no notify call is
        // made.
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public CartItemMultipleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_multiple_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Food food = foodList.get(position);
        // Prefers the food's own quantity. For example, 3 shows "3", while null or 0 falls back to
        // paxToBox.
        if (food.getQuantity()!=null && food.getQuantity()>0){
            holder.textViewQuantity.setText(String.valueOf(food.getQuantity()));
        }else{
            holder.textViewQuantity.setText(String.valueOf(paxToBox));
        }
        holder.textviewFoodName.setText(food.getTitle().trim());
        // The price per pax is looked up for this row's own date and rounded to two decimals.
        holder.textViewPrice.setText(String.format(Locale.US,"$%.2f", food.getPrice_per_pax(dateToBookCalendar.get(position))));
        holder.textviewHostName.setText(food.getUser().getHost().getShop_name());

        holder.textViewEdit.setVisibility(View.VISIBLE);
        glideManager
                .load(food.getImages().get(0).getThumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.imageViewFood);
        // Unlike the single-date adapter there is no null check here, so each date entry must be
        // set.
        holder.textFoodDateBooking.setText(sdf.format(dateToBookCalendar.get(position).getTime()));

        // Only makes the field visible for the "Delivery/Self-Collection" service type. The text
        // is never filled or read here.
        if (food.getService_type()!=null && food.getService_type().equals("Delivery/Self-Collection")){
            holder.editTextDescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts foods only. The date list is assumed to match it.
        return foodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.textViewEdit)
        TextView textViewEdit;
        @BindView(R.id.textFoodDateBooking)
        TextView textFoodDateBooking;
        @BindView(R.id.editTextDescription)
        EditText editTextDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time. The quantity sent follows the same
                    // positive-quantity-else-pax rule as the shown text, and the date comes from
                    // the parallel list.
                    EventBus.getDefault().post(new EditCartItemEvent(getBindingAdapterPosition(),
                            null,
                            foodList.get(getBindingAdapterPosition()),
                            (foodList.get(getBindingAdapterPosition()).getQuantity()!=null && foodList.get(getBindingAdapterPosition()).getQuantity()>0)?
                                    foodList.get(getBindingAdapterPosition()).getQuantity():paxToBox,dateToBookCalendar.get(getBindingAdapterPosition())));
                }
            });
        }
    }
}
