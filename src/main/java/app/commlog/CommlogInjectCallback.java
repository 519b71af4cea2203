/*
 * Injects a CommlogActivityBase once, on the first context event, by casting its component to
 * Injector and calling inject6.
 */
package app.commlog;

public class CommlogInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    public final CommlogActivityBase activity;

    public CommlogInjectCallback(CommlogActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            // The flag is set first, so repeated events never inject twice.
            activity.injected = true;
            ((Injector) activity.generatedComponent()).inject6();
        }
    }
}
