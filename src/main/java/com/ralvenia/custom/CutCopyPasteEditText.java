/*
 * Extends the platform text field so that cut, copy and paste chosen from its text context menu
 * are reported to one optional listener, after the field has already carried out the action
 * itself.
 */
package com.ralvenia.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CutCopyPasteEditText extends EditText {

    public CutCopyPasteListener listener;

    public CutCopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Default handling runs first, so each callback sees the finished edit; its result is
        // returned unchanged, and callbacks fire even when it reports false.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.cut:
                if(listener != null){
                    listener.onCut();
                }
                break;
            case android.R.id.copy:
                if(listener != null){
                    listener.onCopy();
                }
                break;
            case android.R.id.paste:
                if(listener != null){
                    listener.onPaste();
                }
                break;
        }
        return consumed;
    }

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    public void setOnCutCopyPasteListener(CutCopyPasteListener listener){
        this.listener = listener;
    }

    public interface CutCopyPasteListener {
        void onCut();
        void onCopy();
        void onPaste();
    }
}
