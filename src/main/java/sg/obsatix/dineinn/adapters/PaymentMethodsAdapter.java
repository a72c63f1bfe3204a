/*
 * Shows saved payment cards in a RecyclerView and marks the one whose id matches the default id.
 * All rows share one layout, chosen by the viewType given at construction. Binding reads each
 * PaymentMethod by position from the caller's list. Taps on delete or on the default marker post
 * EventBus events carrying both the position and the PaymentMethod, and their subscribers make the
 * actual change.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import sg.obsatix.dineinn.events.DeletePaymentMethodEvent;
import sg.obsatix.dineinn.events.SetDefaultPaymentMethodEvent;
import sg.obsatix.dineinn.models.PaymentMethod;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    private String defaultPaymentMethod;
    private Context context;
    /**
     * Stays 0 with the three-argument constructor, which selects the VIEW_TYPE_NEW layout.
     */
    private int viewType;

    private int VIEW_TYPE_OLD = 1;
    private int VIEW_TYPE_NEW = 2;

    public PaymentMethodsAdapter(Context context, List<PaymentMethod> paymentMethodList, String defaultPaymentMethod) {
        this.context = context;
        this.paymentMethodList = paymentMethodList;
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public PaymentMethodsAdapter(Context context, List<PaymentMethod> paymentMethodList, String defaultPaymentMethod, int viewType) {
        this.context = context;
        this.paymentMethodList = paymentMethodList;
        this.defaultPaymentMethod = defaultPaymentMethod;
        this.viewType = viewType;
    }
    /**
     * This setter and setDefaultPaymentMethod only swap references. The caller must notify the
     * adapter for rows to redraw.
     */
    public void setPaymentMethodList(List<PaymentMethod> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public void setDefaultPaymentMethod(String defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the same type. Only viewType 1 yields VIEW_TYPE_OLD, so 0, 2 or any
        // other value gives VIEW_TYPE_NEW.
        if(viewType == 1){
            return VIEW_TYPE_OLD;
        }else {
            return VIEW_TYPE_NEW;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // VIEW_TYPE_OLD inflates item_payment_method and anything else inflates
        // item_payment_method3. Both layouts must contain all six bound ids.
        if (VIEW_TYPE_OLD == viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_method, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_method3, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Brand matching ignores case. Any brand other than Visa or Mastercard gets the Amex icon.
        if (paymentMethodList.get(position).getBrand().equalsIgnoreCase("Visa")) {
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visa));
        } else if (paymentMethodList.get(position).getBrand().equalsIgnoreCase("Mastercard")) {
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mastercard));
        } else {
            holder.imageCardType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_amex));
        }

        // The card line is formatted from the last four digits through a string resource.
        holder.textCardNo.setText(context.getString(R.string.text_card_last_4, paymentMethodList.get(position).getLast4()));
        holder.textCardholder.setText(paymentMethodList.get(position).getName());

        // A null default id never matches, so in that case every row shows the unchecked circle.
        if (paymentMethodList.get(position).getId().equalsIgnoreCase(defaultPaymentMethod)) {
            holder.imageDefault.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_method_checked));
        } else {
            holder.imageDefault.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_method_unchecked));
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethodList.size();
    }

    /**
     * Every view is a required binding, so the listeners below attach without null checks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageCardType)
        ImageView imageCardType;

        @BindView(R.id.layoutSetAsDefault)
        View layoutSetAsDefault;

        @BindView(R.id.imageDefault)
        ImageView imageDefault;

        @BindView(R.id.textCardNo)
        TextView textCardNo;

        @BindView(R.id.textCardholder)
        TextView textCardholder;

        @BindView(R.id.buttonDelete)
        ImageView buttonDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder no longer maps to a list entry, for example
                    // when the data changed before the next layout. In that case the tap is
                    // dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The PaymentMethod is read from the list at tap time and sent along with its
                    // position.
                    EventBus.getDefault().post(new DeletePaymentMethodEvent(position, paymentMethodList.get(position)));
                }
            });

            // The marker image and the surrounding layout post the same event, so a tap on either
            // one requests the default change.
            imageDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new SetDefaultPaymentMethodEvent(position, paymentMethodList.get(position)));
                }
            });

            layoutSetAsDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new SetDefaultPaymentMethodEvent(position, paymentMethodList.get(position)));
                }
            });
        }
    }
}
