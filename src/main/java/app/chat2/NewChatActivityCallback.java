/*
 * Receives two events for NewChatActivity: the soft keyboard opening and the result of a media
 * picker. When the keyboard opens, a showing menuKeyboard popup is dismissed. On a successful
 * pick, each returned URI is copied into the cache with UriFilesKt.copyUriToCache, and its path is
 * appended to selectedImagePaths before sendMessage() runs. Copies that return null are skipped. A
 * single pick that yields no file returns before sendMessage().
 */
package app.chat2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.callchat.UriFilesKt;
import app.chat.gallery.MediaPickerPopup;
import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.io.File;
import java.util.ArrayList;

public final class NewChatActivityCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener {
    public final NewChatActivity activity;

    public NewChatActivityCallback(NewChatActivity activity) {
        this.activity = activity;
    }

    @Override // com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener
    public final void onKeyboardOpen(int keyBoardHeight) {
        NewChatActivity instance = NewChatActivity.instance;
        NewChatActivity newChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
        // menuKeyboard must be set before the keyboard opens; if it is null,
        // throwUninitializedPropertyAccessException throws and the throw null after it is never
        // reached.
        MediaPickerPopup mediaPickerPopup = newChatActivity.menuKeyboard;
        if (mediaPickerPopup != null) {
            if (mediaPickerPopup.isShowing()) {
                MediaPickerPopup mediaPickerPopup2 = newChatActivity.menuKeyboard;
                if (mediaPickerPopup2 != null) {
                    mediaPickerPopup2.dismiss();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                    throw null;
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        NewChatActivity instance = NewChatActivity.instance;
        NewChatActivity newChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
        // requestCode is only logged and does not decide which branch runs.
        int i = newChatActivity.requestCode;
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves selectedImagePaths untouched and
        // sends nothing.
        int i2 = result.getResultCode();
        ViewUtils.log("Status Codes", "Request Code: " + i + ", Result Code: " + i2);
        Intent intent = result.getData();
        // Only a successful pick with returned data is handled.
        if (i2 == -1 && intent != null) {
            // file stays null unless the single-URI branch copies something; the early return
            // below depends on that.
            File file = null;
            ClipData clipData = intent != null ? intent.getClipData() : null;
            ArrayList<String> arrayList = newChatActivity.selectedImagePaths;
            // ClipData holds multi-selected items and takes precedence over getData().
            if (clipData != null) {
                ClipData clipData2 = intent.getClipData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(clipData2);
                int itemCount = clipData2.getItemCount();
                for (int currentItem = 0; currentItem < itemCount; currentItem++) {
                    ClipData clipData3 = intent.getClipData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(clipData3);
                    ClipData.Item itemAt = clipData3.getItemAt(currentItem);
                    Uri uri2 = itemAt.getUri();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri2, "data.clipData!!.getItemAt(currentItem).uri");
                    ViewUtils.log("NewChatActivity", "imageUri " + uri2);
                    File copyUriToCache = UriFilesKt.copyUriToCache(newChatActivity, uri2);
                    // A failed copy only skips its own item. For example, with three items where
                    // the second copy returns null, two paths are added and sendMessage() still
                    // runs.
                    if (copyUriToCache == null) {
                        continue;
                    }
                    arrayList.add(String.valueOf(copyUriToCache));
                    ViewUtils.log("NewChatActivity", "filename " + copyUriToCache);
                }
            } else {
                Uri data2 = intent != null ? intent.getData() : null;
                ViewUtils.log("NewChatActivity", "finalImageUri " + data2);
                // A single pick without a URI, or whose copy fails, adds nothing and sends nothing.
                if (data2 != null) {
                    file = UriFilesKt.copyUriToCache(newChatActivity, data2);
                }
                if (file == null) {
                    return;
                }
                arrayList.add(String.valueOf(file));
                ViewUtils.log("NewChatActivity", "filename " + file);
            }
            // Runs after the loop even if every copy failed and nothing was appended.
            newChatActivity.sendMessage();
        }
    }
}
