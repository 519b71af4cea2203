/*
 * Runs one of thirteen numbered branches or a default, chosen by the `type` fixed at construction,
 * on the `element` and `item` it was built with. Each branch casts both values to the types it
 * expects, so a wrong pairing fails with ClassCastException before any work is done. Most branches
 * forward a camera, session or image event to a wrapped callback or listener. Branch 8 moves a
 * captured file to its destination and reports through an executor. Branch 10 processes a capture
 * and posts the result or the error to the callback executor. The default runs a Runnable and
 * settles a future with its outcome.
 */
package app.dispatch2

import android.content.ContentValues
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.n_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.i_2
import androidx.camera.core.j_2
import app.callbacks.ScheduledListenableFuture
import app.calls.CallTimeoutTimer
import app.camera.CameraManagerWrapper
import app.camera.DeviceOpener
import app.camera.SessionCallbackRelay
import app.camera.SessionCallbacks
import app.capture.CaptureCallback
import app.capture.ImageSource
import app.chat3.ConversationFragment as ChatListFragment
import app.concurrent.FutureChains
import app.dispatch.DispatchTask
import app.errors.catchTasks
import app.futures.FutureAdapter
import app.image.CameraLog
import app.image.CaptureException
import app.image.ImageSourceWrapper
import app.log.ViewUtils
import app.newchat.GroupCreatedJob
import app.patientchat.ChatRefreshJob
import app.pipeline.PendingOperation
import app.processing.CaptureTask
import app.processing.ImageProcessingNode
import com.ralvenia.models.ChangeCallMuteStatus
import com.ralvenia.models.ChatData
import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.models.PatientChat
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.GroupIncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.meetaxle.R
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import org.webrtc.PeerConnection

/**
 * The library-internal branches that the first commit merged into TaskRunnable: CameraX's capture
 * control, camera device and session callbacks, image capture and processing, Room's group DAO
 * transaction and the scheduled executor's completer. The libraries hold their own copies of this
 * code, so it stays in pending, apart from the project's branches that TaskRunnable keeps.
 */
