package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.AlertClickEvent;
import sg.obsatix.dineinn.events.ArchiveAlertEvent;
import sg.obsatix.dineinn.models.Alert;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {

    private final Context context;
    private final RequestManager glideManager;
    private List<Alert> alertList = new ArrayList<>();

    public AlertsAdapter(Context context, RequestManager glideManager, List<Alert> alertList) {
        this.context = context;
        this.glideManager = glideManager;
        this.alertList = alertList;
    }

    public void setAlertList(List<Alert> alertList) {
        this.alertList = alertList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageUser)
        ImageView imageUser;

        @BindView(R.id.buttonArchive)
        ImageView buttonArchive;

        @BindView(R.id.textUserFullName)
        TextView textUserFullName;

        @BindView(R.id.textMessagePreview)
        TextView textMessagePreview;

        @BindView(R.id.textMessageDateTime)
        TextView textMessageDateTime;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            buttonArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ArchiveAlertEvent(alertList.get(getAdapterPosition()).getId(), getAdapterPosition()));
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new AlertClickEvent(alertList.get(getAdapterPosition()), getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        glideManager.load(alertList.get(position).getDisplay_image_thumbnail())
                .bitmapTransform(new CropCircleTransformation(holder.imageUser.getContext()))
                .placeholder(R.drawable.placeholder_circle_gray)
                .into(holder.imageUser);

        holder.textUserFullName.setText(alertList.get(position).getMetadata().getSubject());
        holder.textMessagePreview.setText(alertList.get(position).getMetadata().getContent());

        if (alertList.get(position).getStatus().equalsIgnoreCase("unread")) {

            holder.textUserFullName.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.textMessagePreview.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {

            holder.textUserFullName.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            holder.textMessagePreview.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        }

        holder.textMessageDateTime.setText(alertList.get(position).getTimestamp());
    }

    @Override
    public int getItemCount() {

        if (alertList != null) {

            return alertList.size();
        }

        return 0;
    }

    public void removeAlert(int adapterPosition) {

        alertList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    public void setRead(int adapterPosition) {

        alertList.get(adapterPosition).setStatus("read");
        notifyItemChanged(adapterPosition);
    }
}
