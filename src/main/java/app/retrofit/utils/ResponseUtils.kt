package app.retrofit.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import kotlin.jvm.internal.Intrinsics
import okhttp3.ResponseBody

/**
 * Stands in for the project's response helpers, which the first commit calls as ResponseUtils
 * (imported from app.retrofit.utils., app.response., app.util., app.utils., com.ralvenia.utils.,
 * responses. and utils.) but lacks: the text of an error answer and the snackbar of a failed
 * call in a colour resource. Only the members the callers use.
 */
object ResponseUtils {

    /** The text of an error body; expression names it in the message if it is missing. */
    @JvmStatic
    fun readErrorBody(body: ResponseBody?, expression: String): String {
        val text = body!!.string()
        Intrinsics.checkNotNullExpressionValue(text, expression)
        return text
    }

    @JvmStatic
    fun parseErrorBody(body: ResponseBody?, expression: String): String = readErrorBody(body, expression)

    @JvmStatic
    fun readBody(body: ResponseBody?, expression: String): String = readErrorBody(body, expression)

    @JvmStatic
    fun errorBodyString(body: ResponseBody?, expression: String): String = readErrorBody(body, expression)

    /** Shows message in a snackbar of the colour resource colorRes. */
    @JvmStatic
    fun showSnackbar(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        SnackbarHelper.showSnackbar(view, context, message, activity, ContextCompat.getColor(colorContext, colorRes))

    @JvmStatic
    fun showFailure(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        showSnackbar(colorContext, colorRes, helper, view, context, message, activity)

    @JvmStatic
    fun showColoredSnackbar(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        showSnackbar(colorContext, colorRes, helper, view, context, message, activity)

    @JvmStatic
    fun showMessage(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        showSnackbar(colorContext, colorRes, helper, view, context, message, activity)

    @JvmStatic
    fun showError(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        showSnackbar(colorContext, colorRes, helper, view, context, message, activity)

    @JvmStatic
    fun showFailureSnackbar(colorContext: Context, colorRes: Int, helper: SnackbarHelper?, view: View?, context: Context?, message: String?, activity: Activity?) =
        showSnackbar(colorContext, colorRes, helper, view, context, message, activity)

    /** Linear interpolation: start + (end - start) * weight. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, weight: Float, base: Float): Float = base + (end - start) * weight

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
