/*
 * Handles two events for ComposeChatActivity: the result of a media picker and the closing of the
 * emoji popup. On a successful result, each returned URI is copied into the cache with
 * UriFilesKt.copyUriToCache. A picker can return several URIs in ClipData or one in getData().
 * Each copy's path string is appended to the activity's selectedImagePaths, and sendMessage() is
 * called once at the end, so it runs only after the list holds the new paths. Closing the emoji
 * popup resets the binding's emoji icon to R.drawable.ic_emoji.
 */
package app.chat2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.callchat.UriFilesKt;
import app.databinding.ComposeChatBinding;
import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.meetaxle.R;

import java.io.File;
import java.util.ArrayList;

public final class ComposeChatCallback implements androidx.activity.result.ActivityResultCallback, com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener {
    /**
     * Every handler reads and writes this activity's fields, such as requestCode,
     * selectedImagePaths and binding.
     */
    public final ComposeChatActivity activity;

    public ComposeChatCallback(ComposeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The raw callback type delivers an Object, so it is cast here; any value that is not an
        // ActivityResult throws ClassCastException.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        ComposeChatActivity composeInstance = ComposeChatActivity.instance;
        ComposeChatActivity composeChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeChatActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
        // requestCode is only logged and does not decide which branch runs.
        int i = composeChatActivity.requestCode;
        // -1 is Activity.RESULT_OK, so a cancelled picker (result 0) changes nothing and sends
        // nothing.
        int i2 = result.getResultCode();
        ViewUtils.log("Status Codes", "Request Code: " + i + ", Result Code: " + i2);
        Intent intent = result.getData();
        // Only a successful pick with returned data is handled.
        if (i2 == -1 && intent != null) {
            ClipData clipData = intent != null ? intent.getClipData() : null;
            ArrayList<String> mediaList = composeChatActivity.selectedImagePaths;
            // When ClipData is present, as with a multi-select picker, getData() is not read at
            // all.
            if (clipData != null) {
                ClipData clipData2 = intent.getClipData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(clipData2);
                int itemCount = clipData2.getItemCount();
                // Items are copied in order, so picking three files appends three paths and then
                // makes a single sendMessage() call.
                for (int currentItem = 0; currentItem < itemCount; currentItem++) {
                    ClipData clipData3 = intent.getClipData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(clipData3);
                    ClipData.Item itemAt = clipData3.getItemAt(currentItem);
                    Uri uri = itemAt.getUri();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "data.clipData!!.getItemAt(currentItem).uri");
                    File copyUriToCache = UriFilesKt.copyUriToCache(composeChatActivity, uri);
                    // Whatever copyUriToCache returns is stored through String.valueOf, and this
                    // loop has no null check on it.
                    mediaList.add(String.valueOf(copyUriToCache));
                    ViewUtils.log("ComposeChatActivity", String.valueOf(copyUriToCache));
                }
            } else {
                Uri uri2 = intent != null ? intent.getData() : null;
                ViewUtils.log("ComposeChatActivity", String.valueOf(uri2));
                // If a single result carries no URI, this check throws a NullPointerException
                // before anything is copied or sent.
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri2);
                File copyUriToCache2 = UriFilesKt.copyUriToCache(composeChatActivity, uri2);
                mediaList.add(String.valueOf(copyUriToCache2));
                ViewUtils.log("ComposeChatActivity", String.valueOf(copyUriToCache2));
            }
            // Runs once, whichever branch filled the list.
            composeChatActivity.sendMessage();
        }
    }

    @Override
    public final void onEmojiPopupDismiss() {
        ComposeChatActivity composeInstance = ComposeChatActivity.instance;
        BaseActivity baseActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // binding is cast to ComposeChatBinding; if the binding or the icon is null, the view is
        // left unchanged.
        ComposeChatBinding composeChatBinding = (ComposeChatBinding) baseActivity.binding;
        if (composeChatBinding != null) {
            ImageView imageView = composeChatBinding.emojiIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_emoji);
            }
        }
    }
}
