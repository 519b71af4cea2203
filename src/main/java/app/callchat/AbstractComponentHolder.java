/*
 * Abstract Hilt component type that joins the view-model component, the view-model factories entry
 * point and the generated-component marker.
 */
package app.callchat;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractComponentHolder implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
