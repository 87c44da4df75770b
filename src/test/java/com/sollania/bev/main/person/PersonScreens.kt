package com.sollania.bev.main.person

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lays a list out tall enough for every row and returns the row views in adapter order. */
fun rowsOf(list: RecyclerView): List<View> {
    shadowOf(Looper.getMainLooper()).idle()
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 40000)
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun rowWithText(list: RecyclerView, text: String): View = rowsOf(list).first { text in texts(it) }

/** Clicks the first view under root (root included) that has a click listener. */
fun click(root: View) {
    fun find(v: View): View? = if (v.hasOnClickListeners()) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
    find(root)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the row showing text in the list of the dialog shown last. */
fun clickDialogRow(text: String) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
    click(rowWithText(list(root)!!, text))
}

/** Clicks the view showing text under root, or its nearest ancestor that takes clicks. */
fun clickText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var view: View = find(root)!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
