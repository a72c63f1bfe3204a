/*
 * Runs a one-to-one chat screen between a user and a host: it resolves the chat id from the
 * server, pages messages into a reversed list, posts text or one cropped image, and offers in-chat
 * search and archiving. Every network call goes through DownloadAsyncTask and returns through
 * jsonCallback or jsonError, keyed by a Constants method id, so each request's follow-up step
 * lives there. The chat id starts at -1 and becomes usable only after the create-or-get response,
 * which then triggers mark-as-read and the first message load. Images go from the picker or camera
 * to the crop screen, then to an attachment preview that replaces the text box until the image is
 * sent or deleted.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.RemoteMessage;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ChatAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.FCMMessageEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.RefreshChatEvent;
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
 * Acts as its own click listener, network callback and popup callback, so each of those methods
 * branches on the view, method id or popup id it receives.
 */
public class ChatActivity2 extends BaseActivity implements JsonCallback, View.OnClickListener, PopupCallback {
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editTextMessage)
    EditText editTextMessage;
    @BindView(R.id.imageButtonMore)
    ImageView imageButtonMore;
    @BindView(R.id.buttonSend)
    ImageButton buttonSend;
    @BindView(R.id.layoutAttachment)
    View layoutAttachment;
    @BindView(R.id.imageAttachment)
    ImageView imageAttachment;
    @BindView(R.id.buttonAttachment)
    ImageView buttonAttachment;
    @BindView(R.id.buttonDeleteAttachment)
    ImageView buttonDeleteAttachment;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.textViewSearch)
    EditText textViewSearch;
    @BindView(R.id.layoutSearchChat)
    LinearLayout layoutSearchChat;
    @BindView(R.id.imageViewClearSearchText)
    ImageView imageViewClearSearchText;
    @BindView(R.id.imageViewSearchButton)
    ImageView imageViewSearchButton;
    @BindView(R.id.arrowSearchDown)
    ImageView arrowSearchDown;
    @BindView(R.id.arrowSearchUp)
    ImageView arrowSearchUp;

    /**
     * Title text taken from the USER_OR_HOST_TO_MSG extra; it is null if the extra is absent.
     */
    private String userOrHostToMessage;
    private ChatAdapter2 adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Cleared when a page comes back with no messages, which stops older-page loads until a
     * replacing reload sets it back to true.
     */
    private boolean hasMore =true;
    /**
     * Prevents overlapping loads: set while a scroll-triggered page request or a post-triggered
     * reload is pending, and cleared when the message load answers in jsonCallback or fails in
     * jsonError.
     */
    private boolean pauseListener = false;
    /**
     * -1 means not set. hostID and userID identify the two sides and are sent to create-or-get,
     * while chatID stays -1 until that call succeeds.
     */
    int hostID = -1;
    int userID = -1;
    int chatID=-1;
    /**
     * Backing list shared with the adapter; a replacing reload swaps in a new list, and arriving
     * pages are appended to it.
     */
    private List<Message>messageList=new ArrayList<>();

    /**
     * FileProvider URI of the camera output file, kept across the camera activity so the result
     * for request 19 can crop it.
     */
    private Uri uriPhoto;
    private UCrop.Options uCropOptions;
    /**
     * Cropped image waiting to be sent; null means there is no attachment.
     */
    private Uri selectedImageUri;
    PopupWindow popupMenu;

    /**
     * Index into the sorted indexSearch array, not an adapter position; the search arrows move it
     * with wrap-around.
     */
    int currentIndex=0;
    HashSet<Integer>searchMatch=new HashSet<>();
    Integer[] indexSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat2);
        ButterKnife.bind(this);

        // HOST_ID means the signed-in user is the guest writing to that host; USER_ID means the
        // signed-in user answers as their own host. With neither extra both ids stay -1.
        if (getIntent().hasExtra("HOST_ID")){
            hostID=getIntent().getIntExtra("HOST_ID",-1);
            userID = Prefs.getUserInfo().getId();

        }else if (getIntent().hasExtra("USER_ID")){
            userID = getIntent().getIntExtra("USER_ID",-1);
            hostID = Prefs.getUserInfo().getHost().getId();
        }

        userOrHostToMessage = getIntent().getStringExtra("USER_OR_HOST_TO_MSG");


        //Init Uri crop options
        uCropOptions = new UCrop.Options();
        // Crop screen styling plus JPEG output at quality 100, shared by the gallery crop and the
        // camera crop.
        uCropOptions.setStatusBarColor(ContextCompat.getColor(this,R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(this,R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(this,R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(this,R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        uCropOptions.setAllowedGestures(1,3,1);

        // initUI also sends the create-or-get request, so the views must be bound before this
        // call.
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bus events reach this screen only between onStart and onStop.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_CHAT));

        // Skipped on the first start because chatID is still -1; the create-or-get response marks
        // the chat read itself.
        if (chatID!=-1)
            markChatAsRead();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);

        // Marks the chat read again on leaving, so messages shown while the screen was open are
        // covered.
        if (chatID!=-1)
            markChatAsRead();

        super.onStop();
    }

    @Subscribe
    public void onEvent(ViewImageFullScreenEvent e){

        Intent intent=new Intent(this,ViewImageActivity.class);
        ArrayList<String> arrayList=new ArrayList<>();


        arrayList.add(e.getImageUrl());
        intent.putStringArrayListExtra("IMAGE_LIST", arrayList);

        startActivity(intent);


    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onEvent(FCMMessageEvent e){
        RemoteMessage remoteMessage = e.getRemoteMessage();

        Timber.d("FCM message received: %s", remoteMessage.getData().get("message"));
        DialogOK dialogOK = new DialogOK(this, remoteMessage.getData().toString(), getString(R.string.dialog_title_hello));
        dialogOK.show();
    }


    @Subscribe()
    public void onEvent(GoToProfileEvent e){

    }

    @Subscribe
    public void onEvent(RefreshChatEvent e){
        getMessagesUnderChat(true);
    }

    private void initUI(){
        // Must run before any tap on imageButtonMore, whose handler shows popupMenu.
        setPopUpWindowMenu();
        textTitle.setText(userOrHostToMessage);
        buttonBack.setOnClickListener(this);
        buttonSend.setOnClickListener(this);
        buttonAttachment.setOnClickListener(this);
        buttonDeleteAttachment.setOnClickListener(this);
        textTitle.setOnClickListener(this);

        // reverseLayout true puts adapter position 0 at the bottom, so the last position is the
        // top item on screen and scrolling up reaches it.
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (adapter!=null&&!pauseListener){
                    // When the top item is fully visible and more pages exist, loads the next
                    // older page; pauseListener stays set until that response or its error
                    // arrives, so repeated scroll events do not send duplicate requests.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1 && hasMore) {
                        pauseListener = true;
                        getMessagesUnderChat(false);
                    }

                }
            }
        });

        if (adapter==null) {
            // Local value, separate from the field, holding the signed-in user's own host id for
            // the adapter; it stays -1 unless the user is SMS-verified and has a host.
            int hostID=-1;
            if (Prefs.getUserInfo().isSms_verified()&&Prefs.getUserInfo().getHost()!=null)
                hostID = Prefs.getUserInfo().getHost().getId();

            adapter = new ChatAdapter2(Glide.with(this), this, messageList, Prefs.getUserInfo().getId(), hostID);

        }else {
            // Path taken when initUI runs with an adapter that already exists: it gets the current
            // list instead of a new adapter.
            adapter.setMessageList(messageList);
            adapter.notifyDataSetChanged();

        }

        recyclerView.setAdapter(adapter);

        //Create chat instance if not yet exists, and load messages

        createOrGetChatID();

        textViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the query hides the whole search bar, not only the clear button.
                if (s.length()>0){
                    imageViewClearSearchText.setVisibility(View.VISIBLE);
                }else {
                    layoutSearchChat.setVisibility(View.GONE);
                }
            }
        });

        imageViewClearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewSearch.setText("");
                imageViewClearSearchText.setVisibility(View.GONE);
                layoutSearchChat.setVisibility(View.GONE);
            }
        });

        imageViewSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String query=textViewSearch.getText().toString().trim();
                // The search runs only when this button is pressed, not on each keystroke; the
                // adapter works out which positions match.
                adapter.setSearchText(query);
            }
        });


        arrowSearchDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows rebuild and sort the match positions on each press, because a
                // HashSet keeps no order and a new search may change it. Down steps back with
                // wrap-around: with 3 matches and currentIndex 0, (0-1+3)%3 gives 2, the last
                // match.
                if (adapter.getSearchMatchPosition().size()>0){
                    searchMatch=adapter.getSearchMatchPosition();
                    indexSearch=searchMatch.toArray(new Integer[searchMatch.size()]);
                    Arrays.sort(indexSearch);

                    currentIndex=(currentIndex-1+searchMatch.size())%searchMatch.size();
                    recyclerView.scrollToPosition(indexSearch[currentIndex]);

                    adapter.setCurrentSearchPosition(currentIndex);
                }


            }
        });

        arrowSearchUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getSearchMatchPosition().size()>0){
                    searchMatch=adapter.getSearchMatchPosition();
                    indexSearch=searchMatch.toArray(new Integer[searchMatch.size()]);
                    Arrays.sort(indexSearch);

                    // Up steps forward and wraps: with 3 matches, index 2 becomes (2+1)%3 = 0.
                    // Higher positions are drawn higher on screen in this reversed list.
                    currentIndex=(currentIndex+1)%searchMatch.size();
                    recyclerView.scrollToPosition(indexSearch[currentIndex]);

                    adapter.setCurrentSearchPosition(currentIndex);
                }
            }
        });
    }

    private void createOrGetChatID(){
        // Posts userID and hostID; jsonCallback handles the answer and stores chatID.
        new DownloadAsyncTask(this,
                    "chats",
                    Constants.ID_METHOD_CREATE_OR_GET_CHAT,
                    this,
                    true,
                    (byte) 2,
                    getCreateOrGetChatIDPOSTParams());
    }

    private String getCreateOrGetChatIDPOSTParams(){
        return DineInnGson.getInstance().toJson(new CreateOrGetChatParams(userID,hostID));
    }

    /**
     * isReplaceMessages true clears the list and resets hasMore before fetching; false appends the
     * next older page.
     */
    private void getMessagesUnderChat(boolean isReplaceMessages){


        if (isReplaceMessages) {
            // runOnUiThread runs the block at once when already on the main thread, so in that
            // case the adapter is empty before getOldestCreatedAt is read below; from another
            // thread the clear is only queued.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageList = new ArrayList<>();
                    adapter.setMessageList(messageList);
                    adapter.notifyDataSetChanged();
                }
            });
            hasMore=true;
        }


        if (adapter!=null&& hasMore) {
            // Paging uses a timestamp: the server is asked for messages older than the oldest one
            // the adapter holds.
            String endPoint = String.format(Locale.US, "chats/%d/messages?oldest_created_at=%s", chatID, adapter.getOldestCreatedAt());
            new DownloadAsyncTask(this,
                    endPoint,
                    Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT,
                    this,
                    isReplaceMessages,
                    (byte) 1,
                    "");
        }

    }

    private void postMessage(){
        // Nothing to send, so the button that onClick disabled is turned back on and the method
        // stops.
        if (TextUtils.isEmpty(editTextMessage.getText().toString())&&selectedImageUri==null) {
            buttonSend.setEnabled(true);
            return;
        }

        String endPoint=String.format(Locale.US, "chats/%d/messages",chatID);
        int id=Constants.ID_METHOD_POST_MESSAGE;
        String params=getPostMessageParams();

            // The send button stays disabled until the post response arrives.
            new DownloadAsyncTask(this,
                    endPoint,
                    id,
                    this,
                    true,
                    (byte) 2,
                    params);
    }

    private String getPostMessageParams(){
        // Builds the JSON body from the trimmed message text and the Base64 form of the selected
        // image returned by Utils.encodeUriToBase64.
        return DineInnGson.getInstance().toJson(
                new PostMessageParams(editTextMessage.getText().toString().trim(), Utils.encodeUriToBase64(selectedImageUri)));
    }

    private void markChatAsRead(){
        // Needs a real chatID; onStart and onStop check for -1 first, and the create-or-get
        // success path calls it only after chatID is set.
        String endPoint = String.format(Locale.US, "chats/%d/read_messages", chatID);
        int id = Constants.ID_METHOD_MARK_CHAT_AS_READ;
        new DownloadAsyncTask(this,
                endPoint,
                id,
                this,
                false,
                (byte) 2,
                "");
    }

    @Override
    public void onClick(View v) {
        if (v==buttonBack){
            finish();
        }else if (v==buttonSend){
            // Disabled first so a double tap cannot post the same message twice; postMessage or
            // the post response turns it back on.
            buttonSend.setEnabled(false);
            postMessage();
        }else if (v==buttonAttachment){
            DialogChooseImage dialogChooseImage = new DialogChooseImage(this, Constants.ID_POPUP_PHOTO,this,0,false);
            dialogChooseImage.show();
        }else if (v==buttonDeleteAttachment){
            DialogConfirm dialogConfirm = new DialogConfirm(this,getString(R.string.dialog_title_hello),getString(R.string.msg_confirm_delete_attachment),Constants.ID_POPUP_DELETE_ATTACHMENT,this);
            dialogConfirm.show();
        }else if (v==textTitle){
            // Tapping the title passes the other party's id back to the caller and closes: if the
            // signed-in user is userID the other side is the host, otherwise it is the user.
            Intent intent = new Intent();
            if (Prefs.getUserInfo().getId()==userID)
                intent.putExtra("HOST_ID",hostID);
            else
                intent.putExtra("USER_ID",userID);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void jsonCallback(Object object, int id, int originalRequestMethod) {
        // In every branch below, a response_code of "0" means success; any other code shows the
        // server's message.
        if (id == Constants.ID_METHOD_CREATE_OR_GET_CHAT){
            CreateOrGetChatResponse r = (CreateOrGetChatResponse)object;
            if (r.getResponse_code().equalsIgnoreCase("0")){

                chatID = r.getChat().getId();

                // chatID becomes known only here, so the chat is marked read and the first page is
                // loaded at this point.
                markChatAsRead();

                getMessagesUnderChat(true);
            } else {
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),r.getResponse_message());
            }
        }else if(id== Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT){
            ChatResponse r = (ChatResponse) object;
            if (r.getResponse_code().equalsIgnoreCase("0")) {

                // A null or empty page ends paging; otherwise the page is appended after the
                // messages already held.
                if (r.getChat().getMessages()==null||r.getChat().getMessages().size()==0)
                    hasMore=false;
                else
                    messageList.addAll(r.getChat().getMessages());

                //process empty page
                if (messageList.size()==0) {
                    // The empty-state greeting depends on whether a host id was set.
                    if (hostID!=-1)
                        textEmpty.setText(getString(R.string.text_how_may_i_help_you));
                    else
                        textEmpty.setText(getString(R.string.text_hello_chat));

                    textEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    textEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    adapter.setMessageList(messageList);
                    adapter.notifyDataSetChanged();
                }

                //at this point, pauseListener indicates if the messages were posted

                    pauseListener =false;

                // Scrolls to the item that was last fully visible before the data change, so the
                // view stays in place after a page is added.
                recyclerView.scrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition());

            } else {
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),r.getResponse_message());
                pauseListener =false;
            }
        }else if (id== Constants.ID_METHOD_POST_MESSAGE){
            PostMessageResponse r = (PostMessageResponse) object;
            if (r.getResponse_code().equalsIgnoreCase("0")) {
                editTextMessage.setText("");
                selectedImageUri=null;
                layoutAttachment.setVisibility(View.GONE);
                editTextMessage.setVisibility(View.VISIBLE);
                buttonSend.setEnabled(true);

                // Stops scroll-triggered paging until the replacing reload below answers and
                // clears the flag.
                pauseListener =true;

                getMessagesUnderChat(true);
            } else {
                buttonSend.setEnabled(true);
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),r.getResponse_message());
            }
        }else if (id==Constants.ID_METHOD_MARK_CHAT_AS_READ){
            Response r = (Response)object;
            if (r.getResponse_code().equalsIgnoreCase("0")) {
                Timber.d("Chat marked as read");
            } else {
                Timber.e("Unable to mark chat as read");
            }
        }else if (id==Constants.ID_METHOD_ARCHIVE_CHAT){
            Response r = (Response)object;
            if (r.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(this,getString(R.string.toast_chat_archived),Toast.LENGTH_SHORT).show();

                // Leaves the screen once the chat has been archived.
                finish();
            } else {
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),r.getResponse_message());
            }
        }

    }

    @Override
    public void jsonError(String errorString, int id) {
        // Only the message load uses pauseListener, so only that failure clears the flag before
        // the error dialog is shown.
        if (id == Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT) pauseListener = false;
        Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),errorString);
    }

    @Override
    public void popUpCallback(Object originalObject, int popUpId, Object callbackBundle, int requestId, int itemPosition) {
        // The image menu and the confirm dialogs all land here: photo choices start the picker or
        // the camera, and a YES is routed by requestId to remove the attachment or archive the
        // chat.
        if (popUpId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            startPhotoPicker();

        } else if (popUpId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {

            openBackCamera();

        }else if (popUpId==Constants.ID_POPUP_CONFIRM_YES){
            if (requestId==Constants.ID_POPUP_DELETE_ATTACHMENT){
                layoutAttachment.setVisibility(View.GONE);
                editTextMessage.setVisibility(View.VISIBLE);
                // With the URI cleared, a later send carries text only.
                selectedImageUri=null;
            }else if (requestId==Constants.ID_POPUP_ARCHIVE_CHAT){
                // The archive result is handled in jsonCallback, which closes the activity.
                String endPoint = String.format(Locale.US, "chats/%d/archive", chatID);
                new DownloadAsyncTask(this,
                        endPoint,
                        Constants.ID_METHOD_ARCHIVE_CHAT,
                        this,
                        true,
                        (byte) 2,
                        "");
            }
        }

    }

    private void startPhotoPicker() {
        // Android 13 and up need READ_MEDIA_IMAGES (code 55); older versions need
        // READ_EXTERNAL_STORAGE (code 44). Without the permission it asks and returns, and
        // onRequestPermissionsResult calls this method again once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED){
                // The permission is NOT already granted.
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.READ_MEDIA_IMAGES;

                EasyPermissions.requestPermissions(this,getString(R.string.msg_error_storage_permission_required), 55
                        ,permissions);
                return;

            }
        } else {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED){
                // The permission is NOT already granted.
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;

                EasyPermissions.requestPermissions(this,getString(R.string.msg_error_storage_permission_required), 44
                        ,permissions);
                return;

            }
        }

        // Launch the Photo Picker

        //Create implicit intent, to pick a photo
        Intent pickPhoto = new Intent();
        pickPhoto.setType("image/*");
        pickPhoto.setAction(Intent.ACTION_GET_CONTENT);

        // Request 18; onActivityResult sends the chosen image on to the crop step.
        startActivityForResult(Intent.createChooser(pickPhoto,getString(R.string.title_select_picture)), 18);

    }

    public void openBackCamera(){

        boolean hasPermission = false;

        // Android 13 and up need only CAMERA. Older versions first need WRITE_EXTERNAL_STORAGE,
        // asked together with CAMERA, and then CAMERA alone if it is still missing; every request
        // uses code 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED)
            {

            String[] permissions = new String[1];
            permissions[0] = Manifest.permission.CAMERA;

            EasyPermissions.requestPermissions(this,getString(R.string.msg_error_storage_permission_required), 14,permissions);
            return;
            }
            else
                hasPermission = true;
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED){
                // The permission is NOT already granted.
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.CAMERA;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

                EasyPermissions.requestPermissions(this,getString(R.string.msg_error_storage_permission_required), 14,permissions);
                return;

            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED)
            {

                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.CAMERA;

                EasyPermissions.requestPermissions(this,getString(R.string.msg_error_storage_permission_required), 14,permissions);
                return;
            }
            else
                hasPermission = true;
        }

        if (hasPermission) {
            //Create implicit intent, to take a photo
            Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The camera writes the full photo to this file through the app's FileProvider
                // authority, and uriPhoto keeps its URI for the result of request 19.
                File file = File.createTempFile("DineInnTemp", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                uriPhoto = FileProvider.getUriForFile(this, "sg.obsatix.dineinn.provider", file);

                takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
                startActivityForResult(takePhoto, 19);
            } catch (Exception e) {
                // If the file cannot be created or the camera cannot start, the error is only
                // logged; no dialog is shown.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked content URI is cropped to 4:3 into a new temp file, and the
        // crop screen returns with request code 33.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            // We need to crop the photo to a 4:3 ratio
            try {
                //initiate a UCrop instance

                File file = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                UCrop.of(data.getData(),Uri.fromFile(file))
                        .withOptions(uCropOptions)
                        .withAspectRatio(4,3)
                        .start(this, 33);
            } catch (Exception e) {
                e.printStackTrace();

                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }

        // Camera result: the photo was written to uriPhoto, so that URI is cropped rather than
        // anything in data.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            // We need to crop the photo to a 4:3 ratio
            try {
                //initiate a UCrop instance

                File file = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                UCrop.of(uriPhoto,Uri.fromFile(file))
                        .withOptions(uCropOptions)
                        .withAspectRatio(4,3)
                        .start(this, 33);
            } catch (Exception e) {
                e.printStackTrace();

                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }

        //Uri crop results
        if (requestCode == 33&&resultCode == RESULT_OK){
            // Crop done: the output becomes the pending attachment, and the text box is cleared
            // and hidden, so the next send carries the image with empty text.
            selectedImageUri = UCrop.getOutput(data);

            layoutAttachment.setVisibility(View.VISIBLE);
            editTextMessage.setText("");
            editTextMessage.setVisibility(View.GONE);

            Glide.with(this)
                    .load(selectedImageUri)
                    .placeholder(R.color.gray)
                    .into(imageAttachment);
        }else if (resultCode == UCrop.RESULT_ERROR) {

            // This branch checks only resultCode, so a crop error shows the dialog whichever
            // request returned it.
            UCrop.getError(data).printStackTrace();

            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==14){
            // The camera may have been requested alone or together with storage
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&(grantResults.length<2||grantResults[1]==PackageManager.PERMISSION_GRANTED))
                this.openBackCamera();
            else
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),getString(R.string.msg_error_camera_permission_required));

        }else if (requestCode==44){
            // Older-Android storage grant: retry the picker, which now finds the permission and
            // opens the chooser.
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
                this.startPhotoPicker();
            else
                Utils.showMessageDialog(this,getString(R.string.dialog_title_oops),getString(R.string.msg_error_storage_permission_required));

        }else if (requestCode==55){
            // Android 13 media grant: same retry; a refusal is reported with DialogOK instead.
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
                this.startPhotoPicker();
            else
                new DialogOK(this,getString(R.string.msg_error_storage_permission_required),getString(R.string.dialog_title_oops)).show();

        }
    }

    @OnClick(R.id.imageButtonMore)
    public void onClickButtonAcctionMessage(View view){

        // Bound by ButterKnife.bind in onCreate; shows the action menu under the button, shifted
        // left by a fixed number of pixels.
        popupMenu.showAsDropDown(view,-153,0);

    }

    private void setPopUpWindowMenu() {
        // Inflated once here and kept in popupMenu for every later tap.
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// Inflate a custom view using layout inflater
        View popupView = inflater.inflate(R.layout.message_action_popup, null);

//Initialize the elements of our popup menu

        TextView textDeleteMessage=popupView.findViewById(R.id.textDeleteMessage);
        TextView textSearchThisChat=popupView.findViewById(R.id.textSearchThisChat);

        //Set the listener for the menu item
        textDeleteMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete item opens a confirmation for archiving the chat; a YES reaches
                // popUpCallback with ID_POPUP_ARCHIVE_CHAT.
                final DialogConfirm dialogConfirm = new DialogConfirm(ChatActivity2.this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_archive_chat), Constants.ID_POPUP_ARCHIVE_CHAT, ChatActivity2.this::popUpCallback);
                dialogConfirm.show();

                popupMenu.dismiss();
            }
        });

        textSearchThisChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search bar and moves focus to the query field; the menu closes in
                // either case.
                layoutSearchChat.setVisibility(View.VISIBLE);
                textViewSearch.requestFocus();

                popupMenu.dismiss();
            }
        });

        popupMenu = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

    }


}
