/*
 * Looks up the views of one ChatAdapter row holder by id in the inflated row and stores them in
 * the holder's fields, then nulls those fields again on unbind. imageUser and textMessageDateTime
 * are required lookups, so ButterKnife throws if the layout lacks them. textMessage and
 * imageAttachment are optional and stay null when absent, which is why the adapter null-checks
 * them before use.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
    target.textMessage = Utils.findOptionalViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.textMessageDateTime = Utils.findRequiredViewAsType(source, R.id.textMessageDateTime, "field 'textMessageDateTime'", TextView.class);
    target.imageAttachment = Utils.findOptionalViewAsType(source, R.id.imageAttachment, "field 'imageAttachment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the stored target is cleared before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUser = null;
    target.textMessage = null;
    target.textMessageDateTime = null;
    target.imageAttachment = null;
  }
}
