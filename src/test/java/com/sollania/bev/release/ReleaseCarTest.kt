/*
 * Drives ReleaseCarActivity, the form for publishing or editing a car, through each step activity
 * it starts for a result, against the stub server. step clicks a form row and opens the started
 * activity with a parcelled copy of its intent. It lets the test fill it, requires that it
 * finished with RESULT_OK, and hands the parcelled result back to the form. galleryPhoto writes
 * real PNGs into DCIM and can expose them as content uris, and pick runs the picture selector's
 * result handling by reflection. Outcomes are read on the user's own page, ReleaseActivity, whose
 * view model lists the cars the server stores; uploaded keys are fetched back from the stub server
 * over HTTP.
 */
package com.sollania.bev.release

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarImageBindingImpl
import com.jalredor.technology.ev.databinding.ActivityReleaseCarIntroduceBindingImpl
import com.jalredor.technology.ev.databinding.ActivityReleaseCarLabelBindingImpl
import com.jalredor.technology.ev.databinding.ActivityReleaseCarPriceBindingImpl
import android.net.Uri
import android.os.Environment
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.person.ReleaseViewBean
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.release.archives.CarArchivesActivity
import com.sollania.bev.release.image.CarImageActivity
import com.sollania.bev.release.introduce.CarIntroduceActivity
import com.sollania.bev.release.label.CarLabelActivity
import com.sollania.bev.release.price.CarPriceActivity
import app.util.BitmapUtils
import json.JsonUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.settle

/** Publishing a car and editing one, through ReleaseCarActivity and each step it opens for a result. */
@RunWith(RobolectricTestRunner::class)
class ReleaseCarTest {

    /**
     * Besides the companion calls, the first test uses the rule's server port to fetch uploaded
     * photos.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Builds and sets up the activity with the intent, then calls settle(100) so work posted
     * during setup runs before the caller reads the screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle(100) }

    private fun row(list: RecyclerView, i: Int): View {
        // The height spec 0 is UNSPECIFIED, so the list measures to the height of its rows. After
        // layout, every adapter position has a view holder, and !! fails if position i does not
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Clicks row i of the form, runs the step it opens with fill, and feeds its result back. */
    private fun <T : Activity> step(form: ReleaseCarActivity, i: Int, type: Class<T>, fill: (T) -> Unit) {
        row(form.myViewDataBinding.recyclerView, i).performClick()
        // settle lets the click's handler start the step before the queue is read.
        settle(50)
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        // The step gets a parcelled copy, as a real start would deliver it, so changes it makes to
        // its extras cannot reach the form's objects.
        val screen = open(type, parcelled(started.intent))
        fill(screen)
        settle(100)
        // fill must end the step. If it did not finish with RESULT_OK, the test fails here, before
        // any result reaches the form.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result goes to the form as the answer to the same intent. Its data is parcelled too,
        // or null when the step set none.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent?.let(::parcelled))
        settle(50)
        row(form.myViewDataBinding.recyclerView, i) // back on the form, the user sees the row redrawn
    }

    /** The intent as another activity receives it: marshalled, so its lists are copies. */
    private fun parcelled(intent: Intent): Intent {
        val p = android.os.Parcel.obtain()
        // Writes the intent, rewinds to 0 and reads it back with Intent.CREATOR. The finally block
        // recycles the parcel even when reading throws.
        try { intent.writeToParcel(p, 0); p.setDataPosition(0); return Intent.CREATOR.createFromParcel(p) } finally { p.recycle() }
    }

    private fun releaseIntent(isCar: Boolean, carid: String): Intent {
        // Reads car.json from assets. Then it finds the brand having a type with id carid, and
        // that type itself; first throws if no type matches.
        val brands = JsonUtils.fromJson2(BitmapUtils.readAssetText("car.json"),
            object : TypeToken<ArrayList<LocationCarBrandBean>>() {})!!
        val brand = brands.first { b -> b.carlist.any { t -> t.cartypelist.any { it.cartypeid == carid } } }
        val car = brand.carlist.flatMap { it.cartypelist }.first { it.cartypeid == carid }
        val b = Bundle()
        b.putParcelable("locationCarBrandBean", brand); b.putParcelable("locationCarBean", car)
        // isCar picks the form. For true, rows 1 to 6 are photos, archives, price, introduction,
        // labels and city. For false, rows 1 to 4 are photos, introduction, price and city, as the
        // tests below step through them.
        b.putBoolean("isCar", isCar)
        return Intent().putExtras(b)
    }

