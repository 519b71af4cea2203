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

    // The DAO the hub's sync functions (app.callchat) read the chat table through (the member the
    // first commit lacks): the same chat DAO as getUserDao.
    public ChatDao getDefaultDao() {
        return getUserDao();
    }

    // The names the chat screen (NewChatActivity) calls the chat DAO and the chat list DAO by.
    public ChatDao chatDao() {
        return getUserDao();
    }

    public ChatDao3 chatListDao() {
        return getMemberDao();
    }
}
