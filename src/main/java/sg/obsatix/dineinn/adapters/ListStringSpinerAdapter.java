/*
 * Shows each string in one text row, reusing a convertView through the binding kept in its tag.
 * getItem returns the String itself, so callers need no cast.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import sg.obsatix.dineinn.databinding.ItemSpinerStringBinding;

/**
 * Spinner adapter over a list of strings (gender, nationality, booking times); the same row layout is used for
 * the closed spinner and its drop-down.
 */
public class ListStringSpinerAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> objects;

    public ListStringSpinerAdapter(Context context, List<String> objects) {
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public String getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSpinerStringBinding binding;
        if (convertView == null) {
            binding = ItemSpinerStringBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding is stored in the tag so that a reused convertView can be rebound without
            // inflating it again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemSpinerStringBinding) convertView.getTag();
        }
        binding.lblString.setText(objects.get(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Delegating makes drop-down rows look exactly like the closed spinner's row, and they are
        // recycled the same way.
        return getView(position, convertView, parent);
    }
}
