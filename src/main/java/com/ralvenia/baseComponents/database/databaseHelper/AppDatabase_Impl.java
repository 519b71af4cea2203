/*
 * Supplies the concrete Room database for the users, chat and member tables. Room calls
 * createOpenHelper and createInvalidationTracker when the database is built. The open helper's
 * delegate creates, drops and validates the schema at version 1. The three DAO getters each build
 * one DAO object on first call and reuse it after. The table names in the CREATE statements, the
 * validation maps, clearAllTables and the invalidation tracker must all agree, and each DAO is
 * published through a volatile field under a lock on this instance.
 */
package com.ralvenia.baseComponents.database.databaseHelper;

import androidx.room.util.DBUtil;

import app.chat.db.ChatDao;
import app.chat.db.ChatDao2;
import app.chat.db.ChatDao3;
import app.chat.db.ChatDatabase;
import app.chat.db.GroupDaoImpl;
import app.chat.db.MemberRepository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase, so the aliases declared there (getDefaultDao, chatDao, chatListDao) resolve
 * to the same cached DAO instances created by the getters here.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the ChatDao2 returned by getUserDao and stays null until the first call. Being volatile
   * lets the getter's unlocked null check see an instance that another thread has fully published.
   */
  public volatile ChatDao2 _userDao;

  /**
   * Holds the GroupDaoImpl returned by getChatDao and stays null until first use.
   */
  public volatile GroupDaoImpl _chatDao;

  /**
   * Holds the ChatDatabase object returned by getMemberDao and stays null until first use.
   */
  public volatile ChatDatabase _memberDao;

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first string passed after the delegate is the
    // same hash that createAllTables writes into room_master_table, so the two strings must be
    // changed together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates the tables and stores the schema identity hash
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so SQLite does not reuse the ids of deleted rows. Every column
        // marked NOT NULL here must be validated with true in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `image` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `message` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL, `createDate` TEXT, `createDateString` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `profileColor` TEXT NOT NULL, `status` TEXT, `groupName` TEXT NOT NULL, `createBy` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `isCall` INTEGER, `callData` TEXT, `roomId` TEXT, `initiatorId` INTEGER)");
        // The key is the text uId, not id. Two messages with the same id but different uId values
        // are separate rows, and inserting an existing uId conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `loginId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `message` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `recipientId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `isMedia` INTEGER NOT NULL, `mediaName` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaPath` TEXT NOT NULL, `localMediaPath` TEXT, `isRead` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `uId` TEXT NOT NULL, `serverReceiveDate` TEXT, `profileColor` TEXT, `status` TEXT, `isReceived` INTEGER, `forDelete` INTEGER, `isUpload` INTEGER, `progress` INTEGER, `isCall` INTEGER, `callData` TEXT, `roomId` TEXT, `isGroupChange` INTEGER, PRIMARY KEY(`uId`))");
        // id has no NOT NULL here, so validation expects it to be nullable even though it is the
        // key. Only isMute is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` INTEGER, `memberId` INTEGER, `addedBy` INTEGER, `isMute` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash, and INSERT OR REPLACE keeps it to a single row even when
        // table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aab5dc4cb713985423b2535d93c0377f')");
      }

      // Drops all tables
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops the same three tables that createAllTables builds. room_master_table is not
        // dropped, and the next createAllTables overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `chat`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so anything they call through
        // this instance works on the file just opened.
        AppDatabase_Impl.this.mDatabase = _db;

        // Sets up the invalidation tracker on this connection, so later writes to users, chat or
        // member reach observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: no step follows a migration for this schema.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Room helper that removes FTS sync triggers before a migration. This schema declares no
        // FTS tables of its own.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that the existing tables match the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The capacity matches the 24 columns of users. The fourth argument is 1 only for the
        // primary key column, and the third is true exactly where the CREATE statement says NOT
        // NULL. A column added in one place must be added in both.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUsers = new HashMap<String, androidx.room.util.TableInfo.Column>(24);
        // The fifth argument null means no default value is expected for the column.
        _columnsUsers.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("loginId", new androidx.room.util.TableInfo.Column("loginId", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsUsers.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsUsers.put("phoneNumber", new androidx.room.util.TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsUsers.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUsers.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsUsers.put("isFavorite", new androidx.room.util.TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("isDelete", new androidx.room.util.TableInfo.Column("isDelete", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsUsers.put("unReadMessageCount", new androidx.room.util.TableInfo.Column("unReadMessageCount", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("createDate", new androidx.room.util.TableInfo.Column("createDate", "TEXT", false, 0, null, 1));
        _columnsUsers.put("createDateString", new androidx.room.util.TableInfo.Column("createDateString", "TEXT", true, 0, null, 1));
        _columnsUsers.put("isGroupChat", new androidx.room.util.TableInfo.Column("isGroupChat", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("profileColor", new androidx.room.util.TableInfo.Column("profileColor", "TEXT", true, 0, null, 1));
        _columnsUsers.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUsers.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsUsers.put("createBy", new androidx.room.util.TableInfo.Column("createBy", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("isMute", new androidx.room.util.TableInfo.Column("isMute", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("isCall", new androidx.room.util.TableInfo.Column("isCall", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("callData", new androidx.room.util.TableInfo.Column("callData", "TEXT", false, 0, null, 1));
        _columnsUsers.put("roomId", new androidx.room.util.TableInfo.Column("roomId", "TEXT", false, 0, null, 1));
        _columnsUsers.put("initiatorId", new androidx.room.util.TableInfo.Column("initiatorId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUsers = new HashSet<>(0);
        final HashSet _indicesUsers = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoUsers = new androidx.room.util.TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the users table as it actually exists in the file. Columns and foreign keys must
        // match, and the empty sets above mean none are expected.
        final androidx.room.util.TableInfo _existingUsers = androidx.room.util.TableInfo.read(_db, "users");
        // The first mismatch ends validation, so later tables go unchecked. The message names the
        // table, its entity class, and the expected and found descriptions.
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.ralvenia.models.UserAndChatData).\n"
                  + " Expected:\n" + "" + _infoUsers + "\n"
                  + " Found:\n" + "" + _existingUsers);
        }
        // Holds 28 entries, one per chat column. Here only uId carries primary key position 1, and
        // id is an ordinary column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChat = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
        _columnsChat.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsChat.put("loginId", new androidx.room.util.TableInfo.Column("loginId", "INTEGER", true, 0, null, 1));
        _columnsChat.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsChat.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsChat.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChat.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsChat.put("isGroupChat", new androidx.room.util.TableInfo.Column("isGroupChat", "INTEGER", true, 0, null, 1));
        _columnsChat.put("recipientId", new androidx.room.util.TableInfo.Column("recipientId", "INTEGER", true, 0, null, 1));
        _columnsChat.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsChat.put("isMedia", new androidx.room.util.TableInfo.Column("isMedia", "INTEGER", true, 0, null, 1));
        _columnsChat.put("mediaName", new androidx.room.util.TableInfo.Column("mediaName", "TEXT", true, 0, null, 1));
        _columnsChat.put("mediaType", new androidx.room.util.TableInfo.Column("mediaType", "TEXT", true, 0, null, 1));
        _columnsChat.put("mediaPath", new androidx.room.util.TableInfo.Column("mediaPath", "TEXT", true, 0, null, 1));
        _columnsChat.put("localMediaPath", new androidx.room.util.TableInfo.Column("localMediaPath", "TEXT", false, 0, null, 1));
        _columnsChat.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsChat.put("createDate", new androidx.room.util.TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
        _columnsChat.put("uId", new androidx.room.util.TableInfo.Column("uId", "TEXT", true, 1, null, 1));
        _columnsChat.put("serverReceiveDate", new androidx.room.util.TableInfo.Column("serverReceiveDate", "TEXT", false, 0, null, 1));
        _columnsChat.put("profileColor", new androidx.room.util.TableInfo.Column("profileColor", "TEXT", false, 0, null, 1));
        _columnsChat.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsChat.put("isReceived", new androidx.room.util.TableInfo.Column("isReceived", "INTEGER", false, 0, null, 1));
        _columnsChat.put("forDelete", new androidx.room.util.TableInfo.Column("forDelete", "INTEGER", false, 0, null, 1));
        _columnsChat.put("isUpload", new androidx.room.util.TableInfo.Column("isUpload", "INTEGER", false, 0, null, 1));
        _columnsChat.put("progress", new androidx.room.util.TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
        _columnsChat.put("isCall", new androidx.room.util.TableInfo.Column("isCall", "INTEGER", false, 0, null, 1));
        _columnsChat.put("callData", new androidx.room.util.TableInfo.Column("callData", "TEXT", false, 0, null, 1));
        _columnsChat.put("roomId", new androidx.room.util.TableInfo.Column("roomId", "TEXT", false, 0, null, 1));
        _columnsChat.put("isGroupChange", new androidx.room.util.TableInfo.Column("isGroupChange", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChat = new HashSet<>(0);
        final HashSet _indicesChat = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoChat = new androidx.room.util.TableInfo("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final androidx.room.util.TableInfo _existingChat = androidx.room.util.TableInfo.read(_db, "chat");
        if (! _infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat(com.ralvenia.models.ChatData).\n"
                  + " Expected:\n" + "" + _infoChat + "\n"
                  + " Found:\n" + "" + _existingChat);
        }
        // id is the key (position 1) yet nullable (false), which matches the member CREATE
        // statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMember = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsMember.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMember.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        _columnsMember.put("memberId", new androidx.room.util.TableInfo.Column("memberId", "INTEGER", false, 0, null, 1));
        _columnsMember.put("addedBy", new androidx.room.util.TableInfo.Column("addedBy", "INTEGER", false, 0, null, 1));
        _columnsMember.put("isMute", new androidx.room.util.TableInfo.Column("isMute", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMember = new HashSet<>(0);
        final HashSet _indicesMember = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoMember = new androidx.room.util.TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final androidx.room.util.TableInfo _existingMember = androidx.room.util.TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "member(com.ralvenia.models.MemberList).\n"
                  + " Expected:\n" + "" + _infoMember + "\n"
                  + " Found:\n" + "" + _existingMember);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aab5dc4cb713985423b2535d93c0377f", "f96870de4c177d79829b2fedc01de0c4");
    // Passes the Room configuration's context, file name and the open callback to whichever helper
    // factory the builder configured. That factory decides the SQLite implementation.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room 2.6.1 requires clearAllTables of every generated database (the member the first commit
  // lacks): it empties the three tables in one transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `chat`");
      _db.execSQL("DELETE FROM `member`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends, so it happens even when a delete failed. The
      // full checkpoint moves the write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller already held an outer transaction, it is still open here. In that case
      // VACUUM, which SQLite refuses inside a transaction, is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. A table left
    // out of the names below would not notify observers of writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","chat","member");
  }

  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so the spec map passed in is not read.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // Returned empty because no auto-migration needs a spec class.
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list because none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _dereferencesMap = new HashMap<Class<?>, List<Class<?>>>();
    _dereferencesMap.put(ChatDao3.class, Collections.emptyList());
    _dereferencesMap.put(ChatDao.class, Collections.emptyList());
    _dereferencesMap.put(MemberRepository.class, Collections.emptyList());
    return _dereferencesMap;
  }

  @Override
  public final ChatDao getUserDao() {
    // Fast path without the lock once the DAO exists. The second check inside the lock stops two
    // threads that both saw null from building two instances. getDefaultDao and chatDao return
    // this same object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new ChatDao2(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final MemberRepository getChatDao() {
    // Same double-checked pattern, building a GroupDaoImpl behind the MemberRepository type.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new GroupDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public final ChatDao3 getMemberDao() {
    // Same double-checked pattern with a ChatDatabase object, which chatListDao also returns.
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new ChatDatabase(this);
        }
        return _memberDao;
      }
    }
  }
}
