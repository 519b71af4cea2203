/*
 * Holds process-wide state for the app. A static instance is set in onCreate, along with a private
 * SharedPreferences file behind typed save/get helpers, a lazily built Room database and shared
 * lists and call objects. The class observes the whole process lifecycle: when the app goes to the
 * background with no call screen open, it asks the SignalR hub to run SocketDisconnect for the
 * stored loginId and then stops the hub. On resume it reconnects through the bound SignalRService.
 * The preference helpers depend on onCreate having opened prefs; before that, saves do nothing and
 * reads return defaults.
 */
package com.ralvenia.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.Ringtone
import android.os.IBinder
import android.os.Vibrator
import android.widget.Toast
import androidx.activity.LifecycleCoroutineLauncher
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.GroupSendCallMessageRequest
import com.ralvenia.models.OperatoryData
import com.ralvenia.models.Patient
import com.ralvenia.models.Practice
import com.ralvenia.models.PracticeOverviewDatum
import com.ralvenia.models.ProfileSettingModel
import com.ralvenia.models.ProviderDatum
import com.ralvenia.models.Region
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.models.SendCandidateModel
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import app.callchat.BaseHiltApplication
import app.callchat.SnackbarHelper
import app.callchat.SocketDisconnectErrorHandler
import app.callchat.SocketDisconnectSuccessHandler
import app.date.DayDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.logDebug
import app.log.logInfo
import org.json.JSONArray
import java.lang.reflect.Type

class AxleApplication : BaseHiltApplication(), LifecycleObserver {

    companion object {
        /**
         * Read through a synchronized getter; it stays null until onCreate runs, so every caller
         * has to handle null.
         */
        @get:Synchronized
        @get:JvmName("instance")
        var instance: AxleApplication? = null
        // Kotlin and Java callers also read it as getInstance(); the getter above is renamed so the two don't clash.
        @JvmStatic
        fun getInstance(): AxleApplication? = instance
        // The hub handlers' Java reads it as Companion.get() (a member the first commit lacks).
        fun get(): AxleApplication? = instance
        // The application as the Context the Retrofit client reads (stands in for the member the first commit lacks).
        fun getContext(): Context? = instance
        // The first commit's Java callers read the companion through a static field named `companion` (AxleApplication.companion.getInstance()).
        @JvmField
        val companion: Companion = this
        /**
         * Toast.makeText needs a thread with a Looper, so this is meant to be called from the main
         * thread.
         */
        fun showToast(context:Context,text:String){
            Toast.makeText(context,text, Toast.LENGTH_SHORT).show()
        }

        /**
         * Set once, when the class is first initialized, and never updated afterwards.
         */
        val launchTime: Long = System.currentTimeMillis()
    }

    /**
     * Filled in onCreate by Gson from the settings.json asset.
     */
    @JvmField
    var profileSettings: ProfileSettingModel? = null

    @JvmField
    var sendCallRequest: SendCallMessageRequest? = null
    var groupSendCallRequest: GroupSendCallMessageRequest? = null
    var ringtone: Ringtone? = null
    var vibrator: Vibrator? = null

    /**
     * Set to true in paused only when no call screen instance exists, and set back to false on
     * every resume.
     */
    var inBackground: Boolean = false
    // The day picked on the schedule's week strip, and whether the hub's reconnect timer stands still (members the first commit lacks).
    var selectedDate: DayDate? = null
    var skipReconnect: Boolean = false
    /**
     * Assigned only by buildDatabase; updateLocalFilePath checks isInitialized so it does nothing
     * before the first build.
     */
    lateinit var db: AppDatabase

    /**
     * Not assigned in this class; while it is null, paused and resumed skip all hub work.
     */
    @JvmField var hubConnection: HubConnection? = null

    var prefs: SharedPreferences? = null

    var signalRStarted = false

    /**
     * Flipped by serviceConnection: true on connect, false on disconnect.
     */
    @JvmField
    var serviceBound = false

    @JvmField var signalRService: SignalRService? = null
    var ioScope: DayDate? = null
    @JvmField
    var mainScope: DayDate? = null

