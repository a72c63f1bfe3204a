/*
 * Binds ArrangeListActivity's back button, save button and recycler view, and routes clicks on the
 * two buttons to onButtonBackClick and onSaveClick. Each button is looked up once and serves both
 * as the field value and as the view that gets the listener. That view is also kept in this
 * object, so unbind can remove the listeners after the activity's fields are nulled.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ArrangeListActivity_ViewBinding implements Unbinder {
  private ArrangeListActivity target;

  /**
   * Kept separately from the target's fields so unbind can still reach the views after clearing
   * those fields.
   */
  private View buttonBackView;
  private View buttonSaveView;

  public ArrangeListActivity_ViewBinding(ArrangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrangeListActivity_ViewBinding(final ArrangeListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, because a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onButtonBackClick'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    // A debounced listener, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onSaveClick'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArrangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.buttonSave = null;
    target.recyclerView = null;

    // The listeners hold the activity, so they are detached before the views are released.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
