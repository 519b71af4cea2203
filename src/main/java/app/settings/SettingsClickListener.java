/*
 * Handles two kinds of click on the settings screen, chosen by the type code. Type 0 opens the
 * users list when the users label shows a count. Any other type opens a mail composer addressed to
 * support, and shows a snackbar when no mail app is installed.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.callchat.SnackbarHelper;
import app.databinding.ActivitySettingsBinding;
import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;
import com.meetaxle.R;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        CharSequence text;
        int type = this.type;
        SettingsActivity activity = this.activity;
        switch (type) {
            case 0: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                ActivitySettingsBinding binding = (ActivitySettingsBinding) activity.binding;
                CharSequence charSequence = null;
                // A missing binding or label leaves text null, and String.valueOf then yields the
                // string "null".
                if (binding == null || (textView = binding.tvUsers) == null) {
                    text = null;
                } else {
                    text = textView.getText();
                }
                // The list opens only when the label is neither empty nor exactly "0 users"; for
                // example "3 users" opens it and "0 users" does nothing.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(text), "")) {
                    ActivitySettingsBinding binding2 = (ActivitySettingsBinding) activity.binding;
                    if (binding2 != null && (textView = binding2.tvUsers) != null) {
                        charSequence = textView.getText();
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(charSequence), "0 users")) {
                        ViewUtils.log("TEST", "SETTINGS");
                        Intent intent = new Intent(activity, UsersActivity.class);
                        // The user list travels as an intent extra, and the screen starts through
                        // the activity's launcher rather than startActivity.
                        intent.putExtra("userList", activity.userList);
                        activity.launcher.launch(intent);
                        // The new screen slides in from the right while this one slides out to the
                        // left.
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
                return;
            }
            default: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                // SENDTO with a mailto URI limits the chooser to email apps.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:support@company.example"));
                try {
                    activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    // 16908290 is android.R.id.content, the activity's root content view, used as
                    // the snackbar anchor.
                    View findViewById = activity.findViewById(16908290);
                    String string = activity.getResources().getString(R.string.no_mail_app);
                    Object lock = androidx.core.content.ContextCompat.class;
                    int color = androidx.core.content.ContextCompat.getColor(activity, R.color.failure);
                    SnackbarHelper.show(findViewById, activity, string, activity, color);
                    return;
                }
            }
        }
    }
}
