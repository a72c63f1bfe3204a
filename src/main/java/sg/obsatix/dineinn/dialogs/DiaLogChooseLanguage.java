/*
 * Shows a full-screen, untitled dialog with a transparent window, listing languages the user can
 * toggle. Tapping a row reaches adapterCallback, which flips that item's active flag in the shared
 * list and refreshes the adapter. Done gathers the names of all active items, passes them to
 * popupCallback with ID_POPUP_CHOOSE_LANGUAGE_DONE, and then dismisses the dialog. The close
 * button dismisses without reporting anything.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.LVChooseLanguageAdp;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.utils.Constants;

public class DiaLogChooseLanguage extends Dialog implements AdapterCallback {

    private Context context;
    private ListView lvLanguage;
    private LVChooseLanguageAdp adp;
    private ArrayList<ItemLanguage> languageList;

    public DiaLogChooseLanguage(final Context context, final PopupCallback popupCallback, final ArrayList<ItemLanguage> languageList) {
        super(context);
        this.context = context;
        // The caller's list is stored, not copied. Toggles change its items, so the caller sees
        // them even if the dialog is closed without pressing Done.
        this.languageList = languageList;

        // The window feature must be requested before setContentView; requesting it after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_language);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background and match-parent size let the layout's own drawn panel fill
        // the screen in place of the default dialog frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;

        lvLanguage = findViewById(R.id.lvLanguage);
        TextView btnDone = findViewById(R.id.btnDone);
        ImageButton btnClose = findViewById(R.id.ibtnClose);

        // This needs lvLanguage to be assigned already, because the adapter is attached to it.
        setListViewAdp();

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw list receives names in languageList order. It stays empty when nothing
                // is active, and the callback is still called with that empty list.
                ArrayList chosenLanguageList = new ArrayList();

                for(int i = 0, count = languageList.size(); i < count; i++){
                    if(languageList.get(i).isActive()){
                        chosenLanguageList.add(languageList.get(i).getName());
                    }
                }

                // The callback runs before dismiss, so the dialog is still showing while the
                // caller handles the chosen names.
                popupCallback.popUpCallback(chosenLanguageList, Constants.ID_POPUP_CHOOSE_LANGUAGE_DONE, null, 0, 0 );
                dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setListViewAdp() {
        adp = new LVChooseLanguageAdp(context, languageList, this);
        // Clearing the divider removes the ListView's default separator lines between rows.
        lvLanguage.setDivider(null);
        lvLanguage.setAdapter(adp);
    }

    @Override
    public void adapterCallback(int viewID, int position, Object data) {
        // Only taps on a row (llItemLanguage) toggle; any other view id is ignored. position
        // indexes languageList directly, so adapter rows must follow list order. For example,
        // tapping row 2 while item 2 is inactive sets it active, and updateData then redraws the
        // rows.
        if (viewID == R.id.llItemLanguage) {
            if (languageList.get(position).isActive()) {
                languageList.get(position).setActive(false);
            } else {
                languageList.get(position).setActive(true);
            }
            adp.updateData(languageList);
        }
    }
}
