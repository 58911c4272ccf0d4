/*
 * An OkHttp interceptor that fails a call with NoInternetConnectionException in two cases: before
 * sending, when the connectivity check reports no connection, and when proceeding throws
 * ConnectException.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.interceptors

import android.content.Context

import com.fenleza.poolcontrol.datalayer.data.remote.exception.NoInternetConnectionException
import com.fenleza.poolcontrol.datalayer.utils.NetworkUtils

import java.net.ConnectException

import okhttp3.Interceptor
import okhttp3.Response

class InternetConnectionInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val request = chain.request().newBuilder()
            if (!NetworkUtils.isInternetConnectionAvailable(context)) {
                throw NoInternetConnectionException()
            }
            chain.proceed(request.build())
        } catch (e: ConnectException) {
            throw NoInternetConnectionException()
        }
    }
}
