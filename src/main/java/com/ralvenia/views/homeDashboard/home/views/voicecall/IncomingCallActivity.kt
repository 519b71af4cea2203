/*
 * Shows a full-screen incoming-call screen that can appear over the lock screen, turns the display
 * on, and holds a wake lock while the call rings. onCreate reads the launching intent and follows
 * one of two paths. When the screen was opened from the call notification, it parses the JSON call
 * data and registers the application's shared receiver. Otherwise it rings or vibrates according
 * to the ringer mode, and takes caller details from intent extras and the application's pending
 * call request. Both paths pick VoiceCallActivity or VideoCallActivity as the accept target, and
 * the static instance lets other code reach the live screen to close it or show the end-call
 * alert.
 */
package com.ralvenia.views.homeDashboard.home.views.voicecall

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.WindowManager
import app.calls.CallWindowUtils
import app.calls.ClickDispatcher
import app.calls.IncomingCallWindowFlags
import app.clicks.MultiClickListener
import com.ralvenia.baseComponents.BaseActivityWithoutBinding
import com.ralvenia.models.CallEndModel
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.meetaxle.R
import app.callchat.SnackbarHelper as CommonUtils
import app.databinding.ActivityIncomingCallBinding
import app.ui.listeners.CallDismissListener
import app.log.ViewUtils
import app.chat.popup.ClickHandler

class IncomingCallActivity : BaseActivityWithoutBinding(), MediaPlayer.OnPreparedListener {
    /**
     * ringerAudible and vibrateMode are set only on the non-notification path, from the ringer
     * mode. Silent mode leaves both false, so the call neither rings nor vibrates.
     */
    var ringerAudible: Boolean = false
    var vibrateMode: Boolean = false
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Read from the intent in onCreate. It selects the setup path there and the teardown branch in
     * onDestroy.
     */
    var fromCallNotification = false
    var callData: String? = null
    @JvmField
    var callResponse: RoomCreateOrJoinResponse? = null
    /**
     * Read only in onDestroy. There it chooses between full teardown and unregistering the
     * receiver alone.
     */
    @JvmField
    var callHandled: Boolean = false
    lateinit var binding: ActivityIncomingCallBinding

    companion object {
        /**
         * Set in onCreate once the content view exists, and cleared in onDestroy. It is null
         * whenever no incoming-call screen is alive.
         */
        @JvmField
        var instance:IncomingCallActivity?=null

    }

