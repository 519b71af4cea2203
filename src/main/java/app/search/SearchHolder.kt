package app.search

import android.widget.EditText

/**
 * Stands in for the search screen part that the first commit's shared click listener
 * (app.calls.ClickDispatcher, its default branch) clears, which the first commit lacks: the
 * holder's search input and what it does once the input is cleared.
 */
interface SearchHolder {
    val searchInput: EditText?

    fun onSearchCleared()
}
