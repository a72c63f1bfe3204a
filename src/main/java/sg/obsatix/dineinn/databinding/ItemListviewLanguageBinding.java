/*
 * Binds an item_listview_language layout: a RelativeLayout root, also exposed as llItemLanguage,
 * plus an ImageView and a TextView found by id. bind checks imgTick, casts the root, then checks
 * tvNameLanguage. It returns the finished binding or throws a NullPointerException naming the
 * first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemListviewLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * Not a separate child: bind stores the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llItemLanguage;

  @NonNull
  public final TextView tvNameLanguage;

  private ItemListviewLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull RelativeLayout llItemLanguage,
      @NonNull TextView tvNameLanguage) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.llItemLanguage = llItemLanguage;
    this.tvNameLanguage = tvNameLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attaching happens through addView when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemListviewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listview_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is imgTick lookup, root cast, then tvNameLanguage lookup. The first failing step
   * decides the error the caller gets.
   */
  @NonNull
  public static ItemListviewLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // After the imgTick check, so a missing imgTick is reported even when the root is not a
      // RelativeLayout.
      RelativeLayout llItemLanguage = (RelativeLayout) rootView;

      // id changes to tvNameLanguage here, so a break from this check names that view.
      id = R.id.tvNameLanguage;
      TextView tvNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLanguage == null) {
        break missingId;
      }

      return new ItemListviewLanguageBinding((RelativeLayout) rootView, imgTick, llItemLanguage,
          tvNameLanguage);
    }
    // id holds the first failed lookup of the two, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
