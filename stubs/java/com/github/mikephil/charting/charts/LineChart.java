// Stand-in for MPAndroidChart's LineChart (library not served): each set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = mLeftAxisTransformer.xToPixel(e.getX());
                float y = mLeftAxisTransformer.yToPixel(e.getY() * mAnimator.getPhaseY());
                if (j == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, mLinePaint);
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    mLinePaint.setColor(((LineDataSet) set).getCircleColor(j));
                    // The radius here is fixed at 4dp and each circle is solid. MPAndroidChart
                    // takes the radius from the set's circle radius and can punch a hole in each
                    // circle.
                    canvas.drawCircle(mLeftAxisTransformer.xToPixel(e.getX()),
                            mLeftAxisTransformer.yToPixel(e.getY() * mAnimator.getPhaseY()), Utils.convertDpToPixel(4f), mLinePaint);
                }
            }
        }
        // Each selection is a 1px vertical line in whatever colour the paint was last given.
        // MPAndroidChart uses the set's own highlight colour and width, and it also draws a
        // horizontal line.
        if (valuesToHighlight()) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(1f);
            for (Highlight h : mIndicesToHighlight) {
                float x = mLeftAxisTransformer.xToPixel(h.getX());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
        canvas.restoreToCount(clip);
        drawMarkers(canvas);
    }
}
