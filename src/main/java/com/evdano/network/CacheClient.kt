package com.evdano.network

import com.evdano.App
import com.evdano.preferences.UserSettings
import com.evdano.util.NetworkUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent

/**
 * The HTTP client of [ProxyService]: it keeps the server's answers in an HTTP cache in the app's
 * cache directory. Offline, a request gets the saved answer if it is no older than the hours of
 * the cache duration setting (UserSettings.currentCacheMaxStale, 0: none), else it fails as a
 * request without network does.
 */
object CacheClient {

    private const val CACHE_SIZE = 10L * 1024 * 1024

    fun create(): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(App.get().cacheDir, "http"), CACHE_SIZE))
        .addInterceptor { chain ->
            if (NetworkUtils.isNetworkAvailable()) return@addInterceptor chain.proceed(chain.request())
            val hours = KoinJavaComponent.get<UserSettings>(UserSettings::class.java).currentCacheMaxStale
            val cacheControl = CacheControl.Builder().onlyIfCached().maxStale(hours, TimeUnit.HOURS).build()
            val response = chain.proceed(chain.request().newBuilder().cacheControl(cacheControl).build())
            // OkHttp's answer when the cache holds none that may be used
            if (response.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                response.close()
                throw IOException("No network, and no saved answer of the last $hours hours")
            }
            response
        }
        .build()
}
