/*
 * Provides a bottom sheet for choosing hygiene filters from one of two lists, picked by
 * selectedType. onCreate reads the type and the prior selection from the arguments, copies the
 * selection into workingFilters and puts the titles into the shared selectedTitles. onCreateView
 * parses HygieneFilter.json and builds the list for the current type. onCreateDialog installs
 * ApplyFilterShowListener, which creates btnApply on show, and onFiltersChanged later refreshes
 * that button's count.
 */
package app.filter.sheets

import app.ui.base.BaseBottomSheetFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callchat.DividerItemDecoration
import app.callchat.SnackbarHelper
import app.chat.gallery.FilterUpdateCallback
import app.clicks.FilterAdapter
import com.ralvenia.models.Filters
import com.ralvenia.models.HygieneFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.meetaxle.R
import java.util.stream.Collectors

class HygieneFilterSheet : BaseBottomSheetFragment(), FilterUpdateCallback {

    @JvmField var listener: FilterSelectionListener? = null
    lateinit var hygieneFilterModel: HygieneFilterModel
    private lateinit var mRootView: View
    /**
     * onCreate replaces this with the list taken from the arguments, so it is a different object
     * from the one created here.
     */
    @JvmField var selectedFilters = arrayListOf<Filters>()
    /**
     * After onCreate this is a separate list holding the same Filters objects, so adding to or
     * removing from one list does not change the other.
     */
    @JvmField val workingFilters = arrayListOf<Filters>()
    /**
     * Any value other than "p" makes setupFilterList show the number list.
     */
    @JvmField var selectedType = "p"
    /**
     * ApplyFilterShowListener sets this when the dialog is shown, and reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var btnApply: Button
    /**
     * Emptied in onDestroyView.
     */
    private val selectionCache = linkedMapOf<Any, Any>()

    companion object {

        // Sets the color of the text and of every non-null compound drawable, using SRC_IN so that
        // each icon keeps its shape but takes the given color.
        fun tintTextView(view: TextView, color: Int) {
            view.compoundDrawables.forEach {
                it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            view.setTextColor(color)
        }

        // This lives in the companion object, so all instances share one list, and each onCreate
        // replaces it.
        @JvmField var selectedTitles = arrayListOf<String>()
    }

    /* ---------------- Lifecycle ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if there is no bundle, and the !! throws if "selectedType" is
        // missing.
        selectedType = requireArguments().getString("selectedType")!!
        val isFirst = requireArguments().getBoolean("isFirst")


        selectedFilters.clear()
        // This cast throws if the key is missing or holds a different type.
        selectedFilters = requireArguments().getSerializable("selectedArray") as ArrayList<Filters>

        workingFilters.clear()
        workingFilters.addAll(selectedFilters)
        // For example, two selected filters titled A and B give [A, B], and the apply button then
        // ends in " (2)".
        selectedTitles = selectedFilters.stream().map(Filters::title)
            .collect(Collectors.toList()) as ArrayList<String>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView =
            inflater.inflate(R.layout.bottom_sheet_select_hygiene_type, container, false)

        // The model is parsed again each time the view is created, and the data!! reads later
        // throw if the JSON has no data.
        hygieneFilterModel = Gson().fromJson(
            SnackbarHelper.readAsset(requireContext(), "HygieneFilter.json"),
            HygieneFilterModel::class.java
        )


        // This must come after parsing, because it reads hygieneFilterModel.
        setupFilterList()

        // The tabs switch the type ("h" numbers, "p" percentages) with the list.
        mRootView.findViewById<TextView>(R.id.tv_numbers).setOnClickListener(HygieneFilterClickListener(this, 0))

        mRootView.findViewById<TextView>(R.id.tv_percentage).setOnClickListener(app.ui.clicks.ClickDispatcher2(2, this))

        // Cancelling the dialog, for example with back or a tap outside, passes this sheet to
        // RestoreHygieneOnCancelListener.
        dialog?.setOnCancelListener(RestoreHygieneOnCancelListener(this))

        return mRootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearSelectionCache()
    }


    /* ---------------- UI Setup ---------------- */

    fun setupFilterList() {

        // The list and highlighted tab come from selectedType alone, with "p" giving percentages
        // and every other value giving numbers.
        if (selectedType == "p") {
            updateTabUI(
                activeId = R.id.tv_percentage,
                adapter = FilterAdapter(
                    requireContext(),
                    hygieneFilterModel.data!!.hygienePercentage,
                    this
                )
            )
        } else {
            updateTabUI(
                activeId = R.id.tv_numbers,
                adapter = FilterAdapter(
                    requireContext(),
                    hygieneFilterModel.data!!.hygieneNumber,
                    this
                )
            )
        }
    }

    /**
     * Shows the number list without reading or changing selectedType.
     */
    private fun selectNumberTab() {
        updateTabUI(
            activeId = R.id.tv_numbers,
            adapter = FilterAdapter(
                requireContext(),
                hygieneFilterModel.data!!.hygieneNumber,
                this
            )
        )
    }

    /**
     * Shows the percentage list without reading or changing selectedType.
     */
    private fun selectPercentageTab() {
        updateTabUI(
            activeId = R.id.tv_percentage,
            adapter = FilterAdapter(
                requireContext(),
                hygieneFilterModel.data!!.hygienePercentage,
                this
            )
        )
    }

    /**
     * Highlights one tab, resets the other, and puts a newly built adapter on the RecyclerView, so
     * each call drops the previous adapter and layout manager.
     */
    private fun updateTabUI(activeId: Int, adapter: FilterAdapter) {

        // Any id other than tv_numbers is treated as the percentage tab being active.
        val inactiveId =
            if (activeId == R.id.tv_numbers) R.id.tv_percentage else R.id.tv_numbers

        mRootView.findViewById<TextView>(activeId).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_white_bg)

        mRootView.findViewById<TextView>(inactiveId).setBackgroundResource(0)

        tintTextView(
            mRootView.findViewById(activeId),
            ContextCompat.getColor(requireContext(), R.color.text_color)
        )

        tintTextView(
            mRootView.findViewById(inactiveId),
            ContextCompat.getColor(requireContext(), R.color.dark_grey)
        )

        val layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        )

