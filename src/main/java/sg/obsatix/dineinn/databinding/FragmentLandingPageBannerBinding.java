/*
 * Binds the fragment_landing_page_banner layout, whose root is itself the banner ImageView, so
 * binding needs no child lookup.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.obsatix.dineinn.R;

public final class FragmentLandingPageBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private FragmentLandingPageBannerBinding(@NonNull ImageView rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLandingPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only lends layout params, then adds the view by
     * hand when attachToParent is true; a null parent with that flag throws at addView.
     */
    @NonNull
    public static FragmentLandingPageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_landing_page_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup happens: image and rootView end up as the same object, so changing one changes the
     * other. The explicit null check fails first with the message rootView; a non-null root that
     * is not an ImageView throws ClassCastException at the cast.
     */
    @NonNull
    public static FragmentLandingPageBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView image = (ImageView) rootView;
        return new FragmentLandingPageBannerBinding((ImageView) rootView, image);
    }
}
