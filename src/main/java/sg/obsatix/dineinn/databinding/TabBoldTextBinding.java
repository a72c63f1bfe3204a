/*
 * Binds tab_bold_text, whose root is itself a TextView. No child lookup takes place, and
 * lblMenuText is the same object that getRoot returns.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.obsatix.dineinn.R;

public final class TabBoldTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView lblMenuText;

  private TabBoldTextBinding(@NonNull TextView rootView, @NonNull TextView lblMenuText) {
    this.rootView = rootView;
    this.lblMenuText = lblMenuText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBoldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBoldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the TextView root itself rather than parent. addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_bold_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBoldTextBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as rootView. The cast throws ClassCastException if the supplied
    // root is not a TextView.
    TextView lblMenuText = (TextView) rootView;

    return new TabBoldTextBinding((TextView) rootView, lblMenuText);
  }
}
