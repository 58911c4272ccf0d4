/*
 * Adds a User-Agent style header to every outgoing OkHttp request, built from app details, the OS
 * version, the device brand and model, and the Android ID. The header text is rebuilt for each
 * request in one of three layouts chosen by the mode, and then the request goes on down the chain.
 */
package com.norlarex.rest

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.norlarex.core.extensions.removeAllWhitespaces
import com.norlarex.core.extensions.tryCatch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Set a custom User-Agent with specified parameters
 */
class UserAgentInterceptor(
    private val context: Context,
    private val appName: String,
    private val appVersion: String,
    private val buildNumber: String,
    private val appId: String,
    private val isDebug: Boolean,
    private val headerKey: String = "User-Agent",
    private val mode: UserAgentMode
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest: Request = chain.request()
        // addHeader appends, so a header already set under the same key is sent alongside this
        // one.
        val requestWithUserAgent: Request = currentRequest.newBuilder()
            .addHeader(headerKey, getUserAgentText(appName, appVersion, buildNumber, appId, isDebug, mode))
            .build()
        return chain.proceed(requestWithUserAgent)
    }

    @SuppressLint("HardwareIds")
    private fun getUserAgentText(appName: String, appVersion: String, buildNumber: String, appId: String, isDebug: Boolean, mode: UserAgentMode): String {
        // Only space characters are removed, so My App becomes MyApp.
        val appNameWithoutWhitespaces = appName.replace(" ", "");

        val osVersion: String = tryCatch { Build.VERSION.RELEASE } ?: "UnknownOSVersion"

        val deviceBrand = Build.BRAND
        val deviceModel = Build.MODEL
        val deviceBrandAndModelWithNoWhitespaces: String = "$deviceBrand$deviceModel".removeAllWhitespaces()

        // The ID is read on every call, and a null result is interpolated as the text null.
        val androidDeviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        val isDebugOrRelease = if(isDebug) "DEBUG" else "RELEASE"

        // For example, NewStyle with MyApp, 1.2, 34, com.x, OS 13 and brand plus model googlePixel
        // gives MyApp/1.2/34/com.x Android/13 (googlePixel;ID).
        return when(mode) {
            UserAgentMode.OldStyle -> "${appNameWithoutWhitespaces}/$appVersion/$buildNumber/$appId (Android;$osVersion;en;$deviceBrandAndModelWithNoWhitespaces;$androidDeviceId)"
            UserAgentMode.NewStyle -> "${appNameWithoutWhitespaces}/$appVersion/$buildNumber/$appId Android/$osVersion ($deviceBrandAndModelWithNoWhitespaces;$androidDeviceId)"
            UserAgentMode.NewStyleWithDebugOrRelease -> "${appNameWithoutWhitespaces}/$appVersion/$buildNumber/$appId/$isDebugOrRelease Android/$osVersion ($deviceBrandAndModelWithNoWhitespaces;$androidDeviceId)"
        }
    }
}
