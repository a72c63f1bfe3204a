/*
 * Shows a customer's saved addresses as a selectable RecyclerView list, followed by one extra
 * footer row. Data flows from the constructor's list into onBindViewHolder, which styles each row
 * by selection, address type and the disabled-id list. The footer is either an "add address"
 * prompt or a note row, chosen by showNoteLalamove. Clicks are not returned through a callback but
 * posted on the default EventBus as edit, select or add-address events. Mutators that call
 * notifyDataSetChanged redraw at once, while setUserLocationList, setCurrentSelection and
 * addLastItem leave the refresh to the caller.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.DeliveryAddressSelectedEvent;
import sg.obsatix.dineinn.events.EditDeliveryAddressEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.UserLocation;

public class DeliveryAddressAdapter2 extends RecyclerView.Adapter<DeliveryAddressAdapter2.ViewHolder> {

    /**
     * View type ids: a normal address row, the "add new address" footer, and the note footer shown
     * after delivery addresses are filtered out.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_NOTE = 3;

    private Context context;
    private List<UserLocation> userLocationList = new ArrayList<>();
    /**
     * Position of the highlighted row; -1 means highlight whichever address is flagged as the
     * default delivery address.
     */
    private int currentSelection;
    private boolean chooseOnly;
    private String serviceTypeToBook;
    /**
     * Once true, the footer becomes the note row and its clicks are ignored; it is only ever set
     * to true here.
     */
    private boolean showNoteLalamove = false;
    private boolean isAvaiableAhamove = true;
    private static final String EVENT_TYPE_ADD_ADDRESS = "ADD_ADDRESS";
    /**
     * Ids of non-self-collection addresses whose row body is hidden; duplicates are allowed and
     * only affect contains().
     */
    List<Integer> listDisableIDLocation = new ArrayList<>();

    public void setAvaiableAhamove(boolean avaiableAhamove) {
        isAvaiableAhamove = avaiableAhamove;
        notifyDataSetChanged();
    }

    public void addDisableIDLocation(Integer idLocation){
        listDisableIDLocation.add(idLocation);
        notifyDataSetChanged();
    }

    /**
     * Keeps only entries whose type equals "Self-Collection" ignoring case, into a new list, so
     * the caller's list is no longer shared. Example: [Home, Self-Collection, Office] becomes
     * [Self-Collection].
     */
    public void disableAddressDelivery() {
        showNoteLalamove = true;
        List<UserLocation> userLocations = new ArrayList<>();
        // Filtering runs only when there are at least two entries; a list of one or zero entries
        // is replaced by an empty list, leaving only the footer.
        if (userLocationList.size() > 1 ){
            for(UserLocation address : userLocationList){
                if (address.getTypeAddress() == null){
                    continue;
                }
                if (address.getTypeAddress().equalsIgnoreCase("Self-Collection")) {
                    userLocations.add(address);
                }

            }
        }

        userLocationList = userLocations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last address is the footer. Example: with 3 addresses,
        // positions 0–2 are items and position 3 is TYPE_EMPTY or TYPE_NOTE.
        if (position == userLocationList.size() && !showNoteLalamove) {
            return TYPE_EMPTY;
        } else if (position == userLocationList.size() && showNoteLalamove){
            return TYPE_NOTE;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The list is kept by reference, so addLastItem and later changes by the caller affect what is
     * shown; serviceTypeToBook must be non-null because binding calls equalsIgnoreCase on it.
     */
    public DeliveryAddressAdapter2(Context context, List<UserLocation> userLocationList, boolean chooseOnly, int currentSelection, String serviceTypeToBook) {
        this.context = context;
        this.userLocationList = userLocationList;
        this.chooseOnly = chooseOnly;
        this.currentSelection = currentSelection;
        this.serviceTypeToBook = serviceTypeToBook;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than item or note, in practice TYPE_EMPTY, falls through to the
        // empty-footer layout.
        if (TYPE_ITEM == viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_delivery, parent, false));
        } else if (TYPE_NOTE == viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_delivery_note_lalamove, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_delivery_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only item rows index into userLocationList; footer rows would be out of range.
        if (holder.getItemViewType() == TYPE_ITEM) {
            UserLocation selectedDeliveryAddress = userLocationList.get(position);
            // Highlighting is either by default flag or by explicit position, never both: once a
            // selection is set, the default flag is ignored.
            if (currentSelection == -1) {
                if (selectedDeliveryAddress.isDefault_delivery_address()) {
                    holder.imageTick.setVisibility(View.VISIBLE);
                    holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_border_red_solid_white));
                } else {
                    holder.imageTick.setVisibility(View.GONE);
                    holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_border_gray_solid_white));
                }
            } else {
                if (position == currentSelection) {
                    holder.imageTick.setVisibility(View.VISIBLE);
                    holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_border_red_solid_white));
                }else {
                    holder.imageTick.setVisibility(View.GONE);
                    holder.layoutDeliveryAddress.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_border_gray_solid_white));
                }
            }

            /**
             * Bind address type and selected delivery to UI
             */
            if (!TextUtils.isEmpty(selectedDeliveryAddress.getTypeAddress()) && selectedDeliveryAddress.getTypeAddress().equals("Self-Collection")) {
                // Self-collection addresses cannot be edited and are never hidden by the
                // disabled-id list.
                holder.textViewEdit.setVisibility(View.GONE);
                holder.layoutDeliveryAddress.setVisibility(View.VISIBLE);
                // The same row is labelled self collection or chef address depending on whether
                // the booking allows both delivery and self-collection.
                if (serviceTypeToBook.equalsIgnoreCase("Delivery/Self-Collection")) {
                    holder.textAddressType.setText(context.getString(R.string.cart_text_self_collection));
                } else {
                    holder.textAddressType.setText(context.getString(R.string.cart_text_chef_address));
                }
                holder.textAddressFullName.setText(selectedDeliveryAddress.getName());
                // Address, unit number and postal code are joined with the platform line
                // separator, skipping empty parts; e.g. "1 Main St", "#02-03", "" gives two lines.
                String addressFull = selectedDeliveryAddress.getAddress();

                if (!TextUtils.isEmpty(selectedDeliveryAddress.getUnit_no())) {
                    addressFull += System.getProperty("line.separator");
                    addressFull += selectedDeliveryAddress.getUnit_no();
                }

                if (!TextUtils.isEmpty(selectedDeliveryAddress.getPostal_code())) {
                    addressFull += System.getProperty("line.separator");
                    addressFull += selectedDeliveryAddress.getPostal_code();
                }

                holder.textViewAdress.setText(addressFull);
            } else {
                holder.textViewEdit.setVisibility(View.VISIBLE);

                // A disabled address keeps its row but hides its body and tick, so it stays in the
                // item count.
                if (listDisableIDLocation.contains(selectedDeliveryAddress.getId())){
                    holder.layoutDeliveryAddress.setVisibility(View.GONE);
                    holder.imageTick.setVisibility(View.GONE);
                }else {
                    holder.layoutDeliveryAddress.setVisibility(View.VISIBLE);
                }

                if (serviceTypeToBook.equalsIgnoreCase("Delivery/Self-Collection")) {
                    holder.textAddressType.setText(context.getString(R.string.text_delivery));
                } else {
                    holder.textAddressType.setText(context.getString(R.string.cart_text_customer_address));
                }

                // add name
                String fullNameUser;
                // Name source, in order: first and last name when both are present and not the
                // literal text "null", then the stored name, then the signed-in user's display
                // name from Prefs.
                if (!TextUtils.isEmpty(selectedDeliveryAddress.getFirst_name()) && !TextUtils.isEmpty(selectedDeliveryAddress.getLast_name()) && !selectedDeliveryAddress.getFirst_name().equalsIgnoreCase("null") && !selectedDeliveryAddress.getLast_name().equalsIgnoreCase("null")) {
                    fullNameUser = selectedDeliveryAddress.getFirst_name() + " " + selectedDeliveryAddress.getLast_name();
                    holder.textAddressFullName.setText(fullNameUser);
                } else if (!TextUtils.isEmpty(selectedDeliveryAddress.getName()) && !selectedDeliveryAddress.getName().equalsIgnoreCase("null")){
                    holder.textAddressFullName.setText(selectedDeliveryAddress.getName());
                } else {
                    fullNameUser = Prefs.getUserInfo().getDisplay_name();
                    holder.textAddressFullName.setText(fullNameUser);
                }

                String addressFull = selectedDeliveryAddress.getAddress();

                if (!TextUtils.isEmpty(selectedDeliveryAddress.getUnit_no())) {
                    addressFull += System.getProperty("line.separator");
                    addressFull += selectedDeliveryAddress.getUnit_no();
                }

                if (!TextUtils.isEmpty(selectedDeliveryAddress.getPostal_code())) {
                    addressFull += System.getProperty("line.separator");
                    addressFull += selectedDeliveryAddress.getPostal_code();
                }

                holder.textViewAdress.setText(addressFull);
            }

            /**
             * Hide items on UI
             */
            if (TextUtils.isEmpty(holder.textViewAdress.getText())) {
                // Empty text views are collapsed so they take no space in the card.
                holder.textViewAdress.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(holder.textAddressFullName.getText())) {
                holder.textAddressFullName.setVisibility(View.GONE);
            }

            // textUnitNo is never set in this method, so its visibility depends on the text the
            // layout gives it.
            if (TextUtils.isEmpty(holder.textUnitNo.getText())) {
                holder.textUnitNo.setVisibility(View.GONE);
            }
        } else {
            // The empty footer gets the "add new address" hint; the note footer keeps its layout's
            // own content.
            if (holder.getItemViewType() != TYPE_NOTE) {
                holder.textViewHint.setText(context.getString(R.string.add_new_address));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows one row.
        return userLocationList.size() + 1;
    }

    /**
     * Replaces the backing list without notifying; the caller must refresh the adapter.
     */
    public void setUserLocationList(List<UserLocation> userLocationList) {
        this.userLocationList = userLocationList;
    }

    public void setCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    /**
     * Appends a placeholder entry named "add_address" to the shared list; it is counted and bound
     * as a normal address row, separate from the built-in footer.
     */
    public void addLastItem() {
        UserLocation lastItem = new UserLocation();
        lastItem.setName("add_address");
        userLocationList.add(lastItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutDeliveryAddress)
        View layoutDeliveryAddress;

        @BindView(R.id.imageTick)
        ImageView imageTick;

        @BindView(R.id.textAddressType)
        TextView textAddressType;

        @BindView(R.id.textAddressFullName)
        TextView textAddressFullName;

        @BindView(R.id.textViewAdress)
        TextView textViewAdress;

        @BindView(R.id.textUnitNo)
        TextView textUnitNo;

        @BindView(R.id.textViewEdit)
        TextView textViewEdit;

        @BindView(R.id.layoutEmpty)
        View layoutEmpty;

        @BindView(R.id.textViewHint)
        TextView textViewHint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the item layout has an edit button; footer layouts leave this field null.
            if (textViewEdit != null) {
                // The position is read at click time, so the event carries the entry currently
                // bound to this row.
                textViewEdit.setOnClickListener(view -> EventBus.getDefault().post(new EditDeliveryAddressEvent(userLocationList.get(getBindingAdapterPosition()))));
            }

            itemView.setOnClickListener(view -> {
                // Footer clicks post an add-address event with no payload, or do nothing when the
                // note is shown; any other row posts a selection event with its entry and
                // position.
                if (getBindingAdapterPosition() == userLocationList.size() && !showNoteLalamove) {
                    EventBus.getDefault().post(new BaseAdapterEvent(null , getBindingAdapterPosition(), EVENT_TYPE_ADD_ADDRESS));
                } else if (getBindingAdapterPosition() == userLocationList.size() && showNoteLalamove){
                    return;
                } else {
                    EventBus.getDefault().post(new DeliveryAddressSelectedEvent(userLocationList.get(getBindingAdapterPosition()), getBindingAdapterPosition()));
                }
            });
        }
    }

}
