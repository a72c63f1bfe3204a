/*
 * ButterKnife view binding for DialogChooseAddress. The constructor finds each required view by
 * id, writes it into the dialog's package-private fields, and routes taps on textViewAddress to
 * textAddressClick through a debouncing listener. unbind clears those fields and the listener. It
 * can run once; a second call throws.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogChooseAddress_ViewBinding implements Unbinder {
  private DialogChooseAddress target;

  private View textViewAddressView;

  public DialogChooseAddress_ViewBinding(DialogChooseAddress target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogChooseAddress_ViewBinding(final DialogChooseAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress' and method 'textAddressClick'");
    target.textViewAddress = Utils.castView(view, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    // Kept here so unbind can remove the listener after the target field has been cleared.
    textViewAddressView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one quick double tap does not
    // start two autocomplete screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textAddressClick();
      }
    });
    target.layoutUseCurrentLocation = Utils.findRequiredView(source, R.id.layoutUseCurrentLocation, "field 'layoutUseCurrentLocation'");
    target.recyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddress, "field 'recyclerViewAddress'", RecyclerView.class);
    target.layoutAddNewAddress = Utils.findRequiredView(source, R.id.layoutAddNewAddress, "field 'layoutAddNewAddress'");
    target.layoutTransparent = Utils.findRequiredViewAsType(source, R.id.layoutTransparent, "field 'layoutTransparent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogChooseAddress target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAddress = null;
    target.layoutUseCurrentLocation = null;
    target.recyclerViewAddress = null;
    target.layoutAddNewAddress = null;
    target.layoutTransparent = null;

    // Detaching the listener stops the view from keeping a reference back to the dialog.
    textViewAddressView.setOnClickListener(null);
    textViewAddressView = null;
  }
}
