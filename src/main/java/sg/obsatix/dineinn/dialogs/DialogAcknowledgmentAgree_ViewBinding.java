/*
 * Connects DialogAcknowledgmentAgree's annotated fields and its Cancel handler to the views in the
 * dialog's window, and undoes those links in unbind.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogAcknowledgmentAgree_ViewBinding implements Unbinder {
    private DialogAcknowledgmentAgree target;

    private View view2131296463;

    public DialogAcknowledgmentAgree_ViewBinding(DialogAcknowledgmentAgree target) {
        // Uses the dialog's decor view as the root for the view lookups, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DialogAcknowledgmentAgree_ViewBinding(final DialogAcknowledgmentAgree target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id. The quoted text names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'clearSelectedDate'");
        target.buttonCancel = Utils.castView(view, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        view2131296463 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSelectedDate();
            }
        });
        target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.buttonAccept, "field 'buttonAccept'", Button.class);
        target.layoutWebview = Utils.findRequiredViewAsType(source, R.id.layoutWebview, "field 'layoutWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        DialogAcknowledgmentAgree target = this.target;
        // A second unbind call fails loudly rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonCancel = null;
        target.buttonAccept = null;
        target.layoutWebview = null;

        // The cancel view is kept in a field only so that its listener can be cleared here.
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
