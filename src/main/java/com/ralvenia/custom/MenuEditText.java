/*
 * An edit text that lets a supplied provider hand it a media picker popup, so that releasing the
 * back key closes that popup while it is open instead of passing the key on. With no provider, or
 * when the popup is not showing, the key takes the normal path. The provider is set and read
 * through the paired accessors.
 */
package com.ralvenia.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import app.chat.gallery.MediaPickerPopup;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatEditText;

public final class MenuEditText extends AppCompatEditText {
    public PopupProvider popupProvider;

    public MenuEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Either argument being null throws at once, so the field can only be built with both.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap();
    }

    public final PopupProvider getPopupListener() {
        return this.popupProvider;
    }

    // A released back key closes an open popup before the IME handles it.
    @Override
    public final boolean onKeyPreIme(int i10, KeyEvent keyEvent) {
        // Key code 4 is back and action 1 is release; any other key, a press, or a null event goes
        // straight to the default handling.
        if (!(keyEvent != null && keyEvent.getKeyCode() == 4) || keyEvent.getAction() != 1) {
            return super.onKeyPreIme(i10, keyEvent);
        }
        PopupProvider popupProvider = this.popupProvider;
        if (popupProvider != null) {
            // Returning true after dismissing consumes the back key, so the keyboard or screen
            // does not also react to it.
            MediaPickerPopup createPopup = popupProvider.createPopup();
            if (createPopup.isShowing()) {
                createPopup.dismiss();
                return true;
            }
        }
        return super.onKeyPreIme(i10, keyEvent);
    }

    public final void setPopupListener(PopupProvider popupProvider) {
        this.popupProvider = popupProvider;
    }

    public interface PopupProvider {
        MediaPickerPopup createPopup();
    }
}
