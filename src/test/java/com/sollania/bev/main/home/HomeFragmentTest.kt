/*
 * Exercises the home tab of MainActivity against the stub server on a fixed w411dp-h891dp screen.
 * openHome builds MainActivity and takes the HomeFragment created with it. Tests then wait for the
 * banner and brand feed, tap views through the testing helpers, and read the intents the activity
 * starts or receives as results. Location tests grant permissions and put a GPS fix into the
 * shadow LocationManager, with CityGeocoder shadowing Geocoder to name the city. Reflection
 * reaches private state, both the fragment's popupWindow field and the server's banner list, which
 * one test trims to fewer banners than the cache holds.
 */
package com.sollania.bev.main.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.location.Location
import android.location.LocationManager
import android.view.KeyCharacterMap
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.R
import com.sollania.bev.agent.AgentActivity
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.location.brand.BrandActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.home.activity.NewCarBuyActivity
import com.sollania.bev.release.ReleaseCarActivity
import com.sollania.bev.search.car.SearchCarActivity
import com.sollania.network.bean.Result
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testing.StubServerRule
import testing.click
import testing.rows
import testing.tap
import testing.StubServerRule.Companion.idleUntil

/** The home tab of MainActivity: feed, location, the "+" menu, the red-envelope check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // first throws if no HomeFragment was added; setup has attached it by the time it returns,
        // so no looper idle comes before this.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        return main to home
    }

    private fun brands(home: HomeFragment) = home.myFragmentViewDataBinding.recyclerViewBrand

    /** Gives the stand-in AMap client's Geocoder an address for any fix. */
    @Implements(Geocoder::class)
    class CityGeocoder {
        /**
         * Answers every position with one Address, locality 深圳市 and sub-locality 南山区, ignoring
         * latitude, longitude and max.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "深圳市"; subLocality = "南山区" })
    }

    /**
     * Reads the private popupWindow field by reflection; the cast throws while the field is still
     * null.
     */
    private fun popupOf(home: HomeFragment): PopupWindow =
        HomeFragment::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }.get(home) as PopupWindow

    @Test
    fun feedShowsBannerAndBrandsAndOpensThem() {
        val (main, home) = openHome()
        // childCount counts the row views attached to the list, so the wait needs four rows
        // actually placed, not just four items.
        idleUntil { brands(home).childCount == 4 }
        val title = home.myFragmentViewDataBinding.bannerTitleText
        idleUntil { title.text.isNotEmpty() }
        // The feed answer is cached under jsonBannerBrandKey, the same key the cache test below
        // fills.
        assertNotNull(MyApplication.cacheManager!!.get("jsonBannerBrandKey"))

        tap(home.myFragmentViewDataBinding.bannerImage)
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        // The banner opens BrowserActivity with a url on the app.example host.
        assertTrue(browser.getStringExtra("url")!!.startsWith("http://app.example/"))

        // The first brand row opens the search with its brand as a parcelable SearchBrandBean
        // carrying name and carId.
        click(brands(home).getChildAt(0))
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchCarActivity::class.java.name, search.component!!.className)
        val bean = search.getParcelableExtra<SearchBrandBean>("bean")!!
        assertEquals("特斯拉", bean.name)
        assertEquals("101000000", bean.carId)
    }

    @Test
    fun cachedFeedIsShownBeforeTheAnswer() {
        // One cached brand item and no banners are put in the cache before the activity starts.
        val cached = Result(itemArray = arrayListOf(hashMapOf("title" to "缓存品牌")))
        MyApplication.cacheManager!!.put("jsonBannerBrandKey", cached)
        // With the server stopped only the cache can supply rows. The toast marks the failed
        // request, and by then exactly the one cached brand is listed.
        stub.server.stop()
        val (_, home) = openHome()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(1, brands(home).adapter!!.itemCount)
    }

    /** The banners the stand-in server now answers with. */
    private fun serverBanners(): MutableList<*> {
        // Reads the private field d of the server, then the banners list held by that value. The
        // list itself is returned, so removing entries changes what the server answers from then
        // on.
        val data = StubServer::class.java.getDeclaredField("d").apply { isAccessible = true }.get(stub.server)
        return data.javaClass.getDeclaredField("banners").apply { isAccessible = true }.get(data) as MutableList<*>
    }

    @Test
    fun moreCachedBannersThanTheServerNowHasStillOpenOne() {
        // The app was used when there were three banners; the server now has only its first.
        val old = (1..3).map { hashMapOf("title" to "旧广告$it", "url" to "http://app.example/old$it.html") }
        // Three cached banners go under the feed key, so the tab starts out with more banners than
        // the server keeps.
        MyApplication.cacheManager!!.put("jsonBannerBrandKey", Result(bannerArray = ArrayList(old)))
        // subList(1, size).clear() removes every banner but the first from the server's live list.
        serverBanners().apply { subList(1, size).clear() }
        // On a phone an exception on the banner timer's thread ends the app; here it is kept.
        val crash = AtomicReference<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // A handler that records the exception instead of ending the process lets the test see a
        // failure thrown on another thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash.set(e) }
        try {
            val (main, home) = openHome()
            // The wait ends either on a crash or when the server's remaining banner title replaces
            // the cached ones, so a crash cannot leave it waiting.
            idleUntil { crash.get() != null || home.myFragmentViewDataBinding.bannerTitleText.text == "新能源二手车节" }
            tap(home.myFragmentViewDataBinding.bannerImage)
            // The tap must open the server's remaining banner, not one of the old cached urls.
            assertEquals("http://app.example/activity.html", shadowOf(main).nextStartedActivity.getStringExtra("url"))
            assertNull(crash.get())
        } finally {
            // Restoring the earlier handler keeps the recording one out of later tests.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    /** Lets the app locate and gives the platform a fix in Shenzhen. */
    private fun giveAFix() {
        val app = RuntimeEnvironment.getApplication()
        // Both fine and coarse location are granted so neither permission check stops the location
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 113.95; time = System.currentTimeMillis() }
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix becomes the GPS provider's last known location, where the app's locating code
        // can read it.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun locatedCityIsMatchedStoredAndAdopted() {
        // Here the fix exists before the tab opens, so locating can finish during startup.
        giveAFix()
        val (_, home) = openHome()
        // auto_city_info holds the located city and must reach the code 440300; it is kept apart
        // from use_city_info, the city in use.
        idleUntil { (MyApplication.cacheManager!!.get("auto_city_info") as LocationCityThreeBean?)?.code == "440300" }
        // The latitude from the fix is cached as the string 22.54.
        assertEquals("22.54", MyApplication.cacheManager!!.getString("latitude_key"))
        val label = home.myFragmentViewDataBinding.searchTypeText
        // The label text is passed as the failure message, so a mismatch shows what was displayed.
        assertTrue(label.text.toString(), label.text.endsWith("深圳"))

        click(label)
        // The click writes use_city_info at once, while the cityText label only follows later on
        // the looper.
        assertEquals("440300", (MyApplication.cacheManager!!.get("use_city_info") as LocationCityThreeBean).code)
        idleUntil { home.myFragmentViewDataBinding.cityText.text == "深圳" }
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun cityLabelTappedBeforeAFixLocates() {
        val (_, home) = openHome()
        // Here the fix arrives after the tab opened, so no city has been located until the label
        // is tapped.
        giveAFix()
        val label = home.myFragmentViewDataBinding.searchTypeText
        tap(label)
        // Right after the tap returns, the located city is already cached, with no further wait.
        assertEquals("440300", (MyApplication.cacheManager!!.get("auto_city_info") as LocationCityThreeBean?)?.code)
        assertTrue(label.text.toString(), label.text.endsWith("深圳"))
    }

    @Test
    fun searchBoxTakesTypedTextAndItsButtonSearchesIt() {
        val (main, home) = openHome()
        val box = home.myFragmentViewDataBinding.searchEdit
        // The tap gives the box focus, which the key events below need to reach it.
        tap(box)
        assertTrue(box.isFocused)
        // Key events for the letters of model, taken from the virtual keyboard map, go through the
        // window's decor view to the focused box as typing would.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("model".toCharArray())
            .forEach { main.window.decorView.dispatchKeyEvent(it) }
        tap(home.myFragmentViewDataBinding.searchButton)
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchCarActivity::class.java.name, search.component!!.className)
        assertEquals("model", search.getStringExtra("key"))
    }

    @Test
    fun newCarAndSafeChoiceOpenTheirPages() {
        val (main, home) = openHome()
        tap(home.myFragmentViewDataBinding.homeNewCarBuyDescribe)
        assertEquals(NewCarBuyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(home.myFragmentViewDataBinding.homeSafeChoiceDescribe)
        assertEquals(AgentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun plusMenuWhileLoggedOutOpensLogin() {
        val (main, home) = openHome()
        // bannerClickView opens the plus menu as a popup with two rows.
        tap(home.myFragmentViewDataBinding.bannerClickView)
        val popup = popupOf(home)
        assertTrue(popup.isShowing)
        val items = rows(popup.contentView.findViewById(R.id.my_popup_window_recycler))
        assertEquals(2, items.size)
        // The first child of the first row takes the click; while logged out it leads to login.
        click((items[0] as ViewGroup).getChildAt(0))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun plusMenuSellsACarThroughTheBrandPage() {
        // Logged in, the same first row leads to the brand picker instead of login.
        StubServerRule.logIn()
        val (main, home) = openHome()
        click(home.myFragmentViewDataBinding.bannerClickView)
        val popup = popupOf(home)
        click((rows(popup.contentView.findViewById(R.id.my_popup_window_recycler))[0] as ViewGroup).getChildAt(0))
        // The brand page is started for a result, and the popup is dismissed once it opens.
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(BrandActivity::class.java.name, forResult.intent.component!!.className)
        assertTrue(!popup.isShowing)

        // A result carrying both a brand and a car type is built as if BrandActivity had returned
        // it.
        val data = Intent().putExtra("LocationCarBrandBean", LocationCarBrandBean(carname = "特斯拉"))
            .putExtra("LocationCarBean", LocationCarBean(cartypename = "Model 3"))
        // receiveResult delivers the data to the activity with RESULT_OK, which must start
        // ReleaseCarActivity with isCar true and the chosen car.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, data)
        val release = shadowOf(main).nextStartedActivity
        assertEquals(ReleaseCarActivity::class.java.name, release.component!!.className)
        assertTrue(release.getBooleanExtra("isCar", false))
        assertEquals("Model 3", release.getParcelableExtra<LocationCarBean>("locationCarBean")!!.cartypename)
    }

    @Test
    fun loggedInUserIsOfferedTheRedEnvelopeToSellOrAskForACar() {
        StubServerRule.logIn()
        val (main, home) = openHome()
        // Each call waits for a showing dialog and returns the newest one.
        fun envelope(): android.app.Dialog {
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            return ShadowDialog.getLatestDialog()
        }
        // The envelope dialog is recognised by its image view.
        assertNotNull(envelope().findViewById(R.id.image))
        // The sell button must lead to a release page with isCar true, and the buy button with
        // false.
        for ((button, isCar) in listOf(R.id.red_envelopes_sell to true, R.id.red_envelopes_buy to false)) {
            val dialog = envelope()
            tap(dialog.findViewById(button))
            assertFalse(dialog.isShowing)
            val forResult = shadowOf(main).nextStartedActivityForResult
            assertEquals(BrandActivity::class.java.name, forResult.intent.component!!.className)
            // Only a car type comes back here, with no brand.
            val data = Intent().putExtra("LocationCarBean", LocationCarBean(cartypename = "Model 3"))
            shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, data)
            // The default is the opposite of the expected value, so a missing extra fails.
            assertEquals(isCar, shadowOf(main).nextStartedActivity.getBooleanExtra("isCar", !isCar))
            // The sign-in icon offers the envelope again.
            tap(home.myFragmentViewDataBinding.loginIcon)
        }
        val dialog = envelope()
        // The close button dismisses the dialog without starting anything.
        tap(dialog.findViewById(R.id.red_envelopes_close))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aUserTheServerMarksShownTheEnvelopeGetsTheSignInPage() {
        // This phone's user is one the stub server marks as already shown the envelope.
        StubServerRule.logIn("13800000005")
        val (main, home) = openHome()
        tap(home.myFragmentViewDataBinding.loginIcon)
        // The home tab's location permission request may be started first; the sign-in page follows it.
        var page: Intent? = null
        // Intents without a component are consumed and skipped, so the wait keeps the first intent
        // that names an activity.
        idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component != null }?.also { page = it } != null }
        assertEquals(BrowserActivity::class.java.name, page!!.component!!.className)
        // The page gets the user's id, 5 for this account.
        assertEquals("5", page!!.getStringExtra("userId"))
        // No envelope dialog appears for this user.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
