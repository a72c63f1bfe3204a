/*
 * Collects a would-be host's name, date of birth, contact number and ID number, and uploads front
 * and back ID photos, while looping food animations play. Server replies come back through
 * jsonCallback and dialog results through popUpCallback, each told apart by a process id. A photo
 * goes from DialogChooseImage to the gallery or camera, then to a uCrop crop, then back through
 * popUpCallback to an upload. Next runs validate and the host-info update, then an OTP dialog, a
 * success dialog and a link request that ends the flow. The pending image request
 * (imagePopupCallback, imageProcessID, imageRequestId) is shared state that must be set before any
 * activity or permission result arrives.
 */
package sg.obsatix.dineinn.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.activities.WebViewActivity;
import sg.obsatix.dineinn.activities.WebViewActivity2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogVerifyOTP;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.DeleteTakenPhotoEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.SingpassLinkResponse;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

/**
 * Acts as its own popup, click and network callback, so every dialog, view click and
 * DownloadAsyncTask in this screen reports back into one of three dispatch methods keyed by id.
 */
public class BecomeAHostFragment2 extends Fragment implements PopupCallback, View.OnClickListener , JsonCallback {

	/**
	 * Display format for dates chosen in the picker, giving "5 Mar 1990"; setDobData writes "05
	 * Mar 1990" instead, and validate reads whichever text the label holds.
	 */
	private static final String DOB_RETURN_FORMAT = "d MMM yyyy";

	@BindView(R.id.imgPhotoNRICFront)
	ImageView imgPhotoNRICFront;
	@BindView(R.id.imgPhotoNRICBack)
	ImageView imgPhotoNRICBack;
	@BindView(R.id.txtFirstName)
	EditText txtFirstName;
	@BindView(R.id.txtLastName)
	EditText txtLastName;
	@BindView(R.id.dobLayout)
	LinearLayout dobLayout;
	@BindView(R.id.ibtnDateOfBirth)
	ImageView ibtnDateOfBirth;
	@BindView(R.id.lblCountryCode)
	TextView lblCountryCode;
	@BindView(R.id.txtContactNo)
	EditText txtContactNo;
	@BindView(R.id.layoutPhotoNRICFront)
	View layoutPhotoNRICFront;
	@BindView(R.id.layoutPhotoNRICBack)
	View layoutPhotoNRICBack;
	@BindView(R.id.layoutMediaFront)
	View layoutMediaFront;
	@BindView(R.id.layoutMediaBack)
	View layoutMediaBack;
	@BindView(R.id.imageRemoveMediaFront)
	View imageRemoveMediaFront;
	@BindView(R.id.imageRemoveMediaBack)
	View imageRemoveMediaBack;

	@BindView(R.id.imageFrontPhotoStatus)
	ImageView imageFrontPhotoStatus;
	@BindView(R.id.imageBackPhotoStatus)
	ImageView imageBackPhotoStatus;
	@BindView(R.id.imgCountryFlag)
	ImageView imgCountryFlag;
	@BindView(R.id.txtNRIC)
	EditText txtNRIC;
	@BindView(R.id.lblDOB)
	TextView lblDOB;
	@BindView(R.id.ivPot)
	ImageView ivPot;
	@BindView(R.id.ivSalad)
	ImageView ivSalad;
	@BindView(R.id.ivNoodleBowl)
	ImageView ivNoodleBowl;
	@BindView(R.id.ivBakingBowl)
	ImageView ivBakingBowl;

	@BindView(R.id.ivPot2)
	ImageView ivPot2;
	@BindView(R.id.ivNoodleBowl2)
	ImageView ivNoodleBowl2;
	@BindView(R.id.lblTextDOB)
	TextView lblTextDOB;
	@BindView(R.id.lblTextNIRC)
	TextView lblTextNIRC;
	@BindView(R.id.lblTextFirstName)
	TextView lblTextFirstName;
	@BindView(R.id.lblTextLastName)
	TextView lblTextLastName;
	@BindView(R.id.llAnimation)
	LinearLayout llAnimation;

	@BindView(R.id.btnNext)
	Button btnNext;
	@BindView(R.id.textHostAgreement)
	TextView textHostAgreement;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Static, so each newInstance call overwrites the one value seen by every instance of this
	 * fragment.
	 */
	private static View LAYOUT_CONTENTAINER;

	private Unbinder unbinder;
	/**
	 * Becomes true only after the server accepts the front upload, and false again when the
	 * preview is removed.
	 */
	public boolean hasICPhotoFront;
	public boolean hasICPhotoBack;

	/**
	 * Set to this in onCreateView and handed to the OTP and success dialogs so their results reach
	 * popUpCallback.
	 */
	private PopupCallback popupCallback;
	/**
	 * Receives the cropped bitmap in onActivityResult; set by openBackCamera or choseImageDevice
	 * before any picker starts.
	 */
	private PopupCallback imagePopupCallback;


	/**
	 * Current drawable level of each animation; each wraps back to 0 after its own maximum in
	 * loadAnimationHome.
	 */
	private int loadingStepPot = 0;
	private int loadingStepSalad = 0;
	private int loadingStepBaking = 0;
	private int loadingStepNoodle = 0;

