/*
 * Shared helpers for bar rendering on top of ChartRenderer. XBounds records entry indices for the
 * visible x range, shouldDrawEntries decides whether a set needs value or icon drawing, and
 * isInBoundsX rejects entries the X animation has not reached.
 */
package app.chart.bar;

import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class BarChartRendererBase extends ChartRenderer {
    public final XBounds xBounds = new XBounds();

    public final class XBounds {
        public int min;
        public int max;
        public int range;

        public final void update(m9.b_2 chart, n9.e_2 dataSet) {
            // phaseX is clamped to 0..1, and a missing entry at either end counts as index 0; with
            // min 2, max 12 and phaseX 0.55, range is (int) 5.5 = 5.
            float phaseX = Math.max(0.0f, Math.min(1.0f, BarChartRendererBase.this.c.getPhaseX()));
            float lowestVisibleX = chart.getLowestVisibleX();
            float highestVisibleX = chart.getHighestVisibleX();
            j9.m_2 entryFrom = dataSet.j(lowestVisibleX, Float.NaN, j9.l_2.a_2.DOWN);
            j9.m_2 entryTo = dataSet.j(highestVisibleX, Float.NaN, j9.l_2.a_2.UP);
            this.min = entryFrom == null ? 0 : dataSet.u0(entryFrom);
            this.max = entryTo == null ? 0 : dataSet.u0(entryTo);
            this.range = (int) ((this.max - this.min) * phaseX);
        }
    }

    public BarChartRendererBase(ChartAnimator animator, q9.h_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public static boolean shouldDrawEntries(n9.b_2 dataSet) {
        return dataSet.isVisible() && (dataSet.Y() || dataSet.H());
    }

    public final boolean isInBoundsX(j9.m_2 e, n9.b_2 dataSet) {
        if (e != null) {
            // True only for indices below phaseX times the entry count, so 10 entries at 0.5 pass
            // indices 0 to 4; a null entry gives false.
            return !(((float) dataSet.u0(e)) >= this.c.getPhaseX() * ((float) dataSet.j0()));
        }
        return false;
    }
}
