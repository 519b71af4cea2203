/*
 * Supplies a component implementation whose many injection hooks do nothing and whose real job is
 * view-model setup. getHiltInternalFactoryFactory collects the fully qualified names of the app's
 * view models and turns them into a class-keyed map through keyMap. It pairs that map with a
 * ModuleBinding built from the stored factory and registry to make Hilt's internal factory.
 * fragmentComponentBuilder hands the same factory, registry and this module on to a new
 * ServiceBundle2. Both methods build new objects on every call; nothing is cached.
 */
package app.callchat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every inject hook here is empty. Only getHiltInternalFactoryFactory and fragmentComponentBuilder do any work.
 */
public final class ViewModelModule extends AppInjectionBase {
    /**
     * fragmentComponentBuilder passes this module along, so the component it builds shares this module,
     * factory and registry.
     */
    public final ViewModelModule self = this;
    public final AppComponent2 factory;
    public final AppComponent registry;

    /**
     * Neither argument is checked for null. They are stored as given and later passed into every
     * ModuleBinding and ServiceBundle2 this module creates.
     */
    public ViewModelModule(AppComponent2 factory, AppComponent registry) {
        this.factory = factory;
        this.registry = registry;
    }

    @Override
    public final void injectActivity() {}

    @Override
    public final void inject() {}

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The 0 is only a size hint; the builder grows to hold the 28 names added below.
        dagger.internal.SetBuilder keyBuilder = dagger.internal.SetBuilder.newSetBuilder(0);
        // Each entry must equal a view model's fully qualified class name exactly, since lookup
        // matches on that string; a name that matches no class simply never matches.
        keyBuilder.add("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel");
        keyBuilder.add("com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel");
        keyBuilder.add("com.ralvenia.views.login.viewmodel.LoginViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel");
        keyBuilder.add("com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel");
        // This SearchPatientViewModel differs from the earlier chat one by package, so the two
        // strings are distinct and both stay in the set; only an exact repeat would collapse.
        keyBuilder.add("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel");
        keyBuilder.add("com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel");
        keyBuilder.add("com.ralvenia.views.splash.viewmodel.SplashViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel");
        keyBuilder.add("com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel");
        // Immutable view of the collected keys, sized to avoid an extra HashSet for 0 or 1 entries
        Set set = keyBuilder.build();
        AppComponent registry = this.registry;
        AppComponent2 factory = this.factory;
        // A new ModuleBinding is made on every call, always from the same stored factory and
        // registry pair.
        ModuleBinding moduleBinding = new ModuleBinding(factory, registry);
        // keyMap runs on the built set, so the factory receives the names as a class-keyed map
        // with true for each.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap(set), moduleBinding);
    }

    @Override
    public final void injectStatsByHygieneActivity() {}

    @Override
    public final void onComponentReady() {}

    @Override
    public final void injectSeventh() {}

    @Override
    public final void injectEighth() {}

    @Override
    public final void injectSearchPatientChatActivity() {}

    @Override
    public final void inject6() {}

    @Override
    public final void onInjectionComplete() {}

    @Override
    public final void injectFifteenth() {}

    @Override
    public final void injectResetPasswordActivity() {}

    @Override
    public final void injectSettingsActivity() {}

    @Override
    public final void injectSettingsFilterActivity() {}

    @Override
    public final void injectSettingsFilterMessagingActivity() {}

    @Override
    public final void injectTwentyFirst() {}

    @Override
    public final void onAction() {}

    @Override
    public final void injectTwentyThird() {}

    @Override
    public final void onSplashFinished() {}

    @Override
    public final ServiceBundle2 fragmentComponentBuilder() {
        // Each call creates a new ServiceBundle2; self is this module, so the builder gets it
        // alongside the shared pair.
        return new ServiceBundle2(factory, registry, self);
    }

    /**
     * Hilt 2.51 takes the view model keys as a map keyed by class, which looks the class names up
     * when asked; only the presence of a key counts.
     */
    public static java.util.Map<Class<?>, Boolean> keyMap(Set<String> keys) {
        // LinkedHashMap keeps the set's iteration order. An empty set yields an empty map, and
        // since the input is a set, no key is put twice.
        java.util.Map<String, Boolean> map = new java.util.LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, true);
        }
        return dagger.internal.LazyClassKeyMap.of(map);
    }
}
