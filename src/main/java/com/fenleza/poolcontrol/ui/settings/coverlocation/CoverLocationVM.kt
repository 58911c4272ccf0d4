/*
 * Loads the unit's location and maximum control distance from ScreensRepository and publishes them
 * together as one LiveData pair. A location the user picks is held in tempLocation and is only
 * sent to the repository when confirmUnitLocation runs.
 */
package com.fenleza.poolcontrol.ui.settings.coverlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class CoverLocationVM(
    private val screenRepo: ScreensRepository
) : BaseVM() {

    private val _unitLocation = MutableLiveData<Pair<Location?, Int>>()
    val unitLocation: LiveData<Pair<Location?, Int>>
        get() = _unitLocation

    /**
     * Null until the first fetched pair has been delivered to the LiveData.
     */
    val maxDistance: Int?
        get() = _unitLocation.value?.second

    private var tempLocation: Location? = null

    fun fetchFenlezaLocation()= launchWithRetry {
        val unit = screenRepo.fetchUnit()
        _unitLocation.postValue(unit.location to unit.maxControlDistance)
    }

    fun setTempLocation(location: Location){
        tempLocation = location
    }

    /**
     * Sends nothing if setTempLocation was never called.
     */
    fun confirmUnitLocation() = launchWithRetry {
        tempLocation?.let { screenRepo.setUnitLocation(it) }
    }

}
