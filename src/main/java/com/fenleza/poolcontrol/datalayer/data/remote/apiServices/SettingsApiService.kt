/*
 * Declares Retrofit endpoints for unit settings, mostly as read/write pairs on the same settings
 * path where the write returns the stored object. Most writes send a body with PUT. Relay, modes
 * and calibration use PATCH, and timezone and calibration water level go as form fields.
 * fetchSettings returns a single overview object, and the two DELETE calls return only a status.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.apiServices

import com.fenleza.poolcontrol.datalayer.data.remote.model.Antifreeze
import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAqua
import com.fenleza.poolcontrol.datalayer.data.remote.model.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.Calibration
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverMotorSettings
import com.fenleza.poolcontrol.datalayer.data.remote.model.Filling
import com.fenleza.poolcontrol.datalayer.data.remote.model.Lights
import com.fenleza.poolcontrol.datalayer.data.remote.model.Mode
import com.fenleza.poolcontrol.datalayer.data.remote.model.Relay
import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModule
import com.fenleza.poolcontrol.datalayer.data.remote.model.SmartHeating
import com.fenleza.poolcontrol.datalayer.data.remote.model.Solar
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedPump
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitSettingsOverview
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitTimezone
import com.fenleza.poolcontrol.datalayer.data.remote.model.WaterFlow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Suppresses the detekt method-count rule for this long endpoint list.
 */
@Suppress("TooManyFunctions")
interface SettingsApiService {
    @GET("settings")
    suspend fun fetchSettings(): UnitSettingsOverview

    @PUT("settings/relay-module")
    suspend fun updateRelayModule(@Body module: RelayModule): RelayModule

    @GET("settings/relay-module")
    suspend fun fetchRelayModule(): RelayModule

    /**
     * Uses PATCH, unlike the PUT used by most writes here; the returned Relay is the server's
     * state after the change.
     */
    @PATCH("settings/relay")
    suspend fun updateRelay(@Body relay: Relay): Relay

    @GET("settings/relay")
    suspend fun fetchRelay(): Relay

    @PUT("settings/backwash")
    suspend fun updateBackwash(@Body backwash: Backwash): Backwash

    @GET("settings/backwash")
    suspend fun fetchBackwash(): Backwash

    @PUT("settings/filling")
    suspend fun updateFilling(@Body filling: Filling): Filling

    @GET("settings/filling")
    suspend fun fetchFilling(): Filling

    @PUT("settings/water-flow")
    suspend fun updateWaterFlow(@Body waterFlow: WaterFlow): WaterFlow

    @GET("settings/water-flow")
    suspend fun fetchWaterFlow(): WaterFlow

    @PUT("settings/antifreeze")
    suspend fun updateAntifreeze(@Body antifreeze: Antifreeze): Antifreeze

    @GET("settings/antifreeze")
    suspend fun fetchAntifreeze(): Antifreeze

    /**
     * modeType is placed into the path as given; for example, "x" gives settings/modes/x. Retrofit
     * percent-encodes reserved characters because encoded is not set.
     */
    @GET("settings/modes/{modeType}")
    suspend fun fetchMode(@Path("modeType") modeType: String): Mode

    /**
     * Shares its path with fetchMode, so the same modeType string addresses the same mode for
     * reading and writing.
     */
    @PATCH("settings/modes/{modeType}")
    suspend fun updateMode(@Path("modeType") modeType: String, @Body mode: Mode): Mode

    @PUT("settings/speed-pump")
    suspend fun updateSpeedPump(@Body speedPump: SpeedPump): SpeedPump

    @GET("settings/speed-pump")
    suspend fun fetchSpeedPump(): SpeedPump

    @GET("settings/timezone")
    suspend fun fetchTimezone(): UnitTimezone

    /**
     * The timezone goes as one form field instead of a body, and the reply is the stored
     * UnitTimezone.
     */
    @PUT("settings/timezone")
    @FormUrlEncoded
    suspend fun updateTimezone(@Field("timezone") timezone: String): UnitTimezone

    @PATCH("settings/calibration")
    suspend fun updateCalibration(@Body calibration: Calibration): Calibration

    @GET("settings/calibration")
    suspend fun fetchCalibration(): Calibration

    /**
     * Uses the same path and verb as updateCalibration but sends only waterLevel as a form field;
     * a Double such as 1.5 is sent as the text 1.5.
     */
    @PATCH("settings/calibration")
    @FormUrlEncoded
    suspend fun updateCalibrationWaterLevel(@Field("waterLevel") waterLevel: Double): Calibration

    /**
     * The path ends with a slash, and Retrofit keeps it when resolving against the base URL.
     */
    @DELETE("settings/calibration/")
    suspend fun resetCalibration(): Response<Unit>

    @GET("settings/pool-cover/settings")
    suspend fun fetchCoverMotorSettings(): CoverMotorSettings

    @PUT("settings/pool-cover/settings")
    suspend fun updatePoolCoverMotorSettings(@Body coverMotorSettings: CoverMotorSettings): CoverMotorSettings

    @PUT("settings/smart-heating")
    suspend fun updateSmartHeating(@Body smartHeating: SmartHeating): SmartHeating

    @GET("settings/smart-heating")
    suspend fun fetchSmartHeating(): SmartHeating

    @PUT("settings/lights-rgb")
    suspend fun updateLights(@Body lights: Lights): Lights

    @GET("settings/lights-rgb")
    suspend fun fetchLights(): Lights

    @PUT("settings/asin-aqua")
    suspend fun updateAsinAqua(@Body asinAqua: AsinAqua): AsinAqua

    /**
     * Returns Response<Void>, so the body is null and only the status shows the outcome.
     */
    @DELETE("settings/asin-aqua")
    suspend fun removeAsinAqua(): Response<Void>

    @GET("settings/asin-aqua")
    suspend fun fetchAsinAqua(): AsinAqua

    @PUT("settings/solar")
    suspend fun updateSolar(@Body solar: Solar): Solar

    @GET("settings/solar")
    suspend fun fetchSolar(): Solar
}
