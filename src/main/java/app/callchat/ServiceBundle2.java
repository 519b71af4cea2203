/*
 * Fragment component builder that keeps only the view-model module. The other constructor
 * arguments and the fragment are dropped, and build returns a new FragmentComponentImpl each time.
 */
package app.callchat;

public final class ServiceBundle2 implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ViewModelModule channel;

    public ServiceBundle2(AppComponent2 appModule, AppComponent appComponent, ViewModelModule channelModule) {
        this.channel = channelModule;
    }

    @Override
    public final ServiceBundle2 fragment(androidx.fragment.app.Fragment fragment) {
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        return new FragmentComponentImpl(channel);
    }
}
