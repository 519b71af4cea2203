/*
 * Updates the chat input area on each text change. When the trimmed text is non-blank or at least
 * one image is selected, it shows the content layout and collapses the header layout; otherwise it
 * hides the content layout and updates the header layout. Only onTextChanged has a body, and the
 * before and after callbacks are empty. Each view access goes through the activity's binding with
 * null checks, so changes that arrive before the binding exists do nothing.
 */
package app.chat2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DashboardBinding;
import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class ChatTextWatcher implements TextWatcher {
    public final NewChatActivity activity;

    public ChatTextWatcher(NewChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // hasText ends true only when trimming leaves at least one character; for example, "  a "
        // trims to "a" and gives true, while "   " trims to "" and gives false.
        boolean hasText = true;
        if (kotlin.text.StringsKt.trim(charSequence).length() <= 0) {
            hasText = false;
        }
        // Selected images count as content, so a blank field with one selected image still takes
        // the show branch.
        if ((hasText && !kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(charSequence))) || activity.selectedImagePaths.size() > 0) {
            DashboardBinding binding = (DashboardBinding) activity.binding;
            if (binding != null) {
                ConstraintLayout constraintLayout = binding.contentLayout;
                if (constraintLayout != null) {
                    ViewUtils.show(constraintLayout);
                }
            }
            DashboardBinding binding2 = (DashboardBinding) activity.binding;
            if (binding2 != null) {
                ConstraintLayout constraintLayout2 = binding2.headerLayout;
                if (constraintLayout2 != null) {
                    ViewUtils.collapse(constraintLayout2);
                }
            }
        } else {
            // This branch is reached when the text is blank and no image is selected.
            DashboardBinding binding3 = (DashboardBinding) activity.binding;
            if (binding3 != null) {
                ConstraintLayout constraintLayout3 = binding3.contentLayout;
                if (constraintLayout3 != null) {
                    ViewUtils.hide(constraintLayout3);
                }
            }
            DashboardBinding binding4 = (DashboardBinding) activity.binding;
            if (binding4 != null) {
                ConstraintLayout constraintLayout4 = binding4.headerLayout;
                if (constraintLayout4 != null) {
                    ViewUtils.show(constraintLayout4);
                }
            }
            DashboardBinding binding5 = (DashboardBinding) activity.binding;
            if (binding5 != null) {
                ConstraintLayout constraintLayout5 = binding5.headerLayout;
                if (constraintLayout5 != null) {
                    ViewUtils.hide(constraintLayout5);
                }
            }
        }
    }
}
