/*
 * Abstract Hilt application-level component type that joins ApplicationInjector, the fragment
 * getContext fix entry point, the activity-retained component builder entry point and the
 * generated-component marker.
 */
package app.callchat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltComponentBase implements ApplicationInjector,
                                                   FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                                                   dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                                                   GeneratedComponent {
}
