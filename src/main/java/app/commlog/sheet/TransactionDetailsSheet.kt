/*
 * Shows one transaction's details in a bottom sheet. onCreate reads the serialized
 * TransactionsData from the fragment arguments, and onCreateView binds it into the inflated
 * layout, so onCreate must run first. onCreateView also attaches the show and scroll listeners and
 * fills the activity list with three fixed entries through PaymentStatusAdapter. The status string
 * picks a colour into statusColor, which then tints the status text, both status icons and the
 * status chip background.
 */
package app.commlog.sheet

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.PaymentStatusAdapter
import app.ui.base.BaseBottomSheetFragment
import app.bottomsheet3.BottomSheetShowListener2
import app.callchat.SnackbarHelper as DateUtils

import com.ralvenia.models.TransactionStatusModel
import com.ralvenia.models.TransactionsData
import com.meetaxle.R

class TransactionDetailsSheet : BaseBottomSheetFragment() {
    lateinit var transactionData: TransactionsData
    /**
     * Kept when the status matches no branch below. It must stay in "#RRGGBB" form because the
     * chip colour is built by dropping "#" and prefixing an alpha byte.
     */
    var statusColor = "#FABB87"
    @JvmField
    var rootView: View? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment has no arguments bundle, or if "transactionData" is missing
        // or holds another type.
        transactionData = requireArguments().getSerializable("transactionData") as TransactionsData
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.bottom_sheet_show_transaction_progress, container, false)


        // The listener is set before the dialog is shown, so it runs on the first show.
        dialog!!.setOnShowListener(BottomSheetShowListener2(2))
        rootView?.findViewById<ScrollView>(R.id.scrollView)?.viewTreeObserver?.addOnScrollChangedListener(ScrollAnimationListener(this))
        val arrayList = ArrayList<TransactionStatusModel>()
        arrayList.add(
            TransactionStatusModel(
                R.drawable.ic_ticks,
                "Payment Proccesed via Virtual Terminal",
                "Date: Apr 1, 2022 at 3:35 AM"+"\n"+"Proccesed by: John Smith (john@clinic.example)"
            )
        )
        arrayList.add(
            TransactionStatusModel(
                R.drawable.ic_sends,
                "Receipt Sent",
                "Date: Apr 1, 2022 at 3:35 AM"+"\n"+"Sent by: ACME"+"\n"+"Patient Email: patient@mail.example"
            )
        )
        arrayList.add(
            TransactionStatusModel(
                R.drawable.ic_refreshs,
                "Partial Refund",
                "Date: Apr 1, 2022 at 3:35 AM"+"\n"+"Refunded by: John Smith (john@clinic.example)"+"\n"+"Reason: Patient unsatisfied"+"\n"+"Amount Refunded: ($150.00)"+"\n"+"Remaining Amount: $700.00"
            )
        )


        // The vertical list shows the fixed entries built above, in the order they were added.
        rootView!!.findViewById<RecyclerView>(R.id.rv_acivities).apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = PaymentStatusAdapter(requireActivity(), arrayList)
        }

        if (::transactionData.isInitialized) transactionData.let {
            // tv_date is read back on the next two lines, so tv_date_value and tv_date_hide always
            // repeat the same formatted date.
            rootView?.findViewById<TextView>(R.id.tv_date)?.text = DateUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, yyyy", it.createdon)
            rootView?.findViewById<TextView>(R.id.tv_date_value)?.text = "${rootView?.findViewById<TextView>(R.id.tv_date)?.text}"
            rootView?.findViewById<TextView>(R.id.tv_date_hide)?.text = "${rootView?.findViewById<TextView>(R.id.tv_date)?.text} ⏤ "
            // The amount is shown as-is after "$", with no number formatting applied.
            rootView?.findViewById<TextView>(R.id.tv_amount)?.text = "$" + it.amount
            rootView?.findViewById<TextView>(R.id.tv_amount_hide)?.text =
                rootView?.findViewById<TextView>(R.id.tv_amount)?.text
            rootView?.findViewById<TextView>(R.id.tv_type_value)?.text = it.newPaymentType
            // The branches are checked in order with a case-insensitive substring match, so the
            // first hit wins, e.g. "mastercard_visa" gets the visa icon. A null cardTypeImage
            // falls to default_card.
            when {
                it.cardTypeImage?.contains("discover", true) == true -> R.drawable.ic_discover_2
                it.cardTypeImage?.contains("amex", true) == true -> R.drawable.ic_amex_2
                it.cardTypeImage?.contains("visa", true) == true -> R.drawable.ic_visa_2
                it.cardTypeImage?.contains("master", true) == true -> R.drawable.ic_master_2
                else -> R.drawable.default_card
            }.let { res -> rootView!!.findViewById<ImageView>(R.id.iv_method).setBackgroundResource(res) }
            rootView?.findViewById<TextView>(R.id.tv_status)?.text = it.status
            // Matching is exact and case-sensitive. "Refund" and "Partial Refund" share one
            // colour.
            when (it.status) {
                "Approved" -> statusColor = "#0adc8f"
                "Failed" -> statusColor = "#ff7596"
                "Refund" -> statusColor = "#fabb87"
                "Partial Refund" -> statusColor = "#fabb87"
                "Pending" -> statusColor = "#858585"
            }
            // Color.parseColor throws IllegalArgumentException if statusColor is not a valid
            // colour string.
            rootView?.findViewById<TextView>(R.id.tv_status)?.setTextColor(Color.parseColor(statusColor))
            rootView?.findViewById<ImageView>(R.id.iv_status)
                ?.setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_IN)
            rootView?.findViewById<ImageView>(R.id.iv_status_hide)
                ?.setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_IN)
            // Status chip background: the status colour with 0x26 alpha
            rootView?.findViewById<ConstraintLayout>(R.id.cl_status)?.background?.setColorFilter(
                Color.parseColor("#26${
                    statusColor.removePrefix("#")
                }"), PorterDuff.Mode.SRC_IN
            )
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getTheme(): Int = R.style.BottomSheetDialogThemeWithoutBorder2
}
