/*
 * Backs a search dropdown over the users held by a ChipViewAdapter. visibleUsers starts as that
 * adapter's full data and is replaced by each filter result, and getCount reports its size.
 * getView maps each visible user back to its index in the full list so that the ChipViewAdapter
 * builds the row. performFiltering computes the matches and publishResults swaps them in and
 * notifies observers.
 */
package app.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.ralvenia.models.UserAndChatData
import java.util.ArrayList
import java.util.Locale

class UserSearchAdapter(context: Context?, private val adapter: ChipViewAdapter) :
    ArrayAdapter<String>(context!!, -1) {
    private var visibleUsers = adapter.data
    override fun getCount(): Int {
        return visibleUsers.size
    }

    override fun getFilter(): Filter {
        return UserSearchFilter()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The lookup depends on UserAndChatData equality, and a user that is missing from the full
        // list falls through to the recycled convertView.
        val index = adapter.data.indexOf(visibleUsers[position])
        return if (index != -1) {
            adapter.createView(index, context, adapter.isVisible(index))
        } else convertView!!
    }

    private inner class UserSearchFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()

            // An empty query restores the full list instead of matching nothing.
            if (charSequence.isEmpty()) {
                results.values = adapter.data
                results.count = adapter.data.size
                return results
            }

            val filterResults = ArrayList<UserAndChatData>()
            for (user in adapter.data) {
                // The match ignores case and may hit either "first last" or the group name, so
                // "ann s" matches a user with first name Ann and last name Smith.
                if ("${user.firstName} ${user.lastName}".lowercase(Locale.ROOT)
                        .contains(charSequence.toString().lowercase(Locale.ROOT), false)
                    || user.groupName.lowercase(Locale.ROOT)
                        .contains(charSequence.toString().lowercase(Locale.ROOT), false)
                ) {
                    filterResults.add(user)
                }
            }

            results.values = filterResults
            results.count = filterResults.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            visibleUsers = filterResults.values as ArrayList<UserAndChatData>
            notifyDataSetChanged()
        }
    }
}
