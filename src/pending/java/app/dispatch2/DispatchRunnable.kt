/*
 * DispatchRunnable bundles a target and up to three arguments with an integer kind, so one
 * Runnable class can defer five different actions. Each branch casts the fields to the types it
 * needs, so the constructor arguments must match the kind or run throws ClassCastException. Kind 0
 * activates a use case in the registry, 1 forwards a camera capture failure, 2 starts an image
 * capture, 3 sizes two bars from a progress value, and any other kind sends a transport event
 * through its backend and reports the outcome.
 */
package app.dispatch2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.constraintlayout.widget.ConstraintLayout
import backends.TransportBackend
import capture.CaptureSupport
import results.ResultCallback
import scheduling.ScheduledEvent
import scheduling.TransportScheduler
import transport.EventContext
import transport.SendResult
import transport.TransportEvent
import usecase.ChannelCallback
import usecase.ChannelParams
import usecase.UseCaseRegistry
import java.util.concurrent.Executor

class DispatchRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val impl = target as GroupDaoImpl
                val s = arg1 as String
                val channelParams = arg2 as ChannelParams
                val channelCallback = arg3 as ChannelCallback
                impl.debugLog("Use case " + s + " ACTIVE", null)
                val registry = impl.useCaseRegistry
                val states: MutableMap<String, UseCaseRegistry.UseCaseState?> = registry.states
                var useCaseState = states[s]
                // A state is created only for an unknown name; an existing one keeps its earlier
                // params and callback until update below.
                if (useCaseState == null) {
                    useCaseState = UseCaseRegistry.UseCaseState(channelParams, channelCallback)
                    states[s] = useCaseState
                }
                // Activation is set before update and refresh are called.
                useCaseState!!.isActive = true
                registry.update(s, channelParams, channelCallback)
                impl.refresh()
            }
            1 -> {
                val captureFailureHandler = target as CaptureSupport.CaptureFailureHandler
                val cameraCaptureSession = arg1 as CameraCaptureSession
                val captureRequest = arg2 as CaptureRequest
                val captureFailure = arg3 as CaptureFailure
                captureFailureHandler.callback.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure)
            }
            2 -> {
                val videoCapturePipeline = target as ImageCapture
                val captureConfig = arg1 as ImageCapture.OutputFileOptions
                val executor = arg2 as Executor
                val captureListener = arg3 as ImageCapture.OnImageSavedCallback
                val cameraController =
                    videoCapturePipeline
                cameraController.P(captureConfig, executor, captureListener)
            }
            3 -> {
                val bar = target as ProgressBar
                val scoreLayout = arg1 as ConstraintLayout
                val emptyLayout = arg2 as ConstraintLayout
                val progressTV = arg3 as TextView
                // Widths use integer division: a 250-pixel bar at 37 percent gives 250*37/100 = 92
                // for the score part and 250*63/100 = 157 for the empty part, one pixel short of
                // the bar; a bar not yet laid out has width 0 and gives 0 for both.
                val scoreWidth = bar.width * bar.progress / 100
                scoreLayout.layoutParams =
                    (scoreLayout.layoutParams as ConstraintLayout.LayoutParams).apply { width = scoreWidth }

                // Calculate the width for the empty layout
                val emptyWidth = bar.width * (100 - bar.progress) / 100
                emptyLayout.layoutParams =
                    (emptyLayout.layoutParams as ConstraintLayout.LayoutParams).apply { width = emptyWidth}
            }
            else -> {
                val transportScheduler = target as TransportScheduler
                val event = arg1 as TransportEvent
                val resultCallback = arg2 as ResultCallback
                val context = arg3 as EventContext
                val log = TransportScheduler.LOGGER
                var ex:Exception?=null
                try {
                    val backend: TransportBackend?  = transportScheduler.backendRegistry.get(event.getBackendName())
                    // A missing backend is not thrown; the error is handed to resultCallback as a
                    // value instead.
                    if (backend == null) {
                        val errorMessage = String.format(
                            "Transport backend '%s' is not registered", event.getBackendName()
                        )
                        log.warning(errorMessage)
                        ex = IllegalArgumentException(errorMessage)
                    } else {
                        val result: SendResult = backend.send(context)
                        transportScheduler.worker.run(ScheduledEvent(transportScheduler, event, result))
                    }
                    // onResult gets null on success or the IllegalArgumentException when no
                    // backend is registered.
                    resultCallback.onResult(ex)
                } catch (ex2: Exception) {
                    log.warning("Error scheduling event " + ex2.message)
                    ex = ex2
                    resultCallback.onResult(ex)
                }
            }
        }
    }
}
