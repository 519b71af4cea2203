/*
 * Handles two clicks on ReviewFragment, chosen by the action code. Code 0 opens a
 * ReviewFilterSheet whose callback reports back to that fragment. Any other code opens
 * ReviewOverviewFragment on top of the current screen and passes it the current tab and copies of
 * the archived, recent and flagged review lists.
 */
package app.review.dashboard

import android.os.Bundle
import android.view.View
import app.bottomsheet2.ReviewFilterSheet
import com.ralvenia.models.ReviewDatum
import com.meetaxle.R

class ReplyClickListener(
    private val fragment: ReviewFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The sheet gets an empty arguments bundle.
                val bottomSheet = ReviewFilterSheet()
                bottomSheet.setArguments(Bundle())
                bottomSheet.callback = ReviewFragment.ReviewFilterCallback(fragment)
                bottomSheet.show(fragment.requireActivity().supportFragmentManager, bottomSheet.tag)
            }

            else -> {
                // Every action other than 0 reaches this branch.
                val fragment2 = ReviewOverviewFragment()
                val args = Bundle()
                args.putString("sectionOpened", fragment.currentTab)
                // Each list is sized to the source list, filled with copy() of each item and
                // stored as a Serializable ArrayList under its own key.
                val listArchived = ArrayList<ReviewDatum>(fragment.archivedReviews.size)
                for (item in fragment.archivedReviews) {
                    listArchived.add(item.copy())
                }
                args.putSerializable("listArchived", listArchived)

                val listRecent = ArrayList<ReviewDatum>(fragment.recentReviews.size)
                for (item in fragment.recentReviews) {
                    listRecent.add(item.copy())
                }
                args.putSerializable("listRecent", listRecent)

                val listFlagged = ArrayList<ReviewDatum>(fragment.flaggedReviews.size)
                for (item in fragment.flaggedReviews) {
                    listFlagged.add(item.copy())
                }
                args.putSerializable("listFlagged", listFlagged)
                fragment2.setArguments(args)
                // add keeps ReviewFragment in place beneath the overview, and addToBackStack lets
                // Back remove the overview again.
                fragment.requireActivity().supportFragmentManager.beginTransaction().add(
                    R.id.flFragment, fragment2, null
                )
                    .addToBackStack("tag1")
                    .commit()
            }
        }
    }
}
