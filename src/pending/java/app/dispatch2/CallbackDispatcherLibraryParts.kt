/*
 * Implements six callback interfaces in one class. kind picks the behaviour in the methods that
 * serve more than one use, and data carries the one object that use needs. handle and then ignore
 * kind entirely, while e and attachCompleter switch on it. The caller must pair each kind with a
 * data object of the matching type, because every method casts data on entry.
 */
package app.dispatch2

import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The library-internal entry points that the first commit merged into CallbackDispatcher: Firebase
 * Crashlytics' analytics connector, Firebase's component initialisers and CameraX's futures. The
 * libraries hold their own copies of this code, so it stays in pending, apart from the project's
 * screen callbacks that CallbackDispatcher keeps.
 */
class CallbackDispatcherLibraryParts(
    @JvmField public val kind: Int,
    @JvmField public val data: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, o1.c_2, fa.b_2.a_2, m1.d_2,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

    /**
     * Registration is tried first under origin "clx" and then under "crash". Only if one of them
     * returns a handle are the channel and submitter built and published.
     */
    override public fun handle(provider: Provider<Any?>) {
        val proxy = this.data as cd.a_2
        ah.e_2.o.l("AnalyticsConnector now available.")
        val analytics = provider.get() as xc.a_2
        val analyticsConnectorReceiver = e.v_2(analytics)
        val analyticsConnectorListener = cd.b_2()
        var linkedHandle = analytics.a("clx", analyticsConnectorListener)
        // A null handle from the first origin triggers the fallback. Debug logging happens only
        // when the FirebaseCrashlytics tag is loggable at DEBUG.
        if (linkedHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            val duplicateOriginLinkedHandle = analytics.a("crash", analyticsConnectorListener)
            if (duplicateOriginLinkedHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
            // The fallback's result replaces the handle whether it is null or not, so a double
            // failure reaches the else branch below.
            linkedHandle = duplicateOriginLinkedHandle
        }
        if (linkedHandle != null) {
            ah.e_2.o.l("Registered Firebase Analytics listener.")
            val channel: s.c_2 =
                s.c_2(
                    3
                )
            val submitter: ed.c_2 =
                ed.c_2(
                    analyticsConnectorReceiver,
                    TimeUnit.MILLISECONDS
                )
            // Copying the handlers in proxy.c into the channel and setting the four fields happen
            // in one block synchronized on proxy. Another thread locking proxy sees either none or
            // all of these changes.
            synchronized(proxy) {
                for (handler in proxy.c as ArrayList<fd.a_2>) {
                    channel.d(handler)
                }
                analyticsConnectorListener.b = channel
                analyticsConnectorListener.a = submitter
                proxy.b = (channel)
                proxy.a = (submitter)
            }
        } else {
            ah.e_2.o.Q("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * The task's result and outcome are ignored. The latch is counted down and null returned in
     * every case, so a waiter resumes whether the task succeeded or failed.
     */
    override public fun then(task: Task<Any?>): Any? {
        val latch = data as CountDownLatch
        latch.countDown()
        return null
    }

    /**
     * kind 18 returns the value of i(). Every other kind walks initializer.b.X() and passes each
     * key with 1, then returns null.
     */
    override public fun e(): Any? {
        when (kind) {
            18 -> return (data as ea.d_2).i()
            else -> {
                val initializer = data as da.j_2
                for (key in initializer.b.X()) {
                    initializer.c.b(key, 1)
                }
                return null
            }
        }
    }

    /**
     * Each branch hands the completer on and returns a label, which CallbackToFutureAdapter uses
     * in the future's toString. Kind 1 defers the work to control.d, kind 2 stores the completer
     * in the request, and kind 3 embeds the source future in its label.
     */
    override public fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> { val control = (data as u.a_2); control.d.execute(RunnableDispatcher(control, 5, completer)); return "clearCaptureRequestOptions" }
            2 -> { (data as x.x_2).f = completer; return "RequestCompleteFuture" }
            3 -> { val future = (data as uc.a_2); b0.f_2.e(false, future, completer, ah.e_2.p()); return "nonCancellationPropagating[$future]" }
            else -> { (data as androidx.camera.view.e_2).k.set(completer); return "textureViewImpl_waitForNextFrame" }
        }
    }
}
