/*
 * Builds the screen where a chef writes a new post of one of four kinds, picks its media or poll
 * options, and sends it to the backend. The post type and user are set through newInstance, saved
 * across recreation, and used by changeUIByType to decide which input areas are shown. Picked
 * photos and videos arrive in onActivityResult and are kept in the imagePost and base64VideoPost
 * fields. createNewPost later reads those fields, or the poll rows, to fill a PostCheftCreatePost.
 * On a successful reply it shows an OK dialog whose callback broadcasts a refresh event and leaves
 * the screen.
 */
package sg.obsatix.dineinn.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefManageProfileActivity;
import sg.obsatix.dineinn.backend.ChefPostInterface;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.RefreshPostEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.PollContent;
import sg.obsatix.dineinn.models.PostCheftCreatePost;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * The fragment also acts as the PopupCallback for the success dialog, so that dialog's OK press
 * comes back to popUpCallback.
 */
public class ChefAddPostFragment extends Fragment implements PopupCallback {
    ImageView imageAvatar, imageRemoveMedia;
    TextView textViewChefName, textviewHintAddPhotoVideo;
    EditText editContent;
    FrameLayout layoutMedia;
    RelativeLayout layoutAddPhoto;
    ImageView imageViewPostPhoto;
    VideoView videoViewPost;
    /**
     * Holds the decoded bitmap of the picked photo. The Glide listener sets it, the remove button
     * clears it, and createNewPost encodes it for photo posts.
     */
    Bitmap imagePost;
    /**
     * Holds the picked video as a Base64 string ready for upload. A null or empty value makes
     * video posts fail validation.
     */
    String base64VideoPost;
    LinearLayout layoutPoll;
    LinearLayout layoutPoolAddOption, layoutPollContainerPoll;

    private User user;
    /**
     * TYPE_POST uses 1 for text, 2 for photo, 3 for video and 4 for poll, matching the switch
     * cases below. The two request ids keep the picker code so a permission retry can reuse it.
     */
    private int TYPE_POST, imageRequestId, videoRequestId;

    /**
     * The type and user are set as plain fields rather than arguments, which is why
     * onSaveInstanceState and onCreate carry them through recreation by hand.
     */
    public static ChefAddPostFragment newInstance(int TYPE_POST, User user) {
        ChefAddPostFragment fragment = new ChefAddPostFragment();
        fragment.setTYPE_POST(TYPE_POST);
        fragment.user = user;
        return fragment;
    }

    /**
     * Same as the other factory, but the author of the post is read from the stored login info in
     * Prefs.
     */
    public static ChefAddPostFragment newInstance(int TYPE_POST) {
        ChefAddPostFragment fragment = new ChefAddPostFragment();
        fragment.setTYPE_POST(TYPE_POST);
        fragment.user = Prefs.getUserInfo();
        return fragment;
    }

    public void setTYPE_POST(int TYPE_POST) {
        this.TYPE_POST = TYPE_POST;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is rebuilt without going through newInstance. Without this block,
        // user would be null when initUI reads it, and TYPE_POST would be zero, which matches no
        // type.
        if (savedInstanceState != null) {
            user = Parcels.unwrap(savedInstanceState.getParcelable("USER"));
            TYPE_POST = savedInstanceState.getInt("TYPE_POST");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "USER" and "TYPE_POST" must stay identical to the ones read in onCreate.
        // Parcels.wrap requires User to be a Parceler-annotated model.
        outState.putParcelable("USER", Parcels.wrap(user));
        outState.putInt("TYPE_POST", TYPE_POST);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_add_post, container, false);
        initUI(view);
        return view;
    }

    /**
     * Expects user to be non-null and the host activity to be a ChefManageProfileActivity, because
     * both are dereferenced and cast without checks.
     */
    private void initUI(View view) {
        imageAvatar = view.findViewById(R.id.imageAvatar);
        // The avatar is loaded asynchronously and cropped to a circle, with a gray placeholder
        // shown until the image arrives.
        Glide.with(getContext())
                .load(user.getSmall_thumbnail())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(imageAvatar.getContext()))
                .into(imageAvatar);

