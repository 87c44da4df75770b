/*
 * Drives ChildChatActivity against the server StubServerRule provides, with one or two users
 * logged in. sendStates reads the sendOk of every message in the view model's list, so tests can
 * wait for the state of the whole conversation, such as a single row at "2". The tests cover text
 * passing from one user's open chat to the other's, a picture picked from the album dialog, and a
 * send refused because the cached token was replaced. They also cover sends blocked by empty input
 * or no login, and a scrolled-up position surviving a new layout. Each test tears its activity
 * down through pause, stop and destroy.
 */
package com.sollania.bev.main.message.fragment.chat.child

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.jalredor.technology.ev.databinding.ActivityChatItemLeftBinding
import com.jalredor.technology.ev.databinding.ActivityChatItemRightImageBinding
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.bev.main.message.MessageScreens.clickText
import com.sollania.bev.main.message.MessageScreens.listTexts
import com.sollania.bev.main.message.MessageScreens.openChat
import com.sollania.bev.main.message.MessageScreens.rows
import com.sollania.bev.main.message.MessageScreens.tap
import com.sollania.bev.main.message.MessageScreens.unread
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.picture.PictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.UpdateStorage
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn
import java.io.File

/** One-to-one chat: sending text and pictures, receiving while open, and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class ChildChatActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * The cast assumes every entry in messages is a ChatViewBean; any other entry type would throw
     * ClassCastException.
     */
    private fun sendStates(a: ChildChatActivity) =
        a.myBaseViewModel.messages.value!!.map { (it as ChatViewBean).chatBean.sendOk }

    @Test
    fun aTextSentReachesTheOtherUsersOpenChatWhichOpensTheSendersPage() {
        logIn("13800000001")
        val mine = openChat(ChatBean(userid = "2", name = "安心验车"))
        val a = mine.get()
        a.myViewDataBinding.content.setText("车还在吗")
        a.myViewDataBinding.send.tap()
        idleUntil { sendStates(a) == listOf("2") }
        // The emptied input field shows that the text was taken for sending.
        assertEquals("", a.myViewDataBinding.content.text.toString())
        assertTrue("车还在吗" in listTexts(a.myViewDataBinding.myRecyclerView))
        mine.pause().stop().destroy()

        logIn("13800000002")
        val theirs = openChat(ChatBean(userid = "1", name = "深圳电车行"))
        val b = theirs.get()
        idleUntil { "车还在吗" in listTexts(b.myViewDataBinding.myRecyclerView) }
        // Because the conversation is open while the message arrives, nothing is left unread in
        // the database.
        assertEquals(0, unread())
        // The received message is drawn with the left-side layout at row 0, and its avatar opens
        // ReleaseActivity for the sender, userid "1".
        DataBindingUtil.bind<ActivityChatItemLeftBinding>(rows(b.myViewDataBinding.myRecyclerView)[0])!!.avatarImage.tap()
        val intent = shadowOf(b).nextStartedActivity
        assertEquals(ReleaseActivity::class.java.name, intent.component!!.className)
        assertEquals("1", intent.getParcelableExtra<UserBean>("userBean")!!.userid)
        theirs.pause().stop().destroy()
    }

    @Test
    fun aPicturePickedFromTheAlbumIsUploadedSentAndOpens() {
        logIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        // Storage and camera permissions are granted first, so any permission checks the picker
        // makes will pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val picture = File(UpdateStorage.externalRootPath(), "car.png")
        picture.parentFile!!.mkdirs()
        // A 40 by 30 px bitmap saved as PNG gives a real image file to upload.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val chat = openChat(ChatBean(userid = "2", name = "安心验车"))
        val a = chat.get()
        a.myViewDataBinding.sendImage.tap()
        // The image button opens a dialog, and its "相册" entry starts the album picker for a
        // result.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "相册")
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(46, pick.requestCode)
        // The result hands back a file URI naming the car.png written above.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///ext_root/car.png")))
        idleUntil { sendStates(a) == listOf("2") }
        val sent = MyApplication.getDatabaseHelper()!!.queryChats("2")!![0]
        // The stored row has chat_type "1", unlike the "0" of the text rows in the scroll test.
        // Its chat_info holds a path under Android/Chat/1/ instead of text.
        assertEquals("1", sent.chat_type)
        assertTrue(sent.chat_info.startsWith("Android/Chat/1/"))

        DataBindingUtil.bind<ActivityChatItemRightImageBinding>(rows(a.myViewDataBinding.myRecyclerView)[0])!!.chatImage.tap()
        assertEquals(PictureActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        chat.pause().stop().destroy()
    }

    @Test
    fun aSendTheServerRefusesShowsItsMessageAndMarksTheRowFailed() {
        val user = logIn("13800000001")
        // Replacing the cached user under USE_INFO with a copy whose token is "expired" keeps a
        // user in the cache. The refusal therefore comes back from the server, not from the
        // logged-out check.
        MyApplication.cacheManager!!.put("USE_INFO", user.copy(token = "expired"))
        val chat = openChat(ChatBean(userid = "2", name = "安心验车"))
        val a = chat.get()
        a.myViewDataBinding.content.setText("在吗")
        a.myViewDataBinding.send.tap()
        // "3" is the state the refused row ends in, and the test takes it as the failed mark.
        idleUntil { sendStates(a) == listOf("3") }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        chat.pause().stop().destroy()
    }

    @Test
    fun nothingIsSentFromAnEmptyInputOrWhileLoggedOut() {
        val chat = openChat(ChatBean(userid = "2", name = "安心验车"))
        val a = chat.get()
        // This first tap comes with empty input and no login, and adds no message.
        a.myViewDataBinding.send.tap()
        assertTrue(a.myBaseViewModel.messages.value!!.isEmpty())
        a.myViewDataBinding.content.setText("在吗")
        a.myViewDataBinding.send.tap()
        // After the settle, both the toast and the still-empty list show that nothing was queued
        // for the logged-out send.
        StubServerRule.settle(100)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertTrue(a.myBaseViewModel.messages.value!!.isEmpty())
        chat.pause().stop().destroy()
    }

    @Test
    fun aConversationScrolledUpStaysThereWhenTheScreenLaysOutAgain() {
        logIn("13800000001")
        // The range 10..49 gives 40 messages, timed from 10:10 to 10:49. That is more than one
        // screen holds, so a first visible position of 0 later means the list really stayed
        // scrolled up.
        MyApplication.getDatabaseHelper()!!.insertChats(ArrayList((10..49).map {
            ChatBean(userid = "2", name = "安心验车", chat_info = "消息$it", chat_type = "0", chat_date = "2026/12/01 10:$it:00")
        }))
        val chat = openChat(ChatBean(userid = "2", name = "安心验车"))
        val list = chat.get().myViewDataBinding.myRecyclerView
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Each two-second idleFor also runs delayed tasks that fall due in that time: here after
        // opening, then after scrolling, then after the relayout.
        looper.idleFor(java.time.Duration.ofSeconds(2))
        list.scrollToPosition(0)
        looper.idleFor(java.time.Duration.ofSeconds(2))
        // requestLayout forces a fresh layout pass, the case in which the scrolled position must
        // be kept.
        list.requestLayout()
        looper.idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0, (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        chat.pause().stop().destroy()
    }
}
