/*
 * Handles the SignalR hub closing. It logs the disconnect, then reconnects only if three things
 * hold: this service is still listed as running, a dashboard or call screen is alive, and the app
 * is not in the background. The exception is never inspected, so every close goes through the same
 * checks.
 */
package app.callchat

import android.app.ActivityManager
import android.content.Context
import app.log.ViewUtils
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.microsoft.signalr.OnClosedCallback

class DisconnectCallback(private val service: SignalRService) :
    OnClosedCallback {
    override fun invoke(exception: Exception?) {
        ViewUtils.log("TestingSignalR", "DISCONNECTED")
        val manager = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isRunning = false
        // Matches by class name, because running-service entries give a component name rather than
        // the service object.
        for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
            if (SignalRService::class.java.name == runningServiceInfo.service.className) {
                isRunning = true
                break
            }
        }
        if (isRunning) {
            if (MainDashboardActivity.instance != null || VideoCallActivity.instance != null || VoiceCallActivity.instance != null || IncomingCallActivity.instance != null) {
                // If there is no application instance, no reconnect happens.
                AxleApplication.instance?.let {
                    if (!it.inBackground) {
                        service.connectHub()
                    }
                }
            }
        }
    }
}
