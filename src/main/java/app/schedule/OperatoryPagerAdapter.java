/*
 * Feeds ViewPager2 one TimelineFragment page per entry in the shared ScheduleFragment.operatories
 * list. Each page gets its index under "POSITION", so it shows that operatory.
 */
package app.schedule;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OperatoryPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        // The count is read from the shared list on each call, so it follows that list's current
        // size.
        return ScheduleFragment.operatories.size();
    }

    public OperatoryPagerAdapter(ScheduleFragment fragment) {
        super(fragment);
    }

    @Override
    public final TimelineFragment createFragment(int position) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle bundle = new Bundle();
        // TimelineFragment.onCreate reads this exact key back into its position field.
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
