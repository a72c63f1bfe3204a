/*
 * Binds the fragment_chef_add_post layout to typed references for its root LinearLayout and
 * nineteen child views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by resource id in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so any binding it returns holds all nineteen views.
 * Instances come only from bind, because the constructor is private.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefAddPostBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its LinearLayout type depends on the cast in
   * bind, so a layout whose root is some other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once by the private constructor from a non-null
   * lookup in bind, so callers can use these fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTextPollOption1;

  @NonNull
  public final EditText editTextPollOption2;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageRemoveMedia;

  @NonNull
  public final ImageView imageViewAddIcon;

  @NonNull
  public final ImageView imageViewPostPhoto;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  @NonNull
  public final FrameLayout layoutImgAvatar;

  @NonNull
  public final FrameLayout layoutMedia;

  @NonNull
  public final LinearLayout layoutPoll;

  @NonNull
  public final LinearLayout layoutPollContainerPoll;

  @NonNull
  public final LinearLayout layoutPoolAddOption;

  @NonNull
  public final LinearLayout layoutPoolOption1;

  @NonNull
  public final LinearLayout layoutPoolOption2;

  @NonNull
  public final TextView textViewChefName;

  @NonNull
  public final TextView textViewTagList;

  @NonNull
  public final TextView textviewHintAddPhotoVideo;

  @NonNull
  public final VideoView videoViewPost;

  /**
   * Only stores its arguments; every lookup and null check happens in bind first. The parameter
   * order must stay in step with the call at the end of bind, because neighbouring parameters
   * share types and a swap would still compile.
   */
  private FragmentChefAddPostBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editTextPollOption1, @NonNull EditText editTextPollOption2,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageRemoveMedia,
      @NonNull ImageView imageViewAddIcon, @NonNull ImageView imageViewPostPhoto,
      @NonNull RelativeLayout layoutAddPhoto, @NonNull FrameLayout layoutImgAvatar,
      @NonNull FrameLayout layoutMedia, @NonNull LinearLayout layoutPoll,
      @NonNull LinearLayout layoutPollContainerPoll, @NonNull LinearLayout layoutPoolAddOption,
      @NonNull LinearLayout layoutPoolOption1, @NonNull LinearLayout layoutPoolOption2,
      @NonNull TextView textViewChefName, @NonNull TextView textViewTagList,
      @NonNull TextView textviewHintAddPhotoVideo, @NonNull VideoView videoViewPost) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editTextPollOption1 = editTextPollOption1;
    this.editTextPollOption2 = editTextPollOption2;
    this.imageAvatar = imageAvatar;
    this.imageRemoveMedia = imageRemoveMedia;
    this.imageViewAddIcon = imageViewAddIcon;
    this.imageViewPostPhoto = imageViewPostPhoto;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutImgAvatar = layoutImgAvatar;
    this.layoutMedia = layoutMedia;
    this.layoutPoll = layoutPoll;
    this.layoutPollContainerPoll = layoutPollContainerPoll;
    this.layoutPoolAddOption = layoutPoolAddOption;
    this.layoutPoolOption1 = layoutPoolOption1;
    this.layoutPoolOption2 = layoutPoolOption2;
    this.textViewChefName = textViewChefName;
    this.textViewTagList = textViewTagList;
    this.textviewHintAddPhotoVideo = textviewHintAddPhotoVideo;
    this.videoViewPost = videoViewPost;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
   * have no container to build layout params for, and the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChefAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so the root's layout
   * params can be built for that parent's type. Any attaching is done afterwards with addView.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentChefAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chef_add_post, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater means the inflate call above returns the
      // layout root itself instead of the parent, and bind needs the layout root as its starting
      // point.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child id throws from this point
    // even after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere. It never
   * inflates anything itself, and rootView must be the layout's LinearLayout root.
   */
  @NonNull
  public static FragmentChefAddPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup a single exit. Each step writes its id into id
    // before searching, so after a break id still holds the resource that was not found. If all
    // nineteen lookups succeed, the return inside the block is reached and the error path after it
    // never runs.
    missingId: {
      id = R.id.editContent;
      // findChildViewById searches below rootView and returns null, rather than throwing, when the
      // id is absent, which is what each null check relies on.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // Order only decides which id gets reported. For example, if both editContent and
      // videoViewPost are absent, only editContent is named, and the later ids are never looked
      // up.
      id = R.id.editTextPollOption1;
      EditText editTextPollOption1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPollOption1 == null) {
        break missingId;
      }

      id = R.id.editTextPollOption2;
      EditText editTextPollOption2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPollOption2 == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageRemoveMedia;
      ImageView imageRemoveMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveMedia == null) {
        break missingId;
      }

      id = R.id.imageViewAddIcon;
      ImageView imageViewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPostPhoto;
      ImageView imageViewPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAddPhoto;
      RelativeLayout layoutAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      id = R.id.layoutImgAvatar;
      FrameLayout layoutImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMedia;
      FrameLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layoutPoll;
      LinearLayout layoutPoll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoll == null) {
        break missingId;
      }

      id = R.id.layoutPollContainerPoll;
      LinearLayout layoutPollContainerPoll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPollContainerPoll == null) {
        break missingId;
      }

      id = R.id.layoutPoolAddOption;
      LinearLayout layoutPoolAddOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoolAddOption == null) {
        break missingId;
      }

      id = R.id.layoutPoolOption1;
      LinearLayout layoutPoolOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoolOption1 == null) {
        break missingId;
      }

      id = R.id.layoutPoolOption2;
      LinearLayout layoutPoolOption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoolOption2 == null) {
        break missingId;
      }

      id = R.id.textViewChefName;
      TextView textViewChefName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefName == null) {
        break missingId;
      }

      id = R.id.textViewTagList;
      TextView textViewTagList = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagList == null) {
        break missingId;
      }

      id = R.id.textviewHintAddPhotoVideo;
      TextView textviewHintAddPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (textviewHintAddPhotoVideo == null) {
        break missingId;
      }

      id = R.id.videoViewPost;
      VideoView videoViewPost = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPost == null) {
        break missingId;
      }

      // Reached only with all nineteen views non-null. The cast needs the root to be a
      // LinearLayout, and the views are passed by position in the constructor's parameter order.
      return new FragmentChefAddPostBinding((LinearLayout) rootView, editContent,
          editTextPollOption1, editTextPollOption2, imageAvatar, imageRemoveMedia,
          imageViewAddIcon, imageViewPostPhoto, layoutAddPhoto, layoutImgAvatar, layoutMedia,
          layoutPoll, layoutPollContainerPoll, layoutPoolAddOption, layoutPoolOption1,
          layoutPoolOption2, textViewChefName, textViewTagList, textviewHintAddPhotoVideo,
          videoViewPost);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view. For example, the message ends in id/editContent when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of bind and of both inflate methods
    // without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
