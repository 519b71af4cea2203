package useraccess

import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import app.access.UserAccessRequest
import com.meetaxle.R
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity
import com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel
import kotlinx.coroutines.launch

/**
 * Stands in for the role picker's listener of ChangeUserAccessLevelActivity (the first commit
 * names it but lacks it): the checked level becomes the user's role and is sent to the server for
 * the user being edited; the screen's state follows the answer.
 */
class UserAccessCheckedListener(private val activity: ChangeUserAccessLevelActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val role = when (checkedId) {
            R.id.rb_global_admin -> activity.getString(R.string.global_admin)
            R.id.rb_admin -> activity.getString(R.string.admin)
            else -> activity.getString(R.string.employee)
        }
        activity.userRole = role
        val viewModel = activity.viewModel.value as UserAccessViewModel
        viewModel.viewModelScope.launch {
            changeUserAccess(viewModel, UserAccessRequest(activity.userId, role))
        }
    }
}
