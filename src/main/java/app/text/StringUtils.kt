package app.text

import app.callchat.SnackbarHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Stands in for the project's string helpers, which the first commit calls as StringUtils
 * (imported from app.dispatch2., app.text., app.util., database. and text.) but lacks. Only the
 * members the callers use.
 */
object StringUtils {

    @JvmStatic
    fun equalsText(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun startsWithText(text: String?, prefix: String, ignoreCase: Boolean): Boolean = text != null && text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean = text != null && text.contains(other, ignoreCase)

    @JvmStatic
    fun joinPath(first: String?, second: String?): String = (first ?: "") + (second ?: "")

    /** A chat text made of emoji only, which the chat shows in its emoji rows (as the send path picks them). */
    @JvmStatic
    fun isPlainText(message: String?): Boolean = SnackbarHelper.isSpecialMessage(message)

    @JvmStatic
    fun getMimeType(path: String?): String? = SnackbarHelper.getMimeType(path)

    /** A chat stamp (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS") as ISO 8601 with its zone. */
    @JvmStatic
    fun toIsoUtc(stamp: String?): String {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        input.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val output = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            output.timeZone = TimeZone.getTimeZone("UTC")
            output.format(input.parse(stamp ?: "")!!)
        } catch (e: Exception) {
            stamp ?: ""
        }
    }

    /** Whether a media address holds the given kind ("image", "video"). */
    @JvmStatic
    fun setType(url: String?, type: String): Boolean = url != null && (SnackbarHelper.getMimeType(url) ?: "").startsWith(type)

    @JvmStatic
    fun equalsEnum(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun hashEnum(value: Int): Int = value
}