    /**
     * The title's clickLayout publishes the form.
     */
    private fun publish(form: ReleaseCarActivity) = form.myViewDataBinding.titleBinding.clickLayout.performClick()

    /** The user's own page (User/SelectUserCarNew) as ReleaseActivity lists it. */
    private fun myPage(user: com.sollania.bev.bean.UserBean): ReleaseActivity {
        // The userBean goes in a Bundle, and the page counts as loaded once it lists at least one
        // car.
        val page = open(ReleaseActivity::class.java, Intent().putExtras(Bundle().apply { putParcelable("userBean", user) }))
        idleUntil { myCars(page).isNotEmpty() }
        return page
    }

    /**
     * Keeps only ReleaseViewBean items, which drops the header, and maps each to its CarBean.
     */
    private fun myCars(page: ReleaseActivity) = page.myBaseViewModel.itemsLive.value!!.filterIsInstance<ReleaseViewBean>().map { it.carBean }

    @Test
    fun publishACarThroughEveryStep() {
        val user = StubServerRule.logIn()
        // Car form for type 101001002; each step below follows the row order given for isCar true.
        val form = open(ReleaseCarActivity::class.java, releaseIntent(true, "101001002"))
        step(form, 1, CarImageActivity::class.java) { s ->
            val b = s.myViewDataBinding as ActivityReleaseCarImageBindingImpl
            // One photo is picked by path and one as a content uri, so both kinds of picker result
            // must upload.
            pick(s, galleryPhoto("a.png", false), galleryPhoto("b.png", true))
            // The step must be finished by this click, as step then checks.
            b.mboundView1.performClick()
        }
        step(form, 2, CarArchivesActivity::class.java) { s ->
            listOf("2022-06", "1.5", "1", "Private", "完美", "完美", "否", "否", "优").forEachIndexed { i, v ->
                s.myBaseViewModel.setFieldValue(v, i); s.myBaseViewModel.refreshItem(i)
            }
            // The title's clickLayout submits the archives step.
            s.myViewDataBinding.titleBinding.clickLayout.performClick()
        }
        step(form, 3, CarPriceActivity::class.java) { s ->
            s.myViewDataBinding.priceEdit.setText("22.5")
            s.myViewDataBinding.oldPriceEdit.setText("26")
            (s.myViewDataBinding as ActivityReleaseCarPriceBindingImpl).mboundView3.performClick()
        }
        step(form, 4, CarIntroduceActivity::class.java) { s ->
            s.myViewDataBinding.introduceEdit.setText("白色Model Y 长续航")
            (s.myViewDataBinding as ActivityReleaseCarIntroduceBindingImpl).submitButton.performClick()
        }
        step(form, 5, CarLabelActivity::class.java) { s ->
            val b = s.myViewDataBinding as ActivityReleaseCarLabelBindingImpl
            // Types a label and adds it, then settles so the list updates before the other control
            // confirms the step.
            b.contentEdit.setText("一手车"); b.mboundView2.performClick(); settle(50)
            b.mboundView3.performClick()
        }
        // City (0, 0) is chosen through the view model, and the step must then finish.
        step(form, 6, CityActivity::class.java) { s -> s.myBaseViewModel.onCitySelected(0, 0) }
        publish(form)
        // The form finishes only after the server accepts the post.
        idleUntil { form.isFinishing }

        val mine = myCars(myPage(user)).first { it.title == "白色ModelY长续航" }
        assertEquals("101001002", mine.car)
        assertEquals("22.5", mine.price)
        assertEquals("一手车", mine.label)
        // The keys are joined with '&'. Two distinct keys show that each picked photo was uploaded
        // once.
        val keys = mine.images.split("&")
        assertEquals(2, keys.distinct().size)
        for (key in keys) {
            // Each key lies under Car/Upload/<userid>/; for user 1 that is Car/Upload/1/...
            assertTrue(key, key.startsWith("Car/Upload/" + user.userid + "/"))
            // The uploaded photo is served where the app shows it (the image host serves bucket keys).
            val c = URL("http://127.0.0.1:" + stub.server.port() + "/" + key).openConnection() as HttpURLConnection
            // A 200 for the key's path shows the upload reached the stub server's store.
            assertEquals(200, c.responseCode)
        }
    }

