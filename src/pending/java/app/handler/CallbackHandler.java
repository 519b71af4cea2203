/*
 * A Handler on the given looper whose incoming messages are offered first to the supplied
 * callback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import app.messaging.HandlerCallback;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
