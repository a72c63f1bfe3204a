/*
 * Binds a popup layout whose LinearLayout root holds four text entries, for arranging, filtering,
 * managing and searching. inflate creates the layout, attaches it to a parent only when asked, and
 * then binds the resulting root. bind finds the four entries by id, in declaration order, before
 * casting the root to LinearLayout. A missing entry ends binding with a NullPointerException that
 * carries the entry's resource name.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Each entry is held as a TextView, so handlers can be attached to the four fields directly.
 */
public final class ManageListningPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mnuArrangeList;

  @NonNull
  public final TextView mnuFilter;

  @NonNull
  public final TextView mnuManager;

  @NonNull
  public final TextView mnuSearch;

  private ManageListningPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mnuArrangeList, @NonNull TextView mnuFilter, @NonNull TextView mnuManager,
      @NonNull TextView mnuSearch) {
    this.rootView = rootView;
    this.mnuArrangeList = mnuArrangeList;
    this.mnuFilter = mnuFilter;
    this.mnuManager = mnuManager;
    this.mnuSearch = mnuSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageListningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the popup content with no parent, as needed when the root is handed to a container
    // that is not a ViewGroup parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageListningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent contributes only layout params, and attaching happens
    // separately so the root is always what bind receives.
    View root = inflater.inflate(R.layout.manage_listning_popup, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageListningPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id pointing at the entry that was not found.
    missingId: {
      id = R.id.mnuArrangeList;
      TextView mnuArrangeList = ViewBindings.findChildViewById(rootView, id);
      if (mnuArrangeList == null) {
        break missingId;
      }

      id = R.id.mnuFilter;
      TextView mnuFilter = ViewBindings.findChildViewById(rootView, id);
      if (mnuFilter == null) {
        break missingId;
      }

      id = R.id.mnuManager;
      TextView mnuManager = ViewBindings.findChildViewById(rootView, id);
      if (mnuManager == null) {
        break missingId;
      }

      id = R.id.mnuSearch;
      TextView mnuSearch = ViewBindings.findChildViewById(rootView, id);
      if (mnuSearch == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a missing entry is reported before
      // a wrong root class.
      return new ManageListningPopupBinding((LinearLayout) rootView, mnuArrangeList, mnuFilter,
          mnuManager, mnuSearch);
    }
    // Only the break path reaches here; the message uses the resource name of the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
