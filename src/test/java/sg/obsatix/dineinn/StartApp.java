package sg.obsatix.dineinn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.activities.TutorialActivity;
import sg.obsatix.dineinn.stub.StubServer;

/**
 * Starts the app as Android would: the backend stand-in (stubs/backend) on 127.0.0.1, then SplashActivity from the
 * launcher, following each screen it opens (past the first-run tutorial); prints the texts of the screen it ends on and writes
 * target/screenshots/start.png. Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        // Run through JUnitCore so the Robolectric runner and config apply when started from main.
        Result r = new JUnitCore().run(StartApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Exit code 1 on any failure, for the exec goal.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("dineinn.api.url", server.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // At most 5 hops, so screens that keep opening each other still end.
        for (int hop = 0; hop < 5; hop++) {
            settle();
            if (activity instanceof TutorialActivity) {
                // the first run shows the tutorial: leave it as a user would, with the Finish button of its last page
                ViewPager pages = activity.findViewById(R.id.viewPager);
                // The Finish button lives on the last page.
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                settle();
                // Tapped directly, without AppTest's reachability checks.
                activity.findViewById(R.id.buttonFinish).performClick();
                settle();
            }
            // Consumes the intent. Null means this screen opened nothing, so it is the one to
            // report.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent names no class to build.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("opens " + next.getComponent().getClassName());
            // The earlier activity is left running, not paused or destroyed.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        settle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        dump(decor, "");
        // Throws if the decor view was never laid out to a nonzero size.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        // Relative to the working directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    /** Lets the background calls to the stand-in finish and the main looper run what they post. */
    private static void settle() throws InterruptedException {
        // 30 rounds: 6 s of looper time and 1.5 s of real sleep, longer than AppTest's settle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void dump(View v, String indent) {
        // A hidden view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + " ");
            }
        }
    }
}
