/*
 * Builds each page's view itself: it inflates LayoutImageBinding, loads the URL at that position
 * with Glide fitCenter, adds the root to the container and returns that same root as the page key.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import sg.obsatix.dineinn.databinding.LayoutImageBinding;

/**
 * Full-screen, zoomable images (PhotoView) paged in ViewImageActivity.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> imageUrls;

    public ImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutImageBinding binding = LayoutImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load(imageUrls.get(position)).fitCenter().into(binding.imageView);
        container.addView(binding.getRoot());
        // The view is returned as the page object, so isViewFromObject can compare by identity and
        // destroyItem can cast the object back to a View.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages the ViewPager drops would stay attached to the container unless their view is
        // removed here.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
