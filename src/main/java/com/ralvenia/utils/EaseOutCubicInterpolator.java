/*
 * Maps animation progress t to (t - 1)^3 + 1, which starts fast and slows toward the end: t = 0
 * gives 0, t = 0.5 gives 0.875 and t = 1 gives 1.
 */
package com.ralvenia.utils;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator
{
	@Override
	public float getInterpolation(float input)
	{
		float f = input - 1.0F;
		return f * f * f + 1.0F;
	}
}
