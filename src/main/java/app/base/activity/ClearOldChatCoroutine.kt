package app.base.activity

import com.ralvenia.views.homeDashboard.MainDashboardActivity
import app.chat.db.ChatDao

class ClearOldChatCoroutine(private val activity: MainDashboardActivity) {

    suspend operator fun invoke() {

        activity.database?.let { database ->

            database.getUserDao()?.let { chatDao: ChatDao ->

                chatDao.markAllRead()

            }

        }

    }
}
