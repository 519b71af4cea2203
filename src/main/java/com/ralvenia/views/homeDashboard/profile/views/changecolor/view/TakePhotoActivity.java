/*
 * Hosts a CameraX preview next to a captured-image area with retake and use-photo controls.
 * onCreate wires the header and controls, picks the output directory and creates a single-thread
 * executor. onResume checks the camera permission every time and either starts the camera or asks
 * for permission; onRequestPermissionsResult closes the screen on refusal. startCamera waits for
 * the ProcessCameraProvider future and hands it, along with this activity, to a listener on the
 * main thread. setPreviewVisible switches between the live preview and the captured-image views,
 * and onDestroy shuts the executor down.
 */
package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meetaxle.R;

import app.databinding.FilterHeaderBinding;
import app.databinding.TakePhotoBinding;

import app.calls.ClickDispatcher;

import app.changecolor.coroutines.CameraControlClickListener;
import app.changecolor.coroutines.ShutterClickListener;

import androidx.arch.core.util.Function;

import tasks.FutureListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.listeners.ViewClickListener;

import app.callchat.SnackbarHelper;

import app.log.ViewUtils;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class TakePhotoActivity extends BaseActivity<TakePhotoBinding> {

    /**
     * Index 0 is the only permission checked, both in onResume and after the permission result
     * arrives.
     */
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * Starts at the library's default back camera; the null check makes construction fail if that
     * constant were null.
     */
    public CameraSelector cameraSelector;
    public ExecutorService cameraExecutor;
    public File photoFile;
    public File outputDirectory;
    public ImageCapture imageCapture;
    public int flashMode;

    public TakePhotoActivity() {
        super();
        new LinkedHashMap<>();
        CameraSelector defaultBackCamera = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(defaultBackCamera, "DEFAULT_BACK_CAMERA");
        this.cameraSelector = defaultBackCamera;
        this.flashMode = 2;
    }

    @Override
    public final void closeWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Uses the same check-in-order scheme as the color screen: i tracks the id being looked up,
     * and the first null makes the thrown exception name it. cl_bottom_sheet must exist but is not
     * stored in the binding, and the root must be a ConstraintLayout for the cast to succeed.
     */
    @Override
    public final TakePhotoBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = getLayoutInflater().inflate(R.layout.activity_take_photo, null, false);
        int i = R.id.cl_bottom_sheet;
        if (((ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_bottom_sheet)) != null) {
            i = R.id.cl_click_picture;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_click_picture);
            if (constraintLayout != null) {
                i = R.id.cl_clicked_picture;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_clicked_picture);
                if (constraintLayout2 != null) {
                    i = R.id.header;
                    View r = ViewUtils.findChildViewById(inflate, R.id.header);
                    if (r != null) {
                        FilterHeaderBinding bind = FilterHeaderBinding.bind(r);
                        i = R.id.iv_camera_rotate;
                        ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_camera_rotate);
                        if (imageView != null) {
                            i = R.id.iv_flash;
                            ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_flash);
                            if (imageView2 != null) {
                                i = R.id.iv_pic_click;
                                ImageView imageView3 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_pic_click);
                                if (imageView3 != null) {
                                    i = R.id.ivSelectedImageView;
                                    ImageView imageView4 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.ivSelectedImageView);
                                    if (imageView4 != null) {
                                        i = R.id.tv_retake;
                                        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_retake);
                                        if (textView != null) {
                                            i = R.id.tv_use_photo;
                                            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_use_photo);
                                            if (textView2 != null) {
                                                i = R.id.viewCamera;
                                                PreviewView previewView = (PreviewView) ViewUtils.findChildViewById(inflate, R.id.viewCamera);
                                                if (previewView != null) {
                                                    return new TakePhotoBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, bind, imageView, imageView2, imageView3, imageView4, textView, textView2, previewView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * With true, the live preview and capture control are shown and the captured-image views are
     * removed from the layout. With false, the preview and capture control are only made
     * invisible, so they keep their space, and the captured-image views are shown.
     */
    public final void setPreviewVisible(boolean z) {
        if (z) {
            View[] viewArr = new View[2];
            viewArr[0] = binding == null ? null : ((TakePhotoBinding) binding).viewCamera;
            viewArr[1] = binding == null ? null : ((TakePhotoBinding) binding).clickPicture;
            ViewUtils.makeVisible(viewArr);
            View[] viewArr2 = new View[2];
            viewArr2[0] = binding == null ? null : ((TakePhotoBinding) binding).selectedImage;
            viewArr2[1] = binding == null ? null : ((TakePhotoBinding) binding).clickedPicture;
            ViewUtils.makeGone(viewArr2);
            return;
        }

        View[] viewArr3 = new View[2];
        viewArr3[0] = binding == null ? null : ((TakePhotoBinding) binding).viewCamera;
        viewArr3[1] = binding == null ? null : ((TakePhotoBinding) binding).clickPicture;
        ViewUtils.makeInvisible(viewArr3);
        View[] viewArr4 = new View[2];
        viewArr4[0] = binding == null ? null : ((TakePhotoBinding) binding).selectedImage;
        viewArr4[1] = binding == null ? null : ((TakePhotoBinding) binding).clickedPicture;
        ViewUtils.makeVisible(viewArr4);
    }

    /**
     * Returns at once, because getInstance yields a future. FutureListener receives that future
     * and this activity and runs on the main executor once the future completes, so its work
     * happens later on the main thread, not inside this call.
     */
    public final void startCamera() {
        com.google.common.util.concurrent.ListenableFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new FutureListener(future, 21, this), androidx.core.content.ContextCompat.getMainExecutor(this));
    }

    /**
     * Starts in preview mode, wires the header and controls, then sets outputDirectory and creates
     * the camera executor. The camera is not started here but from onResume, which runs after this
     * method.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.register(this, "a");
        setPreviewVisible(true);
        FilterHeaderBinding filterHeaderBinding;
        FilterHeaderBinding filterHeaderBinding2;
        FilterHeaderBinding filterHeaderBinding3;
        TextView textView = ((binding == null || (filterHeaderBinding2 = ((TakePhotoBinding) binding).header) == null) ? null : filterHeaderBinding2.headingText);
        if (textView != null) {
            textView.setText(this.getResources().getString(R.string.take_a_photo));
        }
        TextView textView2 = ((binding == null || (filterHeaderBinding = ((TakePhotoBinding) binding).header) == null) ? null : filterHeaderBinding.clearText);
        if (textView2 != null) {
            ViewUtils.hide(textView2);
        }
        View view = ((binding == null || (filterHeaderBinding3 = ((TakePhotoBinding) binding).header) == null) ? null : filterHeaderBinding3.backIcon);
        if (view != null) {
            view.setOnClickListener(new CameraControlClickListener(this, 0));
        }
        View view2 = (binding != null ? ((TakePhotoBinding) binding).picClick : null);
        if (view2 != null) {
            view2.setOnClickListener(new ShutterClickListener(this, 0));
        }
        View view3 = (binding != null ? ((TakePhotoBinding) binding).cameraRotate : null);
        if (view3 != null) {
            view3.setOnClickListener(new ClickDispatcher(10, this));
        }
        View view4 = (binding != null ? ((TakePhotoBinding) binding).usePhoto : null);
        if (view4 != null) {
            view4.setOnClickListener(new ViewClickListener(10, this));
        }
        // The flash control starts with the ic_without_flash background, and its click handler is
        // CameraControlClickListener with index 1.
        View view5 = (binding != null ? ((TakePhotoBinding) binding).flash : null);
        if (view5 != null) {
            view5.setBackgroundResource(R.drawable.ic_without_flash);
        }
        View view6 = (binding != null ? ((TakePhotoBinding) binding).flash : null);
        if (view6 != null) {
            view6.setOnClickListener(new CameraControlClickListener(this, 1));
        }
        View view7 = (binding != null ? ((TakePhotoBinding) binding).retake : null);
        if (view7 != null) {
            view7.setOnClickListener(new ShutterClickListener(this, 1));
        }
        // Prefers a folder named after the app_name string inside the first external media
        // directory. The result of mkdirs is ignored and exists() is checked instead, so a folder
        // that is already there also counts. If the array is empty, mediaDir is null, file stays
        // null and the app's internal files directory is used.
        File[] externalMediaDirs = getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "externalMediaDirs");
        File file = null;
        File mediaDir = externalMediaDirs.length == 0 ? null : externalMediaDirs[0];
        if (mediaDir != null) {
            file = new File(mediaDir, getResources().getString(R.string.app_name));
            file.mkdirs();
        }
        if (file == null || !file.exists()) {
            file = getFilesDir();
            Intrinsics.checkNotNullExpressionValue(file, "filesDir");
        }
        this.outputDirectory = file;
        // One worker thread, created here and shut down in onDestroy, so it lives exactly as long
        // as this activity instance.
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorServiceNewSingleThreadExecutor, "newSingleThreadExecutor()");
        this.cameraExecutor = executorServiceNewSingleThreadExecutor;
    }

    /**
     * shutdown accepts no new tasks but lets tasks already queued finish. If onCreate never
     * assigned the executor, the access check throws instead.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.cameraExecutor;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            throw null;
        }
        executorService.shutdown();
    }

    /**
     * Acts only on request code 20, the code onResume uses. It reads the permission state again
     * with checkSelfPermission, where 0 means granted, rather than reading grantResults. On
     * refusal it shows a short toast and closes the screen.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 20) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), CAMERA_PERMISSIONS[0]) == 0) {
                startCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", 0).show();
                finish();
            }
        }
    }

    /**
     * Runs on every resume, so the camera provider is requested again each time the screen returns
     * while permission is held. Without permission it asks using request code 20, whose answer
     * arrives in onRequestPermissionsResult.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), CAMERA_PERMISSIONS[0]) == 0) {
            startCamera();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 20);
        }
    }
}
