package app.chat.db

import com.ralvenia.models.MemberData
import com.ralvenia.models.MemberList

interface MemberRepository {
     suspend fun getMembers(): List<MemberData>
     suspend fun updateMembers(members: ArrayList<MemberList>):Any
     suspend fun fetchMembers()
     suspend fun refreshMember(groupId: Int)
     suspend fun getMembersByGroup(groupId: Int): List<MemberData>
     /**
      * The default refreshes the group's members before it saves the given list, so the save
      * always runs after the refresh.
      */
     suspend fun addMembers(members: List<MemberList>, groupId: Int) {
         this.refreshMember(groupId)
         this.saveMembers(members)
     }
     suspend fun moveMember(fromIndex: Int, toIndex: Int)
     fun saveMembers(members: List<MemberList>)
     // Called by SignalRService when the server confirms a message (the first commit's interface lacks it): the chat's last date.
     suspend fun updateReceivedMessage(senderId: Int, recipientId: Int, isGroupChat: Boolean, lastDate: String)

 }
