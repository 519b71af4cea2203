package app.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.ralvenia.utils.AxleApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for the project's shared static helpers, which the first commit calls as
 * app.log.ViewUtils but lacks: showing and hiding views, finding a binding's child views, logging,
 * the dates and ids the chat stamps on messages, the shared Gson, lifecycle scopes and the empty
 * state flows the view models start from. Only the members the callers use.
 */
public final class ViewUtils {
    /** The STUN server the calls use; only the first entry is read. */
    public static final List<String> ICE_SERVER_URLS = Collections.unmodifiableList(Arrays.asList("stun:stun.l.google.com:19302"));
    public static final List<String> iceServerUrls = ICE_SERVER_URLS;

    private static final Gson GSON = new Gson();
    /** Message stamps: the chat builds message ids from this text. */
    private static final String STAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public ViewUtils() { // public: the chat screens pass an instance as their emoji provider (ComposerRegistry.install)
    }

    // Finding views: null when the view has no such child.

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // Visibility

    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void show(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void showView(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void displayView(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void setup(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void setupHeaderText(TextView view) {
        setVisibility(View.VISIBLE, view);
    }

    public static void updateVisibility(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void makeVisible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void showAll(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void showViews(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void visibleAll(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void hide(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void hideView(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void makeGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void conceal(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void collapse(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void hideAll(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void hideViews(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void hideAvatars(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void goneAll(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void invisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void makeInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void invisibleAll(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    /** Shows the loading animation over an image until the image's load listener hides it. */
    public static void showLoader(View loader, ImageView image) {
        setVisibility(View.VISIBLE, loader);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Logging

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logValue(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logMessage(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    // Dates and ids

    private static SimpleDateFormat stampFormat() {
        SimpleDateFormat format = new SimpleDateFormat(STAMP_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The UTC stamp the chat puts on a message it sends. */
    public static String formatDate(Object date) {
        return stampFormat().format(date);
    }

    public static String formatTimestamp(Date date) {
        return stampFormat().format(date);
    }

    /** A message time as the chat's bubbles keep it: the stamp (UTC) that the chat list shows in local time. */
    public static String formatDateTime(Date date) {
        return stampFormat().format(date);
    }

    /** The stamp read back as a date: the chat stores it as the message's create and receive date. */
    public static Date parseDate(String stamp) {
        try {
            return stampFormat().parse(stamp);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(stamp, e);
        }
    }

    /** A call's length in seconds as m:ss, or h:mm:ss from an hour. */
    public static String formatDuration(double seconds) {
        long total = (long) seconds;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    // Json

    public static Gson gson() {
        return GSON;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson createGson() {
        return new Gson();
    }

    public static Gson jsonParser() {
        return GSON;
    }

    public static Gson getJsonParser() {
        return GSON;
    }

    // Settings and packages

    public static void saveString(String key, String value) {
        AxleApplication application = AxleApplication.Companion.getInstance();
        if (application != null) {
            application.saveString(key, value);
        }
    }

    // Kotlin declares no checked exceptions: a missing package reaches the Java callers unchecked.
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Coroutines and state

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** An empty state flow: it holds null until the view model emits its first state. */
    public static MutableStateFlow<Object> createStateFlow() {
        return StateFlowKt.MutableStateFlow(null);
    }

    public static MutableStateFlow<Object> createState() {
        return StateFlowKt.MutableStateFlow(null);
    }

    public static MutableStateFlow<Object> newStateHolder() {
        return StateFlowKt.MutableStateFlow(null);
    }

    public static MutableStateFlow<Object> createFlow() {
        return StateFlowKt.MutableStateFlow(null);
    }

    public static MutableStateFlow<Object> create() {
        return StateFlowKt.MutableStateFlow(null);
    }

    // Executors

    public static Executor callbackExecutor() {
        return CameraXExecutors.directExecutor();
    }

    public static Executor defaultExecutor() {
        return CameraXExecutors.directExecutor();
    }

    public static Executor mainExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
