/*
 * Shows the splash layout and asks for media, camera and audio permissions, then the notification
 * permission, before navigating. Control runs from onCreate to requestPermissions or
 * checkNotificationPermission, and then to navigateNext; onRequestPermissionsResult resumes the
 * chain for request code 101. navigateNext waits when the stored token is empty, and otherwise
 * launches a coroutine in the lazily created SplashViewModel's scope.
 */
package com.ralvenia.views.splash.view;

import app.log.ViewUtils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import kotlinx.coroutines.BuildersKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.settings.BackgroundTaskRunnable;

import app.splash.InjectableSplashActivity;
import app.splash.SplashObserveCoroutine;

import splashmodel.SplashViewModelCoroutine;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.splash.viewmodel.SplashViewModel;
import com.meetaxle.R;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.EmptyLayoutBinding;

import app.dispatch2.MultiListener;

import androidx.core.app.ActivityCompat;

import app.callchat.SnackbarHelper;

import java.util.LinkedHashMap;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends InjectableSplashActivity<ViewBinding> {

public static final int INITIAL_STATE = 0;
public final ActivityResultLauncher<String> permissionLauncher;
/**
 * Created on the first getValue(), using the provider lambdas for store, factory and extras.
 */
public final ViewModelLazy<SplashViewModel> viewModel;


public SplashActivity() {
new LinkedHashMap();
viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new ViewModelExtrasProvider(this));
ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
// Registered in the constructor because the Activity Result API requires registration before the
// activity is STARTED. The notification-permission answer goes to this MultiListener.
permissionLauncher = (ActivityResultLauncher<String>) registerForActivityResult(permissionContract, new MultiListener(18, this));
}

@Override
public final void setupViews() {
}

@Override
public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
View view = layoutInflater.inflate(R.layout.activity_splash, null, false);
int i = R.id.iv_a;
// The required ImageViews are checked in turn, and i is set before each check, so on failure it
// names the first missing one. Example: if iv_e_2 is absent, iv_a and iv_e_1 pass, i becomes
// R.id.iv_e_2, and its resource name goes into the exception.
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_a)) != null) {
i = R.id.iv_e_1;
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_e_1)) != null) {
i = R.id.iv_e_2;
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_e_2)) != null) {
i = R.id.iv_e_3;
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_e_3)) != null) {
i = R.id.iv_l;
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_l)) != null) {
i = R.id.iv_x;
if (((ImageView) ViewUtils.findChildViewById(view, R.id.iv_x)) != null) {
return new EmptyLayoutBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
}
String missingId = view.getResources().getResourceName(i);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

public final void checkNotificationPermission() {
// Below API 33 notifications need no runtime permission, so navigation goes ahead at once. A
// result other than 0 means the permission is not granted.
if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
// When a rationale should be shown, the request is skipped and navigation goes ahead.
if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
// The user's answer arrives in the MultiListener registered in the constructor, not in
// onRequestPermissionsResult.
permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
navigateNext();
            }
        } else {
navigateNext();
        }
}

public final void changeActivity(Class<?> activityClass) {
startActivity(new android.content.Intent(this, activityClass));
// Finishing after startActivity removes the splash from the back stack, so Back does not return to
// it.
finish();
}

public final void navigateNext() {
AxleApplication application = AxleApplication.Companion.getInstance();
// The comparison is case-sensitive. If the application instance is missing, the token is null,
// which Kotlin's equals does not treat as equal to "", so the view-model branch runs.
boolean tokenEmpty = StringsKt.equals(application != null ? application.getString("token") : null, "", false);
if (tokenEmpty) {
// An empty token means a 3000 ms wait on the main looper before the BackgroundTaskRunnable runs.
new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTaskRunnable(5, this), 3000L);
        } else {
SplashViewModel value = (SplashViewModel) viewModel.getValue();
// The coroutine runs in the view model's scope, so it is cancelled when that view model is
// cleared.
kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashViewModelCoroutine(value, null));
        }
}


@Override
public final void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
SnackbarHelper.INSTANCE.getClass();
SnackbarHelper.setup(this, "s");
// This coroutine starts before the permission checks, which may call navigateNext synchronously.
kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashObserveCoroutine(this, null));
// Media, camera and audio access are requested before the notification permission
if (Build.VERSION.SDK_INT >= 33) {
// The check covers images, camera and audio, but the request also asks for video and audio media.
// Request code 101 ties the answer to onRequestPermissionsResult.
if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0
        || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0
        || ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 101);
            } else {
checkNotificationPermission();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
        || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0
        || ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
// Below API 33, write storage, camera and audio decide whether to ask, and read storage is added
// to the request.
ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 101);
        } else {
checkNotificationPermission();
        }
View decorView = findViewById(android.R.id.content);
decorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(decorView));
}

@Override
public final void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults)
{
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults decides. A 0 (granted) continues to the
        // notification step. An empty array, as when the request is interrupted, or a denial of
        // that first permission shows the snackbar, and no navigation follows.
        if (requestCode == 101) {
            if (grantResults.length != 0) {
                if (grantResults[0] == 0) {
                    checkNotificationPermission();
                    return;
                }
            }
            SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
            View view = findViewById(android.R.id.content);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");
            String string = getResources().getString(R.string.please_allow_permissions_from_settings_to_continue);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…rom_settings_to_continue)");
            Object object = ContextCompat.class;
            int failureColor = ContextCompat.getColor(this, R.color.failure);
            snackbarHelper.getClass();
            SnackbarHelper.showSnackbar(view, this, string, this, failureColor);
        }
    }


}