        mRootView.findViewById<RecyclerView>(R.id.rv_select_provider).apply {
            this.layoutManager = layoutManager
            // Each call creates a new divider, so this check stops a second one from being stacked
            // when the tabs are switched.
            if (itemDecorationCount == 0) addItemDecoration(divider)
            this.adapter = adapter
        }
    }

    /* ---------------- Apply Button ---------------- */

    @SuppressLint("SetTextI18n")
    fun updateApplyButtonText() {
        // The label is the apply string followed by the count, so three titles give "<apply> (3)";
        // requireActivity throws if the fragment is detached.
        btnApply.text =
            requireActivity().resources.getString(R.string.apply) +
                    " (${selectedTitles.size})"
    }

    /**
     * This is the FilterUpdateCallback that the sheet passes to each FilterAdapter, and it needs
     * btnApply to be set already.
     */
    override fun onFiltersChanged() {
        updateApplyButtonText()
    }
    /* ---------------- Dialog ---------------- */

    override fun getTheme() = R.style.BottomSheetDialogThemeWithoutBorder2

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast holds only if the base class creates a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {

            // The listener gets both the dialog and this fragment, so it can store the apply
            // button in btnApply.
            setOnShowListener(ApplyFilterShowListener(this, this@HygieneFilterSheet))
        }
    }

    private fun clearSelectionCache() {
        selectionCache.clear()
    }

    interface FilterSelectionListener {
        /**
         * type carries the selectedType value ("h" or "p") alongside the filters.
         */
        fun onSelected(type: String, filters: ArrayList<Filters>)
    }

    /** The Filters::title mapping that ToTitleFunction applies (the first commit lacks it). */
    object FilterNameMapper : (Any?) -> Any? {
        /**
         * Any argument that is not a Filters, including null, makes the cast throw.
         */
        override fun invoke(filter: Any?): Any? = (filter as Filters).title
    }
}
