package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the views in layout/item_post.xml.
 */
public final class ItemPostBinding implements ViewBinding {
  /**
   * Fields are assigned once and never null afterwards. All thirteen ids must be present in
   * layout/item_post.xml, not only the ones a caller uses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonImageComment;

  @NonNull
  public final ImageView buttonImageLike;

  @NonNull
  public final ImageView buttonImageShare;

  @NonNull
  public final ImageView imageViewMain;

  /**
   * Bound from the id img_profile; the field name is that id turned into camel case.
   */
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout layoutImageProfileCheft;

  @NonNull
  public final RecyclerView recyclerViewPoll;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumComment;

  @NonNull
  public final TextView textViewNumLike;

  @NonNull
  public final TextView textViewTimePost;

  @NonNull
  public final VideoView videoViewMain;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private ItemPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonImageComment, @NonNull ImageView buttonImageLike,
      @NonNull ImageView buttonImageShare, @NonNull ImageView imageViewMain,
      @NonNull ImageView imgProfile, @NonNull FrameLayout layoutImageProfileCheft,
      @NonNull RecyclerView recyclerViewPoll, @NonNull TextView textViewContent,
      @NonNull TextView textViewName, @NonNull TextView textViewNumComment,
      @NonNull TextView textViewNumLike, @NonNull TextView textViewTimePost,
      @NonNull VideoView videoViewMain) {
    this.rootView = rootView;
    this.buttonImageComment = buttonImageComment;
    this.buttonImageLike = buttonImageLike;
    this.buttonImageShare = buttonImageShare;
    this.imageViewMain = imageViewMain;
    this.imgProfile = imgProfile;
    this.layoutImageProfileCheft = layoutImageProfileCheft;
    this.recyclerViewPoll = recyclerViewPoll;
    this.textViewContent = textViewContent;
    this.textViewName = textViewName;
    this.textViewNumComment = textViewNumComment;
    this.textViewNumLike = textViewNumLike;
    this.textViewTimePost = textViewTimePost;
    this.videoViewMain = videoViewMain;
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
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not applied, which can
    // change the item's size inside a list.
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
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself. Attaching happens below, so bind
    // always receives the item, not the parent.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    // With a null parent and attachToParent true, addView throws NullPointerException.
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
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Thirteen lookups run in field order. A break leaves id at the first one not found and skips
    // the constructor.
    missingId: {
      id = R.id.buttonImageComment;
      ImageView buttonImageComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageComment == null) {
        break missingId;
      }

      id = R.id.buttonImageLike;
      ImageView buttonImageLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageLike == null) {
        break missingId;
      }

      id = R.id.buttonImageShare;
      ImageView buttonImageShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageShare == null) {
        break missingId;
      }

      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      // The id is img_profile while the field is imgProfile, so search the layout for the
      // underscore form.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutImageProfileCheft;
      FrameLayout layoutImageProfileCheft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfileCheft == null) {
        break missingId;
      }

      id = R.id.recyclerViewPoll;
      RecyclerView recyclerViewPoll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPoll == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNumComment;
      TextView textViewNumComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumComment == null) {
        break missingId;
      }

      id = R.id.textViewNumLike;
      TextView textViewNumLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumLike == null) {
        break missingId;
      }

      id = R.id.textViewTimePost;
      TextView textViewTimePost = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePost == null) {
        break missingId;
      }

      id = R.id.videoViewMain;
      VideoView videoViewMain = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMain == null) {
        break missingId;
      }

      // This is reached only after all thirteen views are found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPostBinding((LinearLayout) rootView, buttonImageComment, buttonImageLike,
          buttonImageShare, imageViewMain, imgProfile, layoutImageProfileCheft, recyclerViewPoll,
          textViewContent, textViewName, textViewNumComment, textViewNumLike, textViewTimePost,
          videoViewMain);
    }
    // The message names the id, for example package:id/videoViewMain when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
