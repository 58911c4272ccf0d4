/*
 * Declares Retrofit endpoints for live controls on a unit: relay, lights, pool cover and backwash
 * actions, the cover speed profile, and reading or changing the unit state. Calls that return a
 * model throw HttpException on an error status. Calls that return Response<Unit> leave the status
 * check to the caller.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.apiServices

import com.fenleza.poolcontrol.datalayer.data.remote.model.CurrentMode
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedProfile
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RelayModule
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RemoteRelay
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ScreensApiService {
    /**
     * active is a form field, so Retrofit sends the Boolean as the text "true" or "false".
     */
    @PUT("remote/relay")
    @FormUrlEncoded
    suspend fun toggleLights(@Field("active") active: Boolean): RemoteRelay

    /**
     * index fills the path segment; for example, 2 gives remote/relay-module/2. No body is sent,
     * and the reply is the resulting module.
     */
    @PUT("remote/relay-module/{index}")
    suspend fun toggleRemoteRelay(@Path("index") index: Int): RelayModule

    /**
     * These three actions take no arguments and return no content, so only the HTTP status shows
     * whether they were accepted.
     */
    @PUT("remote/pool-cover")
    suspend fun startStopOpenPoolCover(): Response<Unit>

    @PUT("remote/lights/sync")
    suspend fun syncLights(): Response<Unit>

    @PUT("remote/lights/change-color")
    suspend fun changeLightsColor(): Response<Unit>

    @PUT("remote/backwash")
    @FormUrlEncoded
    suspend fun toggleBackwash(@Field("active") active: Boolean): Backwash

    /**
     * The profile goes as a body through the configured converter, and the server's copy comes
     * back.
     */
    @PUT("settings/pool-cover/speed-profile")
    suspend fun updateSpeedProfile(@Body speedProfile: SpeedProfile): SpeedProfile

    @GET("settings/pool-cover/speed-profile")
    suspend fun fetchSpeedProfile(): SpeedProfile

    @GET("fenleza")
    suspend fun fetchUnit(): FenlezaUnit

    /**
     * The PUT returns the whole FenlezaUnit, so the caller gets the updated state without a
     * separate fetch.
     */
    @PUT("fenleza")
    suspend fun updateCurrentModeWithResult(@Body current: CurrentMode): FenlezaUnit

    /**
     * The location goes as a request body, and the reply carries only a status.
     */
    @PUT("unit/location")
    suspend fun setUnitLocation(@Body location: Location): Response<Unit>
}
