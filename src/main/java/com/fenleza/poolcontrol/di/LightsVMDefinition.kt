/*
 * Builds a LightsVM for Koin by resolving its SettingsRepository from the given scope, and ignores
 * the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.lights.LightsVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of lightsVM
 */
internal object LightsVMDefinition : Function2<Scope, DefinitionParameters, LightsVM> {
    /**
     * Each call builds a new LightsVM, and it fails if the scope cannot supply a
     * SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LightsVM {
        return LightsVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
