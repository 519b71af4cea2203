/*
 * Editor action listener for one practice-names row. It ties the row's holder to its adapter and
 * RecyclerView so that the Next key can step between the rows' et_practice fields. Any other
 * action returns false and falls through to the default handling.
 */
package app.practice

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meetaxle.R

class NextFieldEditorListener(private val holder: PracticeNamesAdapter.ViewHolder, private val adapter: PracticeNamesAdapter, private val recyclerView: RecyclerView) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return  if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Last row hides the keyboard, any other row moves focus to the next row's field
            if(holder.adapterPosition == adapter.items.size - 1)
            {
                val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(holder.binding.etPractice.windowToken, 0)
            }
            else
            {
                // findViewHolderForAdapterPosition returns null when the next row is not laid out,
                // for example when it is scrolled off screen, and in that case focus stays where
                // it is.
                val nextItem = recyclerView.findViewHolderForAdapterPosition(holder.adapterPosition + 1)
                val etPractice: EditText? = nextItem?.itemView?.findViewById(R.id.et_practice)

                if (etPractice != null) {
                    etPractice.requestFocus()
                    // Places the cursor after the existing text.
                    etPractice.setSelection(etPractice.text.length)
                }
            }

            // Returning true consumes the action, so the default Next handling does not also run.
            true
        } else {
            false
        }
    }


}
