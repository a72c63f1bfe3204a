/*
 * Shows a list of strings in a dialog centred on screen, with the adapter given selectedPosition
 * so it can mark the current choice. Tapping a row passes that row's string and its index to
 * popupCallback under the caller's processID, then closes the dialog.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ListStringAdapter;
import sg.obsatix.dineinn.interfaces.PopupCallback;

public class DialogListItem extends Dialog {

  public DialogListItem(Context context, List<String> objects, int selectedPosition, PopupCallback popupCallback, int processID) {
    super(context);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_listview);
    setCancelable(true);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    ListView listView = findViewById(R.id.listView);
    listView.setAdapter(new ListStringAdapter(context, objects, selectedPosition));
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View v, int position, long arg) {
        // The chosen string goes first and its index last, for example ("Dinner", processID, null,
        // 0, 2) for the third row. The callback runs before dismiss.
        popupCallback.popUpCallback(objects.get(position), processID, null, 0, position);
        dismiss();
      }
    });

    // Gravity is set directly on the window attributes after layout, which centres the dialog
    // vertically as well as horizontally.
    getWindow().getAttributes().gravity = Gravity.CENTER;
  }
}
