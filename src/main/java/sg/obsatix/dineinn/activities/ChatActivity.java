/*
 * Shows one conversation between the signed-in account and a user or host: it loads messages a
 * page at a time and sends text or a cropped photo. onCreate works out both participant IDs from
 * the intent extras and the stored profile. initUI then builds the list and asks the server for
 * the chat ID, and only when jsonCallback receives that ID does the screen mark the chat read and
 * fetch the first page. Every network call goes through DownloadAsyncTask and comes back to
 * jsonCallback or jsonError, keyed by a method ID. The hasMore and pauseListener flags are shared
 * between the scroll listener and those callbacks so that page requests do not overlap. An
 * attachment starts in the chooser dialog, passes a permission check, then the picker or camera,
 * then the cropper, and ends up in selectedImageUri.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.RemoteMessage;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ChatAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.FCMMessageEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ChatResponse;
import sg.obsatix.dineinn.models.CreateOrGetChatParams;
import sg.obsatix.dineinn.models.CreateOrGetChatResponse;
import sg.obsatix.dineinn.models.Message;
import sg.obsatix.dineinn.models.PostMessageParams;
import sg.obsatix.dineinn.models.PostMessageResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as its own callback for network results, view clicks and dialog choices, so each handler
 * below switches on an ID or on the clicked view.
 */
