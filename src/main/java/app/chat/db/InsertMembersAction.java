/*
 * Function1 that forwards its continuation, together with the captured DAO, member list and group
 * id, to MemberRepository.DefaultImpls.addMembers. It returns that call's result unchanged, which
 * can be the coroutine suspension marker.
 */
package app.chat.db;

import com.ralvenia.models.MemberList;

import java.util.List;

public final class InsertMembersAction implements kotlin.jvm.functions.Function1 {
    public final GroupDaoImpl groupDao;
    public final int groupId;
    public final List<MemberList> members;

    public InsertMembersAction(GroupDaoImpl groupDaoImpl, List list, int i) {
        this.groupDao = groupDaoImpl;
        this.members = list;
        this.groupId = i;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The continuation argument must be a kotlin.coroutines.Continuation, or the cast throws.
        return MemberRepository.DefaultImpls.addMembers(this.groupDao, this.members, this.groupId, (kotlin.coroutines.Continuation) continuation);
    }
}
