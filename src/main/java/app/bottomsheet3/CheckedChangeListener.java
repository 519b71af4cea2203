/*
 * Responds to a checkbox or switch toggle in one of two ways, chosen by the kind code. Kind 0
 * treats the target as a GroupDetailsDialog and sends a mute or unmute request for its group
 * through the Retrofit API, with ChangeMuteCallback handling the reply. Other kinds treat the
 * target as a Practice and store the checked state on it.
 */
package app.bottomsheet3;

import android.widget.CompoundButton;

import app.adapters.selection.PracticeViewHolder;
import app.network.AxleApi;
import app.network.RetrofitClient;

import com.ralvenia.models.ApiResponse;
import com.ralvenia.models.MuteGroupRequest;
import com.ralvenia.models.Practice;
import com.ralvenia.utils.AxleApplication;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * The target's runtime type must match the kind: GroupDetailsDialog for 0, Practice otherwise.
     * A mismatch fails the cast with ClassCastException.
     */
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 toggles a group's mute state; any other kind checks a practice.
        switch (kind) {
            case 0:
                GroupDetailsDialog groupDetailsDialog = (GroupDetailsDialog) target;
                int defaultValue = GroupDetailsDialog.DEFAULT_VALUE;
                groupDetailsDialog.getClass();
                AxleApplication instance = AxleApplication.companion.getInstance();
                Call<ApiResponse> changeGroupMuteStatus = null;
                // loginId is null when the application instance is missing, and the request is
                // still built with that null.
                Integer loginId = instance != null ? Integer.valueOf(instance.getInt("loginId")) : null;
                MuteGroupRequest muteGroupRequest = new MuteGroupRequest(loginId, Integer.valueOf(groupDetailsDialog.groupId), Boolean.valueOf(isChecked));
                RetrofitClient retrofitClient = RetrofitClient.Companion.getInstance();
                if (retrofitClient != null) {
                    AxleApi api = retrofitClient.api;
                    if (api != null) {
                        changeGroupMuteStatus = api.changeGroupMuteStatus(muteGroupRequest);
                    }
                }
                // If the Retrofit client or its api is absent, the call stays null and this check
                // throws NullPointerException before any request is made.
                Intrinsics.checkNotNull(changeGroupMuteStatus);
                // The request runs asynchronously. The callback gets isChecked so it knows which
                // mute state was requested.
                changeGroupMuteStatus.enqueue(new ChangeMuteCallback(groupDetailsDialog, isChecked));
                return;
            default:
                Practice practice = (Practice) target;
                int viewType = PracticeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(practice, "$practice");
                // Only the model is updated here; no network call is made.
                practice.setChecked(isChecked);
                return;
        }
    }
}
