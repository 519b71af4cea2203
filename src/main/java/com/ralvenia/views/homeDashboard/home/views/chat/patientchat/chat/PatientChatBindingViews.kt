// Stands in for the view names PatientChatActivity reads on its binding (HomeFragmentBinding, made
// from activity_patient_chat): each maps to the binding field that holds that view, under the
// name the screen's parts in app.chat5 read.
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFragmentBinding
import com.ralvenia.custom.MenuEditText
import de.hdodenhof.circleimageview.CircleImageView

val HomeFragmentBinding.rootView: ConstraintLayout get() = rootLayout
val HomeFragmentBinding.actionOptions: ImageView get() = headerImage
val HomeFragmentBinding.clBottomView: ConstraintLayout get() = panelOne
val HomeFragmentBinding.clSend: ConstraintLayout get() = panelThree
val HomeFragmentBinding.etMessageView: MenuEditText get() = searchField
val HomeFragmentBinding.headerDate: TextView get() = titleText
val HomeFragmentBinding.ivAttachment: AppCompatImageView get() = iconTwo
val HomeFragmentBinding.ivBack: AppCompatImageView get() = iconThree
val HomeFragmentBinding.ivImageAb: TextView get() = countText
val HomeFragmentBinding.ivKeyEmoji: AppCompatImageView get() = iconFour
val HomeFragmentBinding.ivProfilePic: CircleImageView get() = avatarImage
val HomeFragmentBinding.recyclerViewChat: RecyclerView get() = listView
val HomeFragmentBinding.rvSelectedImages: RecyclerView get() = featureList
val HomeFragmentBinding.tvName: TextView get() = labelText
val HomeFragmentBinding.tvStatus: TextView get() = valueText
val HomeFragmentBinding.viewDivider: View get() = dividerView
