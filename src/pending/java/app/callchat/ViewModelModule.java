package app.callchat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every inject hook here is empty. Only createViewModelProvider and buildComponent do any work.
 */
public final class ViewModelModule extends AppInjectionBase {
    /**
     * buildComponent passes this module along, so the component it builds shares this module,
     * factory and registry.
     */
    public final ViewModelModule self = this;
    public final AppComponent2 factory;
    public final AppComponent registry;

    public ViewModelModule(AppComponent2 factory, AppComponent registry) {
        this.factory = factory;
        this.registry = registry;
    }

    @Override
    public final void injectFirst() {}

    @Override
    public final void injectSecond() {}

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory createViewModelProvider() {
        // Keys are fully qualified view model class names. Nothing checks the strings against the
        // classes, so a moved or renamed view model must be changed here by hand.
        l8.b_2 keyBuilder = new l8.b_2(0);
        keyBuilder.a("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel");
        keyBuilder.a("com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel");
        keyBuilder.a("com.ralvenia.views.login.viewmodel.LoginViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel");
        keyBuilder.a("com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel");
        // This name differs from the chat SearchPatientViewModel only by package. Both keys stay
        // in the set because the full names differ.
        keyBuilder.a("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel");
        keyBuilder.a("com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel");
        keyBuilder.a("com.ralvenia.views.splash.viewmodel.SplashViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel");
        keyBuilder.a("com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel");
        ArrayList keys = keyBuilder.a;
        // Immutable view of the collected keys, sized to avoid an extra HashSet for 0 or 1 entries
        Set set = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0)) : Collections.unmodifiableSet(new HashSet<>(keys));
        // A new ModuleBinding is built on every call. Callers get separate bindings over the same
        // factory and registry.
        AppComponent registry = this.registry;
        AppComponent2 factory = this.factory;
        ModuleBinding moduleBinding = new ModuleBinding(factory, registry);
        return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(set, moduleBinding);
    }

    @Override
    public final void injectThird() {}

    @Override
    public final void injectFourth() {}

    @Override
    public final void injectFifth() {}

    @Override
    public final void injectSixth() {}

    @Override
    public final void injectSeventh() {}

    @Override
    public final void injectEighth() {}

    @Override
    public final void injectNinth() {}

    @Override
    public final void injectTenth() {}

    @Override
    public final void injectEleventh() {}

    @Override
    public final void injectTwelfth() {}

    @Override
    public final void injectThirteenth() {}

    @Override
    public final void injectFourteenth() {}

    @Override
    public final void injectFifteenth() {}

    @Override
    public final void injectSixteenth() {}

    @Override
    public final void injectSeventeenth() {}

    @Override
    public final void injectEighteenth() {}

    @Override
    public final void injectNineteenth() {}

    @Override
    public final void injectTwentieth() {}

    @Override
    public final void injectTwentyFirst() {}

    @Override
    public final void injectTwentySecond() {}

    @Override
    public final void injectTwentyThird() {}

    @Override
    public final void injectTwentyFourth() {}

    @Override
    public final void injectTwentyFifth() {}

    @Override
    public final void injectTwentySixth() {}

    @Override
    public final ServiceBundle2 buildComponent() {
        // Each call builds a new ServiceBundle2. Nothing here caches it.
        return new ServiceBundle2(factory, registry, self);
    }
}
