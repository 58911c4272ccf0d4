package com.fenleza.poolcontrol.datalayer.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that marks each request as JSON; a request body's own content type still wins when
 * the body is written.
 */
class ContentTypeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Content-Type the caller set, so every request carries this value,
        // GET included.
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
