/*
 * Displays a single review received as an intent extra, using the activity_read_review2 layout,
 * and offers a profile link and a report action. onCreate unwraps the Review, binds views and
 * calls initUI. initUI fills the screen and records the review id and whether it is a guest
 * review. Those two fields later drive onClick, the confirm dialog's popUpCallback and the report
 * requests, whose replies arrive in jsonCallback or jsonError and are shown as message dialogs.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class ReadReviewActivity2 extends BaseActivity implements JsonCallback, PopupCallback, View.OnClickListener {
    @BindView(R.id.buttonBack) ImageView buttonBack;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.layoutUser) View layoutUser;
    @BindView(R.id.imageUser) ImageView imageUser;
    @BindView(R.id.textUserFullName) TextView textUserFullName;
    @BindView(R.id.textReviewDate) TextView textReviewDate;
    @BindView(R.id.layoutRatings) View layoutRatings;
    @BindView(R.id.ratingBarAccuracy) RatingBar ratingBarAccuracy;
    @BindView(R.id.ratingBarCommunication) RatingBar ratingBarCommunication;
    @BindView(R.id.ratingBarFood) RatingBar ratingBarFood;
    @BindView(R.id.ratingBarValueForMoney) RatingBar ratingBarValueForMoney;
    @BindView(R.id.textReview) TextView textReview;
    @BindView(R.id.buttonFlagReview) View buttonFlagReview;

    /**
     * Unwrapped from the "REVIEW" extra. Null when the extra is missing, which makes initUI finish
     * the activity.
     */
    private Review review;
    /**
     * Saved by initUI so reportHostReview and reportGuestReview can put it into the request path.
     */
    private int reviewIdToReport;
    /**
     * Set by initUI to true for a "user_review" type. onClick uses it to pick which profile to
     * open and popUpCallback uses it to pick the report endpoint. Defaults to false when initUI
     * exits early.
     */
    private boolean isGuestReview;

    /**
     * Formats the shown date as two-digit day, English short month name and four-digit year.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    /**
     * Reads created_at as a date and time with milliseconds and a time zone suffix. Locale.US
     * avoids month or digit parsing changing with the device language.
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSzzzzz", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_review2);
        // Binding needs the layout set first, and initUI needs the bound fields, so these three
        // steps must keep this order.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("REVIEW")) {
            review = Parcels.unwrap(getIntent().getParcelableExtra("REVIEW"));
        } else {
            Timber.e("Intent extras are null");
        }
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent each time the activity starts, including when the user comes back from a profile
        // screen.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_READ_A_REVIEW));
    }

    private void initUI() {
        // Without a review there is nothing to draw; finishing here means no listener or view is
        // touched with a null review.
        if (review == null) {
            Timber.d("Review object null, nothing to display");
            finish();
            return;
        }
        buttonBack.setOnClickListener(this);
        layoutUser.setOnClickListener(this);
        buttonFlagReview.setOnClickListener(this);

        // The type test ignores case. "user_review" shows the host's thumbnail and the nested
        // host's shop name; every other type shows the reviewing user's thumbnail and display
        // name.
        if (review.getReview_type().equalsIgnoreCase("user_review")) {
            Glide.with(this).load(review.getHost().getThumbnail()).bitmapTransform(new CropCircleTransformation(this)).placeholder(R.drawable.placeholder_circle_gray).into(imageUser);
            textUserFullName.setText(review.getHost().getHost().getShop_name());
            // Compares the shown person's id with the id of the user saved in Prefs; a match hides
            // the flag button, any other id shows it.
            if (review.getHost().getId() == Prefs.getUserInfo().getId()) {
                buttonFlagReview.setVisibility(View.GONE);
            } else {
                buttonFlagReview.setVisibility(View.VISIBLE);
            }
        } else {
            Glide.with(this).load(review.getUser().getThumbnail()).bitmapTransform(new CropCircleTransformation(this)).placeholder(R.drawable.placeholder_circle_gray).into(imageUser);
            textUserFullName.setText(review.getUser().getDisplay_name());
            if (review.getUser().getId() == Prefs.getUserInfo().getId()) {
                buttonFlagReview.setVisibility(View.GONE);
            } else {
                buttonFlagReview.setVisibility(View.VISIBLE);
            }
        }

        try {
            // created_at goes through sdf2 then sdf. A ParseException only prints its trace, so
            // the date view keeps the layout's text and the method carries on.
            textReviewDate.setText(sdf.format(sdf2.parse(review.getCreated_at())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        reviewIdToReport = review.getId();

        // Same type test as above. A guest review hides all four rating bars and gets the guest
        // title. Any other review fills the bars from its four ratings and gets the host title.
        if (review.getReview_type().equalsIgnoreCase("user_review")) {
            layoutRatings.setVisibility(View.GONE);
            textTitle.setText(getString(R.string.text_as_a_guest));
            isGuestReview = true;
        } else {
            layoutRatings.setVisibility(View.VISIBLE);
            ratingBarAccuracy.setRating(review.getAccuracy_rating());
            ratingBarCommunication.setRating(review.getCommunication_rating());
            ratingBarFood.setRating(review.getFood_rating());
            ratingBarValueForMoney.setRating(review.getValue_rating());
            textTitle.setText(getString(R.string.text_as_a_host));
            isGuestReview = false;
        }
        textReview.setText(review.getContent());
    }

    private void reportHostReview() {
        // With %d an id of 42 becomes "host_reviews/42/report".
        String urlAddress = String.format(Locale.US, "host_reviews/%d/report", reviewIdToReport);
        // jsonCallback recognises the reply by this method id.
        new DownloadAsyncTask(this, urlAddress, Constants.ID_METHOD_REPORT_HOST_REVIEW, this, true, (byte) 2, "");
    }

    private void reportGuestReview() {
        // %s turns the int into its decimal text, so id 42 becomes "user_reviews/42/report".
        String urlAddress = String.format(Locale.US, "user_reviews/%s/report", reviewIdToReport);
        new DownloadAsyncTask(this, urlAddress, Constants.ID_METHOD_REPORT_USER_REVIEW, this, true, (byte) 2, "");
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one of the three views initUI registered with this listener.
        if (v == buttonBack) {
            finish();
        } else if (v == layoutUser) {
            // One extra holds the real id and the other holds -1. Guest reviews use the id of the
            // nested host record, review.getHost().getHost(), which differs from the object whose
            // id decided the flag button. Other reviews use the reviewing user's id.
            if (isGuestReview) {
                Intent intent = new Intent(this, UserActivity.class);
                intent.putExtra("USER_ID", -1);
                intent.putExtra("HOST_ID", review.getHost().getHost().getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, UserActivity.class);
                intent.putExtra("USER_ID", review.getUser().getId());
                intent.putExtra("HOST_ID", -1);
                startActivity(intent);
            }
        } else if (v == buttonFlagReview) {
            // The report is only sent after the user confirms; the answer comes back to
            // popUpCallback tagged ID_POPUP_REPORT_REVIEW.
            new DialogConfirm2(this, getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_report_review), getString(R.string.dialog_yes),
                    getString(R.string.dialog_no), Constants.ID_POPUP_REPORT_REVIEW, this).show();
        }
    }

    @Override
    public void jsonCallback(Object data, int methodId, int code) {
        // Replies for other method ids are ignored. For the two report ids, data is cast to
        // Response. Code "0" shows the message under the friendly title, and any other code shows
        // it under the error title.
        if (methodId == Constants.ID_METHOD_REPORT_HOST_REVIEW || methodId == Constants.ID_METHOD_REPORT_USER_REVIEW) {
            Response response = (Response) data;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_hello), response.getResponse_message());
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        // Errors from any request are shown the same way, with the error title and the message
        // received.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), message);
    }

    @Override
    public void popUpCallback(Object source, int popupId, Object extra, int code, int position) {
        // Only a yes on the report dialog triggers a request. isGuestReview sends guest reviews to
        // user_reviews and others to host_reviews.
        if (popupId == Constants.ID_POPUP_REPORT_REVIEW) {
            if (code == Constants.ID_POPUP_CONFIRM_YES) {
                if (isGuestReview) {
                    reportGuestReview();
                } else {
                    reportHostReview();
                }
            }
        }
    }
}