class TaskRunnableLibraryParts(val element: Any?, val type: Int, val item: Any?) : Runnable {
    /**
     * Each instance runs exactly one branch, because `type` cannot change after construction.
     */
    override fun run() {
        when (type) {
            0 -> {
                element as CaptureControl
                item as CaptureCallback
                // The callback is removed from both collections, so neither one keeps an entry
                // that the other no longer has.
                element.callbackSet.callbacks.remove(item)
                element.callbackSet.callbackExecutors.remove(item)
            }
            1 -> {
                element as CaptureControl
                item as FutureAdapter.Completer
                // The value returned by updateSession goes into the resolver whose future
                // FutureChains.propagate links to the caller's completer, on the default executor.
                val previousAnimate = element.updateSession()
                FutureChains.propagate(
                    true,
                    FutureAdapter.getFuture(SessionUpdateResolver(element, previousAnimate)),
                    item,
                    ViewUtils.defaultExecutor()
                )
            }
            2 -> {
                element as GroupDaoImpl
                item as List<*>
                val resource = element.control
                // The finally block calls completeUpdate even when submitRequests throws, so the
                // update is closed in every case.
                try {
                    element.submitRequests(item)
                } finally {
                    resource.completeUpdate()
                }
            }
            3 -> {
                element as SessionCallbacks.Wrapper
                val session =
                    item as CameraCaptureSession
                // The configured session is handed on to the wrapped session callback unchanged.
                SessionCallbackRelay.forward(element.callback, session)
            }
            4 -> {
                val cameraDevice =
                    item as CameraDevice
                element as DeviceOpener.StateCallbackWrapper
                // The opened device is handed straight to the wrapped state callback.
                element.callback.onOpened(cameraDevice)
            }

            5 -> {
                element as CameraManagerWrapper.AvailabilityCallbackWrapper
                val cameraId = item as String
                // The camera id string is passed as it is to the wrapped availability callback.
                element.callback.onCameraUnavailable(cameraId)
            }
            6 -> {
                element as PendingOperation
                item as FutureAdapter.Completer
                // The pending operation is started with the completer that will settle its future.
                element.start(item)
            }
            7 -> {
                element as ImageSourceWrapper
                item as ImageSource.Listener
                // The listener is given the wrapper itself as the source that has an image ready.
                item.onImageAvailable(element)
            }
            8 -> {
                element as i_2
                item as File
                // saveError starts as a failure, and only a successful path sets it to null. For
                // example, if renameTo returns false, it stays FILE_IO_FAILED and the message
                // reads "Failed to rename file."
                var saveError: i_2.b_2? = i_2.b_2.FILE_IO_FAILED
                var errorMessage: String? = null
                var exception: Exception? = null
                val imageSaver = element
                val sourceFile = item
                var imageUri: Uri? = null
                try {
                    // The result of d() chooses the route: false writes to a stream or a file,
                    // true inserts a row through the resolver held in outputFileOptions.b.
                    val saveToMediaStore = imageSaver.d()
                    val outputFileOptions = imageSaver.p
                    if (!saveToMediaStore) {
                        val outputStream = outputFileOptions.e
                        if (outputStream != null) {
// Saving to OutputStream.
                            i_2.a(sourceFile, outputStream)
                            saveError = null
                        } else {
                            val filePath = outputFileOptions.a
                            if (filePath != null) {
                                // An existing destination is deleted first, so the old file cannot
                                // stand in the way of the rename.
                                if (filePath.exists()) {
                                    filePath.delete()
                                }
                                // Move the temporary file to the destination.
                                if (sourceFile.renameTo(filePath)) {
                                    saveError = null
                                } else {
                                    errorMessage = "Failed to rename file."
                                }
                                // imageUri is set even when the rename fails, but it is only
                                // delivered on the success path.
                                imageUri = Uri.fromFile(filePath)
                            } else {
                                // With neither a stream nor a file, there is nothing to write. The
                                // save counts as a success with a null URI.
                                saveError = null
                            }
                        }
                    } else {
// Saving to MediaStore.
                        var contentValues: ContentValues? = null // Copy the ContentValues to prevent unintended modification of the its

// content.
                        outputFileOptions.d?.let { contentValues = ContentValues(outputFileOptions.d) }
                        // When the options supply no ContentValues, an empty set is used, so the
                        // insert and the IS_PENDING write below always have an object.
                        if (contentValues == null) {
                            contentValues = ContentValues()
                        }

                        // Mark the entry as pending on API level 29 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues!!.put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                        // A null URI from the insert stops the save with an error before any copy
                        // is attempted.
                        imageUri = outputFileOptions.b.insert(outputFileOptions.c, contentValues)
                        if (imageUri == null) {
                            errorMessage = "Failed to insert URI."
                        } else {
// The copy to the URI reports failure by returning false.
                            if (imageSaver.b(sourceFile, imageUri)) {
                                saveError = null
                            } else {
                                errorMessage = "Failed to save to URI."
                            }
                            // f(imageUri) is called after the copy whether or not the copy
                            // succeeded.
                            imageSaver.f(imageUri)
                        }
                    }
                } catch (e: IOException) {
                    // IOException, IllegalArgumentException and SecurityException all end the same
                    // way, with the same code and message, and the exception is kept for the error
                    // callback.
                    saveError = i_2.b_2.FILE_IO_FAILED
                    errorMessage = "Failed to write destination file."
                    exception = e
                } catch (e: IllegalArgumentException) {
                    saveError = i_2.b_2.FILE_IO_FAILED
                    errorMessage = "Failed to write destination file."
                    exception = e
                } catch (e: SecurityException) {
                    saveError = i_2.b_2.FILE_IO_FAILED
                    errorMessage = "Failed to write destination file."
                    exception = e
                } finally {
                    // The temporary file is removed whatever the outcome.
                    sourceFile.delete()
                }
                // A non-null saveError means at least one step failed, so the error callback
                // receives the code, message and cause gathered above.
                if (saveError != null) {
// Notify callback on error.
                    imageSaver.e(saveError, errorMessage, exception)
                } else {
// Notify callback on success.
                    try {
                        // On success, a TaskRunnable3 of kind 7 carrying the URI is posted to
                        // imageSaver.q. If that executor rejects it, the rejection is only logged
                        // and no error callback follows.
                        imageSaver.q.execute(
                            TaskRunnable3(
                                imageSaver, 7, imageUri
                            )
                        )
                    } catch (e: RejectedExecutionException) {
                        CameraLog.log(
                            "ImageSaver", "Application executor rejected executing "
                                    + "OnImageSavedCallback.onImageSaved callback. Skipping."
                        )
                    }
                }
            }
            9 -> {
                element as j_2
                item as ImageSource.Listener
                // This matches branch 7, but the source is a j_2.
                item.onImageAvailable(element)
            }
            10 -> {
                element as ImageProcessingNode
                item as ImageProcessingNode.Packet
                // The request is read once here, so every callback below reports to the same
                // capture.
                val imageCapture = item.request()
                try { // Without output options the image is kept in memory.
                    // A request with no output options is processed in memory. Any other request
                    // is processed to disk.
                    if (item.request().outputOptions == null) {
                        val image = element.processInMemory(item)

                        // The in-memory image goes out as a TaskRunnable3 of kind 9. The disk
                        // result goes out as a DispatchTask of kind 9. Both are posted on the
                        // callback executor.
                        ViewUtils.callbackExecutor().execute(
                            TaskRunnable3(imageCapture, 9, image)
                        )
                    } else {
                        val processedImage = element.processOnDisk(item)
                        ViewUtils.callbackExecutor().execute(
                            DispatchTask(
                                imageCapture, 9, processedImage
                            )
                        )
                    }
                } catch (e: CaptureException) {
                    // A CaptureException is passed on as it is. OutOfMemoryError and other
                    // RuntimeExceptions are wrapped in a CaptureException with code 0, and each is
                    // posted as an IceStateTask of kind 6.
                    ViewUtils.callbackExecutor().execute(
                        IceStateTask(
                            imageCapture, 6, e
                        )
                    )
                } catch (e: OutOfMemoryError) {
                    ViewUtils.callbackExecutor().execute(
                        IceStateTask(
                            imageCapture, 6,
                            CaptureException(0, "Processing failed due to low memory.", e)
                        )
                    )
                } catch (e: RuntimeException) {
                    ViewUtils.callbackExecutor().execute(
                        IceStateTask(
                            imageCapture, 6,
                            CaptureException(0, "Processing failed.", e)
                        )
                    )
                }
            }

            11 -> {
                element as CaptureTask
                item as ImageCapture.OutputFileResults
                val listener: ImageCapture.OnImageSavedCallback = element.savedCallback()
                // Both requireNonNull checks throw NullPointerException before the listener is
                // called.
                Objects.requireNonNull(listener)
                Objects.requireNonNull(item)
                listener.a(
                    item
                )
            }
            12 -> {
                catchTasks(element)
                throw NullPointerException()
            }
            else -> {
                // Runs the task and completes its future with the outcome.
                val runnable = element as Runnable
                item as ScheduledListenableFuture.Completer
                try {
                    // On success the future receives a null value. Only Exception is caught, so an
                    // Error thrown by the runnable leaves run without the future being touched.
                    runnable.run()
                    val value: Void? = null
                    (item as ScheduledListenableFuture.FutureCompleter).owner.set(value)
                } catch (t: Exception) {
                    (item as ScheduledListenableFuture.FutureCompleter).owner.setException(t)
                }
            }
        }
    }
}
