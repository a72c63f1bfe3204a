/*
 * Binds the progress bar, radio image, answer text and percentage text of one poll answer row to
 * its holder's fields, and clears them again. Each lookup throws an exception naming the field
 * when the id is missing or the view has another type; unbind nulls every field and throws if it
 * is called a second time.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class PollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollAdapter.ViewHolder target;

  public PollAdapter$ViewHolder_ViewBinding(PollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.progressBarPoll = Utils.findRequiredViewAsType(source, R.id.progressBarPoll, "field 'progressBarPoll'", ProgressBar.class);
    target.imageViewRadio = Utils.findRequiredViewAsType(source, R.id.imageViewRadio, "field 'imageViewRadio'", ImageView.class);
    target.textViewPoll = Utils.findRequiredViewAsType(source, R.id.textViewPoll, "field 'textViewPoll'", TextView.class);
    target.textViewPercent = Utils.findRequiredViewAsType(source, R.id.textViewPercent, "field 'textViewPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    PollAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarPoll = null;
    target.imageViewRadio = null;
    target.textViewPoll = null;
    target.textViewPercent = null;
  }
}
