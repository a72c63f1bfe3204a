/*
 * Full-screen single-choice list of strings. StringAdapter tracks which row is selected. Done
 * reads that index, and if a row is selected it sends the matching string as the object, processID
 * as the request code, and the index as the last argument, then dismisses. Done does nothing while
 * no row is selected. Close dismisses without any callback. The title and description text come
 * from the caller.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.StringAdapter;
import sg.obsatix.dineinn.interfaces.PopupCallback;

/**
 * Prompts the user to select a single item out of a list of items.
 */
public class DialogChooseSingleItemList extends Dialog {

    private ListView listView;
    private PopupCallback popupCallback;
    private int processID;
    /**
     * Shared with the adapter, so an index the adapter reports is read from this same list.
     */
    private List<String> listObjects;
    private Context context;
    private StringAdapter stringAdapter;

    public DialogChooseSingleItemList(Context context, PopupCallback popupCallbackObject,
                                      int processIdForPopup, List<String> listItems,
                                      String title, String description) {
        super(context);
        this.popupCallback = popupCallbackObject;
        this.context = context;
        this.listObjects = listItems;
        this.processID = processIdForPopup;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_item);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        this.getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;
        // ListView, buttons and labels come from dialog_list_item, which is set just above and
        // must contain each of these ids.
        listView = (ListView) findViewById(R.id.listViewItem);
        Button btnDone = (Button) findViewById(R.id.btnDone);
        ImageButton ibtnClose = (ImageButton) findViewById(R.id.ibtnClose);
        TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
        TextView lblDescription = (TextView) findViewById(R.id.lblDescription);
        setListViewAdp();
        lblTitle.setText(title);
        lblDescription.setText(description);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means nothing has been selected yet
                if (stringAdapter.getSelectedIndex() != -1) {
                    // For example, with the list ["Cash", "Card"] and index 1, the call is
                    // popUpCallback("Card", processID, null, 0, 1).
                    String selectedString = listObjects.get(stringAdapter.getSelectedIndex());
                    popupCallback.popUpCallback(selectedString, processID, null,
                            0, stringAdapter.getSelectedIndex());
                    // Dismisses only after a selection has been reported. Tapping Done with
                    // nothing selected leaves the dialog open.
                    DialogChooseSingleItemList.this.dismiss();
                }
            }
        });
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without telling the callback, so the caller gets no result for a cancel.
                DialogChooseSingleItemList.this.dismiss();
            }
        });
    }

    private void setListViewAdp() {
        // The adapter also receives processID alongside the list.
        stringAdapter = new StringAdapter(context, listObjects, processID);
        // A null divider removes the lines between rows.
        listView.setDivider(null);
        listView.setAdapter(stringAdapter);
    }
}
