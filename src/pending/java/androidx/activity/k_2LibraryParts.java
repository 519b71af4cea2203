/*
 * Runs one action on the object in n, picked by the id in m, after casting n to the type that case
 * needs, so a mismatched target fails with ClassCastException. Any id without its own case falls
 * to the side sheet settling step. Most cases make one call. Case 10 loads emoji font metadata, 11
 * resets the table tracker through a(), 12 recomputes database live data, and 14 settles the
 * constraint tracking worker's result through b(). Every case returns on its own, so none falls
 * into the next.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import androidx.emoji2.text.o_2;
import androidx.fragment.app.t0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.dispatch2.CallbackDispatcher;
import dispatcher.CaptureUtils;
import dispatcher.GroupDaoImpl;
import dispatcher.Session;
import dispatcher.SurfaceGroup;
import app.dispatch2.TaskRunnable3;
import logging.AppUtils;
import app.retrofit.utils.ResponseUtils;
import capture.Request;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.sidesheet.SideSheetBehavior;
import constraints.ConstraintChecker;
import app.text.StringUtils;
import database.TableObserver;
import database.TableTracker;
import delegation.WorkerTags;
import dragging.DragHelper;
import fonts.FontResult;
import future.BaseFuture;
import future.ResultFuture;
import kotlin.Unit;
import messaging.MessageChannel;
import model.WorkRequest;
import model.WorkRequestDao;
import java.io.Closeable;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import resources.Handle;
import reset.ResetPasswordBinding;
import surfaces.SurfaceHandle;
import surfaces.SurfaceTask;
import tracing.Tracer;
import trackers.TrackerSet;
import typeface.FontFiles;
import typeface.TypefaceFactory;
import workmanager.WorkManagerHelper;

/**
 * The library-internal cases that the first commit merged into k_2 (ids 0 to 14, 27 and the
 * default): CameraX surfaces and sessions, data binding's rebind, emoji2's font loader, Room's
 * invalidation tracker and live data, WorkManager's system alarm dispatcher and constraint
 * tracking worker, and Material's side sheet settling task. The libraries hold their own copies
 * of this code, so it stays in pending, apart from the app's cases (ids 15 to 26) that k_2 keeps.
 */
public final class k_2LibraryParts implements Runnable {
    public final Object n;
    public final int m;

    /**
     * The id comes first and the target second, the reverse of the field order; nothing ties them
     * together until run casts n.
     */
    public k_2LibraryParts(int i, Object obj) {
        this.m = i;
        this.n = obj;
    }

