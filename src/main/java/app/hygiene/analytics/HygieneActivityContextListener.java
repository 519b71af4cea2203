/*
 * Performs one-time injection for the hygiene stats activity when its context becomes available.
 * The first call sets the owner's injected flag, casts the component to ActivityInjector and calls
 * its hygiene-activity method; later calls are skipped.
 */
package app.hygiene.analytics;

import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;

public final class HygieneActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity owner;

    public HygieneActivityContextListener(BaseHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!owner.injected) {
            owner.injected = true;
            ActivityInjector activityInjector = (ActivityInjector) owner.generatedComponent();
            StatsByHygieneActivity statsByHygieneActivity = (StatsByHygieneActivity) owner;
            activityInjector.injectStatsByHygieneActivity();
        }
    }
}
