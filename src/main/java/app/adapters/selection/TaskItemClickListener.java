/*
 * Handles a tap on a task row by passing the item at the stored position in the adapter's current
 * list to onItemClick. The position is the one captured when the row was bound.
 */
package app.adapters.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TaskItemClickListener implements View.OnClickListener {
    public final TaskListAdapter adapter;
    public final int position;

    public TaskItemClickListener(TaskListAdapter taskListAdapter, int i) {
        this.adapter = taskListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TaskListAdapter taskListAdapter = this.adapter;
        ((Function1) taskListAdapter.onItemClick).invoke(taskListAdapter.getCurrentList().get(this.position));
    }
}
