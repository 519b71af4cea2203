/*
 * Implements many callback interfaces in one class, with kind selecting the behaviour inside apply
 * and read. check, extract and the empty click, event and action handlers ignore kind. apply
 * either logs a Throwable, queries or steps a SQLite cursor, or checks a type. read parses one
 * JSON object into AutoValueFrames and rejects it if name, importance or frames is absent.
 */
package app.dispatch2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.TotalCaptureResult
import android.util.JsonReader
import android.view.View
import app.callbacks.CallbackAdapter
import app.log.ViewUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.microsoft.signalr.Action1
import linc.com.amplituda.callback.AmplitudaErrorListener
import chatview.ActionCallback
import chatview.FailureCallback
import components.VersionComponent
import events.EventData
import events.EventSource
import eventstore.TransportStore
import functions.CallbackProvider
import json.JsonSupport
import reactive.ChangeCallback
import report.AutoValueFrames
import report.FrameList
import tasks.CompleteCallback
import tasks.CompleteTask

/**
 * The library-internal entry points that the first commit merged into MultiCallback: CameraX's
 * capture pipeline check, the Firebase transport store's cursor and SQL readers, the crash report
 * JSON reader and the other library callbacks. The libraries hold their own copies of this code,
 * so it stays in pending, apart from the project's callbacks that MultiCallback keeps.
 */
class MultiCallbackLibraryParts(val kind: Int) : CapturePipeline.ResultListener.CaptureCallback, CallbackProvider,
    Action1<Any?>,
    ChangeCallback,
    BottomNavigationView.OnNavigationItemSelectedListener,
    ActionCallback,
    FailureCallback,
    CompleteCallback,
    TransportStore.StoreCallback,
    VersionComponent.FeedbackCallback,
    EventSource.EventCallback,
    JsonSupport.JsonCallback,
    AmplitudaErrorListener {
    /**
     * Every instance gives the same answer here, delegating with true whatever its kind.
     */
    override fun check(totalCaptureResult: TotalCaptureResult): Boolean {
        return CapturePipeline.checkResult(totalCaptureResult, true)
    }

    /**
     * apply returns a different type per kind: null for 1, the Int 1 for 6, ErrorReturn's result
     * for 7 to 10, a List for 18, a Boolean for 19 and a Long or null otherwise. The fallback
     * reads column 0 of the next row and returns null once the cursor is exhausted.
     */
    override fun apply(o1: Any?): Any? {
        return when (kind) {
            1 -> {
                // Only the cast does anything: a non-List argument throws ClassCastException, a
                // List yields null.
                o1 as List<*>
                null
            }
            6 -> {
                val o = o1 as Throwable
                // The error is logged and replaced by 1, so the stream continues with that value
                // instead of failing.
                ViewUtils.log("TestingSignalR", "socketDisconnect: ON ERROR RETURN $o")
                1
            }
            7 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("addMembers: ON ERROR RETURN ", o, "TestingSignalR")
            }
            8 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("READ_ERROR ", o, "TestingSignalR")
            }
            9 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("MUTE_STATUS_ERROR_MESSAGE ", o, "TestingSignalR")
            }
            10 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("ERROR_RETURN ", o, "TestingSignalR_Read_Chat")
            }
            18 -> {
                val b = o1 as SQLiteDatabase
                // The query has no bound arguments. DISTINCT returns each transport context once,
                // and only those referenced by at least one event row.
                TransportStore.readCursor(b.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()), CallbackAdapter(13)) as List<*>
            }
            // Advancing the cursor is the side effect; the result says whether a row is now
            // current.
            19 -> return (o1 as Cursor).moveToNext()
            else -> return (o1 as Cursor).let { if (it.moveToNext()) it.getLong(0) else null }
        }
    }

    override fun onViewClicked(view: View) {
        // No action on click
    }

    override fun onEvent(eventData: EventData?) {
        // Events are ignored
    }

    /**
     * kind 23 delegates the whole parse. Every other kind reads one object field by field.
     */
    override fun read(jsonReader: JsonReader): Any? {
        return when (kind) {
            23 -> JsonSupport.parse(jsonReader)
            else -> {
                jsonReader.beginObject()
                var name: String? = null
                var importance: Int? = null
                var frames: FrameList<*>? = null
                // Keys may come in any order and unknown keys are skipped. If a key repeats, the
                // later value overwrites the earlier one.
                while (jsonReader.hasNext()) {
                    when (jsonReader.nextName()) {
                        "frames" -> {
                            val list = ArrayList<Any?>()
                            jsonReader.beginArray()
                            while (jsonReader.hasNext()) {
                                list.add(JsonSupport.parseFrame(jsonReader))
                            }
                            jsonReader.endArray()
                            frames = FrameList(list)
                        }
                        "name" -> {
                            name = jsonReader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }
                        "importance" -> importance = jsonReader.nextInt()
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                // For example, with name present but importance and frames absent, missing becomes
                // " importance frames". The error then reads "Missing required properties:
                // importance frames".
                var missing = if (name == null) " name" else ""
                if (importance == null) {
                    missing = missing + " importance"
                }
                if (frames == null) {
                    missing = StringHelper.concat(missing, " frames")
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                // The three !! cannot throw here, since an empty missing string means all three
                // values were set.
                AutoValueFrames(name!!, importance!!, frames!!)
            }
        }
    }

    override fun onAction() {
        // No action needed
    }

    override fun extract(context: Context): String {
        // An empty string is returned when getApplicationInfo() gives null.
        return context.getApplicationInfo()?.targetSdkVersion?.toString() ?: ""
    }
}