    @Test
    fun publishAWantToBuyPostWithAPhoto() {
        val user = StubServerRule.logIn()
        // The isCar false form has four steps, run here in its row order.
        val form = open(ReleaseCarActivity::class.java, releaseIntent(false, "101001002"))
        step(form, 1, CarImageActivity::class.java) { s ->
            pick(s, galleryPhoto("d.png", false))
            (s.myViewDataBinding as ActivityReleaseCarImageBindingImpl).mboundView1.performClick()
        }
        step(form, 2, CarIntroduceActivity::class.java) { s ->
            s.myViewDataBinding.introduceEdit.setText("求购一台Model Y")
            (s.myViewDataBinding as ActivityReleaseCarIntroduceBindingImpl).submitButton.performClick()
        }
        step(form, 3, CarPriceActivity::class.java) { s ->
            s.myViewDataBinding.priceEdit.setText("25")
            s.myViewDataBinding.oldPriceEdit.setText("30")
            (s.myViewDataBinding as ActivityReleaseCarPriceBindingImpl).mboundView3.performClick()
        }
        step(form, 4, CityActivity::class.java) { s -> s.myBaseViewModel.onCitySelected(0, 0) }
        publish(form)
        idleUntil { form.isFinishing }
        // The new post is the first car with type "1" and a numeric carid above 8. toInt throws if
        // a carid checked before the match is not numeric.
        val post = myCars(myPage(user)).first { it.type == "1" && it.carid.toInt() > 8 }
        // One photo gives one key and no '&'.
        assertTrue(post.images, post.images.startsWith("Car/Upload/" + user.userid + "/") && !post.images.contains("&"))
    }

