/*
 * Builds asynchronous-message handlers and a main-looper executor from them.
 */
package app.choreographer.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal object HandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        // API 28 and above reaches the createAsync factory by reflection; older releases try the
        // hidden (Looper, Callback, boolean) constructor with async set to true, and fall back to
        // a plain Handler if it is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else try {
            val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

    // Null when the main-looper handler cannot be created
    var withChoreographer = try {
        // Any throwable while building it leaves the executor null.
        HandlerExecutor(createHandler(Looper.getMainLooper()))
    } catch (e: Throwable) {
        null
    }
}
