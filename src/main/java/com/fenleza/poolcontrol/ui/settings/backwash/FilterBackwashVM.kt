/*
 * Loads the backwash settings once when the view model is created and publishes them through a
 * single-delivery event. Each update changes that last loaded object in place, sends it to the
 * settings repository and publishes the object the repository returns. An update made before the
 * first load has finished is dropped, because there is no object yet to change. Until then the
 * default getters return "" or 0.
 */
package com.fenleza.poolcontrol.ui.settings.backwash

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.Backwash
import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

class FilterBackwashVM(private val settingsRepo: SettingsRepository,
                       private val appSettingsRepo: AppSettingsRepository  ) : BaseVM() {

	private val _backwashStatus = SingleLiveEvent<Backwash>()

	val backwashStatus: LiveData<Backwash> get() = _backwashStatus

	init { fetchFilterBackwash() }

	fun getFirmwareVersion() = appSettingsRepo.getFirmwareVersion()
	fun getDefaultTimeInterval() = _backwashStatus.value?.time ?: ""
	/**
	 * The stored Double is rounded to the nearest whole number, so 2.6 days becomes 3.
	 */
	fun getDefaultDaysInterval() = _backwashStatus.value?.daysInterval?.roundToInt() ?: 0
	fun getDefaultLengthSecInterval() = _backwashStatus.value?.length?.roundToInt() ?: 0

	private fun fetchFilterBackwash(): Job = launchWithRetry {
		_backwashStatus.postValue(settingsRepo.fetchBackwash())
	}

	fun updateTime(time: String) {
		updateFilterBackwash { this.time = time }
	}

	fun updateLengthInterval(interval: Int) {

		updateFilterBackwash { this.length = interval.toDouble() }
	}

	fun updateDaysInterval(days: Int) {
		updateFilterBackwash { this.daysInterval = days.toDouble() }
	}

	fun toggleBackwash(activated: Boolean) {
		updateFilterBackwash { this.isActive = activated }
	}

	private fun updateFilterBackwash(change: Backwash.() -> Unit) {
		// With nothing loaded yet, the change is skipped without any request.
		val backwash = _backwashStatus.value ?: return
		// The held object itself is changed, so readers see the new value before the repository
		// answers.
		change(backwash)

		launchWithRetry {
			settingsRepo.updateBackwash(backwash)
				.let { _backwashStatus.postValue(it) }
		}
	}
}
