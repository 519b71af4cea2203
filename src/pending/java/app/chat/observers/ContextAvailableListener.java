package app.chat.observers;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

public final class ContextAvailableListener implements b.b_2 {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity componentSupplier) {
        owner = componentSupplier;
    }

    // Injects the activity once, the first time a context becomes available
    @Override
    public final void a() {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before inject() so a repeated callback cannot inject twice.
            owner.injected = true;
            Injectable injectable = (Injectable) owner.l();
            // The owner must be a ComposePatientChatActivity. Any other subclass fails this cast.
            ComposePatientChatActivity activity = (ComposePatientChatActivity) owner;
            injectable.inject();
        }
    }
}
