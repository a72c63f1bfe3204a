/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent, and closes when the
 * close button is tapped.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ImageAdapter;

public class ViewImageActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_view_image);
        ButterKnife.bind(this);

        // The list and the start page come from the IMAGE_LIST and INITIAL_POSITION extras. A
        // missing or empty list leaves the pager without an adapter, and a missing position (-1)
        // is clamped by ViewPager to the first page.
        ArrayList<String> imagesURL = getIntent().getStringArrayListExtra("IMAGE_LIST");
        int initialPosition = getIntent().getIntExtra("INITIAL_POSITION", -1);
        if (imagesURL != null && imagesURL.size() > 0) {
            ImageAdapter imageAdapter = new ImageAdapter(ViewImageActivity.this, imagesURL);
            viewPager.setAdapter(imageAdapter);
            viewPager.setCurrentItem(initialPosition);
        }
    }

    @OnClick(R.id.buttonClose)
    public void close() {
        finish();
    }
}
