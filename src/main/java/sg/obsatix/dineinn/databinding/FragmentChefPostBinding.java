/*
 * Holds typed references to the views of the chef post layout, so callers reach each view through
 * a field instead of looking it up by id. A caller either uses inflate, which builds the layout
 * and then hands its root to bind, or calls bind directly on a view tree that already exists. bind
 * looks up all eleven child views in a fixed order and constructs the binding only once every one
 * is found; otherwise it throws, naming the first id that was absent. All fields are final, so a
 * binding always refers to the same view tree.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefPostBinding implements ViewBinding {
  /**
   * The root of the inflated or bound tree, exposed through getRoot; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewPoll;

  @NonNull
  public final ImageView imageViewVideo;

  @NonNull
  public final RelativeLayout layoutAddPostPhoto;

  @NonNull
  public final RelativeLayout layoutAddPostPoll;

  @NonNull
  public final RelativeLayout layoutAddPostVideo;

  @NonNull
  public final LinearLayout layoutCreatePost;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTextPost;

  @NonNull
  public final RecyclerView recycerViewPost;

  @NonNull
  public final EditText textViewEditContent;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is a non-null view found under the root.
   */
  private FragmentChefPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewPoll,
      @NonNull ImageView imageViewVideo, @NonNull RelativeLayout layoutAddPostPhoto,
      @NonNull RelativeLayout layoutAddPostPoll, @NonNull RelativeLayout layoutAddPostVideo,
      @NonNull LinearLayout layoutCreatePost, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutTextPost, @NonNull RecyclerView recycerViewPost,
      @NonNull EditText textViewEditContent) {
    this.rootView = rootView;
    this.imageViewCamera = imageViewCamera;
    this.imageViewPoll = imageViewPoll;
    this.imageViewVideo = imageViewVideo;
    this.layoutAddPostPhoto = layoutAddPostPhoto;
    this.layoutAddPostPoll = layoutAddPostPoll;
    this.layoutAddPostVideo = layoutAddPostVideo;
    this.layoutCreatePost = layoutCreatePost;
    this.layoutEmpty = layoutEmpty;
    this.layoutTextPost = layoutTextPost;
    this.recycerViewPost = recycerViewPost;
    this.textViewEditContent = textViewEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout parameters from a container,
    // and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters suit that container, but false keeps
    // the inflater from attaching it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_chef_post, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the views that are now
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChefPostBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.imageViewCamera;
      // The lookup searches the views beneath rootView by id; a null result means the tree given
      // to bind lacks this view.
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.imageViewPoll;
      ImageView imageViewPoll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoll == null) {
        break missingId;
      }

      id = R.id.imageViewVideo;
      ImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideo == null) {
        break missingId;
      }

      id = R.id.layoutAddPostPhoto;
      RelativeLayout layoutAddPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPostPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAddPostPoll;
      RelativeLayout layoutAddPostPoll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPostPoll == null) {
        break missingId;
      }

      id = R.id.layoutAddPostVideo;
      RelativeLayout layoutAddPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPostVideo == null) {
        break missingId;
      }

      id = R.id.layoutCreatePost;
      LinearLayout layoutCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePost == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTextPost;
      LinearLayout layoutTextPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextPost == null) {
        break missingId;
      }

      id = R.id.recycerViewPost;
      RecyclerView recycerViewPost = ViewBindings.findChildViewById(rootView, id);
      if (recycerViewPost == null) {
        break missingId;
      }

      id = R.id.textViewEditContent;
      EditText textViewEditContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead.
      return new FragmentChefPostBinding((LinearLayout) rootView, imageViewCamera, imageViewPoll,
          imageViewVideo, layoutAddPostPhoto, layoutAddPostPoll, layoutAddPostVideo,
          layoutCreatePost, layoutEmpty, layoutTextPost, recycerViewPost, textViewEditContent);
    }
    // id still holds the id of the lookup that failed. For example, if the camera and poll views
    // are found but imageViewVideo is not, the message names imageViewVideo's resource. Only the
    // first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
