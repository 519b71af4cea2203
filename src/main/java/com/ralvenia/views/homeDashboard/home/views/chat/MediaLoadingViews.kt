// Stands in for the names MediaLoadingActivity reads on its pager adapter and media sheet: the
// adapter's current video view (mVideoView) and the sheet's last status view (eighthText).
package com.ralvenia.views.homeDashboard.home.views.chat

import android.view.View
import app.chat.MediaPagerAdapter
import app.databinding.DetailBinding
import com.ralvenia.utils.StateBroadcastingVideoView

val MediaPagerAdapter.videoView: StateBroadcastingVideoView get() = mVideoView
val DetailBinding.eighthView: View get() = eighthText

// NewChatActivity reads the media picker's gallery grid adapter as galleryAdapter.
val app.chat.gallery.MediaPickerPopup.galleryAdapter: app.chat.gallery.MediaPickerPopup.GalleryAdapter? get() = adapter
