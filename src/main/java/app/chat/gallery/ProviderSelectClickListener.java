/*
 * Toggles one gallery item in or out of the host chat screen's image selection when it is tapped.
 * The constructor captures three things: the popup whose mediaPaths list holds the gallery
 * entries, the adapter whose activity field is the host screen, and the item's check overlay and
 * index. On a click, the overlay's visibility stands for the selection state. A GONE overlay is
 * shown and the path at position is added to the screen's selectedImagePaths; otherwise the
 * overlay is hidden and that path removed. The screen is then asked to redraw its selected images;
 * four screen classes are handled this way and any other activity is left untouched.
 */
package app.chat.gallery;

import android.view.View;
import android.widget.ImageView;

import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

import app.log.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.TypeIntrinsics;

public final class ProviderSelectClickListener implements View.OnClickListener {
    /**
     * Adapter whose activity field decides which chat screen receives the selection change.
     */
    public final MediaPickerPopup.GalleryAdapter holder;
    public final ImageView ivSelect;
    /**
     * Index into popup.mediaPaths; it must lie within the list's bounds or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final MediaPickerPopup popup;

    public ProviderSelectClickListener(MediaPickerPopup adapter, MediaPickerPopup.GalleryAdapter galleryAdapter, ImageView imageView, int i) {
        this.popup = adapter;
        this.holder = galleryAdapter;
        this.ivSelect = imageView;
        this.position = i;
    }

    @Override
    public final void onClick(View p0) {
        // A null or empty path list ends the click with no change to the overlay or the selection.
        ArrayList arrayList = this.popup.mediaPaths;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // The instanceof chain takes the first matching screen class, and each branch repeats the
        // same toggle against that class's own selectedImagePaths list.
        if (this.holder.activity instanceof NewChatActivity) {
            // 8 is View.GONE. A hidden overlay means the item is not selected yet, so this branch
            // selects it, and any other visibility counts as selected.
            if (this.ivSelect.getVisibility() == 8) {
                ViewUtils.show(this.ivSelect);
                ArrayList<String> arrayList2 = this.popup.mediaPaths;
                String it = arrayList2 != null ? (String) arrayList2.get(this.position) : null;
                // A null path is not added even though the overlay is already shown, and add does
                // not check for duplicates.
                if (it != null) {
                    ((NewChatActivity) this.holder.activity).selectedImagePaths.add(it);
                }
            } else {
                ViewUtils.hide(this.ivSelect);
                ArrayList<String> list = ((NewChatActivity) this.holder.activity).selectedImagePaths;
                ArrayList<String> arrayList3 = this.popup.mediaPaths;
                String obj = arrayList3 != null ? (String) arrayList3.get(this.position) : null;
                // Kotlin runtime check that the list is mutable; its return value is not used and
                // the removal goes through the original list.
                TypeIntrinsics.asMutableCollection(list);
                // ArrayList.remove(Object) drops only the first equal entry, so a path added twice
                // still has one entry left after one deselect.
                list.remove(obj);
            }
            ((NewChatActivity) this.holder.activity).updateSelectedImagesView();
        } else if (this.holder.activity instanceof ComposeChatActivity) {
            if (this.ivSelect.getVisibility() == 8) {
                ViewUtils.show(this.ivSelect);
                ArrayList<String> arrayList4 = this.popup.mediaPaths;
                String it2 = arrayList4 != null ? (String) arrayList4.get(this.position) : null;
                if (it2 != null) {
                    ((ComposeChatActivity) this.holder.activity).selectedImagePaths.add(it2);
                }
            } else {
                ViewUtils.hide(this.ivSelect);
                ArrayList<String> list2 = ((ComposeChatActivity) this.holder.activity).selectedImagePaths;
                ArrayList<String> arrayList5 = this.popup.mediaPaths;
                String obj2 = arrayList5 != null ? (String) arrayList5.get(this.position) : null;
                TypeIntrinsics.asMutableCollection(list2);
                list2.remove(obj2);
            }
            ((ComposeChatActivity) this.holder.activity).updateSelectedImagesView();
        } else if (this.holder.activity instanceof PatientChatActivity) {
            // For PatientChatActivity the redraw after either branch goes through
            // refreshSelectedImages instead of updateSelectedImagesView.
            if (this.ivSelect.getVisibility() == 8) {
                ViewUtils.show(this.ivSelect);
                ArrayList<String> arrayList6 = this.popup.mediaPaths;
                String it3 = arrayList6 != null ? (String) arrayList6.get(this.position) : null;
                if (it3 != null) {
                    ((PatientChatActivity) this.holder.activity).selectedImagePaths.add(it3);
                }
            } else {
                ViewUtils.hide(this.ivSelect);
                ArrayList<String> list3 = ((PatientChatActivity) this.holder.activity).selectedImagePaths;
                ArrayList<String> arrayList7 = this.popup.mediaPaths;
                String obj3 = arrayList7 != null ? (String) arrayList7.get(this.position) : null;
                TypeIntrinsics.asMutableCollection(list3);
                list3.remove(obj3);
            }
            ((PatientChatActivity) this.holder.activity).refreshSelectedImages();
        } else if (this.holder.activity instanceof ComposePatientChatActivity) {
            if (this.ivSelect.getVisibility() == 8) {
                ViewUtils.show(this.ivSelect);
                ArrayList<String> arrayList8 = this.popup.mediaPaths;
                String it4 = arrayList8 != null ? (String) arrayList8.get(this.position) : null;
                if (it4 != null) {
                    ((ComposePatientChatActivity) this.holder.activity).selectedImagePaths.add(it4);
                }
            } else {
                ViewUtils.hide(this.ivSelect);
                ArrayList<String> list4 = ((ComposePatientChatActivity) this.holder.activity).selectedImagePaths;
                ArrayList<String> arrayList9 = this.popup.mediaPaths;
                String obj4 = arrayList9 != null ? (String) arrayList9.get(this.position) : null;
                TypeIntrinsics.asMutableCollection(list4);
                list4.remove(obj4);
            }
            ((ComposePatientChatActivity) this.holder.activity).updateSelectedImagesView();
        }
    }
}
