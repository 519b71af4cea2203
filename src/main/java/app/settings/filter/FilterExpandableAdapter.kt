/*
 * Drives a two-level expandable filter list. Each CommonFilterList is a group row with a checkbox
 * and an optional arrow, and its subArray entries are child rows with their own checkboxes.
 * Current selections arrive as comma-separated strings: moduleSelect holds group values and
 * subModuleSelect holds child values. Binding a row that matches one of them checks it and reports
 * it to the listener. User changes are handled by UserCheckChangeListener for groups and
 * FilterParentCheckListener for children, which reach back through this adapter. The arrow and
 * divider of a group are recomputed both on bind and while its expand animation runs.
 */
package app.settings.filter

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callchat.SnackbarHelper
import app.chat.UserCheckChangeListener
import app.log.ViewUtils
import com.ralvenia.models.CommonFilterList
import com.meetaxle.R
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

class FilterExpandableAdapter(
    private var mFilterArray: ArrayList<CommonFilterList>, var moduleSelect: String, var subModuleSelect: String,
    private val mContext: Context,
    listener: OnFilterSelectedListener,
    expandableRecyclerView: ExpandableRecyclerView?
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    /**
     * Callers implement onFilterSelected. For selections that this adapter reports at group level,
     * subValue is an empty string.
     */
    interface OnFilterSelectedListener {
        fun onFilterSelected(value: String, subValue: String?, isSelect: Boolean)

        // FilterParentCheckListener reports a checked child under this name.
        fun onFilterChanged(value: String, subValue: String?, isSelect: Boolean) = onFilterSelected(value, subValue, isSelect)
    }

    /**
     * Child binds use this to find the holder of their parent group. When it is null, a selected
     * child does not lock its parent's checkbox.
     */
    @JvmField var expandableRecyclerView: ExpandableRecyclerView? = expandableRecyclerView
    @JvmField var listener : OnFilterSelectedListener = listener

    // FilterParentCheckListener reads the groups under this name.
    @JvmField
    val filterArray: ArrayList<CommonFilterList> = mFilterArray

    override fun getGroupCount(): Int {
        return mFilterArray.size
    }

    override fun onBindGroupViewHolder(
        viewHolder: ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ) {
        var holder = viewHolder as FilterSubHolder
        // A partial rebind that carries payloads changes nothing here.
        if (payloads.isEmpty()) {
            holder.binding.apply {

                titleText.text = mFilterArray[groupPosition].title

                if (mFilterArray[groupPosition].subArray.size > 0) {
                    ViewUtils.show(ivArrow)
                } else {
                    ViewUtils.hide(ivArrow)
                }

                // Sets the arrow angle at once on bind. onGroupViewHolderExpandChange animates to
                // the same angles.
                ivArrow.rotation = if (isExpanded) -180f else 0f

                // No divider below an expanded group with children or below the last group
                if ((isExpanded && mFilterArray[groupPosition].subArray.size > 0) || (groupPosition >= mFilterArray.size -1)) {
                    ViewUtils.hide(viewParentDivider)
                } else {
                    ViewUtils.show(viewParentDivider)
                }

                // Case-sensitive match against the comma-separated values of moduleSelect, so value
                // "ab" does not count as selected when moduleSelect is "abc".
                checkBox.setOnCheckedChangeListener(null)
                // Re-enabled on each bind because a reused holder may have been locked by a
                // selected child of another group.
                checkBox.isEnabled = true
                if (moduleSelect.split(",").contains(mFilterArray[groupPosition].value)) {
                    // This is reported on every full bind of a matching group, so the listener can
                    // receive the same value more than once. For example, with moduleSelect "a,b",
                    // each rebind of group "b" calls onFilterSelected("b", "", true).
                    checkBox.isChecked = true
                    mFilterArray.getOrNull(groupPosition)?.let {
                        listener.onFilterSelected(it.value, "", true)
                    }
                } else {
                    checkBox.isChecked = false
                }

                // Attached only after isChecked has been set, so restoring the selected state
                // above is not reported as a user change.
                checkBox.setOnCheckedChangeListener(
                    UserCheckChangeListener(
                        groupPosition,
                        1,
                        this@FilterExpandableAdapter
                    )
                )


            }
        }
    }

    /**
     * Child rows use FilterGroupHolder and group rows use FilterSubHolder. The casts in the bind
     * and expand methods rely on this pairing.
     */
    override fun onCreateChildViewHolder(viewGroup: RecyclerView): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return FilterGroupHolder(
            DataBindingUtil.inflate(
                inflater,R.layout.settings_child_item,viewGroup,false
            )
        )
    }

    override fun onCreateGroupViewHolder(viewGroup: RecyclerView): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return FilterSubHolder(
            DataBindingUtil.inflate(
                inflater,R.layout.settings_parent_item,viewGroup,false
            )
        )
    }


    override fun onGroupViewHolderExpandChange(
        viewHolder: ViewHolder,
        groupPosition: Int,
        duration: Long,
        isExpanded: Boolean
    ) {
        val holder = viewHolder as FilterSubHolder

        holder.binding.apply {
            ivArrow.animate().setDuration(duration).rotation(if (isExpanded) -180f else 0f).start()
            // Applies the divider rule from the bind step again while the group expands or
            // collapses.
            if ((isExpanded && mFilterArray[groupPosition].subArray.size > 0) || (groupPosition == mFilterArray.size -1)) {
                    ViewUtils.hide(viewParentDivider)
                } else {
                    ViewUtils.show(viewParentDivider)
                }

        }

    }


    override fun getChildCount(groupPosition: Int): Int {
        return mFilterArray[groupPosition].subArray.size
    }

    override fun onBindChildViewHolder(
        viewHolder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        val holder = viewHolder as FilterGroupHolder
        holder.binding.apply {
            labelText.text = mFilterArray.getOrNull(groupPosition)?.subArray?.getOrNull(childPosition)?.subArrayTitle

            // Index of the last child, and only that row shows its divider. With three children,
            // only childPosition 2 shows it.
            val childCount = getChildCount(groupPosition) - 1
            if (childCount == childPosition) {
                ViewUtils.show(viewChildDivider)
            } else {
                ViewUtils.hide(viewChildDivider)
            }

            val listParams = labelText.layoutParams as ConstraintLayout.LayoutParams
            val margin16 = SnackbarHelper.dpToPx(16f, mContext)
            val margin22 = SnackbarHelper.dpToPx(22f, mContext)

            // The first child sits directly under its group and later children get a 22dp gap
            // above. Every child is indented 16dp.
            if (childPosition == 0) {
                listParams.setMargins(margin16.toInt(), 0, 0, 0)
            }
            else {
                listParams.setMargins(margin16.toInt(), margin22.toInt(), 0, 0)
            }

            // Matched against the comma-separated values of subModuleSelect. When the child is
            // missing, the null subArrayValue becomes the text "null", which is what gets looked for.
            checkBox.setOnCheckedChangeListener(null)
            if (subModuleSelect.split(",").contains(mFilterArray.getOrNull(groupPosition)?.subArray?.getOrNull(childPosition)?.subArrayValue.toString())) {
                checkBox.isChecked = true
                mFilterArray.getOrNull(groupPosition)?.let {
                    listener.onFilterSelected(it.value,
                        mFilterArray.getOrNull(groupPosition)?.subArray?.getOrNull(childPosition)?.subArrayValue ?: "", true)
                }
                // A selected child locks its parent's checkbox
                var parentHolder = expandableRecyclerView?.findGroupViewHolder(groupPosition) as FilterSubHolder?
                parentHolder?.binding?.checkBox?.isEnabled = false
            } else {
                checkBox.isChecked = false
            }

            // Set after the checked state for the same reason as in the group bind. Children
            // report user changes with both their group and child positions.
            checkBox.setOnCheckedChangeListener(FilterParentCheckListener(this@FilterExpandableAdapter, groupPosition, childPosition))

        }

    }
}
