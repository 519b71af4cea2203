// Stands in for the view names the voice call screen reads on its ListItemBinding (made from the
// call layout): each maps to the binding field that its constructor fills from that view, in the
// order VoiceCallActivity passes them (caller image, back, disable video, end call, initials,
// mic, speaker, muted-by label, caller name).
package com.ralvenia.views.homeDashboard.home.views.voicecall

import android.widget.ImageView
import android.widget.TextView
import app.databinding.ListItemBinding
import de.hdodenhof.circleimageview.CircleImageView

val ListItemBinding.firstView: CircleImageView get() = arrowIconOrToothCircle as CircleImageView
val ListItemBinding.secondView: ImageView get() = buttonContainerOrFourthImage as ImageView
val ListItemBinding.thirdView: ImageView get() = middleLayoutOrStatusIcon as ImageView
val ListItemBinding.fourthView: ImageView get() = recyclerViewOrProcedureStatus as ImageView
val ListItemBinding.titleText: TextView get() = invoiceAmountOrSpecialtyText
val ListItemBinding.fifthView: ImageView get() = purchaseSelectedOrSecondToothImage as ImageView
val ListItemBinding.sixthView: ImageView get() = subtotalOrToothImage as ImageView
val ListItemBinding.detailText: TextView get() = invoiceItemOrProcedureDescText
// The muted-by label (tv_call_muted_by), as TaskRunnable reads it.
val ListItemBinding.tvCallMutedBy: TextView get() = invoiceDatesOrProcedureNameText
