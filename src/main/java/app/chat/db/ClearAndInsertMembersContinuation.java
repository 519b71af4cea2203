/*
 * Continuation object for MemberRepository.DefaultImpls.addMembers. It holds a DAO, a member list,
 * the last resumed result and an integer state, and it resumes by calling addMembers again with
 * itself.
 */
package app.chat.db;

import com.ralvenia.models.MemberList;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ralvenia.baseComponents.database.dao.GroupDao$DefaultImpls", f = "GroupDao.kt", l = 17, m = "clearAndInsertMembers")
public final class ClearAndInsertMembersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MemberRepository groupDao;
    public List<MemberList> members;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is stored before the re-entry, so addMembers can read
        // it from this object.
        this.result = obj;
        // Marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return MemberRepository.DefaultImpls.addMembers(null, null, 0, this);
    }

    protected ClearAndInsertMembersContinuation() {
        super(null);
    }
}
