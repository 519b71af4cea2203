/*
 * One-shot global-layout hook. After the ReadMoreTextView is laid out, it stores a line-end offset
 * from the view's text layout in its w field and then calls its a() method.
 */
package app.ui.readmore;

import android.view.ViewTreeObserver;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadMoreTextView readMoreView;

    public ReadMoreLayoutListener(ReadMoreTextView readMoreView) {
        this.readMoreView = readMoreView;
    }

    @Override
    public final void onGlobalLayout() {
        final ReadMoreTextView readMoreView = this.readMoreView;
        // Removes itself first so the calculation runs only after the first layout pass.
        readMoreView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        try {
            // When x is 0, w takes the end of the first line. When x is positive and within the
            // line count, w takes the end of line x; for example, x = 3 with five lines stores
            // getLineEnd(2). Any other x stores -1.
            if (readMoreView.x == 0) {
                readMoreView.w = (readMoreView.getLayout()).getLineEnd(0);
            } else if (readMoreView.x > 0 && readMoreView.getLineCount() >= readMoreView.x) {
                final int lineEnd = (readMoreView.getLayout()).getLineEnd((readMoreView.x - 1));
                readMoreView.w = lineEnd;
            } else {
                readMoreView.w = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        readMoreView.a();
    }
}
