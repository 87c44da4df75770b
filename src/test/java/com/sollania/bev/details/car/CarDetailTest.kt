/*
 * Exercises CarDetailActivity with the StubServerRule: like and collect, the look and want counts,
 * comments, the shop row, the login guard and sharing. Each test fetches its car through
 * CarApi.selectHomeClassCar and passes it to the activity as a parcelable extra. It then waits
 * until the like icon has a listener, which shows the page has been wired. Rows exist only after
 * layout, so relayout measures the list tall enough for every row, and the text lookups walk the
 * whole view tree. Each tap idles the main looper so that posted events are delivered.
 */
package com.sollania.bev.details.car

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.CarApi
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemSevenBinding
import com.jalredor.technology.ev.R
import com.sollania.bev.bean.CarBean
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import json.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn

/** CarDetailActivity for a car for sale (the home list's request gives the car, as there). */
private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

/** Clicks the view and runs the main looper, where the view model's events arrive. */
private fun android.view.View.tap(): Boolean = performClick().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class CarDetailTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Blocks through idleUntil until the callback fills cars. A server error fails the test
     * through onError's AssertionError, and an absent carid makes first throw
     * NoSuchElementException.
     */
    private fun car(carid: String): CarBean {
        var cars: ArrayList<CarBean>? = null
        CarApi.selectHomeClassCar(hashMapOf("city" to "", "type" to "4"), object : ICallBack {
            override fun onSuccess(result: Result) {
                cars = JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<CarBean>>() {})
            }

            override fun onError(error: Any) = throw AssertionError(error.toString())
        })
        // The callback runs asynchronously, so cars stays null until the looper has delivered the
        // response.
        idleUntil { cars != null }
        return cars!!.first { it.carid == carid }
    }

    private fun open(car: CarBean): CarDetailActivity {
        // The cast selects the Parcelable overload of putExtra, so the activity can read the bean
        // back with getParcelableExtra.
        val intent = Intent().putExtra("isCar", true).putExtra("carBean", car as android.os.Parcelable)
        val detail = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().get()
        // A listener on the like icon is the readiness signal; a tap before it is set would do
        // nothing.
        idleUntil { detail.myViewDataBinding.likeIcon.hasOnClickListeners() }
        relayout(detail)
        return detail
    }

    /**
     * Collects every TextView's text depth-first, hidden views included. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** The reply icon of the comment row that holds the text. */
    private fun replyIcon(view: View, text: String): View? {
        // From the matching text, the loop climbs parents until it reaches the direct child of a
        // RecyclerView, which is the comment row, and then binds that row to reach its icon.
        if (view is TextView && view.text.toString().contains(text)) {
            var row: View = view
            // The text must sit inside a RecyclerView row; otherwise the climb reaches a parent
            // that is not a View and the cast throws.
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            return androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemOneBinding>(row)!!.likeIcon
        }
        // Children are searched in order, and the first icon found is returned at once, so the
        // earliest matching row wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) replyIcon(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun relayout(detail: CarDetailActivity) {
        val list = detail.myViewDataBinding.recyclerView
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // At 20000 px tall, the list lays out every row, so text searches see all of them. The
        // idle before the pass runs queued adapter updates, and the idle after runs the bindings
        // the layout posts.
        list.measure(exactly(1080), exactly(20000)); list.layout(0, 0, 1080, 20000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun likeAndCollectPersistWhenTheCarIsOpenedAgain() {
        // Logging in first lets the like and collect taps reach the server; the logged-out test
        // shows that the like tap opens LoginActivity instead.
        logIn()
        val car = car("1")
        val detail = open(car)
        // Waits for the relation to load for this user before toggling anything.
        idleUntil { detail.myBaseViewModel.carRelationLiveData.value!!.userid.isNotEmpty() }
        detail.myViewDataBinding.likeIcon.tap()
        detail.myViewDataBinding.collectionIcon.tap()
        idleUntil { detail.myBaseViewModel.carRelationLiveData.value!!.let { it.zan && it.collection } }

        // A fresh activity loads the relation again, so seeing both flags set shows the server
        // kept them.
        val again = open(car)
        idleUntil { again.myBaseViewModel.carRelationLiveData.value!!.let { it.zan && it.collection } }
    }

    @Test
    fun openingCountsALookAndIWantCountsAWantAndOpensAChatWithTheOwner() {
        logIn("13800000005")
        val car = car("1")
        // The counts are read from the bean before opening so the increments can be checked; each
        // must parse as an integer, or toInt throws.
        val looks = car.look_count.toInt()
        val wants = car.want_count.toInt()
        val detail = open(car)
        // Opening alone adds one look: a look_count of "7" would become "8".
        idleUntil { detail.myBaseViewModel.carBean.value!!.look_count == (looks + 1).toString() }

        // Here the title bar's click layout is the want action: it starts a chat with the car's
        // owner, and want_count then rises by one.
        detail.myViewDataBinding.titleBinding.clickLayout.tap()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChildChatActivity::class.java.name, chat.component!!.className)
        assertEquals(car.userid, chat.getParcelableExtra<com.sollania.bev.bean.ChatBean>("chatBean")!!.userid)
        idleUntil { detail.myBaseViewModel.carBean.value!!.want_count == (wants + 1).toString() }
    }

    @Test
    fun aCommentIsAddedRepliedToAndDeleted() {
        logIn()
        val detail = open(car("1"))
        // The seed's comment on car 1 by another user.
        idleUntil { relayout(detail); texts(detail.window.decorView).any { it.contains("电池衰减多少") } }

        // The comment button opens the reply dialog, which send fills and submits.
        detail.myViewDataBinding.commentButton.tap()
        send("车还在吗")
        idleUntil { relayout(detail); texts(detail.window.decorView).contains("车还在吗") }

        // Another user's comment opens the reply box; the reply joins the list.
        replyIcon(detail.window.decorView, "电池衰减多少")!!.tap()
        send("衰减5%")
        idleUntil { relayout(detail); texts(detail.window.decorView).any { it.contains("衰减5%") } }

        // One's own comment opens the delete dialog.
        replyIcon(detail.window.decorView, "车还在吗")!!.tap()
        // The yes button of the latest dialog confirms the deletion, and the comment must then
        // leave the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_text).tap()
        idleUntil { relayout(detail); !texts(detail.window.decorView).contains("车还在吗") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aShopsCarShowsTheShopsNameAndSoldCountAndItsPhoneIconDialsTheShop() {
        logIn()
        // Giving the car storeid "101" makes it a shop's car, whose detail list includes the row
        // of view type 1007 that is bound as the item-seven layout.
        val intent = Intent().putExtra("isCar", true).putExtra("carBean", car("1").apply { storeid = "101" } as android.os.Parcelable)
        val detail = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().get()
        val list = detail.myViewDataBinding.recyclerView
        // The index is read right after setup, so the shop row must already be in the item list by
        // then; an index of -1 would keep row() null.
        val at = detail.myBaseViewModel.detailItemsLiveData.value!!.indexOfFirst { it.viewType == 1007 }
        // A lambda so that each poll looks the view holder up again instead of keeping a stale
        // one.
        val row = { list.findViewHolderForAdapterPosition(at)?.itemView }
        idleUntil { row()?.let { DataBindingUtil.bind<ActivityCarDetailItemSevenBinding>(it)!!.nameText.text.isNotEmpty() } == true }
        val shop = DataBindingUtil.bind<ActivityCarDetailItemSevenBinding>(row()!!)!!
        // The name heads the row beside 推荐; the sold count stands above 已售.
        assertEquals("深圳电车行", ((shop.recommend.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals(detail.myBaseViewModel.shopBeanLiveData.value!!.oldcount, (shop.buyLl.getChildAt(0) as TextView).text.toString())

        // Scrolled into view, the phone icon at the end of the shop's header dials the shop.
        detail.myViewDataBinding.scrollView.scrollTo(0, list.top + row()!!.top - 300)
        // The phone icon is taken as the last child of the logo's parent, so a reordered header
        // would tap a different view.
        testing.tap((shop.logoImage.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) })
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.dataString)
    }

    /**
     * Fills the reply field of the latest dialog and taps send; the caller must have opened a
     * reply dialog first.
     */
    private fun send(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.reply).setText(text)
        dialog.findViewById<View>(R.id.send_text).tap()
    }

    @Test
    fun loggedOutALikeAsksForLoginAndSendsNothing() {
        // No logIn here, so the like tap has to start LoginActivity.
        val detail = open(car("1"))
        detail.myViewDataBinding.likeIcon.tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // Settling first gives any request a like might have sent time to change zan before the
        // flag is checked.
        StubServerRule.settle(200)
        assertFalse(detail.myBaseViewModel.carRelationLiveData.value!!.zan)
    }

    @Test
    fun aCarWithoutPicturesIsShared() {
        // An empty images string checks that the share dialog still opens for a car without
        // pictures.
        val detail = open(car("1").apply { images = "" })
        detail.myViewDataBinding.shareIcon.tap()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun shareOwnersPagePicturesAndSimilarCars() {
        val detail = open(car("1"))
        detail.myViewDataBinding.shareIcon.tap()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val top = detail.myViewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The owner's logo in the first row opens ReleaseActivity for the owner, user "1".
        androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ActivityCarDetailItemOneBinding>(top)!!.userLogoImage.tap()
        val owner = shadowOf(detail).nextStartedActivity
        assertEquals(com.sollania.bev.main.person.activity.release.ReleaseActivity::class.java.name, owner.component!!.className)
        assertEquals("1", owner.getParcelableExtra<com.sollania.bev.bean.UserBean>("userBean")!!.userid)

        // A tap on the second picture of the banner.
        detail.myViewDataBinding.bannerView.onClickItem(1)
        val pictures = shadowOf(detail).nextStartedActivity
        assertEquals(com.sollania.bev.picture.PictureActivity::class.java.name, pictures.component!!.className)
        assertEquals(1, pictures.getIntExtra("imageIndex", -1))
        assertEquals(2, pictures.getParcelableArrayListExtra<com.sollania.bev.bean.PictureBean>("imageUrls")!!.size)

        // "You may also like" lists the other cars of the city.
        idleUntil { detail.myBaseViewModel.likeCarBeans.value!!.isNotEmpty() }
    }
}