    val practiceOverviews: ArrayList<PracticeOverviewDatum> = ArrayList()
    @JvmField val regions: ArrayList<Region> = ArrayList()
    val loginIds: ArrayList<Int> = ArrayList()
    @JvmField val selectedIds: ArrayList<Int> = ArrayList()
    @JvmField val operatories: ArrayList<OperatoryData> = ArrayList()
    @JvmField val providers: ArrayList<ProviderDatum> = ArrayList()
    @JvmField
    val practiceOverviewCache = java.util.ArrayList<PracticeOverviewDatum>()
    var fragmentFactory: androidx.fragment.app.Fragment = androidx.fragment.app.Fragment()
    val internetReceiver: InternetConnectorReceiver = InternetConnectorReceiver()

    @JvmField val sendCandidates: ArrayList<SendCandidateModel> =
        java.util.ArrayList<SendCandidateModel>()

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything started later in onCreate can already reach the application
        // through getInstance().
        instance = this

        // Creates the launcher only if none exists yet, so a second onCreate in the same process
        // keeps the first one.
        if (LifecycleCoroutineLauncher.instance == null) {
            LifecycleCoroutineLauncher.instance = LifecycleCoroutineLauncher(this)
        }

        // Must be opened before any save or get helper runs; clearPreferences works on this same
        // file name.
        prefs = applicationContext.getSharedPreferences(
            "a12mg09jk267kld0hpnkd", Context.MODE_PRIVATE
        )

        createNotificationChannel()
        logDebug("application", "onCreate: SUCCESS")
        val time = SnackbarHelper.readAsset(this, "TimeOffset.json")
        val db = JSONArray(time)
        val profile = Gson()
        val settings = SnackbarHelper.readAsset(this, "settings.json")
        // Gson maps the settings.json asset straight onto ProfileSettingModel.
        profileSettings = profile.fromJson(settings, ProfileSettingModel::class.java)

