package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the views in layout/item_poll.xml.
 */
public final class ItemPollBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind only accepts a LinearLayout whose descendants carry all
   * four ids.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRadio;

  @NonNull
  public final ProgressBar progressBarPoll;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewPoll;

  private ItemPollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRadio, @NonNull ProgressBar progressBarPoll,
      @NonNull TextView textViewPercent, @NonNull TextView textViewPoll) {
    this.rootView = rootView;
    this.imageViewRadio = imageViewRadio;
    this.progressBarPoll = progressBarPoll;
    this.textViewPercent = textViewPercent;
    this.textViewPoll = textViewPoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param inflater The LayoutInflater used to inflate the root view.
   * @return The new instance of this binding for the newly inflated root view.
   */
  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Overload of {@link #inflate} which optionally will do the inflation on the provided parent with
   * the provided attachToParent value.
   *
   * @param inflater The LayoutInflater used to inflate the root view.
   * @param parent Optional parent to attach the inflated root view to.
   * @param attachToParent Whether the inflated root view should be attached to parent.
   * @return The new instance of this binding for the newly inflated root view.
   */
  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the item itself; with true it would
    // return parent. The parent argument still decides the LayoutParams.
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    // This needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided rootView to a new instance of this view binding.
   *
   * @param rootView The root view that should be bound to the returned instance of this binding.
   * @return The new instance of this binding bound to the provided rootView.
   */
  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any null lookup jumps past the return to the throw, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.imageViewRadio;
      ImageView imageViewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRadio == null) {
        break missingId;
      }

      id = R.id.progressBarPoll;
      ProgressBar progressBarPoll = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPoll == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.textViewPoll;
      TextView textViewPoll = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoll == null) {
        break missingId;
      }

      // If every id is found but the root is not a LinearLayout, this throws ClassCastException
      // instead of the NullPointerException below.
      return new ItemPollBinding((LinearLayout) rootView, imageViewRadio, progressBarPoll,
          textViewPercent, textViewPoll);
    }
    // getResourceName yields package:id/entry, for example ending in id/progressBarPoll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
