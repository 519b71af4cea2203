package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Deletes every stored member between the database's opening and closing calls.
 */
public final class ClearMembersTransaction implements Callable {
    public final GroupDaoImpl groupDao;

    public ClearMembersTransaction(GroupDaoImpl groupDaoImpl) {
        this.groupDao = groupDaoImpl;
    }

    @Override
    public final Object call() {
        // The shared statement deletes one group's rows (refreshMember binds the group), so the
        // clear deletes every row through GroupDaoImpl.clearMembers.
        this.groupDao.clearMembers();
        return kotlin.Unit.INSTANCE;
    }
}
