/*
 * Lists the users passed in under the "userList" extra, with a search box, a letter side index and
 * a header bar. Picking a user opens the profile screen through profileLauncher. A successful
 * return from that screen refreshes the row at the position it reports. onCreate builds the
 * side-index letters from the countryList string array, not from the users, while selectedIndex
 * maps a tapped letter back onto the users list. finishScreen returns the users list under the
 * same "userList" key.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.filter.UserAdapter
import app.base.BaseActivity
import app.ui.listeners.ViewClickListener
import com.ralvenia.models.PatientData
import com.ralvenia.models.Users
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.meetaxle.R
import app.databinding.FilterHeaderBinding
import app.databinding.UsersBinding
import app.callchat.SnackbarHelper
import app.profile.listeners.DispatchingClickListener
import app.profile.listeners.UserSearchTextWatcher
import app.adapter.PatientSelectAdapter
import app.recyclerview.RecyclerSetup
import app.log.ViewUtils
import app.log.hide
import java.util.Locale

class UsersActivity : BaseActivity<UsersBinding>(), UserAdapter.UserSelectListener,
    PatientSelectAdapter.SelectListener {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var layoutManager: LinearLayoutManager
    lateinit var dataAdapter: UserAdapter
    lateinit var indexAdapter: PatientSelectAdapter
    /**
     * Maps each index value to the first position in patientList that carries it. As a
     * LinkedHashMap, it keeps its keys in list order, and the index adapter receives them in that
     * order.
     */
    private val indexPositions = LinkedHashMap<String, Int>()
    private val patientList = arrayListOf<PatientData>()
    @JvmField
    var users = arrayListOf<Users>()
    /**
     * finishScreen sends this literal 200, not Activity.RESULT_OK, so a caller must compare
     * against 200.
     */
    val resultCode = 200



    /**
     * Finds the user's position by equality (-1 when the user is absent) and sends it to the
     * profile screen as a String extra, together with the user.
     */
    override fun onUserSelected(user: Users) {
        val pos = users.indexOf(user)
        val intent = Intent(this, UserProfileActivity::class.java)
        intent.putExtra("userData", user)
        intent.putExtra("position", pos.toString())
        profileLauncher.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // setText notifies text watchers, so clearing the box also fires the UserSearchTextWatcher
        // attached in onCreate.
        binding?.etSearch?.setText("")
    }

    /** The result code of the role change, under the name CallbackDispatcher reads (a member the first commit lacks). */
    val roleRequestCode = Activity.RESULT_OK

    /**
     * registerForActivityResult must be called before the activity starts, which a property
     * initializer satisfies. Only a RESULT_OK return with a "position" int extra updates a row; a
     * null value falls back to row 0.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra("position") == true) {
                val pos = result.data?.getIntExtra("position", defaultIndex)
                // The non-null payload requests a partial rebind of that row.
                dataAdapter.notifyItemChanged(pos ?: defaultIndex,"")
            }
        }
    }
    override fun finishScreen() {
        val intent = Intent()
        intent.putExtra("userList", users)
        setResult(resultCode, intent)
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // Binds the inflated layout, failing on the first missing child view
    override fun inflateBinding(inflater: LayoutInflater): UsersBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_users, null, false)
        // id always holds the last ID looked up, so the thrown message names the first missing
        // view. The app bar and collapsing toolbar only have to exist; they are not kept in the
        // binding.
        var id = R.id.et_search
        val etSearch = ViewUtils.findChildViewById<EditText>(rootView, id)
        if (etSearch != null) {
            id = R.id.header
            val headerView = ViewUtils.findChildViewById<View>(rootView, id)
            if (headerView != null) {
                val header = FilterHeaderBinding.bind(headerView)
                id = R.id.htab_appbar
                if (ViewUtils.findChildViewById<AppBarLayout>(rootView, id) != null) {
                    id = R.id.htab_collapse_toolbar
                    if (ViewUtils.findChildViewById<CollapsingToolbarLayout>(rootView, id) != null) {
                        id = R.id.iv_cross
                        val ivCross = ViewUtils.findChildViewById<ImageView>(rootView, id)
                        if (ivCross != null) {
                            id = R.id.rv_patient_index
                            val rvPatientIndex = ViewUtils.findChildViewById<RecyclerView>(rootView, id)
                            if (rvPatientIndex != null) {
                                id = R.id.rv_patient_list
                                val rvPatientList = ViewUtils.findChildViewById<RecyclerView>(rootView, id)
                                if (rvPatientList != null) {
                                    id = R.id.tv_no_user
                                    val tvNoUser = ViewUtils.findChildViewById<TextView>(rootView, id)
                                    if (tvNoUser != null) {
                                        return UsersBinding(
                                            rootView as CoordinatorLayout,
                                            etSearch,
                                            header,
                                            ivCross,
                                            rvPatientIndex,
                                            rvPatientList,
                                            tvNoUser
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.init(this, "a")
        ViewUtils.log("TEST","SETTINGS")
        if(intent !=null){
            users = intent.getSerializableExtra("userList") as ArrayList<Users>
        }
        ViewUtils.log("TEST","SETTINGS")

        binding?.header?.clearText?.hide()
        binding?.header?.filterIcon?.hide()
        binding?.header?.headingText?.text = resources.getString(R.string.users)

        val mNames = resources.getStringArray(R.array.countryList).toList()


        patientList.clear()
        for (i in mNames.indices) {
            patientList.add(PatientData(
                mNames[i]
            ))
        }

        // Collect the first letters used by the side index
        val patientList1 = patientList
        val indexes: MutableSet<String> = HashSet()
        for (patientData in patientList1.indices) {

            // A null name counts as '#'. A letter is recorded only where it differs from the next
            // entry's first letter, which is the end of each run; the last entry compares against
            // "#" from the caught lookup. For Albania, Algeria, Brazil: entry 0 sees A/A and
            // skips, entry 1 sees A/B and adds A, entry 2 sees B/# and adds B. Non-letters are
            // stored as "#", and the set drops repeats.
            var firstName = (patientList1[patientData].name?.get(0) ?: '#').toString()
            firstName = firstName.uppercase(Locale.getDefault())
            var nextName = try {(patientList1[patientData + 1].name?.get(0) ?: '#').toString().uppercase(Locale.getDefault())} catch (ex: IndexOutOfBoundsException){"#"}
            if (!firstName.equals(nextName, true)) {
                if (java.util.regex.Pattern.matches("[a-zA-Z]+", firstName)) {
                    indexes.add(firstName)
                } else {
                    indexes.add("#")
                }
            }
        }
        // Each letter becomes a header entry whose name is the letter itself, so sorting places it
        // directly before the names that start with it.
        for (s in indexes) {
            val pat = PatientData()
            pat.index = s
            pat.name = s
            patientList.add(pat)
        }
        // The order is case-sensitive: "A" precedes "Albania" as a prefix, "#" and digits precede
        // uppercase letters, and lowercase-initial names follow all uppercase ones.
        patientList.sortWith(compareBy { p: PatientData -> p.name!! })
        // Entries sorted before "a" are moved to the end of the list
        val listToMove2 = ArrayList<PatientData>()
        // Collects the leading run before the first name that starts with a or A. Deleting index 0
        // that many times then removes exactly that run, since it is a prefix. For [#, 1st, A,
        // Albania] the result is [A, Albania, #, 1st]. If no name starts with a, the whole list
        // moves and its order is unchanged.
        for (i in patientList.indices) {
            if (patientList[i].name!!.startsWith("a", true)) break
            listToMove2.add(patientList[i])
        }
        for (ex in listToMove2) {
            patientList.removeAt(0)
        }
        patientList.addAll(listToMove2)
        // Keeps only the first position of each index value: in the example above, A maps to 0 and
        // # to 2.
        for (i in patientList.indices) {
            if (patientList[i].index != null) {
                val letter = patientList[i].index!!
                if (indexPositions[letter] == null) indexPositions[letter] = i
            }
        }

        layoutManager = LinearLayoutManager(this)
        dataAdapter = UserAdapter(users, this, this)
        indexAdapter = PatientSelectAdapter(ArrayList(indexPositions.keys), this)

        binding?.rvPatientList?.layoutManager = layoutManager
        binding?.rvPatientList?.adapter = dataAdapter

        binding?.rvPatientIndex?.let { RecyclerSetup.setup(1, it) }
        binding?.rvPatientIndex?.adapter = indexAdapter

        binding?.etSearch?.addTextChangedListener(UserSearchTextWatcher(this))
        binding?.ivCross?.setOnClickListener(ViewClickListener(19, this))
        binding?.header?.backIcon?.setOnClickListener(
            DispatchingClickListener(
                0,
                this
            )
        )
    }
    /**
     * "#" keeps the target at 0, so the list scrolls to the top. Any other letter scans users for
     * the first firstName that contains it, case-sensitively and anywhere in the name. return@run
     * exits with that position; a scan that finds nothing sets -1, and no scroll happens. For
     * [Anna, Bob] and B the target is 1.
     */
    override fun selectedIndex(view: View?) {
        view as TextView
        var itemcountry = defaultIndex
        if (view.text != "#") {
            run {
                val iterator = users.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().firstName.contains(view.text)) return@run
                    itemcountry++
                }
                itemcountry = -1
            }
        }
        if (itemcountry != -1) layoutManager.scrollToPosition(itemcountry)
    }

}
