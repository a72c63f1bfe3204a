/*
 * Binds each Image's large thumbnail into a centre-cropped tile through the supplied Glide
 * RequestManager, showing gray while loading or when the load fails. A tap on a tile posts
 * ViewImageFullScreenEvent on the default EventBus with that image's original-size URL and its
 * position, so a subscriber can open the full view at the same index. The list is held by
 * reference, so the caller's changes show after a notify call.
 */
package sg.obsatix.dineinn.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ItemFoodImageBinding;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.models.Image;

/**
 * Horizontal strip of a host's hosting-place photos. A tap posts ViewImageFullScreenEvent so the screen
 * opens ViewImageActivity at that photo.
 */
public class HostFullInfoImageAdapter extends RecyclerView.Adapter<HostFullInfoImageAdapter.ViewHolder> {

    /**
     * Loads follow the lifecycle of the fragment or activity this RequestManager was obtained for.
     */
    private final RequestManager glideManager;
    private final List<Image> imageList;

    public HostFullInfoImageAdapter(RequestManager glideManager, List<Image> imageList) {
        this.glideManager = glideManager;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFoodImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the thumbnail is shown in the strip; the original image URL is used only when a tap
        // posts the full-screen event.
        glideManager.load(imageList.get(position).getLarge_thumbnail())
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .centerCrop()
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFoodImageBinding binding;

        public ViewHolder(@NonNull ItemFoodImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so inserts or removals after binding do
                    // not send the wrong image. NO_POSITION, for example while a layout is pending
                    // or after the item is removed, posts nothing.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        EventBus.getDefault().post(new ViewImageFullScreenEvent(imageList.get(position).getOriginal_image(), position));
                    }
                }
            });
        }
    }
}
