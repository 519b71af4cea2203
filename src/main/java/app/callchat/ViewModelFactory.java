/*
 * Registers 28 view-model providers for Dagger. The constructor creates one ViewModelSupplier for
 * each index from 0 to 27 and stores it in a field. getHiltViewModelMap() keys those fields by
 * fully qualified class name, and each supplier's get() switches on its index to construct its
 * view model. The repository a view model receives comes from one of four static provide helpers.
 * Each helper takes the client from the AppComponent2 passed in, and AuthRepo also takes the
 * database. Every get() constructs a new view model and a new repository.
 */
package app.callchat;

import androidx.lifecycle.ViewModel;
import com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel;
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel;
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel;
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel;
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel;
import com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel;
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel;
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel;
import com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel;
import com.ralvenia.views.login.viewmodel.LoginViewModel;
import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel;
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel;
import com.ralvenia.views.splash.viewmodel.SplashViewModel;
import app.chat.repo.AuthRepo;
import app.chat.repo.ChatRepo;
import app.chat.repo.DashboardRepo;
import app.chat.repo.ProfileRepo;

import java.util.Collections;
import java.util.Map;

/**
 * Wires each screen's view model to a supplier that builds it with a fresh repository. Each view
 * model appears in three places that must agree: a constructor index, a case in
 * ViewModelSupplier.get(), and a key in getHiltViewModelMap().
 */
public final class ViewModelFactory extends AbstractComponentHolder {
    /**
     * The static provide helpers reach okHttpClientProvider and appDatabaseProvider through this
     * field, via the supplier's owner. Suppliers read it only when get() runs, not while they are
     * being constructed.
     */
    public final AppComponent2 component;

