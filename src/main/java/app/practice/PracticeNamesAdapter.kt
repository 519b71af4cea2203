/*
 * Keeps one text field per string in items and writes each edit back into that list, so items
 * always holds what the user typed. Binding fills a row's field from the list, then attaches a
 * fresh watcher that records edits and re-checks the submit button. The button is styled and
 * enabled only while the list is non-empty and every entry is non-blank.
 */
package app.practice

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meetaxle.R
import app.databinding.PracticeInputBinding
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity

/**
 * Stands in for the practice names list of the lead form, which the first commit names but lacks:
 * one input_edittext_item row per entry of items, each edit written back into the list; the submit button is
 * enabled while every name holds text.
 */
class PracticeNamesAdapter(
    val context: NewLeadDetailsActivity,
    val items: ArrayList<String>,
    private val recyclerView: RecyclerView,
    private val submitButton: TextView,
) : RecyclerView.Adapter<PracticeNamesAdapter.ViewHolder>() {
    private val activity get() = context
    private val practiceNames get() = items

    class ViewHolder(val binding: PracticeInputBinding) : RecyclerView.ViewHolder(binding.root) {
        val field: EditText get() = binding.etPractice
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PracticeInputBinding(null, LayoutInflater.from(activity).inflate(R.layout.input_edittext_item, parent, false)))

    override fun getItemCount(): Int = practiceNames.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.field.setOnEditorActionListener(NextFieldEditorListener(holder, this, recyclerView))
        // Recycled holders keep their last watcher; removing it before setText stops watchers
        // piling up on the same field and several firing for one edit.
        holder.watcher?.let { holder.field.removeTextChangedListener(it) }
        holder.field.setText(practiceNames[position])
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The position is read at edit time, not captured at bind, so the write follows
                // the row if it moves; an unbound holder's position falls outside the indices and
                // is skipped.
                val index = holder.bindingAdapterPosition
                if (index in practiceNames.indices) practiceNames[index] = s.toString()
                updateSubmitButton()
            }
        }
        holder.watcher = watcher
        holder.field.addTextChangedListener(watcher)
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Entries are trimmed, so ["Clinic", "  "] leaves the button disabled, and an empty list
        // never enables it.
        val filled = practiceNames.isNotEmpty() && practiceNames.all { it.trim().isNotEmpty() }
        submitButton.setBackgroundResource(if (filled) R.drawable.app_button_bg else R.drawable.app_disable_button_bg)
        submitButton.setTextColor(ContextCompat.getColor(activity, if (filled) R.color.white else R.color.disable_text_grey))
        submitButton.isEnabled = filled
    }
}
