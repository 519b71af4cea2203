package app.chat

import android.widget.CompoundButton

/**
 * Stands in for the project's check listener that the first commit names but lacks, written here
 * for UserSelectionAdapter's rows, UserCheckChangeListener(pos, 0, adapter): checking the row adds
 * the user at pos to the adapter's selection, unchecking removes it, and the chips are rebuilt.
 * Kinds 1 (FilterExpandableAdapter) and 2 (app.adapters2.PracticeFilterAdapter) are their owners'
 * to add.
 */
class UserCheckChangeListener(private val position: Int, private val kind: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val adapter = target as UserSelectionAdapter
                val user = adapter.data[position]
                if (isChecked) {
                    adapter.selectedItems.add(user)
                } else {
                    adapter.selectedItems.remove(user)
                }
                adapter.refreshChips()
            }
            1 -> {
                // A group of the settings filter: while checked, its value stays in the adapter's
                // selection (moduleSelect, which each bind reads again) and in the screen's changes.
                val adapter = target as app.settings.filter.FilterExpandableAdapter
                adapter.filterArray.getOrNull(position)?.let {
                    val others = adapter.moduleSelect.split(",").filter { value -> value.isNotEmpty() && value != it.value }
                    adapter.moduleSelect = (if (isChecked) others + it.value else others).joinToString(",")
                    adapter.listener.onFilterSelected(it.value, "", isChecked)
                }
            }
            2 -> {
                // The sort options' radio buttons: the option at pos becomes the only one checked
                // and ReviewFragment.selectedFilterIndex, which the review list's sort applies.
                if (!isChecked) return
                val adapter = target as app.adapters2.PracticeFilterAdapter
                adapter.practices.forEachIndexed { i, option -> option.isChecked = i == position }
                app.review.dashboard.ReviewFragment.selectedFilterIndex = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
