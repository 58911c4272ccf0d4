/*
 * Declares Retrofit endpoints for the account itself: registration, password reset, initial
 * password setup, account deletion and logout.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.apiServices

import com.fenleza.poolcontrol.datalayer.data.remote.model.Login
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

interface LoginApiService {
    /**
     * Methods returning Response do not throw on a non-2xx status, so callers must check
     * isSuccessful themselves.
     */
    @FormUrlEncoded
    @POST("registration")
    suspend fun register(
        @Field("username") email: String,
        @Field("password") password: String,
    ): Response<Unit>

    @FormUrlEncoded
    @PUT("forgotten-password")
    suspend fun resetPassword(@Field("email") email: String): Response<Unit>

    /**
     * This is the only call here with a Login body, so it can hand tokens back along with the
     * status.
     */
    @FormUrlEncoded
    @PUT("set-password")
    suspend fun setPassword(
        @Field("serialNumber") serialNumber: String,
        @Field("password") password: String,
        @Field("recoveryPassword") recoveryPassword: String,
        @Field("recoveryEmail") recoveryEmail: String,
        @Field("timezone") timezone: String
    ): Response<Login>

    @DELETE("user/account")
    suspend fun deleteAccount(): Response<Unit>

    @POST("logout")
    suspend fun logout(): Response<Unit>
}
