/*
 * Computes axis label positions for a chart. computeAxis picks the value range, taking it from the
 * transformer and content rect when the viewport handler allows, and computeAxisValues turns it
 * into evenly spaced, rounded steps written into the axis object. The constructor creates the
 * grid, axis-line and limit-line paints only when a viewport handler is given.
 */
package app.chart.bar;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class AxisRenderer extends s3.j_2 {

    public Paint limitLinePaint;
    public Paint gridPaint;
    /**
     * computeAxisValues writes positions to l, midpoints to m, the entry count to n and decimal
     * digits to o; l and m only grow, so n, not their length, counts the valid entries.
     */
    public final i9.a_2 axis;
    public Paint axisLinePaint;
    public Paint paint;
    public final q9.f_2 transformer;

    public void computeAxis(float min, float max) {
        float _min = min;
        float _max = max;
        q9.h_2 viewPortHandler = (q9.h_2) this.b;
        // With a handler whose a() exceeds 10 and whose c() is false, the bounds come from the
        // content rect: the bottom-left corner gives min and the top-left gives max.
        if (viewPortHandler != null && viewPortHandler.a() > 10.0f && !viewPortHandler.c()) {
            RectF contentRect = viewPortHandler.b;
            q9.c_2 p1 = this.transformer.b(contentRect.left, contentRect.top);
            q9.c_2 p2 = this.transformer.b(viewPortHandler.b.left, viewPortHandler.b.bottom);
            _min = (float) p2.c;
            _max = (float) p1.c;
            q9.c_2.c(p1);
            q9.c_2.c(p2);
        }
        computeAxisValues(_min, _max);
    }

    public void computeAxisValues(float min, float max) {
        i9.a_2 axis = this.axis;
        int labelCount = axis.p;
        double range = Math.abs(max - min);
        // Zero labels, an empty range or an infinite one clear both arrays and set the count to 0.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            axis.l = new float[0];
            axis.m = new float[0];
            axis.n = 0;
            return;
        }
        double interval = (double) q9.g_2.h(range / ((double) labelCount));
        if (axis.r && interval < ((double) axis.q)) {
            interval = (double) axis.q;
        }
        // A 70 step has magnitude 10 and ratio 7, above 5, so it widens to 100; a 17.4 step has
        // ratio 1 and stays.
        double intervalMag = (double) q9.g_2.h(Math.pow(10.0d, (double) ((int) Math.log10(interval))));
        if (((int) (interval / intervalMag)) > 5) {
            interval = Math.floor((intervalMag * 10.0d));
        }
        int count = axis.h() ? 1 : 0;
        axis.getClass();
        // When h() is false, min 3, max 47 and step 10 give first 10 and last 40, so the loop
        // counts four labels: 10, 20, 30 and 40.
        double first = interval == 0.0d ? 0.0d : Math.ceil(((double) min) / interval) * interval;
        if (axis.h()) {
            first -= interval;
        }
        double last = interval == 0.0d ? 0.0d : q9.g_2.g(Math.floor(((double) max) / interval) * interval);
        if (interval != 0.0d) {
            for (double f = first; f <= last; f += interval) {
                count++;
            }
        }
        axis.n = count;
        if (axis.l.length < count) {
            axis.l = new float[count];
        }
        double f2 = first;
        for (int i = 0; i < count; i++) {
            // Turns -0.0 into 0.0
            if (f2 == 0.0d) {
                f2 = 0.0d;
            }
            axis.l[i] = (float) f2;
            f2 += interval;
        }
        if (interval < 1.0d) {
            // For example, a 0.05 step gives ceil(1.30), so 2 decimal digits.
            axis.o = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.o = 0;
        }
        if (axis.h()) {
            if (axis.m.length < count) {
                axis.m = new float[count];
            }
            float f3 = ((float) interval) / 2.0f;
            for (int i2 = 0; i2 < count; i2++) {
                axis.m[i2] = axis.l[i2] + f3;
            }
        }
    }

    public AxisRenderer(q9.h_2 viewPortHandler, q9.f_2 transformer2, i9.a_2 xAxis) {
        super(2, viewPortHandler);
        this.transformer = transformer2;
        this.axis = xAxis;
        if (viewPortHandler != null) {
            // Paint(1) sets ANTI_ALIAS_FLAG; -7829368 is Color.GRAY and -16777216 is Color.BLACK.
            this.paint = new Paint(1);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            this.limitLinePaint = new Paint(1);
            this.limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
