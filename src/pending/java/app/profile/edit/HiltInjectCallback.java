package app.profile.edit;

import b.b_2;

import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;

/**
 * Runs injection for the owning activity at most once. The owner must be an EditProfileActivity.
 */
public final class HiltInjectCallback implements b_2 {
    public final HiltActivityBase owner;

    public HiltInjectCallback(HiltActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        final HiltActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!owner.injected) {
            owner.injected = true;
            final EditProfileActivity activity = (EditProfileActivity) owner;
            ((EditProfileActivity_GeneratedInjector) owner.l()).inject();
        }
    }
}
