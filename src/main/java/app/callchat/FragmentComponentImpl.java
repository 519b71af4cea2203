package app.callchat;

/**
 * Stands in for the fragment component Hilt would generate (the first commit has its builder,
 * ServiceBundle2, but not the component): the injection hooks have nothing to set, and the view
 * model factory is the fragment's activity's.
 */
public final class FragmentComponentImpl extends FragmentInjectionBase implements dagger.hilt.android.components.FragmentComponent {

    public final ViewModelModule activityComponent;

    public FragmentComponentImpl(ViewModelModule activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final void injectHygieneFragment() {}

    @Override
    public final void inject() {}

    @Override
    public final void injectFragment() {}

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
