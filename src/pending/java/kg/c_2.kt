/*
 * Steps a suspend block through three stages tracked by label: the first call to l runs block with
 * receiver and this as its continuation, the second returns the given result, and any later call
 * throws IllegalStateException.
 */
package kg

import androidx.activity.n_2
import app.coroutines.f_2
import kotlin.coroutines.Continuation

class c_2(
    completion: Continuation<Any?>,
    context: f_2,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : lg.c_2(completion, context) {
    // 0 before the block runs, 1 while it is suspended, 2 once it has been resumed
    private var label = 0

    override fun l(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                n_2.O(result)
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                n_2.O(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
