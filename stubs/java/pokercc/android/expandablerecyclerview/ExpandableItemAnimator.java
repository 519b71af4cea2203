// Stand-in for pokercc's ExpandableRecyclerView item animator (library not served): the default
// RecyclerView item animations.
package pokercc.android.expandablerecyclerview;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class ExpandableItemAnimator extends DefaultItemAnimator {
    public ExpandableItemAnimator(RecyclerView expandableRecyclerView) {
    }
}
