/*
 * Runs Hilt injection for its owning InjectableActivity when a context becomes available, through
 * the owner's generated component.
 */
package app.chat.observers;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity componentSupplier) {
        owner = componentSupplier;
    }

    // Injects the activity once, the first time a context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before inject() runs, so a repeated callback skips injection even if
            // inject() throws.
            owner.injected = true;
            Injectable injectable = (Injectable) owner.generatedComponent();
            // This cast throws ClassCastException unless the owner is a
            // ComposePatientChatActivity.
            ComposePatientChatActivity activity = (ComposePatientChatActivity) owner;
            injectable.inject();
        }
    }
}
