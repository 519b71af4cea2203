// Stand-in for MPAndroidChart's MarkerView (library not served): a layout shown over the selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Keeps the marker inside the chart through a private helper, where the library exposes that step
 * as the public getOffsetForDrawingAtPoint.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    @Override
    public MPPointF getOffset() {
        // Always a fresh zero offset, and there is no setOffset as there is in the library.
        return new MPPointF();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** The offset, changed where the marker would pass the chart's edges so that it stays inside. */
    private MPPointF offsetInsideChart(float posX, float posY) {
        MPPointF offset = getOffset();
        MPPointF shifted = new MPPointF(offset.x, offset.y);
        if (posX + shifted.x < 0) {
            shifted.x = -posX;
        } else if (mChart != null && posX + getWidth() + shifted.x > mChart.getWidth()) {
            shifted.x = mChart.getWidth() - posX - getWidth();
        }
        if (posY + shifted.y < 0) {
            shifted.y = -posY;
        } else if (mChart != null && posY + getHeight() + shifted.y > mChart.getHeight()) {
            shifted.y = mChart.getHeight() - posY - getHeight();
        }
        return shifted;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = offsetInsideChart(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
