/*
 * Implements FlowCollector so that emit, and also invokeSuspending, ends in a
 * NullPointerException.
 */
package app.log

import kotlinx.coroutines.flow.FlowCollector

class SuspendCallAdapter<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun invokeSuspending() {
        throw NullPointerException()
    }

}
