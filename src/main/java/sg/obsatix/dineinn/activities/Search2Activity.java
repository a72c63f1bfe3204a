/*
 * Shows the search screen layout and wires the drawer button inside the included header.
 * ButterKnife.bind fills layoutHeader, and initUI must run after it, because it looks up the
 * button through that field.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import sg.obsatix.dineinn.R;

public class Search2Activity extends AppCompatActivity {

    // ====================================================================================== //
    // Variables                                                                              //
    // ====================================================================================== //

    @BindView(R.id.layoutHeader2) View layoutHeader;

    // ====================================================================================== //
    // Overrides                                                                              //
    // ====================================================================================== //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);

        // Bind Views
        ButterKnife.bind(this);

        // Called only after ButterKnife.bind, since layoutHeader is null until binding and initUI
        // reads it right away.
        initUI();
    }

    // ====================================================================================== //
    // UI                                                                                     //
    // ====================================================================================== //

    public void initUI() {
        // The lookup is scoped to the header view, so ibtnDrawer must be a descendant of
        // layoutHeader2. If it is not, findViewById returns null and the next call throws a
        // NullPointerException.
        ImageButton ibtnDrawer = layoutHeader.findViewById(R.id.ibtnDrawer);
        ibtnDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
