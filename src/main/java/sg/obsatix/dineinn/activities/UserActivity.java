/*
 * Shows the profile of either an ordinary user or a host, picked by the USER_ID or HOST_ID intent
 * extra. The profile is fetched with DownloadAsyncTask, and the result comes back through
 * jsonCallback, which stores it in user and calls fillData to build the whole screen. Clicks go
 * through onClick. Report and clear-cart confirmations come back through popUpCallback, which
 * sends further requests whose replies again arrive in jsonCallback. While resumed, the activity
 * is registered on EventBus, so a GoToProfileEvent posted by a similar-host tap opens a new
 * instance of this screen for that host.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ExternalAuthentication;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.HostProfileResponse;
import sg.obsatix.dineinn.models.ProfileResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * The activity passes itself as the click listener, as the DownloadAsyncTask result callback and
 * as the dialog callback, so all three kinds of result are handled by the methods below.
 */
public class UserActivity extends BaseActivity implements View.OnClickListener,JsonCallback,PopupCallback {

    @BindView(R.id.layoutAppBar)
    AppBarLayout layoutAppBar;
    @BindView(R.id.layoutToolControl)
    View layoutToolControl;
    @BindView(R.id.imageCoverPhoto)
    ImageView imageCoverPhoto;
    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;
    @BindView(R.id.textFullName)
    TextView textFullName;
    @BindView(R.id.layoutOtherSimilarHosts)
    View layoutOtherSimilarHosts;
    @BindView(R.id.textDescription)
    TextView textDescription;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.textNumLikes)
    TextView textNumLikes;
    @BindView(R.id.textLikes)
    TextView textLikes;
    @BindView(R.id.textNumReviews)
    TextView textNumReviews;
    @BindView(R.id.textReviews)
    TextView textReviews;
    @BindView(R.id.textArea)
    TextView textArea;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.buttonSeeHostFullInfo)
    Button buttonSeeHostFullInfo;
    @BindView(R.id.textSpokenLanguages)
    TextView textSpokenLanguages;
    @BindView(R.id.buttonViewMenu)
    Button buttonViewMenu;
    @BindView(R.id.buttonReadReviews)
    Button buttonReadReviews;
    @BindView(R.id.layoutSimilarHost1)
    View layoutSimilarHost1;
    @BindView(R.id.imageSimilarHost1)
    ImageView imageSimilarHost1;
    @BindView(R.id.textSimilarHostName1)
    TextView textSimilarHostName1;
    @BindView(R.id.layoutSimilarHost2)
    View layoutSimilarHost2;
    @BindView(R.id.imageSimilarHost2)
    ImageView imageSimilarHost2;
    @BindView(R.id.textSimilarHostName2)
    TextView textSimilarHostName2;
    @BindView(R.id.layoutSimilarHost3)
    View layoutSimilarHost3;
    @BindView(R.id.imageSimilarHost3)
    ImageView imageSimilarHost3;
    @BindView(R.id.textSimilarHostName3)
    TextView textSimilarHostName3;
    @BindView(R.id.layoutReportHost)
    View layoutReportHost;
    @BindView(R.id.textReportHost)
    TextView textReportHost;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.layoutDistance)
    View layoutDistance;
    @BindView(R.id.layoutArea)
    View layoutArea;
    @BindView(R.id.imageEmailVerified)
    ImageView imageEmailVerified;
    @BindView(R.id.imageFacebook)
    ImageView imageFacebook;
    @BindView(R.id.imageGoogle)
    ImageView imageGoogle;
    @BindView(R.id.separator1)
    View separator1;
    @BindView(R.id.separator2)
    View separator2;
    @BindView(R.id.buttonLike)
    ImageButton buttonLike;
    @BindView(R.id.buttonMessage)
    ImageButton buttonMessage;
    @BindView(R.id.buttonShare)
    ImageButton buttonShare;
    @BindView(R.id.layoutAreaAndDistance)
    View layoutAreaAndDistance;
    @BindView(R.id.tvOtherSimilarHosts)
    TextView tvOtherSimilarHosts;

    /**
     * Coordinates come from the intent, or from the last known location in Prefs when both extras
     * are 0. A value of 0 counts as "no location" in the query builder and in the distance row.
     */
    private double lat,lng;
    /**
     * Null until a profile request returns response code "0". fillData and the click handlers read
     * the host or user data from it.
     */
    private User user;
    /**
     * -1 means the extra was not given. initUI loads by user ID when one is present, otherwise by
     * host ID, and fillData picks the host layout whenever hostIDToLoad is not -1.
     */
    private int userIDToLoad;
    private int hostIDToLoad;
    /**
     * Starts empty so the size checks in goToHostProfile1..3 work before any host response. It is
     * then replaced by the list from the host response, which populateSimilarHosts also allows to
     * be null.
     */
    private List<User> similarHostsList = new ArrayList<User>();
    /**
     * Distance text taken from the host response and shown unchanged.
     */
    private String distance_away;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);

        // Missing ID extras default to -1 and missing coordinates to 0, the same sentinels the
        // rest of the class tests for.
        userIDToLoad = getIntent().getIntExtra("USER_ID",-1);
        hostIDToLoad = getIntent().getIntExtra("HOST_ID",-1);
        lat = getIntent().getDoubleExtra("LATITUDE",0);
        lng = getIntent().getDoubleExtra("LONGITUDE",0);

        if(userIDToLoad==-1&&hostIDToLoad==-1){
            Timber.e("No data to show");
            finish();
        }

        // Only the pair (0,0) falls back to the stored last known position. A single zero
        // coordinate is kept as given.
        if(lat==0&&lng==0){
            lat = Prefs.getPreferenceLastKnownLat();
            lng = Prefs.getPreferenceLastKnownLng();
        }

        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so returning to this screen from another activity tracks the
        // screen view again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_USER));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means only the foreground instance
        // receives GoToProfileEvent. This matters because several UserActivity instances can be
        // stacked when a user moves between similar hosts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    public void initUI(){
        Utils.setTranslucentStatusBar(getWindow());

        // These views go through onClick(View). The three similar-host layouts are wired
        // separately with ButterKnife @OnClick.
        buttonLike.setOnClickListener(this);
        buttonMessage.setOnClickListener(this);
        buttonShare.setOnClickListener(this);
        buttonViewMenu.setOnClickListener(this);
        buttonSeeHostFullInfo.setOnClickListener(this);
        buttonReadReviews.setOnClickListener(this);
        layoutReportHost.setOnClickListener(this);
        buttonBack.setOnClickListener(this);
        textNumReviews.setOnClickListener(this);
        textReviews.setOnClickListener(this);

        // Hides the toolbar controls when the app bar is fully collapsed and shows them again once
        // it expands. For example, with a scroll range of 600, an offset of -600 gives 0 and hides
        // them, and a later offset of -300 shows them again.
        layoutAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records that the controls are hidden, so VISIBLE is set only once, on the
            // transition back out of the collapsed state, and not on every offset change.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first callback, once the layout has been measured, and
                // cached after that.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    layoutToolControl.setVisibility(View.GONE);
                    isShow = true;
                } else if (isShow) {
                    layoutToolControl.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });


        //Load user or host by id
        if(userIDToLoad!=-1){
            // The reply arrives in jsonCallback under ID_METHOD_GET_PROFILE and is cast to
            // ProfileResponse there.
            new DownloadAsyncTask(this,"users/"+userIDToLoad,Constants.ID_METHOD_GET_PROFILE,this,true, (byte) 1,"");
        }else{
            if(hostIDToLoad!=-1){
                // Builds the host request with location and similar-host parameters. For example,
                // host 42 at 1.3, 103.8 gives
                // "hosts/42?latitude=1.3&longitude=103.8&show_similar_hosts=true". Locale.US keeps
                // the %d digits ASCII.
                String urlWithQueryParams = String.format(Locale.US,"hosts/%d?%s",hostIDToLoad,getParamsQuery());
                new DownloadAsyncTask(this,urlWithQueryParams,Constants.ID_METHOD_HOST_PROFILE,this,true, (byte) 1,"");
            }else{
                Timber.e("No user or host to load");
                finish();
            }
        }
    }

    /**
     * Always asks for similar hosts, and adds coordinates only when both are non-zero. With lat 0
     * the result is just "show_similar_hosts=true". The coordinates are appended with Double's
     * default string form, which does not depend on locale.
     */
    private String getParamsQuery(){
        String queryParams= "";
        if(lat!=0&&lng!=0){
            queryParams+= "latitude="+lat
                    +"&longitude="+lng;
        }

        if(TextUtils.isEmpty(queryParams)){
            return "show_similar_hosts=true";
        }
        return queryParams+"&show_similar_hosts=true";
    }

    /**
     * Rebuilds the whole screen from user. It runs after a profile load and again after each
     * successful like or unlike, so every view it touches is set explicitly in both branches. It
     * returns early when the activity is finishing, for example after a host redirect to the web.
     */
    private void fillData(){
        if(isFinishing()){
            return;
        }

        // The avatar is cropped to a circle over a gray circle placeholder. The cover photo is
        // center-cropped over a plain gray placeholder.
        Glide.with(this).load(user.getOriginal_avatar()).placeholder(R.drawable.placeholder_circle_gray).bitmapTransform(new CropCircleTransformation(this)).into(imageAvatar);
        Glide.with(this).load(user.getCover_photo_large_thumbnail()).placeholder(R.color.gray).centerCrop().into(imageCoverPhoto);

        // Host versus user layout is decided by which ID extra was given, not by which request was
        // sent.
        if(hostIDToLoad!=-1){
            textFullName.setText(user.getHost().getShop_name());
            if(!TextUtils.isEmpty(user.getHost().getQuick_introduction())){
                textDescription.setText(user.getHost().getQuick_introduction());
            }else{
                textDescription.setText("-");
            }
            // The host rating arrives as a string. A value that is not a number makes
            // Float.parseFloat throw NumberFormatException here.
            ratingBar.setRating(Float.parseFloat(user.getHost().getHost_reviews_ratings()));
            // This count is changed locally by the like and unlike callbacks before fillData runs
            // again.
            textNumLikes.setText(Integer.toString(user.getHost().getHost_likes_count()));
            textNumReviews.setText(Integer.toString(user.getHost().getHost_reviews_count()));

            //Location
            layoutAreaAndDistance.setVisibility(View.VISIBLE);

            // The area row is hidden when the host location has no area text.
            if(!TextUtils.isEmpty(user.getHost().getHost_location().getLocation_area())){
                layoutArea.setVisibility(View.VISIBLE);
                textArea.setText(user.getHost().getHost_location().getLocation_area());
            }else{
                layoutArea.setVisibility(View.GONE);
            }

            // Uses the same both-non-zero test as getParamsQuery, so a distance is shown only when
            // the request carried coordinates.
            if(lat!=0 && lng!=0){
                layoutDistance.setVisibility(View.VISIBLE);
                textDistance.setText(distance_away);
            }else{
                layoutDistance.setVisibility(View.GONE);
            }

            buttonSeeHostFullInfo.setVisibility(View.VISIBLE);
            buttonViewMenu.setVisibility(View.VISIBLE);

            textReportHost.setText(getString(R.string.text_report_host));

            tvOtherSimilarHosts.setVisibility(View.VISIBLE);
            layoutOtherSimilarHosts.setVisibility(View.VISIBLE);

            // Runs after the section was made visible, so that it can hide the section again when
            // no similar hosts came back.
            populateSimilarHosts();

        }else{
            //User
            textFullName.setText(user.getDisplay_name());
            // Unlike the host branch, which shows "-", an empty user description hides the view.
            if(!TextUtils.isEmpty(user.getDescription())){
                textDescription.setVisibility(View.VISIBLE);
                textDescription.setText(user.getDescription());
            }else{
                textDescription.setVisibility(View.GONE);
            }
            // Ratings and likes exist only for hosts, so they are hidden, but the user's review
            // count is still shown and still opens ReviewsActivity on click.
            ratingBar.setVisibility(View.GONE);
            textNumLikes.setVisibility(View.GONE);
            textNumReviews.setText(Integer.toString(user.getUser_reviews_count()));
            textLikes.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);

            //Location
            layoutAreaAndDistance.setVisibility(View.GONE);

            buttonSeeHostFullInfo.setVisibility(View.GONE);
            buttonViewMenu.setVisibility(View.GONE);

            // The same report row serves both cases. onClick decides between doReportUser and
            // doReportHost by the ID extra, matching this label.
            textReportHost.setText(getString(R.string.text_report_user));

            tvOtherSimilarHosts.setVisibility(View.GONE);
            layoutOtherSimilarHosts.setVisibility(View.GONE);

        }

        // All badges are reset first because fillData runs more than once, so each badge reflects
        // only the current data.
        imageEmailVerified.setVisibility(View.GONE);
        imageFacebook.setVisibility(View.GONE);
        imageGoogle.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(user.getConfirmed_at())){
            imageEmailVerified.setVisibility(View.VISIBLE);
        }

        if(user.getExternal_authentications()!=null){
            // Provider names are compared case-insensitively with the text_facebook and
            // text_google string resources. continue skips the second comparison once the first
            // matches.
            for (ExternalAuthentication externalAuthentication : user.getExternal_authentications()){
                if(externalAuthentication.getName().equalsIgnoreCase(getString(R.string.text_facebook))){
                    imageFacebook.setVisibility(View.VISIBLE);
                    continue;
                }

                if(externalAuthentication.getName().equalsIgnoreCase(getString(R.string.text_google))){
                    imageGoogle.setVisibility(View.VISIBLE);
                    continue;
                }
            }
        }

        // A null or empty list shows "-". Otherwise the names are joined, so ["English", "Malay"]
        // becomes "English, Malay".
        if(user.getLanguages() == null || user.getLanguages().size() == 0){
            textSpokenLanguages.setText("-");
        }else{
            textSpokenLanguages.setText(TextUtils.join(", ", user.getLanguages()));
        }

        // The like button drawable follows the local liked flag, which the like and unlike
        // callbacks flip, so it turns red or gray right after the server confirms.
        if(hostIDToLoad!=-1){
            //Host

            if(user.getHost().isLiked_by_current_user()){
                buttonLike.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_red));
            }else{
                buttonLike.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_gray));
            }

            // When the signed-in account is SMS verified and owns this host, like and message are
            // hidden and only share stays. INVISIBLE keeps their space in the layout.
            if(Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null){
                if(hostIDToLoad == Prefs.getUserInfo().getHost().getId()){
                    buttonLike.setVisibility(View.INVISIBLE);
                    buttonMessage.setVisibility(View.INVISIBLE);
                    buttonShare.setVisibility(View.VISIBLE);
                }else{
                    buttonLike.setVisibility(View.VISIBLE);
                    buttonMessage.setVisibility(View.VISIBLE);
                    buttonShare.setVisibility(View.VISIBLE);
                }
            }else{
                buttonLike.setVisibility(View.VISIBLE);
                buttonMessage.setVisibility(View.VISIBLE);
                buttonShare.setVisibility(View.VISIBLE);
            }

        }else{
            //User
            if(userIDToLoad!=-1){
                if(userIDToLoad == Prefs.getUserInfo().getId()){
                    buttonLike.setVisibility(View.INVISIBLE);
                    buttonMessage.setVisibility(View.INVISIBLE);
                    buttonShare.setVisibility(View.VISIBLE);
                }
                buttonLike.setVisibility(View.INVISIBLE);
                buttonMessage.setVisibility(View.INVISIBLE);
                buttonShare.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills up to three fixed slots in list order and hides slots 2 and 3 when there are too few
     * entries. For example, with two hosts, slots 1 and 2 are filled and slot 3 is set to GONE. If
     * the list is null or empty, the whole section is hidden.
     */
    private void populateSimilarHosts(){

        if(similarHostsList == null || similarHostsList.size() == 0){
            Timber.d("No similar hosts returned from backend");
            layoutOtherSimilarHosts.setVisibility(View.GONE);
            tvOtherSimilarHosts.setVisibility(View.GONE);
        }else {
            Glide.with(this).load(similarHostsList.get(0).getLarge_thumbnail()).asBitmap().placeholder(R.color.gray).transform(new CropCircleTransformation(this)).into(imageSimilarHost1);
            textSimilarHostName1.setText(similarHostsList.get(0).getHost().getShop_name());

            if (similarHostsList.size() >= 2) {
                Glide.with(this).load(similarHostsList.get(1).getLarge_thumbnail()).asBitmap().placeholder(R.color.gray).transform(new CropCircleTransformation(this)).into(imageSimilarHost2);
                textSimilarHostName2.setText(similarHostsList.get(1).getHost().getShop_name());
            } else {
                layoutSimilarHost2.setVisibility(View.GONE);
            }

            if (similarHostsList.size() >= 3) {
                Glide.with(this).load(similarHostsList.get(2).getLarge_thumbnail()).asBitmap().placeholder(R.color.gray).transform(new CropCircleTransformation(this)).into(imageSimilarHost3);
                textSimilarHostName3.setText(similarHostsList.get(2).getHost().getShop_name());
            } else {
                layoutSimilarHost3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only opens a confirmation dialog. The report request is sent from popUpCallback when the
     * dialog returns ID_POPUP_CONFIRM_YES with ID_POPUP_REPORT_USER.
     */
    private void doReportUser(){
        new DialogConfirm(this,getString(R.string.dialog_title_hello),getString(R.string.msg_confirm_report_user),Constants.ID_POPUP_REPORT_USER,this).show();
    }

    /**
     * Same flow as doReportUser, with ID_POPUP_REPORT_HOST and the hosts report URL.
     */
    private void doReportHost(){
        new DialogConfirm(this,getString(R.string.dialog_title_hello),getString(R.string.dialog_description_report_host),Constants.ID_POPUP_REPORT_HOST,this).show();
    }

    /**
     * Matches the clicked view by reference against the bound fields. Several handlers read user,
     * which is set only after the profile has loaded.
     */
    @Override
    public void onClick(View view) {
        if(view == buttonSeeHostFullInfo){
            Intent in = new Intent(this,HostFullInfoActivity.class);
            in.putExtra("HOST_ID",user.getHost().getId());
            startActivity(in);
        }else if(view == buttonReadReviews || view == textReviews ||view == textNumReviews){
            Intent in = new Intent(this, ReviewsActivity.class);
            if(userIDToLoad!=-1){
                in.putExtra("USER_NAME",user.getDisplay_name());
                in.putExtra("USER_ID",userIDToLoad);
            }else{
                in.putExtra("USER_NAME",user.getHost().getShop_name());
                in.putExtra("HOST_ID",hostIDToLoad);
                in.putExtra("OVERALL_ACCURACY",user.getHost().getHost_reviews_accuracy_ratings());
                in.putExtra("OVERALL_COMMUNICATION",user.getHost().getHost_reviews_communication_ratings());
                in.putExtra("OVERALL_FOOD",user.getHost().getHost_reviews_food_ratings());
                in.putExtra("OVERALL_VALUE",user.getHost().getHost_reviews_value_ratings());
            }
            startActivity(in);
        }else if(view == layoutReportHost){
            if(userIDToLoad!=-1){
                doReportUser();
            }else{
                doReportHost();
            }
        }else if(view == buttonBack){
            finish();
        //.. favourite
        }else if(view == buttonLike){
            // Chooses like or unlike from the local flag. The flag changes only after the server
            // replies with code "0".
            if(user.getHost().isLiked_by_current_user()){
                unlikeHost();
            }else{
                likeHost();
            }
        //.. message
        }else if(view == buttonMessage){
            Intent in = new Intent(this, ChatActivity.class);
            // The chat target follows the ID extra: for a host profile the host's ID and shop name
            // are sent, otherwise the user's ID and display name.
            if(userIDToLoad == -1){
                in.putExtra("HOST_ID", user.getHost().getId());
                in.putExtra("USER_OR_HOST_TO_MSG", user.getHost().getShop_name());
            }else {
                in.putExtra("USER_ID", user.getId());
                in.putExtra("USER_OR_HOST_TO_MSG", user.getDisplay_name());
            }
            startActivity(in);
        //..share
        }else if(view == buttonShare){
            // Sharing needs a host share URL, so the click does nothing unless the loaded profile
            // is SMS verified and has a host. The tracking label is the host ID as text.
            if(user.isSms_verified() && user.getHost() != null){
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_USER,Constants.GA_CATEGORY_HOST,Constants.GA_ACTION_SHARE,Integer.toString(user.getHost().getId()), null));
                Utils.showDialogShare(this, user.getHost().getShare_url());
            }
        // go to host menu
        }else if(view == buttonViewMenu){

            // The host of the basket is taken from its first food. If it differs from this host,
            // the clear-cart dialog opens. A yes answer sends the empty-basket request, and its
            // callback clicks this button again to repeat the check.
            if(Prefs.getCurrentBasket()!=null && Prefs.getCurrentBasket().getBasket_foods()!=null){
                try {

                    //check to see if the curent basket belongs to the host you are viewing
                    if(Prefs.getCurrentBasket().getBasket_foods().get(0).getFood().getHost_id() != hostIDToLoad ){
                        new DialogConfirm2(this,getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart_different_host),getString(R.string.dialog_yes), getString(R.string.dialog_no),Constants.ID_POPUP_CLEAR_CART,this).show();
                    }else{
                        Intent in = new Intent(this,HostMenuActivity.class);
                        in.putExtra("HOST_ID",user.getHost().getId());
                        in.putExtra("HOST_NAME",user.getHost().getShop_name());
                        startActivity(in);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Intent in = new Intent(this,HostMenuActivity.class);
                    in.putExtra("HOST_ID",user.getHost().getId());
                    in.putExtra("HOST_NAME",user.getHost().getShop_name());
                    startActivity(in);
                }
            }else{
                Intent in = new Intent(this,HostMenuActivity.class);
                in.putExtra("HOST_ID",user.getHost().getId());
                in.putExtra("HOST_NAME",user.getHost().getShop_name());
                startActivity(in);
            }

        }
    }

    /**
     * The %s format turns the int ID into text, so host 42 gives "hosts/42/like". The reply is
     * handled under ID_METHOD_HOST_LIKE.
     */
    private void likeHost(){
        new DownloadAsyncTask(this,String.format(Locale.US,"hosts/%s/like",user.getHost().getId()),Constants.ID_METHOD_HOST_LIKE,this,true, (byte) 2,"");
    }

    /**
     * Mirror of likeHost. The reply decrements the local likes count.
     */
    private void unlikeHost(){
        new DownloadAsyncTask(this,String.format(Locale.US,"hosts/%s/unlike",user.getHost().getId()),Constants.ID_METHOD_HOST_UNLIKE,this,true, (byte) 2,"");
    }


    /**
     * Opens a new instance of this screen rather than reloading the current one, so Back returns
     * to the previous profile. Similar-host taps post userID -1, so the new instance loads by host
     * ID.
     */
    @Subscribe
    public void onEvent(GoToProfileEvent event){
        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_USER,Constants.GA_CATEGORY_HOST,Constants.GA_ACTION_VIEW,Integer.toString(event.getHostID()),null));
        Intent in = new Intent(this,UserActivity.class);
        in.putExtra("USER_ID",event.getUserID());
        in.putExtra("HOST_ID",event.getHostID());
        startActivity(in);
    }

    /**
     * The size guards keep a tap from indexing past the list, since slots are hidden but still
     * bound when fewer hosts were returned.
     */
    @OnClick(R.id.layoutSimilarHost1)
    public void goToHostProfile1(){
        if(similarHostsList.size() >= 1){
            handleSmilarHostClickEvent(similarHostsList.get(0).getHost());
        }
    }

    @OnClick(R.id.layoutSimilarHost2)
    public void goToHostProfile2(){
        if(similarHostsList.size() >= 2){
            handleSmilarHostClickEvent(similarHostsList.get(1).getHost());
        }
    }

    @OnClick(R.id.layoutSimilarHost3)
    public void goToHostProfile3(){
        if(similarHostsList.size() >= 3){
            handleSmilarHostClickEvent(similarHostsList.get(2).getHost());
        }
    }

    /**
     * A host flagged to go to the web opens its redirect URL. Any other host is reached through a
     * GoToProfileEvent, which this activity receives itself in onEvent while it is resumed.
     */
    private void handleSmilarHostClickEvent(Host host){
        if(host == null){
            return;
        }

        if(host.isDirectToWeb()){
            Utils.openWebAction(this, host.getRedirect_to_url());
        }else{
            EventBus.getDefault().post(new GoToProfileEvent(-1, host.getId()));
        }
    }

    /**
     * Dispatches on the request ID and casts the result to the model expected for that request.
     * Response code "0" is treated as success. For profile, like and unlike, any other code shows
     * the server message in a dialog.
     */
    @Override
    public void jsonCallback(Object jsonObject, int method, int statusCode) {
        if(method == Constants.ID_METHOD_GET_PROFILE){
            ProfileResponse profileResponse = (ProfileResponse)jsonObject;
            if(profileResponse.getResponse_code().equalsIgnoreCase("0")){
                user = profileResponse.getUser();
                fillData();
            }else{
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),profileResponse.getResponse_message());
            }
        }else if(method == Constants.ID_METHOD_HOST_PROFILE){
            HostProfileResponse hostProfileResponse = (HostProfileResponse) jsonObject;
            if(hostProfileResponse.getResponse_code().equalsIgnoreCase("0")){
                user = hostProfileResponse.getUser();
                // A host marked for web redirect is opened in the browser and this screen closes
                // without drawing the profile.
                if(user.getHost().isDirectToWeb()){
                    Utils.openWebAction(this, user.getHost().getRedirect_to_url());
                    finish();
                }else {
                    // The similar hosts and distance must be stored before fillData, because
                    // fillData and populateSimilarHosts read these fields.
                    similarHostsList = hostProfileResponse.getOther_similar_hosts();
                    distance_away = hostProfileResponse.getDistance_away();
                    fillData();
                }
            }

        }else if(method == Constants.ID_METHOD_REPORT_HOST){
            // A successful report shows the server's message. Any other response code shows
            // nothing.
            Response response= (Response)jsonObject;
            if(response.getResponse_code().equalsIgnoreCase("0")){
                Utils.showMessageDialog(this,getString(R.string.dialog_title_hello),response.getResponse_message());
            }
        }else if(method == Constants.ID_METHOD_REPORT_USER){
            Response response= (Response)jsonObject;
            if(response.getResponse_code().equalsIgnoreCase("0")){
                Utils.showMessageDialog(this,getString(R.string.dialog_title_hello),response.getResponse_message());
            }
        }else if(method == Constants.ID_METHOD_HOST_LIKE){
            Response response= (Response)jsonObject;
            if(response.getResponse_code().equalsIgnoreCase("0")){
                Toast.makeText(this,getString(R.string.toast_host_liked),Toast.LENGTH_SHORT).show();
                // Updates the local model instead of fetching the profile again. For example, 10
                // likes becomes 11, and fillData redraws the count and the red like button.
                user.getHost().setLiked_by_current_user(true);
                user.getHost().setHost_likes_count(user.getHost().getHost_likes_count()+1);
                fillData();

            }else{
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),response.getResponse_message());
            }
        }else if(method == Constants.ID_METHOD_HOST_UNLIKE){
            Response response= (Response)jsonObject;
            if(response.getResponse_code().equalsIgnoreCase("0")){
                Toast.makeText(this,getString(R.string.toast_host_unliked),Toast.LENGTH_SHORT).show();
                user.getHost().setLiked_by_current_user(false);
                // Reverse of the like case: 11 likes becomes 10, and the button turns gray.
                user.getHost().setHost_likes_count(user.getHost().getHost_likes_count()-1);
                fillData();
            }else{
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),response.getResponse_message());
            }
        }else if(method == Constants.ID_METHOD_EMPTY_BASKET){
            //ok, initate a virtual click on the view menu button, now that the basket is resetted
            buttonViewMenu.performClick();
        }
    }

    /**
     * Every failed request, whatever its ID, shows the error text in the same dialog.
     */
    @Override
    public void jsonError(String error, int method) {
        Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),error);
    }

    @Override
    public void popUpCallback(Object bundle, int method, Object data, int confirmationID, int popUpID) {
        if((method == Constants.ID_POPUP_CONFIRM_YES)&&(confirmationID == Constants.ID_POPUP_REPORT_HOST)){
            // The report endpoint uses the loaded host's ID, and the reply is handled under
            // ID_METHOD_REPORT_HOST.
            new DownloadAsyncTask(this,String.format(Locale.US,"hosts/%d/report",user.getHost().getId()),Constants.ID_METHOD_REPORT_HOST,this,true, (byte) 2,"");

        }else if((method == Constants.ID_POPUP_CONFIRM_YES)&&(confirmationID == Constants.ID_POPUP_REPORT_USER)){
            // Uses the loaded user's own ID rather than the intent extra. The reply is handled
            // under ID_METHOD_REPORT_USER.
            new DownloadAsyncTask(this,String.format(Locale.US,"users/%d/report",user.getId()),Constants.ID_METHOD_REPORT_USER,this,true, (byte) 2,"");

        }else if((method == Constants.ID_POPUP_CLEAR_CART)&&(confirmationID == Constants.ID_POPUP_CONFIRM_YES)){

            //user confirms that he wants to clear cart which does not belong to the host he is viewing
            //empty basket
            new DownloadAsyncTask(this,"basket/empty-basket",Constants.ID_METHOD_EMPTY_BASKET,this,true, (byte) 4,"");

        }
    }
}
