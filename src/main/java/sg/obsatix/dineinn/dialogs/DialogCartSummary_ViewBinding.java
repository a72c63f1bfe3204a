/*
 * Connects DialogCartSummary's @BindView fields to views in the dialog's layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one fills
 * each field from source by id and checks the view's type. unbind nulls the same twelve fields and
 * may be called only once.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogCartSummary_ViewBinding implements Unbinder {
  private DialogCartSummary target;

  @UiThread
  public DialogCartSummary_ViewBinding(DialogCartSummary target) {
    // Uses the window's decor view, so the content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCartSummary_ViewBinding(DialogCartSummary target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, naming the field in the message;
    // findRequiredViewAsType also throws when the view has a different type.
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.buttonClose, "field 'buttonClose'", ImageButton.class);
    target.textViewHeaderFoodName = Utils.findRequiredViewAsType(source, R.id.textViewHeaderFoodName, "field 'textViewHeaderFoodName'", TextView.class);
    // The arrow layouts are kept as plain View, so no type check is made for them.
    target.layoutLeftArrow = Utils.findRequiredView(source, R.id.layoutLeftArrow, "field 'layoutLeftArrow'");
    target.layoutRightArrow = Utils.findRequiredView(source, R.id.layoutRightArrow, "field 'layoutRightArrow'");
    target.pagerMedia = Utils.findRequiredViewAsType(source, R.id.pagerMedia, "field 'pagerMedia'", ViewPager2.class);
    target.imageButtonMinus = Utils.findRequiredViewAsType(source, R.id.imageButtonMinus, "field 'imageButtonMinus'", ImageView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.imageButtonPlus = Utils.findRequiredViewAsType(source, R.id.imageButtonPlus, "field 'imageButtonPlus'", ImageView.class);
    target.textViewTitleInstructionToChef = Utils.findRequiredViewAsType(source, R.id.textViewTitleInstructionToChef, "field 'textViewTitleInstructionToChef'", TextView.class);
    target.editTextInstructionToChef = Utils.findRequiredViewAsType(source, R.id.editTextInstructionToChef, "field 'editTextInstructionToChef'", EditText.class);
    target.buttonUpdateCart = Utils.findRequiredViewAsType(source, R.id.buttonUpdateCart, "field 'buttonUpdateCart'", Button.class);
    target.buttonRemove = Utils.findRequiredViewAsType(source, R.id.buttonRemove, "field 'buttonRemove'", Button.class);
  }

  @Override
  public void unbind() {
    DialogCartSummary target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonClose = null;
    target.textViewHeaderFoodName = null;
    target.layoutLeftArrow = null;
    target.layoutRightArrow = null;
    target.pagerMedia = null;
    target.imageButtonMinus = null;
    target.textViewQuantity = null;
    target.imageButtonPlus = null;
    target.textViewTitleInstructionToChef = null;
    target.editTextInstructionToChef = null;
    target.buttonUpdateCart = null;
    target.buttonRemove = null;
  }
}
