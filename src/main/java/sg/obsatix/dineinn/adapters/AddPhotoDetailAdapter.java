/*
 * Feeds a list of Image entries into an AdapterView, drawing each entry either as an "add photo"
 * tile or as a photo thumbnail with a delete button. getView recycles row views through a
 * ViewHolder kept in the view's tag, then picks the tile mode from the image's original_image
 * value. Taps are not acted on here: the add tile and the delete button both report to the shared
 * PopupCallback with an action string and the processID given at construction. List changes come
 * in through setImageList.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Image;

public class AddPhotoDetailAdapter extends BaseAdapter {

    private final RequestManager glideManager;
    private List<Image> imageList = new ArrayList<>();
    private Context context;
    private PopupCallback popupCallback;
    private int processID;

    public AddPhotoDetailAdapter(RequestManager glideManager, Context context, List<Image> imageList, PopupCallback popupCallback, int processID) {
        this.glideManager = glideManager;
        this.imageList = imageList;
        this.context = context;
        this.processID = processID;
        this.popupCallback = popupCallback;
    }

    @Override
    public int getCount() {
        // A null list, which the constructor accepts as given, counts as empty, so no rows are
        // shown.
        return imageList != null ? imageList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Image, so callers wanting the entry must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike the constructor, this replaces null with an empty list, so later getView calls never
     * index a null list.
     */
    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;

        if (this.imageList == null) {
            this.imageList = new ArrayList<>();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // stored in the tag is reused. Every visibility below is therefore set in each branch, so
        // a recycled row keeps no state from its previous entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Image image = imageList.get(position);

        // The value "addphoto" marks the placeholder entry, which shows the add layout, keeps the
        // photo's space as INVISIBLE and removes the delete button as GONE. getOriginal_image must
        // not return null here, or equals throws.
        if (image.getOriginal_image().equals("addphoto")) {

            holder.layoutAddPhoto.setVisibility(View.VISIBLE);
            holder.imagePhoto.setVisibility(View.INVISIBLE);
            holder.buttonDelete.setVisibility(View.GONE);
        } else {

            // A Uri, when present, is loaded instead of the thumbnail; both branches set the same
            // visibilities and differ only in the image source.
            if (image.getUri() != null) {

                glideManager.load(image.getUri())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imagePhoto);

                holder.imagePhoto.setVisibility(View.VISIBLE);
                holder.layoutAddPhoto.setVisibility(View.GONE);
                holder.buttonDelete.setVisibility(View.VISIBLE);
            } else {

                glideManager.load(image.getThumbnail())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(holder.imagePhoto);

                holder.imagePhoto.setVisibility(View.VISIBLE);
                holder.layoutAddPhoto.setVisibility(View.GONE);
                holder.buttonDelete.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on every bind so that it captures this row's image rather than
        // one from a recycled row; the click sends that Image with two zero arguments.
        holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCallback.popUpCallback("deletephoto", processID, image, 0, 0);
            }
        });

        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.imagePhoto)
        ImageView imagePhoto;

        @BindView(R.id.buttonDelete)
        ImageButton buttonDelete;

        @BindView(R.id.layoutAddPhoto)
        View layoutAddPhoto;

        public ViewHolder(View itemView) {

            ButterKnife.bind(this, itemView);

            // Set once per inflated row rather than per bind, because the add tap carries no row
            // data: it passes a null image and the adapter-wide processID.
            layoutAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupCallback.popUpCallback("addphoto", processID, null, 0, 0);
                }
            });
        }
    }
}
