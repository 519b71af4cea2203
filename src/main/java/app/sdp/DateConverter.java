package app.sdp;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Stands in for the project's base session-description observer, which the first commit's call
 * screens extend and pass to setLocalDescription and setRemoteDescription under the name
 * DateConverter (imported from app.sdp., app.util., sdp. and converters.) but lacks: it does
 * nothing on success and logs a failure; the offer and answer observers override what they need.
 */
public class DateConverter implements SdpObserver {

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
        Log.e("SdpObserver", "onCreateFailure: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.e("SdpObserver", "onSetFailure: " + error);
    }
}
