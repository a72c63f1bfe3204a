/*
 * Lists booked food items in a RecyclerView, each row showing quantity, trimmed item name, a
 * US-formatted price, host display name, optional notes and the food image. onBindViewHolder reads
 * one ItemFoodInfo per position and sets every view on each bind, so recycled rows carry no stale
 * text. The row's edit label is always hidden here, and notes appear behind a bold localized label
 * only when present.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.models.ItemFoodInfo;

public class BookingItemAdapter extends RecyclerView.Adapter<BookingItemAdapter.ViewHolder> {

    private final RequestManager glideManager;
    private Context context;
    private List<ItemFoodInfo> itemFoodInfoList = new ArrayList<>();

    public BookingItemAdapter(RequestManager glideManager, List<ItemFoodInfo> itemFoodInfoList, Context context) {
        this.glideManager = glideManager;
        this.itemFoodInfoList = itemFoodInfoList;
        this.context = context;
    }

    /**
     * Replaces the list reference only; nothing here tells the RecyclerView to rebind, and a null
     * list makes getItemCount throw.
     */
    public void setBookingFoodList(List<ItemFoodInfo> itemFoodInfoList) {
        this.itemFoodInfoList = itemFoodInfoList;
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The row is made clickable, but the listener body is empty, so a tap has no effect
            // here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ItemFoodInfo itemFoodInfo = itemFoodInfoList.get(position);

        holder.textViewQuantity.setText(String.valueOf(itemFoodInfo.getQty()));
        // getItemName must not return null, since trim is called on its result.
        holder.textviewFoodName.setText(itemFoodInfo.getItemName().trim());
        // Always two decimals after a dollar sign, with a dot separator whatever the device
        // locale: a price of 12.5 becomes "$12.50".
        holder.textViewPrice.setText(String.format(Locale.US, "$%.2f", itemFoodInfo.getPrice()));
        holder.textViewEdit.setVisibility(View.GONE);
        holder.textviewHostName.setText(itemFoodInfo.getHostDisplayName());

        // TextUtils.isEmpty treats both null and "" as no notes, which sends the row to the hidden
        // branch below.
        if (!TextUtils.isEmpty(itemFoodInfo.getNotes())) {

            holder.textFoodDescription.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            // Bold "Notes: " label followed by the note text
            String str1 = context.getString(R.string.text_notes) + ": ";
            spannableStringBuilder.append(str1);
            // The bold span covers only the label and its colon-space, from 0 to that string's
            // length; EXCLUSIVE_EXCLUSIVE keeps the note text appended afterward from turning
            // bold. With a label of "Notes", the span covers 7 characters.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(itemFoodInfo.getNotes());
            holder.textFoodDescription.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        } else {
            // Text is cleared as well as hidden, so a recycled row never keeps an earlier item's
            // notes.
            holder.textFoodDescription.setText(null);
            holder.textFoodDescription.setVisibility(View.GONE);
        }

        // Any exception from building or starting the Glide request is caught and dropped, so one
        // failing image does not stop the row from binding.
        try {

            glideManager.load(itemFoodInfo.getFoodImage())
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .into(holder.imageViewFood);
        } catch (Exception e) {
            // image loading failures are ignored
        }
    }

    @Override
    public int getItemCount() {
        return itemFoodInfoList.size();
    }
}
