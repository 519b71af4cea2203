/*
 * Empty abstract type that gathers, into one Hilt activity component, every injector, callback and
 * entry-point interface named in its implements clause. Since it declares ActivityComponent and
 * GeneratedComponent, an object of a concrete subclass must satisfy every listed contract at once.
 * To give a new screen injection, add its interface to this list.
 */
package app.callchat;

import app.analytics.ComponentReadyCallback;
import app.chat.observers.Injectable;
import app.chat.search.SearchActivityInjector;
import app.commlog.Injector;
import app.hygiene.analytics.ActivityInjector;
import app.injection.InjectionListener;
import app.profile.ActivityInjectable;
import app.profile.listeners.ActionCallback;
import app.pin.EnterPinEntryPoint;
import app.pin.SetPinEntryPoint;
import app.resetpassword.ResetPasswordComponent;
import app.settings.SettingsActivityEntryPoint;
import app.settings.SettingsFilterEntryPoint;
import app.splash.SplashCallback;

/**
 * The last Hilt interfaces supply the default view-model factory entry point and the builder for
 * fragment components, so fragment components are obtained from this activity component.
 */
public abstract class AppInjectionBase implements
    app.lead.listeners.LeadDetailsInjector,
    app.base.activity.MessageDialogFragment,
    ActivityInjector,
    ComponentReadyCallback,
    app.chat5.PatientChatInjector,
    Injectable,
    a6.MessageTypeFilterActivity_GeneratedInjector,
    a6.PracticeFilterActivity_GeneratedInjector, SearchActivityInjector, app.commlog.ComponentBase, Injector, InjectionListener, app.changecolor.coroutines.ComponentBase, app.profile.edit.EditProfileActivity_GeneratedInjector,
    notification.ui.MessagingNotiActivity_GeneratedInjector, ActivityInjectable, ResetPasswordComponent, SettingsActivityEntryPoint,
    SettingsFilterEntryPoint, app.settings.SettingsFilterMessagingEntryPoint, e7.ChangeUserAccessLevelActivity_GeneratedInjector, ActionCallback, l7.LoginActivity_GeneratedInjector, EnterPinEntryPoint, SetPinEntryPoint,
    SplashCallback, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {}
