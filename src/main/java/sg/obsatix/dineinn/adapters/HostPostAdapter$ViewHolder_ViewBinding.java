/*
 * Fills the view fields of a HostPostAdapter.ViewHolder from an inflated post row, and later
 * clears them. The constructor looks up each of the twelve ids in the source view, casts it to the
 * field's type and assigns it straight into the holder. That works because those holder fields are
 * package-private in this same package. unbind() reverses the lookup and may succeed only once per
 * binding, after which every view field of the holder is null.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a second call is detected.
   */
  private HostPostAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view is not of
   * the requested class, and the quoted field name goes into that message. ButterKnife.bind in the
   * holder's constructor is what reaches this constructor.
   */
  public HostPostAdapter$ViewHolder_ViewBinding(HostPostAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewTimePost = Utils.findRequiredViewAsType(source, R.id.textViewTimePost, "field 'textViewTimePost'", TextView.class);
    target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.imageViewMain, "field 'imageViewMain'", ImageView.class);
    target.videoViewMain = Utils.findRequiredViewAsType(source, R.id.videoViewMain, "field 'videoViewMain'", VideoView.class);
    target.recyclerViewPoll = Utils.findRequiredViewAsType(source, R.id.recyclerViewPoll, "field 'recyclerViewPoll'", RecyclerView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", TextView.class);
    target.buttonImageLike = Utils.findRequiredViewAsType(source, R.id.buttonImageLike, "field 'buttonImageLike'", ImageView.class);
    target.textViewNumLike = Utils.findRequiredViewAsType(source, R.id.textViewNumLike, "field 'textViewNumLike'", TextView.class);
    target.buttonImageComment = Utils.findRequiredViewAsType(source, R.id.buttonImageComment, "field 'buttonImageComment'", ImageView.class);
    target.textViewNumComment = Utils.findRequiredViewAsType(source, R.id.textViewNumComment, "field 'textViewNumComment'", TextView.class);
    target.buttonImageShare = Utils.findRequiredViewAsType(source, R.id.buttonImageShare, "field 'buttonImageShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    HostPostAdapter.ViewHolder target = this.target;
    // A second unbind() fails here rather than nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_profile = null;
    target.textViewName = null;
    target.textViewTimePost = null;
    target.imageViewMain = null;
    target.videoViewMain = null;
    target.recyclerViewPoll = null;
    target.textViewContent = null;
    target.buttonImageLike = null;
    target.textViewNumLike = null;
    target.buttonImageComment = null;
    target.textViewNumComment = null;
    target.buttonImageShare = null;
  }
}
