/*
 * Shows a web page in an immersive screen with a back button, a share button and a title bar that
 * follows the page title. onCreate binds the views, installs the WebView clients and settings,
 * reads url, userId and token from the intent extras, works out the login flag, then loads the
 * page. initViews must run before setupWebView, because setupWebView reads webView with !!. When
 * logged in, each finished page on the same scheme, host and port as the launch url receives
 * userId and token through the page's apppostdic JavaScript function.
 */
package com.sollania.bev.browser

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.sollania.mvvm.view.activity.BaseActivity
import com.jalredor.technology.ev.R

import app.util.AppUtils
import app.util.ShareUtils
import app.util.ToastLog

import java.util.Locale

/**
 * 显示网页的 Activity（支持分享、登录用户信息注入）。
 */
class BrowserActivity : BaseActivity() {

    private var webView: WebView? = null
    private var backButton: ImageView? = null
    private var menuButton: ImageView? = null
    private var titleView: TextView? = null

    private var url: String? = null
    private var userId: String? = null
    private var token: String? = null
    /**
     * True only when userId is non-empty and not "0" and token is non-empty; it controls both back
     * handling and whether credentials are passed to pages.
     */
    private var loggedIn = false

    /**
     * The layout is set directly with setContentView in onCreate instead of through this value.
     */
    override fun getLayoutId(): Int = 0

    override fun isImmersive(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        initViews()
        // The clients are attached before any page loads, so the first page's title and finish
        // callbacks are caught.
        setupWebView(createWebViewClient(), createChromeClient(this))

        // 取启动参数
        val extras = intent.extras
        url = extras?.getString("url")
        userId = extras?.getString("userId")
        token = extras?.getString("token")
        // Example: userId "0" with token "abc" gives false, so nothing is passed to pages and back
        // steps through history.
        loggedIn = !userId.isNullOrEmpty() && userId != "0" && !token.isNullOrEmpty()

        // A missing "url" extra shows a toast and leaves the WebView empty.
        loadPage(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so handleBack alone decides between closing and going
        // back in history.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun handleBack() {
        // Logged-in users leave at once; otherwise back walks the WebView history and closes only
        // when there is no earlier page.
        if (loggedIn) {
            finishActivity()
        } else {
            if (webView!!.canGoBack()) webView!!.goBack() else finishActivity()
        }
    }

    fun initViews() {
        // 沉浸式适配
        val parentRl = findViewById<RelativeLayout>(R.id.parent_rl)
        setPaddingTop(parentRl)

        backButton = findViewById(R.id.title_back)
        menuButton = findViewById(R.id.title_menu)
        titleView = findViewById(com.sollania.mvvm.R.id.title)
        webView = findViewById(R.id.web_view)

        backButton!!.setOnClickListener {
            handleBack()
        }

        menuButton!!.setOnClickListener {
            val title = titleView!!.text
            // The url field holds the launch address, so the shared link is that address even
            // after the user has navigated elsewhere, while the title is whatever the title bar
            // shows now.
            val shareContent = "来自示例App的分享：\n$title\n$url"
            ShareUtils.share(this, shareContent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webViewClient: WebViewClient, chromeClient: WebChromeClient) {
        if (webView != null) {
            webView!!.webViewClient = webViewClient
        }

        if (webView != null) {
            webView!!.webChromeClient = chromeClient
        }

        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.blockNetworkImage = false
        settings.loadsImagesAutomatically = true

        // Safe browsing is set only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true
        }

        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(true)

        if (webView != null) {
            webView!!.fitsSystemWindows = true
        }
        if (webView != null) {
            webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    fun loadPage(url: String?) {
        if (url != null) {
            if (webView != null) {
                webView!!.loadUrl(url)
            }
        } else {
            ToastLog.postToast("访问地址不存在")
        }
    }

    fun createChromeClient(context: Context): WebChromeClient {
        return object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Locale.ROOT lower-casing makes the matches case-insensitive on any device
                // locale; a null title leaves the title bar unchanged.
                val lower = title?.lowercase(Locale.ROOT)
                if (lower != null) {
                    // Example: "404 Not Found" becomes "404 not found", which contains "not
                    // found", so tips_title is shown instead.
                    if (
                        lower.contains("error") ||
                        lower.contains("无法找到该页") ||
                        lower.contains("not found")
                    ) {
                        titleView?.text = AppUtils.getStringRes(R.string.tips_title)
                    } else {
                        titleView?.text = title
                    }
                }
            }
        }
    }

    fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            /**
             * 页面加载完成后，若已登录则向网页传递用户信息
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                // Credentials go only to pages on the launch url's origin; after navigation to
                // another host nothing is sent.
                if (loggedIn && isLaunchOrigin(url)) {
                    // post queues the javascript: load on the view's message queue, so it runs
                    // after this callback returns.
                    view!!.post {
                        view.loadUrl(
                            "javascript:apppostdic('" + userId + "','" + token + "')"
                        )
                    }
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The default result lets the WebView load every link itself, inside this screen.
                return super.shouldOverrideUrlLoading(
                    view, request
                )
            }
        }
    }

    private fun isLaunchOrigin(pageUrl: String?): Boolean {
        // With no launch url or no page url there is no match, so nothing is passed.
        val launchUrl = url ?: return false
        if (pageUrl == null) return false
        val launch = Uri.parse(launchUrl)
        val page = Uri.parse(pageUrl)
        return launch.scheme.equals(page.scheme, ignoreCase = true) &&
            launch.host.equals(page.host, ignoreCase = true) &&
            launch.port == page.port
    }
}
