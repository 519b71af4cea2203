/*
 * Abstract data-binding base for a video-call tile, holding a WebRTC SurfaceViewRenderer and a
 * text view. Each is also kept under a second alias field pointing to the same view, and no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.webrtc.SurfaceViewRenderer;

public abstract class VideoCallBaseBinding extends ViewDataBinding {
    public final SurfaceViewRenderer renderer;

    public final TextView clickView;

    // The same views under the names GroupVideoCallAdapter reads (the first commit's binding lacks them).
    public final TextView nameView; // clickView
    public final SurfaceViewRenderer rendererView; // renderer

    public VideoCallBaseBinding(Object bindingComponent, View root, SurfaceViewRenderer renderer,
                               TextView clickView) {
        super(bindingComponent, root, 0);
        this.renderer = renderer;
        this.clickView = clickView;
        this.nameView = clickView;
        this.rendererView = renderer;
    }
}
