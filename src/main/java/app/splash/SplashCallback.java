/*
 * SplashInjectionListener calls onSplashFinished on the activity's generated component.
 */
package app.splash;

public interface SplashCallback {

    void onSplashFinished();
}
