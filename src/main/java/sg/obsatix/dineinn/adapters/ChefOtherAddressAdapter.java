/*
 * Shows a chef's saved addresses in a RecyclerView and marks one of them with a tick and a
 * highlighted background. The selected address is either the one whose id equals a given selection
 * or, when the selection is -1, the one flagged as default. Rows do not change any state in the
 * adapter. The delete button and the set-as-default area instead post events on the default
 * EventBus, and those events carry the ChefLocation at the row's current position. Subscribers
 * elsewhere act on them.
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
import sg.obsatix.dineinn.events.ChefAddressSelectedEvent;
import sg.obsatix.dineinn.events.DeleteChefAddressEvent;
import sg.obsatix.dineinn.models.ChefLocation;

public class ChefOtherAddressAdapter extends RecyclerView.Adapter<ChefOtherAddressAdapter.ViewHolder> {

    private List<ChefLocation> chefLocationList = new ArrayList<>();
    /**
     * Holds either a location id, compared with getId in onBindViewHolder, or -1 to fall back to
     * the default flag.
     */
    private int currentSelection;
    private Context context;
    private boolean chooseOnly;

    public ChefOtherAddressAdapter(Context context, List<ChefLocation> chefLocationList, boolean chooseOnly, int currentSelection) {
        this.context = context;
        this.chefLocationList = chefLocationList;
        this.chooseOnly = chooseOnly;
        this.currentSelection = currentSelection;
    }

    @NonNull
    @Override
    public ChefOtherAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChefOtherAddressAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chef_other_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChefOtherAddressAdapter.ViewHolder holder, int position) {
        // -1 means no explicit selection: highlight the default address instead
        if (currentSelection == -1) {
            // In default mode, the default address is highlighted and its set-as-default area is
            // hidden. Every other row shows that area so it can be picked.
            if (chefLocationList.get(position).getIs_default()) {
                holder.imageTick.setVisibility(View.VISIBLE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ll_choose_address_active2));
                holder.layoutSetAsDefault.setVisibility(View.GONE);
            } else {
                holder.imageTick.setVisibility(View.GONE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ll_choose_address2));
                holder.layoutSetAsDefault.setVisibility(View.VISIBLE);
            }
        } else {
            // An explicit selection only switches the tick and the background. For example, with
            // currentSelection 7, only the row whose id is 7 gets the active drawable.
            if (chefLocationList.get(position).getId() == currentSelection) {
                holder.imageTick.setVisibility(View.VISIBLE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ll_choose_address_active2));
            } else {
                holder.imageTick.setVisibility(View.GONE);
                holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ll_choose_address2));
            }
        }


        // A location without an id hides its delete button with INVISIBLE rather than GONE, so the
        // button still takes up its space in the row.
        if (chefLocationList.get(position).getId() == null) {
            holder.buttonDeleteAddress.setVisibility(View.INVISIBLE);
        } else {
            holder.buttonDeleteAddress.setVisibility(View.VISIBLE);
        }

        holder.textAddress.setText(chefLocationList.get(position).getAddress());
        holder.textAddressName.setText(chefLocationList.get(position).getName());
        holder.textUnitNo.setText(chefLocationList.get(position).getUnit_no());
    }

    @Override
    public int getItemCount() {
        return chefLocationList.size();
    }

    /**
     * Only the reference is swapped. The RecyclerView is not told about the change, so the caller
     * has to call a notify method before the new list appears.
     */
    public void setUserLocationList(List<ChefLocation> chefLocationList) {
        this.chefLocationList = chefLocationList;
    }

    /**
     * An inner class, so the click listeners read the adapter's chefLocationList as it is at the
     * moment of the click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.buttonDeleteAddress)
        ImageButton buttonDeleteAddress;
        @BindView(R.id.layoutSetAsDefault)
        View layoutSetAsDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the listeners are attached, because the view fields are
            // null until this call fills them.
            ButterKnife.bind(this, itemView);

            buttonDeleteAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens, not when the row is bound,
                    // so a recycled row reports the location it currently shows.
                    EventBus.getDefault().post(new DeleteChefAddressEvent(chefLocationList.get(getBindingAdapterPosition())));
                }
            });

            layoutSetAsDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends both the location and its position, so a subscriber can tell which row
                    // was chosen.
                    EventBus.getDefault().post(new ChefAddressSelectedEvent(chefLocationList.get(getBindingAdapterPosition()), getBindingAdapterPosition()));
                }
            });

        }
    }
}
