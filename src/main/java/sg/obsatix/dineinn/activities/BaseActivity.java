package sg.obsatix.dineinn.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base activity that wraps its context with ViewPump.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Wraps the base context with ViewPump.
     *
     * @param newBase base context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here routes view inflation through ViewPump for every activity that
        // extends this one.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
