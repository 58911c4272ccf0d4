/*
 * Builds a VariableSpeedPumpVM for Koin by resolving its SettingsRepository from the given scope,
 * and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.speedpump.VariableSpeedPumpVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of variableSpeedPumpVM
 */
internal object VariableSpeedPumpVMDefinition : Function2<Scope, DefinitionParameters, VariableSpeedPumpVM> {
    /**
     * Each call builds a new VariableSpeedPumpVM, and it fails if no SettingsRepository can be
     * resolved from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VariableSpeedPumpVM {
        return VariableSpeedPumpVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
