package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Stands in for the project's media store query, which MediaPickerPopup builds with a context, a
 * content uri and a projection but the first commit lacks: query() asks the content resolver for
 * every row of the uri with those columns, or gives null when it can't.
 */
class MediaQuery(private val context: Context, private val uri: Uri, private val projection: Array<String>) {

    fun query(): Cursor? = context.contentResolver.query(uri, projection, null, null, null)
}
