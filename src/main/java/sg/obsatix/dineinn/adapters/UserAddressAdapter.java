/*
 * Lists saved addresses in a RecyclerView, with a radio button marking the default delivery
 * address. A tap on a row or on its radio button sends the position and the UserLocation to the
 * callback under a single method id. Residential addresses are labelled with a fixed string
 * resource and not with their own name. The list is held by reference and can be swapped through
 * setUserLocationList.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.utils.Constants;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder> {
    private List<UserLocation> userLocationList = new ArrayList<>();
    private Context context;
    /**
     * The click listeners call this without a null check, so the constructor must be given a
     * non-null callback.
     */
    private AdapterCallback itemListener;

    public UserAddressAdapter(Context context, List<UserLocation> userLocationList, AdapterCallback itemListener) {
        this.context = context;
        this.userLocationList = userLocationList;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserAddressAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserAddressAdapter.ViewHolder holder, int position) {
        // A residential address shows the shared label from resources, and any other address shows
        // its stored name.
        if(userLocationList.get(position).isResidential_address()){
            holder.textAddressName.setText(context.getString(R.string.text_residential_address));
        }else{
            holder.textAddressName.setText(userLocationList.get(position).getName());
        }
        holder.textAddress.setText(userLocationList.get(position).getAddress());
        // The checked state is rebuilt from the model on each bind. A tap only fires the callback,
        // so the model must change and the row be rebound for a check to survive recycling.
        if(userLocationList.get(position).isDefault_delivery_address()){
            holder.radioButton.setChecked(true);
        }else{
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return userLocationList.size();
    }


    /**
     * No notify happens here; the caller must refresh the adapter after swapping the list.
     */
    public void setUserLocationList(List<UserLocation> userLocationList) {
        this.userLocationList = userLocationList;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioButton)
        RadioButton radioButton;
        @BindView(R.id.textAddressName)
        TextView textAddressName;
        @BindView(R.id.textAddress)
        TextView textAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is resolved when the click happens, so the UserLocation passed
                    // is the one the row currently shows.
                    itemListener.adapterCallback(Constants.ID_METHOD_PICK_ADDRESS_ADAPTER, getBindingAdapterPosition(), userLocationList.get(getBindingAdapterPosition()));
                }
            });
            // The radio button gets its own listener, and it sends the same id and data as the
            // row, so the receiver handles both taps as one action.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemListener.adapterCallback(Constants.ID_METHOD_PICK_ADDRESS_ADAPTER, getBindingAdapterPosition(), userLocationList.get(getBindingAdapterPosition()));
                }
            });
        }
    }


}
