/*
 * Empty abstract type that joins Hilt's activity-retained component with the entry points for
 * building activity components and for the retained lifecycle.
 */
package app.callchat;

public abstract class ActivityInjectionBase implements
    dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
