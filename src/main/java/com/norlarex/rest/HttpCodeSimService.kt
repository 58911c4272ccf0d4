/*
 * Requests a chosen HTTP status code, offered as a suspend body call, a Call and a Response.
 */
package com.norlarex.rest

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HttpCodeSimService {

    @GET("https://httpstat.us/{code}")
    suspend fun returnCode(@Path("code") code: Int): Void?

    @GET("https://httpstat.us/{code}")
    fun returnCodeCall(@Path("code") code: Int): Call<Void>

    /**
     * A Response lets error codes be read without throwing.
     */
    @GET("https://httpstat.us/{code}")
    suspend fun returnCodeResponse(@Path("code") code: Int): Response<Void>
}
