/*
 * Greys out or enables two icons in a ProductionFormBinding form, based on the exact text in
 * fifthInput, checked again on every text change. A text of exactly "1" greys out and disables
 * secondIcon, and exactly "10" does the same to thirdIcon. Any other value clears the filter and
 * re-enables the matching icon. The two checks are independent, so each edit restores whichever
 * icon the current text does not lock.
 */
package app.lead.listeners;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.meetaxle.R;

import app.databinding.ProductionFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LeadIconToggleWatcher implements TextWatcher {
    public final NewLeadDetailsActivity activity;

    public LeadIconToggleWatcher(NewLeadDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Reads fifthInput directly and ignores s. The match is exact: "01", " 1" and "11" do not
        // match "1". A null binding or fifthInput becomes the string "null", which never matches,
        // so control goes to the re-enable branch.
        if (Intrinsics.areEqual(String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).fifthInput != null) ? ((ProductionFormBinding) activity.binding).fifthInput.getText() : null), "1")) {
            ImageView secondIcon1 = activity.binding != null ? ((ProductionFormBinding) activity.binding).secondIcon : null;

            if (secondIcon1 != null) {
                Object lock = ContextCompat.class;
                // SRC_IN tints every opaque pixel of the icon with disable_grey, resolved with the
                // activity as context.
                secondIcon1.setColorFilter(ContextCompat.getColor(activity, R.color.disable_grey), PorterDuff.Mode.SRC_IN);
            }

            secondIcon1 = activity.binding != null ? ((ProductionFormBinding) activity.binding).secondIcon : null;
            if (secondIcon1 != null) {
                secondIcon1.setEnabled(false);
            }
        } else {
            ImageView imageView = activity.binding != null ? ((ProductionFormBinding) activity.binding).secondIcon : null;
            if (imageView != null) {
                imageView.clearColorFilter();
            }

            View secondIcon = activity.binding != null ? ((ProductionFormBinding) activity.binding).secondIcon : null;
            if (secondIcon != null) {
                secondIcon.setEnabled(true);
            }
        }

        // Example: text "10" leaves secondIcon enabled because the first check failed, and
        // disables thirdIcon. Text "1" disables secondIcon and re-enables thirdIcon, and text "5"
        // re-enables both.
        if (Intrinsics.areEqual(String.valueOf((activity.binding != null && ((ProductionFormBinding) activity.binding).fifthInput != null) ? ((ProductionFormBinding) activity.binding).fifthInput.getText() : null), "10")) {
            ImageView image1 = activity.binding != null ? ((ProductionFormBinding) activity.binding).thirdIcon : null;
            if (image1 != null) {
                Object lock = ContextCompat.class;
                image1.setColorFilter(ContextCompat.getColor(activity, R.color.disable_grey), PorterDuff.Mode.SRC_IN);
            }

            image1 = activity.binding != null ? ((ProductionFormBinding) activity.binding).thirdIcon : null;
            if (image1 != null) {
                image1.setEnabled(false);
                return;
            }

            return;
        }

        ImageView thirdIcon1 = activity.binding != null ? ((ProductionFormBinding) activity.binding).thirdIcon : null;
        if (thirdIcon1 != null) {
            // Clearing the filter removes the grey tint that was applied while the text was "10".
            thirdIcon1.clearColorFilter();
        }

        ImageView thirdIcon = activity.binding != null ? ((ProductionFormBinding) activity.binding).thirdIcon : null;
        if (thirdIcon != null) {
            thirdIcon.setEnabled(true);
        }
    }
}
