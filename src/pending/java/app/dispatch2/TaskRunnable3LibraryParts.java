/*
 * A Runnable dispatcher: each instance holds a target, a payload and a kind code, and run switches
 * on the kind to cast the target and payload and perform one action. The actions cover releasing a
 * surface and its texture, forwarding camera session, availability and capture callbacks, passing
 * captured images on, updating a preview stream state from camera state, setting up a processor's
 * input surface, rethrowing a fragment policy violation, and posting delayed work for the profile
 * installer. The remaining actions resolve a constraint-tracking worker's future, run tasks with a
 * thread priority and policy, and fill a task source from a provider. Kind 9 continues through
 * kind 11 by queuing a new instance on the request's executor. Every other unlisted kind goes to
 * the EglRenderer default.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import androidx.camera.core.ImageCapture$c;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.callchat.SnackbarHelper;
import app.chat.observers.SearchDebounceTimer;
import app.chat3.ConversationFragment;
import app.databinding.DashboardBinding;
import app.databinding.ListItemBinding;
import app.log.ViewUtils;
import bd.h_2$a;
import com.ralvenia.models.ChangeCallMuteStatus;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.LeaveGroupParams;
import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.meetaxle.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;
import app.dispatch2.w1_2;
import app.dispatch2.z1_2;
import org.webrtc.EglRenderer;
import org.webrtc.PeerConnection;

/**
 * The library-internal branches that the first commit merged into TaskRunnable3: CameraX's
 * sessions, capture callbacks, surfaces and processors, the fragment and profile installers, Room,
 * WorkManager's constraint tracking, the thread factory, Firebase's providers and WebRTC's EGL
 * renderer. The libraries hold their own copies of this code, so it stays in pending, apart from
 * the project's branches that TaskRunnable3 keeps.
 */
public final class TaskRunnable3LibraryParts implements Runnable {
    /**
     * The object acted on. Its type is fixed by kind, and run casts it without checking.
     */
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in run. The values 19 to 24, 27, anything above 28 and any negative value
     * all reach the default EglRenderer branch.
     */
    public final int kind;

