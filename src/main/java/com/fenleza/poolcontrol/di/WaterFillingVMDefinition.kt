/*
 * Builds a WaterFillingVM for Koin by resolving its SettingsRepository from the given scope, and
 * ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.waterfilling.WaterFillingVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of waterFillingVM
 */
internal object WaterFillingVMDefinition : Function2<Scope, DefinitionParameters, WaterFillingVM> {
    /**
     * Each call builds a new WaterFillingVM, and it fails if the scope cannot supply a
     * SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WaterFillingVM {
        return WaterFillingVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
