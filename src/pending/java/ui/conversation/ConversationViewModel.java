package ui.conversation;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.w_2;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;

/**
 * Holds observable conversation and member lists; ConversationFragment takes it from the
 * activity's store.
 */
public final class ConversationViewModel extends l0_2 {
    public final w_2<ArrayList<UserAndChatData>> conversations = new w_2<>();
    public final w_2<ArrayList<MemberData>> members = new w_2<>();
}
