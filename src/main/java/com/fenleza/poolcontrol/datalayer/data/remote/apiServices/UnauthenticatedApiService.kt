/*
 * Declares Retrofit endpoints for sign-in and first-time setup: login, demo login, token refresh,
 * unit setup and terms handling. Every method except getPrivacyPolicy returns a Login.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.apiServices

import com.fenleza.poolcontrol.datalayer.data.remote.model.Login
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginRequest
import com.fenleza.poolcontrol.datalayer.data.remote.model.PrivacyPolicy
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UnauthenticatedApiService {
    @FormUrlEncoded
    @POST("set-unit")
    suspend fun setUnit(
        @Field("timezone") timezone: String,
        @Field("serialNumber") serialNumber: String,
        @Field("nonce") nonce: String,
    ): Login

    @POST("login")
    suspend fun login(@Body body: LoginRequest): Login

    @POST("login-demo")
    suspend fun loginDemo(): Login

    /**
     * The refresh token goes as a form field, and a new Login comes back;
     * RefreshTokenAuthenticator reads accessToken from the Login returned by the repository's
     * refreshToken.
     */
    @FormUrlEncoded
    @POST("refresh")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String): Login

    @GET("terms-and-conditions")
    suspend fun getPrivacyPolicy(): PrivacyPolicy

    /**
     * Takes a nonce, as setUnit does, and returns a Login, so accepting the terms also yields the
     * login result.
     */
    @FormUrlEncoded
    @PUT("terms-and-conditions")
    suspend fun markPrivacyPolicyAsRead(@Field("nonce") nonce: String): Login
}
