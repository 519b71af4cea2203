package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Binds a fixed flag and a nullable value for the statement from updateStatusPool.
 */
public final class UpdateStatusFlag implements Callable {
    public final AppDatabaseImpl dao;
    public final boolean flag;
    public final String value;

    public UpdateStatusFlag(AppDatabaseImpl appDatabaseImpl, String value) {
        this.dao = appDatabaseImpl;
        // flag is always false, so position 1 is always bound as 0.
        this.flag = false;
        this.value = value;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        i2.y_2 statementPool = appDatabaseImpl.updateStatusPool;
        m2.f_2 statement = statementPool.a();
        statement.i0(1, (long) (this.flag ? 1 : 0));
        String value = this.value;
        if (value == null) {
            statement.H(2);
        } else {
            statement.t(2, value);
        }
        // run the bound statement inside a transaction, then hand it back to the pool
        i2.q_2 roomDatabase = appDatabaseImpl.database;
        roomDatabase.c();
        // d() runs in finally, so the statement goes back to its pool even when C() throws.
        try {
            statement.C();
            roomDatabase.p();
            return fg.i_2.a;
        } finally {
            roomDatabase.k();
            statementPool.d(statement);
        }
    }
}
