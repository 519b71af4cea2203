/*
 * Builds and launches a PatientChatActivity intent for the patient passed in, tagged with the
 * fragment's filter and whether that filter is the archive; the launch goes through the fragment's
 * activityLauncher.
 */
package app.chat.conversation;

import android.content.Intent;

import com.ralvenia.models.PatientsList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientChatLauncher extends Lambda implements Function1 {
    public final PatientConversationFragment host;

    public PatientChatLauncher(PatientConversationFragment patientConversationFragment) {
        super(1);
        this.host = patientConversationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PatientsList patientsList = (PatientsList) obj;
        PatientConversationFragment patientConversationFragment = this.host;
        // The fragment must be attached, since requireActivity throws when it is not.
        Intent intent = new Intent(patientConversationFragment.requireActivity(), PatientChatActivity.class);
        // This is true only for the exact filter "archived"; a null filter gives false rather than
        // throwing.
        intent.putExtra("isFromArchive", Intrinsics.areEqual(patientConversationFragment.filterType, "archived"));
        intent.putExtra("filterType", patientConversationFragment.filterType);
        intent.putExtra("patientData", patientsList);
        patientConversationFragment.activityLauncher.launch(intent);
        // Unit satisfies the Function1 return type.
        return Unit.INSTANCE;
    }
}
