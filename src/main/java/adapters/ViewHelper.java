// Stands in for the app's binding adapter that EventCardBinding calls on the event card's labels
// (the first commit lacks it): it selects the label so that a long, single-line text scrolls.
package adapters;

import android.widget.TextView;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void bind(TextView view) {
        view.setSelected(true);
    }
}
