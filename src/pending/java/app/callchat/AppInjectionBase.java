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
 * Declares no members. It only gathers the entry-point interfaces one component must satisfy, so
 * each new entry point needs its interface added here.
 */
public abstract class AppInjectionBase implements
    w4.m_2,
    y4.e_2,
    ActivityInjector,
    ComponentReadyCallback,
    w5.q_2,
    Injectable,
    a6.g_2,
    a6.h_2, SearchActivityInjector, app.commlog.c_2, Injector, InjectionListener, p6.c_2, r6.d_2,
    notification.ui.d_2, ActivityInjectable, ResetPasswordComponent, SettingsActivityEntryPoint,
    SettingsFilterEntryPoint, app.settings.n_2, e7.c_2, ActionCallback, l7.h_2, EnterPinEntryPoint, SetPinEntryPoint,
    SplashCallback, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
