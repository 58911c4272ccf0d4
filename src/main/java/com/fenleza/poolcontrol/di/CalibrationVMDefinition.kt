/*
 * Builds a CalibrationVM for Koin by pulling its SettingsRepository out of the given scope, and
 * ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.calibration.CalibrationVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of calibrationVM
 */
internal object CalibrationVMDefinition : Function2<Scope, DefinitionParameters, CalibrationVM> {
    /**
     * Each call builds a new CalibrationVM, and it fails if the scope cannot resolve a
     * SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalibrationVM {
        return CalibrationVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
