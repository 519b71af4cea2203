/*
 * Provides a bottom sheet that lists providers with check marks preset from the names already
 * chosen. onCreate reads the chosen names and the full provider list from the arguments.
 * onCreateView copies every provider into displayedProviders, sets each isChecked by whether its
 * providerName is among the chosen names, and gives the list to SelectProviderAdapter.
 * onCreateDialog installs SheetShowListener with kind 0, which adds an apply bar whose click goes
 * back to this sheet.
 */
package app.filter.sheets

import app.ui.base.BaseBottomSheetFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callchat.DividerItemDecoration
import financials.adapters.SelectProviderAdapter
import com.ralvenia.models.FinancialChartData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meetaxle.R

class ProviderFilterSheet : BaseBottomSheetFragment() {

    @JvmField var listener: ProviderSelectionListener? = null

    private var allProviders = arrayListOf<FinancialChartData>()
    /**
     * This list holds the same objects as allProviders, so setting isChecked here also changes the
     * objects in allProviders.
     */
    @JvmField val displayedProviders = arrayListOf<FinancialChartData>()
    /**
     * These are provider names, compared against providerName.
     */
    private var selectedProviders = listOf<String>()
    private val selectionMap = linkedMapOf<Any, Any>()

    companion object {
        // Read by the kind-0 branch of SheetShowListener.
        const val  DEFAULT_FLAG = 0
    }

    /* ---------------- Lifecycle ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both casts throw if their key is missing or holds a different type.
        selectedProviders =
            requireArguments().getSerializable("selectedProvider") as List<String>

        allProviders =
            requireArguments().getSerializable("allProviders") as ArrayList<FinancialChartData>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.bottom_sheet_select_provider,
            container,
            false
        )

        // Clearing first keeps a re-created view from adding the same providers twice.
        displayedProviders.clear()
        // For example, providers A, B and C with chosen names ["B"] end up with isChecked false,
        // true, false.
        repeat(allProviders.size) { index ->
            displayedProviders.add(allProviders[index])
            displayedProviders[index].isChecked =
                selectedProviders.contains(displayedProviders[index].providerName)
        }

        setupProviderList(view)

        return view
    }


    /* ---------------- UI Setup ---------------- */

    private fun setupProviderList(view: View) {

        val layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerItemDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider
            )!!
        )

        view.findViewById<RecyclerView>(R.id.rv_select_provider).apply {
            this.layoutManager = layoutManager
            // No count check is needed, because each call gets a freshly inflated RecyclerView and
            // so adds exactly one divider.
            addItemDecoration(divider)
            adapter = SelectProviderAdapter(displayedProviders)
        }
    }

    /* ---------------- Dialog ---------------- */

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithoutBorder2
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Kind 0 selects the provider branch, which expects this fragment as the payload.
            setOnShowListener(
                SheetShowListener(this, this@ProviderFilterSheet, 0)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties selectionMap whenever the view is destroyed.
        clearSelectionMap()
    }

    private fun clearSelectionMap() {
        selectionMap.clear()
    }

    /* ---------------- Callback Interface ---------------- */

    interface ProviderSelectionListener {
        fun onSelected(selectedProviders: ArrayList<FinancialChartData>)
    }
}
