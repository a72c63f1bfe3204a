/*
 * Connects ListCustomChefAddress to its layout. The constructor finds each required view by id,
 * casts it into the matching activity field, and attaches click listeners for the back, add icon
 * and add text views. unbind later clears those fields and listeners. It can run only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ListCustomChefAddress_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ListCustomChefAddress target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewButtonBack;

  private View viewImageButtonAdd;

  private View viewTextAdd;

  public ListCustomChefAddress_ViewBinding(ListCustomChefAddress target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ListCustomChefAddress_ViewBinding(final ListCustomChefAddress target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout and fields must stay in step.
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    viewButtonBack = view;
    // The debouncing listener ignores a click that follows another too closely, which helps
    // prevent double finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.textViewHeaderName = Utils.findRequiredViewAsType(source, R.id.textViewHeaderName, "field 'textViewHeaderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageButtonAdd, "field 'imageButtonAdd' and method 'addNewAddress'");
    target.imageButtonAdd = Utils.castView(view, R.id.imageButtonAdd, "field 'imageButtonAdd'", ImageView.class);
    viewImageButtonAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
    target.imageButtonMore = Utils.findRequiredViewAsType(source, R.id.imageButtonMore, "field 'imageButtonMore'", ImageView.class);
    // The add text and the add icon both call addNewAddress, so either one opens the add screen.
    view = Utils.findRequiredView(source, R.id.textAdd, "field 'textAdd' and method 'addNewAddress'");
    target.textAdd = Utils.castView(view, R.id.textAdd, "field 'textAdd'", TextView.class);
    viewTextAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layoutMore, "field 'layoutMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListCustomChefAddress target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAddress = null;
    target.buttonBack = null;
    target.textViewHeaderName = null;
    target.imageButtonAdd = null;
    target.imageButtonMore = null;
    target.textAdd = null;
    target.layoutMore = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewImageButtonAdd.setOnClickListener(null);
    viewImageButtonAdd = null;
    viewTextAdd.setOnClickListener(null);
    viewTextAdd = null;
  }
}
