/*
 * Waits one second, then starts a patient search in the view model scope if the query is longer
 * than two characters; ticks do nothing.
 */
package app.chat.observers;

import android.os.CountDownTimer;

import kotlinx.coroutines.BuildersKt;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel;

import app.chat.search.SearchPatientsListCoroutine;

public final class SearchDebounceTimer extends CountDownTimer {
    public final ComposePatientChatActivity activity;
    public final String query;

    public SearchDebounceTimer(ComposePatientChatActivity composePatientChatActivity, String str) {
        // Runs for 1000 ms with a 1 ms interval. Only onFinish does work, and the timer does not
        // cancel any other instance itself.
        super(1000L, 1L);
        this.activity = composePatientChatActivity;
        this.query = str;
    }

    @Override
    public final void onFinish() {
        ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        composePatientChatActivity.getClass();
        String str = this.query;
        // Example: "ab" (length 2) starts nothing, while "abc" (length 3) launches the search. The
        // query is not trimmed here, so spaces count toward the length.
        if (str.length() > 2) {
            SearchPatientViewModel searchPatientViewModel = (SearchPatientViewModel) composePatientChatActivity.viewModel.getValue();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(searchPatientViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPatientsListCoroutine(searchPatientViewModel, str, null, null));
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
