// Stand-in for WaveformSeekBar's com.masoudss.lib.WaveformSeekBar (library not served): a plain seek
// bar, no waveform.
package com.masoudss.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class WaveformSeekBar extends AppCompatSeekBar {
    public WaveformSeekBar(Context context) {
        super(context);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
