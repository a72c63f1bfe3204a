package sg.obsatix.dineinn;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import sg.obsatix.dineinn.helpers.Prefs;
import timber.log.Timber;

/**
 * What the screens need before any of them runs: the stored state, logging, fonts, Facebook and Firebase.
 */
public class DineInnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
        Timber.plant(new Timber.DebugTree());
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().build()))
                .build());
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
    }
}
