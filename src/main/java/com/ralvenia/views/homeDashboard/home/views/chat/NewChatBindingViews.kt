// Stands in for the view names NewChatActivity reads on its DashboardBinding (made from
// activity_chat): each maps to the binding field its constructor fills from that view, in the order
// NewChatActivity.inflateBinding passes them; the Java parts of the screen read the same fields.
package com.ralvenia.views.homeDashboard.home.views.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardBinding
import com.ralvenia.custom.MenuEditText

val DashboardBinding.rootView: ConstraintLayout get() = emptyLayout
val DashboardBinding.clRecordAudio: ConstraintLayout get() = headerLayout
val DashboardBinding.clSend: ConstraintLayout get() = contentLayout
val DashboardBinding.etMessageView: MenuEditText get() = searchEditText
val DashboardBinding.headerDate: TextView get() = titleText
val DashboardBinding.icPhone: ImageView get() = iconFirst
val DashboardBinding.icVideo: ImageView get() = iconSecond
val DashboardBinding.ivAttachment: ImageView get() = iconThird
val DashboardBinding.ivBack: ImageView get() = iconFourth
val DashboardBinding.ivKeyEmoji: ImageView get() = statusIcon
val DashboardBinding.recyclerViewChat: RecyclerView get() = listView
val DashboardBinding.rvSelectedImages: RecyclerView get() = secondListView
val DashboardBinding.tvName: TextView get() = emptyText
val DashboardBinding.tvStatus: TextView get() = errorText
val DashboardBinding.viewDivider: View get() = dividerTop
val DashboardBinding.viewUserDetails: View get() = dividerBottom
