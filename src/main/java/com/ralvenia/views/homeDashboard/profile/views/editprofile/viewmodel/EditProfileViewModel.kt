/*
 * A view model for an edit-profile screen that holds first name, last name, phone number and email
 * as LiveData, seeded once from the application instance. It also shows a long, fading snackbar
 * pinned to the top of the screen just below an anchor view. showSnackbar builds the snackbar from
 * anchorView, so that LiveData must hold a view before it is called.
 */
package com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvenia.utils.AxleApplication
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.meetaxle.R
import app.log.ViewUtils
import app.chat.repo.ProfileRepo
import com.google.android.material.snackbar.Snackbar.Callback as SnackbarCallback

class EditProfileViewModel(val repo: ProfileRepo): ViewModel() {


    @JvmField
    val firstName = MutableLiveData<String>()
    @JvmField
    val lastName = MutableLiveData<String>()
    @JvmField
    val phoneNumber = MutableLiveData<String>()
    @JvmField
    val email = MutableLiveData<String>()

    /**
     * Each field is read once at construction; if getInstance() returns null, the field's value is
     * null.
     */
    init {
        firstName.value = AxleApplication.getInstance()?.getString("senderFirstName")
        lastName.value = AxleApplication.getInstance()?.getString("senderLastName")
        phoneNumber.value = AxleApplication.getInstance()?.getString("phoneNumber")
        email.value = AxleApplication.getInstance()?.getString("email")
    }



    /**
     * anchorView and statusBarView are the same LiveData object, so a view set through either one
     * becomes the anchor showSnackbar uses.
     */
    val anchorView = MutableLiveData<View>()
    // StatusBarPreDrawListener sets the window's status bar background view as the anchor under
    // this name.
    @JvmField
    val statusBarView: MutableLiveData<View> = anchorView

    /**
     * state exposes the very same object as mutableState, not a separate read-only copy.
     */
    val mutableState = ViewUtils.create()
    val state = mutableState


    @SuppressLint("RestrictedApi")
    fun showSnackbar(backgroundColor: Int,con: Context, message: String) {
        val snack = anchorView.value?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG)
        }
        val font = ResourcesCompat.getFont(con, R.font.eina_02_semi_bold)

        // Pin the snackbar to the top, below the anchor view
        val layout = snack?.view as Snackbar.SnackbarLayout
        val params = (layout.layoutParams as FrameLayout.LayoutParams).apply {
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            width = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.TOP
        }
        layout.layoutParams = params

        // The top padding equals the anchor's height, so the text sits below it. For example, a 63
        // px anchor gives 63 px of top padding.
        anchorView.value?.let {
            layout.setPadding(0, it.height, 0, 0)
        }
        snack!!.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE

        val snackbarTextId = layout.findViewById<TextView>(R.id.snackbar_text)
        snackbarTextId.typeface = font

        // This reaches the message view through the content layout to set its color to white,
        // while the lookup above only sets its font.
        val textView =
            (layout.getChildAt(0) as SnackbarContentLayout).messageView
        textView.setTextColor(
            ContextCompat.getColor(con, R.color.white))

        // Show the Snackbar
        snack.setBackgroundTint(backgroundColor)
        snack.show()

        snack.addCallback(SnackbarCallback())
    }

}
