package profileedit

import android.app.Activity
import androidx.core.content.ContextCompat
import app.result.Result
import com.meetaxle.R
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity

/**
 * Stands in for the coroutine body that EditProfileActivity launches (the first commit names it
 * but lacks it): it follows the view model's update state, shows the loader while the update runs,
 * closes the screen with RESULT_OK once it succeeds and otherwise shows the failure.
 */
class EditProfileLaunchBlock(
    private val activity: EditProfileActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.viewModel.state.collect { value: Any? ->
            when (value) {
                null -> {}
                Result.Loading -> activity.showLoading()
                is Result.Success<*> -> {
                    activity.hideLoading()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finishWithSlideAnimation()
                }
                is Result.Failure<*> -> {
                    activity.hideLoading()
                    activity.viewModel.showSnackbar(ContextCompat.getColor(activity, R.color.failure), activity,
                        value.cause.message ?: activity.getString(R.string.something_went_wrong))
                }
                else -> {
                    activity.hideLoading()
                    activity.viewModel.showSnackbar(ContextCompat.getColor(activity, R.color.failure), activity,
                        activity.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
