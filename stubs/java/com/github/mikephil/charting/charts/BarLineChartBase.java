// Stand-in for MPAndroidChart's BarLineChartBase (library not served): the x axis and the two y
// axes with their ranges and labels, grid and axis lines drawn as plain lines; a horizontal drag
// moves the visible x range while it is narrower than the axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mPinchZoomEnabled = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private float mLastDragX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * The flag is stored but never read, so scaling is not turned off; the library's
     * setScaleEnabled stops zooming on both axes. The pinch and double-tap flags likewise only
     * feed their getters, because this stub has no zoom at all.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** At most this much of the x range is on screen; a horizontal drag moves it along the axis. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange > 0f ? maxXRange : Float.MAX_VALUE;
        prepareTransformers();
        invalidate();
    }

    public float getVisibleXRange() {
        return Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
    }

    /** Where the shown range starts: where a drag left it, kept within the axis and the data's bars. */
    public float getLowestVisibleX() {
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum;
        if (mData != null && mData.getEntryCount() > 0) {
            min = Math.min(min, mData.getXMin() - xAxisSpace());
            max = Math.max(max, mData.getXMax() + xAxisSpace());
        }
        return Math.max(min, Math.min(mLowestVisibleX, max - getVisibleXRange()));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mLowestVisibleX = -Float.MAX_VALUE;
        prepareTransformers();
        invalidate();
    }

    /** Extra room the data needs at each end of the x axis (half a bar for bar charts). */
    protected float xAxisSpace() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        if (mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 1f);
            mAxisLeft.calculate(0f, 1f);
            mAxisRight.calculate(0f, 1f);
            return;
        }
        float space = xAxisSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = mData.getYMax();
        float spaceTop = (yMax - yMin) * 0.1f;
        mAxisLeft.calculate(yMin, yMax + spaceTop);
        mAxisRight.calculate(yMin, yMax + spaceTop);
        calculateOffsets();
        prepareTransformers();
    }

    protected void calculateOffsets() {
        mAxisPaint.setTypeface(mAxisLeft.getTypeface());
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        float left = 10f + mExtraLeft();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float widest = 0f;
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                widest = Math.max(widest, mAxisPaint.measureText(mAxisLeft.getFormattedLabel(i)));
            }
            left += widest + mAxisLeft.getXOffset();
        }
        float bottom = 10f + getExtraBottomOffset();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            bottom += mXAxis.getTextSize() + mXAxis.getYOffset();
        }
        // Margins are a fixed 10 pixels plus the extra offsets and the left labels; the library
        // uses a minimum offset of 15 dp and also makes room for the legend and the right axis
        // labels.
        mViewPortHandler.restrainViewPort(left, 10f + getExtraTopOffset(), 10f + getExtraRightOffset(), bottom);
    }

    private float mExtraLeft() {
        return getExtraLeftOffset();
    }

    protected void prepareTransformers() {
        float range = getVisibleXRange();
        float lowest = getLowestVisibleX();
        mLeftAxisTransformer.prepareMatrixValuePx(lowest, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(lowest, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    /**
     * As the library's touch listener does: while less than the whole x axis is shown, a move
     * mostly sideways past the touch slop drags the shown range with the finger, and the parent
     * (a scroll view) is kept from taking the drag. A touch that doesn't move so far stays a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a horizontal drag of the shown range is handled; the library's listener also zooms
        // by pinch and double tap and flings with deceleration, none of which happens here.
        if (mData == null || getVisibleXRange() >= mXAxis.mAxisRange) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mLastDragX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > touchSlop() && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging && mViewPortHandler.contentWidth() > 0f) {
                    float perPixel = getVisibleXRange() / mViewPortHandler.contentWidth();
                    mLowestVisibleX = getLowestVisibleX() + (mLastDragX - event.getX()) * perPixel;
                    mLastDragX = event.getX();
                    prepareTransformers();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateOffsets();
        prepareTransformers();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        // Only the left y axis is drawn. The right axis, which the library draws when it is
        // enabled (as it is by default), never shows in this stub, although its range and
        // transformer are still computed.
        drawYAxis(canvas, mAxisLeft);
        drawXAxis(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) mRenderer.drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        drawMarkers(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        Transformer trans = getTransformer(axis.getAxisDependency());
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextSize(axis.getTextSize());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = trans.yToPixel(axis.mEntries[i]);
            if (axis.isDrawGridLinesEnabled()) {
                line(canvas, left, y, right, y, axis.getGridColor(), axis.getGridLineWidth());
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(axis.getTextColor());
                mAxisPaint.setStyle(Paint.Style.FILL);
                mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axis.getFormattedLabel(i), left - axis.getXOffset(), y + axis.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            float y = trans.yToPixel(0f);
            line(canvas, left, y, right, y, axis.getZeroLineColor(), axis.getZeroLineWidth());
        }
        if (axis.isDrawAxisLineEnabled()) {
            line(canvas, left, mViewPortHandler.contentTop(), left, mViewPortHandler.contentBottom(), axis.getAxisLineColor(), 1f);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float bottom = mViewPortHandler.contentBottom();
        float shift = mXAxis.isCenterAxisLabelsEnabled() && mXAxis.mEntryCount > 1
                ? (mXAxis.mEntries[1] - mXAxis.mEntries[0]) / 2f : 0f;
        mAxisPaint.setTypeface(mXAxis.getTypeface());
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        // As the library does, a label shows where its place (centred or not) lies within the
        // content; avoidFirstLastClipping keeps the first and last of them inside the chart.
        float[] places = new float[mXAxis.mEntryCount];
        int first = -1, last = -1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            places[i] = mLeftAxisTransformer.xToPixel(mXAxis.mEntries[i] + shift);
            if (!inBoundsX(places[i])) continue;
            if (first < 0) first = i;
            last = i;
        }
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = places[i];
            if (!inBoundsX(x)) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                line(canvas, x, mViewPortHandler.contentTop(), x, bottom, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                mAxisPaint.setStyle(Paint.Style.FILL);
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                String label = mXAxis.getFormattedLabel(i);
                float labelX = x;
                if (mXAxis.isAvoidFirstLastClippingEnabled() && (i == first || i == last)) {
                    // The first and last labels are kept inside the chart: shifted in where they
                    // would be cut at its edge.
                    float half = mAxisPaint.measureText(label) / 2f;
                    labelX = Math.max(half, Math.min(labelX, getWidth() - half));
                }
                // Labels always go below the content here; the library places them by the x axis
                // position, which is the top unless it is set.
                canvas.drawText(label, labelX, bottom + mXAxis.getYOffset() + mXAxis.getTextSize(), mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            line(canvas, mViewPortHandler.contentLeft(), bottom, mViewPortHandler.contentRight(), bottom, mXAxis.getAxisLineColor(), 1f);
        }
    }

    private boolean inBoundsX(float x) {
        return x >= mViewPortHandler.contentLeft() - 1f && x <= mViewPortHandler.contentRight() + 1f;
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, int color, float width) {
        mAxisPaint.setColor(color);
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(width));
        canvas.drawLine(x0, y0, x1, y1, mAxisPaint);
    }

    /** The entry nearest the tapped x in any visible set, by pixel distance. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // The library gives a highlight for touches outside the content too and picks it through
        // its highlighter, by closest x value first. Here only touches inside the content count,
        // and x distance weighs four times as much as y distance.
        if (mData == null || !mViewPortHandler.getContentRect().contains(x, y)) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = mLeftAxisTransformer.xToPixel(e.getX());
                float py = mLeftAxisTransformer.yToPixel(e.getY());
                float distance = Math.abs(px - x) * 4f + Math.abs(py - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(px, py);
                }
            }
        }
        return best;
    }
}
