package com.ralvenia.baseComponents.database.databaseHelper;

import app.chat.db.ChatDao;
import app.chat.db.ChatDao3;
import app.chat.db.MemberRepository;

import androidx.room.RoomDatabase;

/**
 * Each abstract getter is implemented in AppDatabase_Impl, where it creates one instance on first
 * use.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getUserDao();

    public abstract MemberRepository getChatDao();

    public abstract ChatDao3 getMemberDao();
}
