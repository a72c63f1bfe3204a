/*
 * Lists the user's delivery addresses on the account screen, marking one row with a tick and an
 * active background, and offering edit, delete and set-as-default actions. The buttons post
 * EditDeliveryAddressEvent, DeleteDeliveryAddressEvent or DeliveryAddressSelectedEvent with that
 * row's UserLocation on the default EventBus, and a subscriber elsewhere acts on them. Which row
 * is marked depends on currentSelection: -1 marks the address flagged as default, and any other
 * value marks the address with that ID. The residential address row gets a fixed label and the
 * user's display name, and its edit and delete buttons are hidden.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import sg.obsatix.dineinn.events.DeleteDeliveryAddressEvent;
import sg.obsatix.dineinn.events.DeliveryAddressSelectedEvent;
import sg.obsatix.dineinn.events.EditDeliveryAddressEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.UserLocation;

import timber.log.Timber;

public class DeliveryAddressAccountAdapter extends RecyclerView.Adapter<DeliveryAddressAccountAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor or setUserLocationList; it must not be null, because
     * getItemCount calls size on it directly.
     */
    private List<UserLocation> userLocationList = new ArrayList<>();
    private Context context;
    private boolean chooseOnly;
    /**
     * An address ID to highlight, or -1 to highlight the default address. With 12, the row whose
     * getId() is 12 gets the tick; with -1, the row whose isDefault_delivery_address() is true
     * gets it.
     */
    private int currentSelection;

    public DeliveryAddressAccountAdapter(Context context, List<UserLocation> userLocationList, boolean chooseOnly, int currentSelection) {
        this.context = context;
        this.userLocationList = userLocationList;
        this.chooseOnly = chooseOnly;
        this.currentSelection = currentSelection;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Non-static so the listeners read the adapter's current list at click time.
         */
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

            buttonEditAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to an item, for example after its
                    // item was removed; the early return avoids get(-1).
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new EditDeliveryAddressEvent(userLocationList.get(position)));
                }
            });
            buttonDeleteAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new DeleteDeliveryAddressEvent(userLocationList.get(position)));
                }
            });
            // Tapping the set-as-default area posts the same selection event that the plain
            // address list posts when a row is tapped.
            layoutSetAsDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EventBus.getDefault().post(new DeliveryAddressSelectedEvent(userLocationList.get(position)));
                }
            });
        }

        @BindView(R.id.layoutDeliveryAddress)
        View layoutDeliveryAddress;
        @BindView(R.id.imageTick)
        ImageView imageTick;
        @BindView(R.id.textAddressName)
        TextView textAddressName;
        @BindView(R.id.textAddressFullName)
        TextView textAddressFullName;
        @BindView(R.id.textAddress)
        TextView textAddress;
        @BindView(R.id.textUnitNo)
        TextView textUnitNo;
        @BindView(R.id.buttonEditAddress)
        ImageButton buttonEditAddress;
        @BindView(R.id.buttonDeleteAddress)
        ImageButton buttonDeleteAddress;
        @BindView(R.id.layoutSetAsDefault)
        View layoutSetAsDefault;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_delivery_address2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only this branch sets the visibility of the set-as-default area: it is hidden on the
        // default row and shown on the others. The ID branch leaves it as the layout or an earlier
        // binding set it.
        if(currentSelection == -1){
            if(userLocationList.get(position).isDefault_delivery_address()){
                holder.imageTick.setVisibility(View.VISIBLE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_ll_choose_address_active2));
                holder.layoutSetAsDefault.setVisibility(View.GONE);
            } else{
                holder.imageTick.setVisibility(View.GONE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_ll_choose_address2));
                holder.layoutSetAsDefault.setVisibility(View.VISIBLE);
            }
        } else{
            if(userLocationList.get(position).getId()== currentSelection){
                holder.imageTick.setVisibility(View.VISIBLE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_ll_choose_address_active2));
            } else{
                holder.imageTick.setVisibility(View.GONE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_ll_choose_address2));
            }
        }

        // The residential address cannot be edited or deleted here, and its title comes from a
        // string resource instead of the location's name.
        if(userLocationList.get(position).isResidential_address()){
            holder.buttonEditAddress.setVisibility(View.GONE);
            holder.buttonDeleteAddress.setVisibility(View.GONE);
            holder.textAddressName.setText(context.getString(R.string.text_residential_address));
            // If reading the user info or its display name throws, the error is logged and the
            // full-name text is left unchanged for this binding.
            try{
                holder.textAddressFullName.setText(Prefs.getUserInfo().getDisplay_name());
            }catch (Exception e){
                Timber.e("userInfo is probably null");
                e.printStackTrace();
            }
        } else{
            holder.buttonEditAddress.setVisibility(View.VISIBLE);
            holder.buttonDeleteAddress.setVisibility(View.VISIBLE);
            holder.textAddressName.setText(userLocationList.get(position).getName());
            // Java concatenation renders a null first or last name as the word "null", for example
            // "null Tan".
            holder.textAddressFullName.setText(userLocationList.get(position).getFirst_name() + " " + userLocationList.get(position).getLast_name());
        }

        // Address and unit number are set for every row type, so recycled rows always get fresh
        // values.
        holder.textAddress.setText(userLocationList.get(position).getAddress());
        holder.textUnitNo.setText(userLocationList.get(position).getUnit_no());

    }

    @Override
    public int getItemCount() {
        return userLocationList.size();
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must trigger a refresh for the
     * rows to change.
     */
    public void setUserLocationList(List<UserLocation> userLocationList) {
        this.userLocationList = userLocationList;
    }
}
