package app.callchat;

import component.GeneratedComponentMarker;
import entrypoint.EntryPoints;

/**
 * Marker base with no members of its own. It only joins the injector and entry-point interfaces.
 */
public abstract class HiltComponentBase implements ApplicationInjector,
                                                   EntryPoints.ComponentBuilderEntryPoint,
                                                   dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
                                                   GeneratedComponentMarker {
}
