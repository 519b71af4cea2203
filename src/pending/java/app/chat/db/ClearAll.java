package app.chat.db;

import java.util.concurrent.Callable;

public final class ClearAll implements Callable {
    public final AppDatabaseImpl dao;

    public ClearAll(AppDatabaseImpl appDatabaseImpl) {
        this.dao = appDatabaseImpl;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        i2.y_2 statementPool = appDatabaseImpl.clearAllPool;
        m2.f_2 statement = statementPool.a();
        // run the statement inside a transaction, then hand it back to the pool
        i2.q_2 roomDatabase = appDatabaseImpl.database;
        roomDatabase.c();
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
