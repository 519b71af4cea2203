/*
 * Runs one of several small actions, chosen by caseId, on the two objects the instance was built
 * with. The constructor takes both operands and the case number together, and run() casts them to
 * the types that case expects. A wrong pairing therefore fails with ClassCastException at the
 * first cast of that branch. Case numbers with no branch, namely 12, 16 to 21 and anything above
 * 25 or below 0, fall to the else branch, which treats the pair as a VideoSource and a VideoFrame.
 * Every branch returns after a single pass, and the class keeps no state of its own between runs.
 */
package app.dispatch

import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.camera.view.`PreviewView$a`
import androidx.lifecycle.lifecycleScope
import app.call.CallDurationTimer
import app.chat3.ConversationFragment
import app.chat.conversation.PatientConversationFragment
import app.databinding.ActivityTakePhotoBinding
import app.log.hide
import app.log.logError
import app.log.show
import bd.`h_2$a`
import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.models.PatientChat
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity
import com.meetaxle.R
import id.a0_2
import java.text.ParseException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSource

/**
 * The library-internal branches that the first commit merged into DispatchTask: CameraX's capture
 * callbacks, image closing and surface providers, the lifecycle, emoji, WorkManager and Firebase
 * internals and WebRTC's renderers. The libraries hold their own copies of this code, so it stays in
 * pending, apart from the project's branches that DispatchTask keeps.
 */
