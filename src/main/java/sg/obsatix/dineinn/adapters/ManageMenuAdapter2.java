/*
 * Drives a RecyclerView for managing a host's food items. Position 0 is a header row with a
 * select-all checkbox, and every later position shows one Food from the list. getItemViewType
 * picks the header or item layout, onCreateViewHolder inflates it, and onBindViewHolder fills in
 * the thumbnail, title, status badge, sold count, price and featured icon. The header checkbox
 * writes the shared isSelectAll flag and triggers a full rebind, and each item row's checkbox
 * reads that flag. Row buttons change no data themselves; they post EventBus events carrying the
 * row's adapter position for a subscriber to handle.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.EditFoodEvent;
import sg.obsatix.dineinn.events.RemoveFoodStatusEvent;
import sg.obsatix.dineinn.events.SetFeaturedFoodEvent;
import sg.obsatix.dineinn.events.ToggleFoodAvailabilityStatusEvent;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.utils.Utils;

public class ManageMenuAdapter2 extends RecyclerView.Adapter<ManageMenuAdapter2.ViewHolder> {

    /**
     * Backs both the item count and the rows. Index 0 falls on the header slot, so that element is
     * never drawn as a food row.
     */
    private List<Food> foodInfoList = new ArrayList<>();
    private final RequestManager glideManager;
    private Context context;
    /**
     * Written by the header checkbox and by setIsApprovedHost, and read when binding each item
     * row's checkbox.
     */
    private boolean isSelectAll;

    /**
     * These are the only values getItemViewType returns, and only position 0 gets VIEWTYPE_HEADER.
     */
    private final int VIEWTYPE_NORMAL = 0;
    private final int VIEWTYPE_HEADER = 1;

    /**
     * Stores the given list reference itself, so later changes to that list show once the adapter
     * is notified.
     */
    public ManageMenuAdapter2(RequestManager glideManager, Context context, List<Food> foodInfoList) {
        this.glideManager = glideManager;
        this.foodInfoList = foodInfoList;
        this.context = context;
    }

    public List<Food> getFoodInfoList() {
        return foodInfoList;
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must notify the adapter for
     * rows to refresh.
     */
    public void setFoodInfoList(List<Food> foodInfoList) {
        this.foodInfoList = foodInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 or 1, so the null branch is not reached from this adapter.
        if (viewType == VIEWTYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_menu2, parent, false));
        } else if (viewType == VIEWTYPE_HEADER) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_menu_header2, parent, false));
        } else {
            return null;
        }
    }

    /**
     * Only sets the select-all flag that item checkboxes copy on their next bind; it triggers no
     * rebind.
     */
    public void setIsApprovedHost(boolean approvedHost) {
        this.isSelectAll = approvedHost;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            // The listener is reattached on each header bind. A toggle stores the new state and
            // calls notifyDataSetChanged, so every item row rebinds and copies isSelectAll into
            // its checkbox.
            holder.checkboxSelectedAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    isSelectAll = b;
                    ManageMenuAdapter2.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.checkboxSelected.setChecked(isSelectAll);
            // Needs at least one image per food, because the first element is cast to Image. Shows
            // a gray placeholder until the large thumbnail loads, then center-crops it.
            glideManager.load(((Image) foodInfoList.get(position).getImages().get(0)).getLarge_thumbnail())
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .into(holder.imageFood);

            holder.textFoodName.setText(foodInfoList.get(position).getTitle());
            // Status sets the badge text, its colour and the toggle button's label. An active food
            // offers the inactive action, and any status other than active or draft offers the
            // active action.
            if (foodInfoList.get(position).getStatus().equals("active")) {
                holder.textAvailable.setText(context.getString(R.string.text_available));
                holder.textAvailable.setBackgroundResource(R.drawable.bg_corner_20_border_green_solid);
                holder.buttonDelete.setText(context.getString(R.string.button_inactive));
            } else if (foodInfoList.get(position).getStatus().equals("draft")) {
                holder.textAvailable.setText(context.getString(R.string.text_draft));
                holder.textAvailable.setBackgroundResource(R.drawable.bg_corner_20_border_orange_solid);
            } else {
                holder.textAvailable.setText(context.getString(R.string.text_unavailable));
                holder.textAvailable.setBackgroundResource(R.drawable.bg_corner_20_border_gray_solid2);
                holder.buttonDelete.setText(context.getString(R.string.button_active));
            }

            holder.textSold.setText(context.getString(R.string.text_sold, foodInfoList.get(position).getSold_out()));

            // Price text depends on the service type, compared case-insensitively.
            // Delivery/Self-Collection shows the raw price range, Chef For Hire and Dine at Host's
            // Place wrap it in the price-range string, and Tingkat formats the weekly per-pax
            // price.
            if (foodInfoList.get(position).getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                holder.textPrice.setText(foodInfoList.get(position).getPriceRange());
            } else if (foodInfoList.get(position).getService_type().equalsIgnoreCase("Chef For Hire")) {
                holder.textPrice.setText(context.getString(R.string.text_price_range, foodInfoList.get(position).getPriceRange()));
            }else if (foodInfoList.get(position).getService_type().equalsIgnoreCase("Dine at Host's Place")) {
                holder.textPrice.setText(context.getString(R.string.text_price_range, foodInfoList.get(position).getPriceRange()));
            }else if (foodInfoList.get(position).getService_type().equalsIgnoreCase("Tingkat")){
                holder.textPrice.setText(context.getString(R.string.text_price_per_week, foodInfoList.get(position).getPrice_per_pax_each_week()));
            }

            if (foodInfoList.get(position).is_featured()) {
                holder.buttonFeature.setBackgroundResource(R.drawable.ic_feature);
            } else {
                holder.buttonFeature.setBackgroundResource(R.drawable.ic_no_feature);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes the header slot, since the header occupies one of the list's entries.
        return foodInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return VIEWTYPE_HEADER;
        } else {
            return VIEWTYPE_NORMAL;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Every binding is nullable because the header and item layouts hold different views, and
         * ButterKnife leaves a view missing from the inflated layout as null.
         */
        @Nullable
        @BindView(R.id.imageFood)
        ImageView imageFood;

        @Nullable
        @BindView(R.id.textFoodName)
        TextView textFoodName;

        @Nullable
        @BindView(R.id.textPrice)
        TextView textPrice;

        @Nullable
        @BindView(R.id.buttonEdit)
        Button buttonEdit;

        @Nullable
        @BindView(R.id.buttonDelete)
        Button buttonDelete;

        @Nullable
        @BindView(R.id.textAvailable)
        TextView textAvailable;

        @Nullable
        @BindView(R.id.textSold)
        TextView textSold;

        @Nullable
        @BindView(R.id.checkboxSelected)
        CheckBox checkboxSelected;

        @Nullable
        @BindView(R.id.buttonFeature)
        ImageView buttonFeature;

        @Nullable
        @BindView(R.id.buttonRemove)
        Button buttonRemove;

        @Nullable
        @BindView(R.id.checkboxSelectedAll)
        CheckBox checkboxSelectedAll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Listeners are attached once per holder and read getBindingAdapterPosition at click
            // time, so a recycled holder reports the row it currently shows. The null checks skip
            // views that the header layout lacks.
            if (buttonEdit != null) {
                buttonEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new EditFoodEvent(getBindingAdapterPosition()));
                    }
                });
            }

            if (buttonDelete != null) {
                buttonDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A featured, active food cannot be toggled. For example, featured with
                        // status active shows the oops dialog and posts nothing, while a
                        // non-featured active food posts ToggleFoodAvailabilityStatusEvent.
                        if (foodInfoList.get(getBindingAdapterPosition()).is_featured() && foodInfoList.get(getBindingAdapterPosition()).getStatus().equalsIgnoreCase("active")) {
                            Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.error_text_unfeature_active_food));
                        } else {
                            EventBus.getDefault().post(new ToggleFoodAvailabilityStatusEvent(getBindingAdapterPosition()));
                        }
                    }
                });
            }

            if (buttonFeature != null) {
                buttonFeature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-featured inactive food gets the dialog. A non-featured food with
                        // any other status posts SetFeaturedFoodEvent, and tapping an already
                        // featured food does nothing.
                        if (!foodInfoList.get(getBindingAdapterPosition()).is_featured() && foodInfoList.get(getBindingAdapterPosition()).getStatus().equalsIgnoreCase("inactive")) {
                            Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.error_text_feature_inactive_food));
                        } else {
                            if (!foodInfoList.get(getBindingAdapterPosition()).is_featured()) {
                                EventBus.getDefault().post(new SetFeaturedFoodEvent(getBindingAdapterPosition()));
                            }
                        }
                    }
                });
            }

            if (buttonRemove != null) {
                buttonRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the removal request with the row position, with no confirmation or
                        // status check here.
                        EventBus.getDefault().post(new RemoveFoodStatusEvent(getBindingAdapterPosition()));
                    }
                });
            }
        }
    }
}
