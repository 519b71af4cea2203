/*
 * Shows a custom snackbar on a transparent screen confirming a review, built from the "userName"
 * and "textFor" extras. inflateBinding passes the same ConstraintLayout to both binding slots, so
 * the snackbar's parent is the root layout. Closing is routed to SnackbarClickListener through the
 * cross icon and to SnackbarDismissCallback on dismissal, while finishScreen does nothing here.
 */
package com.ralvenia.views.homeDashboard.review.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import app.review.dashboard.SnackbarDismissCallback
import com.meetaxle.R
import app.databinding.DualLayoutBinding
import app.callchat.SnackbarClickListener
import app.callchat.SnackbarHelper
import java.util.Locale

class TransparentFullScreenActivity : BaseActivity<DualLayoutBinding>() {

    var userName = ""
    var subjectText = ""

    companion object {
        const val defaultIndex = 0
    }


    override fun finishScreen() {}

    override fun inflateBinding(inflater: LayoutInflater): DualLayoutBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_transparent_full_screen, null, false)
            ?: throw NullPointerException("rootView")
        val layout = rootView as ConstraintLayout
        return DualLayoutBinding(layout, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.init(this, "a")
        if (intent != null) {
            // getStringExtra returns null for a missing key, and toString on null gives the text
            // "null", so these fields never hold null.
            userName = intent.getStringExtra("userName").toString()
            subjectText = intent.getStringExtra("textFor").toString()
            val snackBar = SnackbarHelper.makeSnackbar(binding?.secondaryLayout,5000,this)
            snackBar.show()
            snackBar.addCallback(SnackbarDismissCallback(this))
            val snackView = snackBar.view
            // These casts require the snackbar view from SnackbarHelper to contain all three IDs;
            // a lookup that finds nothing returns null and the cast throws.
            val iconImageView = snackView.findViewById<View>(R.id.iv_cross) as ImageView
            val headingTextView = snackView.findViewById<View>(R.id.tv_heading) as TextView
            val messageTextView = snackView.findViewById<View>(R.id.tv_sub_heading) as TextView
            headingTextView.text = resources.getString(R.string.review) + " " + subjectText
            // Both extras are HTML-escaped before they go into the markup, so characters such as <
            // or & appear literally. Only the user name is underlined. The subject is lowercased
            // here but left as given in the heading.
            messageTextView.text = Html.fromHtml(
                "<u>" + TextUtils.htmlEncode(userName) + "</u> " + resources.getString(R.string.review)
                    .lowercase(Locale.getDefault()) + " " + TextUtils.htmlEncode(subjectText.lowercase(Locale.getDefault())) + " " + resources.getString(
                    R.string.successfully
                ) + ".", Html.FROM_HTML_MODE_LEGACY
            )

            iconImageView.setOnClickListener(SnackbarClickListener(snackBar, 2))
        }
    }

}
