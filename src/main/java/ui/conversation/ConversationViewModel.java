/*
 * Holds two LiveData slots, conversations and members, which have no value until set;
 * ConversationFragment's activity scope shares them.
 */
package ui.conversation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;

public final class ConversationViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<UserAndChatData>> conversations = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<MemberData>> members = new MutableLiveData<>();
}
