/*
 * Suspends the caller and then resumes it with the given exception, so a call to it throws and
 * never returns normally.
 */
package app.retrofit.extensions

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        // Resumes with the exception from a task dispatched on the default dispatcher
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(exception)
        }
        // Returning COROUTINE_SUSPENDED marks the caller as suspended, so the exception arrives
        // only through the dispatched resume.
        COROUTINE_SUSPENDED
    }
}
