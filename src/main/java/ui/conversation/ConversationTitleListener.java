/*
 * Reacts to a choice in the chat-type bottom sheet by writing the chosen label into the fragment's
 * heading and switching its child. The patient string shows the container layout and the patient
 * child; any other string hides the layout and shows the employee child.
 */
package ui.conversation;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meetaxle.R;

import app.chat4.ChatTypeBottomSheet;

import app.databinding.RowLayoutBinding;

import app.log.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationTitleListener implements ChatTypeBottomSheet.OnTypeSelectedListener {
    public final ConversationFragment fragment;

    public ConversationTitleListener(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public final void onTypeSelected(String str) {
        ConversationFragment fragment = this.fragment;
        RowLayoutBinding rowLayoutBinding = this.fragment.binding;
        TextView textView2 = rowLayoutBinding != null ? rowLayoutBinding.labelText : null;
        if (textView2 != null) {
            textView2.setText(str);
        }
        if (Intrinsics.areEqual(str, fragment.getString(R.string.str_patient))) {
            RowLayoutBinding rowLayoutBinding2 = this.fragment.binding;
            if (rowLayoutBinding2 != null) {
                ConstraintLayout clChatType = (ConstraintLayout) rowLayoutBinding2.containerLayout;
                if (clChatType != null) {
                    ViewUtils.show(clChatType);
                }
            }
            fragment.showPatientChats();
            return;
        }
        RowLayoutBinding rowLayoutBinding3 = this.fragment.binding;
        if (rowLayoutBinding3 != null) {
            ConstraintLayout clChatType = (ConstraintLayout) rowLayoutBinding3.containerLayout;
            if (clChatType != null) {
                ViewUtils.hide(clChatType);
            }
        }
        fragment.showEmployeeChats();
    }
}
