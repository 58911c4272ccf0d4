package com.fenleza.poolcontrol.datalayer.data.remote.interceptors

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that appends the current locale to the 'Accept-Language' header
 */
class AcceptLanguageInterceptor : Interceptor {

    /**
     * Uses addHeader, so a request that already sets accept-language ends up with two values; the
     * value is Locale.toString, e.g. "en_US".
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("accept-language", Locale.getDefault().toString())
            .build()
        return chain.proceed(request)
    }
}
