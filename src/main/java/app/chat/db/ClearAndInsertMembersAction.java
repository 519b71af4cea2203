/*
 * Function1 body that clears the group DAO's stored members, inserts the given list and returns
 * Unit. The continuation argument is ignored.
 */
package app.chat.db;

import com.ralvenia.models.MemberList;

import java.util.ArrayList;
import java.util.List;

public final class ClearAndInsertMembersAction implements kotlin.jvm.functions.Function1 {
    public final GroupDaoImpl groupDao;
    public final List<MemberList> members;

    public ClearAndInsertMembersAction(GroupDaoImpl groupDaoImpl, ArrayList list) {
        this.groupDao = groupDaoImpl;
        this.members = list;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Clearing must come first, or the clear would remove the rows just inserted.
        this.groupDao.clearMembers();
        this.groupDao.insertMembers(this.members);
        return kotlin.Unit.INSTANCE;
    }
}
