/*
 * Fills a menu-management list. Position 0 is a header with a switch for showing the listing and a
 * notice that blocks it for unapproved or banned hosts; every later position is a card for the
 * Food at that same index of foodInfoList. What each row shows depends on foodInfoList and the
 * isApprovedHost, isBannedHost and isListingActive flags. The adapter never changes food data
 * itself: its switches and buttons post events on the default EventBus, carrying the row position
 * or the switch state, for a subscriber to apply. Because foodInfoList is indexed directly, its
 * element 0 is never drawn as a food.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.EditFoodEvent;
import sg.obsatix.dineinn.events.SetFeaturedFoodEvent;
import sg.obsatix.dineinn.events.SetListingStatusEvent;
import sg.obsatix.dineinn.events.ToggleFoodAvailabilityStatusEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.utils.Utils;

public class ManageMenuAdapter extends RecyclerView.Adapter<ManageMenuAdapter.ViewHolder>{

    /**
     * Replaced by the constructor's list; the adapter keeps the caller's list object.
     */
    private List<Food> foodInfoList = new ArrayList<>();
    /**
     * Position 0 always gets VIEWTYPE_HEADER, and every other position gets VIEWTYPE_NORMAL.
     */
    private final int VIEWTYPE_NORMAL = 0;
    private final int VIEWTYPE_HEADER = 1;
    private Context context;
    private boolean isApprovedHost;
    private boolean isBannedHost;
    private boolean isListingActive;
    private final RequestManager glideManager;

    /**
     * The three host flags decide how the header row is drawn on each bind.
     */
    public ManageMenuAdapter(RequestManager glideManager, Context context, List<Food> foodInfoList, boolean isApprovedHost, boolean isBannedHost, boolean isListingActive) {
        super();
        this.glideManager = glideManager;
        this.foodInfoList = foodInfoList;
        this.context = context;
        this.isApprovedHost = isApprovedHost;
        this.isBannedHost = isBannedHost;
        this.isListingActive = isListingActive;
    }

    /**
     * This setter and the three below only store the value; the caller has to notify the adapter
     * before the rows reflect it.
     */
    public void setFoodInfoList(List<Food> _foodInfoList) {
        this.foodInfoList = _foodInfoList;
    }

    public void setIsListingActive(boolean _isListingActive) {
        this.isListingActive = _isListingActive;
    }

    public void setIsApprovedHost(boolean _isApprovedHost) {
        this.isApprovedHost = _isApprovedHost;
    }

    public void setIsBannedHost(boolean _isBannedHost) {
        this.isBannedHost = _isBannedHost;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == VIEWTYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_menu, parent, false));
        }
        else if(viewType == VIEWTYPE_HEADER)

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_menu_header, parent, false));

        // Not reached with the shown getItemViewType, which yields only the two types above.
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if(position == 0) {
            // If this holder was bound before, the listener attached by that bind is still set, so
            // this setChecked can post a SetListingStatusEvent when the value changes.
            holder.switchDisplayListing.setChecked(isListingActive);

            // Unapproved is checked first, so a host that is both unapproved and banned sees the
            // unapproved text; only an approved, unbanned host gets the switch listener from this
            // bind.
            if(!isApprovedHost) {
                holder.layoutBlocking.setVisibility(View.VISIBLE);
                holder.textBlocking.setText(holder.textBlocking.getContext().getString(R.string.text_unapproved_host));
            }
            else if (isBannedHost) {
                holder.layoutBlocking.setVisibility(View.VISIBLE);
                holder.textBlocking.setText(holder.textBlocking.getContext().getString(R.string.text_banned_host));
            }
            else {
                holder.layoutBlocking.setVisibility(View.GONE);

                holder.switchDisplayListing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Reads the field at toggle time, so a later setIsApprovedHost(false)
                        // stops further events even though the listener stays attached.
                        if(isApprovedHost) {
                            EventBus.getDefault().post(new SetListingStatusEvent(isChecked));
                        }
                    }
                });


            }
        }
        else {
            // Each food needs at least one image, since the first one's large thumbnail is loaded
            // here.
            glideManager
                    .load(foodInfoList.get(position).getImages().get(0).getLarge_thumbnail())
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .into(holder.imageFood);

            holder.textFoodName.setText(foodInfoList.get(position).getTitle());
            holder.textFoodDescription.setText(foodInfoList.get(position).getDescription());

            //Set featured button
            if (foodInfoList.get(position).is_featured()) {
                holder.buttonFeature.setBackgroundResource(R.drawable.ic_feature);
            } else {
                holder.buttonFeature.setBackgroundResource(R.drawable.ic_no_feature);
            }

            //Set food status
            if (foodInfoList.get(position).getStatus().equals("active")) {
                // Reached only when the status equals "active" exactly, while the click handlers
                // compare status ignoring case; any other value shows the unavailable text in blue
                // with the switch off.
                holder.textAvailable.setText(context.getString(R.string.text_available));
                holder.textAvailable.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                holder.switchAvailable.setChecked(true);
            } else {
                holder.textAvailable.setText(context.getString(R.string.text_unavailable));
                holder.textAvailable.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                holder.switchAvailable.setChecked(false);
            }

            //Set service type & price
            holder.textServiceType.setText(foodInfoList.get(position).getService_type());
            // Delivery/Self-Collection shows the price range as is, the next two wrap it in
            // text_price_range, and Tingkat formats the weekly per-pax price. An unmatched type
            // sets neither icon nor price, so a recycled holder keeps the previous food's values.
            if(foodInfoList.get(position).getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                holder.imageServiceType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_self_collection));
                holder.textPrice.setText(foodInfoList.get(position).getPriceRange());
            }
            else if(foodInfoList.get(position).getService_type().equalsIgnoreCase("Chef For Hire")) {
                holder.imageServiceType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chef_for_hire));
                holder.textPrice.setText(context.getString(R.string.text_price_range, foodInfoList.get(position).getPriceRange()));
            }
            else if(foodInfoList.get(position).getService_type().equalsIgnoreCase("Dine at Host's Place")) {
                holder.imageServiceType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dine_at_host_place));
                holder.textPrice.setText(context.getString(R.string.text_price_range, foodInfoList.get(position).getPriceRange()));
            }
            else if(foodInfoList.get(position).getService_type().equalsIgnoreCase("Tingkat")) {
                holder.imageServiceType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tingkat));
                holder.textPrice.setText(context.getString(R.string.text_price_per_week, foodInfoList.get(position).getPrice_per_pax_each_week()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes element 0, which only reserves the header slot; an empty list shows
        // no header either.
        return foodInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return VIEWTYPE_HEADER;
        }
        return VIEWTYPE_NORMAL;
    }

    /**
     * Inner, not static, so the click handlers read the adapter's current foodInfoList and
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.buttonEdit)
        ImageView buttonEdit;

        @BindView(R.id.buttonFeature)
        ImageView buttonFeature;

        @BindView(R.id.imageFood)
        ImageView imageFood;

        @BindView(R.id.layoutAvailable)
        View layoutAvailable;

        @BindView(R.id.switchAvailable)
        SwitchCompat switchAvailable;

        @BindView(R.id.switchDisplayListing)
        SwitchCompat switchDisplayListing;

        @BindView(R.id.textAvailable)
        TextView textAvailable;

        @BindView(R.id.textFoodDescription)
        TextView textFoodDescription;

        @BindView(R.id.textPrice)
        TextView textPrice;

        @BindView(R.id.textFoodName)
        TextView textFoodName;

        @BindView(R.id.imageServiceType)
        ImageView imageServiceType;

        @BindView(R.id.textServiceType)
        TextView textServiceType;

        @BindView(R.id.layoutBlocking)
        View layoutBlocking;

        @BindView(R.id.textBlocking)
        TextView textBlocking;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These views are null when the inflated layout lacks them, as the optional bindings
            // allow, so listeners are attached only where the views exist.
            if(layoutAvailable != null) {
                layoutAvailable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when clicked, so it follows moved rows. A
                        // food that is featured and active cannot be made unavailable here, and a
                        // dialog explains this; any other food posts a toggle event for the
                        // subscriber to apply.
                        if (foodInfoList.get(getAdapterPosition()).is_featured() && foodInfoList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("active")) {
                            Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.error_text_unfeature_active_food));
                        } else {
                            EventBus.getDefault().post(new ToggleFoodAvailabilityStatusEvent(getAdapterPosition()));
                        }
                    }
                });
            }

            if(buttonFeature != null) {
                buttonFeature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: a food that is not featured and inactive shows an error dialog;
                        // not featured and active posts SetFeaturedFoodEvent; already featured
                        // does nothing, so this button never unfeatures a food.
                        if (!(foodInfoList.get(getAdapterPosition()).is_featured()) && foodInfoList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("inactive")) {
                            Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.error_text_feature_inactive_food));
                        } else {
                            if (!(foodInfoList.get(getAdapterPosition()).is_featured())) {
                                EventBus.getDefault().post(new SetFeaturedFoodEvent(getAdapterPosition()));
                            }
                        }
                    }
                });

            }

            if(buttonEdit != null) {
                buttonEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Editing is handed to the EventBus subscriber, which receives only the
                        // row position.
                        EventBus.getDefault().post(new EditFoodEvent(getAdapterPosition()));
                    }
                });
            }
        }
    }
}
