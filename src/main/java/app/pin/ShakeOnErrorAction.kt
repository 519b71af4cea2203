/*
 * Handles an error flag from the pin entry screen. Null and false are ignored, and the animation
 * is skipped when the activity's binding is null.
 */
package app.pin

import android.content.Context
import android.os.Vibrator
import android.view.animation.AnimationUtils
import app.databinding.PinEntryBinding
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.meetaxle.R

/**
 * Vibrates the device and shakes the pin layout when the observed value is true
 */
internal class ShakeOnErrorAction(private val activity: EnterPinActivity) : (Boolean?) -> Unit {
    override fun invoke(isError: Boolean?) {
        if (isError == true) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern waits 50 ms, then alternates 100 ms on, 50 ms off and 100 ms on; -1
            // plays it once with no repeat.
            vibrator.vibrate(longArrayOf(50, 100, 50, 100), -1)
            val binding = activity.binding as PinEntryBinding?
            binding?.llPin?.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
        }
    }
}
