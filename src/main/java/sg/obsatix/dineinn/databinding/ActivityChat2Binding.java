/*
 * Binds the chat layout to typed fields for twenty-one child views plus its RelativeLayout root.
 * Either inflate overload inflates the layout and passes the root to bind, which resolves each id
 * below the root in a fixed order. The first id that finds nothing ends the lookups with a
 * NullPointerException naming it. Otherwise the private constructor stores every view, so no field
 * of a built instance is null.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityChat2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowSearchDown;

  @NonNull
  public final ImageView arrowSearchUp;

  /**
   * Declared as ImageView, so code using this field gets only ImageView methods, while buttonBack
   * and buttonSend are ImageButton.
   */
  @NonNull
  public final ImageView buttonAttachment;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageView buttonDeleteAttachment;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final ImageView imageButtonMore;

  @NonNull
  public final ImageView imageViewClearSearchText;

  @NonNull
  public final ImageView imageViewSearchButton;

  @NonNull
  public final RelativeLayout layoutAttachment;

  @NonNull
  public final RelativeLayout layoutChatControl;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout layoutSearchChat;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  /**
   * A LinearLayout despite its text-like name; the editable search field is textViewSearch,
   * declared as EditText.
   */
  @NonNull
  public final LinearLayout textSearchContainer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final EditText textViewSearch;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups have succeeded.
   */
  private ActivityChat2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowSearchDown, @NonNull ImageView arrowSearchUp,
      @NonNull ImageView buttonAttachment, @NonNull ImageButton buttonBack,
      @NonNull ImageView buttonDeleteAttachment, @NonNull ImageButton buttonSend,
      @NonNull EditText editTextMessage, @NonNull ImageView imageAttachment,
      @NonNull ImageView imageButtonMore, @NonNull ImageView imageViewClearSearchText,
      @NonNull ImageView imageViewSearchButton, @NonNull RelativeLayout layoutAttachment,
      @NonNull RelativeLayout layoutChatControl, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout layoutSearchChat, @NonNull RelativeLayout layoutToolBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textEmpty,
      @NonNull LinearLayout textSearchContainer, @NonNull TextView textTitle,
      @NonNull EditText textViewSearch) {
    this.rootView = rootView;
    this.arrowSearchDown = arrowSearchDown;
    this.arrowSearchUp = arrowSearchUp;
    this.buttonAttachment = buttonAttachment;
    this.buttonBack = buttonBack;
    this.buttonDeleteAttachment = buttonDeleteAttachment;
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.imageAttachment = imageAttachment;
    this.imageButtonMore = imageButtonMore;
    this.imageViewClearSearchText = imageViewClearSearchText;
    this.imageViewSearchButton = imageViewSearchButton;
    this.layoutAttachment = layoutAttachment;
    this.layoutChatControl = layoutChatControl;
    this.layoutMore = layoutMore;
    this.layoutSearchChat = layoutSearchChat;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
    this.textSearchContainer = textSearchContainer;
    this.textTitle = textTitle;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view handed to bind, which on the inflate paths is the inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached, and its layout params come from
    // wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_chat2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the root has been added, so a failed bind leaves the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChat2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and the first miss breaks out with its id kept. If both
    // imageAttachment and textEmpty were absent, only imageAttachment would be reported, since it
    // is checked first.
    missingId: {
      id = R.id.arrowSearchDown;
      // The generic result is cast to the declared type, so a view of a different class under this
      // id throws ClassCastException instead of being reported as missing.
      ImageView arrowSearchDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowSearchDown == null) {
        break missingId;
      }

      id = R.id.arrowSearchUp;
      ImageView arrowSearchUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowSearchUp == null) {
        break missingId;
      }

      id = R.id.buttonAttachment;
      ImageView buttonAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachment == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAttachment;
      ImageView buttonDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      ImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageViewClearSearchText;
      ImageView imageViewClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearSearchText == null) {
        break missingId;
      }

      id = R.id.imageViewSearchButton;
      ImageView imageViewSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchButton == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      RelativeLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutChatControl;
      RelativeLayout layoutChatControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatControl == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutSearchChat;
      LinearLayout layoutSearchChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchChat == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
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

      id = R.id.textSearchContainer;
      LinearLayout textSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSearchContainer == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      EditText textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The cast requires the layout root to be
      // a RelativeLayout.
      return new ActivityChat2Binding((RelativeLayout) rootView, arrowSearchDown, arrowSearchUp,
          buttonAttachment, buttonBack, buttonDeleteAttachment, buttonSend, editTextMessage,
          imageAttachment, imageButtonMore, imageViewClearSearchText, imageViewSearchButton,
          layoutAttachment, layoutChatControl, layoutMore, layoutSearchChat, layoutToolBar,
          recyclerView, textEmpty, textSearchContainer, textTitle, textViewSearch);
    }
    // Looks up the resource name for the failing id so the message names the view, for example the
    // textEmpty entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
