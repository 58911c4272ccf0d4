/*
 * Wraps the screens API so the UI can read and change the unit's live state through suspend calls.
 * Most methods return the service result unchanged. fetchUnit and setUnitLocation also keep the
 * unit stored in AppPreferences in step with the server, and fetchUnit copies the serial number
 * into LoginPreferences. Methods that return a Response leave the success check to the caller.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.preferences.LoginPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.ScreensApiService
import com.fenleza.poolcontrol.datalayer.data.remote.model.CurrentMode
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedProfile
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RelayModule
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RemoteRelay
import retrofit2.Response

class ScreensRepository(private val screensApiService: ScreensApiService, private val appPreferences: AppPreferences, private val loginPreferences: LoginPreferences) : BaseRepository() {

    /**
     * Both preferences are written before the unit is returned; if the call throws, neither is
     * touched.
     */
    suspend fun fetchUnit(): FenlezaUnit {
        return with(screensApiService.fetchUnit()) {
            appPreferences.unit = this
            loginPreferences.serialNumber = serialNumber
            this
        }
    }

    suspend fun fetchSpeedProfile(): SpeedProfile {
        return screensApiService.fetchSpeedProfile()
    }

    suspend fun updateSpeedProfile(profile: SpeedProfile): SpeedProfile {
        return screensApiService.updateSpeedProfile(profile)
    }

    /**
     * The mode goes out wrapped in a CurrentMode body; the unit that comes back is returned as is,
     * and the copy in AppPreferences stays as it was.
     */
    suspend fun updateUnitWithResponse(currentMode: ModeType): FenlezaUnit {
        return screensApiService.updateCurrentModeWithResult(CurrentMode(currentMode))
    }

    suspend fun toggleBackwash(isActivated: Boolean): Backwash {
        return screensApiService.toggleBackwash(isActivated)
    }

    suspend fun toggleLights(isActivated: Boolean): RemoteRelay {
        return screensApiService.toggleLights(isActivated)
    }

    suspend fun syncLights(): Response<Unit> {
        return screensApiService.syncLights()
    }

    suspend fun changeLightsColor(): Response<Unit> {
        return screensApiService.changeLightsColor()
    }

    /**
     * The cached unit gets the new location only on a successful response. If no unit is cached,
     * unit?.copy yields null and the cache stays empty. The response is returned either way.
     */
    suspend fun setUnitLocation(location: Location): Response<Unit> {
        val response = screensApiService.setUnitLocation(location)
        if (response.isSuccessful) {
            with(appPreferences) {
                unit = unit?.copy(location = location)
            }
        }
        return response
    }

    suspend fun startStopOpenPoolCover(): Response<Unit> {
        return screensApiService.startStopOpenPoolCover()
    }

    suspend fun toggleRemoteRelay(index: Int): RelayModule {
        return screensApiService.toggleRemoteRelay(index)
    }
}
