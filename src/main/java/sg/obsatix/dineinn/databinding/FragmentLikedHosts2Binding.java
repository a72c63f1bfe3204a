/*
 * Binds fragment_liked_hosts2, a FrameLayout root with a search field, an empty-state container, a
 * list and a total count label, to typed final fields. inflate builds the tree and hands it to
 * bind. bind resolves the four children in a fixed order and throws a NullPointerException naming
 * the first absent one; otherwise it passes them all to the private constructor.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentLikedHosts2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This class attaches no text watcher to the search field; any filtering of the list comes
     * from listeners a caller adds.
     */
    @NonNull
    public final EditText editTextSearchChefName;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTotalCount;

    /**
     * Only bind calls this, after every lookup passed; the arguments in bind's return must keep
     * this parameter order.
     */
    private FragmentLikedHosts2Binding(@NonNull FrameLayout rootView,
            @NonNull EditText editTextSearchChefName,
            @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView,
            @NonNull TextView textTotalCount) {
        this.rootView = rootView;
        this.editTextSearchChefName = editTextSearchChefName;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.textTotalCount = textTotalCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLikedHosts2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params only; with attachToParent true the view is added by hand before
     * bind, so parent must be non-null.
     */
    @NonNull
    public static FragmentLikedHosts2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liked_hosts2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks editTextSearchChefName first, so if it and recyclerView are both absent the message
     * names editTextSearchChefName.
     */
    @NonNull
    public static FragmentLikedHosts2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.editTextSearchChefName;
            EditText editTextSearchChefName = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearchChefName == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textTotalCount;
            TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (textTotalCount == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all four lookups pass, so a wrong root type
            // surfaces as ClassCastException rather than a missing-view message.
            return new FragmentLikedHosts2Binding((FrameLayout) rootView, editTextSearchChefName,
                    layoutEmpty, recyclerView, textTotalCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
