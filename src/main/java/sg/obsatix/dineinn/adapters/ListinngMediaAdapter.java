/*
 * Shows a listing's photos in a RecyclerView, plus an add-photo slot: an Image whose
 * original_image is "addphoto", appended by addLastItem. That slot uses the empty layout, and
 * clicking its layoutEmpty calls PopupCallback with "addphoto" and no image. Real photos are
 * loaded through Glide, and their delete button calls PopupCallback with "deletephoto" and the
 * Image. The adapter holds the caller's list object itself, and none of its mutators notify
 * RecyclerView.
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
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Image;

public class ListinngMediaAdapter extends RecyclerView.Adapter<ListinngMediaAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    private Context context;
    private List<Image> listImage = new ArrayList<>();
    private PopupCallback popupCallback;
    /**
     * Passed unchanged as the second argument of every popUpCallback call.
     */
    private int processID;
    private final RequestManager glideManager;

    public ListinngMediaAdapter(Context context, final RequestManager glideManager, List<Image> listImage, PopupCallback caller, int processID) {
        super();
        this.context = context;
        this.glideManager = glideManager;
        this.listImage= listImage;
        this.popupCallback = caller;
        this.processID = processID;
    }

    @Override
    public int getItemViewType(int position) {
        // An item counts as the add-photo slot only when its original_image is exactly "addphoto",
        // the value addLastItem writes; every other item is drawn as a photo.
        if((listImage != null) && (listImage.get(position).getOriginal_image().equals("addphoto"))){
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both layouts share one ViewHolder class, so any view a layout lacks stays null in the
        // holder.
        if(TYPE_ITEM == viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing_media, parent, false));
        }
        else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing_media_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Image image = listImage.get(position);

        if(holder.getItemViewType() == TYPE_ITEM) {
            // A set Uri is loaded in preference to the thumbnail, and the gray color shows until
            // Glide finishes.
            if(image.getUri() != null) {
                glideManager
                        .load(image.getUri())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imageFood);
            }
            else {
                glideManager
                        .load(image.getThumbnail())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imageFood);
            }
        }

        // The null check covers layouts without a delete button; the listener captures this bind's
        // image, so a click reports that exact item.
        if(holder.buttonDelete != null) {
            holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupCallback.popUpCallback("deletephoto", processID, image, 0, 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items.
        return (listImage != null) ? listImage.size() : 0;
    }

    /**
     * Only swaps the reference; nothing here tells RecyclerView, so the caller has to notify it.
     */
    public void setImageList(List<Image> _listImage) {
        this.listImage= _listImage;
    }

    /**
     * Appends the add-photo slot at the end of the shared list without notifying the adapter.
     */
    public void addLastItem() {
        Image image = new Image();
        image.setOriginal_image("addphoto");
        listImage.add(image);
    }

    public void removeLastItem() {
        // This removes whatever item is last, not only the add-photo slot; on an empty list i is
        // -1 and get throws IndexOutOfBoundsException, and a null last element is left in place.
        int i = listImage.size() - 1;
        Image image =  listImage.get(i);
        if(image != null) {
            listImage.remove(i);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.buttonDelete)
        ImageView buttonDelete;

        @BindView(R.id.contentImage)
        View layoutImage;

        @BindView(R.id.imageFood)
        ImageView imageFood;

        @BindView(R.id.layoutEmpty)
        View layoutEmpty;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // layoutEmpty is used without a null check, so each layout inflated for this holder
            // needs a view with that id; the click asks the callback to add a photo, with no
            // image.
            layoutEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupCallback.popUpCallback("addphoto", processID, null, 0, 0);
                }
            });
        }
    }
}
