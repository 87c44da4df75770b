package api

import app.util.CryptoUtils
import com.google.gson.reflect.TypeToken
import com.sollania.bev.bean.UserBean
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import json.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StubServerRule

/**
 * CarApi's requests, sent through LoadHttp and CacheApplication's client to the stand-in server
 * that the ev.server setting points the app's hosts at.
 */
@RunWith(RobolectricTestRunner::class)
class CarApiTest {

    @get:Rule
    val stub = StubServerRule()

    /** Sends a login and returns what reached the callback: the Result, or the error. */
    private fun login(phone: String, password: String): Any {
        val answers = ArrayList<Any>()
        val params = hashMapOf("phone" to phone, "password" to CryptoUtils.hashString(password)!!)
        CarApi.login(params, object : ICallBack {
            override fun onSuccess(result: Result) {
                answers.add(result)
            }

            override fun onError(error: Any) {
                answers.add(error)
            }
        })
        StubServerRule.idleUntil { answers.isNotEmpty() }
        StubServerRule.settle(100)
        assertEquals(1, answers.size)
        return answers[0]
    }

    @Test
    fun loginReachesOnSuccessWithTheParsedUser() {
        val result = login("13800000001", "123456") as Result
        assertEquals("1000", result.code)
        val user = JsonUtils.convertBean(result.data, object : TypeToken<UserBean>() {})!!
        assertEquals("13800000001", user.phone)
        assertTrue(user.token.isNotEmpty())
    }

    @Test
    fun wrongPasswordReachesOnErrorWithTheServersMessage() {
        val error = login("13800000001", "654321")
        assertTrue(error is String && error.isNotEmpty())
    }
}
