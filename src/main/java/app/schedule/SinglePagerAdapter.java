/*
 * Feeds ViewPager2 exactly one TimelineFragment page. That page is created with "POSITION" 0, so
 * it shows the first operatory when the list is non-empty.
 */
package app.schedule;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SinglePagerAdapter  extends FragmentStateAdapter {
    @Override
    public final int  getItemCount() {
        // With one item, createFragment is only asked for position 0.
        return 1;
    }

    public SinglePagerAdapter(ScheduleFragment fragment) {
        super(fragment);
    }

    @Override
    public final TimelineFragment createFragment(int position) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
