/*
 * Runs the EditProfileActivity injector the first time the owning activity's context becomes
 * available. It sets owner.injected so later callbacks skip the injection.
 */
package app.profile.edit;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final HiltActivityBase owner;

    public HiltInjectCallback(HiltActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        final HiltActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            // The cast requires the owner to be an EditProfileActivity; any other HiltActivityBase
            // subclass throws ClassCastException here.
            final EditProfileActivity activity = (EditProfileActivity) owner;
            ((EditProfileActivity_GeneratedInjector) owner.generatedComponent()).inject();
        }
    }
}
