package app.chat;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.TracksModel;
import com.meetaxle.R;

import app.databinding.VideoCallBaseBinding;

import qg.j_2;

import java.util.ArrayList;

import org.webrtc.SurfaceViewRenderer;

/**
 * One row per track. Video drawing is left to the listener.
 */
final public class GroupVideoCallAdapter extends RecyclerView.e_2 {

    public final ArrayList<TracksModel> tracks;
    public final GroupVideoCallAdapter.OnTrackRenderListener listener;

    /**
     * The list is kept, not copied, so c() follows later changes to it.
     */
    public GroupVideoCallAdapter(ArrayList<TracksModel> tracks, GroupVideoCallAdapter.OnTrackRenderListener listener) {
        super();
        j_2.f("tracks", tracks);
        j_2.f("listener", listener);
        this.tracks = tracks;
        this.listener = listener;
    }

    @Override
    public int c() {
        return tracks.size();
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int position) {
        GroupVideoTrackViewHolder holder = (GroupVideoTrackViewHolder) viewHolder;
        Object obj = tracks.get(position);
        j_2.e("mTracks[position]", obj);
        TracksModel tracksModel = (TracksModel) obj;
        VideoCallBaseBinding binding = holder.binding;
        binding.J();
        String name = tracksModel.getName();
        binding.nameView.setText(name);
        GroupVideoCallAdapter.OnTrackRenderListener listener = this.listener;
        SurfaceViewRenderer view = binding.rendererView;
        j_2.e("itemRowBinding.rendererView", (Object) view);
        // A recycled holder brings a renderer that last showed another track. onRender is
        // therefore called on every bind with that renderer and the current track.
        listener.onRender(view, tracksModel);
    }

    @Override
    public RecyclerView.b0_2 j(RecyclerView parent, int viewType) {
        VideoCallBaseBinding binding = (VideoCallBaseBinding) u0_2.b("parent", parent, R.layout.group_video_call_item, parent, false, null,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        return new GroupVideoCallAdapter.GroupVideoTrackViewHolder(binding);
    }

    // inner classes

    public interface OnTrackRenderListener {
        /**
         * Called on the main bind path for each visible row, so it should return quickly.
         */
        void onRender(SurfaceViewRenderer renderer, TracksModel track);
    }

    public final class GroupVideoTrackViewHolder extends RecyclerView.b0_2 {
        public final VideoCallBaseBinding binding;

        public GroupVideoTrackViewHolder(VideoCallBaseBinding binding) {
            super(binding.t);
            this.binding = binding;
        }

    }

}
