package app.callchat;

import app.assigntask.FragmentInjector;
import app.chat.popup.j_2;
import app.chat3.g_2;
import app.profile.FragmentInjectable;

/**
 * Declares no members; it only groups the fragment-level interfaces listed here.
 */
public abstract class FragmentInjectionBase implements
  app.hygiene.analytics.FragmentInjector, app.analytics.m_2, app.analytics2.f_2, g_2, app.chat4.d_2, t5.d_2,
  FragmentInjector, app.chat.conversation.p_2,
  j_2, app.patient.detail.f_2, app.patient.detail.k_2, app.patient.detail.p_2, FragmentInjectable, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent
  {}