        // ProcessLifecycleOwner reports events for the app as a whole: ON_PAUSE and ON_STOP arrive
        // only after the last activity pauses, after a short delay, so moving between screens does
        // not trigger paused.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Registers a high-importance channel with the id "channel". If a channel with that id already
     * exists, Android keeps the importance it already has.
     */
    private fun createNotificationChannel() {
        val name: CharSequence = "Channel 1"
        val description = "This is Channel 1"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("channel", name, importance)
        channel.description = description
        channel.setShowBadge(true)
        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        notificationManager.createNotificationChannel(channel)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun created() {
        logDebug("SampleLifeCycle", "ON_CREATE")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun paused() {
        // The whole body is skipped while a video or voice call screen exists, so an ongoing call
        // keeps its hub connection and inBackground stays false.
        if (VideoCallActivity.instance == null && VoiceCallActivity.instance == null) {

            inBackground = true
            logDebug("SampleLifeCycle", "ON_PAUSE")
            // SocketDisconnect is sent only when the hub is CONNECTED. The id is the saved
            // loginId, or 0 if it was never saved, because getInt falls back to 0.
            if (signalRService != null && instance != null && instance!!.hubConnection != null && instance!!.hubConnection!!.connectionState == HubConnectionState.CONNECTED) {
                try {
                    Gson()
                    val id = instance?.getInt("loginId")
                    logDebug("TestingSignalR", "socketDisconnect: $id")
                    // invoke only builds a deferred Single. Nothing is sent until subscribe below,
                    // and the result or error goes to the two handler objects.
                    val disconnectCall = instance?.hubConnection
                        ?.invoke(Int::class.java, "SocketDisconnect", id)
                        ?.doOnSuccess(SocketDisconnectSuccessHandler.INSTANCE::invoke)
                        ?.doFinally { }
                        ?.doOnError(SocketDisconnectErrorHandler.INSTANCE::invoke)
                    disconnectCall?.subscribe()
                } catch (ex: java.lang.Exception) {
                    logDebug("TestingSignalR", "socketDisconnect Exception: $ex")
                }
            }


            // stop() runs whenever the service is set, whatever the connection state. A failure is
            // only logged, together with the state at that moment.
            if (signalRService != null) {
                logInfo("TestingSignalR", "disconnect")
                try {
                    instance?.hubConnection?.stop()
                } catch (ex: java.lang.Exception) {
                    logDebug(
                        "TestingSignalR",
                        "disconnect: Failed. [Connection]: "
                                + if (instance != null && instance!!.hubConnection != null) instance!!.hubConnection!!.connectionState else null
                    )
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumed() {
        inBackground = false
        logDebug("SampleLifeCycle", "ON_RESUME " + if (hubConnection != null) hubConnection!!.connectionState else null)
        // Reconnects only when the dashboard instance exists and the state is exactly
        // DISCONNECTED. For example, a null hubConnection gives a null state, which does not equal
        // DISCONNECTED, so connectHub is not called. CONNECTING or RECONNECTING are also left
        // alone.
        if (MainDashboardActivity.Companion.instance != null && (if (hubConnection != null) hubConnection!!.connectionState else null) == HubConnectionState.DISCONNECTED) {
            signalRService?.connectHub()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun started() {
        logDebug("SampleLifeCycle", "ON_START")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopped() {
        logDebug("SampleLifeCycle", "ON_STOP")
    }


    /**
     * Stops the sound and the vibration but keeps both references, so later calls act on the same
     * objects again.
     */
    fun stopAlerts() {
        if (ringtone != null) {
            ringtone!!.stop()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
    }


    /**
     * Passed to bindService. The cast to LocalBinder works only for a binder from SignalRService
     * in this process; any other binder throws ClassCastException.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder: SignalRService.LocalBinder = service as SignalRService.LocalBinder
            signalRService = binder.service
            serviceBound = true
        }

        // Clears only the flag. signalRService keeps its old reference, so paused and resumed
        // still treat the service as present.
        override fun onServiceDisconnected(arg0: ComponentName) {
            serviceBound = false
        }
    }


    /**
     * Removes every key in the app's preference file, including loginId and patientJson. apply()
     * writes to disk in the background.
     */
    fun clearPreferences() {
        val pref1 = getSharedPreferences(
            "a12mg09jk267kld0hpnkd",
            Context.MODE_PRIVATE
        ) // 0 - for private mode

        val editor: SharedPreferences.Editor = pref1.edit()
        editor.clear()
        editor.apply()
    }

    fun buildDatabase(): AppDatabase {
        // One database for the app, built on the first call: the screens' observers see what the others write.
        if (::db.isInitialized) return db
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "axle_database"
        ).build()
        return db
    }

    /**
     * Runs on the IO dispatcher without waiting for the result. It does nothing if the database
     * was never built or if either argument is null, and the url is passed as the second argument
     * of updateMessageStatus.
     */
    fun updateLocalFilePath(messageId: String?, url: String?) {
        if (::db.isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                if (messageId != null && url != null) {
                    db.getUserDao().updateMessageStatus(messageId, url)
                }
            }
        }
    }


    /**
     * Every save helper uses apply(), so the value can be read back at once but is written to disk
     * later. If prefs is null, the call does nothing.
     */
    fun saveString(key: String?, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun saveBoolean(key: String?, value: Boolean?) {
        // A null value is stored as false, so getBoolean cannot tell it apart from an explicit
        // false.
        if (value == null) prefs?.edit()?.putBoolean(key, false)?.apply()
        else prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * Takes the value first and the key second, unlike the other save helpers.
     */
    fun saveInt(value: Int, key: String?) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    /**
     * Stored as a JSON array string under patientJson, which is the form getPatients parses back.
     */
    fun savePatients(patients: ArrayList<Patient>) {
        val jsonParser = Gson()
        val str = jsonParser.toJsonTree(patients).asJsonArray
        prefs?.edit()?.putString("patientJson", str.toString())?.apply()
    }


    fun getString(key: String?): String? {
        // A missing key returns "", but if prefs was never opened the result is null.
        return prefs?.getString(key, "")
    }

    fun getBoolean(key: String?): Boolean {
        return prefs?.getBoolean(key, false) ?: false
    }

    fun getInt(key: String?): Int {
        return prefs?.getInt(key, 0) ?: 0
    }

    fun getPatients(): ArrayList<Patient> {
        // A missing key falls back to "[]", which gives an empty list. Gson fills in fields by
        // name from whatever JSON savePatients last wrote.
        val savedJson = prefs?.getString("patientJson", "[]")
        val listType: Type = object : TypeToken<ArrayList<Patient>>() {
        }.type
        val patients: ArrayList<Patient> = Gson().fromJson(savedJson, listType)
        return patients
    }

    fun getPractices(): ArrayList<Practice> {
        // No helper here writes practicesJson, so this returns an empty list until another writer
        // stores that key.
        val savedJson = prefs?.getString("practicesJson", "[]")
        val listType: Type = object : TypeToken<ArrayList<Practice>>() {
        }.type
        val practices: ArrayList<Practice> = Gson().fromJson(savedJson, listType)
        return practices
    }
}
