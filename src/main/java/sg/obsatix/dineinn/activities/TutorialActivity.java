/*
 * Shows a swipeable tutorial and, from its last page, marks first launch as done and opens the
 * landing screen. A pager adapter supplies the pages, and a page listener reveals the finish
 * button only at position 7. close clears the first-open flag in Prefs, so SplashActivity skips
 * the tutorial from then on.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.TutorialFragmentPagerAdapter;
import sg.obsatix.dineinn.helpers.Prefs;

public class TutorialActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pagerIndicator)
    PageIndicatorView pagerIndicator;

    @BindView(R.id.buttonFinish)
    Button buttonFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        // Binding must follow setContentView so the bound views already exist.
        ButterKnife.bind(this);

        TutorialFragmentPagerAdapter mTutorialAdapter = new TutorialFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mTutorialAdapter);
        pagerIndicator.setViewPager(viewPager);
        buttonFinish.setVisibility(View.GONE);
        // The indicator is hidden here, and the listener below hides it on every page, so it never
        // appears.
        pagerIndicator.setVisibility(View.GONE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so 7 is the eighth page, and this index must change if
                // the adapter's page count does.
                if (position == 7) {
                    buttonFinish.setVisibility(View.VISIBLE);
                    pagerIndicator.setVisibility(View.GONE);
                } else {
                    buttonFinish.setVisibility(View.GONE);
                    pagerIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.buttonFinish)
    public void close() {
        // The flag is cleared before leaving, so SplashActivity.goToNextPage picks the landing
        // screen on later launches.
        Prefs.setFirstOpen(false);

        Intent landingIntent_2 = new Intent(TutorialActivity.this, LandingActivity_2.class);
        // Always passes true under isFirstOpen for LandingActivity_2 to read.
        landingIntent_2.putExtra("isFirstOpen", true);
        startActivity(landingIntent_2);
        finish();
    }
}
