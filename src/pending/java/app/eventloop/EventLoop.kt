/*
 * Provides a use-counted event loop with a first-in, first-out task queue that is created on first
 * use. Unconfined uses count in the upper 32 bits of useCount and other uses in the lower bits.
 * shutdown runs once the count drops to zero or below, but only after a plain increment has set
 * shutdownRequested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventloop

import kotlinx.coroutines.internal.ArrayQueue

internal abstract class EventLoop : EventLoopBase() {
    private var useCount = INITIAL_COUNT.toLong()
    private var shutdownRequested = false
    private var queue: ArrayQueue<QueuedTask<*>>? = null

    fun incrementUseCount(unconfined: Boolean = false) {
        // One unconfined increment adds 4294967296, while a plain increment adds 1.
        useCount += if (unconfined) (1L shl 32) else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) (1L shl 32) else 1L
        // Any count still above zero returns early, so shutdown is not reached.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    companion object {
        internal const val INITIAL_COUNT = 0
    }

    /**
     * Enqueues given [task]; it is run later by [processNextTask].
     */
    public fun enqueue(task: QueuedTask<*>) {
        (queue ?: ArrayQueue<QueuedTask<*>>().also { queue = it })
            .addLast(task)
    }

    /**
     * This runs one task: it returns 0 if a task ran and Long.MAX_VALUE otherwise.
     */
    public open fun getNextTime(): Long = if (processNextTask()) 0 else Long.MAX_VALUE

    /**
     * Takes the head task and runs it, returning false when there is no queue or the queue is
     * empty.
     */
    public fun processNextTask(): Boolean = queue?.removeFirstOrNull()?.run()?.let { true } ?: false

    internal open fun shutdown() { }
}
