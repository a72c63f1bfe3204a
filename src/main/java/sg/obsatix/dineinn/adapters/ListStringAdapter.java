/*
 * Draws each string, reusing rows through a binding kept in the row's tag. The row at
 * mItemSelected is coloured red and every other row blue. A selected index outside 0..size-1, such
 * as -1, leaves every row blue.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ItemListStringBinding;

/**
 * Single-choice list of strings for ListViews (dates, times, list dialogs); the selected row is highlighted.
 * Clicks are left to the ListView's OnItemClickListener.
 */
public class ListStringAdapter extends BaseAdapter {

    private final Context context;
    private List<String> objects;
    private int mItemSelected;

    public ListStringAdapter(Context context, List<String> objects, int selectedPosition) {
        this.context = context;
        this.objects = objects;
        this.mItemSelected = selectedPosition;
    }

    /**
     * Swaps the list without notifying. Call setmItemSelected or notifyDataSetChanged afterwards
     * to redraw.
     */
    public void setObjects(List<String> objects) {
        this.objects = objects;
    }

    /**
     * Stores the new index and redraws, so the old selected row turns blue and the new one red.
     */
    public void setmItemSelected(int position) {
        this.mItemSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListStringBinding binding;
        if (convertView == null) {
            binding = ItemListStringBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemListStringBinding) convertView.getTag();
        }

        binding.lblString.setText(objects.get(position));
        // The colour is set on every bind because a recycled row may have been the selected one.
        binding.lblString.setTextColor(ContextCompat.getColor(context,
                position == mItemSelected ? R.color.red : R.color.text_blue));

        return binding.getRoot();
    }
}
