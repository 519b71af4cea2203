package com.ralvenia.baseComponents;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands in for the project's base activity of the call screens, which the first commit lacks:
 * the screens set their own content. A back press asks the screen to end the call through the
 * hook it overrides (showEndCallDialog or showCallEndAlert); by default it finishes.
 */
public abstract class BaseActivityWithoutBinding extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        showEndCallDialog();
    }

    public void showEndCallDialog() {
        showCallEndAlert();
    }

    public void showCallEndAlert() {
        finish();
    }
}
