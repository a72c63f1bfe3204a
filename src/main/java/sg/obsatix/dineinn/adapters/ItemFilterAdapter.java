/*
 * Binds each ItemFilter as a chip whose parts are shown or hidden from its fields. getId gives the
 * drawable for the icon, getContent gives the label and isShowArrow decides the arrow. A chip with
 * no icon and empty text is hidden and given zero width, so it takes no room in the row. A tap
 * posts ItemFilterEvent with the clicked position on the default EventBus.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.databinding.ItemSearchFilterBinding;
import sg.obsatix.dineinn.events.ItemFilterEvent;
import sg.obsatix.dineinn.models.ItemFilter;

/**
 * The horizontal row of filter chips above the search results (Search2Fragment).
 * A chip shows an optional icon, its text and, for pickers, a drop-down arrow; a chip with neither icon nor
 * text is collapsed. A tap posts ItemFilterEvent with the chip's position.
 */
public class ItemFilterAdapter extends RecyclerView.Adapter<ItemFilterAdapter.ViewHolder> {

    private final List<ItemFilter> itemFilterList;
    private final Context context;

    public ItemFilterAdapter(List<ItemFilter> itemFilterList, Context context) {
        this.itemFilterList = itemFilterList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        return new ViewHolder(ItemSearchFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemFilter itemFilter = itemFilterList.get(position);
        // getId is compared with null, so it returns a boxed value. A non-null value is used
        // directly as the icon's drawable resource.
        boolean hasIcon = itemFilter.getId() != null;
        boolean hasText = !TextUtils.isEmpty(itemFilter.getContent());

        // The holder's own layout params are edited and set back, because a recycled holder keeps
        // the width from its last bind.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Example: id null and content "" hides the chip and sets width 0. Both are set so the
        // chip leaves no gap in the row.
        if (!hasIcon && !hasText) {
            holder.itemView.setVisibility(View.GONE);
            params.width = 0;
            holder.itemView.setLayoutParams(params);
            return;
        }
        // A recycled holder may have been collapsed by an earlier empty filter, so each visible
        // bind restores VISIBLE and a WRAP_CONTENT width.
        holder.itemView.setVisibility(View.VISIBLE);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);

        if (hasIcon) {
            holder.binding.imageIcon.setVisibility(View.VISIBLE);
            holder.binding.imageIcon.setImageResource(itemFilter.getId());
        } else {
            holder.binding.imageIcon.setVisibility(View.GONE);
        }
        holder.binding.textViewContent.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden, so a recycled chip never keeps an old
        // label.
        holder.binding.textViewContent.setText(itemFilter.getContent());
        holder.binding.imageArrowDown.setVisibility(itemFilter.isShowArrow() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return itemFilterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchFilterBinding binding;

        public ViewHolder(@NonNull ItemSearchFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time. NO_POSITION, as during a pending layout
                    // or after removal, posts nothing.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        EventBus.getDefault().post(new ItemFilterEvent(position));
                    }
                }
            });
        }
    }
}
