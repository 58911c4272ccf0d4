/*
 * An OkHttp interceptor that adds the login repository's stored token as a header and forwards the
 * request unchanged when no token is stored.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.interceptors

import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.utils.AccessTokenHeader

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.java.KoinJavaComponent

/**
 * Interceptor that adds the stored token to the request header
 */
class TokenInterceptor : Interceptor {

    private val loginRepository: LoginRepository by KoinJavaComponent.inject(LoginRepository::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A null or empty token leaves the request without the header, and the header value is
        // read again from the repository.
        loginRepository.token?.let {
            if (it.isNotEmpty()) {
                request = request.newBuilder()
                    .addHeader(AccessTokenHeader, loginRepository.token!!)
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
