package app.splash;

import com.ralvenia.views.splash.view.SplashActivity;

import b.b_2;

/**
 * Runs once per activity. The flag is set first, so later calls of a() skip onSplashFinished.
 */
public final class SplashInjectionListener implements b_2 {
    public final InjectableSplashActivity activity;

    public SplashInjectionListener(InjectableSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        InjectableSplashActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The object returned by l() must implement SplashCallback, or this cast throws.
            SplashCallback callback = (SplashCallback) activity.l();
            SplashActivity splashActivity = (SplashActivity) activity;
            callback.onSplashFinished();
        }
    }

}
