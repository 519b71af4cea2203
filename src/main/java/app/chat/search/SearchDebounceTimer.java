/*
 * Waits one second and then acts on the query it was built with. Queries longer than two
 * characters start a patient search in the view model's coroutine scope. An empty query clears the
 * input, empties the result list and hides the progress bar and clear icon. One or two characters
 * only empty the result list and hide the progress bar. Each branch ends by returning, so only one
 * runs per timer.
 */
package app.chat.search;

import android.os.CountDownTimer;
import android.view.View;

import kotlinx.coroutines.BuildersKt;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel;

import app.databinding.SearchUserBinding;
import app.log.ViewUtils;

import java.util.ArrayList;

public final class SearchDebounceTimer extends CountDownTimer {
    public final SearchPatientChatActivity activity;
    public final String query;

    public SearchDebounceTimer(SearchPatientChatActivity activity, String query) {
        // Counts down 1000 ms with a 1 ms tick interval; onTick does nothing, so only onFinish has
        // any effect.
        super(1000L, 1L);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onFinish() {
        int defaultIndex = SearchPatientChatActivity.DEFAULT_INDEX;
        SearchPatientChatActivity searchPatientChatActivity = activity;
        searchPatientChatActivity.getClass();
        String str = query;

        // Example: "abc" has length 3 and launches a search, while "ab" has length 2 and falls to
        // the last branch, which clears results without searching.
        if (str.length() > 2) {
            SearchPatientViewModel viewModel = (SearchPatientViewModel) searchPatientChatActivity.viewModel.getValue();
            String filterType = searchPatientChatActivity.filterType;
            // The search uses the activity's filterType as read when the timer finishes, not when
            // it was created.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPatientsListCoroutine(viewModel, str, filterType, null));
            return;
        }

        if (str.length() == 0) {
            SearchUserBinding binding = (SearchUserBinding) searchPatientChatActivity.binding;
            if (binding != null && binding.searchInput != null) {
                binding.searchInput.setText("");
            }
            // Submitting an empty list removes any results left from an earlier search.
            searchPatientChatActivity.getPatientAdapter().submitList(new ArrayList<>());
            SearchUserBinding binding2 = (SearchUserBinding) searchPatientChatActivity.binding;
            if (binding2 != null && binding2.progressBar != null) {
                ViewUtils.hide(binding2.progressBar);
            }
            SearchUserBinding binding3 = (SearchUserBinding) searchPatientChatActivity.binding;
            if (binding3 != null && binding3.clearIcon != null) {
                ViewUtils.hide(binding3.clearIcon);
            }
            return;
        }

        searchPatientChatActivity.getPatientAdapter().submitList(new ArrayList<>());
        SearchUserBinding binding = (SearchUserBinding) searchPatientChatActivity.binding;
        if (binding != null) {
            View progressBar = binding.progressBar;
            if (progressBar != null) {
                ViewUtils.hide(progressBar);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
