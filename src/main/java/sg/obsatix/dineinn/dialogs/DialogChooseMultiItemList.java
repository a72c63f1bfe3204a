/*
 * Full-screen multi-select list over a Hashtable of ItemLanguage entries. A row tap reaches
 * adapterCallback, which flips the row's active flag in the caller's own table and asks the
 * adapter to redraw. Done returns that same table to the PopupCallback with the process id. Close
 * dismisses without a callback, but toggles already made stay in the caller's table because it is
 * not copied.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.MultiSelectorStringAdapter;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ItemLanguage;

public class DialogChooseMultiItemList extends Dialog implements AdapterCallback{
	private ListView listViewItem;
	private MultiSelectorStringAdapter stringAdapter;
	private Hashtable<String, ItemLanguage> itemList;
	/**
	 * Keys sorted in natural String order, which turns a row position into a key. For example,
	 * keys "fr" and "en" sort to ["en", "fr"], so position 0 maps to "en".
	 */
	private List<String> keys;
	private Context context;

	public DialogChooseMultiItemList(Context context, Hashtable<String, ItemLanguage> itemList, String title, 
		String description, final PopupCallback popupCallback, final int processId) {
		super(context);
		this.context = context;
		this.itemList = itemList;
		// Collections.list copies the keys at construction. Keys added to the table later are not
		// in this list.
		keys = Collections.list(itemList.keys());
		Collections.sort(keys);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_list_item);
		setCancelable(true);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;
		listViewItem = (ListView) findViewById(R.id.listViewItem);
		Button btnDone = (Button) findViewById(R.id.btnDone);
		ImageButton ibtnClose = (ImageButton) findViewById(R.id.ibtnClose);
		TextView lblTitle = (TextView) findViewById(R.id.lblTitle);
		TextView lblDescription = (TextView) findViewById(R.id.lblDescription);
		lblTitle.setText(title);
		lblDescription.setText(description);
		// Called after the ListView has been found, because it sets the adapter on it.
		setListViewAdp();
		btnDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the whole table, with each item's active flag, rather than only the
				// selected items.
				popupCallback.popUpCallback(itemList, processId, null, 
						0, 0);
				DialogChooseMultiItemList.this.dismiss();
			}
		});
		ibtnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes without a callback, but any toggles already applied to the table remain.
				dismiss();
			}
		});
	}
	private void setListViewAdp() {
		stringAdapter = new MultiSelectorStringAdapter(context, itemList, DialogChooseMultiItemList.this);
		listViewItem.setDivider(null);
		listViewItem.setAdapter(stringAdapter);
	}
	@Override
	public void adapterCallback(int methodId, int position, Object object) {
		// Row taps arrive tagged with the row layout's view id as the method id. Other ids are
		// ignored.
		if (methodId == R.id.layout) {
			// Relies on the adapter's row order matching the sorted key list.
			ItemLanguage item = itemList.get(keys.get(position));
			if(item.isActive()){
				item.setActive(false);
			}
			else{
				item.setActive(true);
			}
			// The item is stored back under its name, and the adapter is given the table to redraw
			// the flags.
			itemList.put(item.getName(), item);
			stringAdapter.updateData(itemList);
		}
	}
}
