/*
 * Shows a bottom sheet with one practice's review breakdown. onCreate reads a
 * ReviewDatumPracticeWise from the fragment arguments. onCreateView then fills in the star counts,
 * bars scaled to the total, the name, address, average rating and a date-range label taken from
 * the current analytics filter. onCreate must run first because onCreateView reads the lateinit
 * reviewData.
 */
package app.bottomsheet2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics3.AnalyticsFragment
import app.ui.base.BaseBottomSheetFragment
import app.bottomsheet.BottomSheetShowListener
import app.databinding.PracticeDataBinding
import app.log.ViewUtils
import app.callchat.SnackbarHelper
import com.ralvenia.models.ReviewDatumPracticeWise
import com.meetaxle.R

class PracticeReviewBottomSheet : BaseBottomSheetFragment() {

    lateinit var binding: PracticeDataBinding
    lateinit var reviewData: ReviewDatumPracticeWise

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle = requireArguments()
        // The arguments must hold a "data" entry of type ReviewDatumPracticeWise; otherwise
        // requireArguments or the cast throws, and the sheet cannot open.
        reviewData = bundle.getSerializable("data") as ReviewDatumPracticeWise
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_show_practice_data, container, false).run {
            binding = PracticeDataBinding.bind(this)

            // The listener is attached only when a dialog exists; when the fragment is not shown
            // as a dialog, this step is skipped.
            dialog?.apply {
                setOnShowListener(BottomSheetShowListener(1))
            }

            val star5 = reviewData.fiveStar.toInt()
            val star4 = reviewData.fourStar.toInt()
            val star3 = reviewData.threeStar.toInt()
            val star2 = reviewData.twoStar.toInt()
            val star1 = reviewData.oneStar.toInt()
            val star0 = reviewData.zeroStar.toInt()
            // The total is the sum of the six buckets; for example, counts 3, 1, 0, 0, 1 and 0
            // give 5, which also feeds the total-reviews label.
            val totalRating = star5 + star4 + star3 + star2 + star1 + star0

            binding.apply {
                tv5StarCount.text = star5.toString()
                tv4StarCount.text = star4.toString()
                tv3StarCount.text = star3.toString()
                tv2StarCount.text = star2.toString()
                tv1StarCount.text = star1.toString()
                tv0StarCount.text = star0.toString()

                // All bars share the same max, so each one fills by its bucket's share of all
                // reviews: with a total of 5 and star5 at 3, bar 5 fills 3/5.
                progressBar5.max = totalRating
                progressBar4.max = totalRating
                progressBar3.max = totalRating
                progressBar2.max = totalRating
                progressBar1.max = totalRating
                progressBar0.max = totalRating

                progressBar5.progress = star5
                progressBar4.progress = star4
                progressBar3.progress = star3
                progressBar2.progress = star2
                progressBar1.progress = star1
                progressBar0.progress = star0

                tvPracticeName.text = reviewData.practiceName
                tvPracticeAddress.text = reviewData.practiceAddress
                tvGoogleRatingCount.text = reviewData.average
                // The same average value is shown as text and converted to a float for the star
                // widget.
                ratingBar.rating = reviewData.average.toFloat()
                tvTotalReviews.text = "$totalRating ${getString(R.string.total_reviews)}"

                // Date range of the current filter, as "from,till"
                val splitDate = SnackbarHelper.getDateRange(AnalyticsFragment.dateFilterType)
                ViewUtils.log("SPLIT_DATE_PRACTICE_BOTTOM", splitDate)
                // This expects exactly "from,till"; a range without a comma makes dates[1] throw.
                val dates = splitDate.split(",")
                val fromDate = SnackbarHelper.convertDateFormat("yyyy-MM-dd",
                    "MMM d, yyyy", dates[0])
                val tillDate = SnackbarHelper.convertDateFormat("yyyy-MM-dd", "MMM d, yyyy", dates[1])

                tvDate.text = "${getString(R.string.as_on)} $fromDate - $tillDate"
            }
            binding.root
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogThemeWithoutBorder2

    companion object {
        const val DEFAULT_STATE = 0
    }
}