    /**
     * Arguments come in the order target, kind, payload, which differs from the field order; kind
     * 9 uses this order when it builds a kind 11 instance.
     */
    public TaskRunnable3LibraryParts(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((y.k_2) target).b((y.p_2) payload);
                return;
            case 1: {
                // The Surface is released before the SurfaceTexture; neither object can be used
                // after this branch runs.
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 2: {
                z1_2 session = (z1_2) target;
                w1_2 finishedSession = (w1_2) payload;
                // If session.f is missing, requireNonNull throws NullPointerException here, before
                // q is called.
                Objects.requireNonNull(session.f);
                session.f.q(finishedSession);
                return;
            }
            case 3: {
                p.g_2.c_2 stateCallback = (p.g_2.c_2) target;
                // The session is passed unchanged to onActive on the callback held by the target.
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                stateCallback.a.onActive(cameraCaptureSession);
                return;
            }
            case 4: {
                p.y_2.a_2 availabilityCallback = (p.y_2.a_2) target;
                // The camera id string is passed unchanged to onCameraAvailable on the callback
                // held by the target.
                String cameraId = (String) payload;
                availabilityCallback.b.onCameraAvailable(cameraId);
                return;
            }
            case 5:
                ((u.a_2) target).b((p0.b_2.a_2) payload);
                return;
            case 6: {
                androidx.camera.core.ImageCapture.h_2 sink = (androidx.camera.core.ImageCapture.h_2) target;
                androidx.camera.core.h_2 image = (androidx.camera.core.h_2) payload;
                sink.e.a(image);
                return;
            }
            case 7: {
                androidx.camera.core.i_2 capture = (androidx.camera.core.i_2) target;
                // Each run creates a new OutputFileResults and passes it on through the callback
                // held in capture.r. If r is not of the cast type, the cast fails.
                androidx.camera.core.ImageCapture.OutputFileResults event = new androidx.camera.core.ImageCapture.OutputFileResults();
                ((f_2$c) capture.r).val$a.a(event);
                return;
            }
            case 8: {
                k1.a_2 consumer = (k1.a_2) target;
                Surface surface = (Surface) payload;
                int surfaceRequestValue = androidx.camera.core.o_2.m;
                consumer.c(new androidx.camera.core.b_2(3, surface));
                return;
            }
            case 9: {
                x.w_2 captureCallback = (x.w_2) target;
                androidx.camera.core.h_2 image = (androidx.camera.core.h_2) payload;
                // Work happens only while request.g is false. In that case checkState throws
                // IllegalStateException unless request.c is already done, request.a() runs, and a
                // kind 11 instance carrying the image is queued on the executor returned by the
                // take-picture request's a(). When g is true, the image is not used at all.
                x.x_2 request = (x.x_2) captureCallback.f;
                request.getClass();
                z.m_2.a();
                if (!request.g) {
                    androidx.core.util.Preconditions.checkState(request.c.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    request.a();
                    x.h0_2 takePictureRequest = request.a;
                    takePictureRequest.a().execute(new TaskRunnable3LibraryParts(takePictureRequest, 11, image));
                    return;
                }
                return;
            }
            case 10: {
                x.g0_2 pipeline = (x.g0_2) target;
                x.x_2 request = (x.x_2) payload;
                // Only the request's removal from the pipeline's e happens here.
                pipeline.e.remove(request);
                return;
            }
            case 11: {
                x.h0_2 takePictureRequest = (x.h0_2) target;
                androidx.camera.core.h_2 image = (androidx.camera.core.h_2) payload;
                // Both the callback from d() and the image must be non-null, or
                // NullPointerException is thrown before the callback sees the image.
                androidx.camera.core.ImageCapture.OnImageCapturedCallback callback = takePictureRequest.d();
                Objects.requireNonNull(callback);
                Objects.requireNonNull(image);
                callback.a(image);
                return;
            }
            case 12: {
                y.f0_2 deferrableSurface = (y.f0_2) target;
                String stackTrace = (String) payload;
                Size size = y.f0_2.i;
                deferrableSurface.getClass();
                try {
                    // get blocks until e finishes. On normal completion, f receives a message
                    // together with the decremented static count l and the current value of k, and
                    // the branch returns. Any exception from get, including interruption or a
                    // failed future, is logged with the payload's stack trace text. It is then
                    // rethrown as IllegalArgumentException, carrying the closed flag and use count
                    // read while holding the lock a.
                    deferrableSurface.e.get();
                    deferrableSurface.f("Surface terminated", y.f0_2.l.decrementAndGet(), y.f0_2.k.get());
                    return;
                } catch (Exception e) {
                    v.j0_2.b("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.a) {
                        boolean closed = deferrableSurface.c;
                        int useCount = deferrableSurface.b;
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(closed), Integer.valueOf(useCount)), e);
                    }
                }
            }
            case 13: {
                y.t0_2.a_2 stateObserver = (y.t0_2.a_2) target;
                y.t0_2.b_2 result = (y.t0_2.b_2) payload;
                // Nothing happens unless stateObserver.a.get() returns true. A result with a
                // non-null error skips the state checks: any pending future e is cancelled without
                // interrupting, e is cleared, and IDLE is reported.
                if (stateObserver.a.get()) {
                    Throwable error = result.b;
                    PreviewView.StreamState idle = PreviewView.StreamState.IDLE;
                    y.y0_2.a_2 observer = stateObserver.b;
                    if (error == null) {
                        androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) observer;
                        streamObserver.getClass();
                        y.w_2.a_2 cameraState = (y.w_2.a_2) result.a;
                        // Closing, closed, releasing and released states report IDLE. If f is set,
                        // they also clear f and cancel any pending future. For example, CLOSED
                        // with f true and a future stored ends with f false and e null.
                        if (cameraState == y.w_2.a_2.CLOSING || cameraState == y.w_2.a_2.CLOSED || cameraState == y.w_2.a_2.RELEASING || cameraState == y.w_2.a_2.RELEASED) {
                            streamObserver.a(idle);
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                Future future = streamObserver.e;
                                if (future != null) {
                                    future.cancel(false);
                                    streamObserver.e = null;
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if ((cameraState == y.w_2.a_2.OPENING || cameraState == y.w_2.a_2.OPEN || cameraState == y.w_2.a_2.PENDING_OPEN) && !streamObserver.f) {
                            streamObserver.a(idle);
                            ArrayList arrayList = new ArrayList();
                            y.v_2 cameraInfo = streamObserver.a;
                            // Every stage is built on the callback executor. The future is kept in
                            // e so that a closing state or an error can cancel it, and f is set
                            // last to mark the chain as running.
                            b0.d_2 stateFuture = b0.f_2.f(b0.d_2.a(p0.b_2.a(new ca.a_2(streamObserver, cameraInfo, arrayList))).c(new ChatNotificationHelper(1, streamObserver), ViewUtils.callbackExecutor()), new ChatNotificationHelper(3, streamObserver), ViewUtils.callbackExecutor());
                            streamObserver.e = stateFuture;
                            j0.b_2 completionCallback = new j0.b_2(streamObserver, arrayList, cameraInfo);
                            stateFuture.d(new b0.f_2.b_2<>(stateFuture, completionCallback), ViewUtils.callbackExecutor());
                            streamObserver.f = true;
                            return;
                        } else {
                            return;
                        }
                    }
                    androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) observer;
                    Future future = streamObserver.e;
                    if (future != null) {
                        future.cancel(false);
                        streamObserver.e = null;
                    }
                    streamObserver.a(idle);
                    return;
                }
                return;
            }
            case 14: {
                g0.i_2 processor = (g0.i_2) target;
                androidx.camera.core.o_2 surfaceRequest = (androidx.camera.core.o_2) payload;
                // Before the texture name is read from renderer.i, the processor's counter i is
                // incremented and renderer.d(true) and renderer.c() are called.
                processor.i++;
                g0.k_2 renderer = processor.a;
                renderer.d(true);
                renderer.c();
                int textureName = renderer.i;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                // The texture buffer takes its width and height from the request's size b, and the
                // Surface wrapping the texture is handed to the request with processor.c and an
                // h_2 that holds the processor, texture and surface.
                surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
                Surface surface = new Surface(surfaceTexture);
                surfaceRequest.a(surface, processor.c, new g0.h_2(processor, surfaceTexture, surface));
                // The frame listener is registered only after the surface has been handed to the
                // request. processor.d is the handler on which the listener is called.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                return;
            }
            case 15: {
                String fragmentName = (String) target;
                a2.f_2 violation = (a2.f_2) payload;
                a2.b_2.b_3 policy = a2.b_2.a;
                // checkNotNullParameter throws if the violation is null. Otherwise the violation
                // is logged at error level with the fragment name and then thrown, so this kind
                // always ends in an exception.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 16: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                profileInstallerInitializer.getClass();
                // From API 28 the handler comes from ProfileInstallerInitializer.b_2.a on the main
                // looper; earlier releases use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the post runs between
                // 5000 and 5999 ms after this call.
                handler.postDelayed(new androidx.appcompat.widget.c1_2(10, context), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            }
            case 17: {
                i2.n_2 queryDatabase = (i2.n_2) target;
                String query = (String) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queryDatabase, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
            }
            case 18: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                uc.a_2 innerFuture = (uc.a_2) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // The choice is made while holding lock r. If s is set, future t is completed with
                // Result.retry(); otherwise innerFuture is passed to t.k. Other holders of r
                // therefore see s and t change together.
                synchronized (constraintTrackingWorker.r) {
                    if (constraintTrackingWorker.s) {
                        j3.c_2<androidx.work.ListenableWorker.Result> future = constraintTrackingWorker.t;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = l3.a_2.a;
                        future.i(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        constraintTrackingWorker.t.k(innerFuture);
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
                return;
            }
            case 25: {
                bd.a_2 threadFactory = (bd.a_2) target;
                Runnable runnable = (Runnable) payload;
                // The priority from o applies to the thread that calls run. A null policy p leaves
                // that thread's StrictMode policy unchanged, and the payload then runs on the same
                // thread.
                android.os.Process.setThreadPriority(threadFactory.o);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.p;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 26: {
                Runnable task = (Runnable) target;
                bd.h_2.b_2 completer = (bd.h_2.b_2) payload;
                // An Exception from the task is passed to q on the completer's owner instead of
                // leaving run; an Error still escapes.
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((h_2$a) completer).this$0.q(e);
                    return;
                }
            }
            case 28: {
                de.n_2 provider = (de.n_2) target;
                lb.j_2 taskSource = (lb.j_2) payload;
                provider.getClass();
                try {
                    // An Exception from provider.c() or from taskSource.a goes to p on the
                    // source's field a instead of leaving run.
                    taskSource.a(provider.c());
                    return;
                } catch (Exception e) {
                    taskSource.a.p(e);
                    return;
                }
            }
            default:
                // Every kind not matched above, such as 19 or 27, passes the target and payload to
                // EglRenderer.g as the renderer and the looper.
                EglRenderer.g((EglRenderer) target, (Looper) payload);
                return;
        }
    }
}
