package app.worker

import androidx.work.CoroutineWorker

// Completes the worker's future with the result of doWork, or with the failure it threw.
internal suspend fun CoroutineWorker.startWork() = try {
        // Any throwable, cancellation included, fails the future instead of propagating.
        future.set(doWork())
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
