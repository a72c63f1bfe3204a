/*
 * Shows a list of Food entries in a RecyclerView, one row per food with its first image's large
 * thumbnail and its title, both loaded through the shared Glide RequestManager. Rows include a
 * drag-handle view, but no drag or click handling is attached here. setFoodInfoList only swaps the
 * backing list; the RecyclerView learns of the change only through a separate notify call.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Image;

public class ArrangeListMenuAdapter extends RecyclerView.Adapter<ArrangeListMenuAdapter.ViewHolder> {

    private final RequestManager glideManager;
    private Context context;
    private List<Food> foodInfoList;

    public ArrangeListMenuAdapter(RequestManager glideManager, Context context, List<Food> foodInfoList) {

        this.glideManager = glideManager;
        this.foodInfoList = foodInfoList;
        this.context = context;
    }

    /**
     * No null check is made, so a null list here makes getItemCount throw on the next layout.
     */
    public void setFoodInfoList(List<Food> foodInfoList) {

        this.foodInfoList = foodInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_arrange_list, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewDrag)
        ImageView imageViewDrag;

        @BindView(R.id.imageFood)
        ShapeableImageView imageFood;

        @BindView(R.id.textFoodName)
        TextView textFoodName;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each food needs at least one image: the first entry of getImages() is cast to Image and
        // its large thumbnail loaded, with gray shown until it arrives. An empty image list makes
        // get(0) throw.
        glideManager.load(((Image) foodInfoList.get(position).getImages().get(0)).getLarge_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(holder.imageFood);

        holder.textFoodName.setText(foodInfoList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {

        // The list must be non-null, since its size is read directly.
        return foodInfoList.size();
    }
}
