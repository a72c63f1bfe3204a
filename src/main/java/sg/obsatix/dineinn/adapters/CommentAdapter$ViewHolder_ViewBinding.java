/*
 * Connects the eight view fields of a CommentAdapter.ViewHolder to child views of one comment row,
 * and disconnects them again. ButterKnife.bind locates this class by the holder's binary name plus
 * "_ViewBinding", so the class name must match the nested holder exactly. The constructor fills
 * every field, and unbind nulls them, after which the holder's views must not be used.
 */
package sg.obsatix.dineinn.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

@SuppressLint("ResourceType")
public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null once unbind runs, which marks the bindings
   * as cleared.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view by ID and casts the result to the field's type; if the
    // view is missing or of another type it throws, and the quoted field description goes into the
    // message.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.textViewUserType = Utils.findRequiredViewAsType(source, R.id.textViewUserType, "field 'textViewUserType'", TextView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDelete = Utils.findRequiredViewAsType(source, R.id.textViewDelete, "field 'textViewDelete'", TextView.class);
    target.textViewEdit = Utils.findRequiredViewAsType(source, R.id.textViewEdit, "field 'textViewEdit'", TextView.class);
    target.textViewCancel = Utils.findRequiredViewAsType(source, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder alive.
    this.target = null;

    target.img_profile = null;
    target.textViewUserName = null;
    target.textViewUserType = null;
    target.textViewContent = null;
    target.textViewTime = null;
    target.textViewDelete = null;
    target.textViewEdit = null;
    target.textViewCancel = null;
  }
}
