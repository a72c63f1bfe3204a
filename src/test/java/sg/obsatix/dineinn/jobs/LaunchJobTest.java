package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import sg.obsatix.dineinn.AppTest;
import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.activities.TutorialActivity;
import sg.obsatix.dineinn.helpers.Prefs;

/** J01: launch, configuration from the backend, first-run tutorial, landing page. */
public class LaunchJobTest extends AppTest {

    @Test
    public void firstLaunchShowsTheTutorialThenTheLandingPage() {
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity tutorial = follow(splash);
        assertTrue(tutorial instanceof TutorialActivity);
        click(tutorial.findViewById(R.id.buttonFinish));
        Activity landing = follow(tutorial);
        assertTrue(landing instanceof LandingActivity_2);
        assertEquals(false, Prefs.isFirstOpen());
    }
}