        textViewChefName = view.findViewById(R.id.textViewChefName);
        textViewChefName.setText(user.getDisplay_name());
        editContent = view.findViewById(R.id.editContent);
        layoutMedia = view.findViewById(R.id.layoutMedia);
        layoutAddPhoto = view.findViewById(R.id.layoutAddPhoto);
        textviewHintAddPhotoVideo = view.findViewById(R.id.textviewHintAddPhotoVideo);
        imageViewPostPhoto = view.findViewById(R.id.imageViewPostPhoto);
        imageRemoveMedia = view.findViewById(R.id.imageRemoveMedia);
        videoViewPost = view.findViewById(R.id.videoViewPost);
        layoutPoll = view.findViewById(R.id.layoutPoll);
        layoutPoolAddOption = view.findViewById(R.id.layoutPoolAddOption);
        layoutPollContainerPoll = view.findViewById(R.id.layoutPollContainerPoll);

        ((ChefManageProfileActivity) getActivity()).setHeader(ChefManageProfileActivity.TYPE_BACK_ICON_ARROW, getString(R.string.chef_profile_dashboard_new_post), true);

        // Must run after every findViewById above, because it changes the visibility of views
        // those lookups assigned.
        changeUIByType(TYPE_POST);

        // Request codes 47 and 46 are matched again in onActivityResult to tell a photo result
        // from a video result. In other post types the add area is hidden, so this listener does
        // nothing.
        layoutAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = photo post, 3 = video post
                if (TYPE_POST == 2) {
                    choseImageDevice(47);
                } else if (TYPE_POST == 3) {
                    choseVideoDevice(46);
                }
            }
        });

        imageRemoveMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the preview and the stored media, so a later createNewPost fails its
                // photo or video check until new media is picked.
                imageViewPostPhoto.setImageDrawable(null);
                layoutMedia.setVisibility(View.GONE);
                layoutAddPhoto.setVisibility(View.VISIBLE);
                videoViewPost.setVideoURI(null);
                imagePost = null;
                base64VideoPost = null;
            }
        });

        layoutPoolAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts dp to pixels with rounding. At density 2.75, 7 dp gives (int)(19.25 +
                // 0.5) = 19 px and 20 dp gives (int)(55 + 0.5) = 55 px.
                final float scale = getResources().getDisplayMetrics().density;
                int margin_7_dp =(int) (7  * scale + 0.5f);
                int margin_20_dp =(int) (20  * scale + 0.5f);
                final LinearLayout child = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The top margin of 8 and the minimum height of 36 are raw pixels, unlike the
                // paddings, which are converted from dp.
                layoutParams.setMargins(0, 8, 0, 0);
                child.setMinimumHeight(36);
                child.setLayoutParams(layoutParams);
                child.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_corner_20_border_gray_solid));
                child.setPadding(0, margin_7_dp, 0, margin_7_dp);
                // Each added row holds exactly one EditText, which is the shape getListPoll scans
                // for when it collects option texts.
                EditText editTextOption = new EditText(getContext());
                editTextOption.setHint(getString(R.string.chef_profile_dashboard_poll_option));
                LinearLayout.LayoutParams lpEditText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                lpEditText.gravity = Gravity.CENTER_VERTICAL|Gravity.LEFT;
                editTextOption.setBackground(null);
                editTextOption.setPadding(margin_20_dp,0,0,0);
                editTextOption.setTextColor(getResources().getColor(R.color.text_black));
                editTextOption.setHintTextColor(getResources().getColor(R.color.gray_100));
                editTextOption.setTextSize(14);
                editTextOption.setLayoutParams(lpEditText);
                child.addView(editTextOption);
                ((LinearLayout)layoutPollContainerPoll).addView(child);
            }
        });
    }

    /**
     * Create New Post
     */
    public void createNewPost(int TYPE_POST) {
        // The loading dialog is shown before validation, so every early return below must hide it
        // again.
        Utils.showLoadingDialog(getContext());
        PostCheftCreatePost post = new PostCheftCreatePost();
        // The parameter shadows the field of the same name. Each case fills the media fields the
        // server does not need with empty strings and an empty answers list.
        switch (TYPE_POST) {
            case 1: // text
                post.setAnswers(new ArrayList<>());
                post.setImage_string("");
                post.setVideo_string("");
                // TextUtils.isEmpty treats both null and zero-length text as empty.
                // Whitespace-only text passes this check for text posts.
                if (TextUtils.isEmpty(editContent.getText())) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_content_empty));
                    Utils.hideLoadingDialog();
                    return;
                }
                post.setContent(editContent.getText().toString());
                break;
            case 2: // photo
                post.setAnswers(new ArrayList<>());
                if (imagePost == null) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_no_photo));
                    Utils.hideLoadingDialog();
                    return;
                }
                // The bitmap is encoded here, at send time, rather than when it is picked.
                post.setImage_string(Utils.getEncoded64ImageStringFromBitmap(imagePost));
                post.setVideo_string("");
                post.setContent(editContent.getText().toString());
                break;
            case 3: // video
                post.setAnswers(new ArrayList<>());
                if (TextUtils.isEmpty(base64VideoPost)) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_no_video));
                    Utils.hideLoadingDialog();
                    return;
                }
                post.setVideo_string(base64VideoPost);
                post.setImage_string("");
                post.setContent(editContent.getText().toString());
                break;
            case 4: // poll
                // Only trimmed, non-blank options come back, so a poll whose rows are all blank
                // yields size 0 and is rejected.
                post.setAnswers(getListPoll());
                post.setVideo_string("");
                if (post.getAnswers().size() <= 0) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_no_poll));
                    Utils.hideLoadingDialog();
                    return;
                }
                post.setImage_string("");
                post.setContent(editContent.getText().toString());
                break;
        }

        // The JWT from Prefs is passed as the first argument of createPost. The call runs
        // asynchronously, and the callbacks below are responsible for hiding the loading dialog.
        ChefPostInterface chefPostInterface = DineInnRetrofit.getInstance().create(ChefPostInterface.class);
        String token = Prefs.getJWToken();
        chefPostInterface.createPost(token, post).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP status can still carry an application error, and only
                    // response code "0" counts as a created post. Any other code shows the
                    // server's message.
                    if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 500);
                        Utils.hideLoadingDialog();
                        // The OK dialog is tagged with ID_POPUP_OK so that popUpCallback can
                        // recognise it, refresh the feed and close this screen.
                        DialogOK dialogOK = new DialogOK(getContext(), response.body().getResponse_message(), "", ChefAddPostFragment.this::popUpCallback, Constants.ID_POPUP_OK);
                        dialogOK.show();
                    } else {
                        Utils.hideLoadingDialog();
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.body().getResponse_message());
                    }
                } else {
                    Utils.hideLoadingDialog();
                    // For non-2xx replies, the error body is parsed into a BaseResponse so its
                    // message can be shown.
                    BaseResponse res = Utils.parseError(response);
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), res.getResponse_message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Timeouts, other I/O errors and any other throwable all end the same way: the
                // loading dialog is hidden and a network-error toast is shown.
                if (t instanceof SocketTimeoutException) {
                    Utils.hideLoadingDialog();
                    Toast.makeText(getContext(), getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                } else if (t instanceof IOException) {
                    Utils.hideLoadingDialog();
                    Toast.makeText(getContext(), getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                } else  {
                    Utils.hideLoadingDialog();
                    Toast.makeText(getContext(), getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void popUpCallback(Object message, int ID_POPUP, Object param1, int param2, int param3) {
        // Other popup ids are ignored. Posting RefreshPostEvent lets EventBus subscribers reload
        // their posts before the back stack pop returns to the previous screen.
        if (ID_POPUP == Constants.ID_POPUP_OK) {
            EventBus.getDefault().post(new RefreshPostEvent());
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fail the RESULT_OK check and leave the screen unchanged.
        if(requestCode == 47 && resultCode == Activity.RESULT_OK) {
            // Shows the media frame in image mode and hides the add area and the video view.
            layoutMedia.setVisibility(View.VISIBLE);
            layoutAddPhoto.setVisibility(View.GONE);
            videoViewPost.setVisibility(View.GONE);
            imageViewPostPhoto.setVisibility(View.VISIBLE);
            Uri uri = data.getData();
            Glide.with(getContext())
                    .load(uri)
                    .asBitmap()
                    .listener(new RequestListener<Uri, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, Uri uri, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Uri uri, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            imagePost = bitmap;
                            // Returning false lets Glide continue and also draw the bitmap into
                            // imageViewPostPhoto.
                            return false;
                        }
                    })
                    .into(imageViewPostPhoto);
        } else if (requestCode == 46 && resultCode == Activity.RESULT_OK) {
            // Shows the media frame in video mode and hides the add area and the image view.
            layoutMedia.setVisibility(View.VISIBLE);
            layoutAddPhoto.setVisibility(View.GONE);
            imageViewPostPhoto.setVisibility(View.GONE);
            videoViewPost.setVisibility(View.VISIBLE);
            Uri uri = data.getData();
            String path = Utils.getPathFromUri(getContext(), uri);
            // When the URI cannot be resolved to a file path, the size check is skipped and the
            // video is accepted.
            if (!TextUtils.isEmpty(path)) {
                // The size is in KiB through integer division. A 25,600-byte file gives 25, which
                // exceeds 20 and returns before the URI or Base64 string is stored. A 20,000-byte
                // file gives 19 and passes.
                int file_size = Integer.parseInt(String.valueOf(new File(path).length()/1024));
                if (file_size > 20) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.max_video_file_size));
                    return;
                }
            }
            videoViewPost.setVideoURI(uri);
            // Seeking to 1 ms makes the view render a first frame as a preview without starting
            // playback.
            videoViewPost.seekTo(1);
            MediaController mediaController = new MediaController(getContext()) ;
            mediaController.setMediaPlayer(videoViewPost);
            videoViewPost.setMediaController(mediaController);
            // This string is what createNewPost sends for video posts, and its emptiness is what
            // the video check tests.
            base64VideoPost = Utils.convertVideoToBase64(getContext(), uri);
        }
    }

    /**
     * Saves the request code first, so that onRequestPermissionsResult can call back in with the
     * same code once permission is granted.
     */
    private void choseImageDevice(int requestCode) {
        imageRequestId = requestCode;
        // From API 33 the granular READ_MEDIA_IMAGES permission is requested with code 55. Older
        // versions ask for READ_EXTERNAL_STORAGE with code 44. Both codes are handled in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_MEDIA_IMAGES};
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.msg_error_storage_permission_required),
                        55,
                        perms);
                // While permission is missing, the method stops here and the picker opens only on
                // a later call.
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.msg_error_storage_permission_required),
                        44,
                        perms);
                return;
            }
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), requestCode);
    }

    /**
     * Uses the same pattern as choseImageDevice, but every permission request here uses code 14.
     */
    private void choseVideoDevice(int requestCode) {
        videoRequestId = requestCode;
        // On API 33 and above only CAMERA is checked. Below that, WRITE_EXTERNAL_STORAGE is
        // checked first, together with CAMERA, and CAMERA alone is checked second.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.msg_error_storage_permission_required),
                        14,
                        perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.msg_error_storage_permission_required),
                        14,
                        perms);
                return;
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.msg_error_storage_permission_required),
                        14,
                        perms);
                return;
            }
        }
        // Opens a chooser for any video content. The result returns to onActivityResult under the
        // saved request code.
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_video)), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 44 and 55 both retry choseImageDevice when the first permission is granted. A
        // denial shows a message, using a different dialog style for each code.
        switch (requestCode) {
            case 44:
                // The length check guards against an empty result array when the request is
                // interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    choseImageDevice(imageRequestId);
                else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_storage_permission_required));
                }
                break;

            case 55:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseImageDevice(imageRequestId);
                } else {
                    DialogOK dialogOK = new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops));
                    dialogOK.show();
                }
                break;
        }
    }

    /**
     * Collects options in two passes: first the EditTexts inside the direct child groups of
     * layoutPoll, then the rows added to layoutPollContainerPoll. Text is trimmed, so "  Yes "
     * becomes "Yes", and blank fields are skipped.
     */
    public List<PollContent> getListPoll() {
        List<PollContent> listPoll = new ArrayList<>();
        int count = layoutPoll.getChildCount();
        for (int i=0; i<count; i++) {
            // Every direct child of layoutPoll is cast to ViewGroup, so its layout must contain
            // only container views at this level.
            ViewGroup viewGroup = (ViewGroup) layoutPoll.getChildAt(i);
            int countViewGroup = viewGroup.getChildCount();
            for (int j=0; j<countViewGroup; j++) {
                View item = viewGroup.getChildAt(j);
                if (item instanceof EditText) {
                    EditText editText = ((EditText) item);
                    if ((!TextUtils.isEmpty(editText.getText().toString().trim()))) {
                        listPoll.add(new PollContent(editText.getText().toString().trim()));
                    }
                }
            }
        }

        int countChildView = layoutPollContainerPoll.getChildCount();
        for (int i=0; i<countChildView; i++) {
            // Each row built by the add-option listener is a LinearLayout with a single EditText,
            // which this inner loop finds.
            ViewGroup viewGroup = (ViewGroup) layoutPollContainerPoll.getChildAt(i);
            int countViewGroup = viewGroup.getChildCount();
            for (int j=0; j<countViewGroup; j++) {
                View item = viewGroup.getChildAt(j);
                if (item instanceof EditText) {
                    EditText editText = ((EditText) item);
                    if ((!TextUtils.isEmpty(editText.getText().toString().trim()))) {
                        listPoll.add(new PollContent(editText.getText().toString().trim()));
                    }
                }
            }
        }

        return  listPoll;
    }

    /**
     * Maps each post type to a bottom navigation index (text 3, photo 0, video 1, poll 2) and
     * shows or hides the add-media area and the poll area.
     */
    public void changeUIByType(int type) {
        switch (type) {
            case 1: // text
                ((ChefManageProfileActivity) getActivity()).setBottomNavigationSelected(3);
                // Text posts need neither media nor poll input, so both areas are hidden.
                layoutAddPhoto.setVisibility(View.GONE);
                layoutPoll.setVisibility(View.GONE);
                break;
            case 2: { // photo
                ((ChefManageProfileActivity) getActivity()).setBottomNavigationSelected(0);
                // Photo and video types share the same add area and differ only in the hint text
                // and in which picker the click opens.
                layoutAddPhoto.setVisibility(View.VISIBLE);
                textviewHintAddPhotoVideo.setText(getString(R.string.chef_profile_post_add_photo));

                break;
            }
            case 3: { // video
                ((ChefManageProfileActivity) getActivity()).setBottomNavigationSelected(1);
                layoutAddPhoto.setVisibility(View.VISIBLE);
                textviewHintAddPhotoVideo.setText(getString(R.string.chef_profile_post_add_video));

                break;
            }
            case 4: { // poll
                ((ChefManageProfileActivity) getActivity()).setBottomNavigationSelected(2);
                // Poll posts hide the media area and show the option inputs that getListPoll
                // reads.
                layoutAddPhoto.setVisibility(View.GONE);
                layoutPoll.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
