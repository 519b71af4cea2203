package com.ralvenia.baseComponents.database.databaseHelper;

import androidx.activity.n_2;

import app.chat.db.ChatDao;
import app.chat.db.ChatDao2;
import app.chat.db.ChatDao3;
import app.chat.db.ChatDatabase;
import dao.GroupDaoImpl;
import app.chat.db.MemberRepository;

import i2.e_2;
import i2.k_2;
import i2.t_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each volatile field is read without locking in its getter, so a thread sees a fully stored
   * instance; it stays null until the first call.
   */
  public volatile ChatDao2 _userDao;

  public volatile GroupDaoImpl _chatDao;

  public volatile ChatDatabase _memberDao;

  @Override
  public final m2.c_2 e(e_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      // Creates the tables and stores the schema identity hash
      @Override
      public void a(n2.c_2 _db) {
        // Only createDate, status, isCall, callData, roomId and initiatorId may be null here;
        // every other column needs a value on insert. Any change to this statement must be
        // mirrored in the users check in g.
        _db.r("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `image` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `message` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL, `createDate` TEXT, `createDateString` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `profileColor` TEXT NOT NULL, `status` TEXT, `groupName` TEXT NOT NULL, `createBy` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `isCall` INTEGER, `callData` TEXT, `roomId` TEXT, `initiatorId` INTEGER)");
        // The primary key is the text uId, not id, so several rows may share an id, while a second
        // row with the same uId conflicts.
        _db.r("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `loginId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `message` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `recipientId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `isMedia` INTEGER NOT NULL, `mediaName` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `mediaPath` TEXT NOT NULL, `localMediaPath` TEXT, `isRead` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `uId` TEXT NOT NULL, `serverReceiveDate` TEXT, `profileColor` TEXT, `status` TEXT, `isReceived` INTEGER, `forDelete` INTEGER, `isUpload` INTEGER, `progress` INTEGER, `isCall` INTEGER, `callData` TEXT, `roomId` TEXT, `isGroupChange` INTEGER, PRIMARY KEY(`uId`))");
        _db.r("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `groupId` INTEGER, `memberId` INTEGER, `addedBy` INTEGER, `isMute` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, so reruns overwrite the
        // stored hash instead of adding rows.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aab5dc4cb713985423b2535d93c0377f')");
      }

      // Drops all tables
      @Override
      public void b(n2.c_2 _db) {
        // Only the three data tables are dropped; room_master_table and its hash row are left in
        // place.
        _db.r("DROP TABLE IF EXISTS `users`");
        _db.r("DROP TABLE IF EXISTS `chat`");
        _db.r("DROP TABLE IF EXISTS `member`");
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(n2.c_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks
      @Override
      public void d(n2.c_2 _db) {
        // The database is stored before l and the registered callbacks run, so they all run with
        // it already assigned.
        AppDatabase_Impl.this.a = _db;

        AppDatabase_Impl.this.l(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(n2.c_2 _db) {
        n_2.t(_db);
      }

      // Checks that the existing tables match the expected schema
      @Override
      public t_2.b_2 g(n2.c_2 _db) {
        // The capacity matches the 24 columns of users. The first argument is 1 only for the
        // primary key column, and the last is true exactly where the CREATE statement says NOT
        // NULL. A column added in one place must be added in both.
        final HashMap<String, k2.a_2.a_3> _columnsUsers = new HashMap<String, k2.a_2.a_3>(24);
        _columnsUsers.put("id", new k2.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsUsers.put("loginId", new k2.a_2.a_3(0, 1, "loginId", "INTEGER", null, true));
        _columnsUsers.put("firstName", new k2.a_2.a_3(0, 1, "firstName", "TEXT", null, true));
        _columnsUsers.put("lastName", new k2.a_2.a_3(0, 1, "lastName", "TEXT", null, true));
        _columnsUsers.put("phoneNumber", new k2.a_2.a_3(0, 1, "phoneNumber", "TEXT", null, true));
        _columnsUsers.put("email", new k2.a_2.a_3(0, 1, "email", "TEXT", null, true));
        _columnsUsers.put("image", new k2.a_2.a_3(0, 1, "image", "TEXT", null, true));
        _columnsUsers.put("isFavorite", new k2.a_2.a_3(0, 1, "isFavorite", "INTEGER", null, true));
        _columnsUsers.put("isDelete", new k2.a_2.a_3(0, 1, "isDelete", "INTEGER", null, true));
        _columnsUsers.put("message", new k2.a_2.a_3(0, 1, "message", "TEXT", null, true));
        _columnsUsers.put("unReadMessageCount", new k2.a_2.a_3(0, 1, "unReadMessageCount", "INTEGER", null, true));
        _columnsUsers.put("createDate", new k2.a_2.a_3(0, 1, "createDate", "TEXT", null, false));
        _columnsUsers.put("createDateString", new k2.a_2.a_3(0, 1, "createDateString", "TEXT", null, true));
        _columnsUsers.put("isGroupChat", new k2.a_2.a_3(0, 1, "isGroupChat", "INTEGER", null, true));
        _columnsUsers.put("groupId", new k2.a_2.a_3(0, 1, "groupId", "INTEGER", null, true));
        _columnsUsers.put("profileColor", new k2.a_2.a_3(0, 1, "profileColor", "TEXT", null, true));
        _columnsUsers.put("status", new k2.a_2.a_3(0, 1, "status", "TEXT", null, false));
        _columnsUsers.put("groupName", new k2.a_2.a_3(0, 1, "groupName", "TEXT", null, true));
        _columnsUsers.put("createBy", new k2.a_2.a_3(0, 1, "createBy", "INTEGER", null, true));
        _columnsUsers.put("isMute", new k2.a_2.a_3(0, 1, "isMute", "INTEGER", null, true));
        _columnsUsers.put("isCall", new k2.a_2.a_3(0, 1, "isCall", "INTEGER", null, false));
        _columnsUsers.put("callData", new k2.a_2.a_3(0, 1, "callData", "TEXT", null, false));
        _columnsUsers.put("roomId", new k2.a_2.a_3(0, 1, "roomId", "TEXT", null, false));
        _columnsUsers.put("initiatorId", new k2.a_2.a_3(0, 1, "initiatorId", "INTEGER", null, false));
        // Both sets are empty, so the check expects neither foreign keys nor indices on this
        // table.
        final HashSet _foreignKeysUsers = new HashSet<>(0);
        final HashSet _indicesUsers = new HashSet<>(0);
        final k2.a_2 _infoUsers = new k2.a_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final k2.a_2 _existingUsers = k2.a_2.a(_db, "users");
        // The check returns at the first mismatching table, so chat and member are not examined
        // once users fails. The message puts the expected and found descriptions side by side.
        if (! _infoUsers.equals(_existingUsers)) {
          return new t_2.b_2("users(com.ralvenia.models.UserAndChatData).\n"
                  + " Expected:\n" + "" + _infoUsers + "\n"
                  + " Found:\n" + "" + _existingUsers, false);
        }
        // Capacity 28 matches the chat columns; uId is the one entry marked as primary key.
        final HashMap<String, k2.a_2.a_3> _columnsChat = new HashMap<String, k2.a_2.a_3>(28);
        _columnsChat.put("id", new k2.a_2.a_3(0, 1, "id", "INTEGER", null, true));
        _columnsChat.put("loginId", new k2.a_2.a_3(0, 1, "loginId", "INTEGER", null, true));
        _columnsChat.put("firstName", new k2.a_2.a_3(0, 1, "firstName", "TEXT", null, false));
        _columnsChat.put("lastName", new k2.a_2.a_3(0, 1, "lastName", "TEXT", null, false));
        _columnsChat.put("image", new k2.a_2.a_3(0, 1, "image", "TEXT", null, false));
        _columnsChat.put("message", new k2.a_2.a_3(0, 1, "message", "TEXT", null, true));
        _columnsChat.put("isGroupChat", new k2.a_2.a_3(0, 1, "isGroupChat", "INTEGER", null, true));
        _columnsChat.put("recipientId", new k2.a_2.a_3(0, 1, "recipientId", "INTEGER", null, true));
        _columnsChat.put("groupId", new k2.a_2.a_3(0, 1, "groupId", "INTEGER", null, true));
        _columnsChat.put("isMedia", new k2.a_2.a_3(0, 1, "isMedia", "INTEGER", null, true));
        _columnsChat.put("mediaName", new k2.a_2.a_3(0, 1, "mediaName", "TEXT", null, true));
        _columnsChat.put("mediaType", new k2.a_2.a_3(0, 1, "mediaType", "TEXT", null, true));
        _columnsChat.put("mediaPath", new k2.a_2.a_3(0, 1, "mediaPath", "TEXT", null, true));
        _columnsChat.put("localMediaPath", new k2.a_2.a_3(0, 1, "localMediaPath", "TEXT", null, false));
        _columnsChat.put("isRead", new k2.a_2.a_3(0, 1, "isRead", "INTEGER", null, true));
        _columnsChat.put("createDate", new k2.a_2.a_3(0, 1, "createDate", "TEXT", null, true));
        _columnsChat.put("uId", new k2.a_2.a_3(1, 1, "uId", "TEXT", null, true));
        _columnsChat.put("serverReceiveDate", new k2.a_2.a_3(0, 1, "serverReceiveDate", "TEXT", null, false));
        _columnsChat.put("profileColor", new k2.a_2.a_3(0, 1, "profileColor", "TEXT", null, false));
        _columnsChat.put("status", new k2.a_2.a_3(0, 1, "status", "TEXT", null, false));
        _columnsChat.put("isReceived", new k2.a_2.a_3(0, 1, "isReceived", "INTEGER", null, false));
        _columnsChat.put("forDelete", new k2.a_2.a_3(0, 1, "forDelete", "INTEGER", null, false));
        _columnsChat.put("isUpload", new k2.a_2.a_3(0, 1, "isUpload", "INTEGER", null, false));
        _columnsChat.put("progress", new k2.a_2.a_3(0, 1, "progress", "INTEGER", null, false));
        _columnsChat.put("isCall", new k2.a_2.a_3(0, 1, "isCall", "INTEGER", null, false));
        _columnsChat.put("callData", new k2.a_2.a_3(0, 1, "callData", "TEXT", null, false));
        _columnsChat.put("roomId", new k2.a_2.a_3(0, 1, "roomId", "TEXT", null, false));
        _columnsChat.put("isGroupChange", new k2.a_2.a_3(0, 1, "isGroupChange", "INTEGER", null, false));
        final HashSet _foreignKeysChat = new HashSet<>(0);
        final HashSet _indicesChat = new HashSet<>(0);
        final k2.a_2 _infoChat = new k2.a_2("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final k2.a_2 _existingChat = k2.a_2.a(_db, "chat");
        if (! _infoChat.equals(_existingChat)) {
          return new t_2.b_2("chat(com.ralvenia.models.ChatData).\n"
                  + " Expected:\n" + "" + _infoChat + "\n"
                  + " Found:\n" + "" + _existingChat, false);
        }
        // Capacity 5 matches the member columns; only isMute is non-null.
        final HashMap<String, k2.a_2.a_3> _columnsMember = new HashMap<String, k2.a_2.a_3>(5);
        _columnsMember.put("id", new k2.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsMember.put("groupId", new k2.a_2.a_3(0, 1, "groupId", "INTEGER", null, false));
        _columnsMember.put("memberId", new k2.a_2.a_3(0, 1, "memberId", "INTEGER", null, false));
        _columnsMember.put("addedBy", new k2.a_2.a_3(0, 1, "addedBy", "INTEGER", null, false));
        _columnsMember.put("isMute", new k2.a_2.a_3(0, 1, "isMute", "INTEGER", null, true));
        final HashSet _foreignKeysMember = new HashSet<>(0);
        final HashSet _indicesMember = new HashSet<>(0);
        final k2.a_2 _infoMember = new k2.a_2("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final k2.a_2 _existingMember = k2.a_2.a(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          return new t_2.b_2("member(com.ralvenia.models.MemberList).\n"
                  + " Expected:\n" + "" + _infoMember + "\n"
                  + " Found:\n" + "" + _existingMember, false);
        }
        // Reached only when all three tables match.
        return new t_2.b_2(null, true);
      }
    }, "aab5dc4cb713985423b2535d93c0377f", "f96870de4c177d79829b2fedc01de0c4");
    final m2.c_2.b_2 _sqliteConfig = new m2.c_2.b_2(config.a, config.b, _openCallback, false, false);
    final m2.c_2 _helper = config.c.c(_sqliteConfig);
    return _helper;
  }

  @Override
  public final k_2 d() {
    // Both maps are empty because the schema has no shadow tables and no views. The three table
    // names are passed in the order they are created.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "users","chat","member");
  }

  @Override
  public final List<j2.a_2> f(
      LinkedHashMap<Class<? extends hb.z_2>, hb.z_2> autoMigrationSpecs) {
    // No automatic migrations are supplied, so the returned list is always empty.
    return Arrays.asList(new j2.a_2[0]);
  }

  @Override
  public final Set<Class<? extends hb.z_2>> h(
      ) {
    // A new empty set is returned on each call.
    final Set<Class<? extends hb.z_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends hb.z_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each DAO type maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _dereferencesMap = new HashMap<Class<?>, List<Class<?>>>();
    _dereferencesMap.put(ChatDao3.class, Collections.emptyList());
    _dereferencesMap.put(ChatDao.class, Collections.emptyList());
    _dereferencesMap.put(MemberRepository.class, Collections.emptyList());
    return _dereferencesMap;
  }

  @Override
  public final ChatDao getUserDao() {
    // Double-checked locking: the fast path skips the lock once the field is set. The second null
    // test inside the block stops two threads from each creating an instance, so every caller gets
    // the same ChatDao2.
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
    // Same pattern as getUserDao, locking on this, and yields a single GroupDaoImpl.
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
    // Same pattern as getUserDao, locking on this, and yields a single ChatDatabase.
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
