/*
 * Drives an expandable list of filter groups, each with optional child entries, from a list of
 * CommonFilterList. A group row shows its title and an arrow when it has children, and its
 * checkbox is checked when the group's value equals moduleSelect. A child row shows the child
 * title and is checked from its own isChecked flag. Each time a row is bound checked, the adapter
 * reports it to ValueListener. User toggles go through FilterCheckListener and
 * FilterChildCheckListener. Dividers and arrow rotation are worked out both on bind and during the
 * expand animation.
 */
package app.settings.filter

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callchat.SnackbarHelper
import app.clicks.FilterCheckListener
import app.log.hide
import app.log.show
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import com.ralvenia.models.CommonFilterList
import com.meetaxle.R

class FilterAdapter(
    private val mFilterArray: ArrayList<CommonFilterList>,
    @JvmField var moduleSelect: String,
    private val mContext: Context,
    @JvmField val listener: ValueListener,
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    companion object {
        /**
         * The child position whose row gets no top margin.
         */
        const val INITIAL_POSITION = 0
    }


    /**
     * Implementers need only onValueSelected, because both default methods forward the same
     * arguments to it, so group and child checks arrive in one place.
     */
    interface ValueListener {
        fun onValueSelected(value: String, subValue: String, isSelected: Boolean)

        // FilterCheckListener reports a checked group under this name.
        fun onFilterChecked(value: String, subValue: String, isSelected: Boolean) = onValueSelected(value, subValue, isSelected)

        // FilterChildCheckListener reports a checked child under this name.
        fun onFilterChanged(value: String, subValue: String, isSelected: Boolean) = onValueSelected(value, subValue, isSelected)
    }

    // FilterCheckListener reads the groups under this name.
    @JvmField
    val filterArray: ArrayList<CommonFilterList> = mFilterArray

    override fun onAdapterAttached() {
    }

    override fun onAdapterDetached() {
    }


    override fun getGroupCount(): Int {
        return mFilterArray.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A group position outside the list throws IndexOutOfBoundsException.
        return mFilterArray[groupPosition].subArray.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method should return the group id of the group at the position passed.
        return groupPosition.toLong()
    }


    override fun onCreateGroupViewHolder(viewGroup: RecyclerView): ViewHolder {
        return FilterChildHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.settings_parent_item, viewGroup, false
            )
        )
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>,
    ) {
        // A bind that carries payloads leaves the row unchanged.
        if (payloads.isEmpty()) {
            holder.setIsRecyclable(false) //disable recycling of the groupitems
            val binding = (holder as FilterChildHolder).binding
            val expandImage = binding.ivArrow
            val parentText = mFilterArray[groupPosition].title
            binding.titleText.text = parentText
            if (mFilterArray[groupPosition].subArray.size > 0) {
                expandImage.show()
            } else {
                expandImage.hide()
            }
            // -180 degrees is the same end angle the expand animation uses, so a rebind matches
            // the animated arrow.
            expandImage.rotation = if (isExpanded) -180f else 0f

            val dividerView = binding.viewParentDivider
            // With three groups, an expanded group 0 that has children hides its divider, a
            // collapsed group 1 shows it, and group 2, the last one, hides it.
            if (isExpanded && mFilterArray[groupPosition].subArray.size > 0) {
                dividerView.hide()
            } else if (groupPosition >= mFilterArray.size - 1) {
                dividerView.hide()
            } else {
                dividerView.show()
            }
            val checkModuleIsAlreadySelect =
                moduleSelect.equals(mFilterArray[groupPosition].value, ignoreCase = false)
            val checkBox = binding.checkBox
            if (checkModuleIsAlreadySelect) {
                checkBox.isChecked = true
                mFilterArray.elementAtOrNull(groupPosition)?.let {
                    // This reports the selection on every bind of a matching row, not only when
                    // the user checks it, so the listener can receive the same value more than
                    // once.
                    listener.onValueSelected(
                        it.value,
                        "",
                        true
                    )
                }
            } else {
                checkBox.isChecked = false
            }

            // The listener is attached after isChecked is set, so the state written on a holder
            // with no listener yet does not reach FilterCheckListener.
            checkBox.setOnCheckedChangeListener(FilterCheckListener(groupPosition, this))

        }

    }

    //creation of the view holder for the child item
    override fun onCreateChildViewHolder(viewGroup: RecyclerView): ViewHolder {
        return FilterGroupItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.settings_child_item, viewGroup, false
            )
        )
    }

    //binding data to the child item
    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>,
    ) {
        holder.setIsRecyclable(false) //disable recycling of the childs
        val filterGroupItemHolder = holder as FilterGroupItemHolder
        val binding = filterGroupItemHolder.binding
        val childItem = binding.labelText
        // elementAtOrNull keeps an out-of-range group or child from throwing; the label then
        // receives null.
        val groupName = mFilterArray.elementAtOrNull(groupPosition)
        childItem.text = groupName?.let { parent ->
            parent.subArray?.elementAtOrNull(childPosition)?.subArrayTitle
        }
        // Only the last child shows its divider. With three children, lastChild is 2, so child 2
        // shows it and children 0 and 1 hide it.
        val lastChild = (getChildCount(groupPosition) - 1)
        val dividerView = binding.viewChildDivider
        if (lastChild == childPosition) {
            dividerView.show()
        } else {
            dividerView.hide()

        }
        // Convert the 22dp top margin and the 16dp start margin to pixels
        val marginValueInDp = SnackbarHelper.dpToPx(22f, mContext)
        val innerMarginValue = SnackbarHelper.dpToPx(16f, mContext)

        val layoutParams = childItem.layoutParams as ConstraintLayout.LayoutParams

        // The first child gets only the 16dp start margin, while later children also get the 22dp
        // top margin. For example, child 1 gets (16dp, 22dp, 0, 0), and toInt truncates each value
        // to whole pixels.
        if (childPosition == INITIAL_POSITION) {
            layoutParams.setMargins(innerMarginValue.toInt(), 0, 0, 0)
        } else {
            layoutParams.setMargins(innerMarginValue.toInt(), marginValueInDp.toInt(), 0, 0)
        }


        // A missing group, child or isChecked value counts as unchecked.
        val checkModuleIsAlreadySelect = mFilterArray.elementAtOrNull(groupPosition)?.let { parent ->
            parent.subArray?.elementAtOrNull(childPosition)?.isChecked
        } ?: false


        val checkBox = binding.checkBox
        if (checkModuleIsAlreadySelect) {
            checkBox.isChecked = true
            mFilterArray.elementAtOrNull(groupPosition)?.let {
                // A checked child reports its group's value with its practiceId as text, again on
                // every bind.
                listener.onValueSelected(
                    it.value,
                    mFilterArray.elementAtOrNull(groupPosition)?.subArray?.elementAtOrNull(
                        childPosition
                    )?.practiceId.toString(),
                    true
                )
            }
        } else {
            checkBox.isChecked = false
        }

        checkBox.setOnCheckedChangeListener(FilterChildCheckListener(this, groupPosition, childPosition))

    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        duration: Long,
        isExpanding: Boolean,
    ) {
        val binding = (holder as FilterChildHolder).binding
        val expandImage = binding.ivArrow
        // Rotates the arrow over the supplied duration to the same angles the group bind sets.
        expandImage.animate().setDuration(duration).rotation(if (isExpanding) -180f else 0f).start()
        val dividerView = binding.viewParentDivider
        // Applies the group bind's divider rule, using the new expansion state.
        if (isExpanding && mFilterArray[groupPosition].subArray.size > 0) {
            dividerView.hide()
        } else if (groupPosition == mFilterArray.size - 1) {
            dividerView.hide()
        } else {
            dividerView.show()
        }
    }

}
