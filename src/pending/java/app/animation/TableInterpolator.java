/*
 * Maps an animation fraction onto a sampled curve. Inputs at or outside 0 and 1 clamp to those
 * ends; any other input picks the sample just below it and a 0–1 weight within that segment. It
 * needs at least two samples.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.retrofit.utils.ResponseUtils;

/**
 * Interpolates linearly between evenly spaced samples of a lookup table.
 */
public abstract class TableInterpolator implements Interpolator {

  public final float[] values;
  public final float step;

  public TableInterpolator(float[] values) {
    this.values = values;
    this.step = 1.f / (values.length - 1);
  }

  @Override
  public final float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    } else if (input <= 0f) {
      return 0f;
    }

    // Example: with 5 samples, step is 0.25. An input of 0.6 gives position 2, quantized 0.5 and
    // weight 0.4. The min keeps position + 1 inside the array.
    int position =
        Math.min((int) ((values.length - 1) * input), values.length - 2);

    float quantized = position * step;
    float difference = input - quantized;
    float weight = difference / step;
    return ResponseUtils.interpolate(values[position + 1],
        values[position], weight, values[position]);
  }
}
