/*
 * Exposes the settings warning flag by reading and writing straight through to
 * AppSettingsRepository.
 */
package com.fenleza.poolcontrol.ui

import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class MainVM(private val appSettingsRepo: AppSettingsRepository) : BaseVM() {

    /**
     * No value is cached here, so every read reflects the repository's current setting.
     */
    var showSettingsWarning: Boolean
        get() = appSettingsRepo.showSettingsWarning
        set(value) {
            appSettingsRepo.showSettingsWarning = value
        }
}
