/*
 * Maps each pager position to the drawable at the same index of TUTORIAL_IMAGES and wraps it in a
 * TutorialPageFragment, so the page count is the array length. Each page fragment gets the
 * drawable id as an argument. It builds one match-parent ImageView in code and loads the drawable
 * into it through Glide with a centre crop.
 */
package sg.obsatix.dineinn.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;

import sg.obsatix.dineinn.R;

/**
 * The eight pages of the first-run tutorial (TutorialActivity); each page is a full-screen tutorial image,
 * the same drawables SplashActivity preloads.
 */
public class TutorialFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array order is the page order. Adding or removing an entry changes getCount with it.
     */
    private static final int[] TUTORIAL_IMAGES = {
            R.drawable.image_tutorial2_1,
            R.drawable.image_tutorial2_2,
            R.drawable.image_tutorial2_3,
            R.drawable.image_tutorial2_4,
            R.drawable.image_tutorial2_5,
            R.drawable.image_tutorial2_6,
            R.drawable.image_tutorial2_7,
            R.drawable.image_tutorial2_8
    };

    public TutorialFragmentPagerAdapter(FragmentManager fragmentManager) {
        // Only the tutorial page on screen is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return TutorialPageFragment.newInstance(TUTORIAL_IMAGES[position]);
    }

    @Override
    public int getCount() {
        return TUTORIAL_IMAGES.length;
    }

    // ==== one tutorial page ====

    public static class TutorialPageFragment extends Fragment {

        /**
         * The argument key under which newInstance stores the drawable id and onCreateView reads
         * it back.
         */
        private static final String ARG_IMAGE = "IMAGE";

        /**
         * The drawable id goes into the fragment's arguments, which are kept when the system
         * recreates the fragment, so a restored page shows the same image.
         */
        public static TutorialPageFragment newInstance(int imageResId) {
            Bundle args = new Bundle();
            args.putInt(ARG_IMAGE, imageResId);
            TutorialPageFragment fragment = new TutorialPageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With no arguments, the page is an empty ImageView.
            if (getArguments() != null) {
                // Glide.with(this) ties the load to this fragment's lifecycle, and the drawable id
                // is loaded like any other model.
                Glide.with(this).load(getArguments().getInt(ARG_IMAGE)).centerCrop().into(image);
            }
            return image;
        }
    }
}
