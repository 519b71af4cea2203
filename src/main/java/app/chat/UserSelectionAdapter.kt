/*
 * Lists users as checkbox rows and shows the chosen ones as chips for a ChipViewAdapter.
 * createView and getView both read the same items list by position, and selectedItems decides
 * which chips are visible. Removing a chip drops that user from selectedItems and calls
 * refreshChips. Each row's checkbox reports changes to a UserCheckChangeListener built with the
 * row position, 0 and this adapter.
 */
package app.chat

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.callchat.SnackbarHelper
import com.ralvenia.models.UserAndChatData
import com.meetaxle.R

/**
 * items and data both hold the same list passed in, so later changes to searchData appear here
 * too.
 */
class UserSelectionAdapter(private val context: Context, searchData: ArrayList<UserAndChatData>) :
    ChipViewAdapter() {
    /**
     * The empty list is replaced in init, which runs after this initializer because it comes later
     * in the class.
     */
    private var items = ArrayList<UserAndChatData>()
    init {
        this.items = searchData
        this.data = searchData
    }
    /**
     * isVisible and onChipRemoved look users up here by equals. A removal takes out only the first
     * equal entry, so a duplicate needs one removal per copy.
     */
    @JvmField val selectedItems = ArrayList<UserAndChatData>()

    /** Every user the adapter lists (AddMembersActivity passes them on to the search screen). */
    val allusers: ArrayList<UserAndChatData>
        get() = items

    /**
     * The chip label is the first and last name joined by one space: "Ana" and "Lee" give "Ana
     * Lee".
     */
    override fun getView(context: Context, position: Int): View {
        var view: View = View.inflate(context, R.layout.chip, null);
        val tvChip: TextView = view.findViewById<View>(R.id.tvChip) as TextView
        tvChip.text = items[position].firstName + " " + items[position].lastName
        return view
    }

    override fun createView(pos: Int, context: Context, isChecked: Boolean): View? {
        val view: View = View.inflate(context, R.layout.select_user_item, null)
        val checkbox: CheckBox = view.findViewById<View>(R.id.checkbox) as CheckBox
        val textView: TextView = view.findViewById<View>(R.id.tv_user_name) as TextView
        val tvUserEmail: TextView = view.findViewById<View>(R.id.tv_user_email) as TextView
        val tvImageViewAb: TextView =
            view.findViewById<View>(R.id.iv_image_ab) as TextView
        val imageViewr: ImageView =
            view.findViewById<View>(R.id.iv_image) as ImageView

        // Bind data to views
        val user = items[pos] as UserAndChatData
        tvUserEmail.setText(user.email)
        textView.setText(user.firstName + " " + user.lastName)
        val image = user.image
        val profileColor = user.profileColor
        SnackbarHelper.loadAvatar(
            SnackbarHelper.getAvatarPlaceholder(),
            this.context,
            image,
            imageViewr,
            tvImageViewAb,
            textView.getText().toString(),
            profileColor
        )

        // The checked state is set before the listener is attached, so restoring it does not fire
        // the listener.
        checkbox.setChecked(isChecked)

        // Set an OnCheckedChangeListener
        checkbox.setOnCheckedChangeListener(UserCheckChangeListener(pos, 0, this))

        return view
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isVisible(pos: Int): Boolean {
        return selectedItems.contains(items.get(pos))
    }

    override fun onChipRemoved(pos: Int) {
        // Removing a user who is not in the list leaves it unchanged, but refreshChips still runs.
        selectedItems.remove(items.get(pos))
        refreshChips()
    }


}
