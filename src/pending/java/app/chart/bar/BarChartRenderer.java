/*
 * Draws bar chart data onto a Canvas. m allocates one g9.a_2 buffer per data set, and h walks the
 * visible sets through drawDataSet, which fills that set's buffer, maps it through the set's
 * transformer and draws each bar clipped to the viewport's horizontal range. j paints highlight
 * rectangles with the paint in e, and l places value labels and icons using coordinates
 * drawDataSet left in the same buffers. barBuffers stays null until m runs, so m must come before
 * h or l.
 */
package app.chart.bar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;

import java.util.List;

public class BarChartRenderer extends BarChartRendererBase {
    /**
     * Scratch rectangle filled by prepareBarRect for each highlight, then read by getBarBounds and
     * drawn.
     */
    public final RectF barRect = new RectF();
    public final RectF clipRect = new RectF();
    public final m9.a_2 chart;
    public final Paint shadowPaint;
    public final Paint borderPaint;
    /**
     * One buffer per data set, indexed like the bar data; created by m and read by drawDataSet and
     * l.
     */
    public g9.a_2[] barBuffers;

    public BarChartRenderer(m9.a_2 chart, ChartAnimator animator, q9.h_2 viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        // e serves as the highlight paint; j overwrites its color and alpha for each highlighted
        // set, so these are only starting values.
        this.e = new Paint(1);
        this.e.setStyle(Paint.Style.FILL);
        this.e.setColor(Color.rgb(0, 0, 0));
        this.e.setAlpha(120);
        this.shadowPaint = new Paint(1);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.borderPaint = new Paint(1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void h(Canvas c) {
        j9.j_2 barData = this.chart.getBarData();
        // Passes the set's position i so that drawDataSet picks the matching entry of barBuffers.
        for (int i = 0; i < barData.c(); i++) {
            n9.a_2 set = (n9.a_2) barData.b(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    public void drawDataSet(Canvas c, n9.a_2 dataSet, int index) {
        q9.f_2 trans = this.chart.b(dataSet.g0());
        this.borderPaint.setColor(dataSet.A());
        dataSet.P();
        this.borderPaint.setStrokeWidth(q9.g_2.c(0.0f));
        dataSet.P();
        ChartAnimator chartAnimator = this.c;
        float phaseX = chartAnimator.getPhaseX();
        float phaseY = chartAnimator.getPhaseY();
        // When chart.c() is true, a full-height rectangle is drawn behind each entry, reaching
        // half of the bar data's j on each side of the entry x.
        if (this.chart.c()) {
            this.shadowPaint.setColor(dataSet.e());
            float space = this.chart.getBarData().j / 2.0f;
            // Only the share of entries reached by the X animation is shaded: 10 entries at phaseX
            // 0.35 give ceil(3.5) = 4.
            int entryCount = Math.min((int) Math.ceil((double) (((float) dataSet.j0()) * phaseX)), dataSet.j0());
            for (int i = 0; i < entryCount; i++) {
                float x = ((j9.c_2) dataSet.s0(i)).p;
                RectF rectF = this.clipRect;
                rectF.left = x - space;
                rectF.right = x + space;
                trans.i(rectF);
                q9.h_2 viewPortHandler = (q9.h_2) this.b;
                // Bars left of the visible area are skipped, drawing stops past the right edge
                if (viewPortHandler.e(rectF.right)) {
                    if (!viewPortHandler.f(rectF.left)) {
                        break;
                    }
                    rectF.top = viewPortHandler.b.top;
                    rectF.bottom = viewPortHandler.b.bottom;
                    c.drawRect(rectF, this.shadowPaint);
                }
            }
        }
        // The buffer gets the current animation phases and bar width before a(dataSet) fills it,
        // then trans.f maps the filled points in place.
        g9.a_2 buffer = this.barBuffers[index];
        buffer.c = phaseX;
        buffer.d = phaseY;
        this.chart.a(dataSet.g0());
        buffer.e = false;
        buffer.f = this.chart.getBarData().j;
        buffer.a(dataSet);
        float[] points = buffer.b;
        trans.f(points);
        boolean isSingleColor = dataSet.w().size() == 1;
        Paint renderPaint = this.d;
        if (isSingleColor) {
            renderPaint.setColor(dataSet.m0());
        }
        // Each bar takes four floats (left, top, right and bottom), so j / 4 is the entry index
        // used for per-bar colors.
        for (int j = 0; j < points.length; j += 4) {
            q9.h_2 viewPortHandler = (q9.h_2) this.b;
            if (viewPortHandler.e(points[j + 2])) {
                // A bar whose left edge fails f ends the whole method, so later bars are not
                // drawn.
                if (!viewPortHandler.f(points[j])) {
                    return;
                }
                if (!isSingleColor) {
                    renderPaint.setColor(dataSet.E0(j / 4));
                }
                dataSet.d0();
                dataSet.N();
                c.drawRect(points[j], points[j + 1], points[j + 2], points[j + 3], renderPaint);
            }
        }
    }

    @Override
    public void m() {
        j9.j_2 bd = this.chart.getBarData();
        this.barBuffers = new g9.a_2[bd.c()];
        for (int i = 0; i < this.barBuffers.length; i++) {
            n9.a_2 set = (n9.a_2) bd.b(i);
            // Four floats per entry, multiplied by y() when X() is true: 6 entries with y() of 3
            // need 72 floats.
            int size = set.j0() * 4 * (set.X() ? set.y() : 1);
            bd.c();
            this.barBuffers[i] = new g9.a_2(size, set.X());
        }
    }

    @Override
    public final void j(Canvas c, l9.d_2[] highlights) {
        m9.a_2 chart2 = this.chart;
        j9.a_2 barData = chart2.getBarData();
        for (l9.d_2 high : highlights) {
            n9.a_2 set = (n9.a_2) barData.b(high.f);
            // Highlights whose set is missing or whose o0() is false are skipped.
            if (set != null && set.o0()) {
                j9.c_2 e = (j9.c_2) set.C(high.a, high.b);
                // Entries beyond the point the X animation has reached get no highlight.
                if (isInBoundsX(e, set)) {
                    q9.f_2 trans = chart2.b(set.g0());
                    this.e.setColor(set.c0());
                    this.e.setAlpha(set.M());
                    if (high.g >= 0) {
                        e.getClass();
                    }
                    // The highlight rectangle spans half the bar width on each side of the entry x
                    // and runs from the entry value down to zero.
                    prepareBarRect(e.p, e.m, barData.j / 2.0f, trans);
                    RectF rectF = this.barRect;
                    // Records the mapped rectangle's centre x and top on the highlight before
                    // drawing.
                    getBarBounds(high, rectF);
                    c.drawRect(rectF, this.e);
                }
            }
        }
    }

    @Override
    public void l(Canvas c) {
        m9.a_2 chart2 = this.chart;
        if (n(chart2)) {
            List<n9.a_2> dataSets = chart2.getBarData().i;
            float valueOffsetPlus = q9.g_2.c(4.5f);
            boolean inverted = chart2.d();
            for (int i = 0; i < chart2.getBarData().c(); i++) {
                n9.a_2 dataSet = dataSets.get(i);
                if (shouldDrawEntries(dataSet)) {
                    g(dataSet);
                    chart2.a(dataSet.g0());
                    float textSizePlus = q9.g_2.a(this.f, "8");
                    // For a non-inverted chart, a non-negative value's y is the bar top plus text
                    // height plus the 4.5 offset, and a negative value's y is the bar bottom minus
                    // the offset; inversion swaps which offset includes the text height.
                    float posOffset = inverted ? -valueOffsetPlus : textSizePlus + valueOffsetPlus;
                    float negOffset = inverted ? textSizePlus + valueOffsetPlus : -valueOffsetPlus;
                    g9.a_2 buffer = this.barBuffers[i];
                    ChartAnimator chartAnimator = this.c;
                    chartAnimator.getPhaseY();
                    q9.d_2 iconsOffset = q9.d_2.c(dataSet.k0());
                    iconsOffset.b = q9.g_2.c(iconsOffset.b);
                    iconsOffset.c = q9.g_2.c(iconsOffset.c);
                    if (!dataSet.X()) {
                        // Walks four floats per bar over the animated share of the buffer: 40
                        // floats at phaseX 0.5 visit j = 0 to 16, which is five bars.
                        for (int j = 0; j < chartAnimator.getPhaseX() * ((float) buffer.b.length); j += 4) {
                            float x = (buffer.b[j] + buffer.b[j + 2]) / 2.0f;
                            // Stops at the first bar whose centre fails f; bars failing i on their
                            // top or e on their centre are skipped, but the walk continues.
                            if (!((q9.h_2) this.b).f(x)) {
                                break;
                            }
                            if (((q9.h_2) this.b).i(buffer.b[j + 1]) && ((q9.h_2) this.b).e(x)) {
                                j9.c_2 e = (j9.c_2) dataSet.s0(j / 4);
                                float val = e.m;
                                if (dataSet.Y()) {
                                    k(c, dataSet.i0(), val, e, i, x, val >= 0.0f ? buffer.b[j + 1] + posOffset : buffer.b[j + 3] + negOffset, dataSet.r(j / 4));
                                }
                                if (e.o != null && dataSet.H()) {
                                    Drawable icon = e.o;
                                    q9.g_2.d(c, icon, (int) (x + iconsOffset.b), (int) ((val >= 0.0f ? buffer.b[j + 1] + posOffset : buffer.b[j + 3] + negOffset) + iconsOffset.c), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }
                        }
                    } else {
                        chart2.b(dataSet.g0());
                        // When X() is true, the walk goes by entry index, advances four buffer
                        // floats per entry and always offsets from the bar top.
                        int bufferIndex = 0;
                        int index = 0;
                        while (((float) index) < chartAnimator.getPhaseX() * ((float) dataSet.j0())) {
                            j9.c_2 e2 = (j9.c_2) dataSet.s0(index);
                            e2.getClass();
                            float x2 = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2.0f;
                            int color = dataSet.r(index);
                            if (!((q9.h_2) this.b).f(x2)) {
                                break;
                            }
                            if (((q9.h_2) this.b).i(buffer.b[bufferIndex + 1]) && ((q9.h_2) this.b).e(x2)) {
                                if (dataSet.Y()) {
                                    k(c, dataSet.i0(), e2.m, e2, i, x2, buffer.b[bufferIndex + 1] + (e2.m >= 0.0f ? posOffset : negOffset), color);
                                }
                                if (e2.o != null && dataSet.H()) {
                                    Drawable icon2 = e2.o;
                                    float y2 = buffer.b[bufferIndex + 1] + (e2.m >= 0.0f ? posOffset : negOffset);
                                    q9.g_2.d(c, icon2, (int) (x2 + iconsOffset.b), (int) (y2 + iconsOffset.c), icon2.getIntrinsicWidth(), icon2.getIntrinsicHeight());
                                }
                            }
                            bufferIndex += 4;
                            index++;
                        }
                    }
                    q9.d_2.d(iconsOffset);
                }
            }
        }
    }

    public void getBarBounds(l9.d_2 high, RectF rectF) {
        high.i = rectF.centerX();
        high.j = rectF.top;
    }

    public void prepareBarRect(float x, float y, float space, q9.f_2 trans) {
        // The rectangle runs from y to 0 in value space, and both ends are scaled by phaseY, so a
        // value of 8 at phase 0.5 tops out at 4; it is then mapped through matrices a, c.a and b
        // in that order, since matrix order changes the result.
        this.barRect.set(x - space, y, x + space, 0.0f);
        float phaseY = this.c.getPhaseY();
        RectF rectF = this.barRect;
        trans.getClass();
        rectF.top *= phaseY;
        rectF.bottom *= phaseY;
        trans.a.mapRect(rectF);
        trans.c.a.mapRect(rectF);
        trans.b.mapRect(rectF);
    }

    @Override
    public final void i(Canvas c) {
    }
}
