/*
 * Builds a SolarVM for Koin by resolving its SettingsRepository from the given scope, and ignores
 * the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.solar.SolarVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of solarVM
 */
internal object SolarVMDefinition : Function2<Scope, DefinitionParameters, SolarVM> {
    /**
     * Each call builds a new SolarVM, and it fails if the scope cannot supply a
     * SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SolarVM {
        return SolarVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