public class ChatActivity extends BaseActivity implements JsonCallback, View.OnClickListener, PopupCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.buttonAttachment)
    ImageView buttonAttachment;
    @BindView(R.id.buttonSend)
    TextView buttonSend;
    @BindView(R.id.editTextMessage)
    EditText editTextMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.layoutAttachment)
    View layoutAttachment;
    @BindView(R.id.imageAttachment)
    ImageView imageAttachment;
    @BindView(R.id.buttonDeleteAttachment)
    ImageView buttonDeleteAttachment;

    /**
     * Built with reverseLayout true, and the scroll listener compares its last fully visible
     * position with the adapter's item count to decide when to load another page.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Stays true until a page comes back null or empty; a full refresh in getMessagesUnderChat
     * sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is in flight, so scroll events cannot start a second one;
     * jsonCallback and jsonError clear it.
     */
    private boolean pauseListener = false;
    private ChatAdapter adapter;
    private String userOrHostToMessage;

    /**
     * -1 means unset. chatID stays -1 until the create-or-get call succeeds, and onStart and
     * onStop check for that before marking the chat read.
     */
    int hostID = -1;
    int userID = -1;
    int chatID = -1;

    /**
     * Output URI of the cropper; null means no attachment. postMessage sends when either this or
     * the text is present.
     */
    private Uri selectedImageUri;
    private UCrop.Options uCropOptions;
    /**
     * Where the camera is told to write its photo; the request-19 result crops this URI rather
     * than anything in the returned intent.
     */
    private Uri uriPhoto;

    /**
     * Same list object the adapter shows; a full refresh replaces it and each later page appends
     * to it.
     */
    private List<Message> messageList = new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);

        // With HOST_ID the signed-in account is the user side; with USER_ID it acts as the host
        // and its own host ID comes from the stored profile. If neither extra is present, both IDs
        // stay -1.
        if (getIntent().hasExtra("HOST_ID")) {
            hostID = getIntent().getIntExtra("HOST_ID", -1);
            userID = Prefs.getUserInfo().getId();
        } else if (getIntent().hasExtra("USER_ID")) {
            userID = getIntent().getIntExtra("USER_ID", -1);
            hostID = Prefs.getUserInfo().getHost().getId();
        }
        userOrHostToMessage = getIntent().getStringExtra("USER_OR_HOST_TO_MSG");

        // One set of crop options shared by the gallery and camera paths, saving JPEG at quality
        // 100.
        uCropOptions = new UCrop.Options();
        uCropOptions.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        uCropOptions.setAllowedGestures(1, 3, 1);

        initUI();
    }

    @Override
    protected void onStart () {
        super.onStart();
        // On the first start chatID is still -1, so the read mark waits for the chat ID response
        // instead.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_CHAT));
        if (chatID != -1) {
            markChatAsRead();
        }
    }

    @Override
    protected void onStop () {
        EventBus.getDefault().unregister(this);
        // Marks the chat read again on leaving, so messages loaded while the screen was open count
        // as read.
        if (chatID != -1) {
            markChatAsRead();
        }
        super.onStop();
    }

    private void initUI () {
        textTitle.setText(userOrHostToMessage);
        buttonBack.setOnClickListener(this);
        buttonSend.setOnClickListener(this);
        buttonAttachment.setOnClickListener(this);
        buttonDeleteAttachment.setOnClickListener(this);
        textTitle.setOnClickListener(this);

        // With reverseLayout true, position 0 is drawn at the bottom and the last adapter position
        // sits at the top of the screen.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter == null || pauseListener) {
                    return;
                }
                // Example: with 20 items loaded, once position 19 is fully visible the next page
                // is requested without a loading dialog, so existing items are kept and the new
                // ones are appended.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    getMessagesUnderChat(false);
                }
            }
        });

        // The adapter only gets a real host ID when the profile is SMS-verified and has a host;
        // otherwise it gets -1.
        if (adapter == null) {
            int hostId;
            if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
                hostId = Prefs.getUserInfo().getHost().getId();
            } else {
                hostId = -1;
            }
            adapter = new ChatAdapter(Glide.with(this), messageList, Prefs.getUserInfo().getId(), hostId);
        } else {
            adapter.setMessageList(messageList);
            adapter.notifyDataSetChanged();
        }
        recyclerView.setAdapter(adapter);

        // Nothing else is loaded until this response delivers chatID.
        createOrGetChatID();
    }

    private void createOrGetChatID () {
        new DownloadAsyncTask(
                this,
                "chats",
                Constants.ID_METHOD_CREATE_OR_GET_CHAT,
                this,
                true,
                (byte) 2,
                getCreateOrGetChatIDPOSTParams()
        );
    }

    private String getCreateOrGetChatIDPOSTParams () {
        CreateOrGetChatParams createOrGetChatParams = new CreateOrGetChatParams(userID, hostID);
        return DineInnGson.getInstance().toJson(createOrGetChatParams);
    }

    /**
     * showLoadingDialog true means a full refresh: the list is replaced with an empty one and
     * hasMore is reset before the early-return check.
     */
    private void getMessagesUnderChat (boolean showLoadingDialog) {
        if (showLoadingDialog) {
            messageList = new ArrayList<>();
            adapter.setMessageList(messageList);
            adapter.notifyDataSetChanged();
            hasMore = true;
        }

        if (adapter == null || !hasMore) {
            return;
        }

        pauseListener = true;
        // The cursor comes from adapter.getOldestCreatedAt(), so each request continues from
        // whatever the adapter currently holds.
        new DownloadAsyncTask(
                this,
                String.format(Locale.US, "chats/%d/messages?oldest_created_at=%s", chatID, adapter.getOldestCreatedAt()),
                Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT,
                this, showLoadingDialog,
                (byte) 1,
                ""
        );
    }

    private void postMessage () {
        // With nothing to send no callback will arrive, so the button that onClick disabled is
        // re-enabled here.
        if (TextUtils.isEmpty(editTextMessage.getText().toString()) && selectedImageUri == null) {
            buttonSend.setEnabled(true);
            return;
        }

        new DownloadAsyncTask(
                this,
                String.format(Locale.US, "chats/%d/messages", chatID),
                Constants.ID_METHOD_POST_MESSAGE,
                this,
                true,
                (byte) 2,
                getPostMessageParams()
        );
    }

    /**
     * The text is trimmed and the attachment is Base64-encoded from selectedImageUri, then both
     * are serialised as one JSON body.
     */
    private String getPostMessageParams () {
        PostMessageParams params = new PostMessageParams(
                editTextMessage.getText().toString().trim(),
                Utils.encodeUriToBase64(selectedImageUri)
        );
        return DineInnGson.getInstance().toJson(params);
    }

    /**
     * Runs without a loading dialog; jsonCallback only logs the outcome.
     */
    private void markChatAsRead () {
        new DownloadAsyncTask(
                this,
                String.format(Locale.US, "chats/%d/read_messages", chatID),
                Constants.ID_METHOD_MARK_CHAT_AS_READ,
                this,
                false,
                (byte) 2,
                ""
        );
    }

    @Subscribe
    public void onEvent (GoToProfileEvent event) {
        // The extra is chosen by whichever of the event's IDs is not -1; if both are -1, no extra
        // is added.
        Intent intent = new Intent(this, UserActivity.class);
        if(event.getUserID() != -1){
            intent.putExtra("USER_ID", userID);
        } else if(event.getHostID() != -1){
            intent.putExtra("HOST_ID", hostID);
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent (ViewImageFullScreenEvent event) {
        Intent intent = new Intent(this, ViewImageActivity.class);
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(event.getImageUrl());
        intent.putStringArrayListExtra("IMAGE_LIST", imageList);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread because it shows a dialog containing the raw data map as text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent (FCMMessageEvent event) {
        RemoteMessage remoteMessage = event.getRemoteMessage();
        Timber.d("FCM message received: %s", remoteMessage.getData().get("message"));
        new DialogOK(
                this,
                remoteMessage.getData().toString(),
                getString(R.string.dialog_title_hello)
        ).show();
    }

    @Override
    public void onClick (View v) {
        if (v == buttonBack) {
            finish();
        } else if (v == buttonSend) {
            // Disabled to block double sends. postMessage's empty-input return, jsonCallback and
            // jsonError re-enable it.
            buttonSend.setEnabled(false);
            postMessage();
        } else if (v == buttonAttachment) {
            new DialogChooseImage(this, Constants.ID_POPUP_PHOTO, this, 0, false).show();
        } else if (v == buttonDeleteAttachment) {
            new DialogConfirm(
                    this,
                    getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_delete_attachment),
                    Constants.ID_POPUP_DELETE_ATTACHMENT,
                    this
            ).show();
        } else if (v == textTitle) {
            Intent intent = new Intent(this,UserActivity.class);
            // When the signed-in account is the user side, the title opens the host's profile;
            // otherwise it opens the user's.
            if(Prefs.getUserInfo().getId() == userID){
                intent.putExtra("HOST_ID", hostID);
            }else{
                intent.putExtra("USER_ID", userID);
            }
            startActivity(intent);
        }
    }

    @Override
    public void jsonCallback (Object object, int ID_METHOD, int attachedData) {
        if (ID_METHOD == Constants.ID_METHOD_CREATE_OR_GET_CHAT) {
            CreateOrGetChatResponse response = (CreateOrGetChatResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // chatID must be set before these two calls because both build their URLs from it.
                chatID = response.getChat().getId();
                markChatAsRead();
                getMessagesUnderChat(true);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (ID_METHOD == Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT) {
            ChatResponse chatResponse = (ChatResponse) object;
            if (chatResponse.getResponse_code().equalsIgnoreCase("0")) {
                // A null or empty page stops further paging; a non-null page is appended, even an
                // empty one.
                if (chatResponse.getChat().getMessages() == null || chatResponse.getChat().getMessages().size() == 0) {
                    hasMore = false;
                }
                if (chatResponse.getChat().getMessages() != null) {
                    messageList.addAll(chatResponse.getChat().getMessages());
                }

                // Empty-state wording depends on whether a host ID is known.
                if (messageList.size() == 0) {
                    if (hostID != -1) {
                        textEmpty.setText(getString(R.string.text_how_may_i_help_you));
                    } else {
                        textEmpty.setText(getString(R.string.text_hello_chat));
                    }

                    textEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    textEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The list is handed to the adapter again because a refresh may have replaced
                    // messageList.
                    adapter.setMessageList(messageList);
                    adapter.notifyDataSetChanged();
                }
                pauseListener = false;
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), chatResponse.getResponse_message());
                pauseListener = false;
            }
        } else if (ID_METHOD == Constants.ID_METHOD_POST_MESSAGE) {
            PostMessageResponse response = (PostMessageResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                editTextMessage.setText("");
                selectedImageUri = null;
                layoutAttachment.setVisibility(View.GONE);
                editTextMessage.setVisibility(View.VISIBLE);
                buttonSend.setEnabled(true);

                // Reloads from scratch so the sent message appears. pauseListener is set first so
                // scroll events during the reset do not start their own requests.
                pauseListener = true;
                getMessagesUnderChat(true);
            } else {
                buttonSend.setEnabled(true);
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (ID_METHOD == Constants.ID_METHOD_MARK_CHAT_AS_READ) {
            Response response = (Response) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Timber.d("Chat marked as read");
            } else {
                Timber.e("Unable to mark chat as read");
            }
        }
    }

    @Override
    public void jsonError (String errorMessage, int ID_METHOD) {
        // Undoes the pending state of the failed call so the send button or paging is not left
        // stuck.
        if (ID_METHOD == Constants.ID_METHOD_POST_MESSAGE) {
            buttonSend.setEnabled(true);
        } else if (ID_METHOD == Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT) {
            pauseListener = false;
        }
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    public void popUpCallback (Object data, int popUpID, Object passedData, int multiPurposeID, int position) {
        if (popUpID == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            startPhotoPicker();
        } else if (popUpID == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            openBackCamera();
        } else if (popUpID == Constants.ID_POPUP_CONFIRM_YES && multiPurposeID == Constants.ID_POPUP_DELETE_ATTACHMENT) {
            layoutAttachment.setVisibility(View.GONE);
            editTextMessage.setVisibility(View.VISIBLE);
            selectedImageUri = null;
        }
    }

    private void startPhotoPicker () {
        // Without read permission the request uses code 44, and onRequestPermissionsResult calls
        // this method again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), 18);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 44);
        }
    }

    public void openBackCamera () {
        boolean hasWritePermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        boolean hasCameraPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        // Either missing permission requests both under code 14. The handler re-enters this method
        // on grant, so the camera opens only once both are held.
        if (!hasWritePermission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 14);
            return;
        }
        if (!hasCameraPermission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 14);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The temp file lives in the app-specific pictures folder and is exposed to the camera
            // through FileProvider.
            File mediaFile = File.createTempFile("DineInnTemp", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            uriPhoto = FileProvider.getUriForFile(this, "sg.obsatix.dineinn.provider", mediaFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(intent, 19);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery (18) and camera (19) results both hand off to the cropper under request code
        // 33 with a 4:3 ratio.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            try {
                File mediaFile = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(
                        data.getData(),
                        Uri.fromFile(mediaFile)
                ).withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 33);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }

        if (requestCode == 19 && resultCode == RESULT_OK) {
            try {
                File mediaFile = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(
                        uriPhoto,
                        Uri.fromFile(mediaFile)
                ).withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 33);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }

        if (requestCode == 33 && resultCode == RESULT_OK) {
            // The cropped image becomes the attachment; the text box is cleared and hidden, so the
            // next send carries the image with empty text.
            selectedImageUri = UCrop.getOutput(data);
            layoutAttachment.setVisibility(View.VISIBLE);
            editTextMessage.setText("");
            editTextMessage.setVisibility(View.GONE);
            Glide.with(this)
                    .load(selectedImageUri)
                    .placeholder(R.color.gray)
                    .into(imageAttachment);
        }

        // Checked whatever the request code, so any crop failure shows the same error.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data).printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 14) {
            // Code 14 asked for two permissions, so both result entries must be granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openBackCamera();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_camera_permission_required));
            }
        } else if (requestCode == 44) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPhotoPicker();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_storage_permission_required));
            }
        }
    }

}
