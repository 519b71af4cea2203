// Stand-in for MPAndroidChart's Legend (library not served): whether the chart shows its data set labels.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
