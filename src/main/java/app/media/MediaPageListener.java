/*
 * Forwards page selection from a CustomViewPager to the media viewer activity so it can track
 * which page is showing; start and end notifications are ignored.
 */
package app.media;

import com.ralvenia.utils.CustomViewPager;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;

public final class MediaPageListener implements CustomViewPager.OnPageChangeListener {

    public final ViewMediaActivity activity;

    public MediaPageListener(ViewMediaActivity viewMediaActivity) {
        this.activity = viewMediaActivity;
    }

    @Override // com.ralvenia.utils.CustomViewPager.OnPageChangeListener
    public final void onPageEnd() {
    }

    @Override // com.ralvenia.utils.CustomViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // The index goes to the activity unchanged, exactly as the pager reports it.
        this.activity.setSelectedPagePosition(i);
    }

    @Override // com.ralvenia.utils.CustomViewPager.OnPageChangeListener
    public final void onPageStart() {
    }
}
