/*
 * Logs how long the app took to reach its first global layout, measured from the launch time that
 * AxleApplication records.
 */
package com.ralvenia.views.splash.view;

import app.log.ViewUtils;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralvenia.utils.AxleApplication;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
public final View view;

public LayoutListener(
        View view) {
this.view = view;
}

@Override
public final void onGlobalLayout() {
// Removing itself first means the time is logged once, on the first layout pass only.
view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
ViewUtils.log("APP_STARTUP_TIME", "App launch time = " + (System.currentTimeMillis() - AxleApplication.Companion.getLaunchTime()));
}
}
