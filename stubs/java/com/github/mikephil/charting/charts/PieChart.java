// Stand-in for MPAndroidChart's PieChart (library not served): slices drawn as plain arcs around an
// optional hole; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    /**
     * This flag, the entry-label flag and the centre typeface below are only stored. This stub
     * never draws values, percentages, entry labels or centre text, all of which MPAndroidChart
     * renders.
     */
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private Typeface mCenterTextTypeface;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    /**
     * Only stored: this class has no drag handling, so a move beyond touch slop never turns the
     * pie. MPAndroidChart turns the chart with the finger when rotation is enabled.
     */
    private boolean mRotateEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    @Deprecated
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextTypeface = t;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /** Sweep of each slice in degrees, in entry order, scaled by the animation phase. */
    private float[] sweeps(IPieDataSet set) {
        float sum = mData.getYValueSum();
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * mAnimator.getPhaseY();
        }
        return sweeps;
    }

    private void box() {
        float size = Math.min(getWidth(), getHeight()) - 2f * Math.max(10f, mData.getDataSet() == null ? 0f : mData.getDataSet().getSelectionShift());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mCircleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) return;
        IPieDataSet set = mData.getDataSet();
        box();
        float[] sweeps = sweeps(set);
        float angle = mRotationAngle;
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            mSlicePaint.setColor(set.getColor(i));
            boolean selected = valuesToHighlight() && (int) mIndicesToHighlight[0].getX() == i;
            RectF oval = mCircleBox;
            if (selected) {
                float shift = set.getSelectionShift();
                oval = new RectF(mCircleBox.left - shift, mCircleBox.top - shift, mCircleBox.right + shift, mCircleBox.bottom + shift);
            }
            canvas.drawArc(oval, angle, sweeps[i], true, mSlicePaint);
            angle += sweeps[i];
        }
        if (mDrawHole) {
            float radius = mCircleBox.width() / 2f;
            mSlicePaint.setColor(mTransparentCircleColor);
            mSlicePaint.setAlpha(100);
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        drawMarkers(canvas);
    }

    /** The slice under the point: its index as x and its value as y. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        box();
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float[] sweeps = sweeps(set);
        float start = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (relative >= start && relative < start + sweeps[i]) {
                PieEntry e = set.getEntryForIndex(i);
                Highlight h = new Highlight(i, e.getValue(), 0);
                h.setDraw(x, y);
                return h;
            }
            start += sweeps[i];
        }
        return null;
    }
}
