/*
 * A countdown that logs the remaining milliseconds under CALL_RING_TIME once per second and does
 * nothing when it finishes.
 */
package app.calls;

import android.os.CountDownTimer;

import app.log.ViewUtils;

public final class CallRingTimer extends CountDownTimer {
    public CallRingTimer(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ViewUtils.log("CALL_RING_TIME", String.valueOf(millisUntilFinished));
    }
}
