package kg

import androidx.activity.n_2
import kotlin.coroutines.Continuation
import lg.g_2

/**
 * Runs a suspend block and routes its result to the provided continuation without re-executing.
 */
internal class b_2(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : g_2(completion) {
    // 0 before the block runs, 1 while it is suspended, 2 once it has been resumed
    private var label = 0

    /**
     * The first call starts the block with this as its continuation, the resume call returns the
     * result, and a third call throws.
     */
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
                // The result passes through unchanged.
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
