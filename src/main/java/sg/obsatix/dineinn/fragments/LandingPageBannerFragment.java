/*
 * Shows one landing banner as a centre-cropped image, taking the banner model from a
 * Parceler-wrapped argument that newInstance sets and onCreateView unwraps. ButterKnife binds the
 * image and its click; a video banner opens its video link, and an image banner does nothing on
 * tap.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.models.LandingPageBanner;

public class LandingPageBannerFragment  extends Fragment {
    @BindView(R.id.image)
    ImageView image;

    private Unbinder unbinder;
    private LandingPageBanner banner;

    /**
     * The model is wrapped with Parcels, and the "BANNER" key must match the one onCreateView
     * unwraps.
     */
    public static LandingPageBannerFragment newInstance(LandingPageBanner landingPageBanner) {
        Bundle args = new Bundle();
        args.putParcelable("BANNER", Parcels.wrap(landingPageBanner));
        LandingPageBannerFragment fragment = new LandingPageBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing_page_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the banner stays null, nothing is loaded and goToLink ignores taps.
        if (getArguments() != null) {
            banner = Parcels.unwrap(getArguments().getParcelable("BANNER"));
            Glide.with(this).load(banner.getLarge_thumbnail()).centerCrop().into(image);
        }
        return view;
    }

    @OnClick(R.id.image)
    public void goToLink() {
        if (banner != null) {
            // The media type is compared ignoring case; "video" opens banner.getVideo() with
            // ACTION_VIEW, so any app that handles that URI can show it.
            if (banner.getMedia_type().equalsIgnoreCase("video")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getVideo()));
                startActivity(browserIntent);
            } else if (banner.getMedia_type().equalsIgnoreCase("image")) {

            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound field and the click listener while the view is destroyed.
        unbinder.unbind();
        super.onDestroyView();
    }
}
