/*
 * Handles the string reply to an add-members request. A null reply, or one equal to "Error"
 * ignoring case, is reported through SignalRService.postToMain with the tag "CreateGroup". Any
 * other reply is logged and parsed as a CreateGroupResponse. When both its member list and its
 * group details are present, they are handed to GroupMembersUpdateJob on a background coroutine.
 */
package app.callchat;

import app.log.ViewUtils;
import app.network.AppConstants;
import com.ralvenia.models.CreateGroupResponse;
import com.ralvenia.models.GroupDetails;
import com.ralvenia.models.MemberList;
import com.ralvenia.utils.SignalRService;

import java.util.List;

public final class AddMembersResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignalRService signalRService;

    public AddMembersResponseHandler(SignalRService signalRService) {
        super(1);
        this.signalRService = signalRService;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str == null || kotlin.text.StringsKt.equals(str, "Error", true)) {
            String constantValue = AppConstants.downloadRoot;
            SignalRService.postToMain(this.signalRService, "CreateGroup");
        } else {
            ViewUtils.log("TestingSignalR", "addMembers: success ".concat(str));
            CreateGroupResponse createGroupResponse = ViewUtils.getJsonParser().fromJson(str, CreateGroupResponse.class);
            if (createGroupResponse != null) {
                List<MemberList> memberList = createGroupResponse.getMemberList();
                GroupDetails groupDetails = createGroupResponse.getGroupDetails();
                // If either part is null nothing further happens, so a partial response only gets
                // logged.
                if (!(memberList == null || groupDetails == null)) {
                    // A fresh scope over Dispatchers.IO has no parent job, so the update runs
                    // independently of the caller, and invoke returns before it finishes.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupMembersUpdateJob(this.signalRService, memberList, groupDetails, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
