package androidx.activity

import android.app.Application

/*
 * Stands in for the project's process-wide holder that AxleApplication creates once at start
 * (the first commit names it here but lacks it). It holds the application; nothing else reads it.
 */
class LifecycleCoroutineLauncher(val application: Application) {
    companion object {
        var instance: LifecycleCoroutineLauncher? = null
    }
}
