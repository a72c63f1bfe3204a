/*
 * An empty activity whose onCreate only calls the superclass and sets no layout.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FooterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
