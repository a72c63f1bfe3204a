/*
 * Pages through images in a ViewPager, inflating one image view per page and loading the page's
 * original image with Glide. A tap on a page posts a ViewImageFullScreenEvent carrying the page
 * index. The constructor sets list to null, so instantiateItem and getCount read listImage. Pages
 * are added to and removed from the container directly, and each page view serves as its own key
 * object.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.models.BannerInfo;
import sg.obsatix.dineinn.models.Image;

public class ViewPageItemAdapterImage extends PagerAdapter {

    private final RequestManager glideManager;
    /**
     * This holds the page the pager last reported as primary through setPrimaryItem.
     */
    public View mCurrentView;
    private List<BannerInfo> list;
    private List<Image> listImage;
    private boolean isImage;

    public ViewPageItemAdapterImage(RequestManager glide, List<Image> imageList, boolean isImage) {
        this.glideManager = glide;
        this.listImage = imageList;
        this.isImage = isImage;
        // With list null, the null checks below always choose the listImage path.
        list = null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        Context context = container.getContext();

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.item_image_view_banner, container, false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries an empty string and the index of the tapped page.
                EventBus.getDefault().post(new ViewImageFullScreenEvent("", position));
            }
        });
        final ViewHolder holder = new ViewHolder(view);


        // An empty URL skips the load, so the view keeps whatever the layout gives it.
        if (list != null) {
            String url = list.get(position).getOriginal_image();
            if (!url.equalsIgnoreCase("")) {
                glideManager
                        .load(url)
                        .placeholder(R.color.gray)
                        .error(R.color.gray)
                        .centerCrop()
                        .into(holder.ivViewPagerItem);
            }
        } else {

            String url = listImage.get(position).getOriginal_image();

            if (!url.equalsIgnoreCase("")) {
                glideManager
                        .load(url)
                        .placeholder(R.color.gray)
                        .error(R.color.gray)
                        .centerCrop()
                        .into(holder.ivViewPagerItem);
            }
        }

        // Inserting at index 0 is enough, because the pager tracks pages through the returned
        // object and not through child order.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the object from instantiateItem, which here is the page view
        // itself.
        mCurrentView = (View) object;
    }


    @Override
    public int getCount() {
        if (list != null)
            return list.size();
        else
            return listImage.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view as its key, so a plain identity check matches a view to
        // its page.
        return view == o;
    }

    public class ViewHolder {

        public ImageView ivViewPagerItem;

        public ViewHolder(View view) {

            ivViewPagerItem = view.findViewById(R.id.ivViewPagerItem);

        }


    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state of its own.
        return null;
    }
}
