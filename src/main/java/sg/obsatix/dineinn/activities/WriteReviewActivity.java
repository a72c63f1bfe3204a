/*
 * Lets a user review a booking and posts that review to the server. A guest reviewing the host
 * gives four star ratings plus text, while a host reviewing a guest gives text only. onCreate
 * reads the booking reference and role from the intent, and finishes at once if the reference is
 * empty. Listeners on each rating bar and on the text box re-run checkEnableSubmitButton, which
 * enables submit only when the role's required inputs are filled. Submitting serializes a review
 * to JSON and sends it with DownloadAsyncTask. A successful reply is wrapped with Parcels into the
 * result intent, and the activity finishes.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostReview;
import sg.obsatix.dineinn.models.PostHostReviewResponse;
import sg.obsatix.dineinn.models.PostUserReviewResponse;
import sg.obsatix.dineinn.models.UserReview;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class WriteReviewActivity extends BaseActivity implements View.OnClickListener, JsonCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.layoutRatings)
    View layoutRatings;
    @BindView(R.id.ratingBarAccuracy)
    SimpleRatingBar ratingBarAccuracy;
    @BindView(R.id.ratingBarCommunication)
    SimpleRatingBar ratingBarCommunication;
    @BindView(R.id.ratingBarFood)
    SimpleRatingBar ratingBarFood;
    @BindView(R.id.ratingBarValueForMoney)
    SimpleRatingBar ratingBarValueForMoney;
    @BindView(R.id.textRateThis)
    TextView textRateThis;
    @BindView(R.id.editTextReview)
    EditText editTextReview;
    @BindView(R.id.textCounterReview)
    TextView textCounterReview;
    @BindView(R.id.buttonSubmitReview)
    Button buttonSubmitReview;

    /**
     * Booking reference from the "BOOKING_REF_NO" extra. It is sent as booking_id, and an empty
     * value ends the activity in onCreate.
     */
    private String refNo;

    /**
     * True means a guest is reviewing the host, with ratings; false means a review of a guest,
     * text only. It defaults to true when the "AS_A_GUEST" extra is absent.
     */
    private boolean asAGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);
        ButterKnife.bind(this);

        refNo = getIntent().getStringExtra("BOOKING_REF_NO");
        asAGuest = getIntent().getBooleanExtra("AS_A_GUEST", true);

        // Finishing without initUI means no listeners are set and no request can be sent.
        if (TextUtils.isEmpty(refNo)) {
            Timber.e("Developer error: You did not pass in a review ref no");
            finish();
        } else {
            initUI();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every start, so returning to this screen tracks it again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_WRITE_A_REVIEW));
    }

    private void initUI() {

        buttonBack.setOnClickListener(this);
        buttonSubmitReview.setOnClickListener(this);

        // The submit button is hidden while the soft keyboard is open and shown when it closes.
        // This changes only visibility; checkEnableSubmitButton still controls whether the button
        // is enabled.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    buttonSubmitReview.setVisibility(View.GONE);
                } else {
                    buttonSubmitReview.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each of the four rating bars re-runs the enable check whenever its value changes.
        ratingBarAccuracy.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                checkEnableSubmitButton();
            }
        });

        ratingBarCommunication.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                checkEnableSubmitButton();
            }
        });

        ratingBarFood.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                checkEnableSubmitButton();
            }
        });

        ratingBarValueForMoney.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                checkEnableSubmitButton();
            }
        });

        editTextReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editTextReview.getText().toString().length() > 0) {
                    textCounterReview.setText("");
                }
                // The counter shows the current character count through text_upon_1000; for
                // example, 42 typed characters formats 42 into that string.
                textCounterReview.setText(getString(R.string.text_upon_1000, editTextReview.getText().toString().length()));
                checkEnableSubmitButton();
            }
        });

        // The role switches the title, prompt and hint, and hides the ratings block for guest
        // reviews, where ratings are neither required nor sent.
        if (asAGuest) {
            textTitle.setText(getString(R.string.text_review_your_host));
            textRateThis.setText(getString(R.string.text_rate_this_host_on));
            editTextReview.setHint(R.string.hint_describe_your_experience_host);
            layoutRatings.setVisibility(View.VISIBLE);
        } else {
            textTitle.setText(getString(R.string.text_review_your_guest));
            textRateThis.setText(getString(R.string.text_rate_this_guest));
            editTextReview.setHint(R.string.hint_describe_your_experience_guest);
            layoutRatings.setVisibility(View.GONE);
        }

        // Runs once at start, so the button begins disabled until the required inputs are filled.
        checkEnableSubmitButton();
    }

    private void checkEnableSubmitButton() {

        // Guest reviews need only non-empty text. TextUtils.isEmpty checks the length, not trimmed
        // content.
        if (!asAGuest) {
            if (!TextUtils.isEmpty(editTextReview.getText().toString())) {
                buttonSubmitReview.setEnabled(true);
            } else {
                buttonSubmitReview.setEnabled(false);
            }
        } else {

            Timber.d("Accuracy: %s", ratingBarAccuracy.getRating());
            Timber.d("Communication %s", ratingBarCommunication.getRating());
            Timber.d("Food: %s", ratingBarFood.getRating());
            Timber.d("Value for money: %s", ratingBarValueForMoney.getRating());

            // Host reviews need every rating above zero as well as text. For example, ratings 3,
            // 4, 0 and 5 keep the button disabled.
            if (ratingBarAccuracy.getRating() > 0
                    && ratingBarCommunication.getRating() > 0
                    && ratingBarFood.getRating() > 0
                    && ratingBarValueForMoney.getRating() > 0
                    && !TextUtils.isEmpty(editTextReview.getText().toString())) {
                buttonSubmitReview.setEnabled(true);
            } else {
                buttonSubmitReview.setEnabled(false);
            }
        }
    }

    private void submitReview() {

        String extra;
        int methodId;

        // The role picks both the endpoint and the method id, and jsonCallback uses that id to
        // pick the response type.
        if (asAGuest) {
            extra = "host_reviews";
            methodId = Constants.ID_METHOD_POST_HOST_REVIEW;
        } else {
            extra = "user_reviews";
            methodId = Constants.ID_METHOD_POST_USER_REVIEW;
        }

        new DownloadAsyncTask(this, extra,  methodId,
                this, true, (byte) 2, getPostParams());

    }

    private String getPostParams() {

        if (asAGuest) {
            HostReview hostReview = new HostReview();

            // The (int) casts drop fractions, so a 4.5 rating is sent as 4.
            hostReview.setAccuracy_rating((int) ratingBarAccuracy.getRating());
            hostReview.setCommunication_rating((int) ratingBarCommunication.getRating());
            hostReview.setFood_rating((int) ratingBarFood.getRating());
            hostReview.setValue_rating((int) ratingBarValueForMoney.getRating());
            // Content is trimmed before sending, unlike the emptiness check that enabled the
            // button.
            hostReview.setContent(editTextReview.getText().toString().trim());
            hostReview.setBooking_id(refNo);
            return DineInnGson.getInstance().toJson(hostReview);
        } else {
            UserReview userReview = new UserReview();
            userReview.setContent(editTextReview.getText().toString().trim());
            userReview.setBooking_id(refNo);
            return DineInnGson.getInstance().toJson(userReview);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == buttonBack) {
            finish();
        } else if (view == buttonSubmitReview) {
            submitReview();
        }
    }


    @Override
    public void jsonCallback(Object objectResponse, int methodId, int statusCode) {
        // The method id decides how the response is cast. A code of "0" returns the saved review
        // under "USER_REVIEW" or "HOST_REVIEW" with RESULT_OK, and any other code shows the
        // server's message and stays on screen.
        if (methodId == Constants.ID_METHOD_POST_USER_REVIEW) {
            PostUserReviewResponse response = (PostUserReviewResponse) objectResponse;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Intent intent = new Intent();
                intent.putExtra("USER_REVIEW", Parcels.wrap(response.getUser_review()));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_POST_HOST_REVIEW) {
            PostHostReviewResponse response = (PostHostReviewResponse) objectResponse;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Intent intent = new Intent();
                intent.putExtra("HOST_REVIEW", Parcels.wrap(response.getHost_review()));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        // Request errors are shown in a dialog, and the activity stays open so the user can try
        // again.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }
}
