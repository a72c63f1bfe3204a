/*
 * Shows saved cards as rows with a brand icon, the last four digits and a radio button, and posts
 * the card for a tapped radio to the default EventBus. The list, the default card id and the
 * current selection are fields that the setters replace without notifying the adapter, so callers
 * must request a refresh themselves. During binding a row is checked if its card id matches the
 * default, unless a selection index of zero or more is set; then only the row at that index is
 * checked.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.SetPaymentMethodEvent;
import sg.obsatix.dineinn.models.PaymentMethod;

public class PaymentMethodsAdapter2 extends RecyclerView.Adapter<PaymentMethodsAdapter2.ViewHolder> {

    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    private Context context;
    private String defaultPaymentMethod;
    /**
     * Index of the row chosen in this screen; any value below zero means none, so the default card
     * decides the radio state. It is unboxed when compared in onBindViewHolder, so it must not be
     * null.
     */
    private Integer currentSelection;

    public PaymentMethodsAdapter2(Context context, List<PaymentMethod> data, String defaultPaymentMethod, Integer currentSelection) {
        this.context = context;
        this.paymentMethodList = data;
        this.defaultPaymentMethod = defaultPaymentMethod;
        this.currentSelection = currentSelection;
    }

    public void setPaymentMethodList(List<PaymentMethod> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public void setDefaultPaymentMethod(String defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public void setCurrentSelection(Integer currentSelection) {
        this.currentSelection = currentSelection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_payment2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Card type
        if(paymentMethodList.get(position).getBrand().equalsIgnoreCase("Visa"))
        {
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visa));
        }else if(paymentMethodList.get(position).getBrand().equalsIgnoreCase("Mastercard"))
        {
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mastercard));
        }else
        {
            // Every brand other than Visa or Mastercard, compared without case, falls through to
            // this icon, including an unknown brand.
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_amex));
        }

        // Card last 4 digits
        holder.textCardNo.setText(context.getString(R.string.text_card_last_4, paymentMethodList.get(position).getLast4()));

        // Check the card that is the default payment method
        if(paymentMethodList.get(position).getId().equalsIgnoreCase(defaultPaymentMethod))
            holder.radioSelectCard.setChecked(true);
        else
            holder.radioSelectCard.setChecked(false);

        // Highlight newly selected payment method card
        if(currentSelection > -1)
        {
            // Example: with the default card at row 0 and currentSelection 2, row 0 is checked
            // above and then unchecked here, and only row 2 ends up checked. Both branches set the
            // state because rows are recycled and a reused radio would otherwise keep an old
            // check.
            if(position == currentSelection)
                holder.radioSelectCard.setChecked(true);
            else
                holder.radioSelectCard.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethodList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageCardType)
        ImageView imageCardType;
        @BindView(R.id.textCardNo)
        TextView textCardNo;
        @BindView(R.id.radioSelectCard)
        RadioButton radioSelectCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Using ButterKnife
            ButterKnife.bind(this, itemView);

            radioSelectCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position and card are read when the tap happens, not when the row was bound,
                    // so the event names the row's current place in the list.
                    EventBus.getDefault().post(new SetPaymentMethodEvent(getAdapterPosition(),
                            paymentMethodList.get(getAdapterPosition())));
                }
            });
        }
    }
}
