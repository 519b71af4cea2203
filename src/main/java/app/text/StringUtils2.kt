package app.text

/**
 * Stands in for the project's second string helper, which the first commit calls as StringUtils2
 * (imported from app.text. and text.) but lacks. Only the members the callers use.
 */
object StringUtils2 {

    @JvmStatic
    fun trimLeading(text: String?, prefix: String): String = (text ?: "").removePrefix(prefix)

    @JvmStatic
    fun indexOfChar(text: String, char: Char): Int = text.lastIndexOf(char)

    @JvmStatic
    fun endsWithText(text: String?, suffix: String, ignoreCase: Boolean): Boolean = text != null && text.endsWith(suffix, ignoreCase)

    /** The form field name of an upload: name, or fallback when it is blank. */
    @JvmStatic
    fun formatName(name: String?, fallback: String): String = if (name.isNullOrBlank()) fallback else name

    @JvmStatic
    fun splitText(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun splitBy(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
