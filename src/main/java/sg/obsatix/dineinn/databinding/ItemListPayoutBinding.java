/*
 * Holds the views of one inflated item_list_payout layout: a PercentRelativeLayout root and nine
 * descendants (two ImageViews, six TextViews and one LinearLayout) in final public fields. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind
 * resolves every descendant by id before calling the private constructor. It returns a fully
 * populated binding or throws a NullPointerException that names the first view it did not find, so
 * no half-filled binding ever escapes.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemListPayoutBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; the child fields all lie beneath it.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final TextView labelBankAccountHolder;

  @NonNull
  public final TextView labelBankAccountNumber;

  @NonNull
  public final TextView labelBankName;

  @NonNull
  public final LinearLayout layoutSetAsDefault;

  @NonNull
  public final TextView textBankAccountHolder;

  @NonNull
  public final TextView textBankAccountNumber;

  @NonNull
  public final TextView textBankName;

  private ItemListPayoutBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull ImageView imageDefault,
      @NonNull TextView labelBankAccountHolder, @NonNull TextView labelBankAccountNumber,
      @NonNull TextView labelBankName, @NonNull LinearLayout layoutSetAsDefault,
      @NonNull TextView textBankAccountHolder, @NonNull TextView textBankAccountNumber,
      @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageDefault = imageDefault;
    this.labelBankAccountHolder = labelBankAccountHolder;
    this.labelBankAccountNumber = labelBankAccountNumber;
    this.labelBankName = labelBankName;
    this.layoutSetAsDefault = layoutSetAsDefault;
    this.textBankAccountHolder = textBankAccountHolder;
    this.textBankAccountNumber = textBankAccountNumber;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root is left detached and lacks
   * container layout params.
   */
  @NonNull
  public static ItemListPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself here; parent only guides layout params. A true
   * attachToParent dereferences parent through addView, so it then requires a non-null parent.
   */
  @NonNull
  public static ItemListPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's PercentRelativeLayout root. The cast happens only when
   * the binding is constructed, after all nine lookups succeed.
   */
  @NonNull
  public static ItemListPayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Each step records its id before searching, so a break carries the id of the first missing
    // view in declaration order. For example, a layout lacking labelBankName stops there with id
    // equal to R.id.labelBankName.
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageDefault;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.labelBankAccountHolder;
      TextView labelBankAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelBankAccountHolder == null) {
        break missingId;
      }

      id = R.id.labelBankAccountNumber;
      TextView labelBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.labelBankName;
      TextView labelBankName = ViewBindings.findChildViewById(rootView, id);
      if (labelBankName == null) {
        break missingId;
      }

      id = R.id.layoutSetAsDefault;
      LinearLayout layoutSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetAsDefault == null) {
        break missingId;
      }

      id = R.id.textBankAccountHolder;
      TextView textBankAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (textBankAccountHolder == null) {
        break missingId;
      }

      id = R.id.textBankAccountNumber;
      TextView textBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      return new ItemListPayoutBinding((PercentRelativeLayout) rootView, buttonDelete, imageDefault,
          labelBankAccountHolder, labelBankAccountNumber, labelBankName, layoutSetAsDefault,
          textBankAccountHolder, textBankAccountNumber, textBankName);
    }
    // Only reachable by breaking out of the block above; the resource name makes the error
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