class DispatchTaskLibraryParts constructor(
    val first: Any?,
    val caseId: Int,
    val second: Any?
) : Runnable {
    /**
     * Each branch ends in its own return, so exactly one branch runs per call.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                // Case 0 runs the task and then calls scheduleNext in finally. The wrapper moves
                // on even when the task throws, and the exception still propagates after
                // scheduleNext returns.
                val wrapper = first as TaskExecutor.Wrapper
                val runnable = second as Runnable
                try {
                    runnable.run()
                } finally {
                    wrapper.scheduleNext()
                }
                return
            }
            1 -> {
                val callbackSet = first as o.o_2.b_2
                val totalCaptureResult = second as TotalCaptureResult
                // Listeners whose test returns true are collected here and removed only after the
                // loop. Removing them from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                val removeSet = HashSet<o.o_2.c_2>()
                @Suppress("UNCHECKED_CAST")
                val listeners = callbackSet.a as HashSet<o.o_2.c_2>
                for (listener in listeners) {
                    if (listener.a(totalCaptureResult)) {
                        removeSet.add(listener)
                    }
                }
                // If no listener matched, the set is left untouched.
                if (!removeSet.isEmpty()) {
                    listeners.removeAll(removeSet)
                }
                return
            }
            2 -> {
                (first as y.g1_2.c_2).a()
                return
            }
            3 -> {
                val closer = first as p.s_2.b_2
                val cameraDevice = second as CameraDevice
                closer.a.onClosed(cameraDevice)
                return
            }
            4 -> {
                // Only the first image must be non-null; the second may be absent and is then
                // skipped.
                val image1 = first as androidx.camera.core.l_2
                val image2 = second as androidx.camera.core.l_2?
                image1.b()
                image2?.b()
                return
            }
            5 -> {
                val imageCapture = first as androidx.camera.core.ImageCapture
                val errorCallback = second as androidx.camera.core.ImageCapture.OnImageCapturedCallback
                // No capture is attempted. The callback receives an ImageCaptureException whose
                // message embeds the capture object's toString.
                errorCallback.b(androidx.camera.core.ImageCaptureException(4, "Not bound to a valid Camera [$imageCapture]", null))
                return
            }
            6 -> {
                val surfaceProvider = first as androidx.camera.core.k_2.c_2
                val surfaceRequest = second as androidx.camera.core.o_2
                surfaceProvider.a(surfaceRequest)
                return
            }
            7 -> {
                val listener = first as androidx.camera.core.o_2.e_2
                val info = second as androidx.camera.core.o_2.d_2
                listener.a(info)
                return
            }
            8 -> {
                val completer = first as k1.a_2
                val surface = second as Surface
                completer.c(androidx.camera.core.b_2(4, surface))
                return
            }
            9 -> {
                val holder = first as x.w_2
                val outputFileResults = second as androidx.camera.core.ImageCapture.OutputFileResults
                val request = holder.f as x.x_2
                z.m_2.a()
                // The body runs only while request.g is false; otherwise the results are dropped
                // and the branch just returns.
                if (!request.g) {
                    androidx.activity.n_2.n(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.c.isDone
                    )
                    request.a()
                    val callback = request.a
                    // The file results are wrapped in a new o.f_2 with case 11 and submitted to
                    // the executor returned by callback.a(), so delivery happens there, not on
                    // this thread.
                    callback.a().execute(o.f_2(callback, 11, outputFileResults))
                }
                return
            }
            10 -> {
                val callback = first as `PreviewView$a`
                val surfaceRequest = second as androidx.camera.core.o_2
                callback.`this$0`.w.a(surfaceRequest)
                return
            }
            11 -> {
                val implementation = first as androidx.camera.view.e_2
                val surfaceRequest = second as androidx.camera.core.o_2
                val currentRequest = implementation.h
                // The comparison is by identity. h and g are cleared only if the finished request
                // is the very object still held, so a newer request stored in h survives.
                if (currentRequest != null && currentRequest === surfaceRequest) {
                    implementation.h = null
                    implementation.g = null
                }
                // The listener is set to null right after it is called, so one stored listener
                // fires at most once.
                val listener = implementation.l
                if (listener != null) {
                    (listener as j0.f_2).a()
                    implementation.l = null
                }
                return
            }
            13 -> {
                (first as b1.f_2.e_2).d(second as Typeface)
                return
            }
            14 -> {
                val worker = first as z2.e0_2
                val future = second as uc.a_2<*>
                // cancel(true) lets a running future be interrupted, not just marked cancelled.
                if (worker.B.m is j3.a_2.b_2) {
                    future.cancel(true)
                }
                return
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val listenersList = first as List<d3.a_2>
                val tracker = second as f3.h_2
                for (listener in listenersList) {
                    listener.a(tracker.e)
                }
                return
            }
            22 -> {
                val provider = first as ad.t_2
                val newProvider = second as xd.b_2
                // b is compared by identity with the sentinel ad.t_2.d. Any other value means a
                // provider was already set, so a second call throws before anything changes.
                if (provider.b !== ad.t_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the old value of a, clearing it and storing the new provider all happen
                // under one lock on provider. No other thread synchronizing on it sees a half-done
                // swap.
                val handler = synchronized(provider) {
                    val current = provider.a
                    provider.a = null
                    provider.b = newProvider
                    current
                }
                // notified outside the lock
                handler.c(newProvider)
                return
            }
            23 -> {
                val callable = first as Callable<*>
                val completer = second as bd.h_2.b_2
                // Any Exception from the callable goes to q instead of p. Errors are not caught
                // and propagate out of run().
                try {
                    val result = callable.call()
                    (completer as `h_2$a`).`this$0`.p(result)
                } catch (ex: Exception) {
                    (completer as `h_2$a`).`this$0`.q(ex)
                }
                return
            }
            24 -> {
                val reportQueue = first as md.b_2
                val latch = second as CountDownLatch
                val priority = u9.d_2.HIGHEST
                val transport: u9.f_2<a0_2> = reportQueue.g
                // Any other transport type throws here, before the latch is counted down, so a
                // thread waiting on the latch is not released.
                if (transport !is x9.u_2<*>) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                val request = transport.a.e(priority)
                x9.w_2.a().d.a(request, 1)
                // The latch is counted down only after the request has been handed on, so a waiter
                // resumes after submission.
                latch.countDown()
                return
            }
            25 -> {
                VideoFileRenderer.c(first as VideoFileRenderer, second as CountDownLatch)
                return
            }
            else -> {
                // Any caseId without its own branch lands here, so a mismatched pair fails on
                // these casts.
                VideoSource.b(first as VideoSource, second as VideoFrame)
                return
            }
        }
    }
}
