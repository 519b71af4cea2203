// Stand-in for MPAndroidChart's BarChartRenderer (library not served): each bar as a plain
// rectangle, values as text above the bars, the selected bar darkened by the set's highlight alpha.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // This always uses the left axis's transformer, while MPAndroidChart picks the one for the
        // set's axis dependency.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            if (!barRect(dataSet.getEntryForIndex(j), trans)) continue;
            mRenderPaint.setColor(dataSet.getColor(j));
            // Each bar is only a filled rectangle, and the library's bar shadows, borders and
            // gradients are not drawn.
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    /** Sets mBarRect to the entry's bar in pixels; false when it lies outside the content. */
    protected boolean barRect(BarEntry e, Transformer trans) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        mBarRect.set(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
        return mBarRect.right >= mViewPortHandler.contentLeft() && mBarRect.left <= mViewPortHandler.contentRight();
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || !(set instanceof DataSet)) continue;
            DataSet<?> ds = (DataSet<?>) set;
            ValueFormatter formatter = ds.getValueFormatter();
            mValuePaint.setColor(ds.getValueTextColor());
            mValuePaint.setTextSize(ds.getValueTextSize());
            mValuePaint.setTypeface(ds.getValueTypeface());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                // As the library does, a value shows only where its bar's middle is within the content.
                if (!barRect(e, trans) || mBarRect.centerX() < mViewPortHandler.contentLeft()
                        || mBarRect.centerX() > mViewPortHandler.contentRight()) continue;
                String text = formatter != null ? formatter.getBarLabel(e) : String.valueOf(e.getY());
                // Text always goes 4 px above the rectangle's top, so a negative bar's value sits
                // at the zero line, where the library would put it below the bar.
                c.drawText(text, mBarRect.centerX(), mBarRect.top - 4f, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) continue;
            BarEntry e = (BarEntry) barData.getEntryForHighlight(high);
            if (e == null || !barRect(e, trans)) continue;
            // The paint keeps DataRenderer's black and takes only the set's alpha, while
            // MPAndroidChart also sets the set's highlight colour and skips sets whose
            // highlighting is off.
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mHighlightPaint);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
        }
    }
}
