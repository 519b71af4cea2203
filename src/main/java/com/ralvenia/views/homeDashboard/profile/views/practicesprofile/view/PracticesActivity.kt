/*
 * Shows a searchable list of practices passed in through the intent, with an alphabet index beside
 * it that scrolls that list. inflateBinding builds the binding by looking up each required child
 * view. onCreate reads the "practiceList" extra, sets up the header, then calls setUpAdapter
 * before setIndexSelect, because the index adapter is built from the indexPositions keys that
 * setUpAdapter fills. The index letters come from the countryList string array, not from the
 * practices. Typing in the search field narrows the practices held by the data adapter, and
 * picking one opens PracticeProfileActivity with it as an extra.
 */
package com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PatientSelectAdapter
import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import com.ralvenia.models.PatientData
import com.ralvenia.models.Practices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.meetaxle.R
import app.profile.PatientNameComparator
import app.databinding.FilterHeaderBinding
import app.databinding.PracticesBinding
import app.calls.ClickDispatcher
import app.callchat.SnackbarHelper
import app.ui.listeners.ViewClickListener
import app.settings.filter.PracticeAdapter
import app.recyclerview.RecyclerSetup
import app.log.ViewUtils
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern

class PracticesActivity : BaseActivity<ViewBinding>(), PracticeAdapter.PracticeListener, PatientSelectAdapter.SelectListener {
    private var practices = ArrayList<Practices>()
    /**
     * Maps each index letter to its first position in the reordered patientList. LinkedHashMap
     * keeps insertion order, which follows list order, so the keys reach the index adapter in
     * display order.
     */
    private val indexPositions: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Holds the country names plus one header entry per index letter. It is read only to derive
     * indexPositions; the visible list shows practices.
     */
    private val patientList = ArrayList<PatientData>()
    private lateinit var indexAdapter: PatientSelectAdapter
    private lateinit var dataAdapter: PracticeAdapter
    /**
     * Created in setUpAdapter and used by selectedIndex to scroll, so setUpAdapter must run first
     * or the lateinit access throws.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_practices, null, false)
        // id is moved ahead before each lookup, so when a lookup returns null the exception names
        // the resource of the view that was missing.
        var id = R.id.et_search
        val etSearch = ViewUtils.findChildViewById(view, R.id.et_search) as EditText?
        if (etSearch != null) {
            id = R.id.header
            val header = ViewUtils.findChildViewById<View>(view, R.id.header)
            if (header != null) {
                val headerBinding = FilterHeaderBinding.bind(header)
                id = R.id.htab_appbar
                // The app bar and collapsing toolbar are only checked for presence; neither is
                // passed into PracticesBinding.
                if (ViewUtils.findChildViewById(view, R.id.htab_appbar) as AppBarLayout? != null) {
                    id = R.id.htab_collapse_toolbar
                    if (ViewUtils.findChildViewById(view, R.id.htab_collapse_toolbar) as CollapsingToolbarLayout? != null) {
                        id = R.id.iv_cross
                        val ivCross = ViewUtils.findChildViewById(view, R.id.iv_cross) as ImageView?
                        if (ivCross != null) {
                            id = R.id.rv_patient_index
                            val rvPatientIndex = ViewUtils.findChildViewById(view, R.id.rv_patient_index) as RecyclerView?
                            if (rvPatientIndex != null) {
                                id = R.id.rv_patient_list
                                val rvPatientList = ViewUtils.findChildViewById(view, R.id.rv_patient_list) as RecyclerView?
                                if (rvPatientList != null) {
                                    id = R.id.tv_no_user
                                    val tvNoUser = ViewUtils.findChildViewById(view, R.id.tv_no_user) as TextView?
                                    if (tvNoUser != null) {
                                        // The root view is cast to CoordinatorLayout, so the
                                        // layout's root must be that type or this cast throws.
                                        return PracticesBinding(
                                            view as CoordinatorLayout,
                                            etSearch,
                                            headerBinding,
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
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun exitWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.configure(this, "a")
        if (intent != null) {
            // The extra is cast to a non-null list without a check, so a missing "practiceList"
            // extra fails here.
            practices =
                intent.getSerializableExtra("practiceList") as ArrayList<Practices>
        }
        val practicesActivityBinding = binding as PracticesBinding?
        practicesActivityBinding?.header?.clearText?.let { ViewUtils.hide(it) }
        practicesActivityBinding?.header?.filterIcon?.let { ViewUtils.hide(it) }
        practicesActivityBinding?.header?.headingText?.text = resources.getString(R.string.practices)
        // setUpAdapter must come before setIndexSelect, which reads indexPositions, and before any
        // text change, since filter uses dataAdapter.
        setUpAdapter()
        setIndexSelect()
        practicesActivityBinding?.header?.backIcon?.setOnClickListener(ClickDispatcher(12, this))
        practicesActivityBinding?.ivCross?.setOnClickListener(
            ViewClickListener(13, this)
        )
        practicesActivityBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The cross shows only while there is text. filter still runs on empty text, which
                // matches every practice because any string contains "".
                if (s.isNotEmpty())
                    (binding as PracticesBinding?)?.ivCross?.let { ViewUtils.show(it) }
                else (binding as PracticesBinding?)?.ivCross?.let { ViewUtils.hide(it) }
                // initialIndex is the companion constant 0; filter takes it but does not read it.
                filter(s.toString(), initialIndex)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setIndexSelect() {
        // The keys are copied into a new list, so later changes to indexPositions do not reach
        // this adapter.
        val patientSelectAdapter = PatientSelectAdapter(ArrayList(indexPositions.keys), this)
        indexAdapter = patientSelectAdapter
        (binding as PracticesBinding?)?.rvPatientIndex?.let { RecyclerSetup.setLayoutManager(1, it) }
        (binding as PracticesBinding?)?.rvPatientIndex?.adapter = indexAdapter
    }

    override fun selectedIndex(view: View) {
        val maxPosition: Int
        // "#" scrolls to the top. Any other letter scrolls to the first practice whose name starts
        // with it, case-sensitively. For names "alpha" and "Beta", tapping "B" scrolls to 1, while
        // tapping "A" finds nothing and does not scroll. Positions come from
        // dataAdapter.practices, so after a search they index the filtered list.
        val scrollToPosition = if ((view as TextView).text == "#") 0 else {
            maxPosition = dataAdapter.practices.indexOfFirst { it.practiceName.startsWith(view.getText()) }
            if (maxPosition != -1) maxPosition
            else -1
        }
        if (scrollToPosition != -1) {
            layoutManager.scrollToPosition(scrollToPosition)
        }
    }

    private fun setUpAdapter() {
        val stringArray = resources.getStringArray(R.array.countryList)
        val list = listOf(*stringArray)
        patientList.clear()
        var c: PatientData
        for (e in list) {
            c = PatientData(e)
            patientList.add(c)
        }
        // Collect each leading letter where the next entry starts differently; non-letters fall under "#"
        val hashSet = HashSet<String>()
        for (i in 0 until patientList.size) {
            val upperCase = (patientList[i].name?.get(0) ?: '#').toString()
            val upperCase2 =
                Locale.getDefault().let { it1 -> upperCase.uppercase(it1) }
            // For the last entry, i + 1 is out of range, so the next letter becomes "#". For
            // "Albania", "Algeria", "Brazil": Albania is skipped because A follows it, Algeria
            // adds "A", and Brazil adds "B". The HashSet keeps one copy of a letter even if its
            // names are not adjacent.
            val upperCase3: String = try {
                (patientList[i + 1].name?.get(0) ?: '#').toString()
                    .uppercase(Locale.getDefault())
            } catch (e2: IndexOutOfBoundsException) {
                "#"
            }
            if (!upperCase2.equals(upperCase3, ignoreCase = true)) {
                // Only A to Z qualify, so digits or accented first letters such as "É" are grouped
                // under "#".
                val matches = Pattern.matches("[a-zA-Z]+", upperCase2)
                if (matches) {
                    hashSet.add(upperCase2)
                } else {
                    hashSet.add("#")
                }
            }
        }
        for (next in hashSet) {
            val c1 = PatientData()
            // Header entries carry index and name equal to the letter. indexPositions records only
            // entries whose index is non-null.
            c1.index = next
            c1.name = next
            patientList.add(c1)
        }
        patientList.sortWith(PatientNameComparator())
        // Move the entries sorted before the first "a" name to the end of the list
        val arrayList = ArrayList<PatientData>()
        for (i2 in 0 until patientList.size) {
            // Copies the prefix that sorts before the first name starting with "a" or "A". If no
            // name does, the whole list is copied, removed and re-added in the same order.
            if (patientList[i2].name!!.startsWith("a", ignoreCase = true)) {
                break
            }
            arrayList.add(patientList[i2])
        }
        for (e1 in arrayList.indices) {
            // Removing index 0 once per copied entry drops exactly that prefix before it is
            // appended at the end.
            patientList.removeAt(0)
        }
        patientList.addAll(arrayList)
        val size = patientList.size
        for (i3 in 0 until size) {
            // The containsKey check keeps the first position of each index when it appears more
            // than once.
            if (patientList[i3].index != null && !indexPositions.containsKey(patientList[i3].index)) {
                indexPositions.put(patientList[i3].index!!, i3)
            }
        }
        layoutManager =
            LinearLayoutManager(this)
        // The adapter starts with the full practices list; filter later swaps in subsets.
        dataAdapter = PracticeAdapter(practices, this, this)
        (binding as PracticesBinding?)?.rvPatientList?.layoutManager = layoutManager
        (binding as PracticesBinding?)?.rvPatientList?.adapter = dataAdapter
    }

    /**
     * Matches by lowercasing both sides in the default locale and testing for a substring, so
     * "dent" keeps "City Dental". The full practices list is always the source, so deleting
     * characters widens the results again.
     */
    private fun filter(text: String, initialIndex: Int) {
        val filteredList = ArrayList<Practices>()
        for (practice in practices) {
            val practiceName = practice.practiceName
            val lowerCase = practiceName.lowercase(Locale.getDefault())
            val lowerCase2 = text.lowercase(Locale.getDefault())
            val contains = lowerCase.contains(lowerCase2, ignoreCase = false)
            if (contains) {
                filteredList.add(practice)
            }
        }
        dataAdapter.practices = filteredList
        dataAdapter.notifyDataSetChanged()
        // The empty-state text is shown only when no practice matches and hidden otherwise.
        if (filteredList.isEmpty()) {
            (binding as PracticesBinding?)?.tvNoUser?.let { ViewUtils.show(it) }
        } else {
            (binding as PracticesBinding?)?.tvNoUser?.let { ViewUtils.hide(it) }
        }
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onPracticeSelected(practices: Practices) {
        val intent = Intent(
            this,
            PracticeProfileActivity::class.java
        )
        // The selected practice goes to PracticeProfileActivity under the "practiceData" key, and
        // the slide animations run in the opposite direction to exitWithAnimation.
        intent.putExtra("practiceData", practices)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
