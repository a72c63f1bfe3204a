/*
 * Binds the arrange-list layout, whose root is a RelativeLayout, to six typed view fields. inflate
 * inflates the layout and passes its root to bind. bind looks up each view by id below the root
 * and throws a NullPointerException naming the first id it cannot find; otherwise it builds the
 * instance through the private constructor.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityArrangeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * Here the toolbar is a plain RelativeLayout found by id, not a nested binding of an included
   * layout.
   */
  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind, which checks every argument for null first, is the only way to create an
   * instance.
   */
  private ActivityArrangeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonSave,
      @NonNull RelativeLayout layoutMore, @NonNull RelativeLayout layoutToolBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.layoutMore = layoutMore;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the root view itself; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_arrange_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order and stop at the first missing view, whose id is left in id for the
    // message below.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityArrangeListBinding((RelativeLayout) rootView, buttonBack, buttonSave,
          layoutMore, layoutToolBar, recyclerView, textTitle);
    }
    // Resolves the id to its resource name so the error names the absent view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