	/**
	 * Replaced again in initUI, because a java.util.Timer that has been cancelled cannot schedule
	 * new tasks.
	 */
	private Timer timerPot = new Timer();
	private Timer timerSalad = new Timer();
	private Timer timerBakingBowl = new Timer();
	private Timer timerNoodle = new Timer();

	/**
	 * Null until a date comes from the server or the picker; getUserInfoJsonObject builds the
	 * "dob" field from it.
	 */
	private Calendar dobCalendar = null;

	private Animation animrightOut;
	/**
	 * Process id that the cropped bitmap is reported under, for example the front or back ID-photo
	 * id.
	 */
	private int imageProcessID;
	/**
	 * Request code saved so that a granted permission can restart the same camera or gallery
	 * request.
	 */
	private int imageRequestId;
	private UCrop.Options uCropOptions;
	/**
	 * FileProvider uri the camera writes its photo to; read again when result 34 or 39 comes back,
	 * because a capture with an output uri returns no data of its own.
	 */
	private Uri uriPhoto;

	/**
	 * Last host-info update request, kept so a new tap can cancel it first.
	 */
	private DownloadAsyncTask updateHostInfoAsyncTask;

	/**
	 * Created in onCreateView on the main thread, so the update runnable posted to it runs there.
	 */
	private Handler handler;
	private User userInfo;
	/**
	 * Only stores the container view statically; no arguments bundle is set on the fragment.
	 */
	public static BecomeAHostFragment2 newInstance(View layoutContainer) {
		BecomeAHostFragment2 fragment = new BecomeAHostFragment2();
		LAYOUT_CONTENTAINER = layoutContainer;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		popupCallback = this;
		// Must exist before processUpdateHostInfo posts to it; it is created before any view work.
		handler = new Handler();

		View view = inflater.inflate(R.layout.fragment_become_a_host2, container, false);
		// Binding must come before initUI, which reads every bound view; onDestroyView releases
		// it.
		unbinder = ButterKnife.bind(this, view);
		initUI();
		// The user details load only when a connection is present; otherwise the form starts empty
		// and an error dialog shows.
		if (Utils.isConnectionAvailable(getContext())) {
			getUserEdit();
		} else {
			Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_time_out));
		}

		// Crop settings are built once here and used for all four crop paths in onActivityResult.
		uCropOptions = new UCrop.Options();
		uCropOptions.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black));
		uCropOptions.setToolbarColor(ContextCompat.getColor(getContext(), R.color.white));
		uCropOptions.setActiveWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
		uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
		uCropOptions.setShowCropGrid(false);
		uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		// Quality 100 keeps the cropped JPEG at the highest quality that gets encoded for upload.
		uCropOptions.setCompressionQuality(100);
		uCropOptions.setAllowedGestures(1, 3, 1);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Screen tracking is posted on every start, so it fires again each time the screen comes
		// back into view.
		EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BECOME_A_HOST));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// After unbind the bound fields are null, which is why late callbacks check them before
		// use.
		unbinder.unbind();
	}

	/**
	 * Sets up listeners, animations and the agreement links, then enables or greys out Next for
	 * the empty form.
	 */
	public void initUI() {

		// Fresh timers are needed here because onPause cancels the previous ones, and a cancelled
		// Timer throws when it is scheduled again.
		timerPot = new Timer();
		timerSalad = new Timer();
		timerBakingBowl = new Timer();
		timerNoodle = new Timer();

		dobLayout.setOnClickListener(this);
		ibtnDateOfBirth.setOnClickListener(this);

		animrightOut = AnimationUtils.loadAnimation(getContext(), R.anim.move_left_out);
		animrightOut.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) { }
			public void onAnimationRepeat(Animation animation) {}

			public void onAnimationEnd(Animation animation) {
				// The animation restarts itself on each end to loop; the null check stops the
				// restart once the view has been unbound.
				if (llAnimation != null) {
					llAnimation.startAnimation(animrightOut);
				}
			}
		});
		llAnimation.startAnimation(animrightOut);

		loadAnimationHome();

		layoutPhotoNRICFront.setOnClickListener(this);
		layoutPhotoNRICBack.setOnClickListener(this);
		imageRemoveMediaFront.setOnClickListener(this);
		imageRemoveMediaBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);

		String htmlAgreement = "By signing up as a Host, I agree to Dine Inn's Host Agreement, Stripe Services and Connected Account Agreements.";

		SpannableStringBuilder ssb = new SpannableStringBuilder(htmlAgreement);

		// Span offsets are hard-coded character positions in htmlAgreement: 47 to 61 covers "Host
		// Agreement", 63 to 78 the second name and 83 to 111 the third, so any edit to the
		// sentence must move them too.
		ssb.setSpan( new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.transparent), Utils.getFontRegular(getContext())){
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra("URL", Prefs.getEnvironmentVariableInf().getHost_agreement_url());
				startActivity(intent);
			}
		},47,61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ssb.setSpan( new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.transparent), Utils.getFontRegular(getContext())){
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra("URL", Prefs.getEnvironmentVariableInf().getStripe_services_agreement_url());
				startActivity(intent);
			}
		},63,78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ssb.setSpan( new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.text_red), ContextCompat.getColor(getContext(), R.color.transparent), Utils.getFontRegular(getContext())){
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra("URL", Prefs.getEnvironmentVariableInf().getConnected_account_agreement_url());
				startActivity(intent);
			}
		},83,111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		textHostAgreement.setText( ssb );
		// Without a LinkMovementMethod the clickable spans would not receive taps.
		textHostAgreement.setMovementMethod(new LinkMovementMethod());


		// Forces typed ID letters to upper case before the text reaches the field and the request.
		txtNRIC.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

		// One watcher is shared by all five fields, so any edit re-runs validate and restyles
		// Next.
		TextWatcher tw = new TextWatcher() {
			public void afterTextChanged(Editable s) {
				checkEnableNextButton();
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		};
		txtFirstName.addTextChangedListener(tw);
		txtLastName.addTextChangedListener(tw);
		txtContactNo.addTextChangedListener(tw);
		// The date label is a TextView, so setText from the picker or from setDobData also
		// triggers the check.
		lblDOB.addTextChangedListener(tw);
		txtNRIC.addTextChangedListener(tw);


		// Runs once so Next starts disabled while the fields are still empty.
		checkEnableNextButton();
	}

	/**
	 * Enables Next only when validate passes; the colour and text style change only on API 23 and
	 * higher, where setTextAppearance(int) exists.
	 */
	private void checkEnableNextButton(){

		if ( validate() ){
			btnNext.setEnabled(true);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				btnNext.setTextAppearance(R.style.DineInnFlatButton);
				btnNext.setBackgroundColor( getResources().getColor(R.color.red_dark) );
			}
		}
		else{
			btnNext.setEnabled(false);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				btnNext.setTextAppearance(R.style.DineInnFlatGrayButton);
				btnNext.setBackgroundColor( getResources().getColor(R.color.gray_400) );
			}
		}


	}

	/**
	 * The reply arrives in jsonCallback as ID_METHOD_GET_USER_EDIT and fills the form through
	 * fillData.
	 */
	private void getUserEdit() {
		new DownloadAsyncTask(getContext(), "users/" + Prefs.getUserInfo().getId() + "/edit", Constants.ID_METHOD_GET_USER_EDIT, this, true, (byte) 1, "{}");
	}

	/**
	 * Restarts the loop when the layout is not marked activated, hides the bottom bar and sets the
	 * status bar colour for this screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (llAnimation != null && !llAnimation.isActivated()) {
			llAnimation.startAnimation(animrightOut);
		}
		EventBus.getDefault().post(new HideBottomBarEvent());
		EventBus.getDefault().post( new ChangeStatusBarColor( ContextCompat.getColor(getContext(), R.color.red_dark) ));

	}

	public void setDobData(String date) {
		// An empty date is ignored; a date the parser cannot read leaves both the calendar field
		// and the label unchanged.
		if (!date.equals("")) {
			dobCalendar = Utils.getDateFromFormat( date, "yyyy-MM-dd" );
			if ( dobCalendar != null ){
				// Example: "1990-03-05" becomes a calendar for 5 March 1990 and the label text "05
				// Mar 1990".
				lblDOB.setText(Utils.getDateFormat(dobCalendar.getTime(), "dd MMM yyyy"));
			}
		}
	}


	public void fillData()
	{
		// The guard covers replies that arrive after the view has been unbound, when the bound
		// fields are null.
		if( userInfo != null && txtFirstName != null && txtLastName != null )
		{
			txtFirstName.setText( userInfo.getFirst_name() );
			txtLastName.setText( userInfo.getLast_name() );

			// The server date is first turned into display form, so the age check sees the same
			// kind of text that validate gives it; a date under 18 years is not filled in.
			String dateTime = Utils.getDateFormat(userInfo.getDob(), "yyyy-MM-dd", "dd MMM yyyy" );
			if ( Utils.isAtLeast18YearsOld( dateTime) ){
				setDobData(userInfo.getDob());
			}

		}
	}


	/**
	 * Cancels any update still in flight and drops a pending post, so rapid taps queue at most one
	 * request.
	 */
	public void processUpdateHostInfo()
	{
		if ( updateHostInfoAsyncTask != null ){
			updateHostInfoAsyncTask.cancel(true);
			updateHostInfoAsyncTask = null;
		}

		handler.removeCallbacks(runnableUpdateHostInfo);
		handler.post(runnableUpdateHostInfo);
	}

	/**
	 * Sends the form as JSON to users/{id} using the id stored in Prefs; the reply comes back as
	 * ID_METHOD_UPDATE_HOST_INFO.
	 */
	Runnable runnableUpdateHostInfo = new Runnable() {
		@Override
		public void run() {

			// The token's host id is used only for logging here; the request url uses the Prefs
			// user id.
			Timber.d("Becoming a host with %s", String.format("users/%s", new ParserHelper().getUserInfoFromToken().getHost().getId() ));
			Timber.d("Patch info: %s", getUserInfoJsonObject().toString());

			updateHostInfoAsyncTask = new DownloadAsyncTask(getContext(), String.format("users/%s", Prefs.getUserInfo().getId()), Constants.ID_METHOD_UPDATE_HOST_INFO,
					BecomeAHostFragment2.this, true, (byte) 4,
					getUserInfoJsonObject().toString());

		}
	};

	/**
	 * Wraps the fields under "user" with a fixed "sg" country code; any exception is caught, which
	 * leaves the returned object without "user".
	 */
	public JSONObject getUserInfoJsonObject()
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			JSONObject parent = new JSONObject();

			parent.put("first_name", txtFirstName.getText().toString());
			parent.put("last_name", txtLastName.getText().toString());
			parent.put("contact_number", txtContactNo.getText().toString());
			parent.put("contact_number_country_code", "sg");

			// Month is zero-based in Calendar, hence the +1; 5 March 1990 becomes "05-03-1990". A
			// null dobCalendar throws here, before "user" is added.
			parent.put("dob",
				String.format(Locale.US, "%02d", dobCalendar.get(Calendar.DAY_OF_MONTH)) + "-" +
				String.format(Locale.US, "%02d", (dobCalendar.get(Calendar.MONTH) + 1)) + "-" +
				dobCalendar.get(Calendar.YEAR) );

			parent.put("ic", txtNRIC.getText().toString());

			jsonObject.put("user", parent);
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		Timber.d("Sending: %s", jsonObject.toString());
		return jsonObject;
	}




	/**
	 * Opens a date picker whose latest choice is 18 years before today, starting at the current
	 * date of birth, or today when none is set.
	 */
	public void showDOBDialog() {
		try {
			// This assigns the field itself, so opening the picker leaves dobCalendar set to today
			// even if the dialog is cancelled, while the label stays empty.
			if( dobCalendar == null )
			{
				dobCalendar = Calendar.getInstance();
			}

			int day = dobCalendar.get(Calendar.DAY_OF_MONTH);
			int month = dobCalendar.get(Calendar.MONTH);
			int year = dobCalendar.get(Calendar.YEAR);

			DatePickerDialog dateDialog;


			// On API 24 and higher the picker uses the spinner style; the two listeners behave the
			// same way.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
			{
				dateDialog = new DatePickerDialog(getContext(), R.style.MySpinnerDatePickerStyle, new DatePickerDialog.OnDateSetListener()
				{

					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
					{
						Calendar selectedCal = Calendar.getInstance();
						selectedCal.set(year, month, dayOfMonth);

						// selectedCal keeps the current time of day, so a choice of today passes,
						// and any later date shows the invalid-date dialog and leaves the label
						// unchanged.
						if( Calendar.getInstance().getTimeInMillis() >= selectedCal.getTimeInMillis() )
						{
							dobCalendar = selectedCal;
							lblDOB.setText(Utils.getDateFormat(dobCalendar.getTime(), DOB_RETURN_FORMAT ));
						}
						else
						{
							Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_birth));
						}
					}
				}, year, month, day);
			}
			else
			{
				dateDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener()
				{

					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
					{
						Calendar selectedCal = Calendar.getInstance();
						selectedCal.set(year, month, dayOfMonth);

						if( Calendar.getInstance().getTimeInMillis() >= selectedCal.getTimeInMillis() )
						{
							dobCalendar = selectedCal;
							lblDOB.setText( Utils.getDateFormat( dobCalendar.getTime(), DOB_RETURN_FORMAT ) );
						}
						else
						{
							Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_birth));
						}
					}
				}, year, month, day);
			}

			// Caps the picker at 18 years before now; the label is still checked again by
			// validate.
			Calendar maxCalendar = Calendar.getInstance();
			maxCalendar.add(Calendar.YEAR, -18);
			dateDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());

			dateDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends each click on to its action by comparing view ids, since one listener serves all six
	 * views.
	 */
	@Override public void onClick(View view) {

		if (view.getId() == layoutPhotoNRICFront.getId())
		{
			DialogChooseImage dialog = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT, this, 0, false );
			dialog.show();
		}
		else if (view.getId() == layoutPhotoNRICBack.getId())
		{
			DialogChooseImage dialog = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK, this, 0, false );
			dialog.show();
		}
		else if (view.getId() == dobLayout.getId() || view.getId() == ibtnDateOfBirth.getId())
		{
			showDOBDialog();
		}
		else if( view.getId() == btnNext.getId() )
		{
			if( validate() )
			{
				processUpdateHostInfo();
			}
		}
		else if( view.getId() == imageRemoveMediaFront.getId() )
		{
			resetFrontImageView();
		}
		else if( view.getId() == imageRemoveMediaBack.getId() )
		{
			resetBackImageView();
		}

	}

	/**
	 * Swaps the preview back to the picker tile and clears the flag; the image view keeps its
	 * bitmap until a later load.
	 */
	private void resetBackImageView()
	{
		layoutMediaBack.setVisibility( View.GONE );
		imageBackPhotoStatus.setVisibility( View.GONE );
		layoutPhotoNRICBack.setVisibility( View.VISIBLE );
		hasICPhotoBack = false;
	}

	private void resetFrontImageView()
	{
		layoutMediaFront.setVisibility( View.GONE );
		imageFrontPhotoStatus.setVisibility( View.GONE );
		layoutPhotoNRICFront.setVisibility( View.VISIBLE );
		hasICPhotoFront = false;
	}

	/**
	 * Returns false at the first failing check, so the under-age dialog appears only once both
	 * names are filled and a date is present.
	 */
	private boolean validate() {

		if(TextUtils.isEmpty( txtFirstName.getText().toString() )) {
			return false;
		}
		if(TextUtils.isEmpty( txtLastName.getText().toString() )) {
			return false;
		}
		if(TextUtils.isEmpty( lblDOB.getText().toString() )) {
			return false;
		}
		else
		{
			// This check shows a dialog as a side effect, and validate runs from the text watcher
			// as well as from Next.
			if (!Utils.isAtLeast18YearsOld(lblDOB.getText().toString())) {
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_not_old_enough));
				return false;
			}
		}

		if(TextUtils.isEmpty( txtContactNo.getText().toString() )) {
			return false;
		}
		// Both the empty check and this one must pass; Utils.isValidSGNumber decides what counts
		// as valid.
		if( !Utils.isValidSGNumber(txtContactNo.getText().toString()) )
		{
			return false;
		}

		return true;

	}

	/**
	 * Four timers tick on their own threads and post messages; the handlers are created on the
	 * calling thread, the main thread here, so the image levels change there.
	 */
	private void loadAnimationHome()
	{
		// Pot levels run 0 to 10 and wrap: at 10 the next tick sets 0, giving 11 frames 300 ms
		// apart on both pot images.
		final Handler messagehandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);

				try
				{
					if (msg.what == 0)
					{
						if( loadingStepPot < 10 )
						{
							loadingStepPot++;
							ivPot.setImageLevel(loadingStepPot);
							ivPot2.setImageLevel( loadingStepPot );
						}
						else
						{
							loadingStepPot = 0;
							ivPot.setImageLevel(loadingStepPot);
							ivPot2.setImageLevel( loadingStepPot );
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};

		// The first tick comes after 300 ms, then one every 300 ms until onPause cancels the
		// timer.
		timerPot.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				messagehandler.sendEmptyMessage(0);
			}
		}, 300, 300);


		final Handler messageHandlerNoodle = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);

				try
				{
					if (msg.what == 0)
					{
						if( loadingStepNoodle < 5 )
						{
							loadingStepNoodle++;
							ivNoodleBowl.setImageLevel(loadingStepNoodle);
							ivNoodleBowl2.setImageLevel( loadingStepNoodle );
						}
						else
						{
							loadingStepNoodle = 0;
							ivNoodleBowl.setImageLevel(loadingStepNoodle);
							ivNoodleBowl2.setImageLevel( loadingStepNoodle );
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};

		timerNoodle.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				messageHandlerNoodle.sendEmptyMessage(0);
			}
		}, 300, 300);


		final Handler messageHandlerSalad = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);

				try
				{
					if (msg.what == 0)
					{
						// The salad only toggles between levels 0 and 1; the noodle bowl cycles 0
						// to 5 and the baking bowl 0 to 7.
						if( loadingStepSalad < 1 )
						{
							loadingStepSalad++;
							ivSalad.setImageLevel(loadingStepSalad);
						}
						else
						{
							loadingStepSalad = 0;
							ivSalad.setImageLevel(loadingStepSalad);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};

		timerSalad.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				messageHandlerSalad.sendEmptyMessage(0);
			}
		}, 300, 300);


		final Handler messageHandlerBaking = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);

				try
				{
					if (msg.what == 0)
					{
						if( loadingStepBaking < 7 )
						{
							loadingStepBaking++;
							ivBakingBowl.setImageLevel(loadingStepBaking);
						}
						else
						{
							loadingStepBaking = 0;
							ivBakingBowl.setImageLevel(loadingStepBaking);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};

		// The baking bowl ticks every 200 ms, faster than the other three, which tick every 300
		// ms.
		timerBakingBowl.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				messageHandlerBaking.sendEmptyMessage(0);
			}
		}, 200, 200);

	}

	/**
	 * Sorts each server reply by process id; a response code of "0" means success, and any other
	 * code shows the server's message.
	 */
	@Override public void jsonCallback(Object response, int processId, int extraInt ) {

		if( processId == Constants.ID_METHOD_UPLOAD_IC_FRONT)
		{
			if( response != null )
			{
				Response r = (Response) response;
				// On success the flag is set before the button check so the new state counts, and
				// the tick icon shows over the preview.
				if( r.getResponse_code().equalsIgnoreCase( "0" ) )
				{
					hasICPhotoFront = true;
					checkEnableNextButton();
					if( imgPhotoNRICFront != null )
					{
						// Both image views come from the same bind, so a non-null preview means
						// the status view is bound as well.
						imageFrontPhotoStatus.setVisibility( View.VISIBLE );
					}
				}
				else
				{
					Utils.showMessageDialog(getContext(),getString(R.string.dialog_title_oops), r.getResponse_message());
					if( imgPhotoNRICFront != null )
					{
						// A rejected upload clears the preview and returns to the picker tile, so
						// the user must choose the photo again.
						imgPhotoNRICFront.setImageBitmap( null );
						resetFrontImageView();
					}
				}
			}
			else
			{
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unexpected ));
			}
		}
		else if( processId == Constants.ID_METHOD_UPLOAD_IC_BACK )
		{
			if( response != null )
			{
				Response r = (Response) response;
				if( r.getResponse_code().equalsIgnoreCase( "0" ) )
				{
					hasICPhotoBack = true;
					checkEnableNextButton();
					if( imageBackPhotoStatus != null )
					{
						imageBackPhotoStatus.setVisibility( View.VISIBLE );
					}
				}
				else
				{
					Utils.showMessageDialog(getContext(),getString(R.string.dialog_title_oops), r.getResponse_message());
					if( imgPhotoNRICBack != null )
					{
						imgPhotoNRICBack.setImageBitmap( null );
						resetBackImageView();
					}
				}
			}
			else
			{
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unexpected ));
			}
		}
		else if( processId == Constants.ID_METHOD_GET_USER_EDIT)
		{
			if( response != null )
			{
				UserEditResponse ur = (UserEditResponse) response;
				if( ur.getResponse_code().equalsIgnoreCase( "0" ) && ur.getUser() != null )
				{
					try
					{
						userInfo = ur.getUser();

						fillData();
					}
					catch ( Exception e )
					{
						e.printStackTrace();
					}
				}
				else
				{
					Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), ur.getResponse_message());
				}
			}
			else
			{
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unexpected ));
			}
		}
		else if( processId == Constants.ID_METHOD_UPDATE_HOST_INFO )
		{
			if( response != null )
			{
				Response r = (Response) response;

				// A new token is stored even when the response code reports a failure.
				if (r.getToken() != null && !r.getToken().equals(""))
				{
					Prefs.setJWToken(r.getToken());
				}

				if( r.getResponse_code().equalsIgnoreCase( "0" ) )
				{
					// Falls back to the stored user when the edit data never loaded, then copies
					// the form values into it and saves it to Prefs.
					if( userInfo == null )
					{
						userInfo = Prefs.getUserInfo();
					}
					userInfo.setFirst_name(txtFirstName.getText().toString());
					userInfo.setLast_name(txtLastName.getText().toString());

					userInfo.setContact_number(txtContactNo.getText().toString());
					userInfo.setContact_number_country_code(lblCountryCode.getText().toString());

					Prefs.setUserInfo( userInfo );

					// Any OTP dialog still open from an earlier update is dismissed first, so only
					// one is ever shown; its result comes back as ID_POPUP_VERIFY_OTP.
					if( verifyOTPDialog != null )
					{
						verifyOTPDialog.dismiss();
						verifyOTPDialog = null;
					}

					verifyOTPDialog = new DialogVerifyOTP( getContext(), popupCallback, txtContactNo.getText().toString() );
					verifyOTPDialog.show();
				}
				else
				{
					Utils.showMessageDialog(getContext(), getString( R.string.dialog_title_oops ), r.getResponse_message());
				}

			}
		}
		else if( processId == Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK)
		{
			// singpass link
			if( response != null )
			{
				// The manage-host screen opens for every non-null reply; on success the link's web
				// view starts on top of it and the landing activity returns to its home page.
				openManagerAboutHost();
				SingpassLinkResponse sr = (SingpassLinkResponse)response;
				if( sr.getResponse_code().equalsIgnoreCase( "0" ) )
				{
					Intent intent = new Intent(getActivity(), WebViewActivity2.class);
					intent.putExtra("URL", sr.getAccount_link() );
					startActivity(intent);
					finishUp();
				}
				else
				{
					Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), sr.getResponse_message());
				}

			}
			else
			{
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unexpected ));
			}
		}
	}

	@Override public void jsonError(String message, int processId ) {
		Utils.showMessageDialog(getContext(), getString( R.string.dialog_title_oops ), message);
	}

	/**
	 * Requires the host activity to be LandingActivity_2; with any other host the cast throws.
	 */
	private void finishUp(){
		((LandingActivity_2) getActivity()).onClickHomePage();
	}

	/**
	 * Carries on the dialog flow: a verified OTP stores the token and shows the success dialog,
	 * closing that dialog fetches the link, and a photo source choice starts the picker.
	 */
	@Override
	public void popUpCallback(Object response, int processId, Object source, int customValue, int customValue2) {
		DialogOK dlgOK;
		if( processId == Constants.ID_POPUP_VERIFY_OTP )
		{
			if (response != null)
			{
				Response r = (Response) response;

				if ( r.getResponse_code().equalsIgnoreCase( "0" ) )
				{
					Prefs.setJWToken(r.getToken());
					dlgOK = new DialogOK(getContext(), r.getResponse_message(), getString( R.string.dialog_title_hello ),
						popupCallback, Constants.ID_POPUP_SUCCESS_HOST );
					dlgOK.show();
				}
				else
				{
					Utils.showMessageDialog(getContext(), getString( R.string.dialog_title_oops ), r.getResponse_message());
				}
			}
		}
		else if( processId == Constants.ID_POPUP_SUCCESS_HOST )
		{
			getSingpassLink();
		}
		else if (processId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
			// customValue becomes imageProcessID, the id the cropped bitmap is later reported
			// under, which picks the front or back branch below.
			choseImageDevice(38, popupCallback, customValue);
		}
		else if (processId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
			openBackCamera(39, popupCallback, customValue);
		}
		else if (processId == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT)
		{

			// response is the cropped bitmap and source is its file uri, both sent from
			// onActivityResult for request 36 or 37.
			String encodedImage = Utils.getEncoded64ImageStringFromBitmap((Bitmap) response);

			try
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put( "image_string", encodedImage );
				jsonObject.put( "direction", "front" );

				// The upload url takes the host id from the token, unlike the update request,
				// which uses the Prefs user id.
				String url = String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId() );
				new DownloadAsyncTask(getContext(), url, Constants.ID_METHOD_UPLOAD_IC_FRONT,
					BecomeAHostFragment2.this, true, (byte) 2, jsonObject.toString() );
				// The preview loads from the cropped file uri and shows before the upload
				// finishes; jsonCallback later confirms it or resets it.
				Glide.with(imgPhotoNRICFront.getContext()).load((Uri) source).placeholder(R.drawable.placeholder_circle_gray).into(imgPhotoNRICFront);
				layoutPhotoNRICFront.setVisibility( View.GONE );
				layoutMediaFront.setVisibility( View.VISIBLE );
				// Tells listeners elsewhere that the captured photo has been used.
				EventBus.getDefault().post( new DeleteTakenPhotoEvent() );

			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
		else if (processId == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK)
		{
			String encodedImage = Utils.getEncoded64ImageStringFromBitmap((Bitmap) response);

			try
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put( "image_string", encodedImage );
				jsonObject.put( "direction", "back" );

				String url = String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId() );
				new DownloadAsyncTask(getContext(), url, Constants.ID_METHOD_UPLOAD_IC_BACK,
					BecomeAHostFragment2.this, true, (byte) 2, jsonObject.toString() );
				Glide.with(imgPhotoNRICBack.getContext()).load((Uri) source).placeholder(R.drawable.placeholder_circle_gray).into(imgPhotoNRICBack);
				layoutPhotoNRICBack.setVisibility( View.GONE );
				layoutMediaBack.setVisibility( View.VISIBLE );
				EventBus.getDefault().post( new DeleteTakenPhotoEvent() );
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stops the loop and the four timers; they are not scheduled again until initUI runs in a new
	 * view.
	 */
	@Override
	public void onPause() {

		if( llAnimation != null ){
			llAnimation.clearAnimation();
		}


		// Cancelled timers cannot be reused, which is why initUI creates new ones.
		timerNoodle.cancel();
		timerBakingBowl.cancel();
		timerPot.cancel();
		timerSalad.cancel();

		super.onPause();
	}

	/**
	 * Gallery results (35, 38) crop from the picked uri and camera results (34, 39) from uriPhoto;
	 * 34 and 35 crop under 36, 38 and 39 under 37, and a result of either 36 or 37 hands the
	 * bitmap to imagePopupCallback.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// 35: gallery pick, 34: camera capture, both cropped to 36
		if ((requestCode == 35) && (resultCode == Activity.RESULT_OK)) {
			try {
				// Each crop writes to a new temp JPEG in the app's external pictures folder at a
				// 4:3 ratio; if the file cannot be made, an error dialog shows.
				File file = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
				UCrop.of(intent.getData(), Uri.fromFile(file))  // Input and Output Uri
						.withOptions(uCropOptions)
						.withAspectRatio(4, 3)
						.start(getContext(), this, 36);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unable_to_crop_image ));
			}
		}

		if ((requestCode == 34) && (resultCode == Activity.RESULT_OK)) {
			try {
				File file = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));

				// The camera hands back no data uri, so the crop input is the output uri saved by
				// openBackCamera.
				UCrop.of(uriPhoto, Uri.fromFile(file))  // Input and Output Uri
						.withOptions(uCropOptions)
						.withAspectRatio(4, 3)
						.start(getContext(), this, 36);

			} catch (Exception e) {
				e.printStackTrace();
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unable_to_crop_image ));
			}

		}

		// 38: gallery pick, 39: camera capture for ID verification, both cropped to 37
		if ((requestCode == 38) && (resultCode == Activity.RESULT_OK)) {
			try {
				File file = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
				UCrop.of(intent.getData(), Uri.fromFile(file))  // Input and Output Uri
						.withOptions(uCropOptions)
						.withAspectRatio(4, 3)
						.start(getContext(), this, 37);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unable_to_crop_image ));
			}
		}

		if ((requestCode == 39) && (resultCode == Activity.RESULT_OK)) {
			try {
				File file = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));

				UCrop.of(uriPhoto, Uri.fromFile(file))  // Input and Output Uri
						.withOptions(uCropOptions)
						.withAspectRatio(4, 3)
						.start(getContext(), this, 37);

			} catch (Exception e) {
				e.printStackTrace();
				Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unable_to_crop_image ));
			}
		}

		// The bitmap is read from the crop output and passed on with imageProcessID, so the front
		// or back upload branch runs in popUpCallback.
		if (((requestCode == 36) || (requestCode == 37)) && (resultCode == Activity.RESULT_OK)) {
			try {
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), UCrop.getOutput(intent));

				if (imagePopupCallback != null) {
					imagePopupCallback.popUpCallback(bitmap, imageProcessID, UCrop.getOutput(intent), 0, 0);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Checked for any request code, so a failed crop shows the error dialog whichever path
		// started it.
		if (resultCode == UCrop.RESULT_ERROR) {
			UCrop.getError(intent).printStackTrace();

			Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString( R.string.msg_error_unable_to_crop_image ));
		}
	}

	/**
	 * Saves the request state first so that onRequestPermissionsResult can call this again with
	 * the same values once permission is granted.
	 */
	public void openBackCamera(int requestCode, PopupCallback listener, int processId) {
		imagePopupCallback = listener;
		imageProcessID = processId;
		imageRequestId = requestCode;

		// From API 33 only camera permission is asked for; below it, storage permission is
		// requested along with the camera, and then camera alone if storage is already granted.
		// All use code 14.
		if( Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU)
		{
			if( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED )
			{
				String[] perms = { Manifest.permission.CAMERA };
				EasyPermissions.requestPermissions( this, getString( R.string.msg_error_storage_permission_required ), 14, perms );
				return;
			}

		}
		else
		{
			if( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED )
			{
				String[] perms = { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
				EasyPermissions.requestPermissions( this, getString( R.string.msg_error_storage_permission_required ), 14, perms );
				return;
			}
			else if( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED )
			{
				String[] perms = { Manifest.permission.CAMERA };
				EasyPermissions.requestPermissions( this, getString( R.string.msg_error_storage_permission_required ), 14, perms );
				return;
			}
		}

		// The capture writes to a FileProvider uri under the app's provider authority; "output" is
		// the standard extra the camera reads.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		try {
			File file = File.createTempFile("DineInnTemp", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			// The uri is stored for the result, because the capture reply itself carries no image
			// uri.
			uriPhoto = FileProvider.getUriForFile(getContext(), "sg.obsatix.dineinn.provider", file);
			intent.putExtra("output", uriPhoto);
			startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records the pending request the same way as openBackCamera, then asks for read permission or
	 * opens a chooser for any image type.
	 */
	public void choseImageDevice(int requestCode, PopupCallback listener, int processId) {
		imagePopupCallback = listener;
		imageProcessID = processId;
		imageRequestId = requestCode;

		// API 33 and higher needs READ_MEDIA_IMAGES under code 55; older versions need
		// READ_EXTERNAL_STORAGE under code 44.
		if( Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU)
		{
			if( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.READ_MEDIA_IMAGES ) != PackageManager.PERMISSION_GRANTED )
			{
				String[] perms = { Manifest.permission.READ_MEDIA_IMAGES };
				EasyPermissions.requestPermissions( this, getString( R.string.msg_error_storage_permission_required ), 55, perms );
				return;
			}

		}
		else
		{
			if( ContextCompat.checkSelfPermission( getContext(), Manifest.permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED )
			{
				String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE };
				EasyPermissions.requestPermissions( this, getString( R.string.msg_error_storage_permission_required ), 44, perms );
				return;
			}
		}


		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)),
				requestCode);
	}

	/**
	 * Retries the saved camera or gallery request when the needed grant arrives, and otherwise
	 * shows a dialog saying permission is required.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


		DialogOK dlgOK = null;
		switch (requestCode) {
			// camera
			case 14: {

				// Up to two results are checked: a single camera request has length 1, so only
				// index 0 counts, while [granted, denied] from the two-permission request shows
				// the dialog.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED
						&& (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
					openBackCamera(imageRequestId, imagePopupCallback, imageProcessID);
				} else {
					dlgOK = new DialogOK(getContext(), getString(R.string.msg_error_camera_permission_required), getString(R.string.dialog_title_oops));
					dlgOK.show();
				}
				return;
			}
			// external storage read
			case 44: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
				} else {
					dlgOK = new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops));
					dlgOK.show();
				}
				return;
			}
			// media images read
			case 55: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
				} else {
					dlgOK = new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops));
					dlgOK.show();
				}
				return;
			}
		}
	}

	/**
	 * The reply is handled in jsonCallback as ID_METHOD_GET_GENERATION_SINGPASS_LINK, where the
	 * account link opens in a web view.
	 */
	private void getSingpassLink() {
		new DownloadAsyncTask(getContext(), "hosts/get-stripe-account-link", Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK,
				BecomeAHostFragment2.this, true, (byte) 1, "");
	}

	/*
	 * Open Url
	 */
	public void openUrl(String url) {
		// Lets whichever app handles ACTION_VIEW for the uri's scheme open it, started through the
		// context rather than the fragment.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		getContext().startActivity(i);
	}

	/**
	 * Holds the open OTP dialog so that a repeated successful update can dismiss it before showing
	 * a new one.
	 */
	DialogVerifyOTP verifyOTPDialog = null;
	/**
	 * Started before the link's web view, so that screen sits beneath it on the back stack.
	 */
	private void openManagerAboutHost() {
		Intent intent = new Intent( getContext(), ManageAboutHostActivity.class );
		startActivity( intent );
	}
}
