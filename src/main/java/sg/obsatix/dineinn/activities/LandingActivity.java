/*
 * Entry screen with three buttons handled by one click listener. Sign up and log in open their
 * screens on top of this one. Skipping replaces the whole task with LandingActivity_2, so back
 * cannot return here.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Legacy landing screen, shown after logging out of MainActivity: sign up, log in or browse as a guest.
 */
public class LandingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imageBackground)
    ImageView imageBackground;
    @BindView(R.id.btnSignUp)
    Button btnSignUp;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnSkip)
    Button btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setTranslucentStatusBar(getWindow());
        setContentView(R.layout.activity_landing);

        // Views are injected here, so the listener wiring below must come after this call or the
        // button fields are still null.
        ButterKnife.bind(this);

        btnSignUp.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view identity against the bound fields; a click from any other
        // view does nothing.
        if (v == btnSignUp) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (v == btnLogin) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (v == btnSkip) {
            Intent intent = new Intent(this, LandingActivity_2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
