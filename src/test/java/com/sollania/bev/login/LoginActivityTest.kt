/*
 * Exercises the login page against the stub server. submit builds a LoginActivity, fills the phone
 * and password inputs through the generated binding and taps login. Each test then waits with
 * idleUntil for the server round trip. A success is checked through the cached UserBean, the last
 * JPush log line and the started ChatService, and failures through the latest toast. submit and
 * cachedUser live in the companion so other test classes, such as the register test, reuse them.
 */
package com.sollania.bev.login

import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityLoginBindingImpl
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.service.ChatService
import app.util.AppUtils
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.tap
import testing.StubServerRule.Companion.idleUntil

/**
 * The screen qualifiers give every test in this class the same layout size, so point taps land in
 * the same place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginActivityTest {

    @get:Rule
    val stub = StubServerRule()

    companion object {
        /** Types phone and password into the login page and taps log in. */
        fun submit(phone: String, password: String): LoginActivity {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // The cast to the generated implementation exposes the phone and password inputs as
            // mboundView1 and mboundView2, which is how they are reached here.
            val binding = login.myViewDataBinding as ActivityLoginBindingImpl
            binding.mboundView1.setText(phone)
            binding.mboundView2.setText(password)
            // Under the title bar, where a finger on a phone's screen reaches it.
            tap(binding.login)
            // Returns without waiting, so callers must run the looper, usually through idleUntil,
            // before checking the outcome.
            return login
        }

        // Reads the user cached under USE_INFO on each access, so it reflects the latest write;
        // the cast fails if no UserBean is stored.
        val cachedUser get() = MyApplication.cacheManager!!.get("USE_INFO") as UserBean
    }

    @Test
    fun logInStoresTheUserStartsChatAndCloses() {
        val login = submit("13800000001", "123456")
        // The activity finishing marks the end of the login flow, so the cache checks only run
        // after it.
        idleUntil { login.isFinishing }
        assertEquals("13800000001", cachedUser.phone)
        assertEquals("1", cachedUser.userid)
        // The last JPush log entry must record the alias for user1 with status 0, tying the push
        // alias to the userid checked above.
        assertEquals("alias set to user1 (0)", ShadowLog.getLogsForTag("JPush").last().msg)
        // nextStartedService consumes the first service intent the shadow recorded, and that
        // intent must target ChatService.
        assertEquals(ChatService::class.java.name, shadowOf(login).nextStartedService.component!!.className)
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordShowsItsMessageAndStays() {
        // Clears earlier toasts so the waits below cannot match a toast left over from another
        // test.
        ShadowToast.reset()
        submit("", "123456")
        // Each wait compares against the resource string, not a literal, so it follows the app's
        // strings; an empty phone is tried before an empty password.
        idleUntil { ShadowToast.getTextOfLatestToast() == AppUtils.getStringRes(R.string.input_username) }
        submit("13800000001", "")
        idleUntil { ShadowToast.getTextOfLatestToast() == AppUtils.getStringRes(R.string.input_password) }
        // Each submit builds a separate activity; only this last one, with a wrong password, is
        // kept for the finish check.
        val login = submit("13800000001", "654321")
        idleUntil { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertFalse(login.isFinishing)
        // After the wrong password the cached user exists but has loginState false, so the failed
        // attempt leaves the user logged out.
        assertFalse(cachedUser.loginState)
    }

    @Test
    fun theTitlesBackArrowClosesThePage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The back arrow is in the included title bar, and finishing is checked right after the
        // tap with no looper idle.
        tap(login.myViewDataBinding.includeTitle.leftIcon)
        assertTrue(login.isFinishing)
    }
}
