/*
 * Runs the activity's injection the first time its context becomes available, by casting its
 * component to ComponentBase and calling inject.
 */
package app.commlog;

public class AddCommlogInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    public final AddCommlogActivityBase activity;

    public AddCommlogInjectCallback(AddCommlogActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later context events skip the call.
            activity.injected = true;
            ((ComponentBase) activity.generatedComponent())
                .inject();
        }
    }
}
