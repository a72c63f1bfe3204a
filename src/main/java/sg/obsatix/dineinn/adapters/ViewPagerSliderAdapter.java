/*
 * Shows media items as RecyclerView rows inflated from slider_item, each holding both an image
 * view and a video view. onBindViewHolder shows one of the two according to the Media type. Image
 * items load their original image with Glide. Video items get a path, a seek to 1 ms and a hidden
 * MediaController. setMediaList swaps the list reference without notifying.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.models.Media;
import sg.obsatix.dineinn.utils.Constants;

public class ViewPagerSliderAdapter extends RecyclerView.Adapter<ViewPagerSliderAdapter.ViewHolder> {

    private final RequestManager glideManager;
    private Context context;
    /**
     * Nothing in this class assigns this public field.
     */
    public View mCurrentView;
    private List<Media> listMedia;

    public ViewPagerSliderAdapter(RequestManager glide, Context context, List<Media> imageList) {
        this.glideManager = glide;
        this.listMedia = imageList;
        this.context = context;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.videoView)
        VideoView videoView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The two type checks are independent. A type that matches neither leaves both views as an
        // earlier bind left them.
        if (listMedia.get(position).getType() == Constants.MEDIA_TYPE_IMAGE) {
            holder.videoView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            glideManager.load(listMedia.get(position).getOriginal_image())
                    .centerCrop()
                    .into(holder.imageView);
        }
        if (listMedia.get(position).getType() == Constants.MEDIA_TYPE_VIDEO) {
            holder.videoView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.videoView.setVideoPath(listMedia.get(position).getUrl());
            // Seeking to 1 ms before playback is a common way to have the VideoView show an
            // opening frame instead of a blank area.
            holder.videoView.seekTo(1);
            // A new controller is made on each bind and tied to this VideoView. hide keeps it from
            // showing until the user touches the video.
            MediaController controller = new MediaController(context);
            controller.setMediaPlayer(holder.videoView);
            holder.videoView.setMediaController(controller);
            controller.hide();
        }
    }


    @Override
    public int getItemCount() {
        return listMedia.size();
    }


    /**
     * The reference is replaced without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setMediaList(List<Media> imageList) {
        this.listMedia = imageList;
    }
}
