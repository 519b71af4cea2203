/*
 * Runs one of seventeen actions, chosen by id from 0 to 16, on target after casting target to the
 * type that case expects, so a target of the wrong type fails with ClassCastException. Most cases
 * make a single call; cases 4, 10, 13 and 15 add their own loop or checks.
 */
package androidx.activity

import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.h1_2
import androidx.camera.core.l_2
import app.dispatch2.ComponentImpl
import app.dispatch2.Session
import app.dispatch2.DelegatingTask
import app.tasks.Completer
import app.state.PendingAction
import app.concurrent.PendingFuture
import app.db.InvalidationClient
import app.db.DatabaseCallback
import app.db.TrackingLiveData

/**
 * The library-internal cases that the first commit merged into b_2 (ids 0 to 16): AppCompat,
 * CameraX, emoji2, Room's multi-instance invalidation and live data, and WorkManager's system
 * alarm dispatcher. The libraries hold their own copies of this code, so it stays in pending,
 * apart from the app's cases (ids 17 to 28 and the default) that b_2 keeps.
 */
class b_2LibraryParts(val id: Int, val target: Any) : Runnable {

    override fun run() {
        // The when has no else branch, so an id outside 0 to 16 does nothing.
        when (this.id) {
            0-> (this.target as ComponentActivity).invalidateOptionsMenu()
            1-> h_2.a(this.target as h_2)
            2-> (this.target as h1_2).b(false)
            3-> (this.target as ComponentImpl).update()
            4-> {
                // Each session in the set is handed to its own callback's onEvent, in the set's
                // insertion order.
                for (s in this.target as LinkedHashSet<*>) {
                    (s as Session).callback().onEvent(s)
                }
            }
            5-> (this.target as DelegatingTask).delegate.finish()
            6-> (this.target as l_2).b()
            7-> (this.target as androidx.camera.core.k_2).p()
            8-> (this.target as androidx.camera.core.o_2).d.cancel(true)
            9-> (this.target as PendingFuture).cancel(true)
            10-> {
                val count = this.target as PendingAction
                // execute runs only while executed is still false.
                if (!count.executed) {
                    count.execute()
                }
            }
            11-> ((this.target as androidx.camera.view.c_2.a_2) as Completer).complete()
            12-> (this.target as androidx.emoji2.text.m_2.b_2).c()
            13-> {
                val mi = this.target as InvalidationClient
                // The callback is registered and its client id stored before the observer is
                // added. A null service skips both steps. A RemoteException is logged under ROOM
                // and swallowed, and the observer is then never added.
                try {
                    val service = mi.service
                    if (service != null) {
                        mi.clientId = service.registerCallback(mi.callback, mi.name)
                        mi.invalidationTracker.addObserver(mi.observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            14-> {
                this.target as DatabaseCallback
                throw NullPointerException()
            }
            15-> {
                val c = this.target as TrackingLiveData
                // Refresh runs only when this call flips started from false to true and
                // activeCount is above zero. It goes to the transaction executor while
                // inTransaction holds, otherwise to the query executor.
                val k = if (c.activeCount > 0) 1 else 0
                if (c.started.compareAndSet(false, true) && k != 0) {
                    (if (c.inTransaction) c.database.internalTransactionExecutor else c.database.internalQueryExecutor).execute(c.refreshRunnable)
                }
            }
            16-> androidx.work.impl.background.systemalarm.c_2.b(this.target as androidx.work.impl.background.systemalarm.c_2)
        }
    }
}