    @Test
    fun aStepLeftEmptyIsRefusedWithTheFormsMessage() {
        StubServerRule.logIn()
        val form = open(ReleaseCarActivity::class.java, releaseIntent(true, "101001002"))
        // Laying the list out first gives the form its rows. Publishing with no photos must show
        // the form's own message and keep the form open.
        row(form.myViewDataBinding.recyclerView, 0)
        publish(form)
        settle(100)
        assertEquals("请完善车辆照片信息", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun editACarRemovingAPhoto() {
        val user = StubServerRule.logIn()
        val page = myPage(user)
        // Car 1 is already on the user's page. Selecting it and taking the first action starts the
        // form for editing, the same as editForm does.
        val car = myCars(page).first { it.carid == "1" }
        page.myBaseViewModel.selectCar(car)
        settle(50)
        page.myBaseViewModel.onCarActionClick(page.myBaseViewModel.actionItemsLive.value!![0] as ItemViewBean)
        settle(50)
        val started = shadowOf(page).nextStartedActivityForResult
        val form = open(ReleaseCarActivity::class.java, started.intent)
        step(form, 1, CarImageActivity::class.java) { s ->
            val b = s.myViewDataBinding as ActivityReleaseCarImageBindingImpl
            // play_icon on the first photo tile removes that photo, so the kept seed/car1b.png
            // becomes the first key.
            row(b.recyclerView, 0).findViewById<View>(R.id.play_icon).performClick()
            settle(50)
            // The new photo is uploaded under Car/Upload/1/ and appended as the second key.
            pick(s, galleryPhoto("c.png", false))
            b.mboundView1.performClick()
        }
        publish(form)
        idleUntil { form.isFinishing }
        // After an edit, the form returns RESULT_OK to the page that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val images = myCars(myPage(user)).first { it.carid == "1" }.images.split("&")
        assertEquals("seed/car1b.png", images[0])
        assertTrue(images[1], images.size == 2 && images[1].startsWith("Car/Upload/1/"))
    }

    @Test
    fun aPriceOfJustADotIsRefusedWithTheStepsMessage() {
        StubServerRule.logIn()
        val form = open(ReleaseCarActivity::class.java, releaseIntent(true, "101001002"))
        row(form.myViewDataBinding.recyclerView, 3).performClick()
        settle(50)
        val screen = open(CarPriceActivity::class.java, parcelled(shadowOf(form).nextStartedActivityForResult.intent))
        // A lone "." must be refused by the price step with its own message, and the step stays
        // open.
        screen.myViewDataBinding.priceEdit.setText(".")
        screen.myViewDataBinding.oldPriceEdit.setText("26")
        (screen.myViewDataBinding as ActivityReleaseCarPriceBindingImpl).mboundView3.performClick()
        settle(50)
        assertEquals(screen.getString(R.string.release_car_price_buy_input), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aLabelAddedWhenEditingKeepsTheCarsOtherLabels() {
        val user = StubServerRule.logIn()
        val form = editForm(myPage(user), "1") // seeded with 一手车&无事故&原版漆
        step(form, 5, CarLabelActivity::class.java) { s ->
            val b = s.myViewDataBinding as ActivityReleaseCarLabelBindingImpl
            b.contentEdit.setText("准新车"); b.mboundView2.performClick(); settle(50)
            b.mboundView3.performClick()
        }
        publish(form)
        idleUntil { form.isFinishing }
        // The added label is appended after the car's existing labels with '&', so the edit keeps
        // them.
        assertEquals("一手车&无事故&原版漆&准新车", myCars(myPage(user)).first { it.carid == "1" }.label)
    }

    @Test
    fun publishingAgainAfterTheServerRefusedSendsTheRequestAgain() {
        val user = StubServerRule.logIn()
        val form = editForm(myPage(user), "1")
        // A newly picked photo means each publish uploads before sending the change.
        step(form, 1, CarImageActivity::class.java) { s ->
            pick(s, galleryPhoto("e.png", false))
            (s.myViewDataBinding as ActivityReleaseCarImageBindingImpl).mboundView1.performClick()
        }
        // Meanwhile the car is deleted from the user's page on another phone, so the server refuses the change.
        val other = myPage(user)
        // Another page selects the same car and takes the last action, and the success toast
        // confirms the server removed the car.
        other.myBaseViewModel.selectCar(myCars(other).first { it.carid == "1" })
        settle(50)
        other.myBaseViewModel.onCarActionClick(other.myBaseViewModel.actionItemsLive.value!!.last() as ItemViewBean)
        idleUntil { ShadowToast.getTextOfLatestToast() == "操作成功" }
        publish(form)
        // The first publish fails with the server's message.
        idleUntil { ShadowToast.getTextOfLatestToast() == "车源不存在" }
        // No dialog may stay showing after the refusal, so the form can be used again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The user taps publish again: the photo is uploaded and the change sent again, and refused again.
        val toasts = ShadowToast.shownToastCount()
        publish(form)
        idleUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals("车源不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(form.isFinishing)
    }

    /** Taps edit on the car in the user's page, and opens the form it starts. */
    private fun editForm(page: ReleaseActivity, carid: String): ReleaseCarActivity {
        // Same path as in editACarRemovingAPhoto: select the car, take the first action, then open
        // the started intent as it is, unparcelled.
        page.myBaseViewModel.selectCar(myCars(page).first { it.carid == carid })
        settle(50)
        page.myBaseViewModel.onCarActionClick(page.myBaseViewModel.actionItemsLive.value!![0] as ItemViewBean)
        settle(50)
        return open(ReleaseCarActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent)
    }

    /** A photo in the phone's gallery as the picker lists it: by path, or on Android 10+ as a content uri with its real path beside it. */
    private fun galleryPhoto(name: String, asUri: Boolean): LocalMedia {
        // DCIM is created if missing, and a real 40×30 PNG is written there.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The uri comes from the name's hashCode, so each name gets its own uri. The shadow
        // resolver then opens the file for it.
        val uri = Uri.parse("content://media/external/images/media/" + name.hashCode())
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // realPath is always the file, and path is the uri or the file. width and height match the
        // bitmap.
        return LocalMedia().apply { path = if (asUri) uri.toString() else file.path; realPath = file.path; mimeType = "image/png"; width = 40; height = 30 }
    }

    /** Taps the add tile, and the picture selector it opens hands back what it had selected and the photos, as it does when the user confirms. */
    private fun pick(screen: CarImageActivity, vararg photos: LocalMedia) {
        val list = (screen.myViewDataBinding as ActivityReleaseCarImageBindingImpl).recyclerView
        // The add tile is the last row, at itemCount - 1.
        row(list, list.adapter!!.itemCount - 1).findViewById<View>(R.id.image_view).performClick()
        // The selector is built from the intent the add tile started and is only created, not
        // resumed.
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, shadowOf(screen).nextStartedActivity).create().get()
        // selectionMedias and handlerResult are not public on PictureBaseActivity, so they are
        // read and called by reflection. The list holds what the screen passed to the selector as
        // already selected.
        val selected = PictureBaseActivity::class.java.getDeclaredField("selectionMedias").apply { isAccessible = true }.get(picker) as List<*>
        // The result lists the earlier selection first, then the new photos.
        val chosen = (selected + photos).toMutableList()
        PictureBaseActivity::class.java.getDeclaredMethod("handlerResult", List::class.java).apply { isAccessible = true }.invoke(picker, chosen)
        // The screen shows one tile per photo plus the add tile. With nothing selected before and
        // two photos picked, the count must reach 3.
        idleUntil { list.adapter!!.itemCount == chosen.size + 1 }
    }
}
