/*
 * Looks up ten views in a ChatActivity's window by resource id and stores each one in a field of
 * that activity, then clears those same fields in unbind. All lookups happen once, in the
 * constructor. unbind may run only once, because it clears the activity reference, and a second
 * call finds it null and throws.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ChatActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set, or
   * the required lookups find nothing and throw.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException quoting the field
   * description, and the typed variant also throws when the view is not of the given class.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.buttonAttachment = Utils.findRequiredViewAsType(source, R.id.buttonAttachment, "field 'buttonAttachment'", ImageView.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", TextView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    // Fetched as a plain View, so no class check is made for it.
    target.layoutAttachment = Utils.findRequiredView(source, R.id.layoutAttachment, "field 'layoutAttachment'");
    target.imageAttachment = Utils.findRequiredViewAsType(source, R.id.imageAttachment, "field 'imageAttachment'", ImageView.class);
    target.buttonDeleteAttachment = Utils.findRequiredViewAsType(source, R.id.buttonDeleteAttachment, "field 'buttonDeleteAttachment'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the guard above instead of
    // nulling twice.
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
  }
}