    public ViewModelFactory(AppComponent2 component, AppComponent parent) {
        this.component = component;
        // Each supplier's index is the case number its get() switches on; e.g. index 7 builds
        // LoginViewModel with an AuthRepo. Changing a number here without moving its case makes
        // the field build a different class.
        this.assignTaskViewModelProvider = new ViewModelSupplier<>(this, 0);
        this.changeColorViewModelProvider = new ViewModelSupplier<>(this, 1);
        this.commlogViewModelProvider = new ViewModelSupplier<>(this, 2);
        this.compareProvidersViewModelProvider = new ViewModelSupplier<>(this, 3);
        this.editProfileViewModelProvider = new ViewModelSupplier<>(this, 4);
        this.enterPinViewModelProvider = new ViewModelSupplier<>(this, 5);
        this.hygieneViewModelProvider = new ViewModelSupplier<>(this, 6);
        this.loginViewModelProvider = new ViewModelSupplier<>(this, 7);
        this.messagingNotiViewModelProvider = new ViewModelSupplier<>(this, 8);
        this.newLeadViewModelProvider = new ViewModelSupplier<>(this, 9);
        this.patientChatViewModelProvider = new ViewModelSupplier<>(this, 10);
        this.patientConversationViewModelProvider = new ViewModelSupplier<>(this, 11);
        this.patientDetailViewModelProvider = new ViewModelSupplier<>(this, 12);
        this.patientViewModelProvider = new ViewModelSupplier<>(this, 13);
        this.practicesProfileViewModelProvider = new ViewModelSupplier<>(this, 14);
        this.profileViewModelProvider = new ViewModelSupplier<>(this, 15);
        this.providerViewModelProvider = new ViewModelSupplier<>(this, 16);
        this.regionViewModelProvider = new ViewModelSupplier<>(this, 17);
        this.resetPasswordViewModelProvider = new ViewModelSupplier<>(this, 18);
        // Indices 19 and 20 build two different classes that are both named
        // SearchPatientViewModel: 19 the one in the chat search package, 20 the one in the patient
        // package.
        this.chatSearchPatientViewModelProvider = new ViewModelSupplier<>(this, 19);
        this.searchPatientViewModelProvider = new ViewModelSupplier<>(this, 20);
        this.setPinViewModelProvider = new ViewModelSupplier<>(this, 21);
        this.settingsFilterViewModelProvider = new ViewModelSupplier<>(this, 22);
        this.settingsViewModelProvider = new ViewModelSupplier<>(this, 23);
        this.splashViewModelProvider = new ViewModelSupplier<>(this, 24);
        this.statsHygieneViewModelProvider = new ViewModelSupplier<>(this, 25);
        this.userAccessViewModelProvider = new ViewModelSupplier<>(this, 26);
        this.userProfileViewModelProvider = new ViewModelSupplier<>(this, 27);
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // An expected size of 0 only sets the starting table size; the LinkedHashMap still grows
        // to hold all 28 entries and keeps them in insertion order.
        java.util.LinkedHashMap builder = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(0);
        // The raw Map type lets String keys go into a result typed by Class. LazyClassKeyMap.of
        // then lets a lookup by Class find the entry under that class's name.
        Map map = builder;
        // Each key must be the exact fully qualified name of the class that the supplier's case
        // constructs; a key that does not match means lookups for that view model find nothing.
        map.put("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel", this.assignTaskViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel", this.changeColorViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel", this.commlogViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel", this.compareProvidersViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel", this.editProfileViewModelProvider);
        map.put("com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel", this.enterPinViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel", this.hygieneViewModelProvider);
        map.put("com.ralvenia.views.login.viewmodel.LoginViewModel", this.loginViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel", this.messagingNotiViewModelProvider);
        map.put("com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel", this.newLeadViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel", this.patientChatViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel", this.patientConversationViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel", this.patientDetailViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel", this.patientViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel", this.practicesProfileViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel", this.profileViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel", this.providerViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel", this.regionViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel", this.resetPasswordViewModelProvider);
        // Both keys end in SearchPatientViewModel; only their package prefixes keep the second put
        // from overwriting the first.
        map.put("com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel", this.chatSearchPatientViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel", this.searchPatientViewModelProvider);
        map.put("com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel", this.setPinViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel", this.settingsFilterViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel", this.settingsViewModelProvider);
        map.put("com.ralvenia.views.splash.viewmodel.SplashViewModel", this.splashViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel", this.statsHygieneViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel", this.userAccessViewModelProvider);
        map.put("com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel", this.userProfileViewModelProvider);
        // After 28 puts the map is never empty, so the emptyMap branch is not taken; the map
        // passed to LazyClassKeyMap is unmodifiable.
        return map.isEmpty() ? Collections.emptyMap() : dagger.internal.LazyClassKeyMap.of(Collections.unmodifiableMap(map));
    }

    /**
     * No view model here is built with an assisted factory.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The returned map is empty and cannot be modified.
        return Collections.emptyMap();
    }

    /**
     * Each provider field is assigned once in the constructor and read by getHiltViewModelMap();
     * the map holds whatever the field contains when that method runs.
     */
    public ViewModelSupplier assignTaskViewModelProvider;

    public ViewModelSupplier changeColorViewModelProvider;

    public ViewModelSupplier commlogViewModelProvider;

    public ViewModelSupplier compareProvidersViewModelProvider;

    public ViewModelSupplier editProfileViewModelProvider;

    public ViewModelSupplier enterPinViewModelProvider;

    public ViewModelSupplier hygieneViewModelProvider;

    public ViewModelSupplier loginViewModelProvider;

    public ViewModelSupplier messagingNotiViewModelProvider;

    public ViewModelSupplier newLeadViewModelProvider;

    public ViewModelSupplier patientChatViewModelProvider;

    public ViewModelSupplier patientConversationViewModelProvider;

    public ViewModelSupplier patientDetailViewModelProvider;

    public ViewModelSupplier patientViewModelProvider;

    public ViewModelSupplier practicesProfileViewModelProvider;

    public ViewModelSupplier profileViewModelProvider;

    public ViewModelSupplier providerViewModelProvider;

    public ViewModelSupplier regionViewModelProvider;

    public ViewModelSupplier resetPasswordViewModelProvider;

    /**
     * Builds the chat-package SearchPatientViewModel with a ChatRepo (index 19).
     */
    public ViewModelSupplier chatSearchPatientViewModelProvider;

    /**
     * Builds the patient-package SearchPatientViewModel with a DashboardRepo (index 20).
     */
    public ViewModelSupplier searchPatientViewModelProvider;

    public ViewModelSupplier setPinViewModelProvider;

    public ViewModelSupplier settingsFilterViewModelProvider;

    public ViewModelSupplier settingsViewModelProvider;

    public ViewModelSupplier splashViewModelProvider;

    public ViewModelSupplier statsHygieneViewModelProvider;

    public ViewModelSupplier userAccessViewModelProvider;

    public ViewModelSupplier userProfileViewModelProvider;

    // Builds a new view model for its index on every get().
    public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {
        /**
         * Used only to reach component through the static provide helpers.
         */
        public final ViewModelFactory owner;

        /**
         * The valid range is 0 to 27. Any other value is accepted here, and it reaches the default
         * branch and throws AssertionError when get() is called.
         */
        public final int index;

        public ViewModelSupplier(ViewModelFactory owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Repository types by helper: provideChatService returns ChatRepo,
            // provideProfileService ProfileRepo, provideAnalyticsService DashboardRepo and
            // provideDashboardService AuthRepo. When adding a case, check the return type rather
            // than the helper name.
            switch (index) {
                case 0:
                    // The unchecked cast trusts the caller to ask for the T that matches this
                    // index. A mismatch is not caught here; it surfaces as a ClassCastException
                    // where the result is used as T.
                    return (T) new AssignTaskViewModel(ViewModelFactory.provideChatService(owner));
                case 1:
                    return (T) new ChangeColorViewModel(ViewModelFactory.provideProfileService(owner));
                case 2:
                    return (T) new CommlogViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 3:
                    return (T) new CompareProvidersViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 4:
                    return (T) new EditProfileViewModel(ViewModelFactory.provideProfileService(owner));
                case 5:
                    return (T) new EnterPinViewModel(ViewModelFactory.provideDashboardService(owner));
                case 6:
                    return (T) new HygieneViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 7:
                    return (T) new LoginViewModel(ViewModelFactory.provideDashboardService(owner));
                case 8:
                    return (T) new MessagingNotiViewModel(ViewModelFactory.provideProfileService(owner));
                case 9:
                    return (T) new NewLeadViewModel(ViewModelFactory.provideDashboardService(owner));
                case 10:
                    return (T) new PatientChatViewModel(ViewModelFactory.provideChatService(owner));
                case 11:
                    return (T) new PatientConversationViewModel(ViewModelFactory.provideChatService(owner));
                case 12:
                    return (T) new PatientDetailViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 13:
                    return (T) new PatientViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 14:
                    return (T) new PracticesProfileViewModel(ViewModelFactory.provideProfileService(owner));
                case 15:
                    return (T) new ProfileViewModel(ViewModelFactory.provideProfileService(owner));
                case 16:
                    return (T) new ProviderViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 17:
                    return (T) new RegionViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 18:
                    return (T) new ResetPasswordViewModel(ViewModelFactory.provideProfileService(owner));
                case 19:
                    return (T) new SearchPatientViewModel(ViewModelFactory.provideChatService(owner));
                case 20:
                    // Written fully qualified because the simple name SearchPatientViewModel is
                    // already imported from the chat package for case 19.
                    return (T) new com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 21:
                    return (T) new SetPinViewModel(ViewModelFactory.provideDashboardService(owner));
                case 22:
                    return (T) new SettingsFilterViewModel(ViewModelFactory.provideProfileService(owner));
                case 23:
                    return (T) new SettingsViewModel(ViewModelFactory.provideProfileService(owner));
                case 24:
                    return (T) new SplashViewModel(ViewModelFactory.provideDashboardService(owner));
                case 25:
                    return (T) new StatsHygieneViewModel(ViewModelFactory.provideAnalyticsService(owner));
                case 26:
                    return (T) new UserAccessViewModel(ViewModelFactory.provideProfileService(owner));
                case 27:
                    return (T) new UserProfileViewModel(ViewModelFactory.provideProfileService(owner));
                default:
                    // The error carries the bad index; e.g. a supplier built with 28 reports 28.
                    throw new AssertionError(index);
            }
        }
    }

    /**
     * Builds a ChatRepo, used by cases 0, 10, 11 and 19. Each call asks okHttpClientProvider for a
     * client; whether clients are shared depends on that provider.
     */
    public static ChatRepo provideChatService(ViewModelFactory factory) {
        return new ChatRepo(factory.component.okHttpClientProvider.get());
    }

    /**
     * Builds a ProfileRepo from the client, used by cases 1, 4, 8, 14, 15, 18, 22, 23, 26 and 27.
     */
    public static ProfileRepo provideProfileService(ViewModelFactory factory) {
        return new ProfileRepo(factory.component.okHttpClientProvider.get());
    }

    /**
     * Builds a DashboardRepo from the client, used by cases 2, 3, 6, 12, 13, 16, 17, 20 and 25.
     */
    public static DashboardRepo provideAnalyticsService(ViewModelFactory factory) {
        return new DashboardRepo(factory.component.okHttpClientProvider.get());
    }

    /**
     * Builds an AuthRepo, the only repository here that also takes the database from
     * appDatabaseProvider. Used by cases 5, 7, 9, 21 and 24.
     */
    public static AuthRepo provideDashboardService(ViewModelFactory factory) {
        AppComponent2 component = factory.component;
        return new AuthRepo(component.okHttpClientProvider.get(), component.appDatabaseProvider.get());
    }
}
