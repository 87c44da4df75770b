/*
 * Runs register and password reset end to end. throughSmsCode fills the first page's phone and
 * both password fields and submits. It captures the intent that page starts and builds the SMS
 * code page from it. It then reads the code the SMS SDK logged for the phone and types it one
 * character per box. opensMain waits for MainActivity, and logsIn reuses LoginActivityTest.submit
 * to prove the new password works. The code can only be read after the SMS page has run and logged
 * it.
 */
package com.sollania.bev.login.register

import android.content.Intent
import com.jalredor.technology.ev.R
import com.sollania.bev.login.LoginActivityTest
import com.sollania.bev.login.sms.SmsCodeActivity
import com.sollania.bev.main.MainActivity
import app.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.settle

/** Register (type "1000") and password reset (type "2000") through the SMS code page. */
@RunWith(RobolectricTestRunner::class)
class RegisterOrForgetPasswordActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /** The code SMSSDK issued for phone, read from its log line. */
    private fun smsCode(phone: String) =
        ShadowLog.getLogsForTag("SMSSDK").lastOrNull { it.msg.startsWith("SMS code for $phone: ") }?.msg?.takeLast(6)

    /** Fills the register or reset page, then types the code (typed from the issued one) on the SMS page. */
    private fun throughSmsCode(type: String, phone: String, password: String, typed: (String) -> String = { it }): SmsCodeActivity {
        // The type extra chooses the flow this page runs; the tests below use 1000 for register
        // and 2000 for reset.
        val page = Robolectric.buildActivity(RegisterOrForgetPasswordActivity::class.java, Intent().putExtra("type", type)).setup().get()
        page.myViewDataBinding.phoneEdit.setText(phone)
        page.myViewDataBinding.passwordEdit.setText(password)
        // The same password goes into both fields, so the confirmation always matches.
        page.myViewDataBinding.confirmPasswordEdit.setText(password)
        page.myViewDataBinding.submitText.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so also copies it into next during
        // the same poll. Calling it a second time would give the following intent or null.
        idleUntil { shadowOf(page).nextStartedActivity?.also { next = it } != null }
        assertEquals(SmsCodeActivity::class.java.name, next!!.component!!.className)

        // Building the SMS page from the captured intent gives it whatever extras the first page
        // set.
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, next).setup().get()
        // smsCode keeps the last six characters of the newest matching log line, so the wait polls
        // until a line for this phone exists. A second run for the same phone therefore reads the
        // newer code.
        idleUntil { smsCode(phone) != null }
        val code = typed(smsCode(phone)!!)
        val b = sms.myViewDataBinding
        // Each of the six boxes gets one character of code, and getOrNull leaves boxes past the
        // end empty. For example, a three-character code fills boxes one to three and blanks four
        // to six.
        listOf(b.smsCodeOneInput, b.smsCodeTwoInput, b.smsCodeThreeInput, b.smsCodeFourInput, b.smsCodeFiveInput, b.smsCodeSixInput)
            .forEachIndexed { i, input -> input.setText(code.getOrNull(i)?.toString() ?: "") }
        // Returns right after the click; callers wait for the outcome themselves.
        b.submitButton.performClick()
        return sms
    }

    private fun opensMain(sms: SmsCodeActivity) {
        var next: Intent? = null
        // Same capture pattern as in throughSmsCode, because nextStartedActivity consumes the
        // intent it returns.
        idleUntil { shadowOf(sms).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    private fun logsIn(phone: String, password: String) {
        // Logging in succeeds only if the stub server stored the password set by the flow just
        // run.
        val login = LoginActivityTest.submit(phone, password)
        idleUntil { login.isFinishing }
        assertEquals(phone, LoginActivityTest.cachedUser.phone)
    }

    @Test
    fun registerOpensMainAndTheNewAccountLogsIn() {
        // Register on a phone number that no other test in this class registers.
        opensMain(throughSmsCode("1000", "13900000009", "abc123"))
        logsIn("13900000009", "abc123")
    }

    @Test
    fun resetPasswordOpensMainAndTheNewPasswordLogsIn() {
        // The reset changes this seeded account's password, and the login that follows must accept
        // newpass.
        opensMain(throughSmsCode("2000", "13800000002", "newpass"))
        logsIn("13800000002", "newpass")
    }

    @Test
    fun aShortOrWrongCodeShowsItsMessageAndGoesNoFurther() {
        // take(3) leaves the last three boxes empty, which must bring up the input_sms_code
        // message.
        val short = throughSmsCode("1000", "13900000008", "abc123") { it.take(3) }
        idleUntil { ShadowToast.getTextOfLatestToast() == AppUtils.getStringRes(R.string.input_sms_code) }
        // Every digit is shifted by one, with 9 wrapping to 0, so the typed code differs from the
        // issued one in all six places. For example, 123459 becomes 234560.
        val sms = throughSmsCode("1000", "13900000008", "abc123") { code -> code.map { if (it == '9') '0' else it + 1 }.joinToString("") }
        idleUntil { ShadowToast.getTextOfLatestToast() == AppUtils.getStringRes(R.string.input_sms_code_fail) }
        // settle is called before the null checks so queued work has a chance to start an activity
        // if either page wrongly went on.
        settle()
        assertNull(shadowOf(short).nextStartedActivity)
        assertNull(shadowOf(sms).nextStartedActivity)
    }
}
