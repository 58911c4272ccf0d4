/*
 * Builds a UnitTimezoneVM for Koin by resolving its SettingsRepository from the given scope, and
 * ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.timezone.UnitTimezoneVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of unitTimezoneVM
 */
internal object UnitTimezoneVMDefinition : Function2<Scope, DefinitionParameters, UnitTimezoneVM> {
    /**
     * Each call builds a new UnitTimezoneVM, and it fails if the scope cannot supply a
     * SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnitTimezoneVM {
        return UnitTimezoneVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
