/*
 * Shows the comments of one post, lets the signed-in user add, edit and delete comments, and hands
 * the changed list back to the screen that opened it. onCreate reads the comment list, post
 * reference and a position number from the intent, then initUI builds the adapter over that same
 * list object. Actions from the adapter's rows arrive as CommentAdapterEvent through EventBus, but
 * only between onResume and onPause, and they set the shared fields comment, position_comment,
 * comment_ref_no and isEdit. The send button uses isEdit to choose between a Retrofit create call
 * and an update sent through DownloadAsyncTask; delete first asks for confirmation and runs from
 * popUpCallback. Update and delete results come back through jsonCallback, told apart by method
 * id.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.CommentAdapter;
import sg.obsatix.dineinn.backend.CommentInterface;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.CommentAdapterEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.Comment;
import sg.obsatix.dineinn.models.CommentCreate;
import sg.obsatix.dineinn.models.CommentResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class CommentActivity extends AppCompatActivity implements JsonCallback, PopupCallback {

    /**
     * ButterKnife.bind in onCreate fills these view fields; they stay null before that call.
     */
    @BindView(R.id.buttonBack) ImageButton buttonBack;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.img_profile) ImageView img_profile;
    @BindView(R.id.editTextMessage) EditText editTextMessage;
    @BindView(R.id.buttonSend) ImageButton buttonSend;

    private CommentAdapter adapter;

    /**
     * onCreate replaces this with the list from the intent; the adapter shows this same object and
     * onBack returns it, so every add, edit or remove here is what the caller receives.
     */
    List<Comment> commentList = new ArrayList<>();
    String post_ref_no;
    String avartar_image;
    private LinearLayoutManager layoutManager;
    int user_id;
    /**
     * Read from the TUTORIAL_NUM extra (-1 when absent) and only echoed back unchanged in onBack's
     * result.
     */
    int position;
    /**
     * Adapter index of the comment named by the latest event; -1 means none, and an update result
     * is applied only when this is above -1.
     */
    int position_comment = -1;
    /**
     * Comment named by the latest adapter event; edit mode reads its ref number, delete removes
     * this object from the list, and cancel clears it.
     */
    Comment comment;
    /**
     * Saved when the delete dialog opens so popUpCallback can still name the comment after the
     * user confirms.
     */
    String comment_ref_no;
    /**
     * When true, the send button updates the selected comment instead of creating a new one.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // The cast trusts the extra to hold a wrapped List of Comment.
        commentList = (List<Comment>)Parcels.unwrap(getIntent().getParcelableExtra("COMMENTS"));
        post_ref_no = getIntent().getStringExtra("POST_REF_NO");
        avartar_image = Prefs.getUserInfo().getSmall_thumbnail();
        user_id = Prefs.getUserInfo().getId();
        position = getIntent().getIntExtra("TUTORIAL_NUM", -1);
        initUI();
    }

    private void initUI() {
        Glide.with(this)
                .load(avartar_image)
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(img_profile);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The first call builds the adapter around commentList; if an adapter already exists it is
        // pointed at the current list and fully redrawn.
        if (adapter == null) {
            adapter = new CommentAdapter(Glide.with(this), commentList, user_id);
        } else {
            adapter.setCommentList(commentList);
            adapter.notifyDataSetChanged();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        // Unregistering here means adapter events are only handled while this screen is in the
        // foreground, matching the register in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Sends the text with the post reference and the stored JWT. Response code "0" appends the
     * returned comment and clears the input; any other code shows the server's message; an HTTP
     * error shows the message parsed from the error body; a network failure shows a toast.
     */
    public void createComment(String comment){
        CommentInterface commentInterface = DineInnRetrofit.getInstance().create(CommentInterface.class);
        final CommentCreate commentCreate = new CommentCreate();
        commentCreate.setContent(comment);
        commentCreate.setPost_ref_no(post_ref_no);
        Call<CommentResponse> call = commentInterface.createComment(Prefs.getJWToken(), commentCreate);
        call.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getResponse_code().equalsIgnoreCase("0")){
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 500);

                        Comment commentObject = response.body().getComment();
                        // The new comment goes to the end of the list and the whole adapter is
                        // refreshed.
                        commentList.add(commentObject);
                        adapter.setCommentList(commentList);
                        adapter.notifyDataSetChanged();
                        editTextMessage.setText("");
                    } else {
                        Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                    }

                } else {
                    // Error response, need to parse it
                    Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                }
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                Toast.makeText(CommentActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The empty check uses the raw text but the trimmed text is sent, so input of only spaces,
     * such as "  ", passes the check and is sent as "".
     */
    @OnClick(R.id.buttonSend)
    public void createComment (){
        if (!TextUtils.isEmpty(editTextMessage.getText())){
            if (isEdit){
                // Edit mode relies on comment having been set by an edit event; cancel clears
                // comment and isEdit together.
                updateComment(comment.getRef_no(), editTextMessage.getText().toString().trim());
            } else {
                createComment(editTextMessage.getText().toString().trim());
            }
        }
    }

    /**
     * Returns the current list and the unchanged position with RESULT_OK, then closes.
     */
    @OnClick(R.id.buttonBack)
    public void onBack (){
        Intent intent = new Intent();
        intent.putExtra("COMMENTS", Parcels.wrap(commentList));
        intent.putExtra("TUTORIAL_NUM", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same button, so leaving by either route always sets the
        // result.
        buttonBack.performClick();
    }

    /**
     * Every event first overwrites comment and position_comment, whatever its type; types are
     * matched ignoring case, so "Delete" and "delete" act the same.
     */
    @Subscribe
    public void onEvent(CommentAdapterEvent mEvent){
        comment = (Comment)mEvent.getObject();
        position_comment = mEvent.getPosition();
        if (mEvent.getTypeEvent() != null){
            if (mEvent.getTypeEvent().equalsIgnoreCase("delete")){
                DialogConfirm dialogConfirm = new DialogConfirm (CommentActivity.this,
                        getString(R.string.dialog_title_hello),
                        getString(R.string.msg_confirm_delete_comment), Constants.ID_POPUP_DELETE_COMMENT,
                        this);
                dialogConfirm.show();

                comment_ref_no = comment.getRef_no();

            }
            if (mEvent.getTypeEvent().equalsIgnoreCase("edit")){
                // Loads the chosen comment into the input box; the next send then updates it
                // instead of creating a new comment.
                editTextMessage.setText(comment.getContent());
                isEdit = true;
            }
            if (mEvent.getTypeEvent().equalsIgnoreCase("cancel")){
                comment = null;
                editTextMessage.setText("");
                isEdit = false;
            }
        }
    }

    /**
     * Deletes through DownloadAsyncTask with an empty body; a ref of "abc" gives the path
     * "comments/abc", and the result returns to jsonCallback under ID_METHOD_DELETE_COMMENT.
     */
    private void deleteComment(String commentRefNo) {
        new DownloadAsyncTask(
                CommentActivity.this,
                String.format("comments/%s",commentRefNo),
                Constants.ID_METHOD_DELETE_COMMENT,
                this,
                true,
                (byte) 3,
                ""
        );
    }

    /**
     * Sends {"content": text} as JSON to the same comments/<ref> path; the result returns under
     * ID_METHOD_UPDATE_COMMENT.
     */
    private void updateComment(String refNo, String comment) {
        JsonObject object = new JsonObject();
        object.addProperty("content", comment);

        new DownloadAsyncTask(
                CommentActivity.this,
                String.format("comments/%s",refNo),
                Constants.ID_METHOD_UPDATE_COMMENT,
                this,
                true,
                (byte) 4,
                DineInnGson.getInstance().toJson(object)
        );
    }

    /**
     * The data object is cast by method id, so each id must come with its matching response type.
     */
    @Override
    public void jsonCallback(Object data, int methodId, int type) {
        if (methodId == Constants.ID_METHOD_DELETE_COMMENT) {
            final BaseResponse responseDeleteComment = (BaseResponse) data;
            if (responseDeleteComment.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_hello), responseDeleteComment.getResponse_message());
                // Removes the comment named by the most recent adapter event.
                if (comment != null) {
                    commentList.remove(comment);
                    adapter.notifyDataSetChanged();
                }
            } else {
                Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_oops), responseDeleteComment.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_UPDATE_COMMENT) {
            final CommentResponse responseUpdateComment = (CommentResponse) data;
            if (responseUpdateComment.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_hello), responseUpdateComment.getResponse_message());
                // Copies the server's returned content into the item at position_comment; only on
                // this path is edit mode left and the input cleared.
                if (position_comment > -1) {
                    if (commentList.get(position_comment) != null) {
                        commentList.get(position_comment).setContent(responseUpdateComment.getComment().getContent());
                        adapter.notifyDataSetChanged();
                        isEdit = false;
                        editTextMessage.setText("");
                    }
                }
            } else {
                Utils.showMessageDialog(CommentActivity.this, getString(R.string.dialog_title_oops), responseUpdateComment.getResponse_message());
                // On failure edit mode ends but the typed text stays in the box, so the next send
                // creates a new comment.
                isEdit = false;
            }

        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {

    }

    /**
     * Acts only when the user pressed yes on the delete-comment dialog; other popups and answers
     * are ignored.
     */
    @Override
    public void popUpCallback(Object mObject, int referenceId, Object object, int referenceId2, int referenceId1) {
        if (referenceId == Constants.ID_POPUP_CONFIRM_YES) {
            if (referenceId2 == Constants.ID_POPUP_DELETE_COMMENT) {
                deleteComment(comment_ref_no);
            }
        }
    }
}
