package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Binds only position 1, from flag. The constructor fixes flag to true, so it is always bound as
 * 1.
 */
public final class SetFlagTrue implements Callable {
    public final AppDatabaseImpl dao;
    public final boolean flag;

    public SetFlagTrue(AppDatabaseImpl appDatabaseImpl) {
        this.dao = appDatabaseImpl;
        this.flag = true;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        i2.y_2 statementPool = appDatabaseImpl.setFlagPool;
        m2.f_2 statement = statementPool.a();
        statement.i0(1, (long) (this.flag ? 1 : 0));
        // run the bound statement inside a transaction, then hand it back to the pool
        i2.q_2 roomDatabase = appDatabaseImpl.database;
        roomDatabase.c();
        try {
            // k() and d() run in finally even if C() throws.
            statement.C();
            roomDatabase.p();
            return fg.i_2.a;
        } finally {
            roomDatabase.k();
            statementPool.d(statement);
        }
    }
}
