/*
 * Performs one-time dependency injection for the search activity once its context is available:
 * the first callback sets the owner's injected flag, fetches the activity component and calls its
 * search-activity injection method, and later callbacks do nothing because the flag is already
 * set.
 */
package app.chat.search;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;

public final class SearchActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SearchPatientBaseActivity owner;

    public SearchActivityContextListener(SearchPatientBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!owner.injected) {
            owner.injected = true;
            SearchActivityInjector activityInjector = (SearchActivityInjector) owner.generatedComponent();
            SearchPatientChatActivity searchPatientChatActivity = (SearchPatientChatActivity) owner;
            activityInjector.injectSearchPatientChatActivity();
        }
    }
}
