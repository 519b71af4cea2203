/*
 * Binds per-region statistics into RecyclerView rows, each with a tinted icon, a formatted
 * adjusted production, a region name, a practice count and a section that expands or collapses. On
 * every bind, the model's isExpanded flag picks expand or collapse, and a fresh
 * DocumentClickListener receives the adapter, position and holder. Expanding measures the hidden
 * section and grows it with ResizeAnimation. Collapsing hands the adapter and position to
 * ExpandCollapseAnimation. That animation reads the same list through statsByRegionModels, which
 * refers to the constructor list rather than a copy.
 */
package app.region.stats

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callchat.SnackbarHelper
import app.databinding.RegionBaseBinding
import app.log.ViewUtils
import com.ralvenia.models.StatsByRegionModel
import com.meetaxle.R

class StatsByRegionAdapter(@JvmField val regionType: String?,
                           val statsByRegionModelArray: ArrayList<StatsByRegionModel>
) : RecyclerView.Adapter<StatsByRegionAdapter.ViewHolder>() {

    // The same list under the name ExpandCollapseAnimation reads.
    @JvmField
    val statsByRegionModels: ArrayList<StatsByRegionModel> = statsByRegionModelArray

    override fun getItemCount(): Int {
        // Example: with regionType "s" and 7 models, only the first 4 rows show. With 3 models, or
        // any other regionType including null, every model shows.
        return if (statsByRegionModelArray.size > 4 && regionType == "s") {
            4
        } else {
            statsByRegionModelArray.size
        }
    }

    /**
     * Function to bind the data of the Region  in the view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = statsByRegionModelArray[position]
        with(holder.itemRowBinding)
        {
            executePendingBindings()
            // parseColor throws on a color string it cannot parse. The parsed color tints both the
            // icon and the practice count.
            val colorCode = Color.parseColor(model.color)
            icon.setColorFilter(colorCode, PorterDuff.Mode.SRC_IN)
            adjustedProductionValue.text = SnackbarHelper.formatValue(model.adjustedProduction.toFloat())
            regionName.text = model.title
            practiceValue.text = model.practices.toString()
            practiceValue.setTextColor(colorCode)

            val imageView = dropdownIcon
            // A recycled row can still carry the 180° dropdown rotation, so it is turned back over
            // 300 ms. A row caught mid-rotation does not match and stays as it is.
            if (imageView.rotation == 180f) {
                imageView.animate().rotationBy(-180f).setDuration(300).start()
            }

            // Because this runs on every bind, each rebind replays the expand or collapse
            // animation.
            if (statsByRegionModelArray[position].isExpanded) {
                expand(hideView, divider)
            } else {
                collapse(hideView, divider, position)
            }

            // The listener captures the position at bind time.
            holder.itemView.setOnClickListener(DocumentClickListener(this@StatsByRegionAdapter, position, holder))
        }
    }

    /**
     * Function to inflate the layout for the Region item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsByRegionAdapter.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.stats_by_region_item, parent, false))
    }

    /**
     * Function to show the selected area
     */
    fun expand(layout: ConstraintLayout, divider: View) {
        // The section is measured at the parent's exact width with unbounded height to learn its
        // full natural height while it is still hidden.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            (layout.parent as View).width, View.MeasureSpec.EXACTLY
        )
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        layout.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = layout.measuredHeight
        // Start from a height of 1 and let the animation grow it to the measured height.
        layout.layoutParams.height = 1
        ViewUtils.makeVisible(layout)
        val a: Animation = ResizeAnimation(
            layout,
            divider,
            targetHeight
        )
        // The duration is one millisecond per dp. Example: a 300 px target at density 2.0 gives
        // 150 ms.
        a.duration = (targetHeight / layout.context.resources.displayMetrics.density).toInt().toLong()

        layout.startAnimation(a)
    }

    /**
     * Function to hide the not selected area
     */
    fun collapse(layout: ConstraintLayout, divider: View, position: Int) {
        // Collapsing starts from the last measured height. A section that was never measured gives
        // 0, so the animation gets a zero duration.
        val initialHeight = layout.measuredHeight
        val a: Animation = ExpandCollapseAnimation(
            layout,
            initialHeight,
            this,
            position,
            divider
        )
        // This uses the same millisecond-per-dp rule as expand, so collapse and expand take equal
        // time at equal heights.
        a.duration = (initialHeight / layout.context.resources.displayMetrics.density).toInt().toLong()
        layout.startAnimation(a)
    }

    /**
     * View Holder to bind the view with the data
     */
    inner class ViewHolder(@JvmField val itemRowBinding: RegionBaseBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
