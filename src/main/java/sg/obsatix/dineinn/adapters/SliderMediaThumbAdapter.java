/*
 * Shows media items as thumbnails in a RecyclerView, dimming every item that is not selected and
 * passing taps to an optional callback. Each row is inflated from item_custom_tab_view, and its
 * holder is bound by ButterKnife. onBindViewHolder reads the selected flag and the media type of
 * the item at the bound position. The list is held by reference, so setImageList only swaps it,
 * and the caller must notify the adapter before rows redraw.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.Media;
import sg.obsatix.dineinn.utils.Constants;


public class SliderMediaThumbAdapter extends RecyclerView.Adapter<SliderMediaThumbAdapter.ViewHolder> {
    /**
     * Both constructors overwrite this initial empty list with the list they are given, so a null
     * argument makes getItemCount throw.
     */
    private List<Media> mediaList = new ArrayList<>();
    /**
     * This stays null when the three-argument constructor is used, and taps are then ignored.
     */
    private AdapterCallback itemListener;
    private Context context;
    private RequestManager glide;

    public SliderMediaThumbAdapter(List<Media> mediaList, Context context, RequestManager glide) {
        this.mediaList = mediaList;
        this.context = context;
        this.glide = glide;
    }

    public SliderMediaThumbAdapter(List<Media> mediaList, Context context, AdapterCallback itemListener, RequestManager glide) {
        this.mediaList = mediaList;
        this.context = context;
        this.itemListener = itemListener;
        this.glide = glide;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageFood)
        ImageView imageFood;
        @BindView(R.id.viewblurImage)
        View viewblurImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check turns a tap into a no-op for adapters built without a
                    // callback. The position is read at tap time, so it follows the row's current
                    // binding.
                    if (itemListener != null) {
                        itemListener.adapterCallback(Constants.ID_METHOD_SLIDER_MEDIA_THUMB_ADAPTER, getAdapterPosition(), view);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_tab_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both visibility states must be set on each bind because holders are reused. For example,
        // a holder that last showed a selected item would otherwise keep its overlay hidden.
        if (mediaList.get(position).isSelected()) {
            holder.viewblurImage.setVisibility(View.GONE);
        } else {
            holder.viewblurImage.setVisibility(View.VISIBLE);
        }
        // Only image items load a thumbnail. Video items get a fixed play icon, and any other type
        // leaves imageFood as an earlier bind set it.
        if (mediaList.get(position).getType() == Constants.MEDIA_TYPE_IMAGE) {
            glide.load(mediaList.get(position).getThumbnail()).placeholder(R.color.gray).centerCrop().into(holder.imageFood);
        } else if (mediaList.get(position).getType() == Constants.MEDIA_TYPE_VIDEO) {
            holder.imageFood.setImageResource(R.drawable.ic_img_play_button);
        }

        // This clips the image to the outline of the view's background, so the picture takes the
        // shape of the background drawable.
        holder.imageFood.setClipToOutline(true);

    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * Only the reference changes here; call notifyDataSetChanged or a narrower notify afterwards.
     */
    public void setImageList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

}
