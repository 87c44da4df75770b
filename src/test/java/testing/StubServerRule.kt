package testing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import api.CarApi
import app.CacheApplication
import app.util.CryptoUtils
import com.google.gson.reflect.TypeToken
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import json.JsonUtils
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Starts the stand-in server for each test and points the app's hosts at it (the ev.server
 * setting); stops it after, and closes the screens the test left open, so that their timers post
 * nothing into the next test. Its helpers run the main looper while the app waits on the network.
 */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer

    private val open = ArrayList<Activity>()

    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { open.add(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
    }

    override fun before() {
        server = StubServer.start(0)
        CacheApplication.serverUrl = "http://127.0.0.1:" + server.port()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
    }

    override fun after() {
        for (activity in open.reversed()) {
            val decor = activity.window.peekDecorView()
            if (decor != null && decor.isAttachedToWindow) activity.windowManager.removeViewImmediate(decor)
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
        }
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker)
        CacheApplication.serverUrl = null
        server.stop()
    }

    companion object {
        /** Runs the main looper until condition holds, failing after timeoutMs. */
        fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                assertTrue("timed out", System.currentTimeMillis() < deadline)
                Thread.sleep(20)
            }
        }

        /** Runs the main looper for ms of real time, so answers that are not awaited arrive. */
        fun settle(ms: Long = 300) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Logs in as a seeded user the way LoginViewModel does and stores the user as logged in. */
        fun logIn(phone: String = "13800000001", password: String = "123456"): UserBean {
            var user: UserBean? = null
            val params = hashMapOf("phone" to phone, "password" to CryptoUtils.hashString(password)!!)
            CarApi.login(params, object : ICallBack {
                override fun onSuccess(result: Result) {
                    user = JsonUtils.convertBean(result.data, object : TypeToken<UserBean>() {})
                }

                override fun onError(error: Any) {
                    throw AssertionError(error.toString())
                }
            })
            idleUntil { user != null }
            MyApplication.cacheManager!!.put("USE_INFO", user)
            return user!!
        }
    }
}
