/*
 * ListView adapter over ItemLanguage rows that recycles views through a binding kept in each row's
 * tag. Active languages show the tick and red text. Others show blue text and a tick that is
 * invisible but still takes its space. A tap does not toggle anything here: it goes to the
 * AdapterCallback with R.id.llItemLanguage and the position, and the rows change only when the
 * caller passes a list to updateData.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.databinding.ItemListviewLanguageBinding;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.ItemLanguage;

/**
 * Multi-choice list of languages (DiaLogChooseLanguage): chosen languages show a tick. A tap on a row reports
 * (R.id.llItemLanguage, position) to the AdapterCallback, which toggles the language and calls updateData.
 */
public class LVChooseLanguageAdp extends BaseAdapter {

    private final Context context;
    /**
     * Not final, because updateData replaces it by reference.
     */
    private ArrayList<ItemLanguage> languageList;
    private final AdapterCallback adapterCallback;

    public LVChooseLanguageAdp(Context context, ArrayList<ItemLanguage> languageList, AdapterCallback adapterCallback) {
        this.context = context;
        this.languageList = languageList;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Swaps the list and notifies, so getView redraws every visible row with the new active
     * states.
     */
    public void updateData(ArrayList<ItemLanguage> languageList) {
        this.languageList = languageList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return languageList.size();
    }

    @Override
    public Object getItem(int position) {
        return languageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemListviewLanguageBinding binding;
        if (convertView == null) {
            binding = ItemListviewLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
            // Keeping the binding in the tag lets a reused convertView skip inflation. The else
            // branch relies on every row having been created here.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemListviewLanguageBinding) convertView.getTag();
        }

        ItemLanguage language = languageList.get(position);
        binding.tvNameLanguage.setText(language.getName());
        if (language.isActive()) {
            binding.imgTick.setVisibility(View.VISIBLE);
            binding.tvNameLanguage.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so names line up whether chosen
            // or not.
            binding.imgTick.setVisibility(View.INVISIBLE);
            binding.tvNameLanguage.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        }

        // The listener is set again on each bind because it captures this call's position. Without
        // that, a recycled row would report its old index.
        binding.llItemLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is null because only the view id and position are needed.
                adapterCallback.adapterCallback(R.id.llItemLanguage, position, null);
            }
        });

        return binding.getRoot();
    }
}
