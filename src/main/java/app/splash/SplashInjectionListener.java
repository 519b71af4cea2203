/*
 * Runs one-time setup for an InjectableSplashActivity when its context becomes available. The
 * injected flag is set first so later callbacks skip it, then the generated component is cast to
 * SplashCallback and onSplashFinished is called.
 */
package app.splash;

import com.ralvenia.views.splash.view.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectionListener implements OnContextAvailableListener {
    public final InjectableSplashActivity activity;

    public SplashInjectionListener(InjectableSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableSplashActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            SplashCallback callback = (SplashCallback) activity.generatedComponent();
            SplashActivity splashActivity = (SplashActivity) activity;
            callback.onSplashFinished();
        }
    }

}
