package app.commlog;

/**
 * Injects the activity once; later calls do nothing.
 */
public class CommlogInjectCallback implements b.b_2 {

    public final CommlogActivityBase activity;

    public CommlogInjectCallback(CommlogActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if (!activity.injected) {
            // The flag is set before injecting, so repeat calls skip injection.
            activity.injected = true;
            ((Injector) activity.generatedComponent()).inject6();
        }
    }
}
