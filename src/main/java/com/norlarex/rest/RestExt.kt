/*
 * Helpers for building an OkHttp client and reading the status of Retrofit HTTP errors.
 */
package com.norlarex.rest

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException

fun OkHttpClient.Builder.addDebugInterceptor(isDebug: Boolean, interceptor: Interceptor){
    if (isDebug) addInterceptor(interceptor)
}

fun Exception.isHttpException(): Boolean = this is HttpException
fun HttpException.getCode(): Int = code()
