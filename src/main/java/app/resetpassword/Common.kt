package app.resetpassword

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Stands in for the navigation helper that ResetPasswordObserveCoroutine calls (the first commit
 * names it but lacks it): navigate makes the intent for a screen, navigateWithClearedBackstack
 * opens it as the only screen of a new task.
 */
object Common {
    private var context: Context? = null

    fun navigate(activity: Activity, target: Class<*>): Intent {
        context = activity.applicationContext
        return Intent(activity, target)
    }

    fun navigateWithClearedBackstack(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context?.startActivity(intent)
    }
}
