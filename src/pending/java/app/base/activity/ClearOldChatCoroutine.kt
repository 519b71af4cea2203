package app.base.activity

import com.ralvenia.views.homeDashboard.MainDashboardActivity
import dao.UserDao

class ClearOldChatCoroutine(private val activity: MainDashboardActivity) {

    suspend operator fun invoke() {

        activity.database?.let { database ->

            database.getUserDao()?.let { chatDao: UserDao ->

                chatDao.markAllRead()

            }

        }

    }
}
