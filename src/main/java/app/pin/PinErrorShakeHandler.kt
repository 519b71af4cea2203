/*
 * Gives SetPinActivity its reaction to a PIN error: when invoked with true, it vibrates once and
 * plays the shake animation on the PIN row, while false or null does nothing.
 */
package app.pin

import android.content.Context
import android.os.Vibrator
import android.view.animation.AnimationUtils
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.meetaxle.R

class PinErrorShakeHandler(private val activity: SetPinActivity) : Function1<Boolean?, Unit> {
    override fun invoke(shake: Boolean?) {
        if (shake == true) {
            // Short vibration pattern, played once
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern lists millisecond durations starting with an initial wait, then
            // alternating on and off. A repeat index of -1 plays it once.
            vibrator.vibrate(longArrayOf(50, 100, 50, 100), -1)
            activity.binding?.llPin?.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.shake)
            )
        }
    }
}
