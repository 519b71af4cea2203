/*
 * Empty abstract type that merges, as one Hilt fragment component, every injector and module
 * interface in its implements clause, plus the fragment entry point for default view-model
 * factories.
 */
package app.callchat;

import app.assigntask.FragmentInjector;
import app.chat.popup.PatientDetailSheet_GeneratedInjector;
import app.chat3.ConversationFragment_GeneratedInjector;
import app.profile.FragmentInjectable;

public abstract class FragmentInjectionBase implements
  app.hygiene.analytics.FragmentInjector, app.analytics.ProviderFragmentInjector, app.analytics2.FragmentInjector, ConversationFragment_GeneratedInjector, app.chat4.FragmentComponent, ui.conversation.ConversationComponent,
  FragmentInjector, app.chat.conversation.ChannelModule,
  PatientDetailSheet_GeneratedInjector, app.patient.detail.f_2, app.patient.detail.k_2, app.patient.detail.p_2, FragmentInjectable, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent
  {}
