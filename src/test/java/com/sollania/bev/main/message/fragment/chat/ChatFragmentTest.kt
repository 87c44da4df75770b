/*
 * Tests the chat list on the messages tab with two users who share one server. A message is first
 * sent as one user through ChildChatActivity, and the test waits for the stored row's sendOk to
 * reach "2". The other user then logs in and opens MainActivity on the messages tab, and the chat
 * fragment's list is read as text. The first test opens a row, reveals delete with a long press
 * and removes the chat. The second checks that a row showing delete no longer shows it once the
 * list is reloaded with another user's chat.
 */
package com.sollania.bev.main.message.fragment.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentMessageChatItemBinding
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.main.message.MessageScreens.listTexts
import com.sollania.bev.main.message.MessageScreens.messageFragment
import com.sollania.bev.main.message.MessageScreens.openChat
import com.sollania.bev.main.message.MessageScreens.openMessagesTab
import com.sollania.bev.main.message.MessageScreens.rows
import com.sollania.bev.main.message.MessageScreens.tap
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.service.ChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn

/** The chat list of the messages tab. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aChatFromAnotherUserIsListedUnreadOpensAndIsDeleted() {
        logIn("13800000002")
        val sender = openChat(ChatBean(userid = "1", name = "深圳电车行"))
        sender.get().myViewDataBinding.content.setText("车还在吗")
        sender.get().myViewDataBinding.send.tap()
        // Reading the local database rather than the screen confirms the message was stored in
        // state "2" before the sender's activity is torn down.
        idleUntil { MyApplication.getDatabaseHelper()!!.queryChats("1")!![0].sendOk == "2" }
        // The sender's activity goes through its full teardown, so the next login starts without
        // that chat screen open.
        sender.pause().stop().destroy()

        logIn("13800000001")
        val main = openMessagesTab()
        val list = messageFragment(main).chatFragment.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)
        idleUntil { "车还在吗" in listTexts(list) }
        assertTrue(listTexts(list).containsAll(listOf("安心验车", "1")))

        val row = DataBindingUtil.bind<FragmentMessageChatItemBinding>(rows(list)[0])!!
        row.contentLayout.tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChildChatActivity::class.java.name, intent.component!!.className)
        // The row opens a chat with user "2", who sent the message, rather than with the logged-in
        // user.
        assertEquals("2", intent.getParcelableExtra<ChatBean>("chatBean")!!.userid)

        assertFalse(row.deleteText.isShown)
        row.contentLayout.performLongClick()
        // idleFor moves the looper clock forward 100 ms, so work that the long press schedules
        // with a delay also runs. A plain idle would not run it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        testing.tap(row.deleteText)
        idleUntil { list.adapter!!.itemCount == 0 }
        // The deletion reaches the database too, and queryLatestChats gives null once no chat is
        // left.
        assertNull(MyApplication.database!!.queryLatestChats())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aRowShowingDeleteThatIsReboundForAnotherChatHidesDelete() {
        logIn("13800000002")
        sendTo(ChatBean(userid = "1", name = "深圳电车行"), "车还在吗")

        logIn("13800000001")
        val main = openMessagesTab()
        val list = messageFragment(main).chatFragment.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)
        idleUntil { "车还在吗" in listTexts(list) }
        val row = DataBindingUtil.bind<FragmentMessageChatItemBinding>(rows(list)[0])!!
        row.contentLayout.performLongClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(row.deleteText.isShown)

        // Another user writes; the list reloads with that chat on top.
        val other = logIn("13800000005")
        // The same recipient gets a second conversation, this one from the user just logged in.
        sendTo(ChatBean(userid = "1", name = "深圳电车行"), "能便宜点吗")
        logIn("13800000001")
        // Runs ChatService again as the first user, the same way openMessagesTab does, so the new
        // chat reaches the list that is already open.
        Robolectric.buildService(ChatService::class.java).create().startCommand(0, 1)
        idleUntil { "能便宜点吗" in listTexts(list) }

        // Rows are matched by the bound chat's userid rather than by position, because the new
        // chat moves to the top.
        val rebound = rows(list).map { DataBindingUtil.bind<FragmentMessageChatItemBinding>(it)!! }
            .first { it.chatBean!!.userid == other.userid }
        // The whole delete layout must be GONE for the rebound row, not just the delete text
        // hidden.
        assertEquals(View.GONE, rebound.itemDeleteLayout.visibility)
    }

    /** Sends text to other from the logged-in user's chat screen. */
    private fun sendTo(other: ChatBean, text: String) {
        val chat = openChat(other)
        chat.get().myViewDataBinding.content.setText(text)
        chat.get().myViewDataBinding.send.tap()
        // any is used because the conversation may already hold earlier rows that were sent.
        idleUntil { MyApplication.getDatabaseHelper()!!.queryChats(other.userid)!!.any { it.sendOk == "2" } }
        chat.pause().stop().destroy()
    }
}
