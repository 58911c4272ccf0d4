/*
 * Carries unit settings between the app and SettingsApiService, with one suspend method per read
 * or write. Each fetch returns the server's object. Each update sends a whole object and returns
 * the server's answer, so callers should treat the returned value as the new state. Nothing is
 * cached here. A few helpers build a partial body from single values. The reset and remove calls
 * return raw Responses whose status the caller must check.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.SettingsApiService
import com.fenleza.poolcontrol.datalayer.data.remote.model.Antifreeze
import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAqua
import com.fenleza.poolcontrol.datalayer.data.remote.model.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.Calibration
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverMotorSettings
import com.fenleza.poolcontrol.datalayer.data.remote.model.Filling
import com.fenleza.poolcontrol.datalayer.data.remote.model.LevelMeterType
import com.fenleza.poolcontrol.datalayer.data.remote.model.Lights
import com.fenleza.poolcontrol.datalayer.data.remote.model.Mode
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.Relay
import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModule
import com.fenleza.poolcontrol.datalayer.data.remote.model.SmartHeating
import com.fenleza.poolcontrol.datalayer.data.remote.model.Solar
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedPump
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitSettingsOverview
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitTimezone
import com.fenleza.poolcontrol.datalayer.data.remote.model.WaterFlow
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RelayType
import retrofit2.Response

class SettingsRepository(private val settingsApiService: SettingsApiService) : BaseRepository() {

    suspend fun fetchSettingsOverview(): UnitSettingsOverview {
        return settingsApiService.fetchSettings()
    }

    /**
     * The mode is sent as its enum name in lower case, so a constant named ABC becomes abc.
     * Kotlin's lowercase() ignores the device locale, so the same name is sent on every device.
     */
    suspend fun fetchModeSettings(modeType: ModeType): Mode {
        return settingsApiService.fetchMode(modeType.name.lowercase())
    }

    /**
     * Uses the same lower-case mapping as fetchModeSettings and sends the full Mode as the body.
     */
    suspend fun updateModeSettings(modeType: ModeType, mode: Mode): Mode {
        return settingsApiService.updateMode(modeType.name.lowercase(), mode)
    }

    suspend fun fetchSmartHeating(): SmartHeating {
        return settingsApiService.fetchSmartHeating()
    }

    suspend fun fetchLights(): Lights {
        return settingsApiService.fetchLights()
    }

    suspend fun updateLights(lights: Lights): Lights {
        return settingsApiService.updateLights(lights)
    }

    suspend fun fetchAntifreeze(): Antifreeze {
        return settingsApiService.fetchAntifreeze()
    }

    suspend fun updateAntifreeze(antifreeze: Antifreeze): Antifreeze {
        return settingsApiService.updateAntifreeze(antifreeze)
    }

    suspend fun updateSmartHeating(smartHeating: SmartHeating): SmartHeating {
        return settingsApiService.updateSmartHeating(smartHeating)
    }

    suspend fun fetchBackwash(): Backwash {
        return settingsApiService.fetchBackwash()
    }

    suspend fun updateBackwash(backwash: Backwash): Backwash {
        return settingsApiService.updateBackwash(backwash)
    }

    suspend fun fetchCalibration(): Calibration {
        return settingsApiService.fetchCalibration()
    }

    suspend fun updateCalibration(calibration: Calibration): Calibration {
        return settingsApiService.updateCalibration(calibration)
    }

    /**
     * Sends only the water level value and gets the full Calibration back.
     */
    suspend fun updateCalibrationWaterLevel(waterLevel: Double): Calibration {
        return settingsApiService.updateCalibrationWaterLevel(waterLevel)
    }

    suspend fun fetchFilling(): Filling {
        return settingsApiService.fetchFilling()
    }

    suspend fun updateFilling(filling: Filling): Filling {
        return settingsApiService.updateFilling(filling)
    }

    suspend fun fetchRelayModule(): RelayModule {
        return settingsApiService.fetchRelayModule()
    }

    suspend fun updateRelayModule(module: RelayModule): RelayModule {
        return settingsApiService.updateRelayModule(module)
    }

    /**
     * Builds a new Filling from three values, for example isActive true, maxFillingTime 30f and a
     * level meter type. Every other Filling field takes its constructor default. Those fields are
     * not read from the unit first, so the body carries the defaults for them.
     */
    suspend fun updateFillingWithoutAlarms(
        isActive: Boolean,
        maxFillingTime: Float,
        levelMeterType: LevelMeterType
    ): Filling {
        return settingsApiService.updateFilling(
            Filling(
                isActive = isActive,
                maxFillingTime = maxFillingTime,
                levelMeterType = levelMeterType
            )
        )
    }

    suspend fun fetchSolar(): Solar {
        return settingsApiService.fetchSolar()
    }

    suspend fun updateSolar(solar: Solar): Solar {
        return settingsApiService.updateSolar(solar)
    }

    suspend fun fetchRelay(): Relay {
        return settingsApiService.fetchRelay()
    }

    /**
     * Sends a Relay that holds only the type, so its other fields take Relay's defaults.
     * updateRelay, by contrast, sends the caller's full object.
     */
    suspend fun updateRelayType(relayType: RelayType): Relay {
        return settingsApiService.updateRelay(
            Relay(
                type = relayType
            )
        )
    }

    suspend fun updateRelay(relay: Relay): Relay {
        return settingsApiService.updateRelay(relay)
    }

    suspend fun fetchSpeedPump(): SpeedPump {
        return settingsApiService.fetchSpeedPump()
    }

    suspend fun updateSpeedPump(speedPump: SpeedPump): SpeedPump {
        return settingsApiService.updateSpeedPump(speedPump)
    }

    suspend fun fetchWaterFlow(): WaterFlow {
        return settingsApiService.fetchWaterFlow()
    }

    suspend fun updateWaterFlow(waterFlow: WaterFlow): WaterFlow {
        return settingsApiService.updateWaterFlow(waterFlow)
    }

    /**
     * Returns the raw Response. A failed status does not throw here, so callers must check
     * isSuccessful.
     */
    suspend fun resetCalibration(): Response<Unit> {
        return settingsApiService.resetCalibration()
    }

    suspend fun fetchCoverMotorSetting(): CoverMotorSettings {
        return settingsApiService.fetchCoverMotorSettings()
    }

    suspend fun updateCoverMotorSettings(motorSettings: CoverMotorSettings): CoverMotorSettings {
        return settingsApiService.updatePoolCoverMotorSettings(motorSettings)
    }

    suspend fun fetchAsinAqua(): AsinAqua {
        return settingsApiService.fetchAsinAqua()
    }

    suspend fun updateAsinAqua(asinAqua: AsinAqua): AsinAqua {
        return settingsApiService.updateAsinAqua(asinAqua)
    }

    /**
     * A Response<Void> carries no usable body, so its status code is the only result to check.
     */
    suspend fun removeAsinAqua(): Response<Void> {
        return settingsApiService.removeAsinAqua()
    }

    suspend fun fetchUnitTimezone(): UnitTimezone {
        return settingsApiService.fetchTimezone()
    }

    /**
     * The timezone is passed as a plain String and is not checked here.
     */
    suspend fun updateUnitTimezone(timezone: String): UnitTimezone {
        return settingsApiService.updateTimezone(timezone)
    }
}
