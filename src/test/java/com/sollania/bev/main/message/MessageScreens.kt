package com.sollania.bev.main.message

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.service.ChatService
import com.jalredor.technology.ev.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helpers for the messages screens: open them, read and click their rows. */
object MessageScreens {

    /** MainActivity on the messages tab, with the chat service it starts run once. */
    fun openMessagesTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_message).performClick()
        shadowOf(main).nextStartedService?.let { Robolectric.buildService(ChatService::class.java, it).create().startCommand(0, 1) }
        return main
    }

    fun messageFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first()

    /** ChildChatActivity on a conversation with other, as ChatFragment opens it. */
    fun openChat(other: ChatBean): ActivityController<ChildChatActivity> =
        Robolectric.buildActivity(ChildChatActivity::class.java, Intent().putExtra("chatBean", other)).setup()

    /** The rows the list shows, after a layout pass. */
    fun rows(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Lays view out on a phone-sized screen and runs the bindings this posts. */
    private fun layOut(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun listTexts(list: RecyclerView) = rows(list).flatMap { texts(it) }

    /** Clicks the first clickable view holding text under root. */
    fun clickText(root: View, text: String) {
        layOut(root)
        var view: View? = find(root, text) ?: throw AssertionError("no $text")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.tap()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks view and runs what the click posts (the view models' signals are posted). */
    fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun unread() = MyApplication.database!!.countUnread()
}
