/*
 * Lists payout bank accounts with bank name, masked account number and holder name, marking the
 * account that is default for its currency. The constructor's viewType picks one of two row
 * layouts and also the drawable for non-default rows: zero chooses the first of each, any other
 * value the second. Taps on delete or on the set-as-default area become events posted to the
 * default EventBus for a subscriber to handle. setBankAccountInfoList swaps the list without
 * notifying, so a refresh call must follow it.
 */
package sg.obsatix.dineinn.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.DeletePayoutPreferenceEvent;
import sg.obsatix.dineinn.events.SetDefaultPayoutPreferenceEvent;
import sg.obsatix.dineinn.events.ShowSelectAnotherDefaultPayoutPreferenceEvent;
import sg.obsatix.dineinn.models.BankAccount;

public class PayoutPreferenceAdapter extends RecyclerView.Adapter<PayoutPreferenceAdapter.ViewHolder> {

    private List<BankAccount> bankAccountInfoList = new ArrayList<>();
    /**
     * Chosen for the whole adapter at construction; the one-argument constructor leaves it at
     * zero.
     */
    private int viewType = 0;

    public PayoutPreferenceAdapter(List<BankAccount> data) {
        this.bankAccountInfoList = data;
    }

    public PayoutPreferenceAdapter(List<BankAccount> data, int viewType) {
        this.bankAccountInfoList = data;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows in one adapter share a layout; any non-zero
        // setting maps to 1, so viewType 5 gives the second layout.
        return (viewType == 0) ? 0 : 1;
    }

    @Override
    public PayoutPreferenceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parameter shadows the field of the same name; it comes from getItemViewType and is 0
        // exactly when the field is 0.
        if(viewType == 0)
        {
            return new PayoutPreferenceAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_payout, parent, false));
        }
        return new PayoutPreferenceAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_payout2, parent, false));
    }

    @Override
    public void onBindViewHolder(PayoutPreferenceAdapter.ViewHolder holder, int position) {

        // Bank name
        holder.textBankName.setText(bankAccountInfoList.get(position).getBank_name());

        // Bank account no last 4 digits
        holder.textBankAccountNumber.setText(holder.textBankAccountNumber.getContext().getString(R.string.text_ends_with, bankAccountInfoList.get(position).getLast4()));

        // Bank account holder name
        holder.textBankAccountHolder.setText(bankAccountInfoList.get(position).getAccount_holder_name());

        // Default bank account
        if(bankAccountInfoList.get(position).isDefault_for_currency())
        {
            // The default account gets the same drawable in both layouts; only the non-default
            // indicator depends on the layout. Both branches set an image because recycled rows
            // would otherwise keep the previous one.
            holder.imageDefault.setImageResource(R.drawable.item_list_payout_default);
        }else {
            if(viewType == 0)
            {
                holder.imageDefault.setImageResource(R.drawable.bg_circle_border_orange);
            }else
            {
                holder.imageDefault.setImageResource(R.drawable.circle_payment_method_unchecked2);
            }

        }
    }

    @Override
    public int getItemCount() {
        return bankAccountInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // Set as default payment row
        @BindView(R.id.layoutSetAsDefault)
        View layoutSetAsDefault;
        // Default indicator
        @BindView(R.id.imageDefault)
        ImageView imageDefault;
        // Bank name (example > DBS Bank Ltd)
        @BindView(R.id.textBankName)
        TextView textBankName;
        // Bank account number last 4 digits (example > Ends with ****1234)
        @BindView(R.id.textBankAccountNumber)
        TextView textBankAccountNumber;
        // Bank account holder name (example > John Doe)
        @BindView(R.id.textBankAccountHolder)
        TextView textBankAccountHolder;
        @BindView(R.id.buttonDelete)
        ImageView buttonDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Using ButterKnife
            ButterKnife.bind(this, itemView);

            buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting the default account posts no delete event; a
                    // ShowSelectAnotherDefaultPayoutPreferenceEvent with no row data is posted
                    // instead.
                    if(!bankAccountInfoList.get(getAdapterPosition()).isDefault_for_currency())
                    {
                        EventBus.getDefault().post(new DeletePayoutPreferenceEvent(getAdapterPosition(),
                                bankAccountInfoList.get(getAdapterPosition())));
                    }else {
                        EventBus.getDefault().post(new ShowSelectAnotherDefaultPayoutPreferenceEvent());
                    }
                }
            });

            layoutSetAsDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the account that is already default posts nothing, so an event is
                    // sent only when the default would actually change.
                    if(!bankAccountInfoList.get(getAdapterPosition()).isDefault_for_currency())
                    {
                        EventBus.getDefault().post(new SetDefaultPayoutPreferenceEvent(getAdapterPosition(),
                                bankAccountInfoList.get(getAdapterPosition())));
                    }
                }
            });
        }
    }

    public void setBankAccountInfoList(List<BankAccount> bankAccountInfoList) {
        this.bankAccountInfoList = bankAccountInfoList;
    }
}
