/*
 * Consumes the string result of a create-group call. A null or "Error" result is reported through
 * SignalRService.postToMain with the label "CreateGroup". Any other result is parsed into a
 * CreateGroupResponse, whose group details and member list are saved by coroutines on the IO
 * dispatcher. If ComposeChatActivity is open, it then opens NewChatActivity for the new group,
 * carrying over the typed message and selected images, and finishes itself.
 */
package app.callchat;

import android.content.Intent;
import android.text.Editable;

import com.ralvenia.models.CreateGroupResponse;
import com.ralvenia.models.GroupDetails;
import com.ralvenia.models.MemberList;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.meetaxle.R;
import app.databinding.ComposeChatBinding;
import kotlin.Unit;
import app.log.ViewUtils;
import app.network.AppConstants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CreateGroupResultHandler extends Lambda implements Function1 {
    public final SignalRService service;

    public CreateGroupResultHandler(SignalRService signalRService) {
        super(1);
        this.service = signalRService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SignalRService signalRService = this.service;
        // The match ignores case, so "error" or "ERROR" also take the failure path.
        if (str == null || kotlin.text.StringsKt.equals(str, "Error", true)) {
            String downloadRoot = AppConstants.downloadRoot;
            SignalRService.postToMain(signalRService, "CreateGroup");
        } else {
            ViewUtils.log("TestingSignalR", "createGroup: success " + str);
            CreateGroupResponse createGroupResponse = ViewUtils.getGson().fromJson(str, CreateGroupResponse.class);
            ViewUtils.log("TestingSignalR", "createGroup: convertToModel " + str);
            if (createGroupResponse != null) {
                GroupDetails groupDetails = createGroupResponse.getGroupDetails();
                List<MemberList> memberList = createGroupResponse.getMemberList();
                ViewUtils.log("TestingSignalR", "createGroup: groupDetails " + groupDetails);
                if (groupDetails != null) {
                    // Each save runs in its own new IO scope. The group save and the member save
                    // are launched independently, so the member save can run before the group save
                    // finishes.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateGroupLocalSave(signalRService, groupDetails, null));
                }
                // Members are saved only when group details exist too; a response with members but
                // no details saves neither.
                if (memberList != null && groupDetails != null) {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateGroupMembersSave(signalRService, memberList, groupDetails, null));
                }
                ComposeChatActivity composeChatActivity = ComposeChatActivity.instance;
                if (composeChatActivity != null) {
                    ComposeChatBinding composeChatBinding = (ComposeChatBinding) composeChatActivity.binding;
                    androidx.appcompat.widget.AppCompatEditText messageInput;
                    Editable text = null;
                    // If the binding or its messageInput is null, text stays null and
                    // String.valueOf turns it into the string "null", which is then what the
                    // message extra holds.
                    if (composeChatBinding != null && (messageInput = composeChatBinding.messageInput) != null) {
                        text = messageInput.getText();
                    }
                    String strValueOf = String.valueOf(text);
                    Intent intent = new Intent(composeChatActivity, NewChatActivity.class);
                    intent.putExtra("message", strValueOf);
                    intent.putExtra("selectedImages", composeChatActivity.selectedImages);
                    intent.putExtra("isGroupChat", true);
                    GroupDetails groupDetails2 = createGroupResponse.getGroupDetails();
                    // Navigation goes ahead even with no group details; groupId and groupName are
                    // then put as null extras.
                    intent.putExtra("groupId", groupDetails2 != null ? Integer.valueOf(groupDetails2.getGroupId()) : null);
                    GroupDetails groupDetails3 = createGroupResponse.getGroupDetails();
                    intent.putExtra("groupName", groupDetails3 != null ? groupDetails3.getGroupName() : null);
                    composeChatActivity.startActivity(intent);
                    // overridePendingTransition follows startActivity so the slide animation
                    // applies to that transition; finish then closes the compose screen.
                    composeChatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    composeChatActivity.finish();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
