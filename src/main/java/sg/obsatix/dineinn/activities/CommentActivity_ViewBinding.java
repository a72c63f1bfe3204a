/*
 * Connects CommentActivity's view fields to views found under a root view, and sends clicks on the
 * back and send buttons to onBack and createComment(). unbind undoes this, clearing the fields and
 * removing both click listeners.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener.
   */
  private View view2131296456;

  private View view2131296555;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onBack'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageButton.class);
    view2131296456 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a double tap does not
    // call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'createComment'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", ImageButton.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createComment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.recyclerView = null;
    target.img_profile = null;
    target.editTextMessage = null;
    target.buttonSend = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
  }
}
