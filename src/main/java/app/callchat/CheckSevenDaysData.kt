/*
 * Keeps only the latest seven distinct calendar days of one chat's unread messages and deletes the
 * recipient's rows older than the seventh-latest day.
 */
package app.callchat

import com.ralvenia.models.ChatData
import com.ralvenia.utils.SignalRService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun checkSevenDaysData(signalRService: SignalRService, item: ChatData) {
    val recipientId = item.recipientId
    val groupId = item.groupId
    val isGroupChat = item.isGroupChat

    val allMessages = signalRService.appDatabase?.getDefaultDao()
        ?.getUnreadMessages(recipientId, groupId, isGroupChat)


    val uniqueDates = mutableListOf<Date>()
    if (allMessages?.isNotEmpty() == true) {
        allMessages.forEach {
            // Each value is formatted with the full timestamp pattern and reparsed with only the
            // date part, so messages from the same day collapse to one Date.
            val dateStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH).format(it)
            val onlyDate = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
            uniqueDates.add(onlyDate)
        }
    }

    // toSet removes duplicate days and sorting puts them oldest first, so counting back from the
    // end reaches the recent days.
    val uniqueDatesList = uniqueDates.toSet().toList().sorted()

    // The cutoff is the seventh-latest distinct day, so days 1 to 9 give day 3. Seven or fewer
    // days delete nothing.
    if (uniqueDatesList.size > 6) {
        signalRService.appDatabase?.getDefaultDao()?.deleteOlderThan(
            uniqueDatesList[uniqueDatesList.size - 7],
            recipientId
        )
    }
}