    override fun onDestroy() {
        super.onDestroy()
        instance=null
        // Runs on every destroy, so the ringtone or vibration stored on the application in
        // onCreate stops together with the screen.
        AxleApplication.getInstance()?.stopAlerts()
        // Full teardown runs only when this screen was opened from the call notification and the
        // call was not handled. It undoes the receiver registration made in onCreate and marks
        // SignalR as stopped. A handled notification call still undoes the receiver registration.
        if (fromCallNotification && !callHandled) {
            ViewUtils.logDebug("djkfjkd", "inside destroy")

            if (AxleApplication.getInstance()?.internetReceiver != null)
                unregisterReceiver(AxleApplication.getInstance()?.internetReceiver)
            AxleApplication.getInstance()?.signalRStarted = false

            if (AxleApplication.getInstance()?.serviceBound == true) {
                AxleApplication.getInstance()?.serviceBound = false
                ViewUtils.logDebug("IncomingCallActivity","INCOMING")
                AxleApplication.getInstance()?.serviceConnection?.let { unbindService(it) }
            }
        } else if (fromCallNotification && AxleApplication.getInstance()?.internetReceiver != null) {
            unregisterReceiver(AxleApplication.getInstance()?.internetReceiver)
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return when (keyCode) {
            // Back returns false without calling super. The default back handling is therefore
            // never started from this key, and the screen can only be left through its buttons or
            // the close methods.
            KeyEvent.KEYCODE_BACK -> false
            else -> super.onKeyDown(keyCode, event)
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.setDisplayMode(
            this, "a"
        )
        // From API 27 the helper calls show the screen over the lock screen and turn it on. Older
        // versions use window flags that do the same, keep the screen on and dismiss the keyguard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
        {
            IncomingCallWindowFlags.showOverLockscreen(this)
            CallWindowUtils.turnScreenOn(this)
        }
        else
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        }
        // Fullscreen is applied on every API level, after the lock-screen flags.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification whose id is saved in the application, then stores 0. A later
        // launch with nothing saved cancels id 0.
        notificationManager.cancel(AxleApplication.getInstance()?.getInt("notificationId") ?: 0)
        AxleApplication.getInstance()?.saveInt(0, "notificationId")
        instance=this
        val powerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager

        // Acquired without a timeout. In this class it is released only in onCallEnded and
        // onEndCall.
        wakeLock = powerManager.newWakeLock(
            @Suppress("DEPRECATION")
            PowerManager.FULL_WAKE_LOCK, "$packageName:IncomingCallTag"
        )

        wakeLock?.acquire()

        // Defaults to the voice screen and is replaced by the video screen when the call turns out
        // to be video. The final value is the one handed to the accept listener.
        var calling = Intent(this, VoiceCallActivity::class.java)
        if (intent != null) {
            fromCallNotification = intent.getBooleanExtra("fromCallNotification", false)
            val imagePath: String
            val profileColor: String?
            if (fromCallNotification) {
                ViewUtils.show(binding.splashView)
                callData = intent.getStringExtra("callData")
                val intentFilter =
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                intentFilter.addAction(Intent.ACTION_USER_PRESENT);
                // Listens for connectivity changes and screen on, off and user-present events.
                // onDestroy unregisters it on both notification branches.
                registerReceiver(AxleApplication.getInstance()?.internetReceiver, intentFilter)
                // The notification carries the whole call as JSON. The caller name, image, colour
                // and call type are all read from this parsed object.
                callResponse = ViewUtils.getGson()
                    .fromJson(callData, RoomCreateOrJoinResponse::class.java)
                val id = callResponse?.initiatorId ?: ""
                ViewUtils.logDebug("kjfdkfld", id)
                val name =
                    callResponse?.firstName + " " + callResponse?.lastName
                imagePath = callResponse?.filePath ?: ""
                profileColor = callResponse?.profileColor
                binding.tvCallerName.setText(name)
                // A missing response or a null isVideoCall counts as video, because of the ?: true
                // default.
                if (callResponse?.isVideoCall ?: true) {
                    val callTypeString = resources.getString(R.string.video_call)
                    binding.tvVoiceOrVideo.setText(callTypeString)
                    calling = Intent(this, VideoCallActivity::class.java)
                } else {
                    val callTypeString = resources.getString(R.string.voice_call)
                    binding.tvVoiceOrVideo.setText(callTypeString)
                }
            } else {
                try {
                    var mAudioManager: AudioManager? = null
                    mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    // Normal mode rings, silent mode stays quiet, and vibrate mode vibrates. Any
                    // other value leaves both flags false.
                    when (mAudioManager.ringerMode) {
                        AudioManager.RINGER_MODE_NORMAL -> {
                            ringerAudible = true
                        }

                        AudioManager.RINGER_MODE_SILENT -> ringerAudible = false
                        AudioManager.RINGER_MODE_VIBRATE -> {
                            ringerAudible = false
                            vibrateMode =
                                true
                            ViewUtils.logDebug("Service!!", "vibrate mode")
                        }
                    }
                    if (ringerAudible) {
                        val uri =
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                        // The ringtone is kept on the application rather than here, so stopAlerts
                        // can stop it from onDestroy.
                        AxleApplication.getInstance()?.ringtone =
                            RingtoneManager.getRingtone(applicationContext, uri)

                        AxleApplication.getInstance()?.ringtone?.play()
                    } else if (vibrateMode) { //Vibration
                        AxleApplication.getInstance()?.vibrator =
                            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                        val audioAttributes =
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build()
                        // The values are off/on durations in milliseconds, starting with a 0 ms
                        // delay. The pulses last 250, 250, 150, 150 and 150 ms, for one cycle of
                        // 1450 ms. Repeat index 0 loops the whole pattern until the vibration is
                        // cancelled.
                        val VIBRATE_PATTERN =
                            longArrayOf(0, 250, 200, 250, 150, 150, 75, 150, 75, 150)
                        val effect =
                            VibrationEffect.createWaveform(VIBRATE_PATTERN, 0)
                        AxleApplication.getInstance()?.vibrator?.vibrate(effect, audioAttributes)
                    }
                } catch (e: java.lang.Exception) {
                    e.message?.let { ViewUtils.logDebug("FirebaseNotificationService", it) }
                    e.printStackTrace()
                }
                ViewUtils.hide(binding.splashView)
                val name = intent.getStringExtra("name")
                imagePath = intent.getStringExtra("image") ?: ""
                profileColor = intent.getStringExtra("profileColor")
                binding.tvCallerName.setText(name)

                // On this path the call type comes from the application's pending call request
                // instead of the intent. A null request or flag again defaults to video.
                if (AxleApplication.getInstance()?.sendCallRequest?.isVideoCall ?: true) {
                    val callTypeString = resources.getString(R.string.video_call)
                    binding.tvVoiceOrVideo.setText(callTypeString)
                    calling = Intent(this, VideoCallActivity::class.java)
                } else {
                    val callTypeString = resources.getString(R.string.voice_call)
                    binding.tvVoiceOrVideo.setText(callTypeString)
                }
            }

            // The name is read back from the view, so both paths pass whatever name they
            // displayed.
            val userName = binding.tvCallerName.text.toString()
            CommonUtils.showCallerDetails(this, imagePath, binding.callerImageView, binding.ivImageAb, userName, profileColor ?: "")
        }


        // The accept target intent is wrapped in a Ref.ObjectRef for the listener. Accept, reject
        // and back each get their own listener class with a numeric code.
        binding.ivAccept.setOnClickListener(
            MultiClickListener(
            this@IncomingCallActivity, 3,
            kotlin.jvm.internal.Ref.ObjectRef<Intent>().apply { element = calling }
        ))
        binding.ivReject.setOnClickListener(
            ClickHandler( 7, this@IncomingCallActivity ))
       binding. ivBack.setOnClickListener(ClickDispatcher(1, this@IncomingCallActivity
        ))

    }
    override fun onResume() {
        super.onResume()
        // Marks SignalR as started on every resume. It is reset to false only in the
        // unhandled-notification branch of onDestroy.
        AxleApplication.getInstance()?.signalRStarted = true
    }

    override fun showCallEndAlert() {

       // Only the positive button acts, through CallDismissListener. The negative button just
       // closes the dialog.
       AlertDialog.Builder(
            this@IncomingCallActivity
        ).setTitle(resources.getString(R.string.app_name))
            .setMessage(resources.getString(R.string.call_end_alert_message))
            .setPositiveButton(
                android.R.string.yes,
                CallDismissListener(this)
            )
            .setNegativeButton(android.R.string.no, null).setIcon(R.drawable.ic_app_icon_round)
            .show()
    }

    override fun onPrepared(player: MediaPlayer?) {

    }
    // The hub connection failed: handled as the other hub errors, with the end-call alert.
    fun onConnectionError() = postUiAction()

    fun postUiAction() {
        // Posting to the UI thread lets this method be called from any thread, because the dialog
        // must be built on the main thread.
        runOnUiThread {
           showCallEndAlert()

        }
    }
    /**
     * Closes only when the ended room matches the pending call request. For example, an end for
     * room A is ignored while room B is ringing. If both ids are null they compare equal and the
     * screen closes.
     */
    fun onCallEnded(callEndModel: CallEndModel) {
        val roomIDCalling = callEndModel.roomId
        val receivedId = AxleApplication.getInstance()?.sendCallRequest?.roomId
        if (roomIDCalling != receivedId) {
            return
        }
        if (wakeLock != null) {
            wakeLock?.release()
        }
        finish()
    }

    // Written for SignalRService (the first commit calls it but lacks it): the initiator has left,
    // so the incoming-call screen closes as onCallEnded does for its own room.
    fun onEndCall() {
        // Releases the wake lock taken in onCreate before finishing, just as onCallEnded does, but
        // without checking the room.
        if (wakeLock != null) {
            wakeLock?.release()
        }
        finish()
    }
}
