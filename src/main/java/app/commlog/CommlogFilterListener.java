/*
 * Applies a filter chosen in CommlogFilterSheet. It stores the current sort option and the trimmed
 * filter string on CommlogActivity, then starts FilteredCommlogsTask in the view model's coroutine
 * scope to reload the patient's commlogs with both.
 */
package app.commlog;

import kotlinx.coroutines.BuildersKt;

import app.commlog.sheet.CommlogFilterSheet;

import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel;

import commlog.viewmodel.tasks.FilteredCommlogsTask;

import kotlin.text.StringsKt;

public class CommlogFilterListener implements CommlogFilterSheet.OnSelectionListener {

    public final CommlogActivity activity;

    public CommlogFilterListener(CommlogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String selectedFilter) {

        // The sort value is the getPracticeId of the option at the static sortIndex, so whichever
        // sort is current goes with each filter change.
        String sortBy = CommlogActivity.sortOptions.get(CommlogActivity.sortIndex).getPracticeId();
        activity.selectedSort = sortBy;
        // removeSuffix drops at most one trailing comma: "a,b," becomes "a,b", while "a,b,," keeps
        // one comma.
        activity.selectedFilter = StringsKt.removeSuffix(selectedFilter, ",");

        // reload the commlogs with the new filter on the view model's scope
        CommlogViewModel viewModel = (CommlogViewModel) activity.viewModelDelegate.getValue();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilteredCommlogsTask(viewModel, activity.patNum, activity.practiceId, activity.selectedFilter, activity.selectedSort, null));
    }
}
