/*
 * Binds the message-records layout, whose FrameLayout root also serves as the
 * layoutContainerMessageRecord field. inflate builds R.layout.fragment_message_records2 and passes
 * its root to bind. bind finds six child views, takes the root itself for the container field, and
 * throws on the first missing id. The private constructor stores all eight references, and getRoot
 * returns the FrameLayout.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentMessageRecords2Binding implements ViewBinding {
  /**
   * This is the same object as layoutContainerMessageRecord; both fields are set from the root
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonBecomeAHost;

  @NonNull
  public final LinearLayout layoutBecomeAHost;

  /**
   * Not a child view: bind assigns the root itself here. Changing this field's visibility or
   * children therefore changes the whole layout.
   */
  @NonNull
  public final FrameLayout layoutContainerMessageRecord;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  private FragmentMessageRecords2Binding(@NonNull FrameLayout rootView,
      @NonNull Button buttonBecomeAHost, @NonNull LinearLayout layoutBecomeAHost,
      @NonNull FrameLayout layoutContainerMessageRecord, @NonNull LinearLayout layoutEmpty,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.buttonBecomeAHost = buttonBecomeAHost;
    this.layoutBecomeAHost = layoutBecomeAHost;
    this.layoutContainerMessageRecord = layoutContainerMessageRecord;
    this.layoutEmpty = layoutEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRecords2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRecords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_message_records2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast twice: once for the container field and
   * once as the root argument. Any other type throws a ClassCastException rather than the
   * missing-id exception.
   */
  @NonNull
  public static FragmentMessageRecords2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonBecomeAHost;
      Button buttonBecomeAHost = ViewBindings.findChildViewById(rootView, id);
      if (buttonBecomeAHost == null) {
        break missingId;
      }

      id = R.id.layoutBecomeAHost;
      LinearLayout layoutBecomeAHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutBecomeAHost == null) {
        break missingId;
      }

      // No lookup or null check is done here. The field is bound to the root itself, and
      // findChildViewById searches only beneath rootView, so it would not find the root. id keeps
      // the previous value, which causes no harm because this step cannot take the missing-id
      // exit.
      FrameLayout layoutContainerMessageRecord = (FrameLayout) rootView;

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      return new FragmentMessageRecords2Binding((FrameLayout) rootView, buttonBecomeAHost,
          layoutBecomeAHost, layoutContainerMessageRecord, layoutEmpty, layoutSwipeRefresh,
          recyclerView, textEmpty);
    }
    // The reported name comes from the first failed lookup. For example, if both become-a-host
    // views were found but layoutEmpty was not, the message ends in <package>:id/layoutEmpty and
    // the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
