/*
 * RecyclerView adapter with one row per TracksModel in a group video call. Each bind sets the
 * participant's name, then passes the row's SurfaceViewRenderer and its track to
 * OnTrackRenderListener. The adapter itself attaches no video; the listener does that.
 */
package app.chat;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.TracksModel;
import com.meetaxle.R;

import app.databinding.VideoCallBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.webrtc.SurfaceViewRenderer;

final public class GroupVideoCallAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in, kept as is; item count and binding read it directly, so changes to it
     * appear only after the usual notify calls.
     */
    public final ArrayList<TracksModel> tracks;
    public final GroupVideoCallAdapter.OnTrackRenderListener listener;

    public GroupVideoCallAdapter(ArrayList<TracksModel> tracks, GroupVideoCallAdapter.OnTrackRenderListener listener) {
        super();
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.tracks = tracks;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupVideoTrackViewHolder holder = (GroupVideoTrackViewHolder) viewHolder;
        Object obj = tracks.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mTracks[position]");
        TracksModel tracksModel = (TracksModel) obj;
        VideoCallBaseBinding binding = holder.binding;
        // Applies pending bindings before the name is set by hand.
        binding.executePendingBindings();
        String name = tracksModel.getName();
        binding.nameView.setText(name);
        GroupVideoCallAdapter.OnTrackRenderListener listener = this.listener;
        SurfaceViewRenderer view = binding.rendererView;
        Intrinsics.checkNotNullExpressionValue((Object) view, "itemRowBinding.rendererView");
        // Called on every bind, including when a recycled holder is reused for another position.
        // Over time one renderer can therefore be passed with different tracks.
        listener.onRender(view, tracksModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView adds the view itself.
        VideoCallBaseBinding binding = (VideoCallBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.group_video_call_item, parent, false, null);
        return new GroupVideoCallAdapter.GroupVideoTrackViewHolder(binding);
    }

    // inner classes

    public interface OnTrackRenderListener {
        /**
         * Gets the row's renderer and the track it should show.
         */
        void onRender(SurfaceViewRenderer renderer, TracksModel track);
    }

    public final class GroupVideoTrackViewHolder extends RecyclerView.ViewHolder {
        public final VideoCallBaseBinding binding;

        public GroupVideoTrackViewHolder(VideoCallBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
