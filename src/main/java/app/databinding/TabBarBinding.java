package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

/**
 * Stands in for the binding the first commit lacks: the main dashboard drawer's tab bar of patient
 * messages (inbox, my task, all task, archived), part of activity_main_dashboard.
 */
public final class TabBarBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView inboxTab;
    public final TextView myTaskTab;
    public final TextView allTaskTab;
    public final TextView archivedTab;

    public TabBarBinding(LinearLayout rootLayout, TextView inboxTab, TextView myTaskTab, TextView allTaskTab, TextView archivedTab) {
        this.rootLayout = rootLayout;
        this.inboxTab = inboxTab;
        this.myTaskTab = myTaskTab;
        this.allTaskTab = allTaskTab;
        this.archivedTab = archivedTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TabBarBinding bind(View view) {
        return new TabBarBinding((LinearLayout) view,
                view.findViewById(R.id.inboxTab), view.findViewById(R.id.myTaskTab),
                view.findViewById(R.id.allTaskTab), view.findViewById(R.id.archivedTab));
    }
}
