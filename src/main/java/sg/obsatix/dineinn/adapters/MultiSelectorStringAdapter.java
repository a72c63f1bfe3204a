/*
 * Backs a list with one row per entry of a Hashtable, ordered by the table's sorted keys. The keys
 * are snapshotted and sorted in the constructor and again in updateData. getView maps each
 * position through that sorted list to an ItemLanguage, whose active flag decides the tick and the
 * text colour. Taps go back through AdapterCallback with the row position, so the receiver must
 * resolve that position against the same sorted order.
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

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.ItemLanguage;

public class MultiSelectorStringAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw table whose keys must sort together and whose values must be ItemLanguage, since getView
     * casts them.
     */
    private Hashtable itemLanguageList;
    /**
     * Sorted snapshot of the table's keys. If the table changes without a call to updateData,
     * getCount and this list can disagree.
     */
    private List<String> keys;
    private AdapterCallback adapterCallback;

    class ViewHolder {
        TextView lblText;
        ImageView imgTick;
        View layout;
    }

    public MultiSelectorStringAdapter(Context context, Hashtable itemLanguageList, AdapterCallback adapterCallback) {
        this.context = context;
        this.itemLanguageList = itemLanguageList;
        keys = Collections.list(itemLanguageList.keys());
        Collections.sort(keys);

        this.adapterCallback = adapterCallback;
    }

    public void updateData(Hashtable itemLanguageList) {
        this.itemLanguageList = itemLanguageList;
        keys = Collections.list(itemLanguageList.keys());
        Collections.sort(keys);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemLanguageList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemLanguageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries its holder in its tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_list_string_multiple, parent, false);
            holder = new ViewHolder();
            holder.lblText = convertView.findViewById(R.id.lblText);
            holder.imgTick = convertView.findViewById(R.id.imgTick);

            holder.layout = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ItemLanguage language = (ItemLanguage) itemLanguageList.get(keys.get(position));
        holder.lblText.setText(language.getName());
        if(language.isActive()) {
            holder.imgTick.setVisibility(View.VISIBLE);
            holder.lblText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        else {
            // INVISIBLE still reserves the tick's space in the layout, unlike GONE.
            holder.imgTick.setVisibility(View.INVISIBLE);
            holder.lblText.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        }

        // Set on each bind because a recycled row may now show another position. The callback
        // receives R.id.layout, the position and no data.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterCallback.adapterCallback(R.id.layout, position, null);
            }
        });

        return convertView;
    }
}
