/*
 * Lists host point transactions, one row per record, showing a title with an optional booking id,
 * a reformatted update time and the signed point amount. onBindViewHolder reads the record at the
 * row position. setHostPostList swaps the list without refreshing the view.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.models.HostPointTransaction;
import sg.obsatix.dineinn.utils.Utils;

/**
 * {@link RecyclerView.Adapter} that can display a {@link HostPointTransaction}.
 */
public class HostPointTransactionAdapter extends RecyclerView.Adapter<HostPointTransactionAdapter.ViewHolder> {

    private List<HostPointTransaction> listPointTransaction = new ArrayList<>();
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy',' hhaa", Locale.US);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzz", Locale.US);
    private Context context;

    /**
     * The list is stored as given and must be non-null, since the count reads its size.
     */
    public HostPointTransactionAdapter(Context context, List<HostPointTransaction> listPointTransaction) {
        this.context = context;
        this.listPointTransaction = listPointTransaction;
    }

    public void setHostPostList(List<HostPointTransaction> listPointTransaction) {
        this.listPointTransaction = listPointTransaction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_point_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HostPointTransaction hostPost = listPointTransaction.get(position);

        // Appends " - " and the booking id only when the id is non-empty; with title "Pasta" and
        // booking "B12" the row reads "Pasta - B12", and with a null or empty booking id it reads
        // just "Pasta".
        holder.textViewFoodName.setText(hostPost.getTitle() + (TextUtils.isEmpty(hostPost.getBooking_id()) ? "" : " - " + hostPost.getBooking_id()));
        // Passes the update time, its input pattern and the display pattern to
        // Utils.getDateFormat, which does the conversion.
        holder.textViewDate.setText(Utils.getDateFormat(hostPost.getUpdated_at(),
            "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy, haaa"));

        // Only the exact mode "subtraction" gets a minus sign and every other mode is shown as
        // added, so 50 points become "-50" or "+50" inside the text_point_used string.
        if (hostPost.getMode().equals("subtraction")) {
            holder.textViewPoint.setText(context.getString(R.string.text_point_used, "-" + String.valueOf(hostPost.getPoints_used())));
        } else {
            holder.textViewPoint.setText(context.getString(R.string.text_point_used, "+" + String.valueOf(hostPost.getPoints_used())));
        }
    }

    @Override
    public int getItemCount() {
        return listPointTransaction.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewFoodName)
        TextView textViewFoodName;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewPoint)
        TextView textViewPoint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

}