    /**
     * Under the tracker's lock it marks the tracker uninitialized, then, under the observedTables
     * monitor, clears every flag and sets needsSync. It then closes the held statement if there is
     * one; that close may throw IOException, which case 11 passes on unchecked.
     */
    private void a() throws IOException {
        TableTracker tableTracker = (TableTracker) this.n;
        synchronized (tableTracker.lock) {
            tableTracker.initialized = false;
            TableTracker.ObservedTables observedTables = tableTracker.observedTables;
            synchronized (observedTables) {
                Arrays.fill(observedTables.flags, false);
                observedTables.needsSync = true;
                Unit unit = Unit.INSTANCE;
            }
            Closeable closeable = tableTracker.statement;
            if (closeable != null) {
                closeable.close();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0:
                ((OnBackPressedDispatcher) this.n).b();
                return;
            case 1:
                ((SurfaceTask) this.n).perform();
                return;
            case 2:
                // A cancelled retry task does nothing. Otherwise n_2.n is called with whether
                // owner.state equals 7, and then the owner retries if shouldRetry returns true and
                // resets if not; both calls pass true.
                GroupDaoImpl.Callback.RetryTask retryTask = (GroupDaoImpl.Callback.RetryTask) this.n;
                if (!retryTask.cancelled) {
                    n_2.n(null, retryTask.parent.owner.state == 7);
                    if (retryTask.parent.shouldRetry()) {
                        retryTask.parent.owner.retry(true);
                        return;
                    } else {
                        retryTask.parent.owner.reset(true);
                        return;
                    }
                }
                return;
            case 3:
                ((CaptureUtils.Operation) this.n).complete();
                return;
            case 4:
                SurfaceGroup surfaceGroup = (SurfaceGroup) this.n;
                // Releases each surface in the group in list order; an empty group does nothing.
                for (SurfaceHandle surfaceHandle : surfaceGroup.surfaces) {
                    surfaceHandle.release();
                }
                return;
            case 5:
                Session session = (Session) this.n;
                session.onClosed(session);
                return;
            case 6:
                ResetPasswordBinding resetPasswordBinding = (ResetPasswordBinding) this.n;
                resetPasswordBinding.pending = null;
                resetPasswordBinding.refresh();
                return;
            case 7:
                ((Handle) this.n).close();
                return;
            case 8:
                Request request = (Request) this.n;
                // completed is set before finish runs, so it stays true even if finish throws.
                request.completed = true;
                request.finish();
                return;
            case 9:
                ((SurfaceHandle) this.n).acquire();
                return;
            case 10:
                androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) this.n;
                // If loader.h is null when checked under the lock on loader.d, the task returns
                // before any font is fetched.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    // Only resultCode 0 goes on. Any other value throws, and the outer catch hands
                    // the throwable to h's a, if h is still set.
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    o_2 metadataRepo;
                    try {
                        int level = Tracer.level;
                        // Two trace sections nest here, the outer one around building the typeface
                        // and the inner one around creating the metadata. Each section that was
                        // begun is ended once, inner before outer, whether the step succeeds or
                        // throws.
                        Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.m_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        Typeface typeface = TypefaceFactory.impl.create(context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FontFiles.map(loader.a, fontResult.uri);
                        // A null typeface or a null mapped buffer from the font's uri both end in
                        // Unable to open file.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracer.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new o_2(typeface, androidx.emoji2.text.n_2.a(buffer));
                        } catch (Throwable th) {
                            int innerLevel = Tracer.level;
                            Tracer.Section.end();
                            throw th;
                        }
                        Tracer.Section.end();
                    } catch (Throwable th1) {
                        int outerLevel = Tracer.level;
                        Tracer.Section.end();
                        throw th1;
                    }
                    Tracer.Section.end();
                    // The callback is read again under the lock, so one cleared in the meantime
                    // receives nothing. loader.b() runs after both the success path and the
                    // failure path.
                    synchronized (loader.d) {
                        androidx.emoji2.text.g_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th2) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.g_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th2);
                        }
                    }
                    loader.b();
                }
                return;
            case 11:
                try {
                    // rethrow throws the IOException itself, not a wrapper, even though run
                    // declares no checked exception.
                    a();
                } catch (IOException e) {
                    throw rethrow(e);
                }
                return;
            case 12:
                StringUtils stringUtils = (StringUtils) this.n;
                int version = StringUtils.version;
                // Only the first run that flips registered from false to true adds the observer to
                // the database's tracker.
                if (stringUtils.registered.compareAndSet(false, true)) {
                    TableTracker tracker = stringUtils.database.tracker;
                    TableObserver observer = stringUtils.observer;
                    tracker.getClass();
                    tracker.addObserver(new TableTracker.ObserverWrapper(tracker, observer));
                }
                boolean computed;
                // computing keeps two runs from computing at once: a run that loses this
                // compareAndSet returns at once. Each inner pass clears invalid and calls
                // computeFunction, and only the last value is posted. For example, with invalid
                // true and no other writer, one value is computed and posted. If invalid turns
                // true again before the outer check, and this pass computed a value, the loop runs
                // another round.
                do {
                    if (!stringUtils.computing.compareAndSet(false, true)) {
                        return;
                    }
                    computed = false;
                    try {
                        Object value = null;
                        while (stringUtils.invalid.compareAndSet(true, false)) {
                            try {
                                value = stringUtils.computeFunction.call();
                                computed = true;
                            } catch (Exception e2) {
                                // A failing computeFunction is wrapped in RuntimeException. The
                                // finally block still releases computing, so a later run can try
                                // again.
                                throw new RuntimeException("Exception while computing database live data.", e2);
                            }
                        }
                        if (computed) {
                            stringUtils.postValue(value);
                        }
                    } finally {
                        stringUtils.computing.set(false);
                    }
                } while (computed && stringUtils.invalid.get());
                return;
            case 13:
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) this.n);
                return;
            case 14:
                b();
                return;
            case 27:
                MessageChannel messageChannel = (MessageChannel) this.n;
                messageChannel.getClass();
                // CallbackDispatcher with case 19 and the channel is posted to the channel's
                // handler, so it runs on that handler's thread and not the caller's.
                messageChannel.handler.post(new CallbackDispatcher(19, messageChannel));
                return;
            default:
                // Any id without its own case treats n as a side sheet settling task and sets its
                // b to false first. While the drag helper exists and is settling, the task calls
                // its own a with its a field. Otherwise the behavior's s is called with that field
                // only when the behavior's h equals 2.
                SideSheetBehavior.c_2 settlingTask = (SideSheetBehavior.c_2) this.n;
                settlingTask.b = false;
                SideSheetBehavior sideSheetBehavior = settlingTask.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.isSettling()) {
                    settlingTask.a(settlingTask.a);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(settlingTask.a);
                        return;
                    }
                    return;
                }
        }
    }


    /**
     * Sets the worker's future t to failure when the delegate class name, the delegate or the
     * stored work spec is missing, and to retry when constraints are unmet. Otherwise it starts
     * the delegate and hands its result to a listener. A future already holding a cancellation
     * ends the method with nothing set.
     */
    private final void b() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.n;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        if (constraintTrackingWorker.t.value instanceof BaseFuture.Cancellation) {
            return;
        }
        // The class name is read from the worker's input under this key. A value that is not a
        // String counts as missing, the same as null or empty.
        Object obj = constraintTrackingWorker.n.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String str = obj instanceof String ? (String) obj : null;
        AppUtils logger = AppUtils.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        if (str == null || str.length() == 0) {
            logger.error(WorkerTags.TAG, "No worker to delegate to.");
        } else {
            // The delegate is built by n.e's a from context m, the class name and q. A null result
            // drops to the failure at the end.
            constraintTrackingWorker.u = constraintTrackingWorker.n.e.a(constraintTrackingWorker.m, str, constraintTrackingWorker.q);
            androidx.work.ListenableWorker delegate = constraintTrackingWorker.u;
            if (delegate == null) {
                logger.debug(WorkerTags.TAG, "No worker to delegate to.");
            } else {
                WorkManagerHelper workManager = WorkManagerHelper.getInstance(constraintTrackingWorker.m);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                WorkRequestDao workRequestDao = workManager.workDatabase.workSpecDao();
                String uuid = constraintTrackingWorker.n.a.toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                // The spec is looked up by this worker's id. If it is absent, no branch sets the
                // future and control drops to the failure at the end.
                WorkRequest workRequest = workRequestDao.find(uuid);
                if (workRequest != null) {
                    TrackerSet trackers = workManager.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    // The checker gets the spec passed through t0_2.v and is asked about this
                    // worker's id; unmet constraints set retry, not failure.
                    ConstraintChecker constraintChecker = new ConstraintChecker(trackers, constraintTrackingWorker);
                    constraintChecker.replace(t0_2.v(workRequest));
                    String uuid2 = constraintTrackingWorker.n.a.toString();
                    Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                    if (!constraintChecker.areAllMet(uuid2)) {
                        logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + ((Object) str) + ". Requesting retry.");
                        ResultFuture<androidx.work.ListenableWorker.Result> retryFuture = constraintTrackingWorker.t;
                        Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                        retryFuture.set(androidx.work.ListenableWorker.Result.retry());
                        return;
                    }
                    logger.debug(WorkerTags.TAG, "Constraints met for delegate " + ((Object) str));
                    try {
                        androidx.work.ListenableWorker delegateWorker = constraintTrackingWorker.u;
                        Intrinsics.checkNotNull(delegateWorker);
                        BaseFuture startWork = delegateWorker.c();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        BaseFuture result = startWork;
                        // TaskRunnable3 with case 18 gets the worker and the startWork future, and
                        // runs on n.c once that future completes.
                        result.addListener(new TaskRunnable3(constraintTrackingWorker, 18, result), constraintTrackingWorker.n.c);
                        return;
                    } catch (Throwable th) {
                        String tag = WorkerTags.TAG;
                        String message = ResponseUtils.concat("Delegated worker ", str, " threw exception in startWork.");
                        // The stack trace is logged only when the logger's minimum level is at
                        // most 3, the value of Log.DEBUG.
                        if (((AppUtils.LevelLogger) logger).minLevel <= 3) {
                            Log.d(tag, message, th);
                        }
                        // Under lock r, a set s turns the exception from startWork into retry;
                        // otherwise the result is failure.
                        synchronized (constraintTrackingWorker.r) {
                            if (constraintTrackingWorker.s) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                ResultFuture<androidx.work.ListenableWorker.Result> unmetFuture = constraintTrackingWorker.t;
                                Intrinsics.checkNotNullExpressionValue(unmetFuture, "future");
                                unmetFuture.set(androidx.work.ListenableWorker.Result.retry());
                            } else {
                                ResultFuture<androidx.work.ListenableWorker.Result> failedFuture = constraintTrackingWorker.t;
                                Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                                failedFuture.set(androidx.work.ListenableWorker.Result.failure());
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the class name is missing or empty, the delegate is null or the work spec
        // is absent; each of these ends as failure.
        ResultFuture<androidx.work.ListenableWorker.Result> future = constraintTrackingWorker.t;
        Intrinsics.checkNotNullExpressionValue(future, "future");
        String str3 = WorkerTags.TAG;
        future.set(androidx.work.ListenableWorker.Result.failure());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
