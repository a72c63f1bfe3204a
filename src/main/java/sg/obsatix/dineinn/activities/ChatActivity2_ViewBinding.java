/*
 * Connects ChatActivity2's view fields to the views with matching IDs under a root view, and
 * routes clicks on the more button to onClickButtonAcctionMessage. The single-argument constructor
 * uses the window's decor view as that root. unbind reverses everything: it nulls each field,
 * detaches the click listener and can run only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChatActivity2_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null once unbinding has happened.
   */
  private ChatActivity2 target;

  /**
   * Keeps the more-button view so unbind can remove its click listener.
   */
  private View view7f0902d0;

  @UiThread
  public ChatActivity2_ViewBinding(ChatActivity2 target) {
    // Searches the whole window, so every required ID must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity2_ViewBinding(final ChatActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the ID is absent or the view has the
    // wrong type, so the layout must match these declarations.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.buttonAttachment = Utils.findRequiredViewAsType(source, R.id.buttonAttachment, "field 'buttonAttachment'", ImageView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", ImageButton.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.layoutAttachment = Utils.findRequiredView(source, R.id.layoutAttachment, "field 'layoutAttachment'");
    target.imageAttachment = Utils.findRequiredViewAsType(source, R.id.imageAttachment, "field 'imageAttachment'", ImageView.class);
    target.buttonDeleteAttachment = Utils.findRequiredViewAsType(source, R.id.buttonDeleteAttachment, "field 'buttonDeleteAttachment'", ImageView.class);
    // The more button is both stored in a field and given a click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.imageButtonMore, "field 'imageButtonMore' and method 'onClickButtonAcctionMessage'");
    target.imageButtonMore = Utils.castView(view, R.id.imageButtonMore, "field 'imageButtonMore'", ImageView.class);
    view7f0902d0 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling
    // onClickButtonAcctionMessage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonAcctionMessage(clickedView);
      }
    });
    target.layoutSearchChat = Utils.findRequiredViewAsType(source, R.id.layoutSearchChat, "field 'layoutSearchChat'", LinearLayout.class);
    target.imageViewSearchButton = Utils.findRequiredViewAsType(source, R.id.imageViewSearchButton, "field 'imageViewSearchButton'", ImageView.class);
    target.textViewSearch = Utils.findRequiredViewAsType(source, R.id.textViewSearch, "field 'textViewSearch'", EditText.class);
    target.imageViewClearSearchText = Utils.findRequiredViewAsType(source, R.id.imageViewClearSearchText, "field 'imageViewClearSearchText'", ImageView.class);
    target.arrowSearchUp = Utils.findRequiredViewAsType(source, R.id.arrowSearchUp, "field 'arrowSearchUp'", ImageView.class);
    target.arrowSearchDown = Utils.findRequiredViewAsType(source, R.id.arrowSearchDown, "field 'arrowSearchDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity2 target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.textTitle = null;
    target.buttonAttachment = null;
    target.buttonSend = null;
    target.editTextMessage = null;
    target.recyclerView = null;
    target.textEmpty = null;
    target.layoutAttachment = null;
    target.imageAttachment = null;
    target.buttonDeleteAttachment = null;
    target.imageButtonMore = null;
    target.layoutSearchChat = null;
    target.imageViewSearchButton = null;
    target.textViewSearch = null;
    target.imageViewClearSearchText = null;
    target.arrowSearchUp = null;
    target.arrowSearchDown = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
  }
}
