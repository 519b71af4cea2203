package app.callchat;

/**
 * Only channelModule is stored; the appModule and appComponent arguments are not kept.
 */
public final class ServiceBundle2 {

    public final ChannelModule channel;

    public ServiceBundle2(AppModule appModule, AppComponent appComponent, ChannelModule channelModule) {
        this.channel = channelModule;
    }
}
