/*
 * Handles two events for ComposePatientChatActivity: the result of a file-picking activity and the
 * closing of the emoji popup. On a successful result, each returned URI is copied into the cache
 * through copyUriToCache. The URIs are either the single data URI or every ClipData item. Each
 * resulting path string is appended to the activity's attachmentPaths list, and then
 * validateAndProceed runs. When the emoji popup is dismissed, the emoji button icon is reset.
 */
package app.chat.observers;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.meetaxle.R;

import app.databinding.ComposePatientChatBinding;

import app.log.ViewUtils;

import app.callchat.UriFilesKt;

import java.util.ArrayList;

public final class ImagePickResultHandler implements ActivityResultCallback, com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener {
    public final ComposePatientChatActivity activity;

    public ImagePickResultHandler(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
        // The request code is only logged; it does not select a branch.
        int requestCode = composePatientChatActivity.requestCode;
        int resultCode = result.getResultCode();
        ViewUtils.log("Status Codes", "Request Code: " + requestCode + ", Result Code: " + resultCode);
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancelled pick, or an OK result without an Intent, skips
        // everything below, including validateAndProceed.
        boolean isSuccess = resultCode == -1 && data != null;
        // Entries are appended to the activity's list and never cleared here, so paths from
        // earlier picks stay.
        ArrayList<String> arrayList = composePatientChatActivity.attachmentPaths;
        if (isSuccess) {
            // The single data URI is used only when no ClipData is present; otherwise only the
            // ClipData items are read and the data URI is ignored.
            if ((data != null ? data.getClipData() : null) == null) {
                Uri uri = data != null ? data.getData() : null;
                ViewUtils.log("ComposePatientChatActivity", "finalImageUri " + uri);
                // A null URI or a null copy result adds no entry.
                Object cachedFile = uri != null ? UriFilesKt.copyUriToCache(composePatientChatActivity, uri) : null;
                // String.valueOf runs before the null check, so a failed copy logs the text null
                // as the filename.
                String fileName = String.valueOf(cachedFile);
                if (cachedFile != null) {
                    arrayList.add(fileName);
                }
                ViewUtils.log("ComposePatientChatActivity", "filename " + fileName);
            } else {
                ClipData clipData = data.getClipData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();
                // Example: three items where the second fails to copy append two paths, for the
                // first and the third.
                for (int currentItem = 0; currentItem < itemCount; currentItem++) {
                    ClipData clipData2 = data.getClipData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(clipData2);
                    Uri uri = clipData2.getItemAt(currentItem).getUri();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "data.clipData!!.getItemAt(currentItem).uri");
                    ViewUtils.log("ComposePatientChatActivity", "imageUri " + uri);
                    Object cachedItem = UriFilesKt.copyUriToCache(composePatientChatActivity, uri);
                    if (cachedItem == null) {
                        continue;
                    }
                    String fileName2 = String.valueOf(cachedItem);
                    arrayList.add(fileName2);
                    ViewUtils.log("ComposePatientChatActivity", "filename " + fileName2);
                }
            }
            // Runs after any successful result, even when no path was added, such as with a null
            // URI.
            composePatientChatActivity.validateAndProceed();
        }
    }

    @Override
    public final void onEmojiPopupDismiss() {
        ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
        // A null binding or emoji button makes this a no-op.
        ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) composePatientChatActivity.binding;
        AppCompatImageView appCompatImageView = composePatientChatBinding != null ? composePatientChatBinding.emojiButton : null;
        if (appCompatImageView == null) {
            return;
        }
        appCompatImageView.setImageResource(R.drawable.ic_emoji);
    }
}
