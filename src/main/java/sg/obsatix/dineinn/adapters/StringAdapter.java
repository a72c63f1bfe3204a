/*
 * Backs an AdapterView with strings, of which the user can mark one row: the marked row shows a
 * tick and red text, and the others show blue text with the tick hidden. The choice is kept in
 * selectedIndex, set by a row click and read through getSelectedIndex. Each click redraws every
 * row through notifyDataSetChanged. Rows reuse inflated views through a ViewHolder stored as the
 * view's tag.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.utils.Utils;

public class StringAdapter extends BaseAdapter {
    private Context context;
    private List<String> stringList;
    /**
     * -1 means nothing has been picked yet, so no row matches until the first click.
     */
    private int selectedIndex = -1;
    private int processID;

    public StringAdapter(Context context, List<String> stringList, int processID) {
        this.context = context;
        this.processID = processID;
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        return this.stringList.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Object getItem(int position) {
        return this.stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must use the position and not the id.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        // A new view is inflated and its children cached only when there is nothing to recycle.
        // Otherwise the holder is taken back from the tag, which skips the findViewById calls.
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_list_string_multiple, parent, false);
            holder = new ViewHolder();
            holder.lblText = view.findViewById(R.id.lblText);
            holder.imgTick = view.findViewById(R.id.imgTick);
            holder.layout = view.findViewById(R.id.layout);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.lblText.setText(this.stringList.get(position));
        holder.lblText.setTypeface(Utils.getFontBold(context));

        // Both branches set the tick and the colour, because a recycled view still carries the
        // previous row's state.
        if (position == selectedIndex) {
            holder.imgTick.setVisibility(View.VISIBLE);
            holder.lblText.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            // INVISIBLE, unlike GONE, keeps the tick's space, so the text does not shift when the
            // selection moves.
            holder.imgTick.setVisibility(View.INVISIBLE);
            holder.lblText.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        }

        // The listener is set again on each getView, so it captures this call's position. For
        // example, tapping row 2 sets selectedIndex to 2, and the redraw then marks only row 2.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        TextView lblText;
        ImageView imgTick;
        View layout;
    }

}
